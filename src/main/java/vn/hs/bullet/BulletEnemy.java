/*
 * Enemy bullet that flies in a straight line from a start point toward where the player was when
 * it was aimed. One of the set overloads must be called first: each fixes target and the start
 * point cur, and clears finish so the direction is recomputed. updateMoveTo then moves cur by a
 * velocity worked out on its first call. draw picks the sprite and damage from type before drawing
 * at the object's position, rotated by angle.
 */
package vn.hs.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import vn.hs.enemy.Cannon;
import vn.hs.enemy.EnemyBoat;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;

public class BulletEnemy extends Bullet {
    public Vector2 target;
    public Vector2 cur;
    Vector2 dir;
    Vector2 velocity;
    public float speed;
    boolean finish;
    public float time_remove_bulletenemy;
    public int type;
    TextureRegion region;

    public BulletEnemy() {
        dir = new Vector2();
        velocity = new Vector2();
        state = STATE.LIFE;
    }

    /**
     * Aims at the player's centre from the point at the enemy's horizontal centre on its bottom
     * edge.
     */
    public void set(GameObject enemy, Player player) {
        target = new Vector2(player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
        cur = new Vector2(enemy.getX() + enemy.getWidth() / 2, enemy.getY());
        angle = cur.angle() + 90;
        dir = new Vector2();
        velocity = new Vector2();
        finish = false;
    }

    public void set(EnemyBoat boat, Player player) {
        target = new Vector2(player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
        cur = new Vector2(boat.vecG.x, boat.vecG.y);
        angle = cur.angle() + 90;
        dir = new Vector2();
        velocity = new Vector2();
        finish = false;
    }

    public void set(float vtx1, float vty1, float vtx2, float vty2) {
        target = new Vector2(vtx2, vty2);
        cur = new Vector2(vtx1, vty1);
        angle = cur.angle() + 90;
        dir = new Vector2();
        velocity = new Vector2();
        finish = false;
    }

    /**
     * Type 1 aims 10 units left of the player's centre and type 2 aims 10 units right. Any other
     * type leaves the bullet unchanged.
     */
    public void set(Cannon cannon, Player player, int type) {
        if (type == 1) {
            target = new Vector2(player.getX() + player.getWidth() / 2 - 10, player.getY() + player.getHeight() / 2);
            cur = new Vector2(cannon.vecG.x, cannon.vecG.y);
            angle = cur.angle() + 90;
            dir = new Vector2();
            velocity = new Vector2();
            finish = false;
        }
        if (type == 2) {
            target = new Vector2(player.getX() + player.getWidth() / 2 + 10, player.getY() + player.getHeight() / 2);
            cur = new Vector2(cannon.vecG.x, cannon.vecG.y);
            angle = cur.angle() + 90;
            dir = new Vector2();
            velocity = new Vector2();
            finish = false;
        }
    }

    public void updateMoveTo() {
        speed = 350;
        // The direction and velocity are computed once per set, using that frame's delta, and
        // reused on every later call. Example: cur (0,0) and target (30,40) give dir (0.6,0.8);
        // with delta 0.02 the velocity is (4.2,5.6) per call.
        if (!finish) {
            dir.set(target).sub(cur).nor();
            velocity.set(dir).scl(speed * Gdx.graphics.getDeltaTime());
            finish = true;
        }
        cur.add(velocity);
    }

    public void draw(SpriteBatch batch) {
        // Types 1, 3 and 4 share bulletEnemy2 and type 2 uses bulletEnemy1, all with damage 5. Any
        // other type keeps the previous region, which is null before the first match.
        switch (type) {
            case 1: {
                region = LoadAnimationTexture.bulletEnemy2;
                damge = 5;
                break;
            }
            case 2: {
                region = LoadAnimationTexture.bulletEnemy1;
                damge = 5;
                break;
            }
            case 3: {
                region = LoadAnimationTexture.bulletEnemy2;
                damge = 5;
                break;
            }
            case 4: {
                region = LoadAnimationTexture.bulletEnemy2;
                damge = 5;
                break;
            }

        }
        batch.draw(region, getX(), getY(),
                region.getRegionWidth() / 2, region.getRegionHeight() / 2,
                region.getRegionWidth(),
                region.getRegionHeight(),
                1, 1, angle);
    }

    @Override
    public void draw(SpriteBatch batch, TextureRegion region) {
        // After the Bullet base draw, draws region centred on x, y.
        super.draw(batch, region);
        batch.draw(region, x - region.getRegionWidth() / 2, y - region.getRegionHeight() / 2);
    }
}
