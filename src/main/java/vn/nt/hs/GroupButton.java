/*
 * Builds a button from a background Image, plus stars, a lock or a centred label depending on the
 * constructor. Every form goes through init(), which sizes the group to its image and centres its
 * origin. Only the two listener forms react to clicks. The first swaps the up and down drawables
 * while pressed. The mission form only forwards clicks when the mission is open.
 */
package vn.nt.hs;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import vn.hs.game.Assets;

/**
 * A button made of an image (and, in its text form, a label). Its size is its image's.
 */
public class GroupButton extends Group {
	public interface onClickListener {
		void onUp();
	}

	/**
	 * Same shape as onClickListener. It is a separate type so that the mission constructor, which
	 * takes it, is chosen instead of the zoom constructor.
	 */
	public interface onClickListener2 {
		void onUp();
	}

	public Image background;
	public Drawable up, down;
	public Label name;

	/**
	 * The first region is shown while pressed and the second at rest. Zoom is off.
	 */
	public GroupButton(TextureRegion down, TextureRegion up, onClickListener listener) {
		this(down, up, false, listener);
	}

	/**
	 * With zoom true the button also shrinks a little while it is pressed.
	 */
	public GroupButton(TextureRegion down, TextureRegion up, final boolean zoom, final onClickListener listener) {
		// The parameters arrive as (down, up) and are passed to init as (up, down).
		init(up, down);
		addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				background.setDrawable(GroupButton.this.down);
				if (zoom) setScale(0.9f);
				// The parent touchDown returns true for the first button, so this listener still
				// receives touchUp and can decide on clicked.
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				background.setDrawable(GroupButton.this.up);
				// The scale is reset even when zoom is off, which leaves an unzoomed button at 1.
				setScale(1);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// ClickListener calls clicked only when the touch is released over the button.
				listener.onUp();
			}
		});
	}

	/**
	 * A mission button: a closed one shows the lock and ignores clicks; star (0 to 3) stars show.
	 */
	public GroupButton(TextureRegion down, TextureRegion up, final boolean close, int star, final onClickListener2 listener) {
		init(up, down);
		for (int i = 0; i < star && i < 3; i++) {
			Image s = new Image(Assets.atlasSelectmap.findRegion("star"));
			s.setPosition(1 + i * 27, 2);
			s.setTouchable(Touchable.disabled);
			addActor(s);
		}
		if (close) {
			Image block = new Image(Assets.atlasSelectmap.findRegion("block"));
			block.setTouchable(Touchable.disabled);
			addActor(block);
		}
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!close) listener.onUp();
			}
		});
	}

	/**
	 * The same region is used for both states. The label covers the whole button, is centred and
	 * lets touches through.
	 */
	public GroupButton(TextureRegion region, String text, Label.LabelStyle style) {
		init(region, region);
		name = new Label(text, style);
		name.setSize(getWidth(), getHeight());
		name.setAlignment(Align.center);
		name.setTouchable(Touchable.disabled);
		addActor(name);
	}

	private void init(TextureRegion up, TextureRegion down) {
		this.up = new TextureRegionDrawable(up);
		this.down = new TextureRegionDrawable(down);
		background = new Image(this.up);
		addActor(background);
		setSize(background.getWidth(), background.getHeight());
		// The size is set first because Align.center uses it. A centred origin makes the zoom
		// shrink the button about its middle.
		setOrigin(Align.center);
	}
}
