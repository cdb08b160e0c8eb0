/*
 * Base for game screens. show builds a fresh batch, a centered camera and a stage on a stretch
 * viewport, then routes input to the stage first and then to the screen itself. render clears the
 * frame, draws a fixed text line above the screen area and hands off to the subclass's draw.
 */
package vn.hs.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import vn.hs.Config.Config;

public abstract class BaseScreen extends InputAdapter implements Screen{
	SpriteBatch batch;
	public Game game;
	public Viewport viewport;	
	float currentTime;
	OrthographicCamera camera;
	Stage stage;
	InputMultiplexer inputProcess;
	SpriteBatch stageBatch;
	public BaseScreen(Game game) {
		this.game=game;
	}
	@Override
	public void show() {
		currentTime=0;
		batch = new SpriteBatch();
		camera = new OrthographicCamera(Config.SCREEN_WIDTH, Config.SCREEN_HEIGHT);
		camera.position.set(Config.SCREEN_WIDTH / 2, Config.SCREEN_HEIGHT / 2, 0);
		viewport=new StretchViewport(Config.SCREEN_WIDTH, Config.SCREEN_HEIGHT);		
		stage=new Stage(viewport);	
		stageBatch=(SpriteBatch) stage.getBatch();
		inputProcess=new InputMultiplexer();
		// The stage comes first, so this screen only receives events that the stage leaves
		// unhandled.
		inputProcess.addProcessor(stage);
		inputProcess.addProcessor(this);
		Gdx.input.setInputProcessor(inputProcess);
	}
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.255f, 0.255f, 0.255f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		currentTime += delta;
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		LoadingAssetsScreen.font_mission.draw(batch, "For Advertising !!!", 160, 830);
		batch.end();
		// The batch is already ended here, so subclass draw must begin its own batch pass.
		draw(delta);
	}
	abstract void draw(float delta);

	@Override
	public void resize(int width, int height) {
	}
	public void drawFps(){}
	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// The null checks cover dispose being called before show created these objects.
		if(batch!=null)batch.dispose();
		if(stage!=null)stage.dispose();
	}
}
