/*
 * Holds the game's shared state in mostly static fields. This covers texture atlases and skins,
 * music and sound handles, player stats chosen by ship type, difficulty coefficients chosen by map
 * id, and weather flags. Assets are taken from the two asset managers of LoadingAssetsScreen:
 * `manage` holds the images and `manage1` holds the sounds and font. Both must have finished
 * loading before `load` or any `loadX` method runs. Only the skill font and its label style are
 * instance state, reached through the lazy singleton `share()`. Every play helper first checks the
 * volume or vibrate setting in SettingGame.
 */
package vn.hs.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vn.hs.screen.LoadingAssetsScreen;

public class Assets {
    /**
     * Created on the first share() call; the creation is not synchronized.
     */
    private static Assets _share;

    public static TextureAtlas atlasMenu, atlastPlay, atlasUpgrade, atlasSelectmap, atlasMap, atlasNapxu;
    public static Skin skinMenu, skinPlay, skinUpgrade, skinSelectmap, skinMap, skinNapxu;

    public static Music mainMenu, rainmusic, windmusic, exp3, exp2, explosion, manchoi1, manchoi3, manchoi2, boss, maybayplayer;
    public static Sound anvatpham, phongtenlua, clicked, fire, enemydie, maybayto, maybaygan, radio, maybayxa;
  
    public BitmapFont font_skill;
    public Label.LabelStyle style_font_skill;
    public static float damage_bullet, blood_player;
    /**
     * Starts at 1, which falls in the first loadMapinfo range. `thoitiet` keeps the last weather
     * roll, from 1 to 5.
     */
    public static int thoitiet, mapID = 1;
    //mau exp dc nhan them
    public static int speedBackground = 1, HESOMAU = 0, HESODAMGE = 0, HESO_SOLUONG = 0, HESO_BLOOD_MINISTER = 0;

    //boolean
    public static boolean clound = false, rain = false, snow = false, halfBlood = false, killPercen = false, hotong = false;

    //dem set enemy 
    public static int countDETU = 0, countTenLua = 1;
    public static int type_player = 1;
    public static boolean isFreeCoin = false;

    public static float time_bullet;

    /**
     * Slots 0 to 7 hold the mission info images and slot 8 holds the task selection image, all
     * filled by loadSelectMap.
     */
    public static TextureRegionDrawable[] mission_drawable = new TextureRegionDrawable[9];


    /**
     * Settings are loaded first, because the music helpers check SettingGame. The final setPlayer
     * call applies the stats for the current type_player, which is 1 unless it was changed
     * earlier.
     */
    public void load() {
        SettingGame.load();


        atlasMenu = LoadingAssetsScreen.manage.get("images/menu/menu.pack");
        skinMenu = new Skin(atlasMenu);


        mainMenu = LoadingAssetsScreen.manage1.get("sound/Mainmenu.mp3", Music.class);
        anvatpham = LoadingAssetsScreen.manage1.get("sound/anvatpham.mp3", Sound.class);
        explosion = LoadingAssetsScreen.manage1.get("sound/explosion.mp3", Music.class);
        exp2 = LoadingAssetsScreen.manage1.get("sound/exp2.mp3", Music.class);
        exp3 = LoadingAssetsScreen.manage1.get("sound/exp3.mp3", Music.class);
        phongtenlua = LoadingAssetsScreen.manage1.get("sound/Phongtenlua.mp3", Sound.class);
        clicked = LoadingAssetsScreen.manage1.get("sound/click.mp3", Sound.class);
        fire = LoadingAssetsScreen.manage1.get("sound/fire.mp3", Sound.class);
        rainmusic = LoadingAssetsScreen.manage1.get("sound/rain.mp3", Music.class);
        windmusic = LoadingAssetsScreen.manage1.get("sound/wind.mp3", Music.class);
        enemydie = LoadingAssetsScreen.manage1.get("sound/unitchet.mp3", Sound.class);
        manchoi1 = LoadingAssetsScreen.manage1.get("sound/manchoi.mp3", Music.class);
        manchoi2 = LoadingAssetsScreen.manage1.get("sound/manchoi2.mp3", Music.class);
        manchoi3 = LoadingAssetsScreen.manage1.get("sound/manchoi3.mp3", Music.class);
        boss = LoadingAssetsScreen.manage1.get("sound/boss.mp3", Music.class);
        maybayplayer = LoadingAssetsScreen.manage1.get("sound/maybayplayer.mp3", Music.class);
        maybaygan = LoadingAssetsScreen.manage1.get("sound/Maybaygan.mp3", Sound.class);
        maybayto = LoadingAssetsScreen.manage1.get("sound/Maybayto.mp3", Sound.class);
        maybayxa = LoadingAssetsScreen.manage1.get("sound/Maybayxa.mp3", Sound.class);
        radio = LoadingAssetsScreen.manage1.get("sound/Radio.mp3", Sound.class);
        font_skill = LoadingAssetsScreen.manage1.get("font/fontskill.fnt");

        // Linear filtering keeps the glyphs smooth when labels scale the font.
        font_skill.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The style takes the font's colour at this moment, so later colour changes on the font do
        // not update it.
        style_font_skill = new Label.LabelStyle(font_skill, font_skill.getColor());
        setPlayer(type_player);
    }

