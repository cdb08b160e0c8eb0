/*
 * Computes plain Euclidean distance in double and returns it as a float.
 */
package vn.nt.hs;

public class MathOption {
	public static float distance(float x1, float y1, float x2, float y2) {
		return (float) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}
}
