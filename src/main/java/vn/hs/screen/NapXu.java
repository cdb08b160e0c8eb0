/*
 * Coin-purchase panel: a 480×800 group that starts 800 units below the view. It holds a
 * background, price buttons, an ad-removal button, a free-coin button, a close button and a money
 * display. The close button slides the panel back down. update() refreshes the shown balance and
 * hides the ad-removal button once ads are off.
 */
package vn.hs.screen;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;
import vn.nt.hs.GroupButton;
import vn.nt.hs.GroupButton.onClickListener;
import vn.nt.hs.HString;

public class NapXu extends Group {
	BitmapFont font_price;
	Label.LabelStyle pricestyle;
	Image napxubg;
	GroupButton nap1,nap2,nap3,clearads,close,freecoint,mymoney;
	
	public NapXu() {
		
		// The price font gets linear filtering and is wrapped in pricestyle, which the money
		// display uses.
		font_price = new BitmapFont(Gdx.files.internal("font/fontprice.fnt"), false);
		font_price.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		pricestyle = new Label.LabelStyle(font_price, font_price.getColor()); 
		
	    setBounds(0, -800, 480, 800);
	    
	    napxubg = new Image(Assets.atlasNapxu.findRegion("napxuBG"));
	    napxubg.setPosition(14,60);
	    addActor(napxubg);
	    
	    nap1 = new GroupButton(Assets.atlasNapxu.findRegion("199d"), Assets.atlasNapxu.findRegion("199"), new onClickListener() {
			@Override
			public void onUp() {
			}
		});
	    nap1.setPosition(300, 540);
	    addActor(nap1);
	    
	    nap2 = new GroupButton(Assets.atlasNapxu.findRegion("299d"), Assets.atlasNapxu.findRegion("299"), new onClickListener() {
			@Override
			public void onUp() {
			}
		});
	    nap2.setPosition(300, 418);
	    addActor(nap2);
	    
	    nap3 = new GroupButton(Assets.atlasNapxu.findRegion("399d"), Assets.atlasNapxu.findRegion("399"), new onClickListener() {
			@Override
			public void onUp() {
			}
		});
	    nap3.setPosition(300, 303);
	    addActor(nap3);
	    
	    // clearads reuses nap2's two regions.
	    clearads = new GroupButton(Assets.atlasNapxu.findRegion("299d"), Assets.atlasNapxu.findRegion("299"), new onClickListener() {
			@Override
			public void onUp() {
			}
		});
	    clearads.setPosition(300, 178);
	    addActor(clearads);	    
	    
	    close = new GroupButton(Assets.atlasNapxu.findRegion("x2"), Assets.atlasNapxu.findRegion("x1"), new onClickListener() {
			@Override
			public void onUp() {
				// addAction here runs on the NapXu group itself, not the button, so the whole
				// panel slides back to y = -800 over half a second.
				addAction(moveTo(0, -800, 0.5f));
			}
		});
	    close.setPosition(434, 720);
	    addActor(close);	    
	    
	    
	    freecoint = new GroupButton(Assets.atlasNapxu.findRegion("free2"), Assets.atlasNapxu.findRegion("free1"), new onClickListener() {
			@Override
			public void onUp() {
			}
		});
	    freecoint.setPosition(320, 79);
	    freecoint.setSize(100, 46);
	    addActor(freecoint);	    
	    
	    // This GroupButton takes a text and a label style; update() writes into its name label.
	    mymoney = new GroupButton(Assets.atlasNapxu.findRegion("mymoney"), "", pricestyle);
	    mymoney.setPosition(54, 90);
	    addActor(mymoney);
	    
	}
	public void update(){

		  // The balance is formatted by HString.MoneyFomat and prefixed with a space. Later
		  // balance changes show only when update() is called again.
		  mymoney.name.setText(" "+ HString.MoneyFomat(SettingGame.getmoney()));
		  // Once getADS() reports true the ad-removal button is hidden; nothing here shows it
		  // again.
		  if(SettingGame.getADS()){
	    	  clearads.setVisible(false);
	      }
	}
}
