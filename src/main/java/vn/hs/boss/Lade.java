/*
 * Bullet subclass that flies straight along its angle and is drawn with the lade region, rotated
 * about its centre.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.hs.bullet.Bullet;
import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;

public class Lade extends Bullet {
    public float speed1;
    public TextureRegion region;
    float timetexture;
    public float time_bullet_player_remove;
    public Lade() {
        damge = Assets.damage_bullet;
        state = STATE.LIFE;
        speed1 = 25;
        region = LoadAnimationTexture.lade;
    }

    @Override
    public void update(float delta) {
        // Moves in direction angle + 90, so angle 0 heads straight up. The step length is height ×
        // delta × speed1; for example, height 20, delta 0.016 and speed1 25 give 8 units. height
        // is only assigned in draw, so update uses the size from the last draw.
        this.x = (float) (x + Math.cos(Math.toRadians(angle + 90)) * height * delta * speed1);
        this.y = (float) (y + Math.sin(Math.toRadians(angle + 90)) * height * delta * speed1);

    }
    public void draw(SpriteBatch batch) {
        timetexture += Gdx.graphics.getDeltaTime();
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        batch.draw(region, x, y, region.getRegionWidth() / 2,
                region.getRegionHeight() / 2,
                region.getRegionWidth(),
                region.getRegionHeight(),
                1, 1, angle);
    }
}