    public static Assets share() {
        if (_share == null) {
            _share = new Assets();
        }

        return _share;
    }
    //menu

    public static void loadMenu() {
        atlasMenu = LoadingAssetsScreen.manage.get("images/menu/menu.pack");
        skinMenu = new Skin(atlasMenu);
    }

    //selectmap
    public static void loadSelectMap() {

        atlasSelectmap = LoadingAssetsScreen.manage.get("images/selectmap/selectmap.pack");
        skinSelectmap = new Skin(atlasSelectmap);


        // i from 0 to 7 looks up region names missioninfo1 through missioninfo8.
        for (int i = 0; i < 8; i++) {
            mission_drawable[i] = new TextureRegionDrawable(atlasSelectmap.findRegion("missioninfo" + (i + 1)));
        }
        mission_drawable[8] = new TextureRegionDrawable(atlasSelectmap.findRegion("selecttasks"));


    }

    public static void loadUpgrade() {
        atlasUpgrade = LoadingAssetsScreen.manage.get("images/upgrade/upgrade.pack");
        skinUpgrade = new Skin(atlasUpgrade);
        // The top-up atlas is fetched here, but no skin is built for it.
        atlasNapxu = LoadingAssetsScreen.manage.get("images/napxu/napxu.pack");
    }

    // play
    public static void loadPlay() {
        atlastPlay = LoadingAssetsScreen.manage.get("images/play/play.pack");
        skinPlay = new Skin(atlastPlay);

        atlasMap = LoadingAssetsScreen.manage.get("images/map1/map1.pack");
        skinMap = new Skin(atlasMap);

    }

    /**
     * A type outside 1 to 4 matches no case, so the previous stats stay. For example, type 3 sets
     * 250 health and 11 damage per bullet. The bullet timer is 10 for every type.
     */
    public static void setPlayer(int type_player) {
        switch (type_player) {
            case 1:
                blood_player = 160;
                damage_bullet = 5;
                time_bullet = 10;
                break;
            case 2:
                blood_player = 220;
                damage_bullet = 8;
                time_bullet = 10;
                break;
            case 3:
                blood_player = 250;
                damage_bullet = 11;
                time_bullet = 10;
                break;
            case 4:
                blood_player = 250;
                damage_bullet = 13;
                time_bullet = 10;
                break;
        }
    }

    /**
     * The ifs are independent and each range excludes both of its ends. For example, mapID 25
     * matches only the third block: map "mapcitynight", HESOMAU 10, HESODAMGE 5, HESO_SOLUONG 1
     * and HESO_BLOOD_MINISTER 30. The ocean background serves maps 1 to 9 and 81 to 89; the desert
     * serves 31 to 39 and 91 to 99.
     */
    public static void loadMapinfo() {
        if (mapID < 10) {
            HESOMAU = 0;
            HESODAMGE = 0;
            HESO_SOLUONG = 0;
            HESO_BLOOD_MINISTER = 0;
            LoadAnimationTexture.map = "mapocean";
        }
        if (mapID > 10 && mapID < 20) {
            HESOMAU = 5;
            HESODAMGE = 2;
            HESO_SOLUONG = 0;
            HESO_BLOOD_MINISTER = 20;
            LoadAnimationTexture.map = "mapforestday";
        }
        if (mapID > 20 && mapID < 30) {
            HESOMAU = 10;
            HESODAMGE = 5;
            HESO_SOLUONG = 1;
            HESO_BLOOD_MINISTER = 30;
            LoadAnimationTexture.map = "mapcitynight";
        }
        if (mapID > 30 && mapID < 40) {
            HESOMAU = 15;
            HESODAMGE = 10;
            HESO_SOLUONG = 1;
            HESO_BLOOD_MINISTER = 40;
            LoadAnimationTexture.map = "mapsamac";
        }
        if (mapID > 40 && mapID < 50) {
            HESOMAU = 20;
            HESODAMGE = 12;
            HESO_SOLUONG = 1;
            LoadAnimationTexture.map = "mapforestnight";
        }
        if (mapID > 50 && mapID < 60) {
            HESOMAU = 20;
            HESODAMGE = 12;
            HESO_SOLUONG = 1;
            LoadAnimationTexture.map = "maptuyet";
        }
        if (mapID > 60 && mapID < 70) {
            HESOMAU = 20;
            HESODAMGE = 12;
            HESO_SOLUONG = 1;

            LoadAnimationTexture.map = "mapcityday";
        }
        if (mapID > 70 && mapID < 80) {
            HESOMAU = 25;
            HESODAMGE = 12;
            HESO_SOLUONG = 2;
            LoadAnimationTexture.map = "mapoceanstone";
        }
        if (mapID > 80 && mapID < 90) {
            HESOMAU = 25;
            HESODAMGE = 12;
            HESO_SOLUONG = 3;
            LoadAnimationTexture.map = "mapocean";
        }
        if (mapID > 90 && mapID < 100) {
            HESOMAU = 25;
            HESODAMGE = 13;
            HESO_SOLUONG = 3;
            LoadAnimationTexture.map = "mapsamac";
        }
    }

