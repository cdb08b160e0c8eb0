/*
 * Game entry point: stores the platform handle statically for other classes, such as SettingGame's
 * toasts, then opens the loading screen.
 */
package vn.hs.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import vn.hs.screen.LoadingAssetsScreen;

public class MainGame extends Game {
	public static IHandle handle;
	Game game;

	public MainGame(IHandle ihandle) {
		handle = ihandle;
	}

	@Override
	public void create() {
		Gdx.input.setCatchBackKey(true);
		game = this;
		
		game.setScreen(new LoadingAssetsScreen(this));
	}
	
	

}
