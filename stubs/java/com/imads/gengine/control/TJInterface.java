/*
 * Only these two callbacks exist; the amount arrives as an int.
 */
package com.imads.gengine.control;

/**
 * Stand-in for the ad SDK's offer callback (the real SDK can't be had): the SDK calls onSuccess
 * with the amount earned from an offer, or onFail.
 */
public interface TJInterface {
	void onSuccess(int amount);

	void onFail();
}
