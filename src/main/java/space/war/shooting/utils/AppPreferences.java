package space.war.shooting.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * This class is used to retrieve and store app preferences
 */
public class AppPreferences {
    // user preference keys
    private static final String PREF_SOUND_ENABLED = "soundEnabled";
    /**
     * The stored key string must stay exactly as written, or values already saved under it can no
     * longer be read and the setting falls back to its default of true.
     */
    private static final String PREF_MUSIC_ENABLED = "musicEenabled";

    // number of coins the player owns
    private static final String COINS = "coins";

    // if a new record is beaten, it is saved here
    private static final String HIGH_SCORE = "highScore";

    // number of lives saved
    private static final String LIVES  = "lives";

    // number of shields saved
    private static final String SHIELDS = "shields";

    // number of all fires saved
    private static final String ALL_FIRES = "allFires";

    // some states for ships
    private static final String SHIP_2_UNLOCKED = "ship2unlocked";
    private static final String SHIP_3_UNLOCKED = "ship3unlocked";
    private static final String SHIP_4_UNLOCKED = "ship4unlocked";
    private static final String SHIP_5_UNLOCKED = "ship5unlocked";
    private static final String SHIP_6_UNLOCKED = "ship6unlocked";

    // selected ship
    private static final String SELECTED_SHIP = "selectedShip";

    // name of the preferences file
    private static final String PREFS_NAME = "explorer";

    // a preferences file, opened once and cached
    protected Preferences getPrefs() {
        if (preferences == null) {
            preferences = Gdx.app.getPreferences(PREFS_NAME);
        }
        return preferences;
    }

    private Preferences preferences;

    // if the sound is enabled
    public boolean isSoundEffectsEnabled() {
        return getPrefs().getBoolean(PREF_SOUND_ENABLED, true);
    }

    public void setSoundEffectsEnabled(boolean soundEffectsEnabled) {
        getPrefs().putBoolean(PREF_SOUND_ENABLED, soundEffectsEnabled);
        // Every setter flushes at once, so a value survives if the app is killed right after; a
        // caller changing several values writes to storage several times.
        getPrefs().flush();
    }

    // if the music is enabled
    public boolean isMusicEnabled() {
        return getPrefs().getBoolean(PREF_MUSIC_ENABLED, true);
    }

    public void setMusicEnabled (boolean musicEnabled) {
        getPrefs().putBoolean(PREF_MUSIC_ENABLED, musicEnabled);
        getPrefs().flush();
    }

    // the highest score player beats, it is saved even after the game is closed
    public int getHighScore() {
        // Reads 0 until a first record has been saved.
        return getPrefs().getInteger(HIGH_SCORE, 0);
    }

    // sets a high score
    public void setHighScore(int highScore) {
        getPrefs().putInteger(HIGH_SCORE, highScore);
        getPrefs().flush();
    }

    // number of lives saved
    public int getLives() {
        // A new install starts with 2 lives; shields and all fires also default to 2.
        return getPrefs().getInteger(LIVES, 2);
    }

    public void setLives(int lives) {
        getPrefs().putInteger(LIVES, lives);
        getPrefs().flush();
    }

    // number of shields saved
    public int getShields() {
        return getPrefs().getInteger(SHIELDS, 2);
    }

    public void setShields(int shields) {
        getPrefs().putInteger(SHIELDS, shields);
        getPrefs().flush();
    }

    // number of all fires saved
    public int getAllFires() {
        return getPrefs().getInteger(ALL_FIRES, 2);
    }

    public void setAllFires(int allFires) {
        getPrefs().putInteger(ALL_FIRES, allFires);
        getPrefs().flush();
    }

    // number of coins
    public int getCoins() {
        return getPrefs().getInteger(COINS, 0);
    }

    /**
     * No bounds check: any value, including a negative one, is stored as given.
     */
    public void setCoins(int coins) {
        getPrefs().putInteger(COINS, coins);
        getPrefs().flush();
    }

    // whether ship 2 unlocked
    public boolean isShip2unlocked() {
        // Ships 2 to 6 start locked; ship 1 has no unlock key.
        return getPrefs().getBoolean(SHIP_2_UNLOCKED, false);
    }

    public void setShip2unlocked(boolean isShip2unlocked) {
        getPrefs().putBoolean(SHIP_2_UNLOCKED, isShip2unlocked);
        getPrefs().flush();
    }

    // whether ship 3 unlocked
    public boolean isShip3unlocked() {
        return getPrefs().getBoolean(SHIP_3_UNLOCKED, false);
    }

    public void setShip3unlocked(boolean isShip3unlocked) {
        getPrefs().putBoolean(SHIP_3_UNLOCKED, isShip3unlocked);
        getPrefs().flush();
    }

    // whether ship 4 unlocked
    public boolean isShip4unlocked() {
        return getPrefs().getBoolean(SHIP_4_UNLOCKED, false);
    }

    public void setShip4unlocked(boolean isShip4unlocked) {
        getPrefs().putBoolean(SHIP_4_UNLOCKED, isShip4unlocked);
        getPrefs().flush();
    }

    // whether ship 5 unlocked
    public boolean isShip5unlocked() {
        return getPrefs().getBoolean(SHIP_5_UNLOCKED, false);
    }

    public void setShip5unlocked(boolean isShip5unlocked) {
        getPrefs().putBoolean(SHIP_5_UNLOCKED, isShip5unlocked);
        getPrefs().flush();
    }

    // whether ship 6 unlocked
    public boolean isShip6unlocked() {
        return getPrefs().getBoolean(SHIP_6_UNLOCKED, false);
    }

    public void setShip6unlocked(boolean isShip6unlocked) {
        getPrefs().putBoolean(SHIP_6_UNLOCKED, isShip6unlocked);
        getPrefs().flush();
    }

    public int getSelectedShip() {
        // Ship 1 is selected until another number is saved.
        return getPrefs().getInteger(SELECTED_SHIP, 1);
    }

    public void setSelectedShip(int selectedShip) {
        getPrefs().putInteger(SELECTED_SHIP, selectedShip);
        getPrefs().flush();
    }

}
