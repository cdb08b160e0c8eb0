/*
 * Runs the balloon boss: the body sinks from its start height and then stays put, carrying eight
 * guns whose positions are refreshed from the body on each update. update moves the body, advances
 * two fire timers while the play screen is running, spawns shots from living guns, and moves boss
 * bullets, damaging the player on overlap. draw renders the body or its wreck, then applies rocket
 * and player-bullet damage to each gun and draws it. Once all eight guns have died, the boss
 * itself switches to DIE.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import vn.hs.bullet.Bullet;
import vn.hs.bullet.BulletPlayer;
import vn.hs.bullet.Rocket;
import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.screen.PlayScreen;

/***
 * thang qua cau
 *
 */
public class BossBalloon extends Boss {
    TextureRegion region;
    TextureRegion regiondie;
    Array<BossBalloonObject> arrSung;
    /**
     * Bullets spawned by guns 3 to 6; they are moved here and removed once they fall below the
     * screen.
     */
    Array<BulletBossBalloon> arrbulboss;
    BossBalloonObject sung1, sung2, sung3, sung4, sung5, sung6, sung7, sung8;
    public float time_boss_balloon_die;
    /**
     * Counts guns that have switched to DIE; each gun adds one at most, because the increment only
     * happens on its LIFE to DIE change.
     */
    float count_die;
    /**
     * Seconds since the last volley of the side guns 3 to 6 and of guns 1 and 2 respectively; they
     * only advance while the play screen is running.
     */
    float time_creat_bul_r, time_creat_bul_12;
    float time_boss_exp;

    public BossBalloon() {
        this.boss_state = BOSS_STATE.LIFE;
        x = 150;
        y = 810;
        dy = -1;
        score = 300;
        region = Assets.atlasMap.findRegion("quacau");
        regiondie = Assets.atlasMap.findRegion("quacaudie");
        arrSung = new Array<BossBalloonObject>();
        arrbulboss = new Array<BulletBossBalloon>();
        // Initial gun positions are offsets from the body. update recomputes them on every call,
        // with different offsets for guns 3 to 6, so these values only hold until the first
        // update.
        sung1 = new BossBalloonObject(x + 5, y + 5, 1, Assets.atlasMap.findRegion("sung4"), Assets.atlasMap.findRegion("sung4d"),
                Assets.atlasMap.findRegion("sung4s"), 100);
        sung2 = new BossBalloonObject(x + 163, y + 5, 2, Assets.atlasMap.findRegion("sung3"), Assets.atlasMap.findRegion("sung3d"),
                Assets.atlasMap.findRegion("sung3s"), 150);
        sung3 = new BossBalloonObject(x + 17, y + 105, 3, Assets.atlasMap.findRegion("sungtrai"), Assets.atlasMap.findRegion("sungtraid"),
                Assets.atlasMap.findRegion("sungtrais"), 200);
        sung4 = new BossBalloonObject(x + 47, y + 105, 4, Assets.atlasMap.findRegion("sungtrai"), Assets.atlasMap.findRegion("sungtraid"),
                Assets.atlasMap.findRegion("sungtrais"), 200);
        sung5 = new BossBalloonObject(x + 77, y + 100, 5, Assets.atlasMap.findRegion("sungphai"), Assets.atlasMap.findRegion("sungphaid"),
                Assets.atlasMap.findRegion("sungphais"), 200);
        sung6 = new BossBalloonObject(x + 97, y + 100, 6, Assets.atlasMap.findRegion("sungphai"), Assets.atlasMap.findRegion("sungphaid"),
                Assets.atlasMap.findRegion("sungphais"), 200);
        sung7 = new BossBalloonObject(x - 70, y + 125, 7, Assets.atlasMap.findRegion("sung1"), Assets.atlasMap.findRegion("sung1d"),
                Assets.atlasMap.findRegion("sung1s"), 300);
        sung8 = new BossBalloonObject(x + 177, y + 125, 8, Assets.atlasMap.findRegion("sung2"), Assets.atlasMap.findRegion("sung2d"),
                Assets.atlasMap.findRegion("sung2s"), 300);
        arrSung.add(sung1);
        arrSung.add(sung2);
        arrSung.add(sung3);
        arrSung.add(sung4);
        arrSung.add(sung5);
        arrSung.add(sung6);
        arrSung.add(sung7);
        arrSung.add(sung8);
    }

    /**
     * Spawns one boss bullet 5 units right of the gun's x, at the gun's y.
     */
    private void creatbulletboss(BossBalloonObject s) {
        BulletBossBalloon b = new BulletBossBalloon(s.getX() + 5, s.getY());
        arrbulboss.add(b);
    }

