/*
 * Abstract level tile. It is a background that swaps between an open and a selected drawable, up
 * to three stars along its bottom edge and a block overlay. Clicks on the background are forwarded
 * to the subclass's click().
 */
package vn.hs.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import vn.hs.game.Assets;

abstract class Mission extends Group {
	public int id;
	public int level;
	public int numstar;
	public TextureRegionDrawable open;
	public TextureRegionDrawable select;
	public Image block, back;
	Image star1, star2, star3;

	public Mission(TextureRegion b, TextureRegion t) {
		open = new TextureRegionDrawable(b);
		select = new TextureRegionDrawable(t);
		back = new Image(open);
		addActor(back);
		// The group takes the background's size and centres its origin, so scale or rotate actions
		// pivot on the tile's middle.
		setSize(back.getWidth(), back.getHeight());
		setOrigin(Align.center);

		star1 = new Image(Assets.atlasSelectmap.findRegion("star"));
		star1.setPosition(1, 2);
		star2 = new Image(Assets.atlasSelectmap.findRegion("star"));
		star2.setPosition(28, 2);
		star3 = new Image(Assets.atlasSelectmap.findRegion("star"));
		star3.setPosition(54, 2);

		addActor(star1);
		addActor(star2);
		addActor(star3);
		// Added after the stars, the block image draws over them when visible.
		block = new Image(Assets.atlasSelectmap.findRegion("block"));
		addActor(block);
		setStar(0);
		back.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				click();
			}
		});
	}

	public void setBlock(boolean b) {
		block.setVisible(b);
	}

	public void setSelected(boolean b) {
		if (b)
			back.setDrawable(select);
		else
			back.setDrawable(open);
	}

	public void set(int id) {
		this.id = id;
	};

	/**
	 * Shows the first numstar stars from left to right. Values outside 0 to 3 match no case and
	 * leave the stars unchanged.
	 */
	public void setStar(int numstar) {

		switch (numstar) {
		case 0:
			star1.setVisible(false);
			star2.setVisible(false);
			star3.setVisible(false);
			break;
		case 1:
			star1.setVisible(true);
			star2.setVisible(false);
			star3.setVisible(false);
			break;
		case 2:
			star1.setVisible(true);
			star2.setVisible(true);
			star3.setVisible(false);
			break;
		case 3:
			star1.setVisible(true);
			star2.setVisible(true);
			star3.setVisible(true);
			break;

		}
	}

	public abstract void click();

}
