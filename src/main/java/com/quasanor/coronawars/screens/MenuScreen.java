/*
 * Draws the main menu each frame and turns button flags from a MenuUIController into actions. The
 * constructor joins a Stage and the controller in one InputMultiplexer. It builds sprites from
 * textures held statically by LoadingScreen and records startTime, which gates the star field and
 * the fade-in. render draws everything in one batch pass and then the stage. It then reads the
 * controller's pressed and released flags to toggle music and sound, open the reward dialog,
 * share, or switch to GameScreen or ShipSelect. Falling stars are added by spawnStars and moved
 * and culled by updateStars, both called from render.
 */
package com.quasanor.coronawars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.quasanor.coronawars.CoronaWars;
import com.quasanor.coronawars.actor.Star;
import com.quasanor.coronawars.actor.buttons.CoinsButton;
import com.quasanor.coronawars.actor.buttons.MusicButton;
import com.quasanor.coronawars.actor.buttons.ShareButton;
import com.quasanor.coronawars.actor.buttons.ShipButton;
import com.quasanor.coronawars.actor.buttons.SoundButton;
import com.quasanor.coronawars.utils.AndroidInterface;
import com.quasanor.coronawars.utils.AppPreferences;
import com.quasanor.coronawars.utils.MenuUIController;

import java.util.Iterator;

public class MenuScreen implements Screen {

    final CoronaWars game;
    AndroidInterface androidInterface;
    AppPreferences pref;
    InputMultiplexer multiplexer;
    Stage stage;
    MenuUIController uiController;
    Skin uiSkin;
    Texture blankTexture;
    /**
     * Opacity of blankSprite, a full-screen overlay drawn last so the menu fades in from behind
     * it; starts at 1, or at 0.2 when flag is 0.
     */
    float blankAlpha;
    Sprite blankSprite;
    Sprite shipButton, shareButton, coinsButton, musicButton, soundButton;
    /**
     * Phase fed to sin in drawText; it grows by 2 per second of delta.
     */
    float textAlpha;
    Array<Star> stars;
    /**
     * lastStarTime paces spawnStars; startTime, set in the constructor, is the origin for the 500
     * ms fade delay and the 2000 ms star delays.
     */
    long lastStarTime, startTime;
    Dialog dialog;
    TextButton cancel, ok;
    Label label;
    boolean showDialog;

