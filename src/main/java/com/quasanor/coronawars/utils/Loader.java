/*
 * Names every image, music track and sound effect the game uses by its path under the assets
 * folder, and queues them on one shared AssetManager. The constructor fixes each path in a final
 * String field, and queueAddImages and queueAddSounds only enqueue those paths with the asset type
 * to build. Nothing is read from disk until the manager is driven with update or finishLoading.
 * Callers then fetch an asset with manager.get using the same field, and every path field is
 * queued by one of the two methods.
 */
package com.quasanor.coronawars.utils;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

/**
 * Create one Loader and share it, since each instance builds its own AssetManager that would load
 * its own copies of every asset.
 */
public class Loader {

    /**
     * Public so that screens can call manager.get, update and getProgress directly; disposing it
     * unloads every asset queued here.
     */
    public  final AssetManager manager = new AssetManager();

    // Create Strings to call png & music easily
    public final String libgdx,logo, blank, playerWhite, playerBlack, playerGold, playerWhiteShield,
            playerBlackShield, playerGoldShield, lifeWhite, lifeWhiteShield, lifeBlack,
            lifeBlackShield, lifeGold, lifeGoldShield, shooter, enemy1, enemy2, enemy3, enemy4,
            enemy5, enemyRed1, enemyRed2, enemyRed3, enemyRed4, enemyRed5, enemyGreen1,
            enemyGreen2, enemyGreen3, enemyGreen4, enemyGreen5, enemyBlue1, enemyBlue2, enemyBlue3,
            enemyBlue4, enemyBlue5, ball, bullet, yellowFire, aFire, bFire, explosionSheet,
            strikeSheet, coinSheet, greenUFO, blueUFO, redUFO, shield, nozzle, redOrb, greenOrb,
            blueOrb, yellowOrb, reviveSheet, boomAlive, purpleOrb, star, nebula1, nebula2,
            nebula3, greenHP, redHP, underHP, heart, homeButton, homePressed, pauseButton,
            pausePressed, playButton, playPressed, music, musicEnabled, musicDisabled, sound,
            soundEnabled, soundDisabled, shipButton, shipClicked, shareButton, shareClicked,
            creditsButton, creditsClicked, coinsButton, coinsClicked, shipBorder,
            shipBorderSelected, padlock, background, clicked, menuMusic, gameMusic,
            overMusic, coinCollect, coinPurchase, destroy, destroy1;

