/*
 * Draws itself instead of holding child actors. On each frame draw picks the down or up region
 * from the ClickListener's pressed state. A completed click runs onClicked, which forwards it to
 * the given listener's onUp.
 */
package vn.nt.hs;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * An image button that shows its down image while pressed and calls onUp on a click.
 */
public class MyButton extends Actor {
	public interface onClickListener {
		void onUp();
	}

	TextureRegion up, down;
	ClickListener click;
	onClickListener listener;

	public MyButton(TextureRegion region, onClickListener listener) {
		// Uses the same region for both states, so a press shows no change. The actor is placed at
		// 0, 0 with the region's size.
		this(region, region, region.getRegionWidth(), region.getRegionHeight(), 0, 0, listener);
	}

	public MyButton(TextureRegion up, TextureRegion down, float width, float height, float x, float y,
			onClickListener listener) {
		this.listener = listener;
		this.up = up;
		this.down = down;
		setBounds(x, y, width, height);
		// A centred origin makes scale and rotation act about the middle.
		setOrigin(width / 2, height / 2);
		click = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				onClicked();
			}
		};
		addListener(click);
	}

	/**
	 * A package-visible step between the click and onUp. A null listener would fail here, on
	 * click.
	 */
	void onClicked() {
		listener.onUp();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
		// isPressed stays true while a pointer held down on the button remains over it.
		batch.draw(click.isPressed() ? down : up, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());
	}
}
