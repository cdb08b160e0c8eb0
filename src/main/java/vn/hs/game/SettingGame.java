/*
 * Stores player progress and options in a libGDX Preferences store named "preference", read and
 * written through static getters and setters. load must run first to write defaults for missing
 * keys, and every setter flushes at once, so each change is saved immediately.
 */
package vn.hs.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SettingGame {
	
	public static boolean version_pro;

	/**
	 * Initialised when the class is first used, so Gdx.app must already exist by then.
	 */
	public static Preferences pref = Gdx.app.getPreferences("preference");
	
	public static void load(){
		// If any one of these six keys is missing, all six are reset to their defaults, including
		// ones that already held values; the per-id keys below are added only when absent, so
		// their values survive.
		if( !pref.contains("volume") || !pref.contains("map") || !pref.contains("vibrate") 
				 || !pref.contains("money") || !pref.contains("player") ||  !pref.contains("removeADS")){
			pref.putBoolean("volume", true);
			pref.putBoolean("vibrate", true);
			pref.putInteger("money", 3000);
			pref.putInteger("map", 0);
			pref.putInteger("player", 1);
			// Keys "0" to "99" hold each map id's star count, starting at 0.
			for(int i = 0; i < 100; i++){
				if (!pref.contains(i+"")){
					pref.putInteger(i+"", 0);
				}
			}
			for(int i = 1; i < 5; i++){
				if (!pref.contains("damage"+i)) {
					pref.putInteger("damage"+i, 0);
				}
				if (!pref.contains("health"+i)) {
					pref.putInteger("health"+i, 0);
				}
				if (!pref.contains("time"+i)) {
					pref.putInteger("time"+i, 0);
				}
			}
			for (int i = 1; i < 11; i++) {
				if(!pref.contains("nhanxu"+i)){
					pref.putBoolean("nhanxu"+i, false);
				}
			}
			pref.putBoolean("nhanxu", false);
			
			pref.putBoolean("removeADS", false);
			pref.flush();
		}
		// Checked on its own, so the score key is added even when the six main keys already exist.
		if (!pref.contains("gameSC")) {
			pref.putInteger("gameSC", 0);
			pref.flush();
		}
	}
	 
	public static void addDamage(int id){
		// Read, add one, write and flush. The value has no limit, so divDamage below 0 stores a
		// negative number; the health and time methods follow the same pattern.
		int damage = pref.getInteger("damage" + id) + 1;
		pref.putInteger("damage" + id, damage);
		pref.flush();
	}
	
	public static void divDamage(int id){
		int damage = pref.getInteger("damage" + id) - 1;
		pref.putInteger("damage" + id, damage);
		pref.flush();
	}
	
	public static int getDamage(int id){
		return pref.getInteger("damage" + id);
	}
	
	public static void addHealth(int id){
		int health = pref.getInteger("health" + id) + 1;
		pref.putInteger("health" + id, health);
		pref.flush();
	}
	
	public static void divHealth(int id){
		int health = pref.getInteger("health" + id) - 1;
		pref.putInteger("health" + id, health);
		pref.flush();
	}
	
	public static int getHealth(int id){
		return pref.getInteger("health" + id);
	}
	
	public static void addTime(int id){
		int time = pref.getInteger("time" + id) + 1;
		pref.putInteger("time" + id, time);
		pref.flush();
	}
	
	public static void divTime(int id){
		int time = pref.getInteger("time" + id) - 1;
		pref.putInteger("time" +id, time);
		pref.flush();
	}
	
	public static int getTime(int id){
		return pref.getInteger("time" + id);
	}
	
	/**
	 * Writes only when the map key exists (ids 0 to 99 after load) and the new count is higher:
	 * with 2 stored, addStar(5, 3) stores 3, while addStar(5, 1) keeps 3.
	 */
	public static void addStar(int mapid, int star) {
		for (int i = 0; i < 100; i++) {
			if(pref.contains(mapid+"") && getStar(mapid) < star){
				pref.putInteger(mapid+"", star);
				pref.flush();
			}
		}
	}
	
	public static int getStar(int mapid) {
		return pref.getInteger(mapid + "");
	}
	
	public static void setVolume(boolean vol){
		pref.putBoolean("volume", vol);
		pref.flush();
	}
	
	public static boolean getVolume(){
		return pref.getBoolean("volume");
	}
	
	public static void setScore(int sc){
		pref.putInteger("gameSC", sc);
		pref.flush();
	}
	
	public static int getScore(){
		return pref.getInteger("gameSC");
	}
	
	public static void setNhanxu(int id){
		pref.putBoolean("nhanxu"+id, true);
		pref.flush();
	}
	
	public static boolean getNhanxu(int id){
		return pref.getBoolean("nhanxu"+id);
	}
	
	public static void setVibrate(boolean vib) {
		pref.putBoolean("vibrate", vib);
		pref.flush();
	}
	
	public static boolean getVibrate() {
		return pref.getBoolean("vibrate");
	}

	/**
	 * Keeps the highest map reached: with 4 stored, addMap(2) writes 4 back.
	 */
	public static void addMap(int addmap){
		int map = pref.getInteger("map");
		if (map < addmap) {
			map = addmap;
		}
		pref.putInteger("map", map);
		pref.flush();
	}
	
	public static int getMap(){
		return pref.getInteger("map");
	}
	
	/**
	 * A negative amount subtracts coins; the toast through MainGame.handle appears only for a
	 * positive amount with showtoat true.
	 */
	public static void addMoney(int addmoney, boolean showtoat) {
		if(addmoney>0 && showtoat){
			MainGame.handle.showToast("Congratulation ! You have got " + addmoney + " Coins", 0);
		}
		int money = pref.getInteger("money") + addmoney;
		pref.putInteger("money", money);
		pref.flush();
	}
	
	public static int getmoney(){
		return pref.getInteger("money");
	}
	
	public static void addplayer(int addplayer){
		int player= pref.getInteger("player");
		if (player < addplayer) {
			player = addplayer;
		}
		pref.putInteger("player", player);
		pref.flush();
	}
	
	public static int getplayer(){
		return pref.getInteger("player");
	}
	
	public static boolean getADS(){
		return pref.getBoolean("removeADS");
	}
	
	/**
	 * Sets both the saved flag and the in-memory version_pro flag.
	 */
	public static void removeADS(){
		pref.putBoolean("removeADS", true);
		version_pro = true;
		pref.flush();
	}
}
