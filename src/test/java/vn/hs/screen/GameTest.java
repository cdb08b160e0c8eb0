/*
 * Base for the screen tests. A one-time setup puts a headless app and a mocked GL and Graphics
 * into libGDX's statics. Before each test it resets the preferences and static game fields, builds
 * MainGame with an IHandle that logs its calls, and waits for the menu. Subclasses advance the
 * game with frames and runUntil and press actors with tap.
 */
package vn.hs.screen;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;

import vn.hs.game.Assets;
import vn.hs.game.IHandle;
import vn.hs.game.MainGame;
import vn.hs.game.SettingGame;

/**
 * Runs the game headless: libGDX's headless backend with a mocked GL and a frame clock that the
 * test drives. Each test starts from fresh settings and MainGame's loading screen.
 */
public abstract class GameTest {
	/**
	 * Seconds returned by the mocked getDeltaTime; the answer reads this field on every call, so a
	 * changed value applies from the next render.
	 */
	static float delta = 1 / 60f;
	/**
	 * Static, so the backend and GL mocks are made once per JVM, although JUnit builds a new
	 * instance for every test.
	 */
	static boolean started;
	protected MainGame game;
	/**
	 * Holds the logged handle calls in order, such as toast text, rate, exit and score.
	 */
	protected final List<String> calls = new ArrayList<String>();

	@Before
	public void startGame() {
		if (!started) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.preferencesDirectory = ".prefs-test/";
			new HeadlessApplication(new ApplicationAdapter() {
			}, config);
			GL20 gl = mock(GL20.class);
			// Nonzero ids and a status of 1 written into slot 0 let the shader compile and program
			// link checks pass; a bare mock would return 0 ids and leave the status unwritten.
			when(gl.glCreateShader(anyInt())).thenReturn(1);
			when(gl.glCreateProgram()).thenReturn(1);
			doAnswer(inv -> ((IntBuffer) inv.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
			doAnswer(inv -> ((IntBuffer) inv.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
			Gdx.gl = Gdx.gl20 = gl;
			Graphics graphics = mock(Graphics.class);
			when(graphics.getWidth()).thenReturn(480);
			when(graphics.getHeight()).thenReturn(857);
			when(graphics.getDeltaTime()).thenAnswer(inv -> delta);
			Gdx.graphics = graphics;
			started = true;
		}
		SettingGame.pref.clear();
		SettingGame.pref.flush();
		// Static fields outlive a test, so they are set back to their starting values before
		// MainGame is built.
		Assets.mapID = 1;
		Assets.type_player = 1;
		Assets.countDETU = 0;
		Assets.countTenLua = 1;
		PlayScreen.SCORE = 0;
		PlayScreen.levelshow = 0;
		game = new MainGame(new IHandle() {
			public void showToast(String message, int duration) {
				calls.add("toast " + message);
			}

			public void rate() {
				calls.add("rate");
			}

			public void onExit() {
				calls.add("exit");
			}

			public void hidebanner() {
			}

			public void showbanner() {
			}

			public void sendScreen(String name) {
			}

			public void show_full() {
			}

			public boolean getSignedInGPGS() {
				return false;
			}

			public void loginGPGS() {
			}

			public void submitScoreGPGS(int score) {
				calls.add("score " + score);
			}

			public void getHightScoreGPGS() {
				calls.add("highscore");
			}
		});
		game.create();
		runUntil(Menu.class, 30);
	}

	/** Renders frames until the screen is of the given class; assets load on their own threads. */
	@SuppressWarnings("unchecked")
	protected <T extends Screen> T runUntil(Class<T> type, int seconds) {
		long end = System.currentTimeMillis() + seconds * 1000L;
		// Renders one frame, then sleeps 1 ms so loader threads can progress; stops at the wanted
		// screen or at the deadline.
		while (!type.isInstance(game.getScreen()) && System.currentTimeMillis() < end) {
			game.render();
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		// Checked again because the loop may have stopped at the deadline.
		if (!type.isInstance(game.getScreen())) {
			throw new AssertionError("still on " + game.getScreen());
		}
		return (T) game.getScreen();
	}

	protected void frames(int count) {
		for (int i = 0; i < count; i++) game.render();
	}

	/** Taps the middle of an actor through the stage, as a finger does. */
	protected static void tap(Actor actor) {
		Stage stage = actor.getStage();
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		// The stage's touch methods take screen coordinates, where y runs the other way, so the
		// stage point is converted before touching.
		stage.stageToScreenCoordinates(p);
		stage.touchDown((int) p.x, (int) p.y, 0, 0);
		stage.touchUp((int) p.x, (int) p.y, 0, 0);
	}
}
