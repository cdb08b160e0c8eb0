/*
 * Builds a two-page, sideways-scrolling level map with ten level buttons and a panel that slides
 * up from below, holding nine mission buttons per level, and hands off to other screens through a
 * MoveScreen transition. show() creates every actor, and creatlevel and creatmission attach the
 * click handlers. Those handlers share check_select_mission, selectedMission, showmission2 and
 * isshow with draw() and keyDown(). Picking a level slides the panel in and shows only that
 * level's mission row. Picking a mission sets Assets.mapID and the static enemy counts that draw()
 * prints each frame.
 */
package vn.hs.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.imads.gengine.control.ControlAllAds;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;
import vn.nt.hs.GroupButton;
import vn.nt.hs.HAnimation;
import vn.nt.hs.MyButton;

public class SelectMap extends BaseScreen {

    Image bgr;
    Image background1;
    Image background2;
    ImageButton btnstart;
    Image worldmap;
    TextureRegion bg;
    GroupButton[][] btnmission;
    MyButton[] levelButtons;
    Image[] star_ok;
    Group mission;
    boolean close;
    ImageButton btnback;
    ImageButton keyback;
    Image missioninfo;
    Image television;
    Table table;
    ScrollPane scroll;
    float page;
    Label lblfly;
    Label lblboat;
    Label lblcannon;
    Label lbltank;
    public static int numfly;
    public static int numboat;
    public static int numcannon;
    public static int numtank;
    public Label.LabelStyle labelstyle;
    BitmapFont font_mission;
    Group group1, group2;
    Image laban1;
    /**
     * Level button positions, indexed by level minus one; flagX and flagY place each level's star
     * marker the same way.
     */
    float[] X = {0, 180, 5, 89, 253, 0, 178, 38, 7, 109};
    float[] Y = {395, 250, 200, 43, 43, 65, 38, 258, 413, 534};
    float[] flagX = {111, 235, 69, 136, 317, 85, 279, 263, 63, 278};
    float[] flagY = {523, 396, 300, 134, 102, 194, 107, 354, 492, 612};
    /**
     * Mission buttons form a 3x3 grid indexed by mission minus one: columns at x 60, 203 and 341,
     * rows at y 579, 446 and 304.
     */
    float[] btnmissionX = {60, 203, 341, 60, 203, 341, 60, 203, 341};
    float[] btnmissionY = {579, 579, 579, 446, 446, 446, 304, 304, 304};
    MoveScreen movescreen;
    boolean check_select_mission = false;
    int dm = 1;
    String level_name = "";
    boolean showmission;
    int levelshow;
    HAnimation animflag;
    boolean isshow;
    int selectedMission;
    boolean flag;
    boolean showmission2;
    public SelectMap(Game game) {
        super(game);
        this.showmission = false;
    }

    /**
     * Opens with the panel already showing one level's missions; level indexes btnmission rows in
     * show(), so it must be 1 to 10.
     */
    public SelectMap(Game game, int level) {
        super(game);
        this.showmission = true;
        levelshow = level;
    }