    // picks a random weather; the desert maps (31-39) never get rain or snow
    public static void thoitiet(){
        // The roll is uniform over 1 to 5, and cases 4 and 5 both give a clear sky. So before the
        // desert override, each weather type has a 1 in 5 chance and a clear sky has a 2 in 5
        // chance.
        thoitiet=MathUtils.random(1, 5);
        switch (thoitiet){
            case 1:
                rain=true;
                clound=false;
                snow=false;
                break;
            case 2:
                rain=false;
                clound=true;
                snow=false;
                break;
            case 3:
                rain=false;
                clound=false;
                snow=true;
                break;
            case 4:
            case 5:
                rain=false;
                clound=false;
                snow=false;
                break;
        }
        // This runs after the switch, so only the cloud flag from the roll survives on these maps.
        if(mapID>30 && mapID<40){
            rain=false;
            snow=false;
        }


    }

    // create image button


    public static ImageButton createImageButton(String RegionImg1, String RegionImg2, Skin skin) {
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.up = skin.getDrawable(RegionImg1);
        style.down = skin.getDrawable(RegionImg2);
        return new ImageButton(style);
    }

    /**
     * Cuts one atlas region into a grid of equal tiles and flattens them row by row. For example,
     * a 256x64 region with rows 2 and cols 4 gives 64x32 tiles in the order row 0 columns 0 to 3,
     * then row 1. Integer division drops any leftover pixels at the right and bottom edges.
     */
    private static TextureRegion[] loadTextureRegionBox(String region, int rows, int cols, TextureAtlas atlas) {
        TextureRegion TTR = atlas.findRegion(region);
        TextureRegion[][] frame1 = TTR.split(TTR.getRegionWidth() / cols, TTR.getRegionHeight() / rows);
        TextureRegion[] keyFrame = new TextureRegion[rows * cols];
        int id = 0;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                keyFrame[id] = frame1[i][j];
                id = id + 1;
            }
        }
        return keyFrame;
    }

    /**
     * Every frame lasts `timeframe` seconds, in the grid order described above.
     */
    public static Animation<TextureRegion> loadAnimation(float timeframe, String region, int rows, int cols, TextureAtlas atlas) {
        return new Animation<>(timeframe, loadTextureRegionBox(region, rows, cols, atlas));
    }

 

    public static void vibrate(int miniseconds) {
        if (SettingGame.getVibrate()) {
            Gdx.input.vibrate(miniseconds);
        }
    }

    /**
     * The track starts only if it is not already playing, so repeat calls do not restart it. The
     * loop flag is applied on every call. When volume is off the track is paused, not stopped, so
     * it resumes from the same point.
     */
    public static void playMusic(Music music, boolean loop) {
        if (SettingGame.getVolume()) {
            if (music.isPlaying() == false) {
                music.play();
            }
            if (loop) {
                music.setLooping(true);
            } else {
                music.setLooping(false);
            }
        } else {
            music.pause();
        }
    }

    /**
     * Pausing keeps the playback position, so a later playMusic call resumes instead of
     * restarting.
     */
    public static void stopMusic(Music music) {
        if (music.isPlaying()) {
            music.pause();
        }
    }
    
   
    
    /**
     * Both Music and Sound handles are paused here; pausing a Sound pauses all of its playing
     * instances.
     */
    public static void stopAllMusic(){
        mainMenu.pause();
        anvatpham.pause();
        explosion.pause();
        phongtenlua.pause();
        clicked.pause();
        fire.pause();
        rainmusic.pause();
        windmusic.pause();
        enemydie.pause();
        manchoi1.pause();
        manchoi2.pause();
        manchoi3.pause();
        boss.pause();
    }

    /**
     * Stopping a Music rewinds it to the start, and stopping a Sound ends all of its instances.
     */
    public static void destroyallMusic(){
        mainMenu.stop();
        anvatpham.stop();
        explosion.stop();
        phongtenlua.stop();
        clicked.stop();
        fire.stop();
        rainmusic.stop();
        windmusic.stop();
        enemydie.stop();
        manchoi1.stop();
        manchoi2.stop();
        manchoi3.stop();
        boss.stop();
    }

    public static void destroyMusic(Music music) {
        music.stop();
    }

    public static void destroySound(Sound sound) {
        sound.stop();
    }

    /**
     * libGDX expects volume in the range 0 to 1. Nothing plays when the volume setting is off.
     */
    public static void playsound(Sound sound, float volume) {
        if (SettingGame.getVolume()) {
            sound.play(volume);
        }
    }
 

}
