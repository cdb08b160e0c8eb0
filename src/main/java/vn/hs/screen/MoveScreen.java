/*
 * Full-screen transition overlay that also drives screen changes. It starts 800 units below the
 * view. To use it, a screen moves it to (0, 0), sets typeScreenLoad, raises isLoad and calls
 * update() every frame. The first such call replaces LoadingAssetsScreen.manage with a new
 * AssetManager queued with the target's atlases. Later calls poll that manager until loading
 * finishes, then build the target's assets, dispose the current screen and set the new one.
 */
package vn.hs.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;

public class MoveScreen extends Group{
	Image load,bg;
	public boolean isLoad;
	public boolean nextScreen;
	public int typeScreenLoad,typeScreenUnLoad;
	public Texture textload,texture;
	
	public MoveScreen() {
	
		setBounds(0, -800, 480, 800);
		texture = new Texture(Gdx.files.internal("images/napxu/movescreenBG.jpg"));
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		bg = new Image(texture);
		addActor(bg);
	    
		textload = new Texture(Gdx.files.internal("images/napxu/load.png"));
		textload.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		load = new Image(textload);
	    load.setPosition(214,302);
	    // The spinner turns -360 degrees each second; its origin is set to its centre so it spins
	    // in place.
	    load.addAction(Actions.forever(Actions.rotateBy(-360,1)));
	    load.setOrigin(load.getWidth()/2,load.getHeight()/2);
	    addActor(load);
	}
	boolean checkload;
	// queues the target screen's assets, then switches screen once the manager has finished loading
	public void update(Game game) {
		// This block runs once per request. It clears isLoad and sets nextScreen, so polling below
		// starts in this same call. Any previous manager is disposed before its replacement is
		// made.
		if(isLoad){
			switch (typeScreenLoad) {
			case 1:
				if(LoadingAssetsScreen.manage!=null)LoadingAssetsScreen.manage.dispose();
				LoadingAssetsScreen.manage = new AssetManager();
				LoadingAssetsScreen.manage.load("images/menu/menu.pack", TextureAtlas.class);
				break;
			case 2:
				if(LoadingAssetsScreen.manage!=null)LoadingAssetsScreen.manage.dispose();
				LoadingAssetsScreen.manage = new AssetManager();
				LoadingAssetsScreen.manage.load("images/selectmap/selectmap.pack", TextureAtlas.class);
				break;
			case 3:
				if(LoadingAssetsScreen.manage!=null)LoadingAssetsScreen.manage.dispose();
				LoadingAssetsScreen.manage = new AssetManager();
				LoadingAssetsScreen.manage.load("images/upgrade/upgrade.pack", TextureAtlas.class);
				LoadingAssetsScreen.manage.load("images/napxu/napxu.pack", TextureAtlas.class);
				break;	
			case 4:
			if(LoadingAssetsScreen.manage!=null)LoadingAssetsScreen.manage.dispose();
			LoadingAssetsScreen.manage = new AssetManager();
			LoadingAssetsScreen.manage.load("images/play/play.pack", TextureAtlas.class);
			LoadingAssetsScreen.manage.load("images/map1/map1.pack", TextureAtlas.class);
			break;	
			}
			nextScreen = true;
			isLoad = false;
		}
		// manage.update() loads a step at a time and returns true only once every queued asset is
		// loaded, so this branch waits across frames. checkload stops a second switch by the same
		// instance.
		if(nextScreen && LoadingAssetsScreen.manage.update()){
			nextScreen = false;
			if(!checkload){
				switch (typeScreenLoad) {
				case 1:
					Assets.loadMenu();
					// The outgoing screen is disposed here, before setScreen replaces it.
					game.getScreen().dispose();
					System.gc();
					game.setScreen(new Menu(game));
					break;
				case 2:
					Assets.loadSelectMap();
					// A nonzero PlayScreen.levelshow is passed to SelectMap's two-argument
					// constructor; 0 uses the one-argument form.
					if(PlayScreen.levelshow == 0 ){
						game.getScreen().dispose();
						System.gc();
						game.setScreen(new SelectMap(game));
					}else{
						game.getScreen().dispose();
						System.gc();
						game.setScreen(new SelectMap(game,PlayScreen.levelshow));
					}
		
				break;
				case 3:
					Assets.loadUpgrade();
					game.getScreen().dispose();
					System.gc();
					game.setScreen(new FeeScreen(game));
					break;
				case 4:
					// Besides the atlases, play needs animation textures for play and the map,
					// plus enemies for Assets.mapID, all loaded before PlayScreen is created.
					Assets.loadPlay();
					LoadAnimationTexture.loadplay();
					LoadAnimationTexture.loadMap();
					LoadAnimationTexture.loadenemy(Assets.mapID);
					game.getScreen().dispose();
					System.gc();
					game.setScreen(new PlayScreen(game));
					break;	
				}
				checkload = true;
			}


		}
	}


}
