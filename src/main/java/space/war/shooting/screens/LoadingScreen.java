/*
 * Loads every texture, sound and music file through a Loader's asset manager and exposes each one
 * as a static field that other classes read directly. Control runs from show to render. show
 * queues images and sounds, blocks in finishLoading until all are in memory, then copies each
 * asset into its field by path. render clears to black, draws a loading label and hands control to
 * SplashScreen once the manager reports nothing left to load. The fields stay null until show has
 * run, and dispose releases the manager together with every asset it holds.
 */
package space.war.shooting.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;

import com.quasanor.coronawars.CoronaWars;
import space.war.shooting.utils.AndroidInterface;
import space.war.shooting.utils.Loader;

public class LoadingScreen implements Screen {
  /**
   * Shared asset handles, static so any screen or actor can use them without a reference to this
   * screen; each is null until show assigns it and refers to a disposed asset after dispose.
   */
  public static Texture strikeSheet;
  public static Texture enemyRed1;
  public static Texture enemyRed2;
  public static Texture enemyRed3;
  public static Texture enemyRed4;
  public static Texture enemyRed5;
  public static Texture enemyGreen1;
  public static Texture enemyGreen2;
  public static Texture enemyGreen3;
  public static Texture enemyGreen4;
  public static Texture enemyGreen5;
  public static Texture enemyBlue1;
  public static Texture enemyBlue2;
  public static Texture enemyBlue3;
  public static Texture enemyBlue4;
  public static Texture enemyBlue5;
  public static Texture redUFO;
  public static Texture greenUFO;
  public static Texture blueUFO;
  public static Texture playerWhite;
  public static Texture playerWhiteShield;
  public static Texture playerBlack;
  public static Texture playerBlackShield;
  public static Texture playerGold;
  public static Texture playerGoldShield;
  public static Texture enemy1;
  public static Texture enemy2;
  public static Texture enemy3;
  public static Texture bullet;
  public static Texture aFire;
  public static Texture bFire;
  public static Texture enemy4;
  public static Texture enemy5;
  public static Texture shooter;
  public static Texture nozzle;
  public static Texture reviveSheet;
  public static Texture boomAlive;
  public static Texture star;
  public static Texture coinSheet;
  public static Texture nebula1;
  public static Texture nebula2;
  public static Texture nebula3;
  public static Texture explosionSheet;
  public static Texture shield;
  public static Texture redOrb;
  public static Texture greenOrb;
  public static Texture underHP;
  public static Texture redHP;
  public static Texture greenHP;
  public static Texture blueOrb;
  public static Texture yellowOrb;
  public static Texture purpleOrb;
  public static Texture heart;
  public static Texture yellowFire;
  public static Texture red;
  public static Texture blue;
  public static Texture libgdx;
  public static Texture logo;
  public static Texture pauseButton;
  public static Texture retryButton;
  public static Texture homeButton;
  public static Texture retryPressed;
  public static Texture homePressed;
  public static Texture pausePressed;
  public static Texture playButton;
  public static Texture playPressed;
  public static Texture musicButton;
  public static Texture musicDisabled;
  public static Texture musicEnabled;
  public static Texture soundButton;
  public static Texture soundEnabled;
  public static Texture soundDisabled;
  public static Texture shipButton;
  public static Texture shipClicked;
  public static Texture creditsButton;
  public static Texture creditsClicked;
  public static Texture coinsButton;
  public static Texture coinsClicked;
  public static Texture background;
  public static Texture clicked;
  public static Texture shipBorder;
  public static Texture shipBorderSelected;
  public static Texture padlock;
  public static Texture blank;
  public static Texture shareButton;
  public static Texture shareClicked;
  public static Texture lifeBlack;
  public static Texture lifeBlackShield;
  public static Texture lifeWhiteShield;
  public static Texture lifeWhite;
  public static Texture lifeGold;
  public static Texture lifeGoldShield;
  /**
   * Sound effects, which libGDX decodes into memory, unlike the streamed Music fields below.
   */
  public static Sound destroy;
  public static Sound destroy1;
  public static Sound coinCollect;
  public static Sound coinPurchase;
  /**
   * Music tracks; the manager hands out one object per file, so each field's playback state is
   * shared by everything that reads it.
   */
  public static Music menuMusic;
  public static Music gameMusic;
  public static Music overMusic;

