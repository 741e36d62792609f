package com.quasanor.coronawars.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.utils.TimeUtils;
import com.quasanor.coronawars.LauncherHarness;
import com.quasanor.coronawars.actor.Enemy;
import com.quasanor.coronawars.actor.RedFire;
import com.quasanor.coronawars.actor.animations.Coin;
import com.quasanor.coronawars.actor.animations.orbs.BlueOrb;
import com.quasanor.coronawars.actor.animations.orbs.RedOrb;
import com.quasanor.coronawars.actor.animations.orbs.YellowOrb;
import com.quasanor.coronawars.utils.AppPreferences;

import org.junit.Test;

/**
 * Plays real games through the launcher and checks GameScreen's rules by moving its timestamps
 * back instead of waiting. play() stores the ship before the start tap, so the new screen reads
 * it. Taps are world coordinates with y up: (430, 750) pauses, (240, 240) resumes, and (255, 510)
 * leaves the run.
 */
public class GameScreenTest extends LauncherHarness {
    AppPreferences pref;

    /** Starts a game from the menu with the given ship, past the first 5 s that hold the ship back. */
    GameScreen play(int ship) {
        toMenu();
        pref = new AppPreferences();
        pref.setSelectedShip(ship);
        // A tap clear of the menu buttons starts a game with the ship just stored.
        tap(240, 400);
        GameScreen screen = until(GameScreen.class);
        // Moving startTime 6 s back passes the 5 s hold; the next frame applies it.
        screen.startTime -= 6000;
        frames(1);
        return screen;
    }

    @Test
    public void selectedShipSetsHpDamageAndFireRate() {
        // Ship 4 gives 400 hp, 40 damage per shot and a fire delay of 75.
        GameScreen screen = play(4);
        assertEquals(400, screen.player.hp);
        assertEquals(40, screen.damage);
        assertEquals(75, screen.fireDelay);
    }

    @Test
    public void shipCentreIsHalfTheHeightOfTheShipJustChosen() {
        // Ship 1 gives centerY 25; after pausing and going home, ship 2 gives 35, so the centre is
        // worked out again for each new game.
        assertEquals(25, play(1).player.centerY, 0);
        tap(430, 750);
        tap(255, 510);
        assertEquals(35, play(2).player.centerY, 0);
    }

    @Test
    public void dragMovesTheShipByItsStepsAndTheShipStaysOnScreen() {
        GameScreen screen = play(1);
        frames(1);
        float x = screen.player.x, y = screen.player.y;
        // Screen pixels have y down: moving from (240, 400) to (260, 370) is +20 in x and,
        // flipped, +30 in world y.
        touch(MotionEvent.ACTION_DOWN, 240, 400);
        touch(MotionEvent.ACTION_MOVE, 260, 370);
        assertEquals(x + 20, screen.player.x, 0.01f);
        assertEquals(y + 30, screen.player.y, 0.01f);
        assertEquals(screen.player.x, screen.player.bound.x, 0.01f);

        // A drag far to the left would put x below zero; the ship is held at the left edge, x 0.
        touch(MotionEvent.ACTION_MOVE, -400, 370);
        frames(1);
        assertEquals(0, screen.player.x, 0.01f);
        touch(MotionEvent.ACTION_UP, -400, 370);
    }

    @Test
    public void shipFiresOnItsOwnAndDestroysTheEnemyItHits() {
        GameScreen screen = play(2);
        // Placed 10 right of and 150 above the ship, the enemy sits in its line of fire.
        Enemy enemy = new Enemy(LoadingScreen.enemy1, screen.player.x + 10, screen.player.y + 150);
        screen.enemies.add(enemy);
        for (int i = 0; i < 200 && enemy.hp == 100; i++) frames(1);
        assertTrue(enemy.hp < 100);
        // Ship 2 does 20 per hit and each hit adds its damage to the score: hp 60 means 2 hits and
        // a score of 40.
        int hits = (100 - enemy.hp) / 20;
        assertEquals(100 - 20 * hits, enemy.hp);
        assertEquals(20 * hits, screen.scoreCounter);

        for (int i = 0; i < 500 && screen.enemies.contains(enemy, true); i++) {
            // Clearing lastFireTime lets the ship fire every frame, so the enemy goes within the
            // 500 frames.
            screen.lastFireTime = 0;
            frames(1);
        }
        assertFalse(screen.enemies.contains(enemy, true));
        assertEquals(1, screen.enemiesKilled);
        assertTrue(screen.scoreCounter > 20 * hits);
    }