    public MenuScreen(final CoronaWars game, final AndroidInterface androidInterface, int flag) {
        this.game = game;
        this.androidInterface = androidInterface;
        pref = new AppPreferences();
        multiplexer = new InputMultiplexer();
        stage = new Stage();
        uiController = new MenuUIController(game);
        // The stage is added before uiController, so a touch the stage handles, such as one on a
        // dialog button, is not passed on to uiController.
        multiplexer.addProcessor(stage);
        multiplexer.addProcessor(uiController);
        Gdx.input.setInputProcessor(multiplexer);
        uiSkin = new Skin(Gdx.files.internal("skin/neon-ui.json"));
        blankTexture = LoadingScreen.blank;
        blankAlpha = 1f;
        blankSprite = new Sprite(blankTexture);
        blankSprite.setPosition(0, 0);
        blankSprite.setSize(game.w, game.h);
        // flag 0 shortens the fade: from 0.2 at 0.05 per frame the overlay clears in about 4
        // frames instead of about 20 from 1.
        if(flag == 0) {
            blankAlpha = 0.2f;
        }
        shipButton = new Sprite(LoadingScreen.shipButton);
        shipButton.setSize(ShipButton.width, ShipButton.height);
        shipButton.setPosition(ShipButton.x, ShipButton.y);
        shareButton = new Sprite(LoadingScreen.shareButton);
        shareButton.setSize(ShareButton.width, ShareButton.height);
        shareButton.setPosition(ShareButton.x, ShareButton.y);
        coinsButton = new Sprite(LoadingScreen.coinsButton);
        coinsButton.setSize(CoinsButton.width, CoinsButton.height);
        coinsButton.setPosition(CoinsButton.x, CoinsButton.y);
        musicButton = new Sprite(pref.isMusicEnabled() ? LoadingScreen.musicEnabled : LoadingScreen.musicDisabled);
        musicButton.setPosition(MusicButton.xMenu, MusicButton.yMenu);
        musicButton.setSize(MusicButton.width, MusicButton.height);
        soundButton = new Sprite(pref.isSoundEffectsEnabled() ? LoadingScreen.soundEnabled : LoadingScreen.soundDisabled);
        soundButton.setPosition(SoundButton.xMenu, SoundButton.yMenu);
        soundButton.setSize(SoundButton.width, SoundButton.height);
        textAlpha = 0f;
        stars = new Array<Star>();
        startTime = TimeUtils.millis();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.camera.update();
        game.batch.setProjectionMatrix(game.camera.combined);

        game.batch.begin();

        // Stars are spawned from the start but drawn only after 2 seconds; updateStars moves them
        // faster before then, so the screen is already filled when they appear.
        if(TimeUtils.millis() - startTime > 2000) {

            for (Star star : stars) {
                game.batch.draw(LoadingScreen.star, star.x, star.y, star.centerX, star.centerY, star.width, star.height, 1f, 1f, (float) star.rotation, 0, 0, LoadingScreen.star.getWidth(), LoadingScreen.star.getHeight(), false, false);
            }

        }

        drawText(game.batch, delta);
        // COINS AND HIGH SCORE
        game.otherFont.draw(game.batch, Integer.toString(pref.getCoins()), 220f, 780f);
        // The source region is a quarter of the sheet's width and half its height, so only the
        // top-left cell of a 4 by 2 grid is drawn, scaled to 15 by 15.
        game.batch.draw(LoadingScreen.coinSheet, 200f, 765f, 0f, 0f, 15f, 15f, 1f, 1f, 0f, 0, 0, LoadingScreen.coinSheet.getWidth()/4, LoadingScreen.coinSheet.getHeight()/2, false, false);
        game.nameFont.draw(game.batch, "corona\n  wars", 150f, 600f);
        if(pref.getHighScore() > 0) {
            game.otherFont.draw(game.batch, "HIGH SCORE  :  \n   " + Integer.toString(pref.getHighScore()), 200f, 100f);
        }
        // BUTTONS
        soundButton.draw(game.batch);
        musicButton.draw(game.batch);
        shipButton.draw(game.batch);
        shareButton.draw(game.batch);
        coinsButton.draw(game.batch);
        // Drawn after every other batch item so its alpha covers the whole menu.
        blankSprite.draw(game.batch);
        game.batch.end();
        // The stage is drawn after the batch ends, so a dialog appears above the menu and the
        // overlay.
        stage.act(delta);
        stage.draw();
        // The fade waits 500 ms, then drops 0.05 per frame; the 0.001 floor stops it once it
        // reaches about zero.
        if(blankAlpha > 0.001 && (TimeUtils.millis() - startTime > 500)) {
            blankAlpha -= 0.05;
        }
        blankSprite.setAlpha(blankAlpha);
        // Adds at most one star per 100 ms, and only as often as render runs.
        if(TimeUtils.millis() - lastStarTime > 100) {
            spawnStars();
        }
        updateStars(delta);
        // Menu music is stopped before GameScreen takes over.
        if(uiController.screenIsReleased) {
            LoadingScreen.menuMusic.stop();
            game.setScreen(new GameScreen(game, androidInterface));
        }
        // Each toggle flips the stored preference, updates the icon and music playback, and clears
        // both flags so one release acts only once.
        if(uiController.musicIsReleased) {
            if(pref.isMusicEnabled()) {
                pref.setMusicEnabled(false);
                musicButton.setTexture(LoadingScreen.musicDisabled);
                LoadingScreen.menuMusic.pause();
            }
            else {
                pref.setMusicEnabled(true);
                musicButton.setTexture(LoadingScreen.musicEnabled);
                LoadingScreen.menuMusic.play();
            }
            uiController.musicIsPressed = false;
            uiController.musicIsReleased = false;
        }
        if(uiController.soundIsReleased) {
            if(pref.isSoundEffectsEnabled()) {
                pref.setSoundEffectsEnabled(false);
                soundButton.setTexture(LoadingScreen.soundDisabled);
            }
            else {
                pref.setSoundEffectsEnabled(true);
                soundButton.setTexture(LoadingScreen.soundEnabled);
            }
            uiController.soundIsPressed = false;
            uiController.soundIsReleased = false;
        }
        if(uiController.shipIsReleased) {
            game.setScreen(new ShipSelect(game, androidInterface));
        }
        if(uiController.shareIsReleased) {
            androidInterface.shareLink();
            uiController.shareIsPressed = false;
            uiController.shareIsReleased = false;
        }
        // The flags are cleared first so the dialog is built once per release; each release builds
        // a new label, two buttons and a modal dialog and adds them to the stage.
        if(uiController.coinsIsReleased) {
            uiController.coinsIsReleased = false;
            uiController.coinsIsPressed = false;
            label = new Label("WATCH VIDEO AND GET A REWARD OF 500 COINS", uiSkin);
            label.setColor(0f,0f,1f,1f);
            label.setAlignment(Align.center);
            dialog = new Dialog("", uiSkin);
            ok = new TextButton("WATCH", uiSkin);
            cancel = new TextButton("CANCEL", uiSkin);
            dialog.getButtonTable().add(ok).width(100f);
            dialog.getButtonTable().add(cancel).width(100f);
            dialog.getContentTable().add(label);
            dialog.setModal(true);
            ok.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    System.out.println("OKOKOKOKOK");
                    androidInterface.showVideoAd();
                    return true;
                }
            });
            cancel.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    System.out.println("CANCELLED");
                    // CANCEL does not just close the dialog: it replaces this screen with a new
                    // MenuScreen using flag 0, whose short fade keeps the switch quick.
                    game.setScreen(new MenuScreen(game, androidInterface, 0));
                    return true;
                }
            });

            stage.addActor(dialog);
            dialog.show(stage);
        }
        // Textures are recomputed every frame from the pressed flags, so a held button shows its
        // pressed art and reverts once the flag clears; for music and sound the unpressed art
        // follows the current preference.
        if(uiController.musicIsPressed) {
            musicButton.setTexture(LoadingScreen.musicButton);
        }
        else {
            musicButton.setTexture(pref.isMusicEnabled() ? LoadingScreen.musicEnabled : LoadingScreen.musicDisabled);
        }
        if(uiController.soundIsPressed) {
            soundButton.setTexture(LoadingScreen.soundButton);
        }
        else {
            soundButton.setTexture(pref.isSoundEffectsEnabled() ? LoadingScreen.soundEnabled : LoadingScreen.soundDisabled);
        }
        if(uiController.shipIsPressed) {
            shipButton.setTexture(LoadingScreen.shipClicked);
        }
        else {
            shipButton.setTexture(LoadingScreen.shipButton);
        }
        if(uiController.coinsIsPressed) {
            coinsButton.setTexture(LoadingScreen.coinsClicked);
        }
        else {
            coinsButton.setTexture(LoadingScreen.coinsButton);
        }
        if(uiController.shareIsPressed) {
            shareButton.setTexture(LoadingScreen.shareClicked);
        }
        else {
            shareButton.setTexture(LoadingScreen.shareButton);
        }
    }

    /**
     * Adds one star at the top edge at a random x, with width and height from 0 to 19 and rotation
     * from 0 to 360, and stamps lastStarTime for render's 100 ms check.
     */
    public void spawnStars () {

        Star star = new Star((float) (Math.random() * game.w), game.h, (int)(Math.random() * 20), (int)(Math.random() * 20), (float)(Math.random() * 360));
        stars.add(star);
        lastStarTime = TimeUtils.millis();

    }

    /**
     * Moves each star down by Star.moveAmount per second, plus 600 per second during the first 2
     * seconds. A star is removed through the iterator once it is more than half a screen height
     * below the bottom.
     */
    public void updateStars(float delta) {

        for(Iterator<Star> iter = stars.iterator(); iter.hasNext();) {
            Star star = iter.next();
            if(TimeUtils.millis() - startTime < 2000) {
                star.y -= 600 * delta;
            }
            star.y -= Star.moveAmount * delta;
            if(star.y < -game.h/2f) {
                iter.remove();
            }
        }

    }

    /**
     * Makes the prompt blink rather than fade, since rounding |sin(textAlpha)| gives alpha 0 or 1.
     * For example, textAlpha 0.3 gives sin 0.30, rounded to 0 (hidden), and 1.0 gives 0.84,
     * rounded to 1 (shown). The text is visible for about two thirds of each 1.57 second cycle.
     */
    public void drawText(SpriteBatch batch, float delta)    {

        textAlpha += 2 * delta;
        game.font.setColor(1, 1, 1, Math.round(Math.abs((float) Math.sin(textAlpha))));
        game.font.draw(batch, "TAP ANYWHERE TO PLAY", 120f, 350f);

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {
        // Plays looping menu music only when the music preference is on.
        if(pref.isMusicEnabled()) {
            LoadingScreen.menuMusic.play();
            LoadingScreen.menuMusic.setLooping(true);
        }
    }

    @Override
    public void hide() {
        // hide disposes the stage and skin, so this instance is not shown again; each return to
        // the menu builds a new MenuScreen.
        dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        stage.dispose();
        uiSkin.dispose();
    }
}
