/*
 * Represents one gun mounted on the balloon boss. It stores its own blood, type and three sprites
 * (normal, dead and hit flash), while the boss moves it through update and changes its blood,
 * flash flag and state. draw animates the gun according to state; types 7 and 8 also carry a
 * spinning rotor and a looping animation.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.hs.game.Assets;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;

/***
 * thang qua cau
 *
 */
public class BossBalloonObject extends GameObject {
    public BalloonGun state;
    public float goc_canhquat;
    public TextureRegion tenluakkc;
    /**
     * Gun number 1 to 8 as assigned by the boss; only 7 and 8 change how it is drawn.
     */
    public int type;
    public TextureRegion region;
    public TextureRegion die;
    public TextureRegion overlaps;
    /**
     * Set by the boss on a hit; draw shows the flash sprite for about 0.2 seconds and then clears
     * it.
     */
    public boolean isoverlaps;
    float time_gun_die;
    /**
     * Package-private so the boss can subtract damage; it is not checked here.
     */
    float blood;
    float timeoverlaps;
    float time_vongxoay;

    public BossBalloonObject(float x, float y, int type, TextureRegion r, TextureRegion die, TextureRegion overlaps, float blood) {
        this.x = x;
        this.y = y;
        this.type = type;
        this.region = r;
        this.die = die;
        this.overlaps = overlaps;
        this.blood = blood;
        tenluakkc = Assets.atlasMap.findRegion("tenluakkc");
        state = BalloonGun.LIFE;
        width = r.getRegionWidth();
        height = r.getRegionHeight();

    }

    /**
     * Only copies the position; the boss passes body-relative coordinates on each update.
     */
    public void update(float delta, float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void draw(SpriteBatch batch, float originX, float originY) {
        switch (state) {
            case LIFE:
                time_vongxoay = time_vongxoay + Gdx.graphics.getDeltaTime();
                // The angle grows by 10 degrees per draw call, not per second; after 360, the next
                // step, 370, resets to 0.
                goc_canhquat = goc_canhquat + 10;
                if (goc_canhquat > 360) {
                    goc_canhquat = 0;
                }
                if (type == 7) {
                    // The rotor is drawn before the body so the body covers it, rotated about the
                    // point 46,58 of the rotor image.
                    batch.draw(LoadAnimationTexture.canhquat, x - 26, 29 + y, 46, 58,
                            LoadAnimationTexture.canhquat.getRegionWidth(), LoadAnimationTexture.canhquat.getRegionHeight(), 1, 1, goc_canhquat);
                }
                if (type == 8) {
                    batch.draw(LoadAnimationTexture.canhquat, 23 + x, 29 + y, 46, 58,
                            LoadAnimationTexture.canhquat.getRegionWidth(), LoadAnimationTexture.canhquat.getRegionHeight(), 1, 1, goc_canhquat);
                }

                batch.draw(region, x, y, originX, originY, width, height, 1f, 1f, 0);

                if (type == 7) {
                    batch.draw(LoadAnimationTexture.vongxoay.getKeyFrame(time_vongxoay, true), x + 27, y + 4);
                }
                if (type == 8) {
                    batch.draw(LoadAnimationTexture.vongxoay.getKeyFrame(time_vongxoay, true), x + 24, y + 4);
                }
                if (isoverlaps) {
                    batch.draw(overlaps, x, y, originX, originY, width, height, 1f, 1f, 0);
                    timeoverlaps += Gdx.graphics.getDeltaTime();
                    if (timeoverlaps > 0.2f) {
                        isoverlaps = false;
                        timeoverlaps = 0;
                    }
                }
                break;
            case DIE:
                time_gun_die += Gdx.graphics.getDeltaTime();
                batch.draw(die, x, y);
                // The explosion plays for the first second after death; the wreck sprite stays
                // afterwards.
                if (time_gun_die < 1) {
                    batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_gun_die, true), x - 35, y - 35, 100, 100);
                }
                break;
        }
    }

    public enum BalloonGun {
        LIFE,
        DIE
    }

}
