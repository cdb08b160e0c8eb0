/*
 * Holds whether a boss is alive or dead and its score worth.
 */
package vn.hs.boss;

import vn.hs.game.GameObject;

public class Boss extends GameObject {
	public enum BOSS_STATE {
		LIFE, DIE
	}

	public BOSS_STATE boss_state = BOSS_STATE.LIFE;
	public int score;
	float dx, dy;
}
