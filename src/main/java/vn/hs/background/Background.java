/*
 * One scrolling background tile. The id picks one of five textures, and each update call moves the
 * sprite down by the shared background speed.
 */
package vn.hs.background;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;

public class Background {
	public Sprite bg;
	public boolean addparticle = false;
	private int id;
	float smok;
	public Background(float y, int id) {
		this.id = id;
		// Ids outside 0 to 4 leave bg null, so setSize below throws a NullPointerException.
		switch (id) {
		case 0:
			bg = new Sprite(LoadAnimationTexture.background1);
			break;
		case 1:
			bg = new Sprite(LoadAnimationTexture.background2);
			break;
		case 2:
			bg = new Sprite(LoadAnimationTexture.background3);
			break;
		case 3:
			bg = new Sprite(LoadAnimationTexture.background4);
			break;
		case 4:
			bg = new Sprite(LoadAnimationTexture.background5);
			break;	
		default:
			break;
		}
		// At x -50 and 580 wide, the sprite spans x from -50 to 530.
		bg.setSize(580, 800);
		bg.setPosition(-50, y);
	}

	/**
	 * Changes only the stored id; the sprite keeps the texture chosen in the constructor.
	 */
	public void setid(int id) {
		this.id = id;
	}

	/**
	 * Moves a fixed amount per call, not scaled by frame time.
	 */
	public void update() {
		bg.setY(bg.getY() - Assets.speedBackground);

	}

	public int getid() {
		return id;
	}

	public void draw(SpriteBatch batch) {
		bg.draw(batch);
	}

	public float gety() {
		return bg.getY();
	}

	public float getHeight() {
		return bg.getHeight();
	}
}
