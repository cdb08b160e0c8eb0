/*
 * Builds four plane pages in a horizontally scrolling table. Each page has two groups: one shown
 * while the plane is owned, with level rows and play, and one shown until it is bought, with the
 * price and buy. Both are kept in the owned array, and update() switches them. Clicks go to buy,
 * plus, minus and play, which read and change SettingGame. None of these calls update(), so the
 * texts and groups change only when update() runs. The coin button slides the NapXu panel into
 * view.
 */
package vn.hs.screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;
import vn.nt.hs.HString;

/**
 * The upgrade panel of FeeScreen: four planes on four 480-wide pages. A plane is bought with
 * coins; an owned plane raises or lowers its damage, health and time levels and is flown with
 * play.
 */
public class Upgrade extends Group {
	/**
	 * Indexed by plane number 1 to 4, so index 0 is never used. Plane 1 costs nothing and always
	 * counts as owned.
	 */
	public static final int[] PRICE_PLANE = {0, 0, 2000, 5000, 10000};
	/**
	 * Going from level L to L+1 costs PRICE_LEVEL*(L+1). Levels run from 0 to MAX_LEVEL.
	 */
	public static final int MAX_LEVEL = 5, PRICE_LEVEL = 200;
	/** What one level adds to damage_bullet, blood_player and time_bullet. */
	public static final float STEP_DAMAGE = 1, STEP_HEALTH = 20, STEP_TIME = 2;
	/**
	 * Indexed by kind in the same order as level(): 0 damage, 1 health, 2 time.
	 */
	static final String[] KIND = {"Damage", "Health", "Time"};

	public ImageButton left, right;
	public ScrollPane scroll;
	FeeScreen screen;
	NapXu napxu;
	Label lblmoney;
	/**
	 * Both arrays are indexed by plane number 1 to 4, so row 0 stays empty. In owned, column 0
	 * holds the owned group and column 1 the for-sale group.
	 */
	Label[][] lblLevel = new Label[5][3];
	Group[][] owned = new Group[5][2];

