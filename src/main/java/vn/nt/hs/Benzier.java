/*
 * Copies the control points into the px, py scratch arrays and folds them level by level at t.
 * This leaves the point in x, y and the heading's parts in dx, dy for getAngle. Read x, y and
 * getAngle after an update() call, since each call overwrites the previous result.
 */
package vn.nt.hs;

import com.badlogic.gdx.math.Vector2;

/**
 * The Bézier curve through all the given points. update(t) takes the whole path time: 0 at the
 * first point, 1 at the last; past 1 the curve goes on.
 */
public class Benzier {
	public float x, y;
	Vector2[] points;
	float[] px, py;
	float dx, dy;

	public Benzier(Vector2[] points) {
		this.points = points;
		px = new float[points.length];
		py = new float[points.length];
		// Places x, y at the first point before any update by a caller. An empty array would fail
		// here on px[0].
		update(0);
	}

	/**
	 * De Casteljau's construction; the last two points of the construction give the heading.
	 */
	public void update(float t) {
		int n = points.length;
		for (int i = 0; i < n; i++) {
			px[i] = points[i].x;
			py[i] = points[i].y;
		}
		dx = 0;
		dy = 0;
		for (int level = n - 1; level > 0; level--) {
			// When two points remain, their difference times the degree n-1 is the curve's
			// derivative at t. With one point the loop never runs, the heading stays zero and
			// getAngle gives 90.
			if (level == 1) {
				dx = (px[1] - px[0]) * (n - 1);
				dy = (py[1] - py[0]) * (n - 1);
			}
			for (int i = 0; i < level; i++) {
				// Folding in place is correct because each px[i] only reads px[i+1], which is
				// still from the previous level.
				px[i] = px[i] + (px[i + 1] - px[i]) * t;
				py[i] = py[i] + (py[i + 1] - py[i]) * t;
			}
		}
		x = px[0];
		y = py[0];
	}

	/**
	 * The heading in degrees as the sprites are turned: a vector's angle + 90, so straight down
	 * gives 0.
	 */
	public float getAngle() {
		return new Vector2(dx, dy).angleDeg() + 90;
	}
}
