/*
 * A flying boss drops in from the top, stops at height 600 and then patrols left and right between
 * x 0 and 280. Draw shows it with a health bar and damage overlays that grow as blood falls. When
 * dead, it sinks and shrinks each draw while time_remove stays at most 2.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import vn.hs.game.LoadAnimationTexture;

public class BossFly extends Boss {
	TextureRegion region;
	float statetime;
	boolean moveleft = true;
	float defaulBlood = 1600;
	public float blood;
	float widthblood;
	float time_effects;
	float xf,yf;
	BitmapFont font;
	public boolean addparticle = true;
	/**
	 * Compared against 2 in draw to end the death animation; it is not advanced in this class.
	 */
	public float time_remove;
	public BossFly() {
		
		font = new BitmapFont(Gdx.files.internal("font/score.fnt"), false);
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		score = MathUtils.random(200, 300);
		blood = defaulBlood;
		x = 100;
		y = 810 ;
		width = 350;
		height = 230;
		dx = 0;
		dy = -2;
	}
	@Override
	public void update(float delta) {
		// moveleft starts true, so the first settled update sets dx to 1. Past x 280 dx becomes
		// -1, and below 0 it becomes 1 again with the cycle restarted.
		super.update(delta);
		if(y <= 600)
		{
			dy = 0;
			if(moveleft)
			{
				dx = 1;
				moveleft = false;
			}
			if(x>280 && moveleft == false)
			{
				dx = -1;
			}
			if(x < 0 && moveleft == false)
			{
				dx = 1;
				moveleft = true;
			}	
		}
		// xf and yf keep the pre-move position as the fire anchor for the death animation.
		xf = this.x;
		yf = this.y + 15 ;
		x += dx;
		y += dy;
	}
	
	
	public void draw(SpriteBatch batch, boolean running,float delta) {
		// The health bar is 52 px at full blood, e.g. 800 of 1600 gives 26 px.
		widthblood = (blood/defaulBlood)*52;
		if(running)
		{
			statetime += Gdx.graphics.getDeltaTime();
		}
		if(this.boss_state == BOSS_STATE.DIE)
		{
			
			// Each draw lowers the wreck by 2 and shrinks it by 1; the fires scale with the
			// shrinking size.
			if(time_remove <= 2)
			{
				this.y = this.y - 2;
				this.width = this.width -1 ;
				this.height = this.height -1;
				xf = (float) (xf - 0.4);
				yf = (float) (yf - 2.1);
				
				batch.draw(LoadAnimationTexture.boss1.getKeyFrame(0.3f, false), this.x, this.y,this.width,this.height);
				batch.draw(LoadAnimationTexture.fire1.getKeyFrame(statetime, true),xf + 100,yf +33,this.width/6.8f,this.height/1.7f);
				batch.draw(LoadAnimationTexture.fire1.getKeyFrame(statetime, true),xf + 200,yf +33,this.width/6.8f,this.height/1.7f);
			}
			
		}
		else
		{
			batch.draw(LoadAnimationTexture.bossShadow.getKeyFrame(statetime, true), this.x+40, this.y - 30);
			batch.draw(LoadAnimationTexture.boss1.getKeyFrame(statetime, true), this.x, this.y);
			batch.draw(LoadAnimationTexture.nonBloodboss,this.x+127,this.y+100);
			batch.draw(LoadAnimationTexture.bloodBoss, this.x+128, this.y+101,widthblood ,8);
			font.draw(batch, String.valueOf((int)blood)+"/"+(int)defaulBlood, this.x+128, this.y+120);
			// The scale is set after drawing, so it affects text drawn on later frames.
			font.getData().setScale(0.5f);
			
			// Overlays add up, so at 300 blood or less the cracks and both fires show.
			if(blood <= 1000)
			{
				batch.draw(LoadAnimationTexture.vetbanboss,this.x,this.y);
			}
			if(blood <= 800)
			{
				batch.draw(LoadAnimationTexture.fire1.getKeyFrame(statetime, true),this.x + 100,this.y +33);
			}
			if(blood <= 300)
			{
				batch.draw(LoadAnimationTexture.fire1.getKeyFrame(statetime, true),this.x + 200,this.y +33);
			}
		}
		
	}

	public void dispose() {
		font.dispose();
	}
}
