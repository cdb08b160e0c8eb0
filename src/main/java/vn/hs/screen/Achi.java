/*
 * Full-screen panel of ten achievement rows, one per block of ten maps, built once from the saved
 * map count and reward flags. Rows for finished blocks are opened with full bars, the block in
 * progress shows a partial bar and percent, and later rows stay locked. The close button fades the
 * panel out over half a second and then hides it.
 */
package vn.hs.screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;
import vn.nt.hs.GroupButton;

public class Achi extends Group {
	Image bg;
	Table table;
	GroupAchi[] achi;
	ScrollPane scroll;
	GroupButton close;
	public boolean thongbao;
	public Achi(Menu menu) {
		setBounds(0, 0, 480, 800);
		bg = new Image(Assets.atlasMenu.findRegion("achiBG"));
		addActor(bg);
		table = new Table();
		// There are 11 slots but only 1 to 10 are filled, so each index matches the row id and the
		// region name.
		achi = new GroupAchi[11];
		for (int i = 1; i <11; i++) {
			achi[i] = new GroupAchi(Assets.atlasMenu.findRegion("0"+i), menu);
			// The reward grows 200 per row, so row 1 gives 1200 and row 10 gives 3000.
			achi[i].money=i*200+1000;
			achi[i].id=i;
			achi[i].bonus.name.setText(""+achi[i].money);
			if(i<=SettingGame.getMap()/10) {
				achi[i].isOpened=true;
				achi[i].bar1.setWidth(180);
				}
			else {
				achi[i].isOpened=false;
			if(i==(SettingGame.getMap()/10)+1) {
				// progress inside the current block of ten maps
				achi[i].percen.setText((SettingGame.getMap()%10)*100/9+" %");
				achi[i].bar1.setWidth((SettingGame.getMap()%10)*20);
				achi[i].percen.setX(achi[i].bar1.getX()+achi[i].bar1.getWidth());
				
			}
			else {
				achi[i].bar1.setWidth(0);
			}}
			if(achi[i].isOpened){
				achi[i].bg.setDrawable(new TextureRegionDrawable(Assets.atlasMenu.findRegion("0"+i)));
				achi[i].bonus.background.setDrawable(new TextureRegionDrawable(Assets.atlasMenu.findRegion("bonuspriced")));
				achi[i].close.setVisible(false);
			}
			else{
				achi[i].bg.setDrawable(new TextureRegionDrawable(Assets.atlasMenu.findRegion("0"+i+"s")));
				achi[i].bonus.background.setDrawable(new TextureRegionDrawable(Assets.atlasMenu.findRegion("bonusprices")));
				achi[i].close.setVisible(true);
			}
			// Any unclaimed reward shows its bonus and sets thongbao, which stays true once set.
			if(!SettingGame.getNhanxu(i)) {
				achi[i].bonus.setVisible(true);
				thongbao=true;
			}
			else achi[i].bonus.setVisible(false);
			table.row();
			table.add(achi[i]);
		}
		scroll = new ScrollPane(table);
		scroll.setBounds(42, 50, 399, 550);
		scroll.setScrollingDisabled(true, false);
		addActor(scroll);
		
		close=new GroupButton(Assets.atlasMenu.findRegion("x2"), Assets.atlasMenu.findRegion("x1"),
				new GroupButton.onClickListener() {
					
					@Override
					public void onUp() {
						Achi.this.addAction(Actions.sequence(Actions.alpha(0,.5f), Actions.run(new Runnable() {
							
							@Override
							public void run() {
								Achi.this.setVisible(false);
								
							}
						})));
						
					}
				});
		close.setPosition(434,700);
		addActor(close);
	}
}
