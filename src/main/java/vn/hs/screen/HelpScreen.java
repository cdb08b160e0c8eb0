/*
 * Runs a practice play scene: a scrolling background, a player ship that follows a dragged finger,
 * twin bullets fired while a finger is down, and a single enemy that dies from one hit. Each
 * frame, draw first updates the background, bullets and enemies, then renders them between
 * batch.begin and batch.end, and finally acts and draws the stage. The ship's position comes from
 * an invisible Actor, playerAction, whose moveTo actions produce the tweening; drawplayer copies
 * that position onto the Player. Bullets and enemies switch from LIFE to EXPLOSION or DIE, then
 * are removed once their own timers pass a limit.
 */
package vn.hs.screen;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import vn.hs.Config.Config;
import vn.hs.background.Background;
import vn.hs.bullet.Bullet.STATE;
import vn.hs.bullet.BulletPlayer;
import vn.hs.enemy.Enemy;
import vn.hs.enemy.Enemy.STATEENEMY;
import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;
import vn.hs.player.Player.STATEPlayer;
import vn.nt.hs.MathOption;

public class HelpScreen extends BaseScreen {
	Player player;
	Actor playerAction;
	public Image in;
	public Image on;
	Array<BulletPlayer> arrBulletPlayer;
	float time_bullet_player;
	Array<Enemy> arrEnemy;
	float time_add_enemy;
	boolean running = true;
	boolean fire;
	float xTouch;
	float yTouch;
	float timeMove;
	float kcMove;
	float xMove;
	float yMove;
	Array<Background> arrBGR;

	enum HELP_STATE {
		PAUSE, RUNNING, READLY
	}

	public HelpScreen(Game game) {
		super(game);
	}

	@Override
	public void show() {
		super.show();
		LoadAnimationTexture.loadbackground(Assets.mapID);
		loadBackground();
		arrBulletPlayer = new Array<BulletPlayer>();
		arrEnemy = new Array<Enemy>();

		player = new Player();
		player.state = STATEPlayer.RUNNING;
		playerAction = new Actor();
		playerAction.setPosition(player.getX(), player.getY());
		// Entry movement: the ship glides up to y 280 over three seconds before touch takes over.
		playerAction.addAction(Actions.moveTo(player.getX(), 280, 3));
		playerAction.setOrigin(playerAction.getWidth() / 2, playerAction.getY());

		in = new Image(LoadAnimationTexture.giftin);
		// The two gift images spin in opposite directions and pulse between scale 0.5 and 0.7
		// every three seconds, turning about their centres.
		in.addAction(forever(Actions.rotateBy(360, 10)));
		in.addAction(forever(sequence(scaleTo(0.5f, 0.5f, 3), scaleTo(0.7f, 0.7f, 3))));
		in.setOrigin(in.getWidth() / 2, in.getHeight() / 2);
		on = new Image(LoadAnimationTexture.gifton);
		on.addAction(forever(Actions.rotateBy(-360, 10)));
		on.addAction(forever(sequence(scaleTo(0.5f, 0.5f, 3), scaleTo(0.7f, 0.7f, 3))));
		on.setOrigin(on.getWidth() / 2, on.getHeight() / 2);

		stage.addActor(playerAction);
	}

	private void touch(int x, int y) {

		// Converts screen coordinates into the 480x800 game space; y is flipped because screen y
		// grows downward.
		xTouch = x * Config.RATE_X;
		yTouch = (800 - y * Config.RATE_Y);
		if (player.BoundTouch().contains(xTouch, yTouch))
			player.istouch = true;

		// A grab starts only when the touch lands inside the ship's bounds, but istouch then stays
		// set until touchUp, so dragging can leave those bounds. The target is 60 units above the
		// finger so the finger does not hide the ship.
		if (player.istouch) {
			xMove = xTouch;
			yMove = yTouch + 60;
			kcMove = MathOption.distance(player.getX(), player.getY(), xMove, yMove);
			timeMove = 0.1f;
			playerAction.addAction(Actions.moveTo(xMove, yMove, timeMove));
		}

	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		fire = true;
		// Any pointer sets fire, but only the first pointer moves the ship.
		if (pointer < 1) {
			touch(x, y);
		}
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		fire = true;
		if (pointer < 1)
			touch(x, y);
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		fire = false;
		player.istouch = false;
		return false;
	}

