/*
 * Opens ship select from the menu and checks selection, unlock prices, and the buy dialogs for
 * fire blasts, lives and shields against the stored preferences. Dialog buttons are tapped at
 * their stage position, and toasts are read after the main looper idles. OK and Cancel replace the
 * screen, so tests fetch the new one before the next dialog.
 */
package com.quasanor.coronawars.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.quasanor.coronawars.LauncherHarness;
import com.quasanor.coronawars.utils.AppPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShipSelectTest extends LauncherHarness {
    /** Centres of the ship tiles 1 to 6, and of the fire blast, extra life and shield buttons. */
    static final float[][] SHIPS = {{125, 500}, {355, 500}, {125, 300}, {355, 300}, {125, 100}, {355, 100}};
    static final float[] FIRE_BLAST = {105, 660}, LIFE = {240, 675}, SHIELD = {385, 660};

    AppPreferences pref;

    ShipSelect open() {
        toMenu();
        pref = new AppPreferences();
        // (400, 750) on the menu is the ship button.
        tap(400, 750);
        return until(ShipSelect.class);
    }

    void tap(float[] at) {
        tap(at[0], at[1]);
    }

    /** Taps a button of the dialog that the last tap opened. */
    void press(TextButton button) {
        // One frame lets the dialog lay out before its button position is read.
        frames(1);
        // Stage coordinates have y up, as tap expects.
        Vector2 centre = button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
        tap(centre.x, centre.y);
    }

    String toast() {
        idleUiThread();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void shipOneOrAnUnlockedShipIsSelectedByATap() {
        open();
        // A ship unlocked in the stored preferences is selected by a tap; ship 1 needs no unlock.
        pref.setShip3unlocked(true);
        tap(SHIPS[2]);
        assertEquals(3, pref.getSelectedShip());
        tap(SHIPS[0]);
        assertEquals(1, pref.getSelectedShip());
    }

    @Test
    public void eachLockedShipNeedsItsPriceInCoins() {
        open();
        // One coin short of each price, where ship n costs 4000 × (n − 1), such as 20000 for ship
        // 6: the toast names the price and selection stays on ship 1.
        int[] prices = {4000, 8000, 12000, 16000, 20000};
        for (int ship = 2; ship <= 6; ship++) {
            pref.setCoins(prices[ship - 2] - 1);
            tap(SHIPS[ship - 1]);
            assertEquals("YOU NEED TO HAVE " + prices[ship - 2] + " COINS TO UNLOCK THIS", toast());
            assertEquals(1, pref.getSelectedShip());
        }
    }

    @Test
    public void unlockTakesThePriceAndCancelChangesNothing() {
        ShipSelect screen = open();
        pref.setCoins(20000);
        tap(SHIPS[5]);
        // Cancel leaves ship 6 locked and the coins as they were, and the old screen is released.
        press(screen.cancel);
        assertFalse(pref.isShip6unlocked());
        assertEquals(20000, pref.getCoins());
        assertEquals(0, screen.stage.getActors().size);
        assertEquals(0, screen.uiSkin.getAtlas().getTextures().size);

        screen = (ShipSelect) game.getScreen();
        tap(SHIPS[5]);
        // OK takes all 20000 coins and unlocks ship 6 without selecting it; only a further tap
        // selects it.
        press(screen.ok);
        assertTrue(pref.isShip6unlocked());
        assertEquals(0, pref.getCoins());
        assertEquals(1, pref.getSelectedShip());
        tap(SHIPS[5]);
        assertEquals(6, pref.getSelectedShip());
    }

    @Test
    public void getDialogsBuyAFireBlastALifeAndAShield() {
        ShipSelect screen = open();
        // 4000 coins pay 500 for a fire blast, 3000 for a life and 500 for a shield, ending at 0
        // with each count at 3.
        pref.setCoins(4000);
        tap(FIRE_BLAST);
        press(screen.ok);
        assertEquals(3, pref.getAllFires());
        assertEquals(3500, pref.getCoins());

        screen = (ShipSelect) game.getScreen();
        tap(LIFE);
        press(screen.ok);
        assertEquals(3, pref.getLives());
        assertEquals(500, pref.getCoins());

        screen = (ShipSelect) game.getScreen();
        tap(SHIELD);
        press(screen.ok);
        assertEquals(3, pref.getShields());
        assertEquals(0, pref.getCoins());
    }

    @Test
    public void tooFewCoinsForALifeOrAShieldGivesTheirToasts() {
        open();
        // One coin short of 3000 and of 500: only toasts come, and lives and shields stay at 2.
        pref.setCoins(2999);
        tap(LIFE);
        assertEquals("YOU NEED TO HAVE 3000 COINS FOR EXTRA LIVES", toast());
        pref.setCoins(499);
        tap(SHIELD);
        assertEquals("YOU NEED TO HAVE 500 COINS FOR EXTRA SHIELD", toast());
        assertEquals(2, pref.getLives());
        assertEquals(2, pref.getShields());
    }

    @Test
    public void homeReturnsToTheMenu() {
        open();
        // (60, 750) is the home button.
        tap(60, 750);
        assertTrue(game.getScreen() instanceof MenuScreen);
    }
}
