/*
 * Holds the game's sprites in static fields, so any class can draw them without passing references
 * around. Three loaders fill them from different sources: loadplay looks up gameplay regions and
 * animations in Assets.atlastPlay, loadMap looks up boss, vehicle and numbered enemy regions in
 * Assets.atlasMap, and loadbackground builds five Texture objects from JPEG files under a folder
 * named by the static map field. loadenemy then copies five of the numbered enemy regions into
 * enemy1 to enemy5 according to the map id. It reads only what loadMap stored, so it must run
 * after loadMap; before that every enemy slot is null.
 */
package vn.hs.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LoadAnimationTexture {
	

    /**
     * Full images read straight from files by loadbackground rather than taken from an atlas; each
     * call to loadbackground replaces all five.
     */
    public static Texture background1;
    public static Texture background2;
    public static Texture background3;
    public static Texture background4;
    public static Texture background5;
    /**
     * Folder name that loadbackground inserts into its background file paths.
     */
    public static String map ="";
    
    public static TextureRegion background3d;
    
    /**
     * Four player sprites, regions "mb1" to "mb4" of the play atlas, filled by loadplay.
     */
    public static TextureRegion player1;
    public static TextureRegion player2;
    public static TextureRegion player3;
    public static TextureRegion player4;
    public static Animation<TextureRegion> duoi_player;
    public static TextureRegion playershadow;
    public static TextureRegion kid;
    public static TextureRegion kidshadow;
    /**
     * Turning animations; the "Complate" variants use their own frame sets from the play atlas,
     * all at 0.1 s per frame.
     */
    public static Animation<TextureRegion> playerleft;
    public static Animation<TextureRegion> playerleftcomplate;
    public static Animation<TextureRegion> playerright;
    public static Animation<TextureRegion> playerrightcomplate;
    
    public static TextureRegion scanskill;
    
    public static Animation<TextureRegion> bullet1;
    public static Animation<TextureRegion> bullet2;
    public static Animation<TextureRegion> bullet3;
    public static Animation<TextureRegion> bullet4;
    public static Animation<TextureRegion> bullet5;
    public static Animation<TextureRegion> expbullet;
    public static TextureRegion bulletEnemy1;
    public static TextureRegion bulletEnemy2;
    public static TextureRegion bulletEnemy3;
    
    public static Animation<TextureRegion> explosion;
    
    public static TextureRegion khungmau;
    public static TextureRegion khungmau2;
    public static TextureRegion blood;
    public static TextureRegion blood1;
    public static TextureRegion giftHP;
    public static TextureRegion giftbulletS;
    public static TextureRegion giftbulletM;
    public static TextureRegion giftbulletL;
    public static TextureRegion giftBaove;
    public static TextureRegion giftTenlua;
    public static TextureRegion giftUSD;
    public static TextureRegion giftDetu;
    public static TextureRegion giftBom;
    public static TextureRegion gift;
    public static TextureRegion giftStar;
    public static TextureRegion bloodBoss;
    public static TextureRegion nonBloodboss;
    
    public static TextureRegion break1;
    public static TextureRegion	break2;
    public static TextureRegion	break3;
    public static TextureRegion sapchet;
    
    public static TextureRegion bars1;
    public static TextureRegion barsplane;
    
    public static TextureRegion star1;
    public static TextureRegion star2;
    public static TextureRegion star3;
    public static TextureRegion clound1;
    public static TextureRegion clound2;
    public static Animation<TextureRegion> smok;
    
    public static TextureRegion hieuungmua;
    public static TextureRegion hieuungtuyet;

    public static TextureRegion missionplane;
    public static TextureRegion missionlocot;
    public static TextureRegion missiontau;
    public static TextureRegion missiontank;
    
    public static TextureRegion missionplane2;
    public static TextureRegion missionlocot2;
    public static TextureRegion missiontau2;
    public static TextureRegion missiontank2;
    
    public static TextureRegion enemygift;
    public static TextureRegion giftin;
    public static TextureRegion gifton;
    
    
    
    //thuyen
    public static TextureRegion thuyen1;
    public static TextureRegion thuyen1die;
    public static Animation<TextureRegion> wave1;
    public static TextureRegion phao;
    public static TextureRegion sungphao;
    public static TextureRegion gunBoat;
    public static TextureRegion daudanphao;
    public static Animation<TextureRegion> explosion2;
    
	
	public static Animation<TextureRegion> boss1;
	public static Animation<TextureRegion> bossShadow;
	public static TextureRegion enemyshadow;
	public static TextureRegion vetbanboss;
	public static TextureRegion bossdie;
	
	public static Animation<TextureRegion> fire1;
	public static TextureRegion bossshipdie;
	
	public static TextureRegion canhquat;
	public static TextureRegion tenluakkc;
	
	public static Animation<TextureRegion> vongxoay;
	public static TextureRegion locot_vongdo;
	
	public static TextureRegion lade;
	public static Animation<TextureRegion> hieuungsunglocot5;

	public static TextureRegion tankmini;
	public static TextureRegion guntankmini;
	public static TextureRegion tankminidie;
	
	public static Animation<TextureRegion> bulletboss1;
	public static Animation<TextureRegion> bulletboss2;
	public static Animation<TextureRegion> rocketbossblockhouse1;
	
	/**
	 * Numbered enemy sprites from the map atlas: loadMap fills slots 1 to 32 from regions "enemy1"
	 * to "enemy32", and slot 0 stays null.
	 */
	public static TextureRegion[] enemy = new TextureRegion[33];
	/**
	 * The five enemy sprites for the current map, chosen from the enemy array by loadenemy; they
	 * keep their last value until loadenemy picks a new set.
	 */
	public static TextureRegion enemy1;
	public static TextureRegion enemy2;
	public static TextureRegion enemy3;
	public static TextureRegion enemy4;
	public static TextureRegion enemy5;
	
	public static void loadMenu(){
		
		
		
		
	}
	
	
	
	/**
	 * Needs Assets.atlastPlay to be loaded first. findRegion returns null for a name the atlas
	 * lacks, so such a field stays null without any error here.
	 */
	public static void loadplay(){
		missionplane = Assets.atlastPlay.findRegion("missionplane");
		missionlocot = Assets.atlastPlay.findRegion("missionlocot");
		missiontau = Assets.atlastPlay.findRegion("missionboat");
		missiontank = Assets.atlastPlay.findRegion("missiontank");
		
		missionplane2 = Assets.atlastPlay.findRegion("missionplane2");
		missionlocot2 = Assets.atlastPlay.findRegion("missionlocot2");
		missiontau2 = Assets.atlastPlay.findRegion("missionboat2");
		missiontank2 = Assets.atlastPlay.findRegion("missiontank2");
		
		background3d = Assets.atlastPlay.findRegion("background3D");
		enemygift  = Assets.atlastPlay.findRegion("enemygift");
		giftin  = Assets.atlastPlay.findRegion("rouin");
		gifton  = Assets.atlastPlay.findRegion("rouon");
		
		player1 = Assets.atlastPlay.findRegion("mb1");
		player2 = Assets.atlastPlay.findRegion("mb2");
		player3 = Assets.atlastPlay.findRegion("mb3");
		player4 = Assets.atlastPlay.findRegion("mb4");
		// findRegions gathers every region with this name, ordered by its index in the atlas, and
		// each becomes one frame shown for 0.1 s.
		duoi_player = new Animation<>(0.1F, Assets.atlastPlay.findRegions("sm"));
		
		playershadow = Assets.atlastPlay.findRegion("playershadow");
		kid = Assets.atlastPlay.findRegion("kid");
		kidshadow = Assets.atlastPlay.findRegion("kidshadow");
		
		playerleft = new Animation<>(0.1F, Assets.atlastPlay.findRegions("playerLeft"));
		playerleftcomplate = new Animation<>(0.1F, Assets.atlastPlay.findRegions("playerLeftComplate"));
		playerright = new Animation<>(0.1F, Assets.atlastPlay.findRegions("playerRight"));
		playerrightcomplate = new Animation<>(0.1F, Assets.atlastPlay.findRegions("playerRightComplate"));
		
		scanskill =  Assets.atlastPlay.findRegion("huydiet");
		
		// Wrapping one region in an Animation gives a single-frame animation, so bullets 1 to 4
		// can be drawn the same way as the multi-frame bullet5.
		bullet1 = new Animation<>(0.1F, Assets.atlastPlay.findRegion("bullet"));
		bullet2 = new Animation<>(0.1F, Assets.atlastPlay.findRegion("bullet2"));
		bullet3 = new Animation<>(0.1F, Assets.atlastPlay.findRegion("bullet3"));
		bullet4 = new Animation<>(0.1F, Assets.atlastPlay.findRegion("bullet4"));
		bullet5 = new Animation<>(0.1F, Assets.atlastPlay.findRegions("la"));
		expbullet = Assets.loadAnimation(0.1f, "expbullet", 1, 4, Assets.atlastPlay);
		
		bulletEnemy1 = Assets.atlastPlay.findRegion("enemybullet1");
		bulletEnemy2 = Assets.atlastPlay.findRegion("enemybullet2");
		bulletEnemy3 = Assets.atlastPlay.findRegion("slow");

		// At 0.03 s per frame this explosion runs more than three times as fast as the 0.1 s
		// animations; a set of 10 frames, for example, would last 0.3 s.
		explosion = new Animation<>(0.03F, Assets.atlastPlay.findRegions("exp1"));
		
		khungmau = Assets.atlastPlay.findRegion("khungmau");
		khungmau2 = Assets.atlastPlay.findRegion("khungmau2");
		blood = Assets.atlastPlay.findRegion("blood");
		blood1 = Assets.atlastPlay.findRegion("blood2");
		giftHP = Assets.atlastPlay.findRegion("iconHP");
		giftbulletM = Assets.atlastPlay.findRegion("iconM");
		giftbulletS = Assets.atlastPlay.findRegion("iconS");
		giftUSD = Assets.atlastPlay.findRegion("iconUSD");
		giftDetu = Assets.atlastPlay.findRegion("detu");
		giftBaove = Assets.atlastPlay.findRegion("skillshieldicon");
		giftBom = Assets.atlastPlay.findRegion("bom");
		giftTenlua = Assets.atlastPlay.findRegion("rocketicon");
		gift = Assets.atlastPlay.findRegion("gift");
		
		bloodBoss = Assets.atlastPlay.findRegion("bloodboss");
		nonBloodboss = Assets.atlastPlay.findRegion("nonbloodboss");
		
		break1 = Assets.atlastPlay.findRegion("break1");
		break2 = Assets.atlastPlay.findRegion("break2");
		break3 = Assets.atlastPlay.findRegion("break3");
		sapchet = Assets.atlastPlay.findRegion("sapchet");
		
		bars1 = Assets.atlastPlay.findRegion("bars");
		barsplane = Assets.atlastPlay.findRegion("bars2");
		
		star1 = Assets.atlastPlay.findRegion("star1");
		star2 = Assets.atlastPlay.findRegion("star2");
		star3 = Assets.atlastPlay.findRegion("star3");
		
		clound1 = Assets.atlastPlay.findRegion("clound1");
		clound2 = Assets.atlastPlay.findRegion("clound2");
		smok = Assets.loadAnimation(0.1f, "smok", 1, 12, Assets.atlastPlay);
		
		hieuungmua = Assets.atlastPlay.findRegion("blur2");
		hieuungtuyet = Assets.atlastPlay.findRegion("blur");
	}

	
	/**
	 * Creates five textures from "images/background/<map>/map1.jpg" to "map5.jpg"; with map set to
	 * "a", the first path is "images/background/a/map1.jpg". The folder comes from the static map
	 * field, so map must be set before this call.
	 */
	public static void loadbackground(int mapid) {
		background1 = new Texture(Gdx.files.internal("images/background/" + map + "/map1.jpg"));
		// Linear filtering for both shrinking and enlarging smooths the image when it is drawn at
		// a size other than its own; all five textures get the same setting.
		background1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		background2 = new Texture(Gdx.files.internal("images/background/" + map + "/map2.jpg"));
		background2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		background3 = new Texture(Gdx.files.internal("images/background/" + map + "/map3.jpg"));
		background3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		background4 = new Texture(Gdx.files.internal("images/background/" + map + "/map4.jpg"));
		background4.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		background5 = new Texture(Gdx.files.internal("images/background/" + map + "/map5.jpg"));
		background5.setFilter(TextureFilter.Linear, TextureFilter.Linear);
	}
	
	/**
	 * Needs Assets.atlasMap to be loaded, and must run before loadenemy, which only copies
	 * references out of the enemy array filled here.
	 */
	public static void loadMap() {
		boss1 = new Animation<>(0.2f, Assets.atlasMap.findRegions("boss1"));
		bossShadow = new Animation<>(0.2f, Assets.atlasMap.findRegions("bossShadow"));
		vetbanboss = Assets.atlasMap.findRegion("dom");
		bossdie = Assets.atlasMap.findRegion("boss1die");
		
		fire1 = Assets.loadAnimation(0.1f, "fire1", 1, 12, Assets.atlasMap);
		bulletboss1 = Assets.loadAnimation(0.1f, "missile", 1, 6, Assets.atlasMap);
		bulletboss2 = new Animation<>(0.1F,Assets.atlasMap.findRegion("rocket2"));
		rocketbossblockhouse1 = new Animation<>(0.1F,Assets.atlasMap.findRegion("danlocot1"));
		
		// Starts at 1 to match the region names "enemy1" to "enemy32"; the bound 33 equals the
		// array length, so the last index written is 32.
		for (int i = 1; i < 33; i++) {
			enemy[i] = Assets.atlasMap.findRegion("enemy" + i);
		}
		enemyshadow = Assets.atlasMap.findRegion("enemyshadow");
		
		thuyen1 = Assets.atlasMap.findRegion("thuyen1");
		thuyen1die = Assets.atlasMap.findRegion("thuyen1die");
		gunBoat = Assets.atlasMap.findRegion("gunBoat");
		// The wave, explosion2 and gun-effect animations use 0.05 s per frame, twice the speed of
		// the 0.1 s ones.
		wave1 = new Animation<>(0.05F, Assets.atlasMap.findRegions("wave1"));
		phao = Assets.atlasMap.findRegion("phao1");
		sungphao = Assets.atlasMap.findRegion("sungphao1");
		daudanphao = Assets.atlasMap.findRegion("danphao1");
		explosion2 = new Animation<>(0.05F, Assets.atlasMap.findRegions("exp2"));
		bossshipdie = Assets.atlasMap.findRegion("bossshipdie");
		
		canhquat =  Assets.atlasMap.findRegion("canhquat");
		tenluakkc = Assets.atlasMap.findRegion("tenluakkc");
		vongxoay = new Animation<>(0.1F, Assets.atlasMap.findRegions("vongxoay"));
		locot_vongdo = Assets.atlasMap.findRegion("locotas");
		
		lade = Assets.atlasMap.findRegion("lade");
		hieuungsunglocot5 = new Animation<>(0.05F,Assets.atlasMap.findRegions("hieuungsunglocot5"));
		
		tankmini = Assets.atlasMap.findRegion("tankmini");
		guntankmini = Assets.atlasMap.findRegion("guntankmini");
		tankminidie = Assets.atlasMap.findRegion("tankminidie");
	}

	/**
	 * Maps the map id to five enemy sprites through ranges tested as >= low and < high. The ranges
	 * never overlap, so at most one block runs. For example, mapid 5 falls in 4 to 7 and gives
	 * enemy1 = enemy[4], enemy2 = enemy[5], enemy3 = enemy[6], enemy4 = enemy[8] and enemy5 =
	 * enemy[11]. An id below 1 or above 99 matches no range and leaves the five fields as they
	 * were.
	 */
	public static void loadenemy(int mapid) {
		if (mapid >= 1 && mapid < 4) {
			enemy1 = enemy[1];
			enemy2 = enemy[2];
			enemy3 = enemy[3];
			// In this range enemy4 and enemy5 point to the same region, as in some later ranges,
			// so two enemy slots share one sprite.
			enemy4 = enemy[7];
			enemy5 = enemy[7];
		}
		if (mapid >= 4 && mapid < 8) {
			enemy1 = enemy[4];
			enemy2 = enemy[5];
			enemy3 = enemy[6];
			enemy4 = enemy[8];
			enemy5 = enemy[11];
		}
		if (mapid >= 8 && mapid < 12) {
			enemy1 = enemy[1];
			enemy2 = enemy[6];
			enemy3 = enemy[7];
			enemy4 = enemy[8];
			enemy5 = enemy[12];
		}
		if (mapid >= 12 && mapid < 16) {
			enemy1 = enemy[2];
			enemy2 = enemy[9];
			enemy3 = enemy[10];
			enemy4 = enemy[15];
			enemy5 = enemy[15];
		}
		if (mapid >= 16 && mapid < 20) {
			enemy1 = enemy[3];
			enemy2 = enemy[12];
			enemy3 = enemy[15];
			enemy4 = enemy[8];
			enemy5 = enemy[11];
		}
		if (mapid >= 20 && mapid < 24) {
			enemy1 = enemy[5];
			enemy2 = enemy[12];
			enemy3 = enemy[13];
			enemy4 = enemy[16];
			enemy5 = enemy[17];
		}
		// From here the ranges widen: 24 to 29 spans six ids, and each range from 30 on spans ten.
		if (mapid >= 24 && mapid < 30) {
			enemy1 = enemy[13];
			enemy2 = enemy[17];
			enemy3 = enemy[18];
			enemy4 = enemy[7];
			enemy5 = enemy[19];
		}

		if (mapid >= 30 && mapid < 40) {
			enemy1 = enemy[15];
			enemy2 = enemy[16];
			enemy3 = enemy[19];
			enemy4 = enemy[11];
			enemy5 = enemy[20];
		}
		if (mapid >= 40 && mapid < 50) {
			enemy1 = enemy[21];
			enemy2 = enemy[22];
			enemy3 = enemy[23];
			enemy4 = enemy[9];
			enemy5 = enemy[23];
		}
		if (mapid >= 50 && mapid < 60) {
			enemy1 = enemy[21];
			enemy2 = enemy[24];
			enemy3 = enemy[17];
			enemy4 = enemy[23];
			enemy5 = enemy[21];
		}
		if (mapid >= 60 && mapid < 70) {
			enemy1 = enemy[22];
			enemy2 = enemy[25];
			enemy3 = enemy[25];
			enemy4 = enemy[10];
			enemy5 = enemy[11];
		}
		if (mapid >= 70 && mapid < 80) {
			enemy1 = enemy[26];
			enemy2 = enemy[28];
			enemy3 = enemy[27];
			enemy4 = enemy[29];
			enemy5 = enemy[21];
		}
		if (mapid >= 80 && mapid < 90) {
			enemy1 = enemy[27];
			enemy2 = enemy[30];
			enemy3 = enemy[31];
			enemy4 = enemy[25];
			enemy5 = enemy[29];
		}

		// The last range ends at 99 and uses enemy[32], the highest slot loadMap fills.
		if (mapid >= 90 && mapid < 100) {
			enemy1 = enemy[31];
			enemy2 = enemy[17];
			enemy3 = enemy[22];
			enemy4 = enemy[32];
			enemy5 = enemy[32];
		}

	}
}