    @Test
    public void caughtCoinIsCollectedAndOrbsTurnOnTheirPowerForTenSeconds() {
        GameScreen screen = play(1);
        tap(430, 750);
        // Pausing and resuming first gives the pause times that are shifted below.
        tap(240, 240);
        // as if that pause, before any power-up, had lasted a minute
        screen.redFirePauseTime -= 60000;
        screen.blueFirePauseTime -= 60000;
        screen.shieldPauseTime -= 60000;
        frames(1);
        // Coin and orbs go on the ship's own corner so each overlaps it on the next frame.
        float x = screen.player.bound.x, y = screen.player.bound.y;
        screen.coins.add(new Coin(screen.coinAnimation, x, y, 30, 30));
        screen.redOrbs.add(new RedOrb(screen.redOrbAnimation, x, y, 50, 50));
        screen.blueOrbs.add(new BlueOrb(screen.blueOrbAnimation, x, y, 50, 50));
        screen.yellowOrbs.add(new YellowOrb(screen.yellowOrbAnimation, x, y, 50, 50));
        frames(1);
        assertEquals(1, screen.coinsCollected);
        assertTrue(screen.redFireEnabled && screen.blueFireEnabled && screen.shieldEnabled);
        assertEquals(0, screen.coins.size + screen.redOrbs.size + screen.blueOrbs.size + screen.yellowOrbs.size);

        // At 9 s all three powers still hold; at 10.1 s (9000 + 1100) all have ended.
        screen.redFireEnabledTime -= 9000;
        screen.blueFireEnabledTime -= 9000;
        screen.shieldEnabledTime -= 9000;
        frames(1);
        assertTrue(screen.redFireEnabled && screen.blueFireEnabled && screen.shieldEnabled);
        screen.redFireEnabledTime -= 1100;
        screen.blueFireEnabledTime -= 1100;
        screen.shieldEnabledTime -= 1100;
        frames(1);
        assertFalse(screen.redFireEnabled || screen.blueFireEnabled || screen.shieldEnabled);

        // A shot at y 795, near the top of the 800-high screen and turned to π/2, must be gone
        // from redFires after one frame.
        RedFire shot = new RedFire(null, 100, 795, 0);
        shot.rotation = Math.PI / 2;
        screen.redFires.add(shot);
        frames(1);
        assertFalse(screen.redFires.contains(shot, true));
    }

    @Test
    public void anEnemyFiresEveryTwoSecondsAgainOnceAPauseIsMadeUp() {
        GameScreen screen = play(1);
        Enemy enemy = new Enemy(LoadingScreen.enemy1, 10, 700);
        screen.enemies.add(enemy);
        tap(430, 750);
        tap(240, 240);
        // After a 60 s pause, a last shot 62001 ms back is 2001 ms of unpaused time, over the 2 s
        // gap.
        enemy.pauseTime -= 60000;
        enemy.lastFireTime -= 62001;
        frames(1);
        int shots = screen.bullets.size;
        // A further 2001 ms back since that shot gives exactly one more bullet.
        enemy.lastFireTime -= 2001;
        frames(1);
        assertEquals(shots + 1, screen.bullets.size);
    }

