/*
 * A turret on a larger boss; type 1 to 5 picks its offsets, firing style and hit box. The owner
 * calls update each frame with a position and a flag that lets time_readly count up. draw does the
 * per-frame work: it renders the live or dead sprite, runs the beam list, flashes on hits, and
 * after 2 s of readiness opens a 3-second burst, then resets. During a burst, types 1 and 2 emit
 * Lade beams that are kept in arrLade and hurt the player on contact. Types 3 and 4 ask PlayScreen
 * for aimed shots.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import vn.hs.bullet.Bullet;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.screen.PlayScreen;

public class GunBlockHouse extends GameObject {
    float time_bullet1;
    float time_bullet2;
    float time_bullet3;
    float time_bullet4;
    /**
     * Wait before a burst. It grows in update only while running and while the caller passes
     * drawlade true, and draw starts a burst once it exceeds 2 s.
     */
    public float time_readly;
    float lade1 = -180;
    float lade2 = -180;
    float lade3 = -180;
    float lade4 = -180;
    boolean lade1L;
    boolean lade2L;
    boolean lade3L;
    boolean lade4L;
    /**
     * Length of the current burst. At 3 s draw clears time_readly, time_fire and drawlade, so one
     * cycle is 2 s of waiting plus 3 s of firing.
     */
    public float time_fire;
    public float goc_canhquat;
    public TextureRegion region;
    public TextureRegion die;
    public TextureRegion overlaps;
    public boolean isoverlaps;
    public TextureRegion tenluakkc;
    float blood, timeoverlaps, time_die;
    public BlockHouseGun state;
    Array<Lade> arrLade;
    /**
     * True only during a burst; draw sets and clears it, and drawlade() spawns shots only while it
     * is true.
     */
    boolean drawlade;
    public int type;

    /**
     * width and height come from the live texture; state starts at LIFE.
     */
    public GunBlockHouse(float x, float y, int type, TextureRegion region, TextureRegion die, TextureRegion overlaps, float blood) {
        this.x = x;
        this.y = y;
        this.type = type;
        this.region = region;
        this.die = die;
        this.overlaps = overlaps;
        this.blood = blood;
        state = BlockHouseGun.LIFE;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        arrLade = new Array<Lade>();

    }

    /**
     * The drawlade argument is the owner's permission to count toward a burst and is separate from
     * the field of the same name.
     */
    public void update(float delta, float x, float y, PlayScreen playscreen, boolean drawlade) {
        this.x = x;
        this.y = y;

        if (playscreen.running) {
            if (drawlade)
                time_readly += delta;
        }

    }

    public void draw(SpriteBatch batch, PlayScreen playscreen, float delta) {

        switch (state) {
            case LIFE:
                batch.draw(region, x, y);
                // Beam movement, hits and removal run inside drawing, so they happen only when
                // draw is called, including between bursts.
                drawlade(batch, drawlade, playscreen, delta);
                // Hit flash: the overlaps texture is drawn on top for 0.2 s of frame time after
                // isoverlaps is set.
                if (isoverlaps) {
                    batch.draw(overlaps, x, y);
                    timeoverlaps += Gdx.graphics.getDeltaTime();
                    if (timeoverlaps > 0.2f) {
                        isoverlaps = false;
                        timeoverlaps = 0;
                    }
                }
                if (time_readly > 2) {
                    drawlade = true;
                    if (playscreen.running) {
                        time_fire += Gdx.graphics.getDeltaTime();
                        // The muzzle glow and firing animation are placed per type; type 5 has no
                        // case and draws neither.
                        switch (type) {
                            case 1:
                                batch.draw(LoadAnimationTexture.locot_vongdo, x + 23, y + 155);
                                batch.draw(LoadAnimationTexture.bullet5.getKeyFrame(time_fire, true), x - 10, y + 130);
                                break;
                            case 2:
                                batch.draw(LoadAnimationTexture.locot_vongdo, x + 135, y + 150);
                                batch.draw(LoadAnimationTexture.bullet5.getKeyFrame(time_fire, true), x + 102, y + 127);
                                break;
                            case 3:
                                batch.draw(LoadAnimationTexture.locot_vongdo, x + 24, y + 108);
                                batch.draw(LoadAnimationTexture.bullet5.getKeyFrame(time_fire, true), x - 10, y + 82);
                                break;
                            case 4:
                                batch.draw(LoadAnimationTexture.locot_vongdo, x + 24, y + 107);
                                batch.draw(LoadAnimationTexture.bullet5.getKeyFrame(time_fire, true), x - 10, y + 82);
                                break;

                        }
                    }
                    if (time_fire > 3) {
                        time_readly = 0;
                        time_fire = 0;
                        drawlade = false;
                    }
                }
                break;
            // A dead turret shows its wreck sprite with a looping fire animation at a per-type
            // offset, and type 5 has its own spot.
            case DIE:
                time_die += Gdx.graphics.getDeltaTime();
                batch.draw(die, x, y);
                //fire
                switch (type) {
                    case 1:
                        batch.draw(LoadAnimationTexture.fire1.getKeyFrame(time_die, true), x + 23, y + 155);
                        break;
                    case 2:
                        batch.draw(LoadAnimationTexture.fire1.getKeyFrame(time_die, true), x + 135, y + 150);
                        break;
                    case 3:
                        batch.draw(LoadAnimationTexture.fire1.getKeyFrame(time_die, true), x + 24, y + 108);
                        break;
                    case 4:
                        batch.draw(LoadAnimationTexture.fire1.getKeyFrame(time_die, true), x + 24, y + 107);
                        break;
                    case 5:
                        batch.draw(LoadAnimationTexture.fire1.getKeyFrame(time_die, true), x + 67, y + 122);
                        break;
                }
                break;
        }
    }

    private void creatbullet(float x, float y, float angle) {
        Lade lade = new Lade();
        lade.state = Bullet.STATE.LIFE;
        lade.setPos(x, y);
        lade.angle = angle;
        arrLade.add(lade);

    }

    /**
     * Both the argument and the field must be true to spawn. draw passes the field itself, so in
     * that call the two always agree.
     */
    public void drawlade(SpriteBatch batch, boolean drawlade, PlayScreen playScreen, float delta) {
        if (drawlade) {
            if (this.drawlade) {
                // All four timers advance, but only the one matching type is read. Types 1 and 2
                // emit a beam every 0.2 s; types 3 and 4 fire an aimed shot every 2 s.
                time_bullet3 += delta;
                time_bullet4 += delta;
                time_bullet1 += delta;
                time_bullet2 += delta;
                switch (type) {
                    case 1:
                        if (time_bullet1 > 0.2f) {
                            creatbullet(x + 32, y - 100, -180);
                            time_bullet1 = 0;
                        }
                        break;
                    case 2:
                        if (time_bullet2 > 0.2f) {
                            creatbullet(x + 146, y - 100, -180);
                            time_bullet2 = 0;
                        }
                        break;
                    case 3:
                        if (time_bullet3 > 2) {

                            // Targets the player's horizontal centre at the player's getY().
                            playScreen.creatbulletBossShip(x + 32, y + 100, playScreen.player.getX() + playScreen.player.getWidth() / 2, playScreen.player.getY());
                            time_bullet3 = 0;
                        }
                        break;
                    case 4:
                        if (time_bullet4 > 2) {
                            playScreen.creatbulletBossShip(x + 32, y + 100, playScreen.player.getX() + playScreen.player.getWidth() / 2, playScreen.player.getY());
                            time_bullet4 = 0;
                        }
                        break;
                }
            }

        }
        // Removing through the iterator is what allows beams to be deleted inside this loop.
        Iterator<Lade> iterator = arrLade.iterator();
        while (iterator.hasNext()) {
            Lade lade = iterator.next();
            switch (lade.state) {
                case LIFE:
                    lade.update(delta);
                    lade.draw(batch);
                    if (lade.Bounds().overlaps(playScreen.player.Bounds())) {
                        if (lade.state == Bullet.STATE.LIFE) {
                            lade.state = Bullet.STATE.EXPLOSION;
                            // A beam that touches the player explodes and costs 5 of bloodplayer,
                            // once, since its state leaves LIFE.
                            playScreen.bloodplayer -= 5;
                        }
                    }
                    break;
                case EXPLOSION:
                    lade.time_bullet_player_remove += Gdx.graphics.getDeltaTime();
                    // An exploding beam stays in the list for 0.39 s of frame time, then is
                    // removed.
                    if (lade.time_bullet_player_remove > .39f) {
                        iterator.remove();
                        lade.time_bullet_player_remove = 0;

                    }
                    break;
            }
            // Beams past x -150 or 680, or above y 810, become EXPLOSION and so are removed after
            // the 0.39 s delay. This also runs on a beam removed in the same pass, with no effect
            // on the list.
            if (lade.getX() < -150 || lade.getX() > 680 || lade.getY() > 810) {
                lade.state = Bullet.STATE.EXPLOSION;
            }


        }

    }

    /**
     * Writes a per-type hit box relative to x and y into the inherited bounds and returns that
     * same object, so callers share one rectangle. For example, type 2 at (100, 200) gives x 213,
     * y 293, 76 by 93. Any other type leaves the previous values in place.
     */
    @Override
    public Rectangle Bounds() {
        switch (type) {
            case 1:
                bounds.x = x;
                bounds.y = y + 110;
                bounds.width = 76;
                bounds.height = 81;
                break;
            case 2:
                bounds.x = x + 113;
                bounds.y = y + 93;
                bounds.width = 76;
                bounds.height = 93;
                break;
            case 3:
                bounds.x = x;
                bounds.y = y + 63;
                bounds.width = 76;
                bounds.height = 77;
                break;
            case 4:
                bounds.x = x;
                bounds.y = y + 63;
                bounds.width = 76;
                bounds.height = 77;
                break;
            case 5:
                bounds.x = x + 20;
                bounds.y = y + 68;
                bounds.width = 144;
                bounds.height = 112;
                break;
        }
        return bounds;
    }

    public enum BlockHouseGun {
        LIFE, DIE
    }

}
