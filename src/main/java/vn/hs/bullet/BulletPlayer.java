/*
 * Player bullet that moves straight along its angle and draws a looping animation, rotated about
 * the current frame's centre.
 */
package vn.hs.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.hs.game.Assets;

public class BulletPlayer extends Bullet {

    /**
     * Not assigned here and defaults to 0, so update leaves the bullet in place until a caller
     * sets it.
     */
    public float speed1;
    public Animation<TextureRegion> anim;
    float timetexture;
    public float time_bullet_player_remove;
    public BulletPlayer() {
        damge = Assets.damage_bullet;
        state = STATE.LIFE;
    }

    @Override
    public void update(float delta) {
        // The step length is height × delta × speed1 in direction angle + 90. height comes from
        // the frame measured in the last draw.
        this.x = (float) (x + Math.cos(Math.toRadians(angle + 90)) * height * delta * speed1);
        this.y = (float) (y + Math.sin(Math.toRadians(angle + 90)) * height * delta * speed1);

    }
    public void draw(SpriteBatch batch) {
        timetexture += Gdx.graphics.getDeltaTime();
        width = anim.getKeyFrame(timetexture, true).getRegionWidth();
        height = anim.getKeyFrame(timetexture, true).getRegionHeight();
        batch.draw(anim.getKeyFrame(timetexture, true), x, y, anim.getKeyFrame(timetexture, true).getRegionWidth() / 2,
                anim.getKeyFrame(timetexture, true).getRegionHeight() / 2,
                anim.getKeyFrame(timetexture, true).getRegionWidth(),
                anim.getKeyFrame(timetexture, true).getRegionHeight(),
                1, 1, angle);
    }
}
