/*
 * Boss rocket that flies a curved path from the bottom centre of a flying boss to the player's
 * feet, then shows an explosion. The end point is the player's horizontal centre and y at the
 * moment the rocket is built, so it does not follow later moves. Each draw while running advances
 * the Benzier path and copies its position into x and y before drawing the looping animation
 * rotated to the path's angle. In EXPLOSION a 250×250 blast is drawn, and width and height are set
 * to match.
 */
package vn.hs.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import vn.hs.boss.BossFly;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;
import vn.nt.hs.Benzier;

public class RocketBoss extends GameObject {
    public enum ROCKETBOSS_STATE {
        LIFE, EXPLOSION
    }

    TextureRegion region;
    public float time_draw;
    public float time_exp;
    public float timeremove;
    public int type;
    public ROCKETBOSS_STATE rocket_state;
    public Benzier benzier;
    float damage;
    public float speed;

    Vector2[] p;

    public RocketBoss(Player player, BossFly boss, int type) {
        this.type = type;
        rocket_state = ROCKETBOSS_STATE.LIFE;
        // Type 1 bends through a point 200 left of and 300 above the boss; type 2 bends through a
        // point 250 right and 300 above. Any other type leaves p null.
        switch (type) {
            case 1: {
                p = new Vector2[]{
                        new Vector2(boss.getX() + boss.getWidth() / 2, boss.getY()),
                        new Vector2(boss.getX() - 200, boss.getY() + 300),
                        new Vector2(player.getX() + player.getWidth() / 2, player.getY())
                };
                break;
            }
            case 2: {
                p = new Vector2[]{
                        new Vector2(boss.getX() + boss.getWidth() / 2, boss.getY()),
                        new Vector2(boss.getX() + 250, boss.getY() + 300),
                        new Vector2(player.getX() + player.getWidth() / 2, player.getY())
                };
                break;
            }

        }
        benzier = new Benzier(p);
        damage = 100;
        speed = 0.10f;
    }

    public void draw(SpriteBatch batch, float delta, boolean running) {
        switch (rocket_state) {
            case LIFE: {
                if (running) {
                    // The animation clock and path advance only while running; when paused, the
                    // rocket is redrawn at its last position and angle.
                    time_draw += Gdx.graphics.getDeltaTime();
                    benzier.update(delta);
                    this.x = benzier.x;
                    this.y = benzier.y;
                }
                region = LoadAnimationTexture.bulletboss2.getKeyFrame(time_draw, true);
                batch.draw(region, x, y,
                        region.getRegionWidth() / 2, region.getRegionHeight() / 2,
                        region.getRegionWidth(),
                        region.getRegionHeight(),
                        1, 1, benzier.getAngle());
                break;
            }
            case EXPLOSION: {
                if (running) {
                    time_exp += Gdx.graphics.getDeltaTime();
                }
                batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_exp, true), x - 150, y - 150, 250, 250);
                width = 250;
                height = 250;
                break;
            }
        }
    }

}
