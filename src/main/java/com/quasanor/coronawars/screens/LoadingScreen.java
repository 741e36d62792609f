/*
 * Loads every image, sound and music asset the game uses through an asset manager, then hands
 * control to the splash screen. When the screen is shown, it queues the assets, blocks until all
 * of them are in memory, and copies each one into a public static field so other screens can reach
 * it by class name. Each later frame polls the manager and, once it reports everything loaded,
 * switches the game to a new splash screen. The static fields are meant to be read only after show
 * has run, and they point at assets owned by this screen's manager.
 */
package com.quasanor.coronawars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.quasanor.coronawars.CoronaWars;
import com.quasanor.coronawars.utils.AndroidInterface;
import com.quasanor.coronawars.utils.Loader;

public class LoadingScreen implements Screen{
    /**
     * Supplies the camera, sprite batch and font used for drawing, and the setScreen call that
     * ends this screen.
     */
    final CoronaWars game;
    /**
     * Owns the asset manager; its queue methods decide which paths get loaded, so every get call
     * in show must name a path queued there.
     */
    public Loader loader = new Loader();
    /**
     * Not used here except to be passed on unchanged to the splash screen.
     */
    AndroidInterface androidInterface;

    /**
     * Shared across all screens as static fields; each stays null until show assigns it, so
     * reading one before this screen has been shown yields null.
     */
    public static Texture libgdx, background, logo;
    public static Texture blank, shooter, nozzle, shield
            , star, nebula1, nebula2, nebula3;
    public static Texture greenHP, redHP, underHP, heart;
    public static Texture playButton, pauseButton, homeButton,
            playPressed, pausePressed, homePressed;
    public static Texture musicButton, musicEnabled, musicDisabled,
        soundButton, soundEnabled, soundDisabled;
    public static Texture shipButton, shipClicked, shareButton, shipBorder, shipBorderSelected,
    shareClicked, creditsButton, coinsButton, creditsClicked, coinsClicked;
    public static Texture padlock;
    public static Texture clicked;
    public static Texture redOrb, greenOrb, blueOrb, yellowOrb, purpleOrb;

    public static Texture playerGold, playerBlack, playerWhite, playerGoldShield,
            playerBlackShield, playerWhiteShield,
    lifeBlack, lifeWhite, lifeGold, lifeBlackShield, lifeWhiteShield, lifeGoldShield;

    public static Texture bullet, yellowFire,aFire, bFire;
    public static Texture explosionSheet, strikeSheet, coinSheet, reviveSheet, boomAlive;

    public static Texture redUFO, greenUFO, blueUFO;

    public static Texture enemy1, enemy2, enemy3, enemy4, enemy5,
                        enemyRed1, enemyRed2, enemyRed3, enemyRed4, enemyRed5,
                        enemyGreen1, enemyGreen2, enemyGreen3, enemyGreen4, enemyGreen5,
                        enemyBlue1, enemyBlue2, enemyBlue3, enemyBlue4, enemyBlue5;

    /**
     * Sound assets are held fully in memory for short, repeated effects, while the Music fields
     * below are streamed for long tracks.
     */
    public static Sound coinCollect, coinPurchase, destroy, destroy1;

    public static Music menuMusic, gameMusic, overMusic;

    public LoadingScreen(final CoronaWars game, AndroidInterface androidInterface){
        this.game = game;
        this.androidInterface = androidInterface;
    }

