/*
 * Holds whether a bullet is alive or exploding, its damage and angle.
 */
package vn.hs.bullet;

import vn.hs.game.GameObject;

public class Bullet extends GameObject {
	public enum STATE {
		LIFE, EXPLOSION
	}

	public STATE state;
	public float damge;
	public float angle;
}
