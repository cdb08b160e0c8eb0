/*
 * Runs one level of a vertical scrolling shooter as a libGDX screen. show builds the player, HUD,
 * skill buttons, particle pools and the result panel, and draw steps a state machine of CREAT
 * countdown, RUNNING, PAUSE, GAMEOVER and COMPLATED every frame. While running, running() handles
 * spawning, movement and collisions for planes, boats, tanks, cannons, gifts, rockets and boss
 * objects held in libGDX Arrays, and drawobject renders the same arrays every frame in a fixed
 * layer order. Touch input moves invisible actors that the player and helpers follow, and most
 * rules branch on Assets.mapID and its last digit. Health lives in bloodplayer against the maximum
 * player.blood, score in the static SCORE, and kills per enemy kind in numEnemy and scoreEnemy,
 * which feed the HUD, the star rating and saved progress.
 */
package vn.hs.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.imads.gengine.control.ControlAllAds;

import java.util.Iterator;

import vn.hs.Config.Config;
import vn.hs.background.Background;
import vn.hs.background.HD981;
import vn.hs.boss.BulletBossFly;
import vn.hs.bullet.Bullet;
import vn.hs.bullet.BulletEnemy;
import vn.hs.bullet.BulletPlayer;
import vn.hs.bullet.Rocket;
import vn.hs.enemy.Cannon;
import vn.hs.enemy.Enemy;
import vn.hs.enemy.EnemyBoat;
import vn.hs.enemy.Tank;
import vn.hs.game.Assets;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.game.MainGame;
import vn.hs.game.SettingGame;
import vn.hs.gift.Gift;
import vn.hs.map.LoadMap;
import vn.hs.other.Clound;
import vn.hs.other.NoteGame;
import vn.hs.player.Kids;
import vn.hs.player.Minister;
import vn.hs.player.Player;
import vn.hs.player.ScanSkill;
import vn.nt.hs.MathOption;
import vn.nt.hs.MyButton;
import vn.nt.hs.Particle;

public class PlayScreen extends BaseScreen {
    /**
     * SCORE is static, so it survives from one PlayScreen to the next; show copies it into
     * recScore, and in this class only the replay button and the next button after a game over
     * reset it to zero.
     */
    public static int SCORE = 0, levelshow;
    //=======================================================================//
    //                 Player
    //========================================================================//
    TextureRegion TTR_player;
    float time_texture_player;
    public Player player;
    /**
     * typebullet is the active firing pattern; typebulletRencent remembers the base pattern so a
     * timed power-up (M, S or L) can revert to it in bulletplayer.
     */
    public TypeBulletPlayer typebullet, typebulletRencent;
    /**
     * fire is true from touchDown or touchDragged until touchUp on any pointer, and it gates all
     * player and helper shooting.
     */
    public boolean fire = false, movePlayer = false;
    /**
     * Pools.get hands out libGDX's shared pool for BulletPlayer, so creatbullet must reset every
     * field it relies on, and dispose empties that shared pool.
     */
    public Pool<BulletPlayer> poolBulletPlayer;
    public Array<BulletPlayer> arrBulletPlayer;
    /**
     * Touch coordinates after conversion to world units with y measured up from the bottom, and
     * the target point the player is moved to.
     */
    public float xMove, yMove, xTouch, yTouch;
    /**
     * numEnemy and scoreEnemy are indexed by enemy kind as written in this class: 0 for Enemy
     * objects, 1 tanks, 2 boats, 3 cannons, and index 4 is only displayed. count records how many
     * enemies each creatEnemy slot has spawned.
     */
    public int[] count, numEnemy, scoreEnemy;
    public long subScore;
    /**
     * Current health; player.blood is the maximum it is clamped to and compared against for the
     * health bar, the frame image and the damage overlays.
     */
    public float bloodplayer;
    public float time_bullet_player;
    /**
     * dXcamera is the per-frame horizontal step of the shake in camera, and cameraLeft marks where
     * the shake is in its cycle.
     */
    float dXcamera;
    boolean cameraLeft = true;
    //========================================================================//
    //                 Background
    //========================================================================//
    public float scrollTimer = 0;
    /**
     * A ring of five background tiles, each 800 units tall; background recycles the lowest one to
     * the top.
     */
    public Array<Background> arrBGR;
    LoadMap loadmap;
    boolean kid = false;
    int nhacmanchoi;
    boolean pauseActor;
    boolean complateactor;
    boolean condauwinactor;
    boolean gameoveactor;
    public int recScore;
    float widtblood, xBars;
    /**
     * timelevel is the level length the progress bar spans (90 or 160 seconds), barMax the
     * marker's travel in pixels, and xBars the marker position computed in blood.
     */
    float timelevel, barMax;

    /**
     * Volumes of the chosen play track and of Assets.boss, crossfaded in draw on maps whose id
     * ends in 9.
     */
    float playvolume, bossvolume;
    /**
     * Mirror of gameState == RUNNING, set at the top of each draw and passed to draw methods so
     * animations only advance while playing.
     */
    public boolean running;
    /**
     * Spawn switches read by background: creatlocot enables cannons, and boss enables HD981 and
     * boat spawning; nothing in this class sets them false.
     */
    public boolean creatlocot = true;
    public boolean boss = true;

    //========================================================================//
    //                 Enemy
    //========================================================================//
    public float[] time_add_enemy;
    float time_add_boat;
    float time_add_tank;
    float time_add_cannon;
    float time_add_hd981;

    float count_tank = 1;
    float count_boat = 1;
    float count_cannon;
    /**
     * count_bullet_cannon and time_creat_bullet_cannon are single fields shared by all cannons, so
     * cannons firing at the same time advance the same volley counter and timer.
     */
    int count_bullet_cannon;
    float time_creat_bullet_cannon;
    float time_effects;
    public float[] timeLoop;
    public Array<EnemyBoat> arrBoat;
    public Array<Tank> arrTank;
    public Array<Enemy> arrEnemy;
    public Array<Cannon> arrCannon;

    /**
     * The time_tang fields drive the 0.3 second flash of each mission icon after a kill of that
     * kind; time_sapchet drives the blinking overlay at low health.
     */
    float time_tangMB, time_tangLC, time_tangT, time_tangXT, time_sapchet;
    boolean tangMB, tangLC, tangT, tangXT, sapchet;
    /**
     * Total Enemy objects spawned through creatEnemy, the denominator of killpercen.
     */
    int count_enemy = 0;
    /******************  HD981  *********************/
    Array<HD981> arrhd981;

    /*****************************************************************/
    public Image in, on;
    public Array<Rocket> arrRocket;
    public Array<BulletEnemy> arrBulletEnemy;
    public Array<Gift> arrGift;
    public Actor playerAction, kidAction;
    MyButton skillKids;
    MyButton skillrocket;
    /**
     * One-shot flags set on a hit and consumed in the same loop iteration to subtract damage.
     */
    boolean downHPplayer, downHPkid1, downHPkid2;
    boolean downHPEnemy = false;
    boolean zoomKid, zoomRoc;
    ImageButton replay, home, next, btnpause;

    /**
     * Drives draw: CREAT counts down, RUNNING plays, PAUSE shows the shop, and GAMEOVER and
     * COMPLATED play the ending and the result panel.
     */
    public GAME_STATE gameState;
    //=========================================================================//
    /************************ Score all ***************************************************/
    public Array<NoteGame> arrNote;
    public Label.LabelStyle labelStyle;
    Label.LabelStyle totalscoreStyle;
    public Label totalMoney, totalScore;
    /**
     * Rows of the result panel, one per enemy kind in numEnemy and scoreEnemy order.
     */
    Label[] lblnumEnemy, lblscoreEnemy;
    /**
     * Star rating from 1 to 3 chosen on completion; it stays 0 otherwise, which also keeps
     * drawEffectsWin idle.
     */
    int number_setStar;
    public BitmapFont font_score, font_mission, font_skill, font_note;
    MoveScreen movescreen;
    /**
     * Percentage of spawned Enemy objects counted in numEnemy[0], truncated to a whole number in
     * draw.
     */
    public float killpercen;
    Image condauWin, condauLose, baove;
    Image star1, star2, star3;
    /**
     * Guards so each star's drop animation is queued only once.
     */
    boolean star1actor, star2actor, star3actor;
    public Array<ScanSkill> arrscanskill;
    public Array<Clound> arrClound;
    /**
     * Seconds left in the CREAT countdown; it starts at 4 and is shown as 3, 2, 1 and then GO.
     */
    float countdown = 4;
    /**
     * time_runningtocomplate times the 3.8 second ending animation; time_complate times the staged
     * star reveal that follows it.
     */
    float time_runningtocomplate, time_complate;

    public boolean vibrate;
    boolean killAll = false;
    /**
     * While true, enemy bullets and collisions do not reduce bloodplayer. It starts true and draw
     * clears it once timebaove passes 10 seconds, so every level opens protected through the
     * countdown and the first seconds of play.
     */
    public boolean checkbaove = true;
    /**
     * One-shot flags turned into a rain or snow particle on the first RUNNING frame.
     */
    boolean addRain;
    boolean addSnow;
    /******************  Particle  ********************/

    public ParticleEffectPool poolparticle, poolparticleSmoke, poolparticleWave, poolparticleRain, poolparticleSnow;
    public ParticleEffectPool poolparticleduoinaybay;
    ParticleEffect effect, effectsmoke, effectwave, effectrain, effectsnow, effectduoimaybay, bombEffectwin;
    Array<Particle> arrparticle;
    Array<Particle> arrparticleRain;

    /**
     * Fire timers for kid1 and kid2, each firing one bullet every 0.25 seconds while fire is true.
     */
    public float time_bullet_kid1, time_bullet_kid2;
    float timeMove;
    //==============================Shoop=========================================//
    Shop shop;

    Group win;
    Image backwin;
    Minister hotong;
    float timebaove;
    boolean hidebuutonskill;
    boolean showbuttonskill = false;
    float timeskill;
    /**
     * kcMove holds the distance of the last move; timegame counts seconds of CREAT plus RUNNING
     * and is passed to loadmap and the progress bar; xCamera is the camera centre, resting at 240.
     */
    float kcMove, timegame, timebar, xCamera = 240;
    float time_vibrate;
    float time_bv;
    /**
     * Shared region from LoadAnimationTexture whose width blood rewrites every frame to show
     * health.
     */
    TextureRegion ttrblood;

    boolean Draweffectwin = false;
    /**
     * Fixed per screen instance; show_full is only called when it equals 3.
     */
    private int showfull;

    private final int div = 0;
    /**
     * One-effect arrays for the three staged bursts of the win effect; drawEffectsWin frees and
     * empties each array when its burst completes.
     */
    Array<ParticleEffectPool.PooledEffect> effects1;
    ParticleEffectPool.PooledEffect effectwin, effectwin1, effectwin2;
    Array<ParticleEffectPool.PooledEffect> effects, effects2;

    /**
     * Only values that do not depend on the map are prepared here; everything else is built in
     * show, so each level needs a fresh instance, as the replay button creates.
     */
    public PlayScreen(Game game) {
        super(game);
        poolBulletPlayer = Pools.get(BulletPlayer.class);

        // Starting HUD sizes: 132 is the full width of the health region and barMax the travel of
        // the progress marker used by blood.
        widtblood = 132;
        xBars = 90;
        barMax = 160;
        ttrblood = LoadAnimationTexture.blood;

        // MathUtils.random with ints includes both ends, so this is 1, 2, 3 or 4, giving show_full
        // a one-in-four chance per instance.
        showfull = MathUtils.random(1, 4);
    }

