/*
 * Adapts MyButton's package-level onClicked hook to the public abstract precessClicked, sizing the
 * button from the up region's pixel width and height.
 */
package vn.nt.hs;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * An image button whose click calls precessClicked.
 */
public abstract class MyButton2 extends MyButton {
	public MyButton2(TextureRegion up, TextureRegion down) {
		super(up, down, up.getRegionWidth(), up.getRegionHeight(), 0, 0, null);
	}

	@Override
	void onClicked() {
		precessClicked();
	}

	public abstract void precessClicked();
}
