/*
 * Builds an achievement row as one actor group, with the picture first so the row takes its size.
 * The owner sets money, id and isOpened after construction, and the reward button reads them when
 * it is clicked. Paying records the reward in SettingGame and hides the button.
 */
package vn.hs.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;
import vn.nt.hs.GroupButton;

/**
 * One achievement entry of the Achi panel: its picture, the progress bar, the lock over an entry
 * not reached yet and the reward button. Its size is its picture's.
 */
public class GroupAchi extends Group {
	public Image bg, close, bar1;
	public Label percen;
	public GroupButton bonus;
	/**
	 * The constructor leaves these at their defaults. They must be set before the reward button
	 * can pay anything.
	 */
	public int money, id;
	public boolean isOpened;

	public GroupAchi(TextureRegion region, Menu menu) {
		bg = new Image(region);
		addActor(bg);
		setSize(bg.getWidth(), bg.getHeight());

		bar1 = new Image(Assets.atlasMenu.findRegion("achibar"));
		// The bar sits at a fixed place inside the row. The percentage label is placed against the
		// bar's right end.
		bar1.setPosition(100, 20);
		addActor(bar1);

		percen = new Label("", menu.labelStyle11);
		percen.setPosition(bar1.getX() + bar1.getWidth(), bar1.getY() - 2);
		addActor(percen);

		close = new Image(Assets.atlasMenu.findRegion("achilock"));
		// The lock is centred vertically at the left. It ignores touches, so clicks pass to the
		// row beneath.
		close.setPosition(10, getHeight() / 2 - close.getHeight() / 2);
		close.setTouchable(Touchable.disabled);
		addActor(close);

		bonus = new GroupButton(Assets.atlasMenu.findRegion("bonuspriced"), "", menu.labelStyle11);
		// The reward button sits in the top-right corner with a 10-pixel margin.
		bonus.setPosition(getWidth() - bonus.getWidth() - 10, getHeight() - bonus.getHeight() - 10);
		bonus.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Only a reached entry pays, and only once.
				if (isOpened && !SettingGame.getNhanxu(id)) {
					Assets.playsound(Assets.clicked, 1);
					SettingGame.addMoney(money, true);
					// Recording the claim before hiding the button means a rebuilt row still
					// refuses a second payment.
					SettingGame.setNhanxu(id);
					bonus.setVisible(false);
				}
			}
		});
		addActor(bonus);
	}
}
