/*
 * Lays two map pages side by side in a table inside a horizontally scrolling pane. Each of the ten
 * level buttons is placed on its page from the X and Y tables and shown only if unlocked. The
 * mission panel is added last so it draws above the pages. It waits below the view until a button,
 * or the screen's showmission flag, opens it.
 */
package vn.hs.screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;
import vn.nt.hs.MyButton;

/**
 * SelectMap2's content: two 480-wide map pages with the ten level buttons, and the mission panel
 * that a level's button opens.
 */
public class SelectGameStage extends Group {
	/**
	 * Position of level i, taken at index i-1, measured within its own page.
	 */
	float[] X = {0, 180, 5, 89, 253, 0, 178, 38, 7, 109};
	float[] Y = {395, 250, 200, 43, 43, 65, 38, 258, 413, 534};
	GroupMission groupMission;

	public SelectGameStage(SelectMap2 screen) {
		setBounds(0, 0, 480, 800);
		Group page1 = new Group();
		Group page2 = new Group();
		page1.setBounds(0, 0, 480, 800);
		page2.setBounds(0, 0, 480, 800);
		page1.addActor(new Image(Assets.atlasSelectmap.findRegion("select1")));
		page2.addActor(new Image(Assets.atlasSelectmap.findRegion("select2")));

		groupMission = new GroupMission();
		// The panel starts one full screen below the view until show() is called.
		groupMission.setPosition(0, -800);
		for (int i = 1; i < 11; i++) {
			final int level = i;
			MyButton button = new MyButton(Assets.atlasSelectmap.findRegion("m" + i), new MyButton.onClickListener() {
				@Override
				public void onUp() {
					Assets.playsound(Assets.clicked, 1);
					groupMission.show(level);
				}
			});
			// The unlock test below works like this: a saved map of 25 gives 25/10+1 = 3, so
			// levels 1 to 3 show.
			button.setPosition(X[i - 1], Y[i - 1]);
			// Levels unlock by tens of saved progress, as in SelectMap.
			button.setVisible(i <= SettingGame.getMap() / 10 + 1);
			// Levels 1 to 5 go on the first page and 6 to 10 on the second.
			if (i < 6) {
				page1.addActor(button);
			} else {
				page2.addActor(button);
			}
		}
		Table table = new Table();
		table.add(page1);
		table.add(page2);
		ScrollPane scroll = new ScrollPane(table);
		scroll.setBounds(0, 0, 480, 800);
		// Only horizontal scrolling is allowed, which moves between the two pages.
		scroll.setScrollingDisabled(false, true);
		addActor(scroll);
		addActor(groupMission);
		// This reopens a level's panel straight away when the screen is built to show one.
		if (screen.showmission) {
			groupMission.show(screen.levelshow);
		}
	}
}
