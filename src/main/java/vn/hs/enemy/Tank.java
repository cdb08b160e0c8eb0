/*
 * Positions an enemy tank along an AirLine curve and draws it with a turret that tracks the
 * player. The tank stays in the LIFE state until outside code switches `state` to DIE. In LIFE,
 * `draw` moves the tank only while `running` is true, then aims and renders the hull and gun. In
 * DIE, `draw` plays a one-second explosion over the wreck, and `update` makes the wreck sink.
 */
package vn.hs.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;

public class Tank extends GameObject {
    public float time_bullet_enemy = 0;
    float anglegun;
    TextureRegion region;
    public boolean bullet;
    AirLine airline;
    public Vector2 vecP, vecG;
    public float blood, timeremove, time_draw;
    public boolean isKilled, particle;
    public enum STATEENEMYTANK {LIFE, DIE}
    public STATEENEMYTANK state;
    public int score;

    public Tank(float x, float y, float blood, boolean bullet) {
        this.x = x;
        this.y = y;
        state = STATEENEMYTANK.LIFE;
        this.blood = blood;
        this.bullet = bullet;
        airline = new AirLine(10);
        // MathUtils.random(int, int) includes both ends, so a kill is worth 50 to 70 points.
        score = MathUtils.random(50, 70);

        region = LoadAnimationTexture.tankmini;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        vecP = new Vector2();
        vecG = new Vector2();
    }

    public void draw(SpriteBatch batch, float delta, boolean running, Player player) {
        switch (state) {
            case LIFE:
                if (running) {
                    airline.benzier.update(delta);
                    this.x = airline.benzier.x;
                    this.y = airline.benzier.y;
                }
                vecP.set(player.getX() + player.getWidth() / 2 , player.getY() + player.getHeight() / 2);
                vecG.set(x + 16, y + 11);
                // sub() overwrites vecP with the offset from the gun point to the player's centre,
                // so vecP no longer holds the player position. angle() gives that offset's
                // direction in degrees from the +x axis, and 90 is added. For example, a player
                // straight above the tank gives 90, so the gun is drawn at 180.
                anglegun=vecP.sub(vecG).angle() + 90;
                batch.draw(region, x, y, region.getRegionWidth() / 2, region.getRegionHeight() / 2, region.getRegionWidth(), region.getRegionHeight(), 1, 1, airline.benzier.getAngle());
                batch.draw(LoadAnimationTexture.guntankmini, x +3 , y -7, 8, 28,
                        LoadAnimationTexture.guntankmini.getRegionWidth(), LoadAnimationTexture.guntankmini.getRegionHeight(), 1, 1,
                        anglegun);
                break;

            case DIE:
                // The clock advances only while running and reads the frame time from Gdx, not the
                // delta parameter. It is never reset, so the explosion plays once per death.
                if (running) timeremove += Gdx.graphics.getDeltaTime();
                if (timeremove < 1) {
                    batch.draw(LoadAnimationTexture.tankminidie, x, y);
                    batch.draw(LoadAnimationTexture.explosion.getKeyFrame(timeremove), x - 50, y - 40);
                } else {
                    batch.draw(LoadAnimationTexture.tankminidie, x, y);
                }
                break;
        }
    }

    public void update(float delta, boolean running) {
        if (state == STATEENEMYTANK.DIE) {
            // Moves down one unit on every call, whatever the value of delta.
            y =y -1;
        }
    }
}
