/*
 * Upgrade screen that pages horizontally through panels 480 units wide, pages 0 to 3. show loads
 * two fonts, adds the Upgrade group and a MoveScreen overlay to the stage, and wires arrow buttons
 * that scroll one page. Each frame draws the background, the stage, then the notes, snaps the
 * scroll to whole pages when idle, and hides arrows at the ends.
 */
package vn.hs.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import vn.hs.game.Assets;
import vn.hs.other.NoteGame;

public class FeeScreen extends BaseScreen {
	TextureRegion backgr;
	public BitmapFont font_fee;
	public BitmapFont font_price;
	public Label.LabelStyle labelStyle;
	public Label.LabelStyle pricestyle;
	Upgrade upgrade;
	MoveScreen movescreen;
	Array<NoteGame> arrNote;
        int page; 
	public FeeScreen(Game game) {
		super(game);
	}
	@Override
	public void show() {
		super.show();
		backgr=Assets.atlasUpgrade.findRegion("menuBG");
		font_fee= new BitmapFont(Gdx.files.internal("font/fontskill.fnt"),false);
		// Linear filtering keeps the text smooth when notes scale the font up.
		font_fee.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		font_price= new BitmapFont(Gdx.files.internal("font/fontprice.fnt"),false);
		font_price.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		arrNote=new Array<NoteGame>();
		labelStyle=new Label.LabelStyle(font_fee, font_fee.getColor());
		pricestyle=new Label.LabelStyle(font_price,font_price.getColor());
		upgrade= new Upgrade(this);
		stage.addActor(upgrade);
		upgrade.addAction(Actions.moveTo(0, -40, .5f, Interpolation.circle));
        page = 0;
        upgrade.left.addListener(new ClickListener(){
        @Override
        public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The target is computed from the old page before decrementing, so from page 2 it
                // scrolls to 480 and becomes page 1.
                upgrade.scroll.setScrollX(page*480 - 480);
                page--;
        }
});
upgrade.right.addListener(new ClickListener(){
        @Override
        public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Mirrors the left arrow, so from page 0 it scrolls to 480 and becomes page 1.
                upgrade.scroll.setScrollX(page*480 + 480);              
                page++;
        }
});
        movescreen=new MoveScreen();
		stage.addActor(movescreen);
	}
	public void creatnote(float x,float y,String content){
       // Every note draws with font_fee and sets its scale, so all notes share one font's scale.
       NoteGame note	=new NoteGame(x, y, content,font_fee);
	arrNote.add(note);  
	}

	private void drawNote(float delta) {
		Iterator<NoteGame> iterator=arrNote.iterator();
		while (iterator.hasNext()) {
			NoteGame note = iterator.next();
			note.draw(batch,delta);
			// A note is removed only after its shrink phase ends. Removing through the iterator
			// keeps the loop valid.
			if(note.complate)  iterator.remove();
		}
	}
	
	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {
			// Acts only while the overlay's y is below -100, and moving it to 0 here makes that
			// false.
			if(movescreen.getY()<-100){	
		        movescreen.setPosition(0,0);
		        movescreen.typeScreenLoad=2;
		        movescreen.typeScreenUnLoad=3;
				movescreen.isLoad=true;
				
			}
		}
		return false;
	}
	@Override
	void draw(float delta) {
		upgrade.update();
		batch.begin();
		batch.draw(backgr, 0, 0);
		batch.end();
		stage.act();
		stage.draw();
		movescreen.update(game);
		// Notes are drawn in their own batch pass after the stage, so they appear above the
		// panels.
		batch.begin();
		drawNote(delta);
		batch.end();
		// snap the scroll to a whole page once the user stops dragging
		if(!upgrade.scroll.isFlinging()&&!upgrade.scroll.isPanning()){
            // At page 1 with scroll 530, 480 < 530, so the scroll jumps to 960 and the page
            // becomes 2. Any drift, however small, moves a full page in its direction.
            if(page*480<upgrade.scroll.getScrollX()){
                    upgrade.scroll.setScrollX(page*480+480);
                    page++;
            }
            if(page*480>upgrade.scroll.getScrollX()){
                    upgrade.scroll.setScrollX(page*480-480);
                    page--;
            }
		}
		// The left arrow hides at page 0 and the right arrow at page 3, which limits arrow paging
		// to four pages.
		if(page<=0) upgrade.left.setVisible(false);
        else  upgrade.left.setVisible(true);
		if(page>=3) upgrade.right.setVisible(false);
        else  upgrade.right.setVisible(true);
	}
	@Override
	public void dispose() {
		if(movescreen!=null) {movescreen.texture.dispose();movescreen.texture.dispose();}
		super.dispose();
		if(font_fee!=null) font_fee.dispose();
		if (font_price !=null) font_price.dispose();
		Assets.destroyMusic(Assets.mainMenu);
		if(arrNote!=null) arrNote.clear();
	}
}
