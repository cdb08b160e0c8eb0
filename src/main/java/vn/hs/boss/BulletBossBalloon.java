/*
 * A boss projectile with a fixed 100 damage that draws one texture and, after the base Bullet
 * update, drops y by 10 on each update whatever the delta.
 */
package vn.hs.boss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.hs.bullet.Bullet;
import vn.hs.game.LoadAnimationTexture;

public class BulletBossBalloon extends Bullet {
    TextureRegion region;

    public BulletBossBalloon(float x, float y) {
        this.x = x;
        this.y = y;
        damge = 100;
        region = LoadAnimationTexture.tenluakkc;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        y -= 10;
    }

    public void draw(SpriteBatch batch) {
        batch.draw(region, x, y);

    }
}
