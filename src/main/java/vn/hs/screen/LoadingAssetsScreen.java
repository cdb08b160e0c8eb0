/*
 * Shows a loading screen while two AssetManagers load their queued assets frame by frame: manage
 * loads the menu atlas, and manage1 loads sounds, music and a font. show builds the splash image,
 * the animated indicator and a random tip, disposes any managers left from an earlier visit, and
 * then queues the assets. Each draw advances the loaders; when both report done,
 * Assets.share().load() runs and the game switches to Menu. Because the managers are static, they
 * outlive this screen instance.
 */
package vn.hs.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader.BitmapFontParameter;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import vn.hs.game.Assets;
import vn.hs.game.MainGame;

public class LoadingAssetsScreen extends BaseScreen {
	public static AssetManager manage;
	public static AssetManager manage1;
	public TextureAtlas loading;
	Animation<TextureRegion> anim;
	float elapsed;
	Texture bg;
	TextureRegion tip;
	String text = "";
	int textIndex;
	public static BitmapFont font_mission;

	public LoadingAssetsScreen(Game game) {
		super(game);
	}

	@Override
	public void show() {
		super.show();
		MainGame.handle.loginGPGS();
		loading = new TextureAtlas(Gdx.files.internal("images/loading/loading.pack"));
		bg = new Texture(Gdx.files.internal("images/loading/loading.jpg"));
		// Indicator frames change every 0.1 seconds and loop, driven by elapsed.
		anim = new Animation<>(0.1f, loading.findRegions("ld"));
		tip = loading.findRegion("tip");
		font_mission = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
		font_mission.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// Picks a value from 1 to 5 inclusive, so the default branch is never taken.
		textIndex = MathUtils.random(1, 5);
		switch (textIndex) {
		case 1:
			text = "Enemy weapons have side effects, be careful.";
			break;
		case 2:
			text = "Boss has its own weaknesses, let's attack on this.";
			break;
		case 3:
			text = "Upgrade health make you survive longer.";
			break;
		case 4:
			text = "Each weapon have different characteristics, choose with care.";
			break;
		case 5:
			text = " Distribute all skill points to attack is two-edge knife, be careful with your selection.";
			break;
		default:
			break;
		}
		// Disposing the previous managers before replacing them frees what they loaded when this
		// screen is shown again.
		if (manage != null) {
			manage.dispose();
			manage = null;
		}
		if (manage1 != null) {
			manage1.dispose();
			manage1 = null;
		}
		manage = new AssetManager();
		manage.load("images/menu/menu.pack", TextureAtlas.class);
		manage1 = new AssetManager();
		manage1.load("sound/Mainmenu.mp3", Music.class);
		manage1.load("sound/click.mp3", Sound.class);
		manage1.load("sound/anvatpham.mp3", Sound.class);
		manage1.load("sound/explosion.mp3", Music.class);
		manage1.load("sound/exp2.mp3", Music.class);
		manage1.load("sound/exp3.mp3", Music.class);
		manage1.load("sound/Phongtenlua.mp3", Sound.class);
		manage1.load("sound/fire.mp3", Sound.class);
		manage1.load("sound/Maybaygan.mp3", Sound.class);
		manage1.load("sound/Maybayto.mp3", Sound.class);
		manage1.load("sound/Maybayxa.mp3", Sound.class);
		manage1.load("sound/Radio.mp3", Sound.class);
		
		manage1.load("sound/rain.mp3", Music.class);
		manage1.load("sound/wind.mp3", Music.class);
		manage1.load("sound/unitchet.mp3", Sound.class);
		
		manage1.load("sound/manchoi.mp3", Music.class);
		manage1.load("sound/manchoi2.mp3", Music.class);
		manage1.load("sound/manchoi3.mp3", Music.class);
		manage1.load("sound/boss.mp3", Music.class);
		manage1.load("sound/maybayplayer.mp3", Music.class);

		// This managed font copy is queued with a linear min filter; the tip meanwhile uses
		// font_mission, which show loads directly so it can draw before loading finishes.
		BitmapFontParameter parameter = new BitmapFontParameter();
		parameter.minFilter = TextureFilter.Linear;
		manage1.load("font/fontskill.fnt", BitmapFont.class, parameter);

	}

	@Override
	void draw(float delta) {
		elapsed += delta;
		// With &&, manage1.update() is skipped on any frame where manage is still loading, so
		// sounds and music start loading only after the menu atlas is done. This frame still draws
		// after setScreen.
		if (manage.update() && manage1.update()) {
			Assets.share().load();
			game.setScreen(new Menu(game));
		}
		batch.begin();
		batch.draw(bg, 0f, 0f);
		batch.draw(anim.getKeyFrame(elapsed, true), 160f, 600f);
		batch.draw(tip, 7, 50);
		// The tip wraps within a 460-wide box starting at x 10, centred, just above the tip image.
		font_mission.draw(batch, text, 10, 95, 460, Align.center, true);
		batch.end();

	}

}