    @Test
    public void allFireAndShieldButtonsEachSpendOneStoredCharge() {
        GameScreen screen = play(1);
        // One stored charge each; (65, 65) is the all-fire button and (415, 65) the shield button.
        pref.setAllFires(1);
        pref.setShields(1);
        tap(65, 65);
        tap(415, 65);
        assertTrue(screen.blastEnabled && screen.shieldEnabled);
        assertEquals(0, pref.getAllFires());
        assertEquals(0, pref.getShields());

        // With both powers off and no charges left, the same taps turn nothing on and the counts
        // stay at zero.
        screen.blastEnabled = false;
        screen.shieldEnabled = false;
        tap(65, 65);
        tap(415, 65);
        assertFalse(screen.blastEnabled || screen.shieldEnabled);
        assertEquals(0, pref.getAllFires());
        assertEquals(0, pref.getShields());
    }

    @Test
    public void pauseStopsPlayAndItsMenuFlipsSettingsResumesOrGoesHome() {
        GameScreen screen = play(1);
        frames(2);
        tap(430, 750);
        assertEquals(GameScreen.State.PAUSED, screen.state);
        assertFalse(LoadingScreen.gameMusic.isPlaying());
        // Fire positions do not change over three paused frames.
        float fireY = screen.fires.first().y;
        frames(3);
        assertEquals(fireY, screen.fires.first().y, 0f);

        // In the pause menu (355, 510) flips music and (155, 510) flips sound effects.
        tap(355, 510);
        assertFalse(pref.isMusicEnabled());
        tap(155, 510);
        assertFalse(pref.isSoundEffectsEnabled());
        tap(240, 240);
        assertEquals(GameScreen.State.RUNNING, screen.state);
        frames(1);
        assertTrue(screen.fires.first().y > fireY);

        tap(430, 750);
        tap(255, 510);
        assertTrue(game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void levelRisesOnceAMinuteOfUnpausedPlayAndEnemiesComeFaster() {
        GameScreen screen = play(1);
        assertEquals(1, screen.level);
        assertEquals(2500, screen.enemyDelay);

        long now = TimeUtils.millis();
        // 70 s since the last change minus a 20 s pause is 50 s of play, under a minute, so the
        // level stays 1.
        screen.levelChangeTime = now - 70000;
        screen.levelPauseTime = now - 20000;
        screen.levelUnpauseTime = now;
        frames(1);
        assertEquals(1, screen.level);

        // Each extra 60001 ms raises the level once; the delay falls by 500 to 2000, 1500 and
        // 1000, then stays at 1000, ending on level 5.
        long[] delays = {2000, 1500, 1000, 1000};
        for (long delay : delays) {
            screen.levelChangeTime -= 60001;
            frames(1);
            assertEquals(delay, screen.enemyDelay);
        }
        assertEquals(5, screen.level);
    }

    @Test
    public void reviveSpendsALifeAndBringsTheShipBackCentredAndShielded() {
        GameScreen screen = play(1);
        screen.enemies.add(new Enemy(LoadingScreen.enemy1, 10, 700));
        screen.enemies.add(new Enemy(LoadingScreen.enemy2, 100, 700));
        // With the ship at x 0, the 205 after reviving shows it was moved back to the centre.
        screen.player.x = 0;
        screen.player.hp = -1;
        frames(1);
        assertEquals(GameScreen.State.DEAD, screen.state);

        // Tapping the middle while dead spends a life, 2 down to 1, restores 100 hp, turns on the
        // shield and clears both enemies.
        tap(240, 400);
        assertEquals(GameScreen.State.RUNNING, screen.state);
        assertEquals(1, pref.getLives());
        assertEquals(100, screen.player.hp);
        assertEquals(205, screen.player.x, 0.01f);
        assertTrue(screen.shieldEnabled);
        assertEquals(0, screen.enemies.size);
    }

    @Test
    public void homeWhileDeadBanksTheCoinsAndANewHighScore() {
        GameScreen screen = play(1);
        pref.setCoins(100);
        // Dying banks 100 + 7 = 107 coins and the 300 score as the high score, read after (255,
        // 510) opens the over screen.
        screen.coinsCollected = 7;
        screen.scoreCounter = 300;
        screen.player.hp = -1;
        frames(1);
        tap(255, 510);
        assertSame(OverScreen.class, game.getScreen().getClass());
        assertEquals(107, pref.getCoins());
        assertEquals(300, pref.getHighScore());
    }
}