  /**
   * Owns the AssetManager behind every field; the paths passed to get in show must match the ones
   * Loader queues exactly, or get throws.
   */
  public Loader loader = new Loader();

  /**
   * Supplies the camera, batch, font and setScreen used in render.
   */
  final CoronaWars game;
  /**
   * Not used here except to be passed on to SplashScreen.
   */
  AndroidInterface androidInterface;
  /**
   * Only stores references; no asset work starts until the game sets this screen and libGDX calls
   * show.
   */
  public LoadingScreen(final CoronaWars game, AndroidInterface androidInterface){
    this.game = game;
    this.androidInterface = androidInterface;
  }
  @Override
  public void render(float delta) {
    // Clears to opaque black each frame before the label is drawn.
    Gdx.gl.glClearColor(0, 0, 0, 1);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    // update returns true once all queued assets are loaded; because show already called
    // finishLoading, that holds on the first frame, so the switch to SplashScreen happens at once.
    // setScreen hides this screen, but the rest of this method still runs and draws the label one
    // last time.
    if (loader.manager.update()){
      game.setScreen(new SplashScreen(game, androidInterface));
    }

    // The camera must be updated before its combined matrix is copied into the batch, or the label
    // would use the previous projection; the coordinates 100, 150 are in that camera's world
    // units.
    game.camera.update();
    game.batch.setProjectionMatrix(game.camera.combined);

    // The font can only draw between begin and end.
    game.batch.begin();
    game.font.draw(game.batch,"Loading...",100,150);
    game.batch.end();
  }

  /**
   * Empty: the camera belongs to game, and this screen keeps nothing that depends on the window
   * size.
   */
  @Override
  public void resize(int width, int height) {

  }

  /**
   * Empty; loading finishes inside show, so there is no progress to suspend or restore.
   */
  @Override
  public void pause() {

  }

  @Override
  public void resume() {

  }

  /**
   * Called by setScreen before the first render; loading here is synchronous, so it completes
   * before this screen draws anything.
   */
  @Override
  public void show() {

    // Queuing must come first: finishLoading only loads what was queued, and get throws for any
    // path that was not loaded.
    loader.queueAddImages();
    loader.queueAddSounds();

    //Execute loading on queue
    loader.manager.finishLoading();


    //Assign variables after load
    coinCollect = loader.manager.get("sound/coinCollect.mp3");
    // get is generic and casts to the field's type, so each path must name a file of the matching
    // kind, such as a sound file for a Sound field.
    coinPurchase = loader.manager.get("sound/coinPurchase.wav");
    destroy = loader.manager.get("sound/destroy.mp3");
    destroy1 = loader.manager.get("sound/destroy1.mp3");
    // Nothing here starts playback; these are only handles.
    menuMusic = loader.manager.get("music/menuMusic.ogg");
    gameMusic = loader.manager.get("music/gameMusic.ogg");
    overMusic = loader.manager.get("music/overMusic.ogg");

    // Textures follow in groups: player, enemy, effect sheets, backgrounds and UI.
    libgdx = loader.manager.get("images/gdxShiny.png");
    logo = loader.manager.get("images/dreams.png");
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

    // Each sheet is stored as one whole Texture; nothing here splits it into frames.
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
    underHP = loader.manager.get("images/asasas.png");

    heart = loader.manager.get("images/heart.png");
    red = loader.manager.get("images/red.png");
    blue = loader.manager.get("images/blue.png");

    // UI images come in pairs, normal and pressed or enabled and disabled, and each image is
    // loaded separately.
    retryButton = loader.manager.get("images/UI/retry.png");
    retryPressed = loader.manager.get("images/UI/retryPressed.png");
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
    background = loader.manager.get("images/UI/background.png");

    clicked = loader.manager.get("images/clicked.png");
    shipBorder = loader.manager.get("images/UI/shipBorder.png");
    shipBorderSelected = loader.manager.get("images/UI/shipBorderSelected.png");
    padlock = loader.manager.get("images/UI/padlock.png");
  }

  @Override
  public void hide() {

  }

  @Override
  public void dispose() {
    // Disposing the manager unloads and disposes every asset it loaded, including those held by
    // the static fields, so nothing may draw or play them afterwards; replacing the screen does
    // not call this automatically.
    loader.manager.dispose();
  }
}
