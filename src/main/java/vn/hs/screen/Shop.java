/*
 * Builds the shop panel and holds references to the PlayScreen, whose label style, state and
 * screen transition it uses. Each item row's buy button checks and takes coins through buy(), then
 * runs that item's Runnable to raise a counter in Assets. update() refreshes the coin and item
 * texts, and it starts the slide back down once the game is no longer paused, so it must be called
 * repeatedly for both to happen.
 */
package vn.hs.screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;
import vn.nt.hs.HString;

/**
 * The pause shop, 480x800. It waits below the view at y -800; PlayScreen slides it up when the
 * game pauses. It sells a rocket and the kids' escort for coins.
 */
public class Shop extends Group {
	/**
	 * Coins taken for one rocket and for one escort.
	 */
	public static final int PRICE_ROCKET = 300, PRICE_KIDS = 500;
	PlayScreen playScreen;
	Label lblmoney, lblrocket, lblkids, lblnote;
	ImageButton resume, home;

	public Shop(final PlayScreen playScreen) {
		this.playScreen = playScreen;
		// The panel starts at y -800, fully below the 800-high view.
		setBounds(0, -800, 480, 800);
		addActor(new Image(Assets.atlastPlay.findRegion("shopBG")));

		lblmoney = new Label("", playScreen.labelStyle);
		lblmoney.setPosition(60, 640);
		addActor(lblmoney);

		lblrocket = new Label("", playScreen.labelStyle);
		// The rocket row is at y 480 and the escort row at y 340. Each Runnable runs only after
		// the coins have been taken.
		creatitem("btnrocket1", 480, lblrocket, PRICE_ROCKET, new Runnable() {
			@Override
			public void run() {
				// The counts are static fields of Assets, so they last beyond this panel.
				Assets.countTenLua++;
			}
		});
		lblkids = new Label("", playScreen.labelStyle);
		creatitem("btndetu1", 340, lblkids, PRICE_KIDS, new Runnable() {
			@Override
			public void run() {
				Assets.countDETU++;
			}
		});

		lblnote = new Label("", playScreen.labelStyle);
		lblnote.setPosition(60, 270);
		addActor(lblnote);

		// Resume sits at x 130 and home at x 260, both at y 140.
		resume = Assets.createImageButton("resume1", "resume2", Assets.skinPlay);
		resume.setPosition(130, 140);
		resume.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Assets.playsound(Assets.clicked, 1);
				// update() slides the shop away once the game runs.
				playScreen.gameState = PlayScreen.GAME_STATE.RUNNING;
			}
		});
		addActor(resume);

		home = Assets.createImageButton("home", "home2", Assets.skinPlay);
		home.setPosition(260, 140);
		home.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Assets.playsound(Assets.clicked, 1);
				// Starts PlayScreen's movescreen transition from the origin with load type 1 and
				// unload type 4.
				playScreen.movescreen.setPosition(0, 0);
				playScreen.movescreen.typeScreenLoad = 1;
				playScreen.movescreen.typeScreenUnLoad = 4;
				playScreen.movescreen.isLoad = true;
			}
		});
		addActor(home);
		// This fills the labels once at construction. The panel is still at -800, so no slide
		// starts.
		update();
	}

	/**
	 * One row of the shop: the item's picture, its label and its buy button.
	 */
	private void creatitem(String region, float y, Label label, final int price, final Runnable bought) {
		Image item = new Image(Assets.atlastPlay.findRegion(region));
		item.setPosition(50, y);
		addActor(item);
		label.setPosition(150, y + 35);
		addActor(label);
		ImageButton buy = Assets.createImageButton("buy1", "buy2", Assets.skinPlay);
		buy.setPosition(340, y + 15);
		buy.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (buy(price)) bought.run();
			}
		});
		addActor(buy);
	}

	/**
	 * Takes the price when the coins are enough; otherwise says so and takes nothing.
	 */
	private boolean buy(int price) {
		Assets.playsound(Assets.clicked, 1);
		if (SettingGame.getmoney() < price) {
			lblnote.setText("Not enough coins !");
			return false;
		}
		SettingGame.addMoney(-price, false);
		lblnote.setText("");
		return true;
	}

	public void update() {
		lblmoney.setText("Coins : " + HString.MoneyFomat(SettingGame.getmoney()));
		lblrocket.setText("Rocket : " + Assets.countTenLua + "\n" + PRICE_ROCKET + " coins");
		lblkids.setText("Escort : " + Assets.countDETU + "\n" + PRICE_KIDS + " coins");
		// Resume, and the pause button, only set the game running: the shop slides itself away.
		if (playScreen.gameState != PlayScreen.GAME_STATE.PAUSE && getY() > -800 && getActions().size == 0) {
			addAction(Actions.moveTo(0, -800, 0.5f));
		}
	}
}