    // Constructor class with the assets location
    public Loader() {

        // Assign each String its asset location
        libgdx = "images/gdxShiny.png";
        // Each path is resolved relative to the internal assets folder and must match the file
        // name's case exactly, because the same string is used both to load and to look up.
        logo = "images/logo.png";

        // Game assets
        blank = "images/blank.png";
        // Each of the three ship colours has a plain and a shielded image, and each has a matching
        // pair of life icons below, which gives twelve player images in all.
        playerWhite = "images/player/playerWhite.png";
        playerBlack = "images/player/playerBlack.png";
        playerGold = "images/player/playerGold.png";
        playerWhiteShield = "images/player/playerWhiteShield.png";
        playerBlackShield = "images/player/playerBlackShield.png";
        playerGoldShield = "images/player/playerGoldShield.png";
        lifeWhite = "images/player/lifeWhite.png";
        lifeWhiteShield = "images/player/lifeWhiteShield.png";
        lifeBlack = "images/player/lifeBlack.png";
        lifeBlackShield = "images/player/lifeBlackShield.png";
        lifeGold = "images/player/lifeGold.png";
        lifeGoldShield = "images/player/lifeGoldShield.png";
        shooter = "images/shooter.png";
        // Five enemy shapes come in four sets (plain, red, green and blue), numbered 1 to 5 within
        // each set, so twenty enemy paths follow the same pattern.
        enemy1 = "images/enemy/enemy1.png";
        enemy2 = "images/enemy/enemy2.png";
        enemy3 = "images/enemy/enemy3.png";
        enemy4 = "images/enemy/enemy4.png";
        enemy5 = "images/enemy/enemy5.png";
        enemyRed1 = "images/enemy/enemyRed1.png";
        enemyRed2 = "images/enemy/enemyRed2.png";
        enemyRed3 = "images/enemy/enemyRed3.png";
        enemyRed4 = "images/enemy/enemyRed4.png";
        enemyRed5 = "images/enemy/enemyRed5.png";
        enemyGreen1 = "images/enemy/enemyGreen1.png";
        enemyGreen2 = "images/enemy/enemyGreen2.png";
        enemyGreen3 = "images/enemy/enemyGreen3.png";
        enemyGreen4 = "images/enemy/enemyGreen4.png";
        enemyGreen5 = "images/enemy/enemyGreen5.png";
        enemyBlue1 = "images/enemy/enemyBlue1.png";
        enemyBlue2 = "images/enemy/enemyBlue2.png";
        enemyBlue3 = "images/enemy/enemyBlue3.png";
        enemyBlue4 = "images/enemy/enemyBlue4.png";
        enemyBlue5 = "images/enemy/enemyBlue5.png";
        ball = "images/ball.png";
        bullet = "images/bullet.png";
        yellowFire = "images/yellowFire.png";
        aFire = "images/aFire.png";
        bFire = "images/bFire.png";
        // Sprite sheets are single image files loaded as one Texture each; this one's file name
        // differs from its field name, so search by path when replacing the file.
        explosionSheet = "images/spritesheets/boom_3.png";
        strikeSheet = "images/spritesheets/strike.png";
        coinSheet = "images/spritesheets/coinSpriteSheet.png";
        greenUFO = "images/enemy/greenUFO.png";
        blueUFO = "images/enemy/blueUFO.png";
        redUFO = "images/enemy/redUFO.png";
        // Although named like single objects, shield and nozzle point at files in the spritesheets
        // folder and load like the other sheets, as one Texture each.
        shield = "images/spritesheets/shieldSheet.png";
        nozzle = "images/spritesheets/nozzleSheet.png";
        redOrb = "images/spritesheets/redOrb.png";
        greenOrb = "images/spritesheets/greenOrb.png";
        blueOrb = "images/spritesheets/blueOrb.png";
        yellowOrb = "images/spritesheets/yellowOrb.png";
        reviveSheet = "images/spritesheets/reviveSheet.png";
        boomAlive = "images/spritesheets/boom_alive.png";
        purpleOrb = "images/spritesheets/purpleOrb.png";
        star = "images/star.png";
        // The Nebula file names begin with a capital letter while the field names do not; the path
        // string, not the field name, must match the file.
        nebula1 = "images/Nebula1.png";
        nebula2 = "images/Nebula2.png";
        nebula3 = "images/Nebula3.png";
        greenHP = "images/greenHP.png";
        redHP = "images/redHP.png";
        underHP = "images/underHP.png";
        heart = "images/heart.png";

        // UI Assets
        homeButton = "images/UI/homeButton.png";
        // UI buttons come in pairs of a normal image and a pressed or clicked image, and each pair
        // is loaded as two separate textures.
        homePressed = "images/UI/homeButtonPressed.png";
        pauseButton = "images/UI/pause.png";
        pausePressed = "images/UI/pausePressed.png";
        playButton = "images/UI/play.png";
        playPressed = "images/UI/playPressed.png";
        // Music and sound each have three images: a base icon plus enabled and disabled variants.
        music = "images/UI/music.png";
        musicEnabled = "images/UI/musicEnabled.png";
        musicDisabled = "images/UI/musicDisabled.png";
        sound = "images/UI/sound.png";
        soundEnabled = "images/UI/soundEnabled.png";
        soundDisabled = "images/UI/soundDisabled.png";
        shipButton = "images/UI/shipButton.png";
        shipClicked = "images/UI/shipClicked.png";
        shareButton = "images/UI/shareButton.png";
        shareClicked = "images/UI/shareclicked.png";
        creditsButton = "images/UI/creditsButton.png";
        creditsClicked = "images/UI/creditsClicked.png";
        coinsButton = "images/UI/coinsButton.png";
        coinsClicked = "images/UI/coinsClicked.png";
        shipBorder = "images/UI/shipBorder.png";
        shipBorderSelected = "images/UI/shipBorderSelected.png";
        padlock = "images/UI/padlock.png";
        background = "images/UI/background.png";
        // Unlike the other button images, clicked sits directly in images rather than in
        // images/UI.
        clicked = "images/clicked.png";

        // SOUNDS
        menuMusic = "music/menuMusic.ogg";
        // The three music tracks are Ogg files queued as Music in queueAddSounds, so they are
        // streamed rather than held whole in memory.
        gameMusic = "music/gameMusic.ogg";
        overMusic = "music/overMusic.ogg";
        // Short effects mix MP3 and WAV files; they are queued as Sound, which keeps each one
        // decoded in memory for quick repeated playback.
        coinCollect = "sound/coinCollect.mp3";
        coinPurchase = "sound/coinPurchase.wav";
        destroy = "sound/destroy.mp3";
        destroy1 = "sound/destroy1.mp3";
    }

