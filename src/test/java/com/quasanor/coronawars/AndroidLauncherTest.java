/*
 * Starts the game through the Android launcher and checks the wiring around it: loading into the
 * menu, toasts raised from the render thread, the share chooser and the rewarded-ad callbacks.
 * Toasts are posted to the main looper, so each check idles it before reading the latest toast,
 * and ad tests swap in a counting ad first.
 */
package com.quasanor.coronawars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quasanor.coronawars.screens.LoadingScreen;
import com.quasanor.coronawars.screens.MenuScreen;
import com.quasanor.coronawars.screens.ShipSelect;
import com.quasanor.coronawars.utils.AppPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AndroidLauncherTest extends LauncherHarness {

    @Test
    public void startLoadsEveryAssetAndReachesTheMenu() {
        assertTrue(game.getScreen() instanceof LoadingScreen);
        LoadingScreen loading = (LoadingScreen) game.getScreen();
        // One frame is enough for the loader to empty its queue, and the static assets are filled
        // in by then.
        frames(1);
        assertEquals(loading.loader.manager.getQueuedAssets(), 0);
        assertNotNull(LoadingScreen.purpleOrb);
        assertNotNull(LoadingScreen.overMusic);
        assertTrue(toMenu() instanceof MenuScreen);
    }

    @Test
    public void toastFromTheRenderThreadShowsOnTheUiThread() {
        toMenu();
        // Opens ship select; the fire-blast tap that follows only raises a toast, since the stored
        // coins are under 500.
        tap(400, 750);
        until(ShipSelect.class);
        tap(100, 650);
        idleUiThread();
        assertEquals("YOU NEED TO HAVE 500 COINS FOR FIRE BLAST", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareButtonStartsAChooserForTheStoreLink() {
        toMenu();
        // The share button at the top right starts the chooser at once, with no looper idle
        // needed.
        tap(420, 50);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.quasanor.coronawars"));
    }

    @Test
    public void watchWithNoAdLoadedTellsThePlayerToWait() throws Exception {
        toMenu();
        CountingAd ad = countLoads();
        // Opens the coins dialog; the 30 frames let it appear before its watch button is tapped.
        tap(400, 650);
        frames(30);
        tap(190, 388);
        idleUiThread();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("REWARD NOT FETCHED YET"));
        // The counting ad went in after startup, so the single load is the one the watch tap asked
        // for.
        assertEquals(1, ad.loads);
    }

    @Test
    public void rewardAddsFiveHundredCoinsAndEachEndedAdLoadsTheNext() throws Exception {
        toMenu();
        CountingAd ad = countLoads();
        AppPreferences pref = new AppPreferences();
        // 1200 plus the 500 reward gives the 1700 checked next.
        pref.setCoins(1200);
        activity.onRewarded(null);
        assertEquals(1700, pref.getCoins());
        assertEquals("500 COINS REWARDED", ShadowToast.getTextOfLatestToast());
        // These three callbacks and the reward callback above must together make four load
        // requests.
        activity.onRewardedVideoAdClosed();
        activity.onRewardedVideoCompleted();
        activity.onRewardedVideoAdFailedToLoad(3);
        assertEquals(4, ad.loads);
    }
}