    @Override
    public void show() {
        super.show();
        MainGame.handle.sendScreen("Play Screen --- " + Assets.mapID);
        MainGame.handle.showbanner();
        // Starts in CREAT so draw runs the four second countdown first; touch ignores every state
        // but RUNNING.
        gameState = GAME_STATE.CREAT;
        // recScore starts at the carried SCORE so score() does not count up from zero on later
        // levels.
        recScore = SCORE;

        loadmap = new LoadMap();
        LoadAnimationTexture.loadbackground(Assets.mapID);
        Assets.thoitiet();
        // Picks one of three looping play tracks at volume 0.4 and keeps that volume in playvolume
        // for the crossfade in draw.
        nhacmanchoi = MathUtils.random(1, 3);
        switch (nhacmanchoi) {
            case 1:
                Assets.playMusic(Assets.manchoi1, true);
                Assets.manchoi1.setVolume(playvolume = 0.4f);
                break;
            case 2:
                Assets.playMusic(Assets.manchoi2, true);
                Assets.manchoi2.setVolume(playvolume = 0.4f);
                break;
            case 3:
                Assets.playMusic(Assets.manchoi3, true);
                Assets.manchoi3.setVolume(playvolume = 0.4f);
                break;
        }
        // The boss track starts now, looping at volume 0, so draw only has to raise its volume on
        // maps ending in 9.
        Assets.playMusic(Assets.boss, true);
        Assets.boss.setVolume(bossvolume = 0.0f);
        Assets.speedBackground = 1;
        killpercen = 0;
        loadBackground();


        //----------------------------------------------------------------------------
        player = new Player();
        player.state = Player.STATEPlayer.RUNNING;
        playerAction = new Actor();
        playerAction.setPosition(player.getX(), player.getY());
        // Flies the player up to y 280 over three seconds, covering most of the countdown.
        playerAction.addAction(Actions.moveTo(player.getX(), 280, 3));
        playerAction.setOrigin(playerAction.getWidth() / 2, playerAction.getY());
        stage.addActor(playerAction);

        //Them mau tang khi loadmap
        if (Assets.mapID == 97) {
            player.blood += 200f;
        } else if (Assets.mapID == 98) {
            player.blood += 50f;
        }
        bloodplayer = player.blood;


        ///======================================================
        if (Assets.mapID % 10 == 4 || Assets.mapID % 10 == 8) {
            Assets.hotong = true;
        }

        // Maps ending in 3 or 7 start with reduced health: a third is removed below map 50 and
        // half from map 50 on, so 300 becomes 200 or 150 while the maximum stays 300.
        if (Assets.mapID % 10 == 3 || Assets.mapID % 10 == 7) {
            Assets.halfBlood = true;
        }
        if (Assets.hotong) {
            // The Minister gets the player and moves below it; drawplayer ends the game when its
            // blood reaches zero.
            hotong = new Minister(player);
            hotong.addAction(Actions.moveTo(player.getX(), 180, 3));
            stage.addActor(hotong);
            Assets.hotong = false;
        }
        if (Assets.halfBlood) {
            if (Assets.mapID < 50) {
                bloodplayer -= bloodplayer / 3;
            } else {
                bloodplayer -= bloodplayer / 2;
            }
            Assets.halfBlood = false;
        }
        // These collections must exist before the first draw, because running and drawobject
        // iterate them without null checks.
        loadBulletPlayer();
        // Every level starts with the two-bullet pattern, which is also the pattern that power-ups
        // revert to.
        typebullet = TypeBulletPlayer.TWO;
        typebulletRencent = typebullet;
        arrBoat = new Array<EnemyBoat>();
        arrTank = new Array<Tank>();
        loadenemy();
        loadBulletEnemy();
        loadgift();
        //--------------------------------------------------------------------
        arrRocket = new Array<Rocket>();
        arrscanskill = new Array<ScanSkill>();
        arrClound = new Array<Clound>();
        arrCannon = new Array<Cannon>();
        //--------------------------------------------------------------------
        font_score = new BitmapFont(Gdx.files.internal("font/score.fnt"), false);
        font_score.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        font_note = new BitmapFont(Gdx.files.internal("font/score.fnt"), false);
        font_note.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        font_skill = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
        font_skill.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        font_mission = new BitmapFont(Gdx.files.internal("font/fontmission.fnt"), false);
        font_mission.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // The button is created at x 480 and slides to 400 over half a second; the rocket button
        // does the same lower down.
        skillKids = new MyButton(Assets.atlastPlay.findRegion("btndetu1"), Assets.atlastPlay.findRegion("btndetu2"), 90, 90, 480, 380,
                new MyButton.onClickListener() {
                    @Override
                    public void onUp() {
                        // Helpers can only be called while none is alive. A call costs one
                        // Assets.countDETU and creates kid1, kid2 and the kidAction they follow,
                        // entering from below the screen.
                        if (kid1 == null && kid2 == null) {
                            Assets.playsound(Assets.clicked, 1);
                            if (Assets.countDETU > 0) {
                                Assets.playsound(Assets.radio, 1);
                                kidAction = new Actor();
                                kidAction.setPosition(player.getX(), -100);
                                kidAction.addAction(Actions.moveTo(playerAction.getX() - 100, playerAction.getY() - 30, 1));
                                stage.addActor(kidAction);
                                //********************//
                                kid1 = new Kids();
                                kid2 = new Kids();
                                kid = true;
                                Assets.countDETU--;
                                hidebuutonskill = true;
                            }
                        }
                    }
                });
        skillKids.addAction(Actions.moveTo(400, 380, 0.5f));
        stage.addActor(skillKids);
        skillrocket = new MyButton(Assets.atlastPlay.findRegion("btnrocket1"), Assets.atlastPlay.findRegion("btnrocket2"), 90, 90, 480, 280,
                new MyButton.onClickListener() {
                    @Override
                    public void onUp()
                    {
                        // The sounds play on every press, but rockets are only launched while
                        // Assets.countTenLua is positive; the two rocket types explode at
                        // different heights in rocket.
                        Assets.playsound(Assets.clicked, 1);
                        Assets.playsound(Assets.phongtenlua, 0.6f);
                        if (Assets.countTenLua > 0) {
                            creatRocket(1);
                            creatRocket(2);
                            Assets.countTenLua--;
                            hidebuutonskill = true;
                        }
                    }
                });
        skillrocket.addAction(Actions.moveTo(400, 280, 0.5f));
        stage.addActor(skillrocket);
        btnpause = Assets.createImageButton("pause", "pauses", Assets.skinPlay);
        btnpause.setPosition(425, 10);
        stage.addActor(btnpause);

        // baove is sized from Assets.type_player, so type 2 gives 200 by 160; draw moves it under
        // the player every frame.
        baove = new Image(Assets.atlastPlay.findRegion("baove"));
        baove.setPosition(player.getX(), player.getY() + 20);
        baove.setSize(130 + (Assets.type_player * 35), 140 + (10 * (Assets.type_player - 1)) + 10);
        baove.setOrigin(baove.getWidth() / 2, baove.getHeight() / 2);

        //**************Note******************************************************//
        arrNote = new Array<NoteGame>();

        //=========================================================================================//
        //*************************************PARTICLE*********************************************//
        //=========================================================================================//
        arrparticle = new Array<Particle>();
        arrparticleRain = new Array<Particle>();

        // Each particle definition is loaded once as a prototype, and its pool hands out copies of
        // it.
        effect = new ParticleEffect();
        effect.load(Gdx.files.internal("particle/maybay/maybay.p"),
                Gdx.files.internal("particle/maybay"));
        poolparticle = new ParticleEffectPool(effect, 1, 2);

        effectsmoke = new ParticleEffect();
        effectsmoke.load(Gdx.files.internal("particle/smokeDark.p"), Gdx.files.internal("particle"));
        poolparticleSmoke = new ParticleEffectPool(effectsmoke, 1, 2);

        effectwave = new ParticleEffect();
        effectwave.load(Gdx.files.internal("particle/wave.p"), Gdx.files.internal("particle"));
        poolparticleWave = new ParticleEffectPool(effectwave, 1, 2);

        effectrain = new ParticleEffect();
        effectrain.load(Gdx.files.internal("particle/mua2.p"), Gdx.files.internal("particle"));
        poolparticleRain = new ParticleEffectPool(effectrain, 1, 2);

        effectsnow = new ParticleEffect();
        effectsnow.load(Gdx.files.internal("particle/tuyetroi.p"), Gdx.files.internal("particle"));
        poolparticleSnow = new ParticleEffectPool(effectsnow, 1, 2);

        effectduoimaybay = new ParticleEffect();
        effectduoimaybay.load(Gdx.files.internal("particle/maybay.p"), Gdx.files.internal("particle"));
        poolparticleduoinaybay = new ParticleEffectPool(effectduoimaybay, 1, 2);

        //-----------------------------------------------------------------------------//
        effects = new Array<ParticleEffectPool.PooledEffect>();
        effects1 = new Array<ParticleEffectPool.PooledEffect>();
        effects2 = new Array<ParticleEffectPool.PooledEffect>();
        // The win pool is local, so the three obtained effects are reachable only through
        // effectwin, effectwin1, effectwin2 and their arrays; they wait at 800, 800 until
        // drawEffectsWin places them.
        bombEffectwin = new ParticleEffect();
        bombEffectwin.load(Gdx.files.internal("particle/win.p"), Gdx.files.internal("particle"));
        ParticleEffectPool bombEffectPoolwin = new ParticleEffectPool(bombEffectwin, 1, 2);
        effectwin = bombEffectPoolwin.obtain();
        effectwin.setPosition(800, 800);
        effects.add(effectwin);

        effectwin1 = bombEffectPoolwin.obtain();
        effectwin1.setPosition(800, 800);
        effects1.add(effectwin1);

        effectwin2 = bombEffectPoolwin.obtain();
        effectwin2.setPosition(800, 800);
        effects2.add(effectwin2);
        //-----------------------------------------------------------------------------//

        in = new Image(LoadAnimationTexture.giftin);
        in.addAction(Actions.forever(Actions.rotateBy(360, 10)));
        in.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.5f, 0.5f, 3), Actions.scaleTo(0.7f, 0.7f, 3))));
        in.setOrigin(in.getWidth() / 2, in.getHeight() / 2);

        on = new Image(LoadAnimationTexture.gifton);
        on.addAction(Actions.forever(Actions.rotateBy(-360, 10)));
        on.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.5f, 0.5f, 3), Actions.scaleTo(0.7f, 0.7f, 3))));
        on.setOrigin(on.getWidth() / 2, on.getHeight() / 2);


        // Weather sounds follow Assets.rain and Assets.snow; the matching particle is added from
        // running through the addRain and addSnow flags.
        if (Assets.rain) {
            addRain = true;
            Assets.playMusic(Assets.rainmusic, true);
        } else {
            Assets.stopMusic(Assets.rainmusic);
        }
        if (Assets.snow) {
            addSnow = true;
            Assets.playMusic(Assets.windmusic, true);
        } else {
            Assets.stopMusic(Assets.windmusic);
        }
        // win is the result panel, parked below the screen at y -500 until an ending slides it up
        // to y 135.
        win = new Group();
        win.setPosition(30, -500);
        //----------------------------------------------------------------------
        backwin = new Image(Assets.atlastPlay.findRegion("victoryBG"));
        win.addActor(backwin);
        stage.addActor(win);
        //----------------------------------------------------------------------------------------------//
        numEnemy = new int[5];
        scoreEnemy = new int[5];
        lblnumEnemy = new Label[5];
        lblscoreEnemy = new Label[5];
        labelStyle = new Label.LabelStyle(font_skill, font_skill.getColor());
        int i;
        // Row y follows 333 - (i / 2 + 40) * i with integer division, so rows 0 to 4 land at 333,
        // 293, 251, 210 and 165.
        for (i = 0; i < 5; i++) {
            lblnumEnemy[i] = new Label("" + numEnemy[i], labelStyle);
            lblnumEnemy[i].setPosition(189, 333 - (i / 2 + 40) * i);
            win.addActor(lblnumEnemy[i]);
        }
        for (i = 0; i < 5; i++) {
            lblscoreEnemy[i] = new Label("" + scoreEnemy[i], labelStyle);
            lblscoreEnemy[i].setPosition(300, 333 - (i / 2 + 40) * i);
            win.addActor(lblscoreEnemy[i]);
        }

        totalscoreStyle = new Label.LabelStyle(font_score, font_score.getColor());
        totalScore = new Label("Score : " + SCORE, totalscoreStyle);
        totalScore.setPosition(60, 114);
        totalMoney = new Label("Coins : " + SettingGame.getmoney(), totalscoreStyle);
        totalMoney.setPosition(60, 62);

        // Both result stamps start at three times their size; the endings scale them down to 1
        // over 0.1 seconds.
        condauWin = new Image(Assets.atlastPlay.findRegion("condauwin"));
        condauWin.setBounds(36, 443, condauWin.getWidth(), condauWin.getHeight());
        condauWin.setOrigin(condauWin.getWidth() / 2, condauWin.getHeight() / 2);
        condauWin.setScale(3);

        condauLose = new Image(Assets.atlastPlay.findRegion("condauthua"));
        condauLose.setBounds(36, 443, condauLose.getWidth(), condauLose.getHeight());
        condauLose.setOrigin(condauLose.getWidth() / 2, condauLose.getHeight() / 2);
        condauLose.setScale(3);

        win.addActor(totalScore);
        win.addActor(totalMoney);

        // Stars start above the panel at y 801 and later drop with a bounce to about y 421.
        star1 = new Image(Assets.atlastPlay.findRegion("star"));
        star2 = new Image(Assets.atlastPlay.findRegion("star"));
        star3 = new Image(Assets.atlastPlay.findRegion("star"));
        star1.setPosition(109, 801);
        star2.setPosition(172, 801);
        star3.setPosition(236, 801);
        //------------------------------------------------------------------------------------

        shop = new Shop(this);
        stage.addActor(shop);
        home = Assets.createImageButton("home", "home2", Assets.skinPlay);
        home.setPosition(77, -40);
        win.addActor(home);
        // Home and next do not switch screens themselves; they set movescreen's load fields, and
        // draw hands game to movescreen.update every frame.
        home.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                movescreen.setPosition(0, 0);
                movescreen.typeScreenLoad = 1;
                movescreen.typeScreenUnLoad = 4;
                movescreen.isLoad = true;
            }
        });
        replay = Assets.createImageButton("restart", "restart2", Assets.skinPlay);
        replay.setPosition(167, -40);
        win.addActor(replay);
        // Replay resets the carried score, disposes this screen and starts a new PlayScreen for
        // the same Assets.mapID.
        replay.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SCORE = 0;
                recScore = 0;
                dispose();
                game.setScreen(new PlayScreen(game));
            }

        });
        next = Assets.createImageButton("play", "play2", Assets.skinPlay);
        next.setPosition(257, -40);
        win.addActor(next);
        next.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Assets.playsound(Assets.clicked, 1);
                // After a game over the score restarts from zero; after a completion SCORE carries
                // into the next level.
                if (gameState == GAME_STATE.GAMEOVER) {
                    SCORE = 0;
                    recScore = 0;
                }
                movescreen.addAction(Actions.moveTo(0, 0));
                movescreen.typeScreenLoad = 2;
                movescreen.typeScreenUnLoad = 4;
                movescreen.isLoad = true;
            }
        });

        // movescreen is created after the listeners that use it, which works because they read the
        // field only on click; it is added to the stage last so it draws over every other actor.
        movescreen = new MoveScreen();
        stage.addActor(movescreen);
        clicklistener();
    }

    /**
     * Pause only toggles between RUNNING and PAUSE, so pressing it during the countdown or an
     * ending does nothing. Clearing pauseActor makes draw slide the shop in on the next PAUSE
     * frame.
     */
    private void clicklistener() {
        btnpause.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Assets.playsound(Assets.clicked, 1);
                if (gameState == GAME_STATE.RUNNING) {
                    ControlAllAds.showPopupInApp();
                    pauseActor = false;
                    gameState = GAME_STATE.PAUSE;
                } else if (gameState == GAME_STATE.PAUSE) {
                    gameState = GAME_STATE.RUNNING;
                }
            }
        });
    }

    @Override
    public boolean keyDown(int keycode) {
        // Back only acts while movescreen sits below y -100. From RUNNING it pauses and slides the
        // shop up; from PAUSE it slides the shop down to y -800 and sets RUNNING only when that
        // slide ends, so play does not resume under a moving shop.
        if (keycode == Input.Keys.BACK) {

            if (movescreen.getY() < -100) {
                if (gameState == GAME_STATE.RUNNING) {
                    pauseActor = false;
                    gameState = GAME_STATE.PAUSE;
                    shop.addAction(Actions.moveTo(0, 0, 0.5f));
                } else if (gameState == GAME_STATE.PAUSE) {
                    shop.addAction(Actions.sequence(Actions.moveTo(0, -800, 0.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            gameState = GAME_STATE.RUNNING;
                        }
                    })));
                }
            }
        }
        // Returning false leaves the key event to any other input processor.
        return false;
    }

    /**
     * Converts a screen point to world units and flips y against the 800-unit height; if RATE_Y
     * were 1, a touch at screen y 200 would become y 600. Dragging starts only when a touch lands
     * inside player.BoundTouch, after which any point moves the player until touchUp.
     */
    private void touch(int screenX, int screenY) {
        if (gameState == GAME_STATE.RUNNING) {
            xTouch = screenX * Config.RATE_X;
            yTouch = 800 - screenY * Config.RATE_Y;

            if (player.BoundTouch().contains(xTouch, yTouch)) {
                player.istouch = true;
            }
            if (player.istouch) {
                xMove = xTouch;
                // The target sits 60 units above the finger so the player is not hidden under it.
                yMove = yTouch + 60;
                kcMove = MathOption.distance(player.getX(), player.getY(), xMove, yMove);
                timeMove = 0.1f;
                //===============================
                playerAction.addAction(Actions.moveTo(xMove, yMove, timeMove));

                //==================================
                if (kidAction != null) {
                    // Helpers trail 100 units left of the finger and take 0.2 seconds, lagging
                    // slightly behind the player.
                    kidAction.addAction(Actions.moveTo(xTouch - 100, yTouch, timeMove + 0.1f));
                }
                //==================================
                if (hotong != null) {
                    // The Minister drifts to 100 units below the player's current position over
                    // one second.
                    hotong.addAction(Actions.moveTo(player.getX(), player.getY() - 100, 1));
                }

            }


        }
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        fire = true;
        if (pointer < 1) {
            touch(screenX, screenY);
        }
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        fire = true;
        if (pointer < 1) {
            touch(screenX, screenY);
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        fire = false;
        player.istouch = false;
        return false;
    }

    //========================================================================//
    //                          PLAYER
    //========================================================================//
    public Kids kid1, kid2;

    /**
     * Positions and draws the helpers, the Minister and the player every frame; kid2 sits 155
     * units right of kid1, and both are tied to kidAction.
     */
    private void drawplayer(float delta) {
        if (kid) {
            if (kid1 != null) {
                kid1.setPos(kidAction.getX(), kidAction.getY());
                kid1.draw(batch, LoadAnimationTexture.kid);
                kid1.drawShadow(batch, LoadAnimationTexture.kidshadow, kid1.getX() + 40, kid1.getY() - 20);
            }
            if (kid2 != null) {
                kid2.setPos(kidAction.getX() + 155, kidAction.getY());
                kid2.draw(batch, LoadAnimationTexture.kid);
                kid2.drawShadow(batch, LoadAnimationTexture.kidshadow, kid2.getX() + 40, kid2.getY() - 20);
            }
        }
        // Enemy bullets reaching the Minister explode on it and subtract their damage; at zero
        // blood the level is lost, just as when bloodplayer runs out.
        if (hotong != null) {
            for (BulletEnemy bulletenemy : arrBulletEnemy) {
                if (bulletenemy.Bounds().overlaps(hotong.bound())) {
                    if (bulletenemy.state == Bullet.STATE.LIFE) {
                        bulletenemy.state = Bullet.STATE.EXPLOSION;
                        hotong.blood -= bulletenemy.damge;
                    }
                }
            }
            if (hotong.blood <= 0)
                gameState = GAME_STATE.GAMEOVER;

            hotong.draw(batch, this);
        }

        // player is centred horizontally on playerAction and held at or below y 700 so it stays on
        // screen.
        player.setPos(playerAction.getX() - player.getWidth() / 2, playerAction.getY());
        if (player.getY() > 700) {
            player.setY(700);
        }
        player.drawShadow(batch, player.getX() + player.getWidth() - 20, player.getY() - 85);
        player.draw(batch);

        // The trail particle is added once and then follows the player, because updateParticle
        // repositions type 4 every frame.
        if (!player.isaddParticle) {
            addParticle(poolparticleduoinaybay, player.getX() + player.getWidth() / 2 - 60,
                    player.getY() - 180 + (5 * (Assets.type_player - 1)), 4);
            player.isaddParticle = true;
        }
    }

    /**
     * Pooled bullets keep old values, so every field used by update and draw is reset here,
     * including the removal timer, before the bullet joins arrBulletPlayer.
     */
    private void creatbullet(float x, float y, float angle, Animation<TextureRegion> anim, float speed) {
        BulletPlayer bulletPlayer = poolBulletPlayer.obtain();
        bulletPlayer.state = Bullet.STATE.LIFE;
        bulletPlayer.setPos(x, y);
        bulletPlayer.angle = angle;
        bulletPlayer.anim = anim;
        bulletPlayer.speed1 = speed;
        bulletPlayer.damge = Assets.damage_bullet;
        bulletPlayer.time_bullet_player_remove = 0;
        arrBulletPlayer.add(bulletPlayer);
    }

    private void loadBulletPlayer() {
        arrBulletPlayer = new Array<BulletPlayer>();
    }

    /**
     * Spawns player and helper bullets on their timers, moves live bullets, lets them destroy
     * boss-fly bullets, and marks bullets that leave the area for removal.
     */
    private void bulletplayer(float delta) {
        //-----------------------------------------------------------------//
        if ((typebullet == TypeBulletPlayer.M || typebullet == TypeBulletPlayer.S || typebullet == TypeBulletPlayer.L)) {
            timeskill += Gdx.graphics.getDeltaTime();
            if (timeskill >= Assets.time_bullet) {
                typebullet = typebulletRencent;
                timeskill = 0;
            }
        }
        //-----------------------------------------------------------------//
        if (fire) {
            // Shot timers only advance while fire is true, so lifting the finger pauses them
            // rather than banking shots.
            time_bullet_player += Gdx.graphics.getDeltaTime();
            //=================================================================
            if (kid1 != null) {
                time_bullet_kid1 += Gdx.graphics.getDeltaTime();
                if (time_bullet_kid1 > 0.25f) {
                    creatbullet(22 + kid1.getX(), kid1.getY() + 20, 0, LoadAnimationTexture.bullet1, 25);
                    time_bullet_kid1 = 0;
                }
            }
            if (kid2 != null) {
                time_bullet_kid2 += Gdx.graphics.getDeltaTime();
                if (time_bullet_kid2 > 0.25f) {
                    creatbullet(22 + kid2.getX(), kid2.getY() + 20, 0, LoadAnimationTexture.bullet1, 25);
                    time_bullet_kid2 = 0;
                }
            }
            //=================================================================
            switch (typebullet) {
                case TWO:
                    if (time_bullet_player > 0.25f) {
                        creatbullet(player.getX() + 21 + Assets.type_player * 10, player.getY() + player.getHeight() - 20, 0, LoadAnimationTexture.bullet1, 25);
                        creatbullet(player.getX() + 66 + Assets.type_player * 10, player.getY() + player.getHeight() - 20, 0, LoadAnimationTexture.bullet1, 25);
                        typebulletRencent = TypeBulletPlayer.TWO;
                        time_bullet_player = 0;
                    }
                    break;
                case M:
                    if (time_bullet_player > 0.35f) {
                        creatbullet(player.getX() + 14 + Assets.type_player * 10, player.getY() + player.getHeight() - 30, 0, LoadAnimationTexture.bullet2, 10);
                        creatbullet(player.getX() + 29 + Assets.type_player * 10, player.getY() + player.getHeight() - 10, 0, LoadAnimationTexture.bullet2, 10);
                        creatbullet(player.getX() + 47 + Assets.type_player * 10, player.getY() + player.getHeight() - 0, 0, LoadAnimationTexture.bullet2, 10);
                        creatbullet(player.getX() + 66 + Assets.type_player * 10, player.getY() + player.getHeight() - 10, 0, LoadAnimationTexture.bullet2, 10);
                        creatbullet(player.getX() + 80 + Assets.type_player * 10, player.getY() + player.getHeight() - 30, 0, LoadAnimationTexture.bullet2, 10);
                        time_bullet_player = 0;
                    }
                    break;
                case S:
                    if (time_bullet_player > 0.5f) {
                        creatbullet(player.getX() + 11 + Assets.type_player * 10, player.getY() + player.getHeight() - 20, 20, LoadAnimationTexture.bullet3, 5);
                        creatbullet(player.getX() + 29 + Assets.type_player * 10, player.getY() + player.getHeight() - 20, 10, LoadAnimationTexture.bullet3, 5);
                        creatbullet(player.getX() + 47 + Assets.type_player * 10, player.getY() + player.getHeight() - 20, 0, LoadAnimationTexture.bullet3, 5);
                        creatbullet(player.getX() + 66 + Assets.type_player * 10, player.getY() + player.getHeight() - 20, -10, LoadAnimationTexture.bullet3, 5);
                        creatbullet(player.getX() + 83 + Assets.type_player * 10, player.getY() + player.getHeight() - 20, -20, LoadAnimationTexture.bullet3, 5);
                        time_bullet_player = 0;
                    }
                    break;
                case L:
                    if (time_bullet_player > 0.45f) {
                        creatbullet(player.getX() + 8, player.getY() + player.getHeight() - 20, 0, LoadAnimationTexture.bullet5, 2);
                        time_bullet_player = 0;
                    }
                    break;
            }
        }
        for (BulletPlayer bullet : arrBulletPlayer) {
            switch (bullet.state) {
                case LIFE:
                    bullet.update(delta);
                    //*****************************************************************************
                    if (loadmap.bossFly != null) {
                        for (BulletBossFly bul : loadmap.arrbulletbossFly) {
                            if (bullet.Bounds().overlaps(bul.Bounds())) {
                                bul.blood -= bullet.damge;
                                bullet.state = Bullet.STATE.EXPLOSION;
                            }
                            if (bul.blood <= 0) {
                                if (bul.state == Bullet.STATE.LIFE) {
                                    bul.state = Bullet.STATE.EXPLOSION;
                                    creatGift(bul);
                                }
                            }
                        }
                    }
                    break;
                case EXPLOSION:
                    bullet.time_bullet_player_remove += Gdx.graphics.getDeltaTime();
                    break;
            }
            // Bullets past x -150 or 680, or above y 810, switch to EXPLOSION so drawbulletplayer
            // can free them.
            if (bullet.getX() < -150 || bullet.getX() > 680 || bullet.getY() > 810) {
                bullet.state = Bullet.STATE.EXPLOSION;
            }
        }
    }

    /**
     * Exploding bullets show a 50 by 50 explosion for about 0.39 seconds, then go back to the pool
     * and leave the array; removal happens here, so bulletplayer may still see them in EXPLOSION
     * until then.
     */
    private void drawbulletplayer(float delta) {
        Iterator<BulletPlayer> iterbulletPlayer = arrBulletPlayer.iterator();
        while (iterbulletPlayer.hasNext()) {
            BulletPlayer bullet = iterbulletPlayer.next();
            switch (bullet.state) {
                case LIFE:
                    bullet.draw(batch);
                    break;
                case EXPLOSION:
                    batch.draw(LoadAnimationTexture.explosion.getKeyFrame(
                            bullet.time_bullet_player_remove, true),
                            bullet.getX(), bullet.getY(), 50, 50);
                    if (bullet.time_bullet_player_remove > 0.39f) {
                        poolBulletPlayer.free(bullet);
                        iterbulletPlayer.remove();
                        bullet.time_bullet_player_remove = 0;
                    }
                    break;
            }
        }
    }
    //========================================================================//
    //                          BACKGROUND
    //========================================================================//

    private void loadBackground() {
        // Tiles start at y 0, 800, 1600, 2400 and 3200, each carrying its index as id.
        arrBGR = new Array<Background>();
        arrhd981 = new Array<HD981>();
        float y = 0;
        for (int i = 0; i < 5; i++) {
            Background bg = new Background(y, i);
            y = y + 800;
            arrBGR.add(bg);
        }
    }

    /**
     * Scrolls the tiles, spawns the map-dependent ground enemies, applies player bullets to HD981
     * objects and recycles the lowest tile.
     */
    private void background(float delta) {
        for (Background back : arrBGR) {
            back.update();
        }
        //Tao HD981
        if ((Assets.mapID > 0 && Assets.mapID < 10 || Assets.mapID > 80 && Assets.mapID < 90) && boss) {
            if (arrhd981.size < 1) {
                time_add_hd981 += Gdx.graphics.getDeltaTime();
                if (time_add_hd981 > 5) {
                    HD981 hd981 = new HD981(MathUtils.random(0f, 140f), 810);
                    arrhd981.add(hd981);
                    time_add_hd981 = 0;
                }
            }
            //Tao tau thuyen
            creatBoat(MathUtils.random(115, 380), 810, 50, delta, MathUtils.randomBoolean());
        }
        for (HD981 hd : arrhd981) {
            hd.update(delta);
            if (hd.getY() < -500) {
                arrhd981.removeValue(hd, false);
            }
            for (BulletPlayer bullet : arrBulletPlayer) {
                if (bullet.Bounds().overlaps(hd.Bounds())) {
                    if (bullet.state == Bullet.STATE.LIFE) {
                        // Once an HD981 has no blood left, bullets pass through it instead of
                        // exploding.
                        if (hd.blood > 0) {
                            bullet.state = Bullet.STATE.EXPLOSION;
                            hd.blood -= bullet.damge;
                        }
                    }
                }
            }
        }
        //Tao dan phao
        if ((Assets.mapID > 10 && Assets.mapID < 20 || Assets.mapID > 40 && Assets.mapID < 50 || Assets.mapID > 50 && Assets.mapID < 60 || Assets.mapID > 90 && Assets.mapID < 100) && creatlocot) {
            creatCannon(MathUtils.randomBoolean());
        }
        //Tao Xe Tang
        if (Assets.mapID > 30 && Assets.mapID < 40 || Assets.mapID > 90 && Assets.mapID < 100) {
            creatTank(MathUtils.random(115, 380), 810, 50, delta, MathUtils.randomBoolean());
        }

        // When the lowest tile has scrolled fully off, for example to -800 while the others sit at
        // 0 to 2400, it is dropped and a tile with the same id is appended at 3200, so five tiles
        // always cover the view.
        if (arrBGR.get(0).gety() <= -800) {
            int id = arrBGR.get(0).getid();
            arrBGR.removeIndex(0);
            arrBGR.add(new Background(arrBGR.get(arrBGR.size - 1).gety() + 800, id));
        }
    }

    /**
     * Draws tiles, boats, tanks and HD981 objects beneath everything else; tank animation time
     * advances by a tenth of delta only while running.
     */
    private void drawbackGround(SpriteBatch batch, float delta) {
        for (Background back : arrBGR) {
            back.draw(batch);
        }
        for (EnemyBoat boat : arrBoat) {
            boat.draw(batch, delta, running, player);
        }
        for (Tank tank : arrTank) {
            if (running)
                tank.time_draw += delta / 10;
            tank.draw(batch, tank.time_draw, running, player);
        }
        for (HD981 hd : arrhd981) {
            hd.draw(batch, this);
        }
    }

    //========================================================================//
    //                          TANK
    //========================================================================//
    public void creatTank(float x, float y, float blood, float delta, boolean bullet) {
        time_add_tank += delta;
        if (time_add_tank > 7) {
            Tank tank = new Tank(x, y, blood, bullet);
            count_tank++;
            arrTank.add(tank);
            time_add_tank = 0;
        }
    }

    /**
     * Moves tanks, removes those below y -100, applies player bullet hits, and scores each tank
     * once when its blood reaches zero.
     */
    private void tank(float delta) {
        Iterator<Tank> iterator = arrTank.iterator();
        while (iterator.hasNext()) {
            Tank tank = iterator.next();
            tank.update(delta, running);
            if (tank.getY() < -100) {
                iterator.remove();
            }
            for (BulletPlayer bullet : arrBulletPlayer) {
                if (bullet.Bounds().overlaps(tank.Bounds())) {
                    // Bullets already exploding and tanks already DIE are skipped, so one bullet
                    // deals damage once and wrecks absorb no fire.
                    if (bullet.state != Bullet.STATE.EXPLOSION) {
                        if (tank.state != Tank.STATEENEMYTANK.DIE) {
                            bullet.state = Bullet.STATE.EXPLOSION;
                            tank.blood -= bullet.damge;
                        }
                    }
                }
            }
            // isKilled keeps the score, count and icon flash from repeating on later frames while
            // the wreck is still in the array.
            if (tank.blood <= 0 && !tank.isKilled) {
                tank.isKilled = true;
                tank.state = Tank.STATEENEMYTANK.DIE;
                numEnemy[1]++;
                tangXT = true;
                SCORE += tank.score;
                scoreEnemy[1] += tank.score;
            }
        }
    }
    //========================================================================//
    //                          BOAT
    //========================================================================//

    public void creatBoat(float x, float y, float blood, float delta, boolean bullet) {
        time_add_boat += delta;
        if (time_add_boat > 7) {
            EnemyBoat boat = new EnemyBoat(x, y, blood, bullet);
            count_boat++;
            arrBoat.add(boat);
            time_add_boat = 0;
        }
    }

    /**
     * Mirrors tank for boats: removal below y -200, bullet hits, and a one-time score into
     * numEnemy[2] and scoreEnemy[2].
     */
    private void boat(float delta) {
        Iterator<EnemyBoat> iterator = arrBoat.iterator();
        while (iterator.hasNext()) {
            EnemyBoat boat = iterator.next();
            boat.update(delta);
            if (boat.getY() < -200) {
                iterator.remove();
            }

            for (BulletPlayer bullet : arrBulletPlayer) {
                if (bullet.Bounds().overlaps(boat.Bounds())) {
                    if (bullet.state != Bullet.STATE.EXPLOSION) {
                        if (boat.state != EnemyBoat.STATEENEMYBOAT.DIE) {
                            bullet.state = Bullet.STATE.EXPLOSION;
                            boat.blood -= bullet.damge;
                        }
                    }
                }
            }
            if (boat.blood <= 0 && !boat.isKilled) {
                boat.isKilled = true;
                boat.state = EnemyBoat.STATEENEMYBOAT.DIE;
                numEnemy[2]++;
                tangT = true;
                SCORE += boat.score;
                scoreEnemy[2] += boat.score;
            }
        }
    }
    //========================================================================//
    //                          CANNON
    //========================================================================//

    public void creatCannon(boolean doublecannon) {
        time_add_cannon += Gdx.graphics.getDeltaTime();
        if (time_add_cannon > 10) {
            if (doublecannon) {
                Cannon cannon = new Cannon(MathUtils.random(10f, 180f), MathUtils.random(810f, 900f), MathUtils.random(100, 150));
                count_cannon++;
                arrCannon.add(cannon);
                Cannon cannon1 = new Cannon(MathUtils.random(240f, 420f), MathUtils.random(810f, 900f), MathUtils.random(100, 150));
                count_cannon++;
                arrCannon.add(cannon1);
            } else {
                Cannon cannon = new Cannon(MathUtils.random(10f, 400f), MathUtils.random(810f, 900f), MathUtils.random(100, 150));
                count_cannon++;
                arrCannon.add(cannon);
            }
            time_add_cannon = 0;
        }
    }

    /**
     * Cannons score once when their blood reaches zero while still LIFE; switching to DIE inside
     * that block is what prevents repeats.
     */
    private void cannon(float delta) {
        Iterator<Cannon> iterator = arrCannon.iterator();
        while (iterator.hasNext()) {
            Cannon cannon = iterator.next();
            cannon.update(delta);
            if (cannon.getY() < -200) {
                iterator.remove();
            }
            for (BulletPlayer bullet : arrBulletPlayer) {
                if (bullet.Bounds().overlaps(cannon.Bounds())) {
                    if (bullet.state != Bullet.STATE.EXPLOSION) {
                        if (cannon.state != Cannon.CannonState.DIE) {
                            bullet.state = Bullet.STATE.EXPLOSION;
                            cannon.blood -= bullet.damge;
                        }
                    }
                }
            }
            if (cannon.blood <= 0) {
                if (cannon.state == Cannon.CannonState.LIFE) {
                    numEnemy[3]++;
                    tangLC = true;
                    SCORE += cannon.score;
                    scoreEnemy[3] += cannon.score;
                    cannon.state = Cannon.CannonState.DIE;
                    Assets.playMusic(Assets.exp2, false);
                }
            }
        }
    }

    private void drawCannon() {
        for (Cannon cannon : arrCannon) {
            cannon.draw(batch, player, running);
        }
    }
    //========================================================================//
    //                          ENEMY
    //========================================================================//

    private void loadenemy() {
        // Spawn slots are indexed by creatEnemy's type, so type must stay below 1000.
        arrEnemy = new Array<Enemy>();
        time_add_enemy = new float[1000];
        count = new int[1000];
    }

    /**
     * Public; enemy() passes this screen to loadmap.Sort every frame. Each type slot waits timeadd
     * seconds between spawns and stops after Assets.HESO_SOLUONG + counts enemies, so with 5 and 3
     * the slot spawns at most 8.
     */
    public void creatEnemy(int typeairline, int type, float blood, float damge,
                           int typeBulletenemy, int score, int enemytype, float timeadd,
                           int counts, float speed, boolean creatbul, float delta) {
        time_add_enemy[type] += delta;
        if (time_add_enemy[type] > timeadd) {
            // Once the cap is reached the slot timer keeps growing but nothing more spawns, since
            // the timer only resets on a spawn.
            if (count[type] < Assets.HESO_SOLUONG + counts) {
                Enemy enemy = new Enemy();
                count_enemy++;
                enemy.time_draw = 0;
                enemy.set(typeairline, blood, damge, typeBulletenemy, score,
                        enemytype, creatbul);
                enemy.state = Enemy.STATEENEMY.LIFE;
                enemy.speed = speed;
                count[type]++;
                // Sounds depend on the gift value set by enemy.set; gift 2 is also the value that
                // makes creatGift drop a gift.
                if (enemy.gift == 2)
                    Assets.playsound(Assets.maybaygan, 0.5f);
                if (enemy.gift == 5)
                    Assets.playsound(Assets.maybayxa, 0.5f);
                arrEnemy.add(enemy);
                time_add_enemy[type] = 0;
            }
        }
    }

    /**
     * Runs the map's spawn logic first, then for each Enemy applies bullet hits, body collision
     * with the player, death, scoring, off-screen culling and gift drops.
     */
    private void enemy(final SpriteBatch batch, float delta) {

        loadmap.Sort(Assets.mapID, timegame, delta, this);

        Iterator<Enemy> iterator = arrEnemy.iterator();
        while (iterator.hasNext()) {
            Enemy enemy = iterator.next();
            for (BulletPlayer bulletPlayer : arrBulletPlayer) {
                if (bulletPlayer != null) {
                    if (enemy.Bounds().overlaps(bulletPlayer.Bounds())) {
                        if (bulletPlayer.state == Bullet.STATE.LIFE && enemy.state == Enemy.STATEENEMY.LIFE) {
                            downHPEnemy = true;
                            bulletPlayer.state = Bullet.STATE.EXPLOSION;
                        }
                    }
                    // downHPEnemy carries a confirmed hit to the damage step and is cleared at
                    // once, so each bullet hurts at most one enemy once.
                    if (downHPEnemy) {
                        enemy.blood -= bulletPlayer.damge;
                        downHPEnemy = false;
                    }

                }
            }
            // Ramming kills the enemy without setting isKilled, so it scores nothing; the player
            // loses the enemy's damage and the screen shakes unless checkbaove is on.
            if (enemy.Bounds().overlaps(player.Bounds())) {
                if (enemy.state == Enemy.STATEENEMY.LIFE) {
                    enemy.state = Enemy.STATEENEMY.DIE;
                    if (!checkbaove) {

                        vibrate = true;
                        bloodplayer -= enemy.damge;
                    }
                }
            }
            // Only enemies shot down here get creatGift and isKilled, which later grant score and
            // a possible gift.
            if (enemy.blood <= 0) {
                if (enemy.state == Enemy.STATEENEMY.LIFE) {
                    enemy.creatGift = true;
                    enemy.isKilled = true;
                    enemy.state = Enemy.STATEENEMY.DIE;
                }
            }
            // A dead enemy plays its sound once, adds its score and floating note once through
            // creatNote, and stays 0.95 seconds so its death can still be drawn before removal.
            if (enemy.state == Enemy.STATEENEMY.DIE) {
                if (!enemy.playsounddie) {
                    Assets.playsound(Assets.enemydie, 1);
                    enemy.playsounddie = true;
                }
                enemy.time_remove += Gdx.graphics.getDeltaTime();
                if (enemy.creatNote) {
                    if (enemy.isKilled) {
                        SCORE += enemy.score;
                        numEnemy[0]++;
                        tangMB = true;
                        scoreEnemy[0] += enemy.score;
                        creatnote(enemy.getX(), enemy.getY() + 30, "+" + enemy.score);
                        enemy.creatNote = false;
                    }
                }
                if (enemy.time_remove > 0.95f) {
                    iterator.remove();
                    enemy.time_remove = 0;
                }
            }
            // Leaving x -200 to 680 or y -200 to 1000 marks the enemy DIE without isKilled, so it
            // disappears without scoring.
            if (enemy.getX() <= -200) {
                enemy.state = Enemy.STATEENEMY.DIE;
            }
            if (enemy.getY() >= 1000) {
                enemy.state = Enemy.STATEENEMY.DIE;
            }
            if (enemy.getY() <= -200) {
                enemy.state = Enemy.STATEENEMY.DIE;
            }
            if (enemy.getX() >= 680) {
                enemy.state = Enemy.STATEENEMY.DIE;
            }
            if (enemy.creatGift) {
                creatGift(enemy);
                enemy.creatGift = false;
            }
        }

    }

    /**
     * Enemy animation time advances by speed times delta only while running, so paused enemies
     * hold their frame.
     */
    private void drawEnemy(float delta) {
        for (Enemy enemy : arrEnemy) {
            if (running) {
                enemy.time_draw += (enemy.speed * delta);
            }
            enemy.draw(batch, enemy.time_draw, running, this);
        }
    }
    //========================================================================//
    //                          Bullet_Enemy
    //========================================================================//

    private void loadBulletEnemy() {
        arrBulletEnemy = new Array<BulletEnemy>();
    }

    /**
     * Only enemies with creatbul fire; the bullet is set up from the enemy and the player and
     * takes the enemy's bullet type.
     */
    private void creatBulletEnemy(float delta, Enemy enemy) {
        if (enemy.creatbul) {
            BulletEnemy bulletEnemy = new BulletEnemy();
            bulletEnemy.set(enemy, player);
            bulletEnemy.state = Bullet.STATE.LIFE;
            bulletEnemy.type = enemy.typebulletenemy;
            arrBulletEnemy.add(bulletEnemy);
        }
    }

    private void creatbulletBoat(float delta, EnemyBoat boat) {
        if (boat.bullet) {
            BulletEnemy bulletEnemy = new BulletEnemy();
            bulletEnemy.set(boat, player);
            bulletEnemy.state = Bullet.STATE.LIFE;
            bulletEnemy.type = 1;
            arrBulletEnemy.add(bulletEnemy);
        }
    }

    /**
     * Tank bullets run from a point near the tank toward the player's centre at the moment of
     * firing.
     */
    private void creatbulletTank(Tank tank) {
        if (tank.bullet) {
            BulletEnemy bulletEnemy = new BulletEnemy();
            bulletEnemy.set(tank.getX() + 10, tank.getY() + 20, player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
            bulletEnemy.state = Bullet.STATE.LIFE;
            bulletEnemy.type = 1;
            arrBulletEnemy.add(bulletEnemy);
        }
    }

    /**
     * Public entry for boss-ship shots given as start and end points.
     */
    public void creatbulletBossShip(float vtx1, float vty1, float vtx2, float vty2) {
        BulletEnemy bulletEnemy = new BulletEnemy();
        bulletEnemy.set(vtx1, vty1, vtx2, vty2);
        bulletEnemy.state = Bullet.STATE.LIFE;
        bulletEnemy.type = 1;
        arrBulletEnemy.add(bulletEnemy);
    }

    /**
     * Cannon bullets take type 2; the type argument picks one of two shot variants passed to
     * BulletEnemy.set.
     */
    private void creatbulletCannon(Cannon cannon, int type) {
        BulletEnemy bulletEnemy = new BulletEnemy();
        bulletEnemy.set(cannon, player, type);
        bulletEnemy.state = Bullet.STATE.LIFE;
        bulletEnemy.type = 2;
        arrBulletEnemy.add(bulletEnemy);
    }

    /**
     * Fires for every shooter, then moves enemy bullets and resolves their hits on the player and
     * the helpers.
     */
    private void bulletEnemy(float delta, SpriteBatch batch) {
        // Enemies, boats and tanks fire every 1.5 seconds while alive; the timer keeps running
        // while dead but only resets after a shot.
        for (Enemy ene : arrEnemy) {
            ene.time_bullet_enemy += Gdx.graphics.getDeltaTime();
            if (ene.time_bullet_enemy > 1.5f) {
                if (ene.state == Enemy.STATEENEMY.LIFE) {
                    creatBulletEnemy(delta, ene);
                    ene.time_bullet_enemy = 0;
                }
            }
        }

        for (EnemyBoat boat : arrBoat) {
            boat.time_bullet_enemy += Gdx.graphics.getDeltaTime();
            if (boat.time_bullet_enemy > 1.5f) {
                if (boat.state == EnemyBoat.STATEENEMYBOAT.LIFE) {
                    creatbulletBoat(delta, boat);
                    boat.time_bullet_enemy = 0;
                }
            }
        }

        for (Tank tank : arrTank) {
            tank.time_bullet_enemy += Gdx.graphics.getDeltaTime();
            if (tank.time_bullet_enemy > 1.5f) {
                if (tank.state == Tank.STATEENEMYTANK.LIFE) {
                    creatbulletTank(tank);
                    tank.time_bullet_enemy = 0;
                }
            }
        }
        // A cannon whose fire flag is on shoots every 0.3 seconds, two bullets when its type is 1,
        // and stops after four volleys, when count_bullet_cannon exceeds 3, by clearing fire and
        // time_fire.
        for (Cannon cannon : arrCannon) {
            if (cannon.fire) {
                time_creat_bullet_cannon += delta;
                if (time_creat_bullet_cannon > 0.3f) {
                    if (cannon.state == Cannon.CannonState.LIFE) {
                        if (cannon.type == 1) {
                            creatbulletCannon(cannon, 1);
                            creatbulletCannon(cannon, 2);
                        } else {
                            creatbulletCannon(cannon, 1);
                        }
                        count_bullet_cannon++;
                        time_creat_bullet_cannon = 0;
                    }
                }
                if (count_bullet_cannon > 3) {
                    cannon.time_fire = 0;
                    cannon.fire = false;
                    count_bullet_cannon = 0;
                }
            }
        }

        for (BulletEnemy bulletenemy : arrBulletEnemy) {
            switch (bulletenemy.state) {
                case LIFE:
                    // updateMoveTo advances the bullet's cur point; copying it with setPos keeps
                    // Bounds in step for the checks below.
                    bulletenemy.updateMoveTo();
                    bulletenemy.setPos(bulletenemy.cur.x, bulletenemy.cur.y);
                    break;
                case EXPLOSION:
                    bulletenemy.time_remove_bulletenemy += Gdx.graphics.getDeltaTime();
                    break;
            }
            // Bullets leaving x -200 to 700 or y -200 to 810 switch to EXPLOSION and are dropped
            // by drawbulletEnemy after 0.2 seconds.
            if (bulletenemy.getX() <= -200 || bulletenemy.getX() >= 700
                    || bulletenemy.getY() <= -200 || bulletenemy.getY() >= 810) {
                bulletenemy.state = Bullet.STATE.EXPLOSION;
            }

            // A hit always explodes the bullet, but damage is only applied while checkbaove is
            // off.
            if (bulletenemy.Bounds().overlaps(player.Bounds())) {
                if (bulletenemy.state == Bullet.STATE.LIFE) {
                    bulletenemy.state = Bullet.STATE.EXPLOSION;
                    if (!checkbaove)
                        downHPplayer = true;
                }
            }

            if (downHPplayer) {

                bloodplayer -= bulletenemy.damge;
                downHPplayer = false;
            }
            if (kid1 != null) {
                if (bulletenemy.Bounds().overlaps(kid1.Bounds())) {
                    if (bulletenemy.state == Bullet.STATE.LIFE) {
                        bulletenemy.state = Bullet.STATE.EXPLOSION;
                        downHPkid1 = true;
                    }
                }
                if (downHPkid1) {
                    kid1.blood -= bulletenemy.damge;
                    downHPkid1 = false;
                }
                // A helper at zero blood is set to null, which stops its drawing and firing; once
                // both are gone the helper button works again.
                if (kid1.blood <= 0) {
                    kid1 = null;
                }
            }
            if (kid2 != null) {
                if (bulletenemy.Bounds().overlaps(kid2.Bounds())) {
                    if (bulletenemy.state == Bullet.STATE.LIFE) {
                        bulletenemy.state = Bullet.STATE.EXPLOSION;
                        downHPkid2 = true;
                    }
                }
                if (downHPkid2) {
                    kid2.blood -= bulletenemy.damge;
                    downHPkid2 = false;
                }
                if (kid2.blood <= 0) {
                    kid2 = null;
                }
            }
        }
    }

    /*******************************************************************************************************************************/
    void drawbulletEnemy(float delta) {
        Iterator<BulletEnemy> iterator = arrBulletEnemy.iterator();
        while (iterator.hasNext()) {
            BulletEnemy bulletenemy = iterator.next();
            switch (bulletenemy.state) {
                case LIFE:
                    bulletenemy.draw(batch);
                    break;
                case EXPLOSION:
                    bulletenemy.draw(batch, LoadAnimationTexture.explosion.getKeyFrame(bulletenemy.time_remove_bulletenemy, true));
                    if (bulletenemy.time_remove_bulletenemy > 0.2f) {
                        iterator.remove();
                        bulletenemy.time_remove_bulletenemy = 0;
                    }
                    break;
            }
        }
    }

    //========================================================================//
    //                          Gift
    //========================================================================//

    private void loadgift() {
        arrGift = new Array<Gift>();
    }

    /**
     * Only gift value 2 drops anything; the drop type is 1 to 8 inclusive, picked evenly.
     */
    private void creatGift(Enemy enemy) {
        if (enemy.gift == 2) {
            Gift gift = new Gift();
            gift.setPos(enemy.getX(), enemy.getY());
            gift.type = MathUtils.random(1, 8);
            arrGift.add(gift);
        }
    }

    /**
     * Same rule for boss-fly bullets destroyed by player fire.
     */
    private void creatGift(BulletBossFly bulboss) {
        if (bulboss.gift == 2) {
            Gift gift = new Gift();
            gift.setPos(bulboss.getX(), bulboss.getY());
            gift.type = MathUtils.random(1, 8);
            arrGift.add(gift);
        }
    }

    /**
     * Applies a pickup on contact unless the player is DIE, removes gifts that fall below y -100,
     * and pulses a skill button when its stock grows.
     */
    private void gift(float delta) {
        Iterator<Gift> iterator = arrGift.iterator();
        while (iterator.hasNext()) {
            Gift gift = iterator.next();
            if (gift.Bounds().overlaps(player.Bounds())) {
                if (player.state != Player.STATEPlayer.DIE) {
                    Assets.playsound(Assets.anvatpham, 1);
                    // 1 heals 40, clamped to the maximum in blood; 2 and 8 add a helper call or a
                    // rocket; 3 and 4 switch to M or S and restart its timer; 5 pays coins; 6
                    // requests a sweep and a shake; 7 restarts the 10 second protection.
                    switch (gift.type) {
                        case 1:
                            bloodplayer += 40;
                            creatnote(gift.getX(), gift.getY() + 30, "+ 40 HP");
                            break;
                        case 2:
                            Assets.countDETU++;
                            zoomKid = true;
                            break;
                        case 3:
                            typebullet = TypeBulletPlayer.M;
                            timeskill = 0;
                            break;
                        case 4:
                            typebullet = TypeBulletPlayer.S;
                            timeskill = 0;
                            break;
                        case 5:
                            // random(3, 10) includes 10, so the payout is a multiple of 100 from
                            // 300 to 1000.
                            int money = MathUtils.random(3, 10);
                            creatnote(gift.getX(), gift.getY() + 30, "+ " + money * 100 + " $");
                            SettingGame.addMoney(money * 100, false);
                            break;
                        case 6:
                            killAll = true;
                            vibrate = true;
                            break;
                        case 7:
                            checkbaove = true;
                            timebaove = 0;
                            creatnote(gift.getX(), gift.getY() + 30, "PROTECTED");
                            break;
                        case 8:
                            Assets.countTenLua++;
                            zoomRoc = true;
                            break;
                    }
                    iterator.remove();
                }
            }
            if (gift.getY() <= -100) {
                iterator.remove();
            }
            gift.update(delta);
        }
        // Each pulse grows the button to 1.5 over a second and back over another.
        if (zoomKid) {
            skillKids.addAction(Actions.sequence(Actions.scaleTo(1.5f, 1.5f, 1), Actions.scaleTo(1f, 1f, 1)));
            zoomKid = false;
        }
        if (zoomRoc) {
            skillrocket.addAction(Actions.sequence(Actions.scaleTo(1.5f, 1.5f, 1), Actions.scaleTo(1f, 1f, 1)));
            zoomRoc = false;
        }
    }

    private void drawGift(float delta) {
        for (Gift gift : arrGift) {
            gift.draw(batch);
        }
    }
//========================================================================//
//                          BOSS
//========================================================================//

    private void boss(float delta) {
        loadmap.boss(delta, this, running);
    }

    private void drawboss(float delta) {
        loadmap.drawboss(batch, running, delta, player, this);
    }

    private void bulletboss(float delta) {
        loadmap.bulletboss(this, delta);
    }

    private void drawbulletboss(float delta) {
        loadmap.drawbulletboss(batch, running);
    }

    //========================================================================//
//						SCORE
//========================================================================//
    private void score() {
        if (recScore < SCORE) {
            recScore++;
        }
        font_score.draw(stageBatch, "SCORE : " + recScore, 88, 757, 200, Align.left, false);
    }

    //========================================================================//
//						BLOOD
//========================================================================//
    private void blood() {
        if (Assets.mapID % 10 == 3 || Assets.mapID % 10 == 2 || Assets.mapID % 10 == 1) {
            timelevel = 90;
        } else {
            timelevel = 160;
        }
        // Health width scales to 132 pixels, so 100 of 200 gives 66; the shared region is cut to
        // that width.
        widtblood = (bloodplayer * 132 / player.blood);
        ttrblood.setRegionWidth((int) (widtblood));
        timebar = timegame;
        if (timebar > timelevel)
            timebar = timelevel;
        // The marker moves from x 70 to 230: on a 90 second map at 45 seconds it sits at 70 + 45 *
        // 160 / 90 = 150.
        xBars = 70 + (timebar * barMax / timelevel);

        batch.end();
        stageBatch.begin();

        stageBatch.draw(LoadAnimationTexture.background3d, 0, 0, 0, 0, 480, 857, 1, 1, 0);
        // The frame switches to its second image at half health or less.
        if (bloodplayer / player.blood <= 0.5f) {
            stageBatch.draw(LoadAnimationTexture.khungmau2, 5, 715);
        } else {
            stageBatch.draw(LoadAnimationTexture.khungmau, 5, 715);
        }

        stageBatch.draw(LoadAnimationTexture.blood1, 118, 764);

        stageBatch.draw(ttrblood, 118, 764);
        stageBatch.draw(LoadAnimationTexture.bars1, 90, 722);
        stageBatch.draw(LoadAnimationTexture.barsplane, xBars, 723);

        score();
        stageBatch.end();
        batch.begin();
        /****************Check die*******************/
        if (bloodplayer <= 0) {
            gameState = GAME_STATE.GAMEOVER;
        }

        // The clamp catches healing gifts applied after this method in the previous frame.
        if (bloodplayer >= player.blood) {
            bloodplayer = player.blood;
        }
    }
//========================================================================//
//						Rocket
//========================================================================//

    private void creatRocket(int type) {
        Rocket rocket = new Rocket(player, type);
        arrRocket.add(rocket);
    }

    /**
     * Called from drawobject, so it both draws and updates; rockets move only while running and
     * explode at y 500 for type 1 or 600 for type 2.
     */
    private void rocket(float delta) {
        Iterator<Rocket> iterator = arrRocket.iterator();
        while (iterator.hasNext()) {
            Rocket rocket = iterator.next();
            if (running) {
                rocket.time_draw += (rocket.speed * delta);
            }
            rocket.draw(batch, rocket.time_draw, running);
            switch (rocket.type) {
                case 1:
                    if (rocket.getY() >= 500) {
                        rocket.rocket_state = Rocket.ROCKET_STATE.EXPLOSION;
                    }
                    break;

                case 2:
                    if (rocket.getY() >= 600) {
                        rocket.rocket_state = Rocket.ROCKET_STATE.EXPLOSION;
                    }
                    break;
            }
            if (rocket.rocket_state == Rocket.ROCKET_STATE.EXPLOSION) {
                Assets.playMusic(Assets.explosion, false);
                // The explosion lasts about 0.99 seconds before removal.
                rocket.timeremove += Gdx.graphics.getDeltaTime();
                if (rocket.timeremove > 0.99f) {
                    iterator.remove();
                }
            }
            // Any live Enemy a rocket touches, exploding or not, dies and counts in numEnemy[0],
            // but without isKilled it adds no score.
            for (Enemy ene : arrEnemy) {
                if (ene.Bounds().overlaps(rocket.Bounds())) {
                    if (ene.state == Enemy.STATEENEMY.LIFE) {
                        ene.state = Enemy.STATEENEMY.DIE;
                        numEnemy[0]++;
                    }
                }
            }
            // The 100 damage to bossFly lands on the frame timeremove passes 0.99, which is also
            // the frame the rocket is removed, so each rocket hits it at most once.
            if (loadmap.bossFly != null) {
                if (rocket.Bounds().overlaps(loadmap.bossFly.Bounds()) && rocket.rocket_state == Rocket.ROCKET_STATE.EXPLOSION) {
                    if (rocket.timeremove > 0.99f) {
                        loadmap.bossFly.blood -= 100;

                    }
                }
            }
        }
    }
//========================================================================//
//						KILL ALL
//========================================================================//

    private void killAll() {
        if (killAll) {
            if (arrscanskill.size < 1) {
                ScanSkill scan = new ScanSkill();
                Assets.playsound(Assets.maybayto, 1);
                arrscanskill.add(scan);
                killAll = false;
            }
        }
    }

//========================================================================//
//						SCAN SKILL
//========================================================================//

    private void scanskill(float delta) {
        Iterator<ScanSkill> iterator = arrscanskill.iterator();
        while (iterator.hasNext()) {
            ScanSkill scan = iterator.next();
            scan.update(delta);
            for (Enemy ene : arrEnemy) {
                if (scan.Bound().overlaps(ene.Bounds())) {
                    if (ene.state != Enemy.STATEENEMY.DIE) {
                        ene.state = Enemy.STATEENEMY.DIE;
                        numEnemy[0]++;
                    }
                }
            }
            for (BulletEnemy bul : arrBulletEnemy) {
                if (scan.Bound().overlaps(bul.Bounds())) {
                    if (bul.state != Bullet.STATE.EXPLOSION) {
                        bul.state = Bullet.STATE.EXPLOSION;
                    }
                }
            }
            for (BulletBossFly bul : loadmap.arrbulletbossFly) {
                if (scan.Bound().overlaps(bul.Bounds())) {
                    if (bul.state != Bullet.STATE.EXPLOSION) {
                        bul.state = Bullet.STATE.EXPLOSION;
                    }
                }
            }
            for (EnemyBoat boat : arrBoat) {
                if (scan.Bound().overlaps(boat.Bounds())) {
                    if (boat.state != EnemyBoat.STATEENEMYBOAT.DIE) {
                        boat.state = EnemyBoat.STATEENEMYBOAT.DIE;
                    }
                }
            }
            if (scan.getY() > 800) {
                iterator.remove();
            }
        }
    }

    private void drawscanskill() {
        for (ScanSkill scan : arrscanskill) {
            scan.draw(batch);
        }
    }

    //=======================================================================//
    private void creatClound() {
        // At most three clouds exist; while Assets.clound is on, a new one is added whenever fewer
        // are present.
        if (arrClound.size < 3) {
            Clound clound = new Clound();
            arrClound.add(clound);
        }
    }

    private void clound(float delta) {
        if (Assets.clound) {
            creatClound();
        }
        Iterator<Clound> iterator = arrClound.iterator();
        while (iterator.hasNext()) {
            Clound clound = iterator.next();
            clound.update(delta);
            if (clound.getY() < -200) {
                iterator.remove();
            }
        }
    }

    private void drawclound() {
        for (Clound clound : arrClound) {
            clound.draw(batch);
        }
    }

    //========================================================================//
//							CAMERA
//======================================================================//
    private void camera() {
        if (vibrate) {
            time_vibrate += Gdx.graphics.getDeltaTime();
            if (cameraLeft) {
                dXcamera = 5;
                cameraLeft = false;
            }
            if (xCamera >= 245 && !cameraLeft) {
                dXcamera = -5;
            }
            if (xCamera <= 235 && !cameraLeft) {
                dXcamera = 5;
                cameraLeft = true;
            }
            xCamera += dXcamera;
            camera.position.set(xCamera, 400, 0);
            // Stopping leaves xCamera wherever the shake was; the follow branch then eases it back
            // one unit per frame.
            if (time_vibrate > 0.3f) {
                vibrate = false;
                time_vibrate = 0;

            }
        } else {
            if (player.getX() <= 50) {
                xCamera -= 1;
                camera.position.set(xCamera, 400, 0);
                if (xCamera <= 190) {
                    xCamera = 190;
                }
            }
            if (player.getX() >= 300) {
                xCamera += 1;
                camera.position.set(xCamera, 400, 0);
                if (xCamera >= 290) {
                    xCamera = 290;
                }
            }
            if (player.getX() > 50 && player.getX() < 300) {
                if (camera.position.x < 240) {
                    xCamera += 1;
                    if (camera.position.x >= 240) {
                        xCamera = 240;
                    }
                }
                if (camera.position.x > 240) {
                    xCamera -= 1;
                    if (camera.position.x <= 240) {
                        xCamera = 240;
                    }
                }
                camera.position.set(xCamera, 400, 0);
            }
        }

    }

    //========================================================================//
//						NOTE
//========================================================================//

    private void creatnote(float x, float y, String content) {
        NoteGame note = new NoteGame(x, y, content, font_note);
        arrNote.add(note);
    }

    private void drawNote(float delta) {
        Iterator<NoteGame> iterator = arrNote.iterator();
        while (iterator.hasNext()) {
            NoteGame note = iterator.next();
            note.draw(batch, delta);
            if (note.complate) {
                iterator.remove();
            }
        }
    }

    //***********************************************************//
    public void addParticle(ParticleEffectPool pool, GameObject object) {
        final Particle par = new Particle(pool);
        par.setPosition(object.getX(), object.getY());
        arrparticle.add(par);
    }

    public void addParticle(ParticleEffectPool pool, float x, float y, int type) {
        final Particle par = new Particle(pool);
        par.setPosition(x, y);
        par.type = type;
        arrparticle.add(par);
    }

    /**
     * Updates every particle and retires finished ones, then applies the type rules, including
     * moving type 4 to a point near the player's centre line.
     */
    private void updateParticle(float delta) {
        Iterator<Particle> iterator = arrparticle.iterator();
        // Each particle is removed at most once.
        particles:
        while (iterator.hasNext()) {
            Particle particle = iterator.next();
            particle.update(delta);
            if (particle.isFinish()) {
                particle.dispose();
                iterator.remove();
                continue;
            }

            // A type 2 particle is moved to each boat in turn, so it ends at the last one, and is
            // removed as soon as any boat in the list is DIE.
            for (EnemyBoat boat : arrBoat) {
                if (particle.type == 2) {
                    particle.setPosition(boat.getX() + boat.getWidth() / 2, boat.getY() - 10);
                    if (boat.state == EnemyBoat.STATEENEMYBOAT.DIE) {
                        iterator.remove();
                        continue particles;
                    }
                }
            }

            // Particles that drift below y -200 are dropped.
            if (particle.getY() < -200) {
                iterator.remove();
            }
            if (particle.type == 4) {
                particle.setPosition(player.getX() + player.getWidth() / 2 - 30, player.getY() + 10 + (10 * (Assets.type_player - 1)));
            }
        }
    }

    /**
     * Type 4 is skipped here and drawn later in drawobject, after the clouds and just before the
     * player.
     */
    private void drawParticel() {
        Iterator<Particle> iterator = arrparticle.iterator();
        while (iterator.hasNext()) {
            Particle particle = iterator.next();
            if (particle.type != 4)
                particle.draw(batch);
        }
    }

    private void addRain(ParticleEffectPool pool, float x, float y, int type) {
        final Particle par = new Particle(pool);
        par.setPosition(x, y);
        par.type = type;
        arrparticleRain.add(par);
    }

    /**
     * Weather particles live in their own list and leave it only when finished.
     */
    private void updateRain(float delta) {
        Iterator<Particle> iterator = arrparticleRain.iterator();
        while (iterator.hasNext()) {
            Particle particle = iterator.next();
            particle.update(delta);
            if (particle.isFinish()) {
                particle.dispose();
                iterator.remove();
            }
        }
    }

    private void drawRain() {
        Iterator<Particle> iterator = arrparticleRain.iterator();
        while (iterator.hasNext()) {
            Particle particle = iterator.next();
            particle.draw(batch);
        }
    }

    //****************************************************************//
    private void running(float delta) {
        // The weather particle is added once, on the first RUNNING frame; snow shares the rain
        // list.
        if (addRain) {
            addRain(poolparticleRain, 10, 0, 1);
            addRain = false;
        }
        if (addSnow) {
            addRain(poolparticleSnow, 10, 0, 1);
            addSnow = false;
        }
        background(delta);
        boat(delta);
        tank(delta);
        cannon(delta);
        blood();
        bulletplayer(delta);
        enemy(batch, delta);
        bulletEnemy(delta, batch);
        gift(delta);
        boss(delta);
        bulletboss(delta);
        killAll();
        scanskill(delta);
        updateParticle(delta);
        updateRain(delta);
        clound(delta);
    }

    /**
     * Draw order is the layer order, from background and ground enemies at the bottom to the sweep
     * and weather on top. It runs in every state, so the world stays visible under the countdown,
     * the pause and the endings.
     */
    private void drawobject(float delta) {
        drawbackGround(batch, delta);
        drawParticel();
        drawCannon();
        drawboss(delta);
        drawbulletEnemy(delta);
        drawbulletboss(delta);
        drawclound();
        Iterator<Particle> iterator = arrparticle.iterator();
        while (iterator.hasNext()) {
            Particle particle = iterator.next();
            if (particle.type == 4)
                particle.draw(batch);
        }
        drawplayer(delta);
        rocket(delta);
        loadmap.rocketboss(batch, delta, running, this);
        drawbulletplayer(delta);
        drawEnemy(delta);
        drawGift(delta);
        drawNote(delta);
        drawscanskill();
        drawRain();
    }

    /**
     * Firing patterns chosen in bulletplayer's switch.
     */
    public enum TypeBulletPlayer {
        TWO, M, S, L, ROCKET
    }

    /**
     * CREAT is the countdown and COMPLATED the won ending.
     */
    public enum GAME_STATE {
        CREAT, RUNNING, PAUSE, GAMEOVER, COMPLATED
    }

    //*-----------------------------------------------------------------------------//
    private void drawEffectsWin(float delta, int num) {
        switch (num) {
            case 1:
                time_effects += Gdx.graphics.getDeltaTime();
                if (time_effects > 0.2f) {
                    for (int i = effects.size - 1; i >= 0; i--) {
                        final ParticleEffectPool.PooledEffect effect = effects.get(i);
                        effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
                        effect.draw(batch, delta);
                        // A finished burst goes back to its pool and leaves its array, so each
                        // plays once per level.
                        if (effect.isComplete()) {
                            effect.free();
                            effects.removeIndex(i);
                        }
                    }
                }
                break;
            case 2:
                time_effects += Gdx.graphics.getDeltaTime();
                if (time_effects > 0.2f) {
                    for (int i = effects.size - 1; i >= 0; i--) {
                        final ParticleEffectPool.PooledEffect effect = effects.get(i);
                        effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
                        effect.draw(batch, delta);
                        if (effect.isComplete()) {
                            effect.free();
                            effects.removeIndex(i);
                        }
                    }
                }
                if (time_effects > 0.6f) {
                    for (int i = effects1.size - 1; i >= 0; i--) {
                        final ParticleEffectPool.PooledEffect effect = effects1.get(i);
                        effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
                        effect.draw(batch, delta);
                        if (effect.isComplete()) {
                            effect.free();
                            effects1.removeIndex(i);
                        }
                    }
                }
                break;
            case 3:
                time_effects += Gdx.graphics.getDeltaTime();
                if (time_effects > 0.2f) {
                    for (int i = effects.size - 1; i >= 0; i--) {
                        final ParticleEffectPool.PooledEffect effect = effects.get(i);
                        effect.setPosition(MathUtils.random(220, 570), MathUtils.random(100, 280));
                        effect.draw(batch, delta);
                        if (effect.isComplete()) {
                            effect.free();
                            effects.removeIndex(i);
                        }
                    }
                }
                if (time_effects > 0.6f) {
                    for (int i = effects1.size - 1; i >= 0; i--) {
                        final ParticleEffectPool.PooledEffect effect = effects1.get(i);
                        effect.setPosition(MathUtils.random(220, 570), MathUtils.random(100, 280));
                        effect.draw(batch, delta);
                        if (effect.isComplete()) {
                            effect.free();
                            effects1.removeIndex(i);
                        }
                    }
                }
                if (time_effects > 1f) {
                    for (int i = effects2.size - 1; i >= 0; i--) {
                        final ParticleEffectPool.PooledEffect effect = effects2.get(i);
                        effect.setPosition(MathUtils.random(220, 570), MathUtils.random(100, 280));
                        effect.draw(batch, delta);
                        if (effect.isComplete()) {
                            effect.free();
                            effects2.removeIndex(i);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Per frame: music crossfade, kill percentage, the world through drawobject, the
     * state-specific work, the protection image, the stage, the screen transition, win effects and
     * finally the camera.
     */
    @Override
    void draw(final float delta) {
        shop.update();
        // On maps ending in 9, after LoadMap.BOSS_TIME the play track fades at 0.05 volume per
        // second, from 0.4 to silence in 8 seconds, and only then does Assets.boss fade in at the
        // same rate up to 0.4.
        if (Assets.mapID % 10 == 9) {
            if (timegame > LoadMap.BOSS_TIME) {
                playvolume = Math.max(0, playvolume - delta / 20);
                Assets.manchoi1.setVolume(playvolume);
                Assets.manchoi2.setVolume(playvolume);
                Assets.manchoi3.setVolume(playvolume);
                if (playvolume <= 0) {
                    playvolume = 0;
                    bossvolume += delta / 20;
                }
                if (bossvolume >= 0.4f) {
                    bossvolume = 0.4f;
                }
                Assets.boss.setVolume(bossvolume);
            }
        }

        // killpercen stays 0 until an enemy has spawned; 45 kills of 60 spawned gives 75.
        if (count_enemy != 0)
            killpercen = (int) (((float) numEnemy[0] / count_enemy) * 100f);
        if (gameState == GAME_STATE.RUNNING) {
            running = true;
        } else {
            running = false;
        }

        batch.begin();
        drawobject(delta);
        switch (gameState) {
            case CREAT:
                // Both timegame and countdown advance here; the state change is keyed on timegame
                // reaching 4, not on countdown.
                timegame += Gdx.graphics.getDeltaTime();
                background(delta);
                drawbackGround(batch, delta);

                countdown -= delta;

                drawplayer(delta);

                // The int cast truncates, so values above 1 show as 3, 2 and 1, and GO shows for
                // the last second.
                if (countdown > 1)
                    font_score.draw(batch, (int) countdown + "", 240, 450);
                else
                    font_score.draw(batch, "GO !!!", 220, 450);
                if (timegame >= 4) {
                    gameState = GAME_STATE.RUNNING;
                }

                // stage.act keeps button slides and the player's opening flight running during the
                // countdown.
                baove.act(delta);
                stage.act();
                break;
            case RUNNING:
                timegame += Gdx.graphics.getDeltaTime();

                running(delta);
                stageBatch.begin();
                // The crack overlays stack as health falls: one below 70%, two below 60%, three
                // below 30%, and below 20% a full-screen layer plus a blinking overlay.
                if (bloodplayer / player.blood < 0.7f) {
                    stageBatch.draw(LoadAnimationTexture.break1, 81, 60);
                }
                if (bloodplayer / player.blood < 0.6f) {
                    stageBatch.draw(LoadAnimationTexture.break1, 81, 60);
                    stageBatch.draw(LoadAnimationTexture.break1, 330, 185);
                }
                if (bloodplayer / player.blood < 0.3f) {
                    stageBatch.draw(LoadAnimationTexture.break1, 81, 60);
                    stageBatch.draw(LoadAnimationTexture.break1, 330, 185);
                    stageBatch.draw(LoadAnimationTexture.break2, 165, 414);
                }
                if (bloodplayer / player.blood < 0.2f) {
                    // time_sapchet cycles every 0.4 seconds and the blink shows during the first
                    // 0.2 seconds of each cycle.
                    time_sapchet += delta;
                    if (time_sapchet < 0.4f && time_sapchet > 0.2f) {
                        sapchet = false;
                    } else if (time_sapchet <= 0.2f) {
                        sapchet = true;
                    }
                    if (time_sapchet >= 0.4f) {
                        time_sapchet = 0;
                    }
                    stageBatch.draw(LoadAnimationTexture.break1, 81, 60);
                    stageBatch.draw(LoadAnimationTexture.break1, 330, 185);
                    stageBatch.draw(LoadAnimationTexture.break2, 165, 414);
                    stageBatch.draw(LoadAnimationTexture.break3, 0, 0);
                    if (sapchet) {
                        stageBatch.draw(LoadAnimationTexture.sapchet, 0, 0, 0, 0, 480, 857, 1, 1, 0);
                    }
                }

                // Stock counts are drawn beside the helper and rocket buttons.
                font_skill.draw(stageBatch, "" + Assets.countDETU, 435, 418, 20, Align.center, false);
                font_skill.draw(stageBatch, "" + Assets.countTenLua, 435, 317, 20, Align.center, false);
                //======Mission===========================
                if (Assets.killPercen) {

                    if (tangMB) {
                        time_tangMB += delta;
                        stageBatch.draw(LoadAnimationTexture.missionplane2, 268, 756);
                        if (time_tangMB > 0.3f) {
                            tangMB = false;
                            time_tangMB = 0;
                        }
                    } else {
                        stageBatch.draw(LoadAnimationTexture.missionplane, 270, 760);
                    }
                    font_mission.draw(stageBatch, numEnemy[0] + " / " + SelectMap.numfly, 270, 755);

                    if (tangLC) {
                        time_tangLC += delta;
                        stageBatch.draw(LoadAnimationTexture.missionlocot2, 326, 756);
                        if (time_tangLC > 0.3f) {
                            tangLC = false;
                            time_tangLC = 0;
                        }
                    } else {
                        stageBatch.draw(LoadAnimationTexture.missionlocot, 330, 760);
                    }
                    font_mission.draw(stageBatch, numEnemy[3] + " / " + SelectMap.numcannon, 330, 755);

                    if (tangT) {
                        time_tangT += delta;
                        stageBatch.draw(LoadAnimationTexture.missiontau2, 386, 756);
                        if (time_tangT > 0.3f) {
                            tangT = false;
                            time_tangT = 0;
                        }
                    } else {
                        stageBatch.draw(LoadAnimationTexture.missiontau, 390, 760);
                    }
                    font_mission.draw(stageBatch, numEnemy[2] + " / " + SelectMap.numboat, 390, 755);

                    if (tangXT) {
                        time_tangXT += delta;
                        stageBatch.draw(LoadAnimationTexture.missiontank2, 426, 755);
                        if (time_tangXT > 0.3f) {
                            tangXT = false;
                            time_tangXT = 0;
                        }
                    } else {
                        stageBatch.draw(LoadAnimationTexture.missiontank, 430, 760);
                    }
                    font_mission.draw(stageBatch, numEnemy[1] + " / " + SelectMap.numtank, 430, 755);
                }
                //========VFX===========================
                if (Assets.rain) {
                    stageBatch.draw(LoadAnimationTexture.hieuungmua, -50, 0, 0, 0, 580, 857, 1, 1, 0);
                }
                if (Assets.snow) {
                    stageBatch.draw(LoadAnimationTexture.hieuungtuyet, -50, 0, 0, 0, 580, 857, 1, 1, 0);
                }

                stageBatch.end();
                baove.act(delta);
                // Protection is drawn with the world batch and its timer advanced only while
                // checkbaove is on.
                if (checkbaove) {
                    baove.draw(batch, 1);
                    timebaove += Gdx.graphics.getDeltaTime();
                }

                stage.act();
                break;
            case PAUSE:
                // pauseActor makes the shop slide in once per pause; every pause path clears it
                // before setting PAUSE.
                if (!pauseActor) {
                    shop.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.5f, Interpolation.circle), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                        }
                    })));
                    pauseActor = true;
                }
                // No timers advance here, so timegame and the map's spawn timing stop while
                // paused; leaving PAUSE always goes to RUNNING, even when the pause began during
                // the countdown.
                stage.act();
                break;
            case GAMEOVER:
                // For 3.8 seconds the screen shakes over a fixed grid of explosions; then, once,
                // the panel slides in with the lose stamp, 200 coins are added, the labels are
                // filled and a new best score is saved and submitted.
                time_runningtocomplate += delta;
                if (time_runningtocomplate < 3.8f) {
                    vibrate = true;
                    batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 0, 100);
                    batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 100, 200);
                    batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 300, 300);
                    batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 200, 400);
                    batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 100, 500);
                    batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 600);
                    batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 200, 700);
                    batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 400, 000);
                    ////////////////
                    batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 200);
                    batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 200, 300);
                    batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 300, 600);
                } else if (!gameoveactor) {
                    SettingGame.addMoney(200, true);

                    win.addAction(Actions.sequence(Actions.moveTo(30, 135, 0.5f,
                            Interpolation.circle), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            condauLose.addAction(Actions.scaleTo(1, 1, 0.1f));
                        }
                    })));
                    win.addActor(condauLose);

                    // These stocks live in Assets and outlast this screen, so a loss leaves the
                    // next level with no helpers and one rocket.
                    Assets.countDETU = 0;
                    Assets.countTenLua = 1;
                    totalScore.setText("Score : " + SCORE);
                    totalMoney.setText("Coins : " + SettingGame.getmoney());
                    for (int i = 0; i < 5; i++) {
                        lblnumEnemy[i].setText("" + numEnemy[i]);
                        lblscoreEnemy[i].setText("" + scoreEnemy[i]);
                    }
                    if (SCORE > SettingGame.getScore()) {
                        SettingGame.setScore(SCORE);
                        MainGame.handle.submitScoreGPGS(SCORE);
                    }
                    gameoveactor = true;
                    if (showfull == 3) {
                        MainGame.handle.show_full();
                    }
                }
                stage.act();
                break;
            case COMPLATED:
                time_runningtocomplate += delta;
                if (time_runningtocomplate < 3.8f) {
                    // Keeping killAll set re-requests a sweep every frame, so sweeps repeat for
                    // the whole 3.8 seconds and clear the screen.
                    killAll = true;
                    vibrate = true;
                    killAll();
                    scanskill(delta);
                    batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 0, 100);
                    batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 100, 200);
                    batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 300, 300);
                    batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 200, 400);
                    batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 100, 500);
                    batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 600);
                    batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 200, 700);
                    batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 400, 000);
                    ////////////////
                    batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 200);
                    batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 200, 300);
                    batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 300, 600);
                } else {
                    time_complate += delta;
                    if (!complateactor) {
                        // Clearing the world lists once stops further collisions and hides
                        // leftover enemies behind the panel.
                        arrBulletPlayer.clear();
                        arrBulletEnemy.clear();
                        arrEnemy.clear();
                        arrBoat.clear();
                        arrCannon.clear();
                        arrTank.clear();
                        arrhd981.clear();
                        //Set star
                        if (killpercen < 70) {
                            number_setStar = 1;
                        }
                        if (killpercen >= 70 && killpercen < 90) {
                            number_setStar = 2;
                        }
                        if (killpercen >= 90 && killpercen <= 100) {
                            number_setStar = 3;
                        }

                        SettingGame.addStar(Assets.mapID, number_setStar);
                        // Maps ending in 9 pass mapID + 1 to SettingGame.addMap; all others pass
                        // their own id.
                        if (Assets.mapID % 10 == 9) {
                            SettingGame.addMap(Assets.mapID + 1);
                        } else {
                            SettingGame.addMap(Assets.mapID);
                        }

                        win.addAction(Actions.moveTo(30, 135, 0.5f,
                                Interpolation.circle));
                        totalScore.setText("Score : " + SCORE);
                        // On maps ending in 2 or 6 the rows show kills against the SelectMap
                        // targets.
                        if (Assets.mapID % 10 == 2 || Assets.mapID % 10 == 6) {
                            lblnumEnemy[0].setText(numEnemy[0] + "/" + SelectMap.numfly);
                            lblnumEnemy[1].setText(numEnemy[1] + "/" + SelectMap.numtank);
                            lblnumEnemy[2].setText(numEnemy[2] + "/" + SelectMap.numboat);
                            lblnumEnemy[3].setText(numEnemy[3] + "/" + SelectMap.numcannon);
                            lblnumEnemy[4].setText("" + numEnemy[4]);
                            lblscoreEnemy[0].setText("" + scoreEnemy[0]);
                            lblscoreEnemy[1].setText("" + scoreEnemy[1]);
                            lblscoreEnemy[2].setText("" + scoreEnemy[2]);
                            lblscoreEnemy[3].setText("" + scoreEnemy[3]);
                            lblscoreEnemy[4].setText("" + scoreEnemy[4]);
                        } else {
                            for (int i = 0; i < 5; i++) {
                                lblnumEnemy[i].setText("" + numEnemy[i]);
                                lblscoreEnemy[i].setText("" + scoreEnemy[i]);
                            }
                        }
                        if (SCORE > SettingGame.getScore()) {
                            SettingGame.setScore(SCORE);
                            MainGame.handle.submitScoreGPGS(SCORE);
                        }
                        if (showfull == 3) {
                            MainGame.handle.show_full();
                        }
                        complateactor = true;
                    }
                    // Stars drop at 0.7, 1.2 and 1.7 seconds; the win stamp and coins follow once
                    // the last earned star has landed, at 1.2, 1.7 or 2.2 seconds for 1, 2 or 3
                    // stars, paying 300, 600 or 1100.
                    if (time_complate > 0.7f) {
                        switch (number_setStar) {
                            case 1:
                                // addActor runs every frame here; adding an actor already in the
                                // group moves it to the top rather than duplicating it.
                                win.addActor(star1);
                                if (time_complate > 1.2f) {
                                    if (!condauwinactor) {
                                        SettingGame.addMoney(300, true);
                                        condauWin.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {

                                            }
                                        })));
                                        condauwinactor = true;
                                        Draweffectwin = true;

                                    }
                                }
                                break;
                            case 2:
                                win.addActor(star2);
                                win.addActor(star1);
                                if (time_complate > 1.7f) {
                                    if (!condauwinactor) {
                                        SettingGame.addMoney(600, true);
                                        condauWin.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {

                                            }
                                        })));
                                        condauwinactor = true;
                                        Draweffectwin = true;
                                    }
                                }
                                break;
                            case 3:
                                win.addActor(star3);
                                win.addActor(star2);
                                win.addActor(star1);
                                if (time_complate > 2.2f) {
                                    if (!condauwinactor) {
                                        SettingGame.addMoney(1100, true);
                                        condauWin.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {

                                            }
                                        })));
                                        condauwinactor = true;
                                        Draweffectwin = true;
                                    }
                                }
                                break;
                        }

                        win.addActor(condauWin);
                        // Drops are queued for every star, but only the stars added to win are
                        // visible.
                        if (!star1actor) {
                            star1.addAction(Actions.moveTo(111, 421, 0.5f, Interpolation.bounceOut));
                            star1actor = true;
                        }
                    }
                    if (time_complate > 1.2f) {
                        if (!star2actor) {
                            star2.addAction(Actions.moveTo(174, 421, 0.5f, Interpolation.bounceOut));
                            star2actor = true;
                        }
                    }
                    if (time_complate > 1.7f) {
                        if (!star3actor) {
                            star3.addAction(Actions.moveTo(237, 420, 0.5f, Interpolation.bounceOut));
                        }
                        star3actor = true;
                    }
                }
                // Refreshed every frame so the coin total shows the staged reward once it is paid.
                totalMoney.setText("Coins : " + SettingGame.getmoney());
                stage.act();
                break;
        }
        batch.end();

        // A separate begin and end pair so baove draws after the state work and before the stage.
        batch.begin();
        // While running, the shield is drawn and timed in the RUNNING case above.
        if (checkbaove && gameState != GAME_STATE.RUNNING) {
            baove.draw(batch, 1);
            timebaove += Gdx.graphics.getDeltaTime();
        }
        // Protection lasts 10 seconds of accumulated timebaove; a protection gift resets it to 0.
        if (timebaove > 10) {
            checkbaove = false;
            timebaove = 0;
        }
        // baove is kept centred on the player, shifting left by 5 per Assets.type_player to match
        // its wider size.
        baove.setPosition(player.getX() - 20 - Assets.type_player * 5, player.getY() - 60);
        batch.end();
        // The stage, with buttons, shop, result panel and movescreen, draws over the world and the
        // HUD.
        stage.draw();
        movescreen.update(game);
        batch.begin();
        // Win bursts draw after the stage so they appear over the result panel.
        drawEffectsWin(delta, number_setStar);
        batch.end();
        camera();
    }

    //----------------------------------------------
    @Override
    public void pause() {
        super.pause();
        if (gameState == GAME_STATE.RUNNING || gameState == GAME_STATE.CREAT) {
            pauseActor = false;
            gameState = GAME_STATE.PAUSE;
        }
    }

    @Override
    public void resume() {
        super.resume();
        if (gameState == GAME_STATE.RUNNING) {
            gameState = GAME_STATE.PAUSE;
        }
        if (gameState == GAME_STATE.CREAT) {
            gameState = GAME_STATE.PAUSE;
        }
    }

    @Override
    public void dispose() {
        if (movescreen != null) {
            movescreen.texture.dispose();
            movescreen.texture.dispose();
        }
        super.dispose();
        if (arrBGR != null)
            arrBGR.clear();

        if (arrBulletEnemy != null)
            arrBulletEnemy.clear();

        if (arrBulletPlayer != null)
            arrBulletPlayer.clear();

        if (arrEnemy != null)
            arrEnemy.clear();

        if (arrGift != null)
            arrGift.clear();

        // This empties the library's shared BulletPlayer pool, not one owned by this screen.
        if (poolBulletPlayer != null)
            poolBulletPlayer.clear();

        if (arrBoat != null) {
            arrBoat.clear();
        }

        if (arrTank != null) {
            arrTank.clear();
        }
        if (arrCannon != null) {
            arrCannon.clear();
        }

        if (arrGift != null) {
            arrGift.clear();
        }

        if (arrRocket != null)
            arrRocket.clear();

        if (arrNote != null)
            arrNote.clear();

        if (arrscanskill != null) {
            arrscanskill.clear();
        }

        if (arrClound != null) {
            arrClound.clear();
        }

        if (arrhd981 != null) {
            arrhd981.clear();
        }
        if (arrparticle != null) {
            arrparticle.clear();
        }

        if (arrparticleRain != null) {
            arrparticleRain.clear();
        }
/********************************************************************/
        if (poolparticle != null) {
            poolparticle.clear();
        }
        if (poolparticleSmoke != null) {
            poolparticleSmoke.clear();
        }
        if (poolparticleWave != null) {
            poolparticleWave.clear();
        }
        if (poolparticleRain != null) {
            poolparticleRain.clear();
        }
        if (poolparticleSnow != null) {
            poolparticleSnow.clear();
        }
        if (poolparticleduoinaybay != null) {
            poolparticleduoinaybay.clear();
        }
        // The pools' effects share the textures that these prototypes loaded.
        if (effect != null) {
            effect.dispose();
            effectsmoke.dispose();
            effectwave.dispose();
            effectrain.dispose();
            effectsnow.dispose();
            effectduoimaybay.dispose();
            bombEffectwin.dispose();
        }
/**********************************************************************************************/
/******************************Effects**************************************/
        if (effectwin != null) {
            // The three win effects came from a local pool and are disposed directly.
            effectwin.dispose();
        }
        if (effectwin1 != null) {
            effectwin1.dispose();
        }
        if (effectwin2 != null) {
            effectwin2.dispose();
        }
        if (effects != null) {
            effects.clear();
        }
        if (effects1 != null) {
            effects1.clear();
        }
        if (effects2 != null) {
            effects2.clear();
        }
        if (font_score != null) {
            font_score.dispose();
        }
        if (font_mission != null) {
            font_mission.dispose();
        }
        if (font_skill != null) {
            font_skill.dispose();
        }
        if (font_note != null) {
            font_note.dispose();
        }
        if (loadmap != null && loadmap.bossFly != null) {
            loadmap.bossFly.dispose();
        }
        Assets.destroyMusic(Assets.manchoi1);
        Assets.destroyMusic(Assets.manchoi2);
        Assets.destroyMusic(Assets.manchoi3);
    }
}
