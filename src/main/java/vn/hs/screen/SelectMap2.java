/*
 * Level-select screen that gives its whole interface to a SelectGameStage actor built with this
 * screen and stacks a MoveScreen above it for transitions. draw() only advances and renders the
 * stage. The second constructor stores a level to open, with showmission set.
 */
package vn.hs.screen;

import com.badlogic.gdx.Game;

public class SelectMap2 extends BaseScreen {

    MoveScreen movescreen;
    public static int numfly;
    public static int numboat;
    public static int numcannon;
    public static int numtank;
    public boolean showmission;
    public int levelshow;
    private SelectGameStage selectGameStage;

    public SelectMap2(Game game) {
        super(game);
        this.showmission = false;
    }

    @Override
    public void show() {
        super.show();
        selectGameStage = new SelectGameStage(this);
        stage.addActor(selectGameStage);
        movescreen = new MoveScreen();
        stage.addActor(movescreen);
    }

    public SelectMap2(Game game, int level) {
        super(game);
        this.showmission = true;
        levelshow = level;
    }

    @Override
    void draw(float delta) {
        stage.act();
        stage.draw();
    }

}
