/*
 * Floating text note that advances only while draw is called. Each call raises it one unit. For
 * 0.4 seconds it grows the shared font's scale while shifting left, then shrinks it while shifting
 * right until the scale reaches 1 and complate is set.
 */
package vn.hs.other;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import vn.hs.game.GameObject;

public class NoteGame extends GameObject {
	float time;
	float timescale ;
	boolean uptime=true;
	public boolean complate=false;
	String content;
	BitmapFont font;
	public NoteGame(float x, float y, String content,BitmapFont font) {
		this.x = x;
		this.y = y;
		this.content=content;
		this.font=font;
		this.font.getData().setScale(1);
	}
	public void draw(SpriteBatch batch,float delta){
		time+=delta;
		y+=1;
		if(time>0.4f) uptime=false;
		if(uptime) {
			timescale+=delta*4;
			x-=timescale;
		}
		else {
			timescale-=delta*4;
			x+=timescale;
			// At 60 fps the scale reaches about 1.6 after 0.4 s. It then falls 4 per second, so it
			// reaches 1 about 0.15 s later.
			if(timescale<=1f) complate =true;
			}
		font.getData().setScale(timescale);
		font.draw(batch,content,x,y);
	}
	public float getfont(){
		return font.getScaleX();
		
	}
	public void setFont(float sc){
		 font.getData().setScale(sc);		
	}
 
}
