/*
 * Picks a list of control points for an enemy flight path from a numeric id and passes it to a
 * Benzier object, which Enemy advances each frame and reads for position and heading. Most ids
 * give constant points; ids 10 to 13 draw random coordinates, so each construction with those ids
 * yields a different path.
 */
package vn.hs.enemy;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import vn.nt.hs.Benzier;

public class AirLine {
	/**
	 * Built once from points in the constructor; Enemy calls its update and reads its x, y and
	 * getAngle, so the path's progress is held here, one per enemy.
	 */
	public Benzier benzier;
	/**
	 * Kept after construction; the length varies by id, from two points (ids 10 to 13, 401 and
	 * 405) up to twelve (id 6).
	 */
	Vector2[] points;

	public AirLine(int id) {
		switch (id) {
		
			case 1:
				points = new Vector2[] { new Vector2(50, 850),
						new Vector2(400, 650), new Vector2(500, 450),
						new Vector2(0, 250), new Vector2(100, 0),
						new Vector2(400, -100) };
				break;
			case 6:
				points = new Vector2[] { new Vector2(500, 400),
						new Vector2(0, 400), new Vector2(-100, 100),
						new Vector2(240, -100), new Vector2(680, 100),
						new Vector2(480, 400),
						new Vector2(-200, 400),
						new Vector2(-100, 600), new Vector2(240,
								800), new Vector2(480, 600),new Vector2(480, 400),new Vector2(-100, 400) };
				break;
			case 8:
				points = new Vector2[] { new Vector2(0, 200), new Vector2(1000,
						200), new Vector2(-300, 1000), new Vector2(-200, 0),
						new Vector2(700, 0), new Vector2(480,
								0), new Vector2(380, 500), new Vector2(380,
								900) };
				break;
			case 10:
				// MathUtils.random(int, int) includes both bounds, so x is any whole number from 0
				// to 400. Start and end x are drawn separately, so the line from y 800 to y -50 is
				// usually slanted; id 11 runs the same span upward.
				points = new Vector2[] { new Vector2(MathUtils.random(0, 400), 800),
						new Vector2(MathUtils.random(0, 400), -50)
						};
				break;
			case 11:
				points = new Vector2[] { new Vector2(MathUtils.random(0, 400), -50),
						new Vector2(MathUtils.random(0, 400), 800)
						};
				break;
			case 12:
				// Horizontal counterpart: from x -50 to x 480, with each end's y drawn separately
				// from 0 to 750; id 13 runs the other way.
				points = new Vector2[] { new Vector2(-50, MathUtils.random(0, 750)),
						new Vector2(480, MathUtils.random(0, 750))
						};
				break;
			case 13:
				points = new Vector2[] { new Vector2(480, MathUtils.random(0, 750)),
						new Vector2(-50, MathUtils.random(0, 750))
						};
				break;
			case 201:
				// Ids 201 to 203 share the start (200, 800) and differ only in the later points,
				// each id 200 lower in y than the one before: 201's (240, 600) becomes (240, 400)
				// in 202 and (240, 200) in 203. Ids 204 to 206 repeat the pattern from (280, 800).
				points = new Vector2[] { 
						new Vector2(200, 800),new Vector2(240, 600),	new Vector2(100, 400),new Vector2(-100, 750), };
				break;
			case 202:
				points = new Vector2[] { 
						new Vector2(200, 800),new Vector2(240, 400),	new Vector2(100, 200),new Vector2(-100, 550), };
				break;
			case 203:
				points = new Vector2[] { 
						new Vector2(200, 800),new Vector2(240, 200),	new Vector2(100, 0),new Vector2(-100, 350), };
				break;
			case 204:
				points = new Vector2[] { new Vector2(280, 800),
						new Vector2(240, 600),	new Vector2(380, 400),new Vector2(550, 750), };
				break;
			case 205:
				points = new Vector2[] { new Vector2(280, 800),
						new Vector2(240, 400),	new Vector2(380, 200),new Vector2(550, 550), };
				break;
			case 206:
				points = new Vector2[] { new Vector2(280, 800),
						new Vector2(240, 200),	new Vector2(380, 0),new Vector2(550, 350), };
				break;
			case 301:
				points = new Vector2[] {
						new Vector2( 50, 800),	new Vector2(0, -100),	new Vector2(550, 0),
						new Vector2(550, 900),	new Vector2(-100, 700), new Vector2(-600, -400),
						new Vector2(100, 100),	new Vector2(200, 200),	new Vector2(550, 300)
						};
				break;
			case 302:
				points = new Vector2[] {new Vector2(500, 400),
						new Vector2(0, 400), new Vector2(100,
								800), new Vector2(300, 800), new Vector2(300, 500)};
				break;
			case 401:
				// Ids 401 to 404 all start at (50, 800); 401 goes straight to (50, 0), while 402
				// to 404 share (50, 600) and then bend right to different ends.
				points = new Vector2[] {new Vector2(50, 800),
						new Vector2(50, 0)};
				break;
			case 402:
				points = new Vector2[] {new Vector2(50, 800),
						new Vector2(50, 600),	new Vector2(150, 200),new Vector2(350, 0)};
				break;
			case 403:
				points = new Vector2[] {new Vector2(50, 800),
						new Vector2(50, 600),	new Vector2(150, 200),new Vector2(480, 100)};
				break;
			case 404:
				points = new Vector2[] {new Vector2(50, 800),
						new Vector2(50, 600),	new Vector2(100, 300),new Vector2(480, 250)};
				break;
			case 405:
				// Ids 405 to 408 begin at (380, 0) instead, so these paths head upward; 406 to 408
				// share (380, 200) before veering left.
				points = new Vector2[] {new Vector2(380, 0),
						new Vector2(380, 800)};
				break;
			case 406:
				points = new Vector2[] {new Vector2(380, 0),
						new Vector2(380, 200),	new Vector2(50, 300),new Vector2(0, 600)};
				break;
			case 407:
				points = new Vector2[] {new Vector2(380, 0),
						new Vector2(380, 200),	new Vector2(100, 300),new Vector2(100, 800)};
				break;
			case 408:
				points = new Vector2[] {new Vector2(380, 0),
						new Vector2(380, 200),	new Vector2(200, 300),new Vector2(200, 800)};
				break;
			case 901:
				points = new Vector2[] { new Vector2(0, 800),
						new Vector2(400, 600), new Vector2(0, 400),
						new Vector2(300, 0) };
				break;
			case 902:
				points = new Vector2[] { new Vector2(480, 800),
						new Vector2(80, 600), new Vector2(480, 400),
						new Vector2(100, 0)};
				break;
		}
		// Runs after the switch for every id, so the chosen or randomized points are fixed into
		// the path at construction time.
		benzier = new Benzier(points);
	}

}
