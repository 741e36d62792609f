/*
 * Loses the last life in a real game and checks that the run is banked at once, that the over
 * screen follows 3 s later with the run's figures, and that its home button leads back to the
 * menu.
 */
package com.quasanor.coronawars.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasanor.coronawars.LauncherHarness;
import com.quasanor.coronawars.utils.AppPreferences;

import org.junit.Test;

public class OverScreenTest extends LauncherHarness {
    AppPreferences pref;

    /** A game from the menu whose ship dies with no lives left, with 4 coins and score 250. */
    GameScreen lastLifeLost() {
        toMenu();
        pref = new AppPreferences();
        // No lives, 50 coins and a high score of 200 stored, so the run's 4 coins and 250 score
        // bank as 54 and a new high score.
        pref.setLives(0);
        pref.setCoins(50);
        pref.setHighScore(200);
        tap(240, 400);
        GameScreen screen = until(GameScreen.class);
        frames(1);
        screen.coinsCollected = 4;
        screen.scoreCounter = 250;
        screen.enemiesKilled = 3;
        // hp below zero ends the run on the next frame.
        screen.player.hp = -1;
        frames(1);
        return screen;
    }

    @Test
    public void withNoLivesTheOverScreenComesThreeSecondsLaterWithTheRunBanked() {
        GameScreen screen = lastLifeLost();
        assertEquals(54, pref.getCoins());
        assertEquals(250, pref.getHighScore());
        frames(1);
        // Within 3 s of the death the game screen stays up.
        assertTrue(game.getScreen() == screen);

        // Score added after banking still reaches the over screen as 260, so it reads the screen's
        // live value.
        screen.scoreCounter += 10;
        screen.playerDeadTime -= 3001;
        frames(1);
        OverScreen over = (OverScreen) game.getScreen();
        assertEquals(260, over.score);
        assertEquals(4, over.coins);
        assertEquals(1, over.level);
        assertEquals(3, over.enemiesKilled);
        frames(1);
        // 260 beats the banked 250, so the new-high-score line is drawn.
        assertEquals("NEWHIGHSCORE", drawn(game.scoreFont));
    }

    @Test
    public void overScreenHomeReturnsToTheMenu() {
        GameScreen screen = lastLifeLost();
        screen.playerDeadTime -= 3001;
        frames(1);
        assertTrue(game.getScreen() instanceof OverScreen);
        frames(1);
        // Here the score of 250 equals the banked high score, so scoreFont draws nothing.
        assertEquals("", drawn(game.scoreFont));
        tap(60, 750);
        assertTrue(game.getScreen() instanceof MenuScreen);
    }
}
