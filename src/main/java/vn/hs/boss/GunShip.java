/*
 * Turret whose position is pushed in through update and which is drawn in one of two states. The
 * first draw overload, when gunreadly is true, aims anglegun from the turret's centre at the
 * player's centre; otherwise it keeps the last angle. In LIFE it draws the turret and a brief hit
 * flash, and in DIE a wreck with an explosion. The second overload ignores the player and spins
 * the turret steadily while running.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;

public class GunShip extends GameObject {
    public enum Gunship {
        LIFE, DIE
    }
    public Gunship state = Gunship.LIFE;
    float blood;
    public TextureRegion region;
    public TextureRegion die;
    public TextureRegion overlaps;
    /**
     * Set by callers to flash the overlaps region over the turret; draw clears it after 0.2 s of
     * accumulated frame time and resets timeoverlaps.
     */
    public boolean isoverlaps = false;
    float timeoverlaps;
    public float autoangle;

    public GunShip(float x, float y, TextureRegion region, TextureRegion die, TextureRegion overlaps) {
        blood = 200;
        this.x = x;
        this.y = y;
        this.region = region;
        this.die = die;
        this.overlaps = overlaps;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        vecP = new Vector2();
        vecG = new Vector2();
    }

    public Vector2 vecP;
    public Vector2 vecG;
    public boolean creatbullet;
    float time_gun_die;
    public float anglegun;
    public boolean draw_creat_bullet;

    public void update(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void draw(SpriteBatch batch, float originX, float originY, Player player, boolean gunreadly) {
        if (gunreadly) {
            vecP.set(player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
            vecG.set(x + getWidth() / 2, y + getHeight() / 2);
            // sub changes vecP in place, which is why it is set again first. Example: player
            // centre (100,200) and turret centre (100,100) give (0,100), angle 90, so anglegun is
            // 180.
            anglegun = vecP.sub(vecG).angle() + 90;
        }
        switch (state) {
            case LIFE:

                batch.draw(region, x, y, originX, originY, region.getRegionWidth(), region.getRegionHeight(),
                        1, 1, anglegun);

                if (isoverlaps) {
                    batch.draw(overlaps, x, y, originX, originY, region.getRegionWidth(), region.getRegionHeight(),
                            1, 1, anglegun);
                    timeoverlaps += Gdx.graphics.getDeltaTime();

                    if (timeoverlaps > 0.2f) {
                        isoverlaps = false;
                        timeoverlaps = 0f;
                    }
                }

                break;
            case DIE: {
                time_gun_die += Gdx.graphics.getDeltaTime();
                batch.draw(die, x, y);
                // The explosion plays only during the first second spent in DIE; the wreck keeps
                // being drawn after that.
                if (time_gun_die < 1) {

                    batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_gun_die, true), x - 35, y - 35, 100, 100);
                }
                break;
            }
        }
    }
    public void draw(SpriteBatch batch, float originX, float originY, Player player, boolean gunreadly,boolean running) {
        if (running) {
            // Adds 4 degrees per call, not per second, so the spin follows the frame rate; from
            // 356 the next call reaches 360 and wraps to 0.
            autoangle += 4;
            if (autoangle >= 360) {
                autoangle = 0;
            }
        }
        batch.draw(region, x, y, originX, originY, region.getRegionWidth(), region.getRegionHeight(),
                1, 1, autoangle);
    }
}
