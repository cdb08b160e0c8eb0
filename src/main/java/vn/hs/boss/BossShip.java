/*
 * A boss built from a hull sprite and seven turrets. On every update it moves by dy until y passes
 * 358, then stops and opens a repeating firing cycle. While running, each of the six turrets in
 * arrGunship is checked against player bullets and exploding rockets. A turret whose blood reaches
 * zero turns DIE and is counted, and six such deaths switch the boss to DIE, which swaps the hull
 * texture and empties the list. draw renders the hull and turrets, then either gun7 while the boss
 * is alive or a short explosion once it is dead.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import vn.hs.bullet.Bullet;
import vn.hs.bullet.BulletPlayer;
import vn.hs.bullet.Rocket;
import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;
import vn.hs.screen.PlayScreen;

public class BossShip extends Boss {
    TextureRegion region;
    public float time_bossshipdie;
    /**
     * Counts turrets in arrGunship that went from LIFE to DIE. Each turret adds at most one
     * because the increment is guarded by the LIFE check, so 6 means all six listed turrets are
     * down.
     */
    int countdie;
    GunShip gun1;
    GunShip gun2;
    GunShip gun3;
    GunShip gun4;
    GunShip gun5;
    GunShip gun6;
    GunShip gun7;
    /**
     * Seconds into the current 2-second firing cycle. It advances only while running and after the
     * boss has stopped, and each turret fires once when this passes that turret's threshold.
     */
    float time_bullet;
    float time_explosion2;
    float time_boss_exp;
    /**
     * Holds gun1 to gun6 only. gun7 is updated and drawn but never added, so it takes no hits and
     * does not count toward the boss's death.
     */
    Array<GunShip> arrGunship;
    /**
     * Set once y passes 358 and never cleared. It gates the firing timer and is passed to every
     * turret's draw.
     */
    boolean gunreadly;

    public BossShip() {
        boss_state = BOSS_STATE.LIFE;
        x = 133;
        // Starts at -358 and gains dy=2 per update, so after 359 updates y is 360, the first value
        // above 358, and the boss halts there.
        y = -358;
        dy = 2;
        score = 300;
        region = Assets.atlasMap.findRegion("bossship");
        arrGunship = new Array<GunShip>();
        // The turret offsets from x and y here must match the ones passed to update, or turrets
        // would shift on the first update.
        gun1 = new GunShip(x + 14, y + 213, Assets.atlasMap.findRegion("gunship2"), Assets.atlasMap.findRegion("gun2shipdie"), Assets.atlasMap.findRegion("gunship2overlaps"));
        gun2 = new GunShip(x + 181, y + 213, Assets.atlasMap.findRegion("gunship2"), Assets.atlasMap.findRegion("gun2shipdie"), Assets.atlasMap.findRegion("gunship2overlaps"));
        gun3 = new GunShip(x + 14, y + 288, Assets.atlasMap.findRegion("gunship2"), Assets.atlasMap.findRegion("gun2shipdie"), Assets.atlasMap.findRegion("gunship2overlaps"));
        gun4 = new GunShip(x + 179, y + 288, Assets.atlasMap.findRegion("gunship2"), Assets.atlasMap.findRegion("gun2shipdie"), Assets.atlasMap.findRegion("gunship2overlaps"));
        gun5 = new GunShip(x + 92, y + 35, Assets.atlasMap.findRegion("gunship1"), Assets.atlasMap.findRegion("gun1shipdie"), Assets.atlasMap.findRegion("gunship1overlaps"));
        // The two gunship1 turrets get 300 blood; the others keep whatever GunShip sets.
        gun5.blood = 300;
        gun6 = new GunShip(x + 90, y + 106, Assets.atlasMap.findRegion("gunship1"), Assets.atlasMap.findRegion("gun1shipdie"), Assets.atlasMap.findRegion("gunship1overlaps"));
        gun6.blood = 300;
        gun7 = new GunShip(x + 81, y + 252, Assets.atlasMap.findRegion("gunship3"), Assets.atlasMap.findRegion("gunship2"), Assets.atlasMap.findRegion("gunship1overlaps"));
        arrGunship.add(gun1);
        arrGunship.add(gun2);
        arrGunship.add(gun3);
        arrGunship.add(gun4);
        arrGunship.add(gun5);
        arrGunship.add(gun6);
    }


    public void update(float delta, boolean running, PlayScreen playscreen) {

        // Movement happens even when not running, unlike hit checks and the fire timer.
        y += dy;
        if (y > 358) {
            dy = 0;
            gunreadly = true;
        }
        if (running) {
            time_explosion2 += Gdx.graphics.getDeltaTime();

            for (GunShip gun : arrGunship) {
                for (BulletPlayer bullet : playscreen.arrBulletPlayer) {
                    // A bullet hurts only while LIFE and only a LIFE turret. Switching it to
                    // EXPLOSION means it counts once, even if it overlaps several turrets in the
                    // same pass.
                    if (gun.Bounds().overlaps(bullet.Bounds())) {
                        if (bullet.state == Bullet.STATE.LIFE) {
                            if (gun.state == GunShip.Gunship.LIFE) {
                                bullet.state = Bullet.STATE.EXPLOSION;
                                gun.blood -= bullet.damge;
                                gun.isoverlaps = true;
                            }
                        }
                    }
                }
                for (Rocket rocket : playscreen.arrRocket) {
                    if (gun.Bounds().overlaps(rocket.Bounds())) {
                        // Rockets deal a flat 100 on each update in which they overlap while
                        // exploding with timeremove above 0.99, not at the moment of impact.
                        if (rocket.rocket_state == Rocket.ROCKET_STATE.EXPLOSION) {
                            if (rocket.timeremove > 0.99f) {
                                gun.blood -= 100;
                                gun.isoverlaps = true;
                            }
                        }
                    }
                }
                // The LIFE guard keeps countdie from rising again on later frames while blood
                // stays at or below zero.
                if (gun.blood <= 0 && gun.state == GunShip.Gunship.LIFE) {
                    gun.state = GunShip.Gunship.DIE;
                    countdie++;
                }
            }


        }
        // Turrets are repositioned every update, dead or alive, so they stay attached to the hull.
        gun1.update(x + 14, y + 213);
        gun2.update(x + 181, y + 213);
        gun3.update(x + 14, y + 288);
        gun4.update(x + 179, y + 288);
        gun5.update(x + 92, y + 35);
        gun6.update(x + 90, y + 106);
        gun7.update(x + 81, y + 252);

        if (running) {
            if (gunreadly) {
                time_bullet += delta;
            }
        }
        // Within one cycle the turrets fire in this order: gun1 at 0.5 s, gun3 at 0.7, gun4 at
        // 0.9, gun2 at 1.2, gun6 at 1.3 and gun5 at 1.5. The creatbullet flag stops a repeat until
        // the reset at 2 s, and each shot targets the player's centre.
        if (time_bullet > 0.5f) {
            if (gun1.state == GunShip.Gunship.LIFE) {
                if (!gun1.creatbullet) {
                    playscreen.creatbulletBossShip(x + 25, y + 228, playscreen.player.getX() + playscreen.player.getWidth() / 2, playscreen.player.getY() + playscreen.player.getHeight() / 2);
                    gun1.creatbullet = true;
                }
            }
        }
        if (time_bullet > 1.2f) {
            if (gun2.state == GunShip.Gunship.LIFE) {
                if (!gun2.creatbullet) {
                    playscreen.creatbulletBossShip(x + 190, y + 228, playscreen.player.getX() + playscreen.player.getWidth() / 2, playscreen.player.getY() + playscreen.player.getHeight() / 2);
                    gun2.creatbullet = true;
                }
            }
        }
        if (time_bullet > 0.7f) {
            if (gun3.state == GunShip.Gunship.LIFE) {
                if (!gun3.creatbullet) {
                    playscreen.creatbulletBossShip(x + 25, y + 299, playscreen.player.getX() + playscreen.player.getWidth() / 2, playscreen.player.getY() + playscreen.player.getHeight() / 2);
                    gun3.creatbullet = true;
                }
            }
        }
        if (time_bullet > 0.9f) {
            if (gun4.state == GunShip.Gunship.LIFE) {
                if (!gun4.creatbullet) {
                    playscreen.creatbulletBossShip(x + 190, y + 299, playscreen.player.getX() + playscreen.player.getWidth() / 2, playscreen.player.getY() + playscreen.player.getHeight() / 2);
                    gun4.creatbullet = true;
                }
            }
        }
        if (time_bullet > 1.5) {
            if (gun5.state == GunShip.Gunship.LIFE) {
                if (!gun5.creatbullet) {


                    gun5.draw_creat_bullet = true;
                    // gun5 and gun6 fire a pair, aimed 16 units left and right of the player's
                    // centre. They also set draw_creat_bullet for GunShip's drawing until the
                    // cycle resets.
                    playscreen.creatbulletBossShip(x + 87, y + 52, playscreen.player.getX() + playscreen.player.getWidth() / 2 - 16, playscreen.player.getY() + playscreen.player.getHeight() / 2);
                    playscreen.creatbulletBossShip(x + 116, y + 52, playscreen.player.getX() + playscreen.player.getWidth() / 2 + 16, playscreen.player.getY() + playscreen.player.getHeight() / 2);
                    gun5.creatbullet = true;
                }
            }
        }
        if (time_bullet > 1.3) {
            if (gun6.state == GunShip.Gunship.LIFE) {
                if (!gun6.creatbullet) {
                    gun6.draw_creat_bullet = true;
                    playscreen.creatbulletBossShip(x + 90, y + 132, playscreen.player.getX() + playscreen.player.getWidth() / 2 - 16, playscreen.player.getY() + playscreen.player.getHeight() / 2);
                    playscreen.creatbulletBossShip(x + 120, y + 132, playscreen.player.getX() + playscreen.player.getWidth() / 2 + 16, playscreen.player.getY() + playscreen.player.getHeight() / 2);
                    gun6.creatbullet = true;
                }
            }
        }


        // Passing 2 s starts a new cycle: time_bullet restarts at 0 and every firing flag is
        // cleared, so each live turret fires once more.
        if (time_bullet > 2) {
            time_bullet = 0;
            gun1.creatbullet = false;
            gun2.creatbullet = false;
            gun3.creatbullet = false;
            gun4.creatbullet = false;
            gun5.creatbullet = false;
            gun5.draw_creat_bullet = false;
            gun6.creatbullet = false;
            gun6.draw_creat_bullet = false;
        }
        // Once DIE, the hull takes the wreck texture and the turret list is emptied, so no further
        // hits register. This block repeats each update with the same result.
        if (countdie >= 6)
            boss_state = BOSS_STATE.DIE;
        if (boss_state == BOSS_STATE.DIE) {
            region = LoadAnimationTexture.bossshipdie;
            arrGunship.clear();
        }

    }


    public void draw(SpriteBatch batch, Player player, boolean running) {
        batch.draw(region, x, y);
        gun1.draw(batch, 16, 25, player, gunreadly);
        gun2.draw(batch, 16, 25, player, gunreadly);
        gun3.draw(batch, 16, 25, player, gunreadly);
        gun4.draw(batch, 16, 25, player, gunreadly);
        gun5.draw(batch, 19, 30, player, gunreadly);
        gun6.draw(batch, 19, 30, player, gunreadly);
        // While alive, gun7 is drawn. After death it is replaced by three explosion animations
        // keyed on time_boss_exp, which advances by the frame delta even when not running; they
        // stop after 1.5 s.
        if (boss_state == BOSS_STATE.LIFE)
            gun7.draw(batch, 27, 26, player, gunreadly, running);
        else {
            time_boss_exp += Gdx.graphics.getDeltaTime();
            if (time_boss_exp < 1.5f) {
                batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_boss_exp, false), x + 69, y + 74);
                batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_boss_exp, true), x - 50, y + 100);
                batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_boss_exp, false), x + 32, y + 290);
            }
        }

    }

}
