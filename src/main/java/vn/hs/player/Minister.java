/*
 * Escort actor placed 100 units below the given player and drawn from the play atlas with a shadow
 * and a small health bar. bound refreshes one reused rectangle from the actor's position and size.
 */
package vn.hs.player;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.screen.PlayScreen;

public class Minister extends Actor {
	TextureRegion region;
	Rectangle bounds;
	TextureRegion shadow;
	float widthblood;
	public float defaulblood=Assets.HESO_BLOOD_MINISTER+300,blood=defaulblood;
	public Minister(Player player) {
		setX(player.getX());
		setY(player.getY()-100);
		bounds = new Rectangle();
		region = Assets.atlastPlay.findRegion("hotong");
		shadow=Assets.atlastPlay.findRegion("hotongshadow");
		setHeight(region.getRegionHeight());
		setWidth(region.getRegionWidth());
	}
	public Rectangle bound(){
		bounds.x=getX();
		bounds.y=getY();
		bounds.width=getWidth();
		bounds.height=getHeight();
		return bounds;
	}

	public void draw(SpriteBatch batch,PlayScreen playscreen) {
		// The bar scales remaining blood onto a 52-unit track, so half of defaulblood gives 26. It
		// is drawn one unit inside the empty bar that is drawn just before it.
		widthblood=blood/defaulblood*52;
		batch.draw(region, getX(), getY());
		batch.draw(shadow, getX()+40, getY()-25);
		batch.draw(LoadAnimationTexture.nonBloodboss, getX() + 29, getY() + 10);
		batch.draw(LoadAnimationTexture.bloodBoss, 30+getX(), 11+getY(), widthblood, 8);
	}
}
