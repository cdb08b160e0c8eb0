/*
 * Player's plane. Its picture is picked from the global player type on every draw, and its blood
 * and looping engine music start in the constructor. BoundTouch returns one reused rectangle that
 * is much larger than the plane.
 */
package vn.hs.player;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import vn.hs.game.Assets;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;

public class Player extends GameObject {

	public enum STATEPlayer {
		CREAT, RUNNING, DIE
	}

	TextureRegion region;
	public boolean istouch = false;
	public STATEPlayer state = STATEPlayer.CREAT;
	Rectangle boundtouch;
	public boolean isaddParticle;
	TextureRegion shadows;
	public float blood;
	float time_duoi;
	public Player() {
		x = 235;
		y = 10;
		width = 85;
		// Height grows 11 per player type, so type 3 gives 53.
		height = Assets.type_player * 11 + 20;
		boundtouch = new Rectangle();
		shadows = LoadAnimationTexture.playershadow;
        blood=Assets.blood_player;
		Assets.playMusic(Assets.maybayplayer, true);
	}

	public void draw(SpriteBatch batch) {
		time_duoi+=Gdx.graphics.getDeltaTime();
		switch (Assets.type_player) {
		case 1:
			region = LoadAnimationTexture.player1;
			break;
		case 2:
			region = LoadAnimationTexture.player2;
			break;
		case 3:
			region = LoadAnimationTexture.player3;
			break;
		case 4:
			region = LoadAnimationTexture.player4;
			break;
		}
		// Width follows the current picture, which can change between draws if the player type
		// changes.
		width = region.getRegionWidth();
		// The picture is drawn 30 units below y, so it sits lower than the logical position.
		batch.draw(region, x, y-30);
	}

	public void drawShadow(SpriteBatch batch, float x, float y) {
		batch.draw(shadows, x+10, y+10, 50, 40);
	}

	@Override
	public void update(float delta) {
		super.update(delta);
	}

	/**
	 * x moves by a relative step while y is set absolutely.
	 */
	public void run(float dx, float y) {
		x += dx;
		this.y = y;
	}

	public Rectangle BoundTouch() {
		boundtouch.x = x-100;
		boundtouch.y = y - 110f + Assets.type_player * 15;
		// The box extends 100 to the left and 120 past the right edge, so a width of 85 gives a
		// 305-wide box starting at x-100.
		boundtouch.width =width+220;
		boundtouch.height =height+200;
		return boundtouch;
	}
}
