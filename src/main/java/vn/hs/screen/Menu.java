/*
 * Builds and runs the main menu. show() starts the menu music and asks MainGame.handle for its
 * banner and full ads. It then lays out an animated plane, a play button, a row of GroupButtons
 * that slide in from x = -100, two hidden overlays (an information image and an Achi panel) and a
 * MoveScreen. The overlays are faded in by their buttons and faded out by keyDown and touchDown.
 * Pressing play hands the screen change to MoveScreen, whose update() draw() calls every frame.
 */
package vn.hs.screen;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.imads.gengine.ControlAllAds;

import vn.hs.game.Assets;
import vn.hs.game.MainGame;
import vn.hs.game.SettingGame;
import vn.nt.hs.GroupButton;
import vn.nt.hs.GroupButton.onClickListener;
import vn.nt.hs.HAnimation;
import vn.nt.hs.HButtonAnimation;

public class Menu extends BaseScreen{
	float statetime;
	TextureRegion bg;
	Image maybay;
	Image information;
	MoveScreen movescreen;
	
	GroupButton volOn;
	GroupButton volOff;
	GroupButton achi;
	GroupButton highscore;
	GroupButton rate;
	GroupButton info;
	Achi danhhieu;
	
	BitmapFont font_fee11;
	public Label.LabelStyle labelStyle11;
	
	HButtonAnimation play;
	HAnimation playanim;
	boolean quit = true;
	