	public Upgrade(FeeScreen screen) {
		this.screen = screen;
		setBounds(0, 0, 480, 800);
		Table table = new Table();
		for (int n = 1; n < 5; n++) {
			table.add(creatpage(n));
		}
		scroll = new ScrollPane(table);
		scroll.setBounds(0, 0, 480, 800);
		scroll.setScrollingDisabled(false, true);
		addActor(scroll);

		// The arrows are placed at either side at y 560, over the pages.
		left = Assets.createImageButton("left", "left", Assets.skinUpgrade);
		left.setPosition(5, 560);
		addActor(left);
		right = Assets.createImageButton("right", "right", Assets.skinUpgrade);
		right.setPosition(475 - right.getWidth(), 560);
		addActor(right);

		ImageButton coin = Assets.createImageButton("coin1", "coin2", Assets.skinUpgrade);
		coin.setPosition(20, 770);
		coin.setName("coin");
		coin.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Assets.playsound(Assets.clicked, 1);
				// The NapXu panel slides to the origin and is refreshed when it opens. It was
				// added last, so it draws above the pages.
				napxu.addAction(Actions.moveTo(0, 0, 0.5f));
				napxu.update();
			}
		});
		addActor(coin);
		lblmoney = new Label("", screen.pricestyle);
		lblmoney.setPosition(coin.getX() + coin.getWidth() + 10, 780);
		addActor(lblmoney);

		napxu = new NapXu();
		addActor(napxu);
		update();
	}

	/**
	 * Rows k = 0, 1, 2 put their label at y 415, 335, 255 and their buttons 15 lower. The final
	 * copies of n and kind let each listener act on its own plane and kind.
	 */
	private Group creatpage(final int n) {
		Group page = new Group();
		page.setSize(480, 800);
		Image plane = new Image(Assets.atlasUpgrade.findRegion("plane" + n));
		plane.setPosition(240 - plane.getWidth() / 2, 520);
		page.addActor(plane);
		Label name = new Label("PLANE " + n, screen.labelStyle);
		name.setPosition(200, 480);
		page.addActor(name);

		// Shown while the plane is owned: its three levels and play.
		Group have = new Group();
		for (int k = 0; k < 3; k++) {
			final int kind = k;
			lblLevel[n][k] = new Label("", screen.labelStyle);
			lblLevel[n][k].setPosition(50, 415 - k * 80);
			have.addActor(lblLevel[n][k]);
			button("minus", 300, 400 - k * 80, "minus" + k, have).addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					minus(n, kind);
				}
			});
			button("plus", 380, 400 - k * 80, "plus" + k, have).addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					plus(n, kind);
				}
			});
		}
		button("play", 160, 110, "play", have).addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				play(n);
			}
		});
		page.addActor(have);

		// Shown until the plane is bought.
		Group sell = new Group();
		Label price = new Label("Price : " + HString.MoneyFomat(PRICE_PLANE[n]), screen.labelStyle);
		price.setPosition(170, 380);
		sell.addActor(price);
		button("buy", 160, 290, "buy", sell).addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				buy(n);
			}
		});
		page.addActor(sell);
		owned[n][0] = have;
		owned[n][1] = sell;
		return page;
	}

	/**
	 * A button of the upgrade atlas ("region1" up, "region2" down) placed in its page.
	 */
	private ImageButton button(String region, float x, float y, String name, Group parent) {
		ImageButton button = Assets.createImageButton(region + "1", region + "2", Assets.skinUpgrade);
		button.setPosition(x, y);
		button.setName(name);
		parent.addActor(button);
		return button;
	}

	/**
	 * getplayer() is compared as the highest plane bought, since buy() only sells planes in order.
	 */
	static boolean isOwned(int n) {
		return n == 1 || SettingGame.getplayer() >= n;
	}

	static int level(int n, int kind) {
		switch (kind) {
		case 0:
			return SettingGame.getDamage(n);
		case 1:
			return SettingGame.getHealth(n);
		default:
			return SettingGame.getTime(n);
		}
	}

	/**
	 * Planes are sold in order. With getplayer() at 2, plane 4 is refused (4 > 3) with "Buy plane
	 * 3 first", and plane 3 is allowed if the coins reach 5000.
	 */
	void buy(int n) {
		Assets.playsound(Assets.clicked, 1);
		if (n > SettingGame.getplayer() + 1) {
			screen.creatnote(120, 250, "Buy plane " + (n - 1) + " first");
		} else if (SettingGame.getmoney() < PRICE_PLANE[n]) {
			screen.creatnote(120, 250, "Not enough coins");
		} else {
			SettingGame.addMoney(-PRICE_PLANE[n], false);
			SettingGame.addplayer(n);
		}
	}

	/**
	 * At level 2 the next level costs 200*3 = 600 coins. At MAX_LEVEL the click only plays the
	 * sound.
	 */
	void plus(int n, int kind) {
		Assets.playsound(Assets.clicked, 1);
		if (level(n, kind) >= MAX_LEVEL) {
			return;
		}
		int price = PRICE_LEVEL * (level(n, kind) + 1);
		if (SettingGame.getmoney() < price) {
			screen.creatnote(120, 250, "Not enough coins");
			return;
		}
		SettingGame.addMoney(-price, false);
		switch (kind) {
		case 0:
			SettingGame.addDamage(n);
			break;
		case 1:
			SettingGame.addHealth(n);
			break;
		default:
			SettingGame.addTime(n);
		}
	}

	/**
	 * At level 3 the refund is 200*3 = 600, the same amount plus charged to reach 3. At level 0
	 * nothing happens.
	 */
	void minus(int n, int kind) {
		Assets.playsound(Assets.clicked, 1);
		if (level(n, kind) <= 0) {
			return;
		}
		// Gives back what the last level cost.
		SettingGame.addMoney(PRICE_LEVEL * level(n, kind), false);
		switch (kind) {
		case 0:
			SettingGame.divDamage(n);
			break;
		case 1:
			SettingGame.divHealth(n);
			break;
		default:
			SettingGame.divTime(n);
		}
	}

	void play(int n) {
		Assets.playsound(Assets.clicked, 1);
		Assets.type_player = n;
		Assets.setPlayer(n);
		// The bonuses are added with += after setPlayer, so they build on what setPlayer left.
		// Damage level 3 adds 3, health level 2 adds 40 and time level 1 adds 2.
		Assets.damage_bullet += SettingGame.getDamage(n) * STEP_DAMAGE;
		Assets.blood_player += SettingGame.getHealth(n) * STEP_HEALTH;
		Assets.time_bullet += SettingGame.getTime(n) * STEP_TIME;
		// Starts the screen's movescreen transition from the origin with load type 4 and unload
		// type 3.
		screen.movescreen.setPosition(0, 0);
		screen.movescreen.typeScreenLoad = 4;
		screen.movescreen.typeScreenUnLoad = 3;
		screen.movescreen.isLoad = true;
	}

	public void update() {
		lblmoney.setText(HString.MoneyFomat(SettingGame.getmoney()));
		for (int n = 1; n < 5; n++) {
			owned[n][0].setVisible(isOwned(n));
			owned[n][1].setVisible(!isOwned(n));
			for (int k = 0; k < 3; k++) {
				int level = level(n, k);
				// A level-2 damage row reads "Damage : 2/5" with "+ 600 coins" below it. At
				// MAX_LEVEL the price line is left out.
				lblLevel[n][k].setText(KIND[k] + " : " + level + "/" + MAX_LEVEL
						+ (level < MAX_LEVEL ? "\n+ " + PRICE_LEVEL * (level + 1) + " coins" : ""));
			}
		}
	}
}
