package com.quasanor.coronawars;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.quasanor.coronawars.screens.MenuScreen;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Starts the game as Android does, through AndroidLauncher, and drives its frames and touches.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LauncherHarness {
    protected static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[]{GL10.class}, (proxy, method, args) ->
                    method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);

    protected AndroidLauncher activity;
    protected CoronaWars game;
    protected AndroidGraphics graphics;

    @Before
    public void startLauncher() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        graphics = (AndroidGraphics) activity.getGraphics();
        graphics.onSurfaceCreated(GL, null);
        graphics.onSurfaceChanged(GL, 480, 800);
        game = (CoronaWars) activity.getApplicationListener();
    }

    protected void frames(int count) {
        for (int i = 0; i < count; i++) {
            graphics.onDrawFrame(null);
        }
    }

    /** Pumps frames until the screen is of the given class, at most 1000. */
    protected <T extends Screen> T until(Class<T> screen) {
        for (int i = 0; i < 1000 && !screen.isInstance(game.getScreen()); i++) {
            frames(1);
        }
        return screen.cast(game.getScreen());
    }

    protected MenuScreen toMenu() {
        return until(MenuScreen.class);
    }

    /** A tap at world coordinates (y up), given to the game as screen pixels (y down). */
    protected void tap(float x, float y) {
        InputProcessor input = Gdx.input.getInputProcessor();
        input.touchDown((int) x, (int) (800 - y), 0, 0);
        frames(1);
        Gdx.input.getInputProcessor().touchUp((int) x, (int) (800 - y), 0, 0);
        frames(1);
    }

    /** Puts an ad in the launcher that counts the loads asked of it. */
    protected CountingAd countLoads() throws ReflectiveOperationException {
        CountingAd ad = new CountingAd();
        java.lang.reflect.Field field = AndroidLauncher.class.getDeclaredField("mAd");
        field.setAccessible(true);
        field.set(activity, ad);
        return ad;
    }

    protected static class CountingAd extends RewardedVideoAd {
        int loads;

        @Override
        public void loadAd(String adUnitId, AdRequest request) {
            loads++;
        }
    }

    /** A touch of the game view in screen pixels, as Android delivers it, then one frame. */
    protected void touch(int action, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        graphics.getView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0));
        frames(1);
    }

    /** The text a font drew last, spaces left out. */
    protected static String drawn(BitmapFont font) {
        StringBuilder text = new StringBuilder();
        for (GlyphLayout layout : font.getCache().getLayouts())
            for (GlyphLayout.GlyphRun run : layout.runs)
                for (BitmapFont.Glyph glyph : run.glyphs) text.append((char) glyph.id);
        return text.toString().replace(" ", "");
    }

    protected void idleUiThread() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
