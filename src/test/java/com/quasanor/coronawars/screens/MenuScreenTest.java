/*
 * Drives the menu through the launcher: starting a game, the stored music and sound switches, ship
 * select, the coins dialog, and the coin and high-score text. Each menu that gets replaced must
 * have emptied its stage and disposed its skin's atlas textures, which assertReleased checks.
 */
package com.quasanor.coronawars.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quasanor.coronawars.LauncherHarness;
import com.quasanor.coronawars.utils.AppPreferences;

import org.junit.Test;

public class MenuScreenTest extends LauncherHarness {

    @Test
    public void tapAwayFromTheButtonsStartsAGameAndStopsTheMenuMusic() {
        toMenu();
        // Menu music plays on arrival and stops once a game starts.
        assertTrue(LoadingScreen.menuMusic.isPlaying());
        tap(240, 400);
        assertTrue(game.getScreen() instanceof GameScreen);
        assertFalse(LoadingScreen.menuMusic.isPlaying());
    }

    @Test
    public void musicAndSoundButtonsFlipTheirStoredSettingsWhichOutliveTheMenu() {
        toMenu();
        AppPreferences pref = new AppPreferences();
        // (60, 760) flips music and (60, 660) flips sound; both are stored, so a later menu reads
        // them.
        tap(60, 760);
        assertFalse(pref.isMusicEnabled());
        assertFalse(LoadingScreen.menuMusic.isPlaying());
        tap(60, 660);
        assertFalse(pref.isSoundEffectsEnabled());

        tap(400, 750);
        until(ShipSelect.class);
        // Home from ship select builds a fresh menu, whose buttons must show the disabled
        // textures.
        tap(60, 750);
        MenuScreen menu = toMenu();
        frames(1);
        assertSame(LoadingScreen.musicDisabled, menu.musicButton.getTexture());
        assertSame(LoadingScreen.soundDisabled, menu.soundButton.getTexture());

        tap(60, 760);
        assertTrue(pref.isMusicEnabled());
        assertTrue(LoadingScreen.menuMusic.isPlaying());
        tap(60, 660);
        assertTrue(pref.isSoundEffectsEnabled());
    }

    @Test
    public void shipButtonOpensShipSelectAndCoinsDialogCancelRebuildsTheMenu() {
        MenuScreen menu = toMenu();
        // (400, 650) opens the coins dialog; after 30 frames (290, 388) cancels it, which puts up
        // a new menu with its blank overlay at 0.2.
        tap(400, 650);
        frames(30);
        tap(290, 388);
        MenuScreen rebuilt = (MenuScreen) game.getScreen();
        assertNotSame(menu, rebuilt);
        assertEquals(0.2f, rebuilt.blankAlpha, 0.001f);
        assertReleased(menu);

        tap(400, 750);
        assertTrue(game.getScreen() instanceof ShipSelect);
        assertReleased(rebuilt);
    }

    /** The replaced menu's stage is emptied and its skin's texture disposed. */
    static void assertReleased(MenuScreen menu) {
        assertEquals(0, menu.stage.getActors().size);
        assertEquals(0, menu.uiSkin.getAtlas().getTextures().size);
    }

    @Test
    public void coinsAndAPositiveHighScoreAreShownFromTheStoredValues() {
        toMenu();
        AppPreferences pref = new AppPreferences();
        pref.setCoins(1234);
        // With no high score stored, the coins are the last text otherFont draws; once 5678 is
        // stored, the high-score line is drawn after them, spaces dropped.
        frames(1);
        assertEquals("1234", drawn(game.otherFont));
        pref.setHighScore(5678);
        frames(1);
        assertEquals("HIGHSCORE:5678", drawn(game.otherFont));
    }
}
