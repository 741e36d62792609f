/*
 * Holds the asset file paths, relative to the assets root, and one AssetManager that loads them.
 * queueAddImages registers the image paths as Texture, and queueAddSounds registers the tracks as
 * Music and the effects as Sound; neither loads anything by itself. Loading runs only when the
 * manager is updated or told to finish, after which each asset is fetched with manager.get using
 * the same path field and class. The public final fields act as shared keys, so each path is
 * spelled in one place.
 */
package space.war.shooting.utils;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

public class Loader
{
    /**
     * Created with the Loader, so each Loader has its own manager; assets it loads stay in memory
     * until unloaded or the manager is disposed, and calling get on an asset not yet loaded
     * throws.
     */
    public final AssetManager manager = new AssetManager();

    /**
     * Queued first in queueAddImages; the order of queueing only changes when an asset gets
     * loaded, not how it is fetched.
     */
    public final String libgdx = "images/gdxShiny.png";
    public final String logo = "images/dreams.png";
    public final String blank = "images/blank.png";

    /**
     * Each of the three player colours appears in four paths: the ship here, its shield version
     * below and a pair of life icons.
     */
    public final String playerWhite = "images/player/playerWhite.png";
    public final String playerBlack = "images/player/playerBlack.png";
    public final String playerGold = "images/player/playerGold.png";

    public final String playerWhiteShield = "images/player/playerWhiteShield.png";
    public final String playerBlackShield = "images/player/playerBlackShield.png";
    public final String playerGoldShield = "images/player/playerGoldShield.png";

    /**
     * Life icons come in plain and shield pairs per colour, matching the three player colours
     * above.
     */
    public final String lifeWhite = "images/player/lifeWhite.png";
    public final String lifeWhiteShield = "images/player/lifeWhiteShield.png";
    public final String lifeBlack = "images/player/lifeBlack.png";
    public final String lifeBlackShield = "images/player/lifeBlackShield.png";
    public final String lifeGold = "images/player/lifeGold.png";
    public final String lifeGoldShield = "images/player/lifeGoldShield.png";

    /**
     * Enemy textures: one base set and red, green and blue sets, each numbered 1 to 5, all under
     * images/enemy.
     */
    public final String shooter = "images/shooter.png";
    public final String enemy1 = "images/enemy/enemy1.png";
    public final String enemy2 = "images/enemy/enemy2.png";
    public final String enemy3 = "images/enemy/enemy3.png";
    public final String enemy4 = "images/enemy/enemy4.png";
    public final String enemy5 = "images/enemy/enemy5.png";

    public final String enemyRed1 = "images/enemy/enemyRed1.png";
    public final String enemyRed2 = "images/enemy/enemyRed2.png";
    public final String enemyRed3 = "images/enemy/enemyRed3.png";
    public final String enemyRed4 = "images/enemy/enemyRed4.png";
    public final String enemyRed5 = "images/enemy/enemyRed5.png";

    public final String enemyGreen1 = "images/enemy/enemyGreen1.png";
    public final String enemyGreen2 = "images/enemy/enemyGreen2.png";
    public final String enemyGreen3 = "images/enemy/enemyGreen3.png";
    public final String enemyGreen4 = "images/enemy/enemyGreen4.png";
    public final String enemyGreen5 = "images/enemy/enemyGreen5.png";

    public final String enemyBlue1 = "images/enemy/enemyBlue1.png";
    public final String enemyBlue2 = "images/enemy/enemyBlue2.png";
    public final String enemyBlue3 = "images/enemy/enemyBlue3.png";
    public final String enemyBlue4 = "images/enemy/enemyBlue4.png";
    public final String enemyBlue5 = "images/enemy/enemyBlue5.png";

    public final String ball = "images/ball.png";
    public final String bullet = "images/bullet.png";
    public final String yellowFire = "images/yellowFire.png";
    public final String aFire = "images/aFire.png";
    public final String bFire = "images/bFire.png";
    /**
     * Sprite sheets are queued as single Textures; the path says nothing about frame size or
     * count, which any code splitting them has to supply.
     */
    public final String explosionSheet = "images/spritesheets/boom_3.png";
    public final String strikeSheet = "images/spritesheets/strike.png";
    public final String coinSheet = "images/spritesheets/coinSpriteSheet.png";
    public final String greenUFO = "images/enemy/greenUFO.png";
    public final String blueUFO = "images/enemy/blueUFO.png";
    public final String redUFO = "images/enemy/redUFO.png";
    /**
     * shield and nozzle live under spritesheets even though their field names don't say so.
     */
    public final String shield = "images/spritesheets/shieldSheet.png";
    public final String nozzle = "images/spritesheets/nozzleSheet.png";
    public final String redOrb = "images/spritesheets/redOrb.png";
    public final String greenOrb = "images/spritesheets/greenOrb.png";
    public final String blueOrb = "images/spritesheets/blueOrb.png";
    public final String yellowOrb = "images/spritesheets/yellowOrb.png";
    public final String reviveSheet = "images/spritesheets/reviveSheet.png";
    public final String boomAlive = "images/spritesheets/boom_alive.png";
    public final String purpleOrb = "images/spritesheets/purpleOrb.png";

    /**
     * Star and three nebula textures.
     */
    public final String star = "images/star.png";
    public final String nebula1 = "images/Nebula1.png";
    public final String nebula2 = "images/Nebula2.png";
    public final String nebula3 = "images/Nebula3.png";

    /**
     * Health bar pieces; underHP points to a file whose name differs from the field, so code
     * should use the field rather than retype the path.
     */
    public final String greenHP = "images/greenHP.png";
    public final String redHP = "images/redHP.png";
    public final String underHP = "images/asasas.png";