	public Menu(Game g) {
		super(g);
	}
	@Override
 	public void show(){
		super.show();
		Assets.playMusic(Assets.mainMenu, true);
		MainGame.handle.showbanner();
		MainGame.handle.show_full();
		MainGame.handle.sendScreen("Menu Screen");

		font_fee11 = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
		// Linear filtering on the font's texture keeps the glyphs smooth when the font is drawn
		// scaled.
		font_fee11.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		labelStyle11 = new Label.LabelStyle(font_fee11, font_fee11.getColor());
		
		bg = Assets.atlasMenu.findRegion("menuBG");
		
		maybay = new Image(Assets.atlasMenu.findRegion("maybay1"));
		maybay.setPosition(-120f, 100f);
		// Loops the plane around a 20-unit square, one second per side: from its start at (-120,
		// 100) it moves to (-160, 100), up to (-160, 120), right to (-140, 120) and down to (-140,
		// 100), then repeats.
		maybay.addAction(forever(sequence(
							moveTo(-160f, 100f,1f),
							moveTo(-160f, 120f,1f),
							moveTo(-140f, 120f,1f),
							moveTo(-140f, 100f,1f))));
		stage.addActor(maybay);
		
		playanim = new HAnimation(0.1f,Assets.atlasMenu.findRegions("play"));
		play =new HButtonAnimation(playanim,true);
		play.setPosition(-100f, 105f);
		play.addAction(moveTo(22f, 105f,0.3f,Interpolation.bounceOut));
		stage.addActor(play);
		play.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				Assets.playsound(Assets.clicked, 1);
				// Moving the MoveScreen from its starting y of -800 to (0, 0) covers the menu.
				// typeScreenLoad 2 makes its update() load the select-map atlas and then open
				// SelectMap, and isLoad is what starts that work on the next frame.
				movescreen.setPosition(0, 0);
				movescreen.typeScreenLoad =2;
				movescreen.typeScreenUnLoad =1;
				movescreen.isLoad = true;
			}
		});
		achi = new GroupButton(Assets.atlasMenu.findRegion("achi2"),Assets.atlasMenu.findRegion("achi1"), true, new onClickListener() {
			@Override
			public void onUp() {
				Assets.playsound(Assets.clicked, 1);
				// danhhieu and information are only created further down in show(). These
				// listeners dereference them when clicked, and by then they exist.
				danhhieu.setVisible(true);
				danhhieu.addAction(alpha(1, 2));
				quit = false;
			}
		});
		achi.setPosition(-100f, 20f);
		achi.addAction(moveTo(30f, 20f,1f,Interpolation.circle));
		stage.addActor(achi);	
		
		
		info  = new GroupButton(Assets.atlasMenu.findRegion("info2"),Assets.atlasMenu.findRegion("info1"), new onClickListener() {

			@Override
			public void onUp() {
				Assets.playsound(Assets.clicked, 1);
				information.setVisible(true);
				information.addAction(alpha(1, 1));
				quit = false;
			}
		});
		info.setPosition(-100f, 20f);
		info.addAction(moveTo(100f, 20f,1f,Interpolation.circle));
		stage.addActor(info);
		
		// volOff and volOn share the slot at x = 170 and work as one toggle. Each onUp stores the
		// new volume setting, starts or stops the menu music and swaps which of the two is
		// visible.
		volOff  = new GroupButton(Assets.atlasMenu.findRegion("vl1"),Assets.atlasMenu.findRegion("vl2"), new onClickListener() {

			@Override
			public void onUp() {
				SettingGame.setVolume(true);
				Assets.playMusic(Assets.mainMenu, true);
				Assets.playsound(Assets.clicked, 1);
				volOn.setVisible(true);
				volOff.setVisible(false);
			}
		});
		volOff.setPosition(-100f, 20f);
		volOff.addAction(moveTo(170f, 20f,1f,Interpolation.circle));
		stage.addActor(volOff);	
		
		volOn  = new GroupButton(Assets.atlasMenu.findRegion("vl3"),Assets.atlasMenu.findRegion("vl4"), new onClickListener() {

			@Override
			public void onUp() {
				SettingGame.setVolume(false);
				Assets.stopMusic(Assets.mainMenu);
				Assets.playsound(Assets.clicked, 1);	
				volOn.setVisible(false);
				volOff.setVisible(true);

			}
		});
		volOn.setPosition(-100f, 20f);
		volOn.addAction(moveTo(170f, 20f,1f,Interpolation.circle));
		stage.addActor(volOn);
		
		// The starting visibility follows the saved setting, so volOn shows while sound is on, and
		// tapping it turns sound off.
		if(SettingGame.getVolume()){
			volOn.setVisible(true);
			volOff.setVisible(false);
		}else{
			volOn.setVisible(false);
			volOff.setVisible(true);
		}
		rate  = new GroupButton(Assets.atlasMenu.findRegion("vote"),Assets.atlasMenu.findRegion("vote"), new onClickListener() {

			@Override
			public void onUp() {
				Assets.playsound(Assets.clicked, 1);	
				MainGame.handle.rate();
			}
		});
		rate.setPosition(-100f, 20f);
		rate.addAction(moveTo(240f, 20f,1f,Interpolation.circle));
		stage.addActor(rate);
		
		highscore  = new GroupButton(Assets.atlasMenu.findRegion("rate"),Assets.atlasMenu.findRegion("rate"), new onClickListener() {
			@Override
			public void onUp() {
				Assets.playsound(Assets.clicked, 1);		
				// When the handle reports no sign-in, the button falls back to
				// ControlAllAds.showHotApp().
				if(MainGame.handle.getSignedInGPGS()){
					MainGame.handle.getHightScoreGPGS();
				}else{
					ControlAllAds.showHotApp();
				}
			}
		});
		highscore.setPosition(-100f, 20f);
		highscore.addAction(moveTo(305f, 20f,1f,Interpolation.circle));
		stage.addActor(highscore);
		
		
		
		
		// The two overlays are added after the buttons so they draw over them. Both start
		// invisible at alpha 0, ready for the fade-in in their buttons' listeners.
		information = new Image(Assets.atlasMenu.findRegion("information"));
		information.setPosition(0, 0);
		information.addAction(alpha(0));
		information.setVisible(false);
		stage.addActor(information);
		
		danhhieu = new Achi(this);
		danhhieu.setVisible(false);
		danhhieu.addAction(alpha(0));
		stage.addActor(danhhieu);

		// Added last, the MoveScreen sits above every other actor, so at (0, 0) it hides the whole
		// menu while loading.
		movescreen = new MoveScreen();
		stage.addActor(movescreen);

	}
	
	@Override
	public boolean keyDown(int keycode) {
		if(keycode == Keys.BACK){
			if(information.isVisible()){		
				information.addAction(sequence(alpha(0,1), run(new Runnable()
				{
					@Override
					public void run () 
					{
						information.setVisible(false);
					}
				})));

				
			}else if(danhhieu.isVisible()){
				
				danhhieu.addAction(sequence(alpha(0,1), run(new Runnable()
				{
					@Override
					public void run () 
					{
						danhhieu.setVisible(false);
					}
				})));
			}else{
				MainGame.handle.onExit();
			}
		}
		return false;
	}
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// A touch while the information image shows starts its one-second fade-out; the event
		// still goes on to BaseScreen.touchDown.
		if(information.isVisible()){
			
			information.addAction(sequence(alpha(0,1), run(new Runnable()
			{
				@Override
				public void run () 
				{
					information.setVisible(false);
				}
			})));
		}
		return super.touchDown(screenX, screenY, pointer, button);
	}
	@Override
	void draw(float delta) {
		statetime+=delta;
		
		// The background is drawn with the screen's batch before the stage, so every actor renders
		// over it. movescreen.update runs after drawing, so a screen switch happens once this
		// frame is rendered.
		batch.begin();
		batch.draw(bg, 0, 0);
		batch.end();
		stage.act();
		stage.draw();
		movescreen.update(game);
	}

	@Override
	public void dispose() {
		// The null checks cover a dispose before show() has run, since the font and the MoveScreen
		// are created only there.
		if(font_fee11!= null)font_fee11.dispose();
		if (movescreen != null) {
			movescreen.texture.dispose();
			movescreen.textload.dispose();
		}
		super.dispose();
	}
}