    // Here we have all the images which will be rendered during the game and they must be added.
    public void queueAddImages(){
        // Each load call only records a path and a type; the textures are created later, while the
        // manager is updated.
        manager.load(libgdx, Texture.class);
        manager.load(logo, Texture.class);
        manager.load(blank, Texture.class);

        // Load sprite sheets and UFOs
        manager.load(explosionSheet, Texture.class);
        manager.load(strikeSheet, Texture.class);
        manager.load(coinSheet, Texture.class);
        // The UFO images live in the enemy folder but are queued here with the sheets, and where a
        // path is queued does not change how it is fetched.
        manager.load(redUFO, Texture.class);
        manager.load(greenUFO, Texture.class);
        manager.load(blueUFO, Texture.class);
        manager.load(coinSheet, Texture.class);
        manager.load(shield, Texture.class);
        manager.load(coinSheet, Texture.class);
        manager.load(nozzle, Texture.class);
        manager.load(redOrb, Texture.class);
        manager.load(greenOrb, Texture.class);
        manager.load(blueOrb, Texture.class);
        manager.load(yellowOrb, Texture.class);
        // reviveSheet and boomAlive are queued as plain textures like every other image here, and
        // no frame layout is given to the manager.
        manager.load(reviveSheet, Texture.class);
        manager.load(boomAlive, Texture.class);
        manager.load(purpleOrb, Texture.class);

        // Texture images
        manager.load(bullet, Texture.class);
        manager.load(yellowFire, Texture.class);
        manager.load(aFire, Texture.class);
        manager.load(bFire, Texture.class);
        // Each ship colour is queued together with its shielded image, so both are loaded whenever
        // either is drawn.
        manager.load(playerWhite, Texture.class);
        manager.load(playerWhiteShield, Texture.class);
        manager.load(playerBlack, Texture.class);
        manager.load(playerBlackShield, Texture.class);
        manager.load(ball, Texture.class);
        manager.load(playerGold, Texture.class);
        manager.load(playerGoldShield, Texture.class);
        manager.load(lifeWhite, Texture.class);
        manager.load(lifeWhiteShield, Texture.class);
        manager.load(lifeBlack, Texture.class);
        manager.load(lifeBlackShield, Texture.class);
        manager.load(lifeGold, Texture.class);
        manager.load(lifeGoldShield, Texture.class);
        manager.load(shooter, Texture.class);
        // All twenty enemy textures are queued every time, whichever enemies a level uses.
        manager.load(enemy1, Texture.class);
        manager.load(enemy2, Texture.class);
        manager.load(enemy3, Texture.class);
        manager.load(enemy4, Texture.class);
        manager.load(enemy5, Texture.class);
        manager.load(enemyRed1, Texture.class);
        manager.load(enemyRed2, Texture.class);
        manager.load(enemyRed3, Texture.class);
        manager.load(enemyRed4, Texture.class);
        manager.load(enemyRed5, Texture.class);
        manager.load(enemyGreen1, Texture.class);
        manager.load(enemyGreen2, Texture.class);
        manager.load(enemyGreen3, Texture.class);
        manager.load(enemyGreen4, Texture.class);
        manager.load(enemyGreen5, Texture.class);
        manager.load(enemyBlue1, Texture.class);
        manager.load(enemyBlue2, Texture.class);
        manager.load(enemyBlue3, Texture.class);
        manager.load(enemyBlue4, Texture.class);
        manager.load(enemyBlue5, Texture.class);
        // Adding a new image needs both a path assigned in the constructor and a load line in this
        // method, or manager.get will not find it.
        manager.load(star, Texture.class);
        manager.load(nebula1, Texture.class);
        manager.load(nebula2, Texture.class);
        manager.load(nebula3, Texture.class);
        manager.load(greenHP, Texture.class);
        manager.load(redHP, Texture.class);
        manager.load(underHP, Texture.class);
        manager.load(heart, Texture.class);

        // UI
        manager.load(homeButton, Texture.class);
        // UI textures are queued in the same pairs their paths were assigned in; dropping either
        // half of a pair leaves that button state unloadable.
        manager.load(homePressed, Texture.class);
        manager.load(pauseButton, Texture.class);
        manager.load(pausePressed, Texture.class);
        manager.load(playButton, Texture.class);
        manager.load(playPressed, Texture.class);
        manager.load(music, Texture.class);
        manager.load(musicEnabled, Texture.class);
        manager.load(musicDisabled, Texture.class);
        manager.load(sound, Texture.class);
        manager.load(soundEnabled, Texture.class);
        manager.load(soundDisabled, Texture.class);
        manager.load(shipButton, Texture.class);
        manager.load(shipClicked, Texture.class);
        manager.load(shareButton, Texture.class);
        manager.load(shareClicked, Texture.class);
        manager.load(creditsButton, Texture.class);
        manager.load(creditsClicked, Texture.class);
        manager.load(coinsButton, Texture.class);
        manager.load(coinsClicked, Texture.class);
        manager.load(shipBorder, Texture.class);
        manager.load(shipBorderSelected, Texture.class);
        manager.load(padlock, Texture.class);
        manager.load(background, Texture.class);
        manager.load(clicked, Texture.class);
    }


    // Here we have all the sounds which will be rendered and they must be added.
    public void queueAddSounds(){
        // Music.class makes the manager build streaming Music objects, so a later manager.get for
        // these paths must ask for Music.class too.
        manager.load(menuMusic, Music.class);
        manager.load(gameMusic, Music.class);
        manager.load(overMusic, Music.class);
        // Sound.class makes the manager decode each effect into memory, and these paths must be
        // fetched with Sound.class.
        manager.load(coinCollect, Sound.class);
        manager.load(coinPurchase, Sound.class);
        manager.load(destroy, Sound.class);
        manager.load(destroy1, Sound.class);
    }
}