	private void drawplayer() {
		player.setPos(playerAction.getX() - player.getWidth() / 2, playerAction.getY());
		// Clamps the ship so it cannot move above y 780.
		if (player.getY() > 780)
			player.setY(780);
		player.drawShadow(batch, player.getX() + player.getWidth() - 20, player.getY() - 85);
		player.draw(batch);
	}

	private void creatbullet(float X, float Y, float angle, Animation<TextureRegion> anim, float speed) {
		BulletPlayer bulletPlayer = new BulletPlayer();
		bulletPlayer.state = STATE.LIFE;
		bulletPlayer.setPos(X, Y);
		bulletPlayer.angle = angle;
		bulletPlayer.anim = anim;
		bulletPlayer.speed1 = speed;
		bulletPlayer.damge = Assets.damage_bullet;
		bulletPlayer.time_bullet_player_remove = 0.0f;
		arrBulletPlayer.add(bulletPlayer);
	}

	private void bulletplayer(float delta) {
		if (fire) {
			time_bullet_player += Gdx.graphics.getDeltaTime();
			// Every quarter second of held fire, two bullets spawn side by side, at 26 and 66
			// units from the ship's left edge.
			if (time_bullet_player > 0.25f) {
				creatbullet(26f + player.getX(), player.getY() + player.getHeight() - 20f, 0f,
						LoadAnimationTexture.bullet1, 25F);
				creatbullet(66f + player.getX(), player.getY() + player.getHeight() - 20f, 0f,
						LoadAnimationTexture.bullet1, 25F);

				time_bullet_player = 0f;
			}
		}

		for (BulletPlayer bullet : arrBulletPlayer) {
			switch (bullet.state) {
			case LIFE:
				bullet.update(delta);
				break;
			case EXPLOSION:
				bullet.time_bullet_player_remove += Gdx.graphics.getDeltaTime();
				break;
			default:
				break;
			}
			// Bullets that leave the screen are switched to EXPLOSION, so drawbulletplayer removes
			// them through the same timed path as hits.
			if (bullet.getX() < -150 || bullet.getX() > 480 + 200 || bullet.getY() > 810) {
				bullet.state = STATE.EXPLOSION;
			}
		}
	}

	private void drawbulletplayer(float delta) {
		Iterator<BulletPlayer> iterbulletPlayer = arrBulletPlayer.iterator();
		while (iterbulletPlayer.hasNext()) {
			BulletPlayer bullet = iterbulletPlayer.next();
			switch (bullet.state) {
			case LIFE:
				bullet.draw(batch);
				break;
			case EXPLOSION:
				batch.draw(LoadAnimationTexture.explosion.getKeyFrame(bullet.time_bullet_player_remove, true),
						bullet.getX(), bullet.getY(), 50, 50);
				// A bullet is removed from the array once its explosion animation has run for 0.39
				// seconds.
				if (bullet.time_bullet_player_remove > 0.39f) {
					iterbulletPlayer.remove();
					bullet.time_bullet_player_remove = 0.0f;
				}
				break;
			default:
				break;
			}

		}
	}
	public void creatEnemy(float speed, boolean creatbul, float delta) {
		time_add_enemy += delta;
		// Spawns only when no enemy exists and two seconds have passed. The timer keeps counting
		// while an enemy lives, so a replacement can appear on the frame after removal.
		if (time_add_enemy > 2f && arrEnemy.size < 1) {
			Enemy enemy = new Enemy();
			enemy.time_draw = 0f;
			enemy.set(10, 0f, 0f, 1, 0, 1, creatbul);
			enemy.state = STATEENEMY.LIFE;
			enemy.speed = speed;
			enemy.gift = 2;
			arrEnemy.add(enemy);
			time_add_enemy = 0f;
		}
	}

