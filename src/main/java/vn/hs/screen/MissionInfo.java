/*
 * Mission briefing panel with a background from Assets.mission_drawable. set(id) swaps the image
 * and shows only the extras that mission uses: a blinking television for id 8, or four count
 * labels for id 1.
 */
package vn.hs.screen;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import vn.hs.game.Assets;

class MissionInfo extends Group {
	Image back;
	Label lblcannon, lbltank, lblfly, lblboat;
	Image tivi;

	public MissionInfo() {
		back = new Image(Assets.mission_drawable[0]);
		addActor(back);
		setSize(back.getWidth(), back.getHeight());

		tivi = new Image(
				Assets.atlasSelectmap.findRegion("television"));
		// Blinks the television forever: fade to opaque over 0.2 s, then to transparent over 0.2
		// s.
		tivi.addAction(forever(sequence(alpha(1f, 0.2f), alpha(0f, 0.2f))));
		addActor(tivi);
		lblfly = new Label("100", Assets.share().style_font_skill);
		// Labels are placed at offsets from the right edge of the first drawable's width. Their
		// starting texts are overwritten by set(1).
		lblfly.setPosition(getWidth() - 40, 50);
		addActor(lblfly);

		lblboat = new Label("200", Assets.share().style_font_skill);
		lblboat.setPosition(getWidth() - 125, 50);
		addActor(lblboat);

		lblcannon = new Label("10", Assets.share()
				.style_font_skill);
		lblcannon.setPosition(getWidth() - 35, 20);
		addActor(lblcannon);

		lbltank = new Label("10", Assets.share()
				.style_font_skill);
		lbltank.setPosition(getWidth() - 115, 20);
		addActor(lbltank);

	}

	/**
	 * id must be a valid index into Assets.mission_drawable. Every extra is hidden first so none
	 * carries over from a previous id.
	 */
	public void set(int id) {
		back.setDrawable(Assets.mission_drawable[id]);
		tivi.setVisible(false);
		lblfly.setVisible(false);
		lblboat.setVisible(false);
		lblcannon.setVisible(false);
		lbltank.setVisible(false);
		switch (id) {
		case 8:
			tivi.setVisible(true);
			break;
		case 1:
			lblfly.setVisible(true);
			lblboat.setVisible(true);
			lblcannon.setVisible(true);
			lbltank.setVisible(true);
			// Besides filling the label, this writes the shared SelectMap2.numboat: 8 for mapID 2
			// or 82, 10 for 6 or 86, and 0 otherwise.
			if (Assets.mapID == 2 || Assets.mapID == 82) {
				SelectMap2.numboat = 8;
			} else if (Assets.mapID == 6 || Assets.mapID == 86) {
				SelectMap2.numboat = 10;
			} else
				SelectMap2.numboat = 0;
			lblboat.setText(SelectMap2.numboat + "");
			lblfly.setText(SelectMap2.numfly + "");
			lblcannon.setText(SelectMap2.numcannon + "");
			lbltank.setText(SelectMap2.numtank + "");
			break;
		}
	}

}