    @Override
    public void show() {
        super.show();
        ControlAllAds.showPopupInApp();
        Assets.playMusic(Assets.mainMenu, true);
        bg = Assets.atlasSelectmap.findRegion("bg");
        font_mission = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
        font_mission.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        labelstyle = new Label.LabelStyle(font_mission, font_mission.getColor());
        // Sized 11 so levels 1 to 10 index directly; slot 0 stays null.
        levelButtons = new MyButton[11];
        star_ok = new Image[11];

        // group1 holds levels 1 to 5 and group2 levels 6 to 10, each a 480x800 page filling one
        // screen.
        group1 = new Group();
        group1.setBounds(0, 0, 480, 800);
        background1 = new Image(Assets.atlasSelectmap.findRegion("select1"));
        group1.addActor(background1);

        laban1 = new Image(Assets.atlasSelectmap.findRegion("compas"));
        laban1.setPosition(10, 10);
        group1.addActor(laban1);

        group2 = new Group();
        group2.setBounds(0, 0, 480, 800);
        background2 = new Image(Assets.atlasSelectmap.findRegion("select2"));
        group2.addActor(background2);
        mission = new Group();
        // The panel starts at y -800, fully below the screen; moving it to y 0 slides it into
        // view.
        mission.setBounds(0, -800, 480, 800);
        bgr = new Image(Assets.atlasSelectmap.findRegion("missionBG"));
        bgr.setPosition(14, 7);
        mission.addActor(bgr);
        // Indexed by level 1 to 10 and mission 1 to 9; row 0 and column 0 are never filled.
        btnmission = new GroupButton[11][10];
        // All mission buttons must exist before the showmission block and the level click handlers
        // touch them.
        for (int i = 1; i < 11; i++) {
            for (int j = 1; j < 10; j++) {
                creatmission(i, j);
                SettingGame.getMap();
            }
        }

        for (int i = 1; i < 11; i++) {
            star_ok[i] = new Image(Assets.atlasSelectmap.findRegion("starOK"));
            star_ok[i].setTouchable(Touchable.disabled);
            star_ok[i].setPosition(flagX[i - 1], flagY[i - 1]);
            creatlevel(i);
            if (i < 6) {
                group1.addActor(levelButtons[i]);
                group1.addActor(star_ok[i]);
                
            } else {
                group2.addActor(levelButtons[i]);

                group2.addActor(star_ok[i]);
            }
            // getMap()/10 + 1 is treated as the current level: with getMap() = 23 it is 3, so
            // buttons 1 to 3 show, star 3 blinks and stars 4 to 10 hide. creatlevel has already
            // hidden every button, so only these become visible.
            if(i<=(SettingGame.getMap()/10)+1){
                levelButtons[i].setVisible(true);
            }
            if (i==(SettingGame.getMap()/10)+1) {
                star_ok[i].addAction(Actions.forever(Actions.sequence(Actions.alpha(0.0f, 0.3f), Actions.alpha(2.0f, 0.3f))));
            }
            if(i>(SettingGame.getMap()/10)+1){
               star_ok[i].setVisible(false);
            }
        }
        

        // Slides the panel down and resets the selection only after the move finishes, restoring
        // the "selecttasks" placeholder image.
        btnback = Assets.createImageButton("btnback", "btnback2", Assets.skinSelectmap);
        btnback.setPosition(45, 20);
        mission.addActor(btnback);
        btnback.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                Assets.playsound(Assets.clicked, 1.0f);
              
                check_select_mission = false;
                mission.addAction(Actions.sequence(Actions.moveTo(0, -800, 0.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        missioninfo.setDrawable(new TextureRegionDrawable(Assets.atlasSelectmap.findRegion("selecttasks")));
                        selectedMission=0;
                        isshow =false;
                        showmission2 = false;
                       
                    }
                })));

            }
        });

        // Starts a transition only when movescreen is parked below (y under -100), so taps during
        // a running transition do nothing; load type 1 and unload type 2 are read by
        // MoveScreen.update(game).
        keyback = Assets.createImageButton("btnback", "btnback2", Assets.skinSelectmap);
        keyback.setBounds(360, 10, 100, 38);
        keyback.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                Assets.playsound(Assets.clicked, 1.0f);
                if (movescreen.getY() < -100) {
                    movescreen.setPosition(0, 0);
                    movescreen.typeScreenLoad = 1;
                    movescreen.typeScreenUnLoad = 2;
                    movescreen.isLoad = true;
                }
            }
        });

        // Has no effect until a mission has been picked; then it starts a transition with load
        // type 3.
        btnstart = Assets.createImageButton("start1", "start2", Assets.skinSelectmap);
        btnstart.setPosition(253, 20);
        mission.addActor(btnstart);
        btnstart.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                Assets.playsound(Assets.clicked, 1.0f);
                if (check_select_mission) {
                    movescreen.setPosition(0, 0);
                    movescreen.typeScreenLoad = 3;
                    movescreen.typeScreenUnLoad = 2;
                    movescreen.isLoad = true;
                }
            }
        });

        // missioninfo and television share one position; television is added later, so it draws on
        // top and blinks every 0.2 s until draw() hides it after a mission is picked.
        missioninfo = new Image(Assets.atlasSelectmap.findRegion("selecttasks"));
        mission.addActor(missioninfo);
        missioninfo.setPosition(53, 118);

        television = new Image(Assets.atlasSelectmap.findRegion("television"));
        mission.addActor(television);
        television.setPosition(53, 118);

        television.addAction(Actions.forever(Actions.sequence(Actions.alpha(0.0f, 0.1f), Actions.alpha(1f, 0.1f))));

        // Set only by the second constructor: the panel slides in at once with levelshow's row
        // visible and every other row hidden.
        if (showmission) {
            mission.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
           for(int j=1;j<10;j++){
             btnmission[levelshow][j].setVisible(true);
            }
            for (int i = 1; i < 11; i++) {
                for (int j = 1; j < 10; j++) {
                    if (i != levelshow) {
                        btnmission[i][j].setVisible(false);
                    }
                }
            }

        }
        
        // Labels start empty; draw() rewrites their text and visibility each frame.
        lblfly = new Label("", labelstyle);
        lblfly.setPosition(386, 180);
        mission.addActor(lblfly);

        lblboat = new Label("", labelstyle);
        lblboat.setPosition(310, 180);
        mission.addActor(lblboat);

        lblcannon = new Label("", labelstyle);
        lblcannon.setPosition(390, 153);
        mission.addActor(lblcannon);

        lbltank = new Label("", labelstyle);
        lbltank.setPosition(320, 155);
        mission.addActor(lbltank);

        // The table puts the two pages side by side, 960 px wide in all; the ScrollPane disables
        // vertical scrolling, so it pans horizontally only.
        table = new Table();
        table.add(group1);
        table.add(group2);

        scroll = new ScrollPane(table);
        scroll.setBounds(0, 0, 480, 800);
        scroll.setScrollingDisabled(false, true);
        stage.addActor(scroll);

        worldmap = new Image(Assets.atlasSelectmap.findRegion("worldmap"));
        worldmap.setPosition(65, 700);

        // Order of adding sets draw order: the scroll pane at the back, then keyback, worldmap and
        // the panel, and movescreen last so it covers everything.
        stage.addActor(keyback);
        stage.addActor(worldmap);
        stage.addActor(mission);

        movescreen = new MoveScreen();
        stage.addActor(movescreen);
    }
    
    /**
     * Builds level i's button hidden. On release it records i in PlayScreen.levelshow, slides the
     * panel up and shows only row i of btnmission, so missions from other levels never overlap at
     * the shared grid positions.
     */
    private void creatlevel(final int i) {
        levelButtons[i] = new MyButton(Assets.atlasSelectmap.findRegion("m" + i),
                new MyButton.onClickListener() {
                    @Override
                    public void onUp() {
                        Assets.playsound(Assets.clicked, 1.0f);
                        
                        PlayScreen.levelshow = i;
                        mission.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
                        isshow=true;
                        
                            for (int j = 1; j < 10; j++) {
                                btnmission[i][j].setVisible(true);
                            }
                            
                            for (int k = 1; k < 11; k++) {
                                for (int j = 1; j < 10; j++) {
                                     if(k!=i){
                                         btnmission[k][j].setVisible(false);
                                     }
                                }
                            }

                    }
                });
        levelButtons[i].setVisible(false);
        levelButtons[i].setPosition(X[i - 1], Y[i - 1]);
    }

    /**
     * Mission id is (i - 1) * 10 + j, e.g. level 3, mission 4 gives 24; ids ending in 0 never
     * occur since j stops at 9. A mission is locked when its id exceeds getMap() + 1, so getMap()
     * = 23 unlocks up to 24. The field close serves only as scratch for each call.
     */
    private void creatmission(final int i, final int j) {
        if (((i - 1) * 10 + j)<=(SettingGame.getMap() + 1)) {
            close = false;
        } else {
            close = true;
        }
        btnmission[i][j] = new GroupButton(Assets.atlasSelectmap.findRegion("lv" + j + "a"),
                Assets.atlasSelectmap.findRegion("lv" + j),
                close, SettingGame.getStar((i - 1) * 10 + j), 
                new GroupButton.onClickListener2() {
                    @Override
                    public void onUp() {
                        // mapID is set first because loadMapinfo() and every check below read it.
                        Assets.mapID = (i - 1) * 10 + j;
                        Assets.playsound(Assets.clicked, 1.0f);
                        Assets.loadMapinfo();
                        if ((Assets.mapID == 2) || (Assets.mapID == 6)) {
                            // With HESO_SOLUONG = 2, maps 2 and 6 draw from 95 to 100 planes and
                            // all others from 105 to 110.
                            numfly = MathUtils.random((Assets.HESO_SOLUONG * 25 + 45),
                                    (Assets.HESO_SOLUONG * 25 + 50));
                        } else {
                            numfly = MathUtils.random((Assets.HESO_SOLUONG * 25 + 55),
                                    (Assets.HESO_SOLUONG * 25 + 60));
                        }
                        // Cannons appear only in levels 2, 5, 6 and 10, on missions 2 and 6. Every
                        // other mission resets the count to 0.
                        if (((Assets.mapID > 10) && (Assets.mapID < 20)) || ((Assets.mapID > 40) && (Assets.mapID < 50)) || ((Assets.mapID > 50) && (Assets.mapID < 60)) || ((Assets.mapID > 90) && (Assets.mapID < 100))) {
                            if ((Assets.mapID % 10 == 2) || (Assets.mapID % 10 == 6)) {
                                numcannon = MathUtils.random(10, 15);
                            } else {
                                numcannon = 0;
                            }
                        } else {
                            numcannon = 0;
                        }
                        // Tanks appear only in levels 4 and 10, on missions 2 and 6. Every other
                        // mission resets the count to 0.
                        if (((Assets.mapID > 30) && (Assets.mapID < 40)) || ((Assets.mapID > 90) && (Assets.mapID < 100))) {
                            if ((Assets.mapID % 10 == 2) || (Assets.mapID % 10 == 6)) {
                                numtank = MathUtils.random(10, 15);
                            } else {
                                numtank = 0;
                            }
                        } else {
                            numtank = 0;
                        }
                       
                        // selectedMission drives the highlight in draw(); check_select_mission
                        // enables the start button and hides the television overlay.
                        selectedMission = j;
                        check_select_mission = true;
                       
                        // Each Assets flag is set or cleared on every pick, so a previous
                        // mission's mode never carries over; the info image follows j: 1 and 5, 2
                        // and 6, 3 and 7, 4 and 8 each share one image.
                        if (j == 4 || j == 8) {
                            Assets.hotong = true;
                            missioninfo.setDrawable(new TextureRegionDrawable(Assets.atlasSelectmap.findRegion("missioninfo4")));
                        } else {
                            Assets.hotong = false;
                        }
                        if (j == 2 || j == 6) {
                            Assets.killPercen = true;
                            showmission2 = true;
                            missioninfo.setDrawable(new TextureRegionDrawable(Assets.atlasSelectmap.findRegion("missioninfo2")));
                        } else {
                            Assets.killPercen = false;
                            showmission2=false;
                        }
                        if (j == 3 || j == 7) {
                            Assets.halfBlood = true;
                            missioninfo.setDrawable(new TextureRegionDrawable(Assets.atlasSelectmap.findRegion("missioninfo3")));
                        } else {
                            Assets.halfBlood = false;
                        }
                        if ((j == 1) || (j == 5)) {
                            missioninfo.setDrawable(new TextureRegionDrawable(Assets.atlasSelectmap.findRegion("missioninfo1")));
                        }
                        // For mission 9 the image depends on the level; the four groups cover
                        // every id from 9 to 99 ending in 9.
                        if (j == 9) {
                            if ((Assets.mapID == 9) || (Assets.mapID == 79) || (Assets.mapID == 89)) {
                                missioninfo.setDrawable(new TextureRegionDrawable(Assets.atlasSelectmap.findRegion("missioninfo8")));
                            }
                            if ((Assets.mapID == 29) || (Assets.mapID == 69) || (Assets.mapID == 59)) {
                                missioninfo.setDrawable(new TextureRegionDrawable(Assets.atlasSelectmap.findRegion("missioninfo5")));
                            }
                            if ((Assets.mapID == 19) || (Assets.mapID == 49) || (Assets.mapID == 39)) {
                                missioninfo.setDrawable(new TextureRegionDrawable(Assets.atlasSelectmap.findRegion("missioninfo6")));
                            }
                            if (Assets.mapID == 99) {
                                missioninfo.setDrawable(new TextureRegionDrawable(Assets.atlasSelectmap.findRegion("missioninfo7")));
                            }
                            
                        }
                    }
                });
        // Every level's row uses the same grid slots; only visibility tells the rows apart.
        btnmission[i][j].setPosition(btnmissionX[j - 1], btnmissionY[j - 1]);
        btnmission[i][j].setVisible(false);
        mission.addActor(btnmission[i][j]);
    }

    @Override
    public boolean keyDown(int keycode) {
        // If the panel is on screen it closes and the selection resets at once, not after the
        // slide as with btnback; otherwise it starts the same transition as keyback. Returning
        // false leaves the key unhandled.
        if (keycode == Input.Keys.BACK) {
            if (mission.getY() > -100) {
            check_select_mission = false;
            isshow=false;
            selectedMission=0;
            showmission2 =false;
               
                mission.addAction(Actions.moveTo(0, -800, 0.5f));
            } else {
                if (movescreen.getY() < -100) {
                    movescreen.setPosition(0, 0);
                    movescreen.typeScreenLoad = 1;
                    movescreen.typeScreenUnLoad = 2;
                    movescreen.isLoad = true;

                }
            }

        }
        return false;
    }

    @Override
    void draw(float delta) {
        // Snap the scroll pane to a whole page once the user stops dragging.
        if (!scroll.isFlinging() && !scroll.isPanning()) {
            // page is the index of the page in view. At rest, any offset past page * 480 jumps one
            // page forward, e.g. page 0 with scrollX 30 becomes scrollX 480 and page 1; a smaller
            // offset jumps one page back.
            if (page * 480 < scroll.getScrollX()) {
                scroll.setScrollX(page * 480 + 480);
                page++;
            }
            if (page * 480 > scroll.getScrollX()) {
                scroll.setScrollX(page * 480 - 480);
                page--;
            }
        }
        // Boat count depends only on the current mapID and is recomputed every frame: 8 for maps 2
        // and 82, 10 for maps 6 and 86, else 0.
        if ((Assets.mapID == 2) || (Assets.mapID == 82)) {
         numboat = 8;
        } else {
            if ((Assets.mapID == 6) || (Assets.mapID == 86)) {
                numboat = 10;
            } else {
                numboat = 0;
            }
        }

            // Counts are printed every frame but shown only while showmission2 is set, which
            // happens for missions 2 and 6.
            lblfly.setText("" + numfly);
            lblboat.setText("" + numboat);
            lblcannon.setText("" + numcannon);
            lbltank.setText("" + numtank);
                if(showmission2){
                    if (!lblfly.isVisible()) {
                        lblfly.setVisible(true);
                    }
                    if (!lblboat.isVisible()) {
                        lblboat.setVisible(true);
                    }
                    if (!lblcannon.isVisible()) {
                        lblcannon.setVisible(true);
                    }
                    if (!lbltank.isVisible()) {
                        lbltank.setVisible(true);
                    }
                }else{
                    if (lblfly.isVisible()) {
                        lblfly.setVisible(false);
                    }
                    if (lblboat.isVisible()) {
                        lblboat.setVisible(false);
                    }
                    if (lblcannon.isVisible()) {
                        lblcannon.setVisible(false);
                    }
                    if (lbltank.isVisible()) {
                        lbltank.setVisible(false);
                    }
                }
               
            // Highlights the selected mission column in every level. selectedMission = 0 matches no
            // j, so every button shows its up image.
            for(int i=1;i<11;i++){
                for (int j = 1; j < 10; j++) {
                   if(selectedMission==j){
                       btnmission[i][j].background.setDrawable(btnmission[i][j].down);
                   }else{
                       btnmission[i][j].background.setDrawable(btnmission[i][j].up);
                   }
                }
               
            }
        // The map background is drawn before the stage so every actor covers it.
        batch.begin();
        batch.draw(bg, 0, 0);
        batch.end();
        stage.act();
        stage.draw();

        // Runs after the stage draws, passing game so the transition can act on it once isLoad is
        // set.
        movescreen.update(game);
        batch.begin();
        // Hiding the television reveals missioninfo, which shows the chosen mission's image.
        if (check_select_mission) {
            television.setVisible(false);
        } else {
            television.setVisible(true);
        }

        batch.end();
    }

    /**
     * Frees the transition texture and the font made in show(); the null checks cover dispose()
     * being called before show().
     */
    @Override
    public void dispose() {
        if (movescreen != null) {
            movescreen.texture.dispose();
            movescreen.texture.dispose();
        }

        super.dispose();
        if (font_mission != null) {
            font_mission.dispose();
        }
    }
}