	private void enemy(SpriteBatch batch, float deltaTime) {
		creatEnemy(0.1f, false, deltaTime);
		Iterator<Enemy> iterator = arrEnemy.iterator();
		while (iterator.hasNext()) {
			Enemy enemy = iterator.next();
			// Enemydie
			for (BulletPlayer bulletPlayer : arrBulletPlayer) {
				if (bulletPlayer != null)
					if (enemy.Bounds().overlaps(bulletPlayer.Bounds())) {
						// Both must still be LIFE, so one bullet kills at most one enemy and a
						// dying enemy cannot be hit again.
						if (bulletPlayer.state == STATE.LIFE && enemy.state == STATEENEMY.LIFE) {
							bulletPlayer.state = STATE.EXPLOSION;
							enemy.state = STATEENEMY.DIE;

						}
					}
			}
			if (enemy.state == STATEENEMY.DIE) {
				if (!enemy.playsounddie) {
					Assets.playsound(Assets.enemydie, 1f);
					enemy.playsounddie = true;
				}
				enemy.time_remove += Gdx.graphics.getDeltaTime();
				if (enemy.creatNote && enemy.isKilled) {
					enemy.creatNote = false;
				}
				// A dead enemy stays in the array for 0.95 seconds, long enough for its death to
				// be drawn, then is removed.
				if (enemy.time_remove > 0.95f) {
					iterator.remove();
					enemy.time_remove = 0f;
				}
			}
			// xoa qua man
			if (enemy.getX() <= -200)
				enemy.state = STATEENEMY.DIE;
			// Leaving the screen by more than the margins marks the enemy DIE, so it is removed
			// 0.95 seconds later like a killed one.
			if (enemy.getY() >= 1000)
				enemy.state = STATEENEMY.DIE;

			if (enemy.getY() <= -200)
				enemy.state = STATEENEMY.DIE;
			if (enemy.getX() >= 480 + 200)
				enemy.state = STATEENEMY.DIE;
		}
	}

	private void drawEnemy(float deltaTime) {
		for (Enemy enemy : arrEnemy) {
			if (running) {
				// time_draw advances only while running, scaled by the enemy's speed, and
				// enemy.draw receives it as the enemy's progress.
				enemy.time_draw += (enemy.speed * deltaTime);
			}
			enemy.draw(batch, enemy.time_draw, running, this);

		}

	}

	private void loadBackground() {
		arrBGR = new Array<Background>();
		float y = 0f;
		// Stacks five 800-high tiles at y 0, 800, 1600, 2400 and 3200, with tile index i as the
		// id.
		for (int i = 0; i < 5; i++) {
			Background bg = new Background(y, i);
			y += 800;
			arrBGR.add(bg);
		}
	}

	private void background(float deltaTime) {
		int id;
		for (Background back : arrBGR) {
			back.update();
		}
		// When the lowest tile has scrolled a full screen below (y <= -800), it is recycled above
		// the top tile and keeps its id. For example, if the top tile is at 2400, the new tile
		// goes to 3200.
		if (arrBGR.get(0).gety() <= -800) {
			id = arrBGR.get(0).getid();
			arrBGR.removeIndex(0);
			arrBGR.add(new Background(arrBGR.get(arrBGR.size - 1).gety() + 800, id));
		}
	}

	private void drawbackGround(SpriteBatch batch, float delta) {
		for (Background back : arrBGR) {
			back.draw(batch);
		}
	}

	@Override
	void draw(float delta) {
		// chay map
		background(delta);
		// run
		bulletplayer(delta);
		enemy(batch, delta);

		// All updates happen before begin. The stage is drawn after end because it renders with
		// its own batch.
		batch.begin();
		// draw
		drawbackGround(batch, delta);
		drawplayer();
		drawbulletplayer(delta);
		drawEnemy(delta);
		batch.end();

		stage.act();
		stage.draw();
	}
}
