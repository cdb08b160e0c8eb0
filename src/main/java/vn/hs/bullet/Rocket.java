/*
 * Player rocket that flies a curved path from the player's top centre to a fixed point chosen by
 * type, then shows an explosion. Each draw while running advances the Benzier path and copies its
 * position into x and y. The looping bulletboss2 animation is drawn rotated to the path's angle.
 * After a caller sets rocket_state to EXPLOSION, a 400×400 explosion is drawn and width and height
 * grow to match. With running false nothing advances, but the rocket is still drawn.
 */
package vn.hs.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;
import vn.nt.hs.Benzier;

public class Rocket extends GameObject {
    public enum ROCKET_STATE {
        LIFE, EXPLOSION
    }

    TextureRegion region;
    public float time_draw;
    public float time_exp;
    public float timeremove;
    public int type;
    public ROCKET_STATE rocket_state;
    public Benzier benzier;
    float damage;
    public float speed;

    Vector2[] p;

    public Rocket(Player player, int type) {
        this.type = type;
        rocket_state = ROCKET_STATE.LIFE;

        // Type 1 bends out to the player's left through (x − 200, y + 300) and ends at (100, 600).
        // Type 2 bends right through (x + 250, y + 300) and ends at (300, 700). Any other type
        // leaves p null.
        switch (type) {
            case 1: {
                p = new Vector2[]{
                        new Vector2(player.getX() + player.getWidth() / 2,
                                player.getY() + player.getHeight()),
                        new Vector2(player.getX() - 200, player.getY() + 300),
                        new Vector2(100, 600)
                };
                break;
            }
            case 2: {
                p = new Vector2[]{
                        new Vector2(player.getX() + player.getWidth() / 2,
                                player.getY() + player.getHeight()),
                        new Vector2(player.getX() + 250, player.getY() + 300),
                        new Vector2(300, 700)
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
                // The explosion clock only grows while running, so pausing freezes the current
                // frame.
                batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_exp, true), x - 150, y - 150, 400, 400);
                width = 400;
                height = 400;
                break;
            }
        }
    }

}
