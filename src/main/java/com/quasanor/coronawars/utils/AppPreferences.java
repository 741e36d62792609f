/*
 * Stores the player's settings and progress in one libGDX Preferences store named by PREFS_NAME,
 * with one key constant per value. Every getter reads its key through getPrefs and returns a fixed
 * default when the key was never written. Every setter writes its key and flushes at once, so each
 * change is saved before the setter returns. Separate instances all address the same named store.
 */
package com.quasanor.coronawars.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/* Here, the user game progress will be stored: preferences, coins, lives etc */
public class AppPreferences {

    /**
     * The store name and the key strings below are exactly what is saved on the device, so
     * renaming any of them makes earlier saved values unreachable, and the matching getter falls
     * back to its default.
     */
    private static final String PREFS_NAME = "explorer";
    private static final String PREF_SOUND_ENABLED = "soundEnabled";
    /**
     * The key is matched by its exact spelling as written here, so it must stay as it is for saved
     * music settings to keep loading.
     */
    private static final String PREF_MUSIC_ENABLED = "musicEenabled";
    private static final String HIGH_SCORE = "highScore";
    private static final String LIVES = "lives";
    private static final String SHIELDS = "shields";
    private static final String ALL_FIRES = "allFires";
    private static final String COINS = "coins";
    private static final String SHIP_2_UNLOCKED = "ship2unlocked";
    private static final String SHIP_3_UNLOCKED = "ship3unlocked";
    private static final String SHIP_4_UNLOCKED = "ship4unlocked";
    private static final String SHIP_5_UNLOCKED = "ship5unlocked";
    private static final String SHIP_6_UNLOCKED = "ship6unlocked";
    private static final String SELECTED_SHIP = "selectedShip";

    /**
     * Left null until first use so that the Preferences are only requested once the libGDX
     * application exists.
     */
    private Preferences preferences;

    /**
     * Fetches the store on the first call and reuses it after that; calling this before Gdx.app is
     * set would throw a NullPointerException.
     */
    protected Preferences getPrefs() {
        if (preferences == null) {
            preferences = Gdx.app.getPreferences(PREFS_NAME);
        }
        return preferences;
    }

    // If the preference is not set yet, sound effects are enabled by default (TRUE).
    public boolean isSoundEffectsEnabled() {
        return getPrefs().getBoolean(PREF_SOUND_ENABLED, true);
    }
    public void setSoundEffectsEnabled(boolean soundEffectsEnabled) {
        getPrefs().putBoolean(PREF_SOUND_ENABLED, soundEffectsEnabled);
        getPrefs().flush();
    }

    public boolean isMusicEnabled() {
        return getPrefs().getBoolean(PREF_MUSIC_ENABLED, true);
    }
    public void setMusicEnabled(boolean musicEnabled) {
        getPrefs().putBoolean(PREF_MUSIC_ENABLED, musicEnabled);
        getPrefs().flush();
    }

    public int getHighScore() {
        // A fresh store starts at 0; the setter stores whatever it is given without comparing it
        // to the old score.
        return getPrefs().getInteger(HIGH_SCORE, 0);
    }
    public void setHighScore(int highScore) {
        getPrefs().putInteger(HIGH_SCORE, highScore);
        getPrefs().flush();
    }

    public int getLives() {
        // Lives, shields and all-fires each start at 2 on a fresh store.
        return getPrefs().getInteger(LIVES, 2);
    }
    public void setLives(int lives) {
        getPrefs().putInteger(LIVES, lives);
        getPrefs().flush();
    }

    public int getShields() {
        return getPrefs().getInteger(SHIELDS, 2);
    }
    public void setShields(int shields) {
        getPrefs().putInteger(SHIELDS, shields);
        getPrefs().flush();
    }

    public int getAllFires() {
        return getPrefs().getInteger(ALL_FIRES, 2);
    }
    public void setAllFires(int allFires) {
        getPrefs().putInteger(ALL_FIRES, allFires);
        getPrefs().flush();
    }

    public int getCoins() {
        return getPrefs().getInteger(COINS, 0);
    }
    public void setCoins(int coins) {
        // Coins are stored as given with no bound checked here, so a negative value would be saved
        // too.
        getPrefs().putInteger(COINS, coins);
        getPrefs().flush();
    }

    public boolean isShip2unlocked() {
        // Ships 2 to 6 start locked (false); ship 1 has no flag here, and getSelectedShip defaults
        // to 1.
        return getPrefs().getBoolean(SHIP_2_UNLOCKED, false);
    }
    public void setShip2unlocked(boolean ship2unlocked) {
        getPrefs().putBoolean(SHIP_2_UNLOCKED, ship2unlocked);
        getPrefs().flush();
    }

    public boolean isShip3unlocked() {
        return getPrefs().getBoolean(SHIP_3_UNLOCKED, false);
    }
    public void setShip3unlocked(boolean ship3unlocked) {
        getPrefs().putBoolean(SHIP_3_UNLOCKED, ship3unlocked);
        getPrefs().flush();
    }

    public boolean isShip4unlocked() {
        return getPrefs().getBoolean(SHIP_4_UNLOCKED, false);
    }
    public void setShip4unlocked(boolean ship4unlocked) {
        getPrefs().putBoolean(SHIP_4_UNLOCKED, ship4unlocked);
        getPrefs().flush();
    }

    public boolean isShip5unlocked() {
        return getPrefs().getBoolean(SHIP_5_UNLOCKED, false);
    }
    public void setShip5unlocked(boolean ship5unlocked) {
        getPrefs().putBoolean(SHIP_5_UNLOCKED, ship5unlocked);
        getPrefs().flush();
    }

    public boolean isShip6unlocked() {
        return getPrefs().getBoolean(SHIP_6_UNLOCKED, false);
    }
    public void setShip6unlocked(boolean ship6unlocked) {
        getPrefs().putBoolean(SHIP_6_UNLOCKED, ship6unlocked);
        getPrefs().flush();
    }

    public int getSelectedShip() {
        return getPrefs().getInteger(SELECTED_SHIP, 1);
    }
    public void setSelectedShip(int selectedShip) {
        getPrefs().putInteger(SELECTED_SHIP, selectedShip);
        getPrefs().flush();
    }

}