    public void update(float delta, PlayScreen playscreen) {
        // Moves by dy per call, not per second. Starting from 810 at one unit per call, y reaches
        // 419 after 391 updates, where the check below sets dy to 0.
        y = y + dy;
        if (playscreen.running) {
            time_creat_bul_r += delta;
            time_creat_bul_12 += delta;
        }
        if (y < 855 - 435) {
            dy = 0;
        }
        sung1.update(delta, x + 5, y + 5);
        sung2.update(delta, x + 163, y + 5);
        sung7.update(delta, x - 70, y + 125);
        sung8.update(delta, x + 177, y + 125);
        sung3.update(delta, x + 37, y + 82);
        sung4.update(delta, x + 55, y + 98);
        sung5.update(delta, x + 126, y + 98);
        sung6.update(delta, x + 142, y + 86);
        // Every 3 seconds of running time, each side gun still in LIFE fires one bullet; dead guns
        // are skipped, but the timer still resets.
        if (time_creat_bul_r > 3) {
            if (sung3.state == BossBalloonObject.BalloonGun.LIFE) {
                creatbulletboss(sung3);
            }
            if (sung4.state == BossBalloonObject.BalloonGun.LIFE) {
                creatbulletboss(sung4);
            }
            if (sung5.state == BossBalloonObject.BalloonGun.LIFE) {
                creatbulletboss(sung5);
            }
            if (sung6.state == BossBalloonObject.BalloonGun.LIFE) {
                creatbulletboss(sung6);
            }
            time_creat_bul_r = 0;
        }

        // Every half second, guns 1 and 2, if alive, fire through the play screen's boss-ship
        // bullet method from fixed points beside the body, passing a random value between 0 and
        // 480.
        if (time_creat_bul_12 > 0.5f) {
            if (sung1.state == BossBalloonObject.BalloonGun.LIFE) {
                playscreen.creatbulletBossShip(x - 36, y + 135, MathUtils.random(0f, 480f), 0);
            }
            if (sung2.state == BossBalloonObject.BalloonGun.LIFE) {
                playscreen.creatbulletBossShip(x + 216, y + 135, MathUtils.random(0f, 480f), 0);
            }
            time_creat_bul_12 = 0;
        }

        Iterator<BulletBossBalloon> iterator = arrbulboss.iterator();
        while (iterator.hasNext()) {
            BulletBossBalloon bull = iterator.next();
            bull.update(delta);
            // Damage is applied on every update the bullet overlaps the player; the bullet is not
            // removed on a hit.
            if (bull.Bounds().overlaps(playscreen.player.Bounds())) {
                playscreen.player.blood -= bull.damge;
            }
            // Bullets are dropped once at or below -20; the iterator's remove keeps the loop valid
            // while deleting.
            if (bull.getY() <= -20) {
                iterator.remove();
            }
        }
    }

    public void draw(SpriteBatch batch, PlayScreen playscreen) {
        switch (boss_state) {
            case LIFE:
                batch.draw(region, x, y, 1, 1, region.getRegionWidth(), region.getRegionHeight(), 1, 1, 0);
                break;
            case DIE:
                // The wreck is drawn with the living sprite's width and height.
                batch.draw(regiondie, x, y, 1, 1, region.getRegionWidth(), region.getRegionHeight(), 1, 1, 0);
                time_boss_exp = time_boss_exp + Gdx.graphics.getDeltaTime();
                // For the first 1.5 seconds of DIE, three explosions play and the boss bullets are
                // cleared on each frame.
                if (time_boss_exp < 1.5f) {
                    batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_boss_exp, false), x + 69, y + 74);
                    batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_boss_exp, true), x - 50, y + 100);
                    batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_boss_exp, false), x + 32, y + 290);
                    arrbulboss.clear();
                }
                break;
        }
        for (BulletBossBalloon bull : arrbulboss) {
            bull.draw(batch);
        }
        // Gun damage is resolved here during drawing, not in update.
        for (BossBalloonObject s : arrSung) {
            for (Rocket r : playscreen.arrRocket) {
                // A rocket only hurts a gun while exploding and after its timeremove passes 0.99,
                // costing 100 blood per frame of overlap; this test does not check the gun's
                // state.
                if (r.Bounds().overlaps(s.Bounds()) && r.rocket_state == Rocket.ROCKET_STATE.EXPLOSION && r.timeremove > 0.99f) {
                    s.blood = s.blood - 100;
                    s.isoverlaps = true;
                }
            }
            for (BulletPlayer b : playscreen.arrBulletPlayer) {
                // Only live bullets hitting live guns count; switching the bullet to EXPLOSION
                // stops it from hitting again.
                if (b.Bounds().overlaps(s.Bounds()) && b.state == Bullet.STATE.LIFE && s.state == BossBalloonObject.BalloonGun.LIFE) {
                    s.blood = s.blood - b.damge;
                    s.isoverlaps = true;
                    b.state = Bullet.STATE.EXPLOSION;
                }
                // The death check runs inside the player-bullet loop, so a gun is only marked DIE
                // on a frame where at least one player bullet exists.
                if (s.blood <= 0 && s.state == BossBalloonObject.BalloonGun.LIFE) {

                    s.state = BossBalloonObject.BalloonGun.DIE;
                    count_die++;
                }
                // Eight deaths means every gun is gone, which ends the boss.
                if (count_die >= 8) {
                    boss_state = BOSS_STATE.DIE;

                }
            }
            s.draw(batch, 1, 1);

        }
    }
}
