/*
 * Most IHandle methods only print their name; onExit ends the app through Gdx.app, and
 * getSignedInGPGS always returns false.
 */
package vn.hs.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import vn.hs.game.IHandle;
import vn.hs.game.MainGame;

/**
 * Stand-in for the phone's screen: libGDX's Android backend needs a GPU these machines lack, so
 * the game runs in a desktop window with the plainest IHandle for the platform's part.
 */
public class DesktopLauncher implements IHandle {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("MainGame");
		// Config.SCREEN_WIDTH x SCREEN_HEIGHT; Config itself needs Gdx.graphics, which only the app makes.
		config.setWindowedMode(480, 857);
		new Lwjgl3Application(new MainGame(new DesktopLauncher()), config);
	}

	@Override
	public void showToast(String message, int duration) {
		System.out.println("toast: " + message);
	}

	@Override
	public void onExit() {
		Gdx.app.exit();
	}

	@Override
	public boolean getSignedInGPGS() {
		return false;
	}

	@Override
	public void rate() {
		System.out.println("rate");
	}

	@Override
	public void hidebanner() {
		System.out.println("hidebanner");
	}

	@Override
	public void showbanner() {
		System.out.println("showbanner");
	}

	@Override
	public void sendScreen(String name) {
		System.out.println("sendScreen " + name);
	}

	@Override
	public void show_full() {
		System.out.println("show_full");
	}

	@Override
	public void loginGPGS() {
		System.out.println("loginGPGS");
	}

	@Override
	public void submitScoreGPGS(int score) {
		System.out.println("submitScoreGPGS " + score);
	}

	@Override
	public void getHightScoreGPGS() {
		System.out.println("getHightScoreGPGS");
	}
}
