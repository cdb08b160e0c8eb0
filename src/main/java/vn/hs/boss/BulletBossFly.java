/*
 * A boss projectile that set() prepares as type 1 with 10 damage, a 25 by 39 size and a random
 * gift from 1 to 4 inclusive. It then travels along its angle and draws either its looping
 * animation rotated by -angle or an explosion frame; anim must be assigned before draw.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import vn.hs.bullet.Bullet;
import vn.hs.game.LoadAnimationTexture;

public class BulletBossFly extends Bullet {
    public int type;
    public float time_remove;
    public Animation<TextureRegion> anim;
    TextureRegion region;
    float sttime;
    public float blood = 35;
    public int gift;

    public void set() {
        type = 1;
        damge = 10;
        state = STATE.LIFE;
        width = 25;
        height = 39;
        gift = MathUtils.random(1, 4);
    }

    @Override
    public void update(float delta) {
        super.update(delta);

        // Heading is -90 - angle degrees at speed height*5, which is 195 units per second. With
        // angle 0, cos is 0 and sin is -1, so only y changes, by -195*delta.
        x += Math.cos(Math.toRadians(-90 - angle)) * (height) * delta * 5;
        y += Math.sin(Math.toRadians(-90 - angle)) * (height) * delta * 5;
    }

    public void draw(SpriteBatch batch, boolean running, BossFly boss) {
        if (running) {
            // The animation clock stops while not running, freezing the frame.
            sttime += Gdx.graphics.getDeltaTime();
        }
        if (state == STATE.LIFE) {
            region = anim.getKeyFrame(sttime, true);
            batch.draw(region, x, y, region.getRegionWidth() / 2, region.getRegionHeight() / 2, region.getRegionWidth(), region.getRegionHeight(), 1, 1, -angle);
        } else {
            region = LoadAnimationTexture.explosion.getKeyFrame(time_remove, true);
            batch.draw(region, x - 30, y - 40);
        }

    }
}
