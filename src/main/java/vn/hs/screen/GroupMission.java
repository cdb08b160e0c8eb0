/*
 * Shows a panel of nine mission buttons for one map, with a description box and back/start
 * buttons, that slides up into view and back down out of it. show(map) stores the map number and
 * gives each button a global id of (map-1)*10 + slot. It locks every slot past one beyond the
 * stored progress and sets each button's stars. Clicking a slot writes the chosen map id and
 * mission settings into static fields on Assets and SelectMap2, picks a description, and
 * highlights only that button. Call show before any click, because the click reads mapid and the
 * ids that show sets.
 */
package vn.hs.screen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;
import vn.nt.hs.MyButton2;

class GroupMission extends Group {

	/**
	 * Positions for slots 1 to 9, read at index slot-1: three columns, with rows running from the
	 * top (579) down to 304.
	 */
	float[] btnmissionX = { 60, 203, 341, 60, 203, 341, 60, 203, 341 };
	float[] btnmissionY = { 579, 579, 579, 446, 446, 446, 304, 304, 304 };

	private Image bg = new Image(Assets.atlasSelectmap.findRegion("missionBG"));
	private MyButton2 start;
	private MyButton2 back;
	private int mapid;

	public int level;
	public Mission miss[];
	private MissionInfo missioninfo;

	public GroupMission() {
		addActor(bg);
		setSize(480, 800);
		bg.setPosition(getWidth() / 2 - bg.getWidth() / 2, 5);
		setOrigin(Align.center);
		// The array has ten entries so slots can be indexed 1 to 9 directly; index 0 stays null,
		// which is why every loop starts at 1.
		miss = new Mission[10];
		for (int i = 1; i < 10; i++)
			creatmission(i);

		missioninfo = new MissionInfo();
		// Description 8 shows until a slot is clicked and replaces it.
		missioninfo.set(8);
		addActor(missioninfo);
		missioninfo.setPosition(getWidth() / 2 - missioninfo.getWidth() / 2, 115);

		back = new MyButton2(Assets.atlasSelectmap.findRegion("btnback"), Assets.atlasSelectmap.findRegion("btnback2")) {

			@Override
			public void precessClicked() {
				hide();
			}
		};
		back.setPosition(30, 20);
		addActor(back);

		start = new MyButton2(Assets.atlasSelectmap.findRegion("start1"), Assets.atlasSelectmap.findRegion("start2")) {

			@Override
			public void precessClicked() {
				hide();
			}
		};
		start.setPosition(back.getX() + back.getWidth() + 50, back.getY());
		addActor(start);
	}

	private void creatmission(final int i) {
		miss[i] = new Mission(Assets.atlasSelectmap.findRegion("lv" + i), Assets.atlasSelectmap.findRegion("lv" + i + "a")) {
			@Override
			public void click() {
				// Turns the map and slot into a global id, e.g. map 3, slot 4 gives 24.
				Assets.mapID = (mapid - 1) * 10 + i;
				System.out.println("mapID" + Assets.mapID);
				level = miss[i].id;
				for (int j = 1; j < 10; j++) {

					if (level == miss[j].id)
						miss[j].setSelected(true);
					else
						miss[j].setSelected(false);
				}
				Assets.playsound(Assets.clicked, 1f);
				Assets.loadMapinfo();
				// Only map 1 has ids 2 and 6; those get a fly count five lower than all other
				// missions, and both ranges shift up by 25 for each step of HESO_SOLUONG.
				if (Assets.mapID == 2 || Assets.mapID == 6) {
					SelectMap2.numfly = MathUtils.random(Assets.HESO_SOLUONG * 25 + 45, Assets.HESO_SOLUONG * 25 + 50);
				} else
					SelectMap2.numfly = MathUtils.random(Assets.HESO_SOLUONG * 25 + 55, Assets.HESO_SOLUONG * 25 + 60);

				// Cannons apply only to maps 2, 5, 6 and 10 (ids 11-19, 41-49, 51-59, 91-99). The
				// range is then narrowed to their missions 2 and 6; every other mission has none.
				if (Assets.mapID > 10 && Assets.mapID < 20 || Assets.mapID > 40 && Assets.mapID < 50 || Assets.mapID > 50 && Assets.mapID < 60
						|| Assets.mapID > 90 && Assets.mapID < 100) {
					if (Assets.mapID % 10 == 2 || Assets.mapID % 10 == 6)
						SelectMap2.numcannon = MathUtils.random(10, 15);
					else
						SelectMap2.numcannon = 0;
				} else
					SelectMap2.numcannon = 0;

				// Tanks appear only in maps 4 and 10 (ids 31-39 and 91-99), and only on their
				// missions 2 and 6.
				if (Assets.mapID > 30 && Assets.mapID < 40 || Assets.mapID > 90 && Assets.mapID < 100) {
					if (Assets.mapID % 10 == 2 || Assets.mapID % 10 == 6)
						SelectMap2.numtank = MathUtils.random(10, 15);
					else
						SelectMap2.numtank = 0;
				} else
					SelectMap2.numtank = 0;

				// Slots set mutually exclusive flags: 4 and 8 set hotong (description 3), 2 and 6
				// set killPercen (description 1), 3 and 7 set halfBlood (description 2), and 1 and
				// 5 only pick description 0.
				if (i == 4 || i == 8) {
					Assets.hotong = true;
					missioninfo.set(3);
				} else
					Assets.hotong = false;

				if (i == 2 || i == 6) {
					Assets.killPercen = true;
					missioninfo.set(1);
				} else
					Assets.killPercen = false;

				if (i == 3 || i == 7) {
					Assets.halfBlood = true;
					missioninfo.set(2);
				} else
					Assets.halfBlood = false;

				if (i == 1 || i == 5)
					missioninfo.set(0);

				// The ninth slot of each of the ten maps maps to one of four descriptions, chosen
				// by the global id.
				if (i == 9) {
					if (Assets.mapID == 9 || Assets.mapID == 79 || Assets.mapID == 89)
						missioninfo.set(7);
					if (Assets.mapID == 29 || Assets.mapID == 69 || Assets.mapID == 59)
						missioninfo.set(4);
					if (Assets.mapID == 19 || Assets.mapID == 49 || Assets.mapID == 39)
						missioninfo.set(5);
					if (Assets.mapID == 99)
						missioninfo.set(6);
				}
			}
		};

		miss[i].setPosition(btnmissionX[i - 1], btnmissionY[i - 1]);
		addActor(miss[i]);
	}

	public void show(int map) {
		mapid = map;
		addAction(Actions.moveTo(getX(), 0, .5f, Interpolation.circle));
		for (int i = 1; i < 10; i++) {
			miss[i].id = ((map - 1) * 10) + i;
			// A mission opens when its id is at most one past SettingGame.getMap(), e.g. a value
			// of 12 unlocks ids up to 13.
			if (miss[i].id <= (SettingGame.getMap() + 1))
				miss[i].setBlock(false);
			else
				miss[i].setBlock(true);

			miss[i].setStar(SettingGame.getStar(miss[i].id));
		}

	}

	public void hide() {
		// Slides the panel down by its full 800 height, so it ends fully off-screen.
		addAction(Actions.moveTo(getX(), -800, .5f, Interpolation.circle));
	}

}
