/*
 * Rocket launched from a blockhouse boss. The constructor picks a launch point on the boss, a bend
 * point and an end point by type, and hands them to a Benzier path. Each draw call while running
 * advances the path, copies its position into x and y, and draws the looping rocket animation
 * rotated to the path's angle. After a caller switches rocket_state to EXPLOSION, draw shows a
 * 250×250 explosion and sets width and height to match. When running is false the rocket is still
 * drawn, but neither the path nor the clocks advance.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;
import vn.nt.hs.Benzier;

public class RocketBossBlockhouse extends GameObject {
    public enum ROCKETBOSSBLOCKHOUSE_STATE {
        LIFE, EXPLOSION
    }

    TextureRegion region;
    public float time_draw;
    public float time_exp;
    public float timeremove;
    /**
     * Selects the path in the constructor. Types 1, 2, 4 and 5 end at fixed points, while 3 ends
     * at the player's position at launch. Any other value matches no case, and p stays null.
     */
    public int type;
    public ROCKETBOSSBLOCKHOUSE_STATE rocket_state;
    public Benzier benzier;
    float damage;
    public float speed;

    Vector2[] p;

    public RocketBossBlockhouse(Player player, BossBlockHouse boss, int type) {
        this.type = type;
        rocket_state = ROCKETBOSSBLOCKHOUSE_STATE.LIFE;
        switch (type) {
            case 1: {
                p = new Vector2[]{
                        new Vector2(boss.getX() + 94, boss.getY() + 224),
                        new Vector2(boss.getX() - 200, boss.getY() - 300),
                        new Vector2(200, 0)
                };
                break;
            }
            case 2: {
                p = new Vector2[]{
                        new Vector2(boss.getX() + 106, boss.getY() + 181),
                        new Vector2(boss.getX() - 200, boss.getY() - 300),
                        new Vector2(240, 0)
                };
                break;
            }
            // The player's position is read only once here, so a type 3 rocket does not follow the
            // player's later moves.
            case 3: {
                p = new Vector2[]{
                        new Vector2(boss.getX() + 184, boss.getY() + 153),
                        new Vector2(boss.getX(), boss.getY()),
                        new Vector2(player.getX() + player.getWidth() / 2, player.getY())
                };
                break;
            }
            case 4: {
                p = new Vector2[]{
                        new Vector2(boss.getX() + 249, boss.getY() + 180),
                        new Vector2(boss.getX() + 250, boss.getY() - 300),
                        new Vector2(240, 0)
                };
                break;
            }
            case 5: {
                p = new Vector2[]{
                        new Vector2(boss.getX() + 268, boss.getY() + 226),
                        new Vector2(boss.getX() + 250, boss.getY() - 300),
                        new Vector2(380, 0)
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
                    // time_draw uses the frame delta from Gdx while the path uses the delta
                    // argument; both grow only while running.
                    time_draw += Gdx.graphics.getDeltaTime();
                    benzier.update(delta);
                    this.x = benzier.x;
                    this.y = benzier.y;
                }
                region = LoadAnimationTexture.rocketbossblockhouse1.getKeyFrame(time_draw, true);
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
                // The blast is drawn 150 units down and left of the rocket's last position. width
                // and height take the same 250 so the object's size matches what is drawn.
                batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_exp, true), x - 150, y - 150, 250, 250);
                width = 250;
                height = 250;
                break;
            }
        }
    }

}