    public final String heart = "images/heart.png";
    public final String red = "images/red.png";
    public final String blue = "images/blue.png";

    /**
     * Buttons come in normal and pressed pairs, and both halves of each pair are queued, so either
     * can be fetched.
     */
    public final String retryButton = "images/UI/retry.png";
    public final String retryPressed = "images/UI/retryPressed.png";
    public final String homeButton = "images/UI/homeButton.png";
    public final String homePressed = "images/UI/homeButtonPressed.png";
    public final String pauseButton = "images/UI/pause.png";
    public final String pausePressed = "images/UI/pausePressed.png";
    public final String playButton = "images/UI/play.png";
    public final String playPressed = "images/UI/playPressed.png";

    /**
     * Music and sound toggles each have a base icon plus enabled and disabled states.
     */
    public final String music = "images/UI/music.png";
    public final String musicEnabled = "images/UI/musicEnabled.png";
    public final String musicDisabled = "images/UI/musicDisabled.png";
    public final String sound = "images/UI/sound.png";
    public final String soundEnabled = "images/UI/soundEnabled.png";
    public final String soundDisabled = "images/UI/soundDisabled.png";

    /**
     * Menu button images, again as normal and clicked pairs, plus ship selection borders, a
     * padlock and a background.
     */
    public final String shipButton = "images/UI/shipButton.png";
    public final String shipClicked = "images/UI/shipClicked.png";
    public final String shareButton = "images/UI/shareButton.png";
    public final String shareClicked = "images/UI/shareclicked.png";
    public final String creditsButton = "images/UI/creditsButton.png";
    public final String creditsClicked = "images/UI/creditsClicked.png";
    public final String coinsButton = "images/UI/coinsButton.png";
    public final String coinsClicked = "images/UI/coinsClicked.png";
    public final String shipBorder = "images/UI/shipBorder.png";
    public final String shipBorderSelected = "images/UI/shipBorderSelected.png";
    public final String padlock = "images/UI/padlock.png";
    public final String background = "images/UI/background.png";

    public final String clicked = "images/clicked.png";

    /**
     * Long tracks in .ogg, queued as Music so libGDX streams them instead of decoding them fully
     * into memory.
     */
    public final String menuMusic = "music/menuMusic.ogg";
    public final String gameMusic = "music/gameMusic.ogg";
    public final String overMusic = "music/overMusic.ogg";

    /**
     * Short effects in mp3 and wav, queued as Sound, which libGDX loads fully so they can be
     * played repeatedly and overlap.
     */
    public final String coinCollect = "sound/coinCollect.mp3";
    public final String coinPurchase = "sound/coinPurchase.wav";
    public final String destroy = "sound/destroy.mp3";
    public final String destroy1 = "sound/destroy1.mp3";

    /**
     * Queues every single image to the AssetManager
     */
    public void queueAddImages() {
        // Only adds entries to the manager's queue and returns at once; a missing or misspelled
        // file surfaces later when loading runs. A path already loaded under another class can't
        // be queued as Texture, since the manager ties each file name to one type.
        manager.load(libgdx, Texture.class);
        manager.load(logo, Texture.class);
        manager.load(blank, Texture.class);
        // The sheets here are fetched later by the same path with Texture.class, the only type
        // they are queued as.
        manager.load(explosionSheet, Texture.class);
        manager.load(strikeSheet, Texture.class);
        manager.load(coinSheet, Texture.class);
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
        manager.load(reviveSheet, Texture.class);
        manager.load(boomAlive, Texture.class);
        manager.load(purpleOrb, Texture.class);
        manager.load(bullet, Texture.class);
        manager.load(yellowFire, Texture.class);
        manager.load(aFire, Texture.class);
        manager.load(bFire, Texture.class);
        // Player ships, their shield versions and the six life icons.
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
        // All twenty enemy textures, five per colour set.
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
        // Star, nebula, health bar and heart textures, then the two small colour images.
        manager.load(star, Texture.class);
        manager.load(nebula1, Texture.class);
        manager.load(nebula2, Texture.class);
        manager.load(nebula3, Texture.class);
        manager.load(greenHP, Texture.class);
        manager.load(redHP, Texture.class);
        manager.load(underHP, Texture.class);
        manager.load(heart, Texture.class);
        manager.load(red, Texture.class);
        manager.load(blue, Texture.class);
        // UI images: each button is queued together with its pressed or clicked state, so the pair
        // can be swapped without another load.
        manager.load(retryButton, Texture.class);
        manager.load(retryPressed, Texture.class);
        manager.load(homeButton, Texture.class);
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
        manager.load(shipBorder, Texture.class );
        manager.load(shipBorderSelected, Texture.class );
        manager.load(padlock, Texture.class );
        manager.load(background, Texture.class);
        // clicked is queued last; nothing here depends on that order.
        manager.load(clicked, Texture.class);
    }

    /**
     * Queues the three music tracks and four effects; like queueAddImages it only registers them,
     * so a caller must still run the manager before fetching.
     */
    public void queueAddSounds() {
        // Music.class here must match the class used in get, or the lookup fails.
        manager.load(menuMusic, Music.class);
        manager.load(gameMusic, Music.class);
        manager.load(overMusic, Music.class);
        // Sound.class for effects; fetching them as Music would not find them.
        manager.load(coinCollect, Sound.class);
        manager.load(coinPurchase, Sound.class);
        manager.load(destroy, Sound.class);
        manager.load(destroy1, Sound.class);
    }
}
