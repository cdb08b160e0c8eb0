/*
 * Robolectric shadow whose checkGL20 always returns true, unlike libGDX's AndroidGraphics, which
 * really queries EGL for a GL ES 2.0 config.
 */
package vn.hs.robolectric;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the GPU check under Robolectric: AndroidGraphics.checkGL20 calls EGL natives that
 * Robolectric lacks, so this shadow answers that GL ES 2.0 is there.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