    @Override
    public void render(float delta) {
        // Clears to opaque black each frame so the loading text is not drawn over the previous
        // frame's image.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // update advances loading and returns true once nothing is left in the queue; because show
        // already called finishLoading, it returns true on the first frame, so the switch happens
        // at once.
        if(loader.manager.update()) {
            // setScreen hides this screen and shows the new one, but this method still runs to its
            // end, so the loading text is drawn once more in this frame.
            game.setScreen(new SplashScreen(game, androidInterface));
        }

        // The projection is refreshed before drawing so the text position 100, 150 is placed
        // through the game's camera.
        game.camera.update();
        game.batch.setProjectionMatrix(game.camera.combined);

        game.batch.begin();
        game.font.draw(game.batch, "Loading...", 100, 150);
        game.batch.end();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {
        // Both queue calls must come before finishLoading, since only queued assets are loaded by
        // it.
        loader.queueAddImages();
        loader.queueAddSounds();
        // Blocks the render thread until every queued asset is loaded, so all get calls below
        // succeed without polling; an asset that fails to load makes this call throw instead.
        loader.manager.finishLoading();

        // Each get looks up an already loaded asset by the exact path it was queued under and
        // throws if that path was never loaded; the result is cast to the field's type, so a path
        // queued as another asset type fails here.
        coinCollect = loader.manager.get("sound/coinCollect.mp3");
        coinPurchase = loader.manager.get("sound/coinPurchase.wav");
        destroy = loader.manager.get("sound/destroy.mp3");
        destroy1 = loader.manager.get("sound/destroy1.mp3");

        // Music is kept as separate instances per track, so starting and stopping one does not
        // affect the others.
        menuMusic = loader.manager.get("music/menuMusic.ogg");
        gameMusic = loader.manager.get("music/gameMusic.ogg");
        overMusic = loader.manager.get("music/overMusic.ogg");

        libgdx = loader.manager.get("images/gdxShiny.png");
        logo = loader.manager.get("images/logo.png");
        blank = loader.manager.get("images/blank.png");
        playerWhite = loader.manager.get("images/player/playerWhite.png");
        playerWhiteShield = loader.manager.get("images/player/playerWhiteShield.png");
        playerBlack = loader.manager.get("images/player/playerBlack.png");
        playerBlackShield = loader.manager.get("images/player/playerBlackShield.png");
        playerGold = loader.manager.get("images/player/playerGold.png");
        playerGoldShield = loader.manager.get("images/player/playerGoldShield.png");
        lifeWhite = loader.manager.get("images/player/lifeWhite.png");
        lifeWhiteShield = loader.manager.get("images/player/lifeWhiteShield.png");
        lifeBlack = loader.manager.get("images/player/lifeBlack.png");
        lifeBlackShield = loader.manager.get("images/player/lifeBlackShield.png");
        lifeGold = loader.manager.get("images/player/lifeGold.png");
        lifeGoldShield = loader.manager.get("images/player/lifeGoldShield.png");
        shooter = loader.manager.get("images/shooter.png");
        enemy1 = loader.manager.get("images/enemy/enemy1.png");
        enemy2 = loader.manager.get("images/enemy/enemy2.png");
        enemy3 = loader.manager.get("images/enemy/enemy3.png");
        enemy4 = loader.manager.get("images/enemy/enemy4.png");
        enemy5 = loader.manager.get("images/enemy/enemy5.png");
        enemyRed1 = loader.manager.get("images/enemy/enemyRed1.png");
        enemyRed2 = loader.manager.get("images/enemy/enemyRed2.png");
        enemyRed3 = loader.manager.get("images/enemy/enemyRed3.png");
        enemyRed4 = loader.manager.get("images/enemy/enemyRed4.png");
        enemyRed5 = loader.manager.get("images/enemy/enemyRed5.png");
        enemyGreen1 = loader.manager.get("images/enemy/enemyGreen1.png");
        enemyGreen2 = loader.manager.get("images/enemy/enemyGreen2.png");
        enemyGreen3 = loader.manager.get("images/enemy/enemyGreen3.png");
        enemyGreen4 = loader.manager.get("images/enemy/enemyGreen4.png");
        enemyGreen5 = loader.manager.get("images/enemy/enemyGreen5.png");
        enemyBlue1 = loader.manager.get("images/enemy/enemyBlue1.png");
        enemyBlue2 = loader.manager.get("images/enemy/enemyBlue2.png");
        enemyBlue3 = loader.manager.get("images/enemy/enemyBlue3.png");
        enemyBlue4 = loader.manager.get("images/enemy/enemyBlue4.png");
        enemyBlue5 = loader.manager.get("images/enemy/enemyBlue5.png");
        bullet = loader.manager.get("images/bullet.png");
        yellowFire = loader.manager.get("images/yellowFire.png");
        aFire = loader.manager.get("images/aFire.png");
        bFire = loader.manager.get("images/bFire.png");
        // Several field names differ from their file names, such as explosionSheet coming from
        // boom_3.png, so trace assets by path rather than by field name.
        explosionSheet = loader.manager.get("images/spritesheets/boom_3.png");
        strikeSheet = loader.manager.get("images/spritesheets/strike.png");
        coinSheet = loader.manager.get("images/spritesheets/coinSpriteSheet.png");

        redUFO = loader.manager.get("images/enemy/redUFO.png");
        greenUFO = loader.manager.get("images/enemy/greenUFO.png");
        blueUFO = loader.manager.get("images/enemy/blueUFO.png");

        coinSheet = loader.manager.get("images/spritesheets/coinSpriteSheet.png");
        shield = loader.manager.get("images/spritesheets/shieldSheet.png");
        nozzle = loader.manager.get("images/spritesheets/nozzleSheet.png");
        redOrb = loader.manager.get("images/spritesheets/redOrb.png");
        greenOrb = loader.manager.get("images/spritesheets/greenOrb.png");
        blueOrb = loader.manager.get("images/spritesheets/blueOrb.png");
        yellowOrb = loader.manager.get("images/spritesheets/yellowOrb.png");

        reviveSheet = loader.manager.get("images/spritesheets/reviveSheet.png");
        boomAlive = loader.manager.get("images/spritesheets/boom_alive.png");

        purpleOrb = loader.manager.get("images/spritesheets/purpleOrb.png");
        star = loader.manager.get("images/star.png");
        nebula1 = loader.manager.get("images/Nebula1.png");
        nebula2 = loader.manager.get("images/Nebula2.png");
        nebula3 = loader.manager.get("images/Nebula3.png");
        greenHP = loader.manager.get("images/greenHP.png");
        redHP = loader.manager.get("images/redHP.png");
        underHP = loader.manager.get("images/underHP.png");
        heart = loader.manager.get("images/heart.png");
        homeButton = loader.manager.get("images/UI/homeButton.png");
        homePressed = loader.manager.get("images/UI/homeButtonPressed.png");
        pauseButton = loader.manager.get("images/UI/pause.png");
        pausePressed = loader.manager.get("images/UI/pausePressed.png");
        playButton = loader.manager.get("images/UI/play.png");
        playPressed = loader.manager.get("images/UI/playPressed.png");
        musicButton = loader.manager.get("images/UI/music.png");
        musicDisabled = loader.manager.get("images/UI/musicDisabled.png");
        musicEnabled = loader.manager.get("images/UI/musicEnabled.png");
        soundButton = loader.manager.get("images/UI/sound.png");
        soundEnabled = loader.manager.get("images/UI/soundEnabled.png");
        soundDisabled = loader.manager.get("images/UI/soundDisabled.png");
        shipButton = loader.manager.get("images/UI/shipButton.png");
        shipClicked = loader.manager.get("images/UI/shipClicked.png");
        shareButton = loader.manager.get("images/UI/shareButton.png");
        shareClicked = loader.manager.get("images/UI/shareclicked.png");

        creditsButton = loader.manager.get("images/UI/creditsButton.png");
        creditsClicked = loader.manager.get("images/UI/creditsClicked.png");
        coinsButton = loader.manager.get("images/UI/coinsButton.png");
        coinsClicked = loader.manager.get("images/UI/coinsClicked.png");

        shipBorder = loader.manager.get("images/UI/shipBorder.png");
        shipBorderSelected = loader.manager.get("images/UI/shipBorderSelected.png");
        padlock = loader.manager.get("images/UI/padlock.png");
        background = loader.manager.get("images/UI/background.png");
        // After this last assignment every static asset field used by later screens is set, which
        // is why the splash screen is only created afterwards in render.
        clicked = loader.manager.get("images/clicked.png");

    }

    /**
     * Releases nothing when this screen is replaced, so the loaded assets stay in memory for the
     * screens that follow.
     */
    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Not called by the screen switch in render; it runs only when something calls it explicitly.
     */
    @Override
    public void dispose() {
        // Disposing the manager releases every asset it loaded, including those the static fields
        // point to, so those fields stay usable only until this runs.
        loader.manager.dispose();
    }
}
