/*
 * Runs one play session of a vertical shooter on libGDX. The constructor builds sprites,
 * animations and empty actor lists, show() applies the selected ship's stats, and render() drives
 * a three-state machine (RUNNING, PAUSED, DEAD) once per frame. In RUNNING, millisecond timers
 * spawn background, enemies, pickups and UFOs; update methods then move actors, detect methods
 * resolve hits, pickups and deaths, and drawThings paints everything in one batch. Each timer
 * subtracts its pause and unpause stamps so paused time is not counted. Player death either opens
 * the DEAD state with a revive offer, when lives remain, or records a death time after which
 * OverScreen replaces this screen.
 */
package com.quasanor.coronawars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.quasanor.coronawars.CoronaWars;
import com.quasanor.coronawars.actor.Ball;
import com.quasanor.coronawars.actor.BlueBall;
import com.quasanor.coronawars.actor.BlueFire;
import com.quasanor.coronawars.actor.Bullet;
import com.quasanor.coronawars.actor.Enemy;
import com.quasanor.coronawars.actor.Explosion;
import com.quasanor.coronawars.actor.Fire;
import com.quasanor.coronawars.actor.GreenBall;
import com.quasanor.coronawars.actor.Nebula;
import com.quasanor.coronawars.actor.Player;
import com.quasanor.coronawars.actor.RedBall;
import com.quasanor.coronawars.actor.RedFire;
import com.quasanor.coronawars.actor.Shield;
import com.quasanor.coronawars.actor.Shooter;
import com.quasanor.coronawars.actor.Star;
import com.quasanor.coronawars.actor.Strike;
import com.quasanor.coronawars.actor.animations.BoomAnime;
import com.quasanor.coronawars.actor.animations.Coin;
import com.quasanor.coronawars.actor.animations.Nozzle;
import com.quasanor.coronawars.actor.animations.ReviveAnime;
import com.quasanor.coronawars.actor.animations.orbs.BlueOrb;
import com.quasanor.coronawars.actor.animations.orbs.GreenOrb;
import com.quasanor.coronawars.actor.animations.orbs.RedOrb;
import com.quasanor.coronawars.actor.animations.orbs.YellowOrb;
import com.quasanor.coronawars.actor.animations.ufos.BlueUFO;
import com.quasanor.coronawars.actor.animations.ufos.GreenUFO;
import com.quasanor.coronawars.actor.animations.ufos.RedUFO;
import com.quasanor.coronawars.actor.buttons.AllFireButton;
import com.quasanor.coronawars.actor.buttons.HomeButton;
import com.quasanor.coronawars.actor.buttons.MusicButton;
import com.quasanor.coronawars.actor.buttons.PauseButton;
import com.quasanor.coronawars.actor.buttons.PlayButton;
import com.quasanor.coronawars.actor.buttons.ShieldButton;
import com.quasanor.coronawars.actor.buttons.SoundButton;
import com.quasanor.coronawars.utils.AndroidInterface;
import com.quasanor.coronawars.utils.AppPreferences;
import com.quasanor.coronawars.utils.Controller;
import com.quasanor.coronawars.utils.UIController;

import java.util.Iterator;

/**
 * Holds all game state in fields that the render loop reads and writes from a single thread. Most
 * methods are public but expect to be called from render() in the order it uses.
 */
public class GameScreen implements Screen {

    /**
     * Shared game object that supplies the camera, sprite batch, font and the world width and
     * height (w, h) used for spawning, clamping and drawing.
     */
    public final CoronaWars game;
    /**
     * Only passed on to OverScreen and MenuScreen when this screen hands over control.
     */
    AndroidInterface androidInterface;

    /**
     * Persistent settings and counters read throughout play: selected ship number, lives, shield
     * and all-fire charges, banked coins, high score, and the music and sound toggles.
     */
    public AppPreferences pref;

    /**
     * ipos is set to the current touch position at the start of every frame, and fpos keeps the
     * position seen by the previous updatePlayer call. When the two are equal the finger has not
     * moved, and updatePlayer clears the controller's drag flag.
     */
    Vector2 ipos;
    Vector2 fpos;

    /**
     * uicontroller is added before controller, so UI buttons see each input event first and the
     * multiplexer only passes it on if that processor does not handle it.
     */
    InputMultiplexer multiplexer;
    UIController uicontroller;
    Controller controller;
    Player player;

    /**
     * HUD icon in the top-left corner; its texture is replaced in show() to match the selected
     * ship.
     */
    Sprite life;

    /**
     * Live actor lists. Spawn methods append to them, update methods move their items and drop
     * those that leave the screen, and detect methods remove items on hits or pickups.
     */
    Array<Fire> fires;
    Array<RedFire> redFires;
    Array<BlueFire> blueFires;
    Array<Shooter> shooters;
    Array<Enemy> enemies;
    Array<Explosion> explosions;
    Array<Strike> strikes;
    Array<Coin> coins;
    Array<RedUFO> redUFOs;
    Array<GreenUFO> greenUFOs;
    Array<BlueUFO> blueUFOs;
    Array<RedOrb> redOrbs;
    Array<GreenOrb> greenOrbs;
    Array<BlueOrb> blueOrbs;
    Array<YellowOrb> yellowOrbs;
    Array<BoomAnime> booms;

    /**
     * Hostile projectiles, one list per projectile kind, each moved by its own update method and
     * checked against the player by its own detect method.
     */
    Array<Ball> balls;
    Array<Bullet> bullets;
    Array<RedBall> redBalls;
    Array<GreenBall> greenBalls;
    Array<BlueBall> blueBalls;

    /**
     * Scrolling background items, spawned on fixed timers and also kept moving while the player is
     * dead.
     */
    Array<Star> stars;
    Array<Nebula> nebulas;

    /**
     * Spawn intervals in milliseconds, set in the constructor. enemyDelay is the only one lowered
     * as the level rises.
     */
    public long shooterDelay;
    public long enemyDelay;
    public long coinsDelay;
    public long UFODelay;
    public long orbDelay;
    public long greenOrbDelay;

    /**
     * Reference time for start-up gates: the blank overlay begins fading after 1000 ms, nebulas
     * and stars are drawn after 4000 ms, player control starts after 5000 ms, and enemies, coins
     * and nebulas spawn only after 10000 ms.
     */
    long startTime;

    Texture blankTexture;
    Sprite blankSprite;
    Sprite pauseButton;
    Sprite playButton;
    Sprite soundButton;
    Sprite homeButton;
    Sprite musicButton;

    /**
     * Each animated effect uses the same four fields: the sheet is split into a grid of cells, the
     * cells are copied row by row into a flat frame array, and an Animation is built over that
     * array with a fixed frame duration.
     */
    Texture explosionSheet;
    TextureRegion[][] explosionTmp;
    TextureRegion[] explosionFrames;
    Animation<TextureRegion> explosionAnimation;

    Texture strikeSheet;
    TextureRegion[][] strikeTmp;
    TextureRegion[] strikeFrames;
    Animation<TextureRegion> strikeAnimation;

    Texture coinSheet;
    TextureRegion[][] coinTmp;
    TextureRegion[] coinFrames;
    Animation<TextureRegion> coinAnimation;

    Texture greenUFOSheet;
    TextureRegion[] greenUFOFrames;
    TextureRegion[][] greenUFOTmp;
    Animation<TextureRegion> greenUFOAnimation;

    Texture redUFOSheet;
    TextureRegion[] redUFOFrames;
    TextureRegion[][] redUFOTmp;
    Animation<TextureRegion> redUFOAnimation;

    Texture blueUFOSheet;
    TextureRegion[] blueUFOFrames;
    TextureRegion[][] blueUFOTmp;
    Animation<TextureRegion> blueUFOAnimation;

    Texture shieldSheet;
    TextureRegion[] shieldFrames;
    TextureRegion[][] shieldTmp;
    Animation<TextureRegion> shieldAnimation;

    Texture nozzleSheet;
    TextureRegion[] nozzleFrames;
    TextureRegion[][] nozzleTmp;
    Animation<TextureRegion> nozzleAnimation;

    Texture redOrbSheet;
    TextureRegion[] redOrbFrames;
    TextureRegion[][] redOrbTmp;
    Animation<TextureRegion> redOrbAnimation;

    Texture greenOrbSheet;
    TextureRegion[] greenOrbFrames;
    TextureRegion[][] greenOrbTmp;
    Animation<TextureRegion> greenOrbAnimation;

    Texture blueOrbSheet;
    TextureRegion[] blueOrbFrames;
    TextureRegion[][] blueOrbTmp;
    Animation<TextureRegion> blueOrbAnimation;

    Texture yellowOrbSheet;
    TextureRegion[] yellowOrbFrames;
    TextureRegion[][] yellowOrbTmp;
    Animation<TextureRegion> yellowOrbAnimation;

    Texture reviveSheet;
    TextureRegion[] reviveFrames;
    TextureRegion[][] reviveTmp;
    Animation<TextureRegion> reviveAnimation;

    Texture boomSheet;
    TextureRegion[] boomFrames;
    TextureRegion[][] boomTmp;
    Animation<TextureRegion> boomAnimation;

    /**
     * Both are chosen in show() from the selected ship; fireTexture is used for every player shot
     * kind.
     */
    Texture playerTexture;
    Texture fireTexture;

    /**
     * Single animated overlays that follow the player (nozzle, shield) or mark the revive prompt;
     * their elapsedTime is advanced by stepAnimations or by the DEAD branch.
     */
    Nozzle nozzle;
    Shield shield;
    ReviveAnime reviveAnime;

    /**
     * Text form of scoreCounter, rebuilt at the end of every render() before the next draw uses
     * it.
     */
    String score;
    /**
     * Opacity of the full-screen blank overlay; it starts at 1 (fully covering) and is lowered in
     * render() to fade the game in.
     */
    float blankAlpha;
    /**
     * playerExploded makes the death explosion and sound play once per death. deadTimeRecorded
     * marks a death as handled and blocks the pause, shield and all-fire buttons until a revive
     * clears it.
     */
    boolean playerExploded;
    boolean deadTimeRecorded;

    /**
     * Large starting value so that TimeUtils.millis() minus it stays negative, keeping the 3000 ms
     * and 5000 ms game-over checks false until detectPlayerDeath stores a real death time.
     */
    long playerDeadTime = 999999999999999999L;

    /**
     * Times of the last shot of each kind, compared with fireDelay in updatePlayer to space out
     * volleys.
     */
    long lastFireTime;
    long lastRedFireTime;
    long lastBlueFireTime;
    long lastShooterSpawnTime;
    long lastEnemySpawnTime;

    /**
     * Pause and unpause stamp pairs, one pair per timer. A timer subtracts (unpause minus pause)
     * from its elapsed time; both are zero when no pause has happened since the timer last fired,
     * so the subtraction has no effect then.
     */
    public long shooterPauseTime;
    public long shooterUnpauseTime;
    public long enemyPauseTime;
    public long enemyUnpauseTime;
    public long coinsPauseTime;
    public long coinsUnpauseTime;
    public long starPauseTime;
    public long starUnpauseTime;
    public long nebulaPauseTime;
    public long nebulaUnpauseTime;
    public long UFOPauseTime;
    public long UFOUnpauseTime;
    public long orbPauseTime;
    public long orbUnpauseTime;
    public long greenOrbPauseTime;
    public long greenOrbUnpauseTime;
    public long redFirePauseTime;
    public long redFireUnpauseTime;
    public long blueFirePauseTime;
    public long blueFireUnpauseTime;
    public long shieldPauseTime;
    public long shieldUnpauseTime;
    long levelPauseTime;
    long levelUnpauseTime;
    public long blastPauseTime;
    public long blastUnpauseTime;

    /**
     * Start times of the power-ups and of the current level. Each power-up lasts 10000 ms and each
     * level 60000 ms of unpaused time, measured from these values.
     */
    long redFireEnabledTime;
    long blueFireEnabledTime;
    long shieldEnabledTime;
    long blastEnabledTime;
    long levelChangeTime;
    /**
     * Last-spawn times of the timed spawners. All start at 0, so on the first RUNNING frame each
     * timer already counts as expired and only its start-up gate holds it back.
     */
    public long lastOrbTime;
    public long lastGreenOrbTime;
    public long lastNebulaTime;
    public long lastStarTime;
    public long lastCoinsTime;
    public long lastUFOTime;

    /**
     * damage is taken from each hit target per player shot and is set in show(). level starts at 0
     * and becomes 1 on the first RUNNING frame, because levelChangeTime starts at 0 and the 60000
     * ms check passes at once.
     */
    int scoreCounter;
    int enemiesKilled;
    int damage;
    int coinsCollected;
    int level;
    /**
     * fireDelay is the minimum number of milliseconds between volleys. playerHPGuage is the ship's
     * maximum hp, used to size the hp bar and to refill hp on revive.
     */
    int fireDelay;
    int playerHPGuage;

    /**
     * Power-up flags. Red and blue fire add extra shot kinds, the shield blocks every damage
     * check, and blast turns on both red and blue fire together.
     */
    boolean blueFireEnabled;
    boolean redFireEnabled;
    boolean shieldEnabled;
    boolean blastEnabled;

    /**
     * Builds every sprite, animation and list from the static assets held by LoadingScreen. It
     * also installs the input multiplexer at once, so this screen takes over input as soon as it
     * is constructed rather than when it is shown.
     */
    public GameScreen(CoronaWars game, AndroidInterface androidInterface){

        this.game = game;
        this.androidInterface = androidInterface;

        this.pref = new AppPreferences();

        this.ipos = new Vector2();
        this.fpos = new Vector2(0,0);

        this.multiplexer = new InputMultiplexer();
        this.uicontroller = new UIController(game);

        this.controller = new Controller(game);

        this.multiplexer.addProcessor(uicontroller);
        this.multiplexer.addProcessor(controller);

        Gdx.input.setInputProcessor(multiplexer);

        // Places the player in the centre of the world by subtracting half its size from half the
        // screen size.
        this.player = new Player(game.w/2 - Player.width/2, game.h/2-Player.height/2, 0);

        // Life icon at (10, 700), 90 by 90; its starting texture is replaced in show().
        this.life = new Sprite(LoadingScreen.lifeGoldShield);
        this.life.setPosition(10, 700);
        this.life.setSize(90,90);

        this.fires = new Array<>();
        this.redFires = new Array<>();
        this.blueFires = new Array<>();
        this.shooters = new Array<>();
        this.enemies = new Array<>();
        this.explosions = new Array<>();
        this.strikes = new Array<>();
        this.coins = new Array<>();
        this.redUFOs = new Array<>();
        this.greenUFOs = new Array<>();
        this.blueUFOs = new Array<>();
        this.redOrbs = new Array<>();
        this.greenOrbs = new Array<>();
        this.blueOrbs = new Array<>();
        this.yellowOrbs = new Array<>();
        this.booms = new Array<>();
        this.balls = new Array<>();
        this.bullets = new Array<>();
        this.redFires = new Array<>();
        this.blueFires = new Array<>();
        this.redBalls = new Array<>();
        this.greenBalls = new Array<>();
        this.blueBalls = new Array<>();

        this.stars = new Array<>();
        this.nebulas = new Array<>();

        // Milliseconds: shooters every 4000, enemies every 3000 (lowered per level), coins every
        // 500, UFO pairs every 50000, orbs every 40000 and green orb attempts after 6000000.
        this.shooterDelay = 4000;
        this.enemyDelay = 3000;
        this.coinsDelay = 500;
        this.UFODelay = 50000;
        this.orbDelay = 40000;
        this.greenOrbDelay = 6000000;

        this.startTime = TimeUtils.millis();
        // The blank texture is stretched over the whole world and drawn above gameplay; its alpha
        // follows blankAlpha each frame.
        this.blankTexture = LoadingScreen.blank;
        this.blankSprite = new Sprite(blankTexture);
        this.blankSprite.setPosition(0,0);
        this.blankSprite.setSize(game.w, game.h);

        // Only the pause button starts visible. The play, sound, home and music sprites start at
        // alpha 0 and are shown by the pause handling; hit testing is done in UIController, not
        // through these sprites.
        this.pauseButton = new Sprite(LoadingScreen.pauseButton);
        this.pauseButton.setPosition(PauseButton.x, PauseButton.y);
        this.pauseButton.setSize(PauseButton.width, PauseButton.height);
        this.pauseButton.setAlpha(1);

        this.playButton = new Sprite(LoadingScreen.playButton);
        this.playButton.setPosition(PlayButton.x, PlayButton.y);
        this.playButton.setSize(PlayButton.width, PlayButton.height);
        this.playButton.setAlpha(0);

        // Picks the sound icon that matches the stored preference, so the first paused frame shows
        // the right state.
        Texture texture = pref.isSoundEffectsEnabled() ? LoadingScreen.soundEnabled : LoadingScreen.soundDisabled;

        this.soundButton = new Sprite(texture);
        this.soundButton.setPosition(SoundButton.xGame, SoundButton.yGame);
        this.soundButton.setSize(SoundButton.width, SoundButton.height);
        this.soundButton.setAlpha(0);

        this.homeButton = new Sprite(LoadingScreen.homeButton);
        this.homeButton.setPosition(HomeButton.xGame, HomeButton.yGame);
        this.homeButton.setSize(HomeButton.width, HomeButton.height);
        this.homeButton.setAlpha(0);

        texture = pref.isMusicEnabled() ? LoadingScreen.musicEnabled : LoadingScreen.musicDisabled;

        this.musicButton = new Sprite(texture);
        this.musicButton.setPosition(MusicButton.xGame, MusicButton.yGame);
        this.musicButton.setSize(MusicButton.width, MusicButton.height);
        this.musicButton.setAlpha(0);

        // Splits the explosion sheet into an 8 by 8 grid, giving 64 frames read row by row. At
        // 1/150 s per frame the whole animation runs 64 / 150, about 0.43 s, after which
        // updateExplosion removes the explosion.
        this.explosionSheet = LoadingScreen.explosionSheet;
        this.explosionTmp = TextureRegion.split(explosionSheet, explosionSheet.getWidth() / 8, explosionSheet.getHeight() / 8);
        this.explosionFrames = new TextureRegion[8 * 8];
        int index = 0;

        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                explosionFrames[index++] = explosionTmp[i][j];
            }
        }

        this.explosionAnimation = new Animation<>(1f/150, explosionFrames);

        this.strikeSheet = LoadingScreen.strikeSheet;
        // Same 8 by 8 layout as the explosion; at 0.005 s per frame the 64 frames last 0.32 s.
        this.strikeTmp = TextureRegion.split(strikeSheet, strikeSheet.getWidth() / 8, strikeSheet.getHeight() / 8);
        this.strikeFrames = new TextureRegion[8 * 8];
        index = 0;

        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                strikeFrames[index++] = strikeTmp[i][j];
            }
        }

        this.strikeAnimation = new Animation<>(0.005f, strikeFrames);

        this.coinSheet = LoadingScreen.coinSheet;
        // The coin sheet is 4 columns by 2 rows, so the outer loop walks 2 rows and the inner 4
        // columns, giving 8 frames. At 0.05 s each, one spin takes 0.4 s and loops while the coin
        // falls.
        this.coinTmp = TextureRegion.split(coinSheet, coinSheet.getWidth() / 4, coinSheet.getHeight() / 2);
        this.coinFrames = new TextureRegion[4 * 2];
        index = 0;

        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 4; j++) {
                coinFrames[index++] = coinTmp[i][j];
            }
        }

        this.coinAnimation = new Animation<>(0.05f, coinFrames);

        this.greenUFOSheet = LoadingScreen.greenUFO;
        this.greenUFOFrames = new TextureRegion[ 6];
        // The green UFO sheet is a single row of 6 cells, so the outer loop runs once.
        this.greenUFOTmp = TextureRegion.split(greenUFOSheet, greenUFOSheet.getWidth() / 6, greenUFOSheet.getHeight() );
        index = 0;

        for (int i = 0; i < 1; i++) {
            for (int j = 0; j < 6; j++) {
                greenUFOFrames[index++] = greenUFOTmp[i][j];
            }
        }

        this.greenUFOAnimation = new Animation<>(0.05f, greenUFOFrames);

        this.redUFOSheet = LoadingScreen.redUFO;
        this.redUFOFrames = new TextureRegion[ 6];
        // A 3 column by 2 row sheet gives 6 frames; the loop bounds must match the split divisors
        // or the frame array would be indexed out of range.
        this.redUFOTmp = TextureRegion.split(redUFOSheet, redUFOSheet.getWidth() / 3, redUFOSheet.getHeight() / 2 );
        index = 0;

        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                redUFOFrames[index++] = redUFOTmp[i][j];
            }
        }

        this.redUFOAnimation = new Animation<>(0.05f, redUFOFrames);

        this.blueUFOSheet = LoadingScreen.blueUFO;
        this.blueUFOFrames = new TextureRegion[ 6];
        this.blueUFOTmp = TextureRegion.split(blueUFOSheet, blueUFOSheet.getWidth() / 3, blueUFOSheet.getHeight() / 2 );
        index = 0;

        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                blueUFOFrames[index++] = blueUFOTmp[i][j];
            }
        }

        this.blueUFOAnimation = new Animation<>(0.05f, blueUFOFrames);

        this.shieldSheet = LoadingScreen.shield;
        this.shieldFrames = new TextureRegion[ 6];
        this.shieldTmp = TextureRegion.split(shieldSheet, shieldSheet.getWidth() / 3, shieldSheet.getHeight() / 2 );
        index = 0;

        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                shieldFrames[index++] = shieldTmp[i][j];
            }
        }

        this.shieldAnimation = new Animation<>(0.05f, shieldFrames);

        this.nozzleSheet = LoadingScreen.nozzle;
        // The nozzle sheet is 5 by 2, giving 10 frames, so its frame array is sized 10 rather than
        // 6.
        this.nozzleFrames = new TextureRegion[ 10];
        this.nozzleTmp = TextureRegion.split(nozzleSheet, nozzleSheet.getWidth() / 5, nozzleSheet.getHeight() / 2 );
        index = 0;

        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 5; j++) {
                nozzleFrames[index++] = nozzleTmp[i][j];
            }
        }

        this.nozzleAnimation = new Animation<>(0.05f, nozzleFrames);

        this.redOrbSheet = LoadingScreen.redOrb;
        this.redOrbFrames = new TextureRegion[ 6];
        this.redOrbTmp = TextureRegion.split(redOrbSheet, redOrbSheet.getWidth() / 3, redOrbSheet.getHeight() / 2 );
        index = 0;

        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                redOrbFrames[index++] = redOrbTmp[i][j];
            }
        }

        this.redOrbAnimation = new Animation<>(0.05f, redOrbFrames);

        this.greenOrbSheet = LoadingScreen.greenOrb;
        this.greenOrbFrames = new TextureRegion[ 6];
        this.greenOrbTmp = TextureRegion.split(greenOrbSheet, greenOrbSheet.getWidth() / 3, greenOrbSheet.getHeight() / 2 );
        index = 0;

        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                greenOrbFrames[index++] = greenOrbTmp[i][j];
            }
        }

        this.greenOrbAnimation = new Animation<>(0.05f, greenOrbFrames);

        this.blueOrbSheet = LoadingScreen.blueOrb;
        this.blueOrbFrames = new TextureRegion[ 6];
        this.blueOrbTmp = TextureRegion.split(blueOrbSheet, blueOrbSheet.getWidth() / 3, blueOrbSheet.getHeight() / 2 );
        index = 0;

        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                blueOrbFrames[index++] = blueOrbTmp[i][j];
            }
        }

        this.blueOrbAnimation = new Animation<>(0.05f, blueOrbFrames);

        this.yellowOrbSheet = LoadingScreen.yellowOrb;
        this.yellowOrbFrames = new TextureRegion[ 6];
        this.yellowOrbTmp = TextureRegion.split(yellowOrbSheet, yellowOrbSheet.getWidth() / 3, yellowOrbSheet.getHeight() / 2 );
        index = 0;

        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                yellowOrbFrames[index++] = yellowOrbTmp[i][j];
            }
        }

        this.yellowOrbAnimation = new Animation<>(0.05f, yellowOrbFrames);

        this.reviveSheet = LoadingScreen.reviveSheet;
        this.reviveFrames = new TextureRegion[ 6];
        this.reviveTmp = TextureRegion.split(reviveSheet, reviveSheet.getWidth() / 3, reviveSheet.getHeight() / 2 );
        index = 0;

        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                reviveFrames[index++] = reviveTmp[i][j];
            }
        }

        // Revive prompt frames last 0.1 s, so the 6-frame loop repeats every 0.6 s while the DEAD
        // state is shown.
        this.reviveAnimation = new Animation<>(0.1f, reviveFrames);

        this.boomSheet = LoadingScreen.boomAlive;
        this.boomFrames = new TextureRegion[ 6];
        this.boomTmp = TextureRegion.split(boomSheet, boomSheet.getWidth() / 3, boomSheet.getHeight() / 2 );
        index = 0;

        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                boomFrames[index++] = boomTmp[i][j];
            }
        }

        // Boom frames last 0.1 s and are played without looping, so each boom runs 0.6 s before
        // updateBoom removes it.
        this.boomAnimation = new Animation<>(0.1f, boomFrames);

        // Centres the nozzle under the ship and lifts it by 8 px for odd ship numbers or 20 px for
        // even ones; updatePlayer reapplies the same formula every frame.
        this.nozzle = new Nozzle(nozzleAnimation, player.x + player.centerX - Nozzle.width/2, player.y - Nozzle.height + (pref.getSelectedShip() % 2 != 0 ? 8 : 20), Nozzle.width, Nozzle.height);
        this.shield = new Shield(shieldAnimation, player.x, player.y, Player.width, Player.height);
        // The revive animation is 100 by 100 and centred by subtracting 50 from each
        // half-dimension.
        this.reviveAnime = new ReviveAnime(reviveAnimation, game.w/2 - 50, game.h/2-50, 100, 100);

        this.blankAlpha = 1f;
        // The screen starts in RUNNING; the initial blank overlay at alpha 1 hides the scene until
        // the fade in render() lowers it.
        this.state = State.RUNNING;

    }

    /**
     * RUNNING runs spawns, movement and collisions; PAUSED only reacts to the paused-menu buttons;
     * DEAD keeps the scene moving without collisions and waits for revive or home.
     */
    enum State {
        RUNNING,
        PAUSED,
        DEAD
    }

    State state;
    /**
     * Each frame: clear the screen, update the camera, run the current state's logic, then draw
     * and refresh button textures. Steps before the state switch run in every state, so booms keep
     * playing while paused or dead.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.camera.update();
        game.batch.setProjectionMatrix(game.camera.combined);

        // Stored for updatePlayer, which compares it with fpos to detect a stationary finger.
        ipos.set(Gdx.input.getX(), Gdx.input.getY());

        // Boom time is advanced outside the state switch, so the full-screen boom started by a
        // revive plays out and is removed regardless of state.
        for (BoomAnime boom : booms) {
            boom.elapsedTime += Gdx.graphics.getDeltaTime();
        }

        updateBoom(delta);


        switch (state) {

            case RUNNING: {
                // Restores opaque white text and the pause icon, since the DEAD branch hides both.
                pauseButton.setAlpha(1);
                game.font.setColor(1, 1, 1, 1);

                stepAnimations();

                // Each timer discounts the time spent in the paused state. Its pause stamps are
                // zeroed once it runs out, so a pause counts only for the power-up it fell in.
                if (TimeUtils.millis() - redFireEnabledTime - (redFireUnpauseTime - redFirePauseTime)  > 10000) {
                    redFireEnabled = false;
                    redFireUnpauseTime = 0;
                    redFirePauseTime = 0;
                }
                if (TimeUtils.millis() - blueFireEnabledTime - (blueFireUnpauseTime - blueFirePauseTime) > 10000) {
                    blueFireEnabled = false;
                    blueFireUnpauseTime = 0;
                    blueFirePauseTime = 0;
                }
                if (TimeUtils.millis() - shieldEnabledTime - (shieldUnpauseTime - shieldPauseTime) > 10000) {
                    shieldEnabled = false;
                    shieldUnpauseTime = 0;
                    shieldPauseTime = 0;
                }
                if (TimeUtils.millis() - blastEnabledTime - (blastUnpauseTime - blastPauseTime) > 10000) {
                    blastEnabled = false;
                    blastUnpauseTime = 0;
                    blastPauseTime = 0;
                }
                // Level timer with pause discount. Example: level changed at 10000 ms and a 5000
                // ms pause happened, so at 72000 ms the check gives 72000 - 10000 - 5000 = 57000,
                // not yet over 60000; the level rises just after 75000 ms.
                if (TimeUtils.millis() - levelChangeTime - (levelUnpauseTime - levelPauseTime) > 60000) {
                    incrementLevel();
                    levelUnpauseTime = 0;
                    levelPauseTime = 0;
                }
                // Stars spawn every 100 ms with no start-up gate, so the starfield is filling
                // during the hidden first seconds.
                if (TimeUtils.millis() - lastStarTime - (starUnpauseTime - starPauseTime)> 100) {
                    spawnStars();
                    starUnpauseTime = 0;
                    starPauseTime = 0;
                }
                // Shooters appear only from level 4 upward, because the check needs level > 3.
                if (TimeUtils.millis() - lastShooterSpawnTime - (shooterUnpauseTime - shooterPauseTime) > shooterDelay && level > 3) {
                    spawnShooter();
                    shooterUnpauseTime = 0;
                    shooterPauseTime = 0;
                }
                // Orbs start 40000 ms after the session begins and then come every orbDelay; the
                // pause discount applies only to the orb timer, not to the start gate.
                if (TimeUtils.millis() - lastOrbTime - (orbUnpauseTime - orbPauseTime) > orbDelay && TimeUtils.millis() - startTime > 40000) {
                    spawnOrb();
                    orbUnpauseTime = 0;
                    orbPauseTime = 0;
                }
                // Enemy example: last spawn at 9000 ms, enemyDelay 2500, no pause; the next enemy
                // is added on the first frame after 11500 ms.
                if (TimeUtils.millis() - lastEnemySpawnTime - (enemyUnpauseTime - enemyPauseTime) > enemyDelay && TimeUtils.millis() - startTime > 10000) {
                    spawnEnemy();
                    System.out.println("enemy");
                    enemyUnpauseTime = 0;
                    enemyPauseTime = 0;
                }
                if (TimeUtils.millis() - lastCoinsTime - (coinsUnpauseTime - coinsPauseTime) > coinsDelay && TimeUtils.millis() - startTime > 10000) {
                    spawnCoins();
                    coinsUnpauseTime = 0;
                    coinsPauseTime = 0;
                }

                // Math.random() * 3 lies in [0, 3), so adding 1 and truncating gives 1, 2 or 3
                // with equal chance. It is drawn every frame but only used when the UFO timer
                // fires, which requires level > 6.
                int UFOid = (int) (Math.random() * 3 + 1);
                if (TimeUtils.millis() - lastUFOTime - (UFOUnpauseTime - UFOPauseTime) > UFODelay && level > 6) {
                    switch (UFOid) {
                        case 1:
                            spawnRedUFO();
                            break;
                        case 2:
                            spawnGreenUFO();
                            break;
                        case 3:
                            spawnBlueUFO();
                            break;
                    }
                    UFOUnpauseTime = 0;
                    UFOPauseTime = 0;
                }
                // Both gates are long: 6000000 ms since the last green orb and 600000 ms since the
                // start. Because spawnGreenOrb only resets lastGreenOrbTime when it succeeds, once
                // both gates pass it is tried on every frame until it does.
                if (TimeUtils.millis() - lastGreenOrbTime - (greenOrbUnpauseTime - greenOrbPauseTime) > greenOrbDelay && TimeUtils.millis() - startTime > 600000) {
                    spawnGreenOrb();
                    greenOrbUnpauseTime = 0;
                    greenOrbPauseTime = 0;
                }
                // Nebulas spawn every 2000 ms after the first 10000 ms.
                if (TimeUtils.millis() - lastNebulaTime - (nebulaUnpauseTime - nebulaPauseTime) > 2000 && TimeUtils.millis() - startTime > 10000) {
                    spawnNebula();
                    nebulaUnpauseTime = 0;
                    nebulaPauseTime = 0;
                }


                for (Enemy enemy : enemies) {
                    // Each enemy, shooter and UFO keeps its own fire timer and pause stamps, zeroed
                    // after each shot.
                    // Enemies and shooters fire every 2000 ms, red and green UFOs every 500 ms,
                    // blue UFOs every 2000 ms.
                    if (TimeUtils.millis() - enemy.lastFireTime - (enemy.unPauseTime - enemy.pauseTime) > 2000) {
                        spawnBullet(enemy);
                        enemy.unPauseTime = 0;
                        enemy.pauseTime = 0;
                    }
                }

                for (Shooter shooter : shooters) {
                    if (TimeUtils.millis() - shooter.lastFireTime - (shooter.unPauseTime - shooter.pauseTime) > 2000) {
                        spawnBall(shooter);
                        shooter.unPauseTime = 0;
                        shooter.pauseTime = 0;
                    }
                }

                for (RedUFO redUFO : redUFOs) {
                    if (TimeUtils.millis() - redUFO.lastFireTime - (redUFO.unPauseTime - redUFO.pauseTime) > 500) {
                        spawnRedBall(redUFO);
                        redUFO.unPauseTime = 0;
                        redUFO.pauseTime = 0;
                    }
                }

                for (GreenUFO greenUFO : greenUFOs) {
                    if (TimeUtils.millis() - greenUFO.lastFireTime - (greenUFO.unPauseTime - greenUFO.pauseTime) > 500) {
                        spawnGreenBall(greenUFO);
                        greenUFO.unPauseTime = 0;
                        greenUFO.pauseTime = 0;
                    }
                }

                for (BlueUFO blueUFO : blueUFOs) {
                    if (TimeUtils.millis() - blueUFO.lastFireTime - (blueUFO.unPauseTime - blueUFO.pauseTime) > 2000) {
                        spawnBlueBall(blueUFO);
                        blueUFO.unPauseTime = 0;
                        blueUFO.pauseTime = 0;
                    }
                }

                // Runs before the game-over check below so that a final death in this frame sets
                // playerDeadTime first; with lives left it switches the state to DEAD, which takes
                // effect next frame.
                detectPlayerDeath(delta);

                // True only after a death with no lives left, since playerDeadTime keeps its large
                // starting value otherwise; play continues in RUNNING for 3000 ms before
                // OverScreen takes over.
                if (TimeUtils.millis()  - playerDeadTime > 3000) {
                    game.setScreen(new OverScreen(game, androidInterface, this.scoreCounter, coinsCollected, level, enemiesKilled));
                }

                detectGreenUFODeath();
                detectBlueUFODeath();

                // Movement, drag and firing are ignored for the first 5000 ms, since all of them
                // live in updatePlayer.
                if (TimeUtils.millis() - startTime > 5000) updatePlayer();

                // Movement runs before collision checks, and the death checks for shooters,
                // enemies and red UFOs run before the hits of this frame, so an hp drop below zero
                // becomes a kill on the next frame.
                updateBall();
                updateBullet(delta);
                updateRedBall();
                updateGreenBall();
                updateBlueBall();
                updateEnemy(delta);
                updateShooter(delta);
                detectRedUFODeath();
                detectShooterDeath();
                detectEnemyDeath();
                updateStars(delta);
                updateNebulas(delta);
                updateFire();
                updateRedFire();
                updateBlueFire();
                updateExplosion(delta);
                updateStrike(delta);
                updateCoin(delta);
                updateRedOrb(delta);
                updateGreenOrb(delta);
                updateBlueOrb(delta);
                updateYellowOrb(delta);
                updateRedUFO(delta);
                updateGreenUFO(delta);
                updateBlueUFO(delta);
                detectFireEnemyCollision();
                detectFireShooterCollision();
                detectFireRedUFOCollision();
                detectFireGreenUFOCollision();
                detectFireBlueUFOCollision();
                detectRedFireEnemyCollision();
                detectRedFireShooterCollision();
                detectRedFireRedUFOCollision();
                detectRedFireGreenUFOCollision();
                detectRedFireBlueUFOCollision();
                detectBlueFireEnemyCollision();
                detectBlueFireShooterCollision();
                detectBlueFireRedUFOCollision();
                detectBlueFireGreenUFOCollision();
                detectBlueFireBlueUFOCollision();
                detectPlayerEnemyCollision();
                detectPlayerShooterCollision();
                detectPlayerRedUFOCollision();
                detectPlayerGreenUFOCollision();
                detectPlayerBlueUFOCollision();
                detectBulletPlayerCollision();
                detectBallPlayerCollision();
                detectRedBallPlayerCollision();
                detectGreenBallPlayerCollision();
                detectBlueBallPlayerCollision();
                detectPlayerCoinCollision();
                detectPlayerRedOrbCollision();
                detectPlayerGreenOrbCollision();
                detectPlayerBlueOrbCollision();
                detectPlayerYellowOrbCollision();

                // The all-fire button acts on release. Both press flags are cleared whether or not
                // a charge is available; with a charge, one is spent and blast runs for 10000 ms,
                // giving red and blue volleys together.
                if (uicontroller.allFireIsReleased && !deadTimeRecorded) {
                    uicontroller.allFireIsPressed = false;
                    uicontroller.allFireIsReleased = false;
                    if (pref.getAllFires() > 0) {
                        blastEnabled = true;
                        blastEnabledTime = TimeUtils.millis();
                        pref.setAllFires(pref.getAllFires() - 1);
                    }
                }

                // Same pattern as all-fire: one stored shield charge turns the shield on for 10000
                // ms, and a release with no charges is simply consumed.
                if (uicontroller.shieldIsReleased && !deadTimeRecorded) {
                    uicontroller.shieldIsPressed = false;
                    uicontroller.shieldIsReleased = false;
                    if (pref.getShields() > 0) {
                        shieldEnabled = true;
                        shieldEnabledTime = TimeUtils.millis();
                        pref.setShields(pref.getShields() - 1);
                    }

                }

                // Pause entry clears the other buttons' release flags so an earlier tap cannot act
                // as soon as the paused menu appears, then shows the menu icons and stamps the
                // pause time on every timer and every firing actor.
                if (uicontroller.pauseIsReleased && !deadTimeRecorded) {
                    uicontroller.playIsPressed = false;
                    uicontroller.pauseIsReleased = false;
                    uicontroller.playIsReleased = false;
                    uicontroller.musicIsReleased = false;
                    uicontroller.soundIsReleased = false;
                    uicontroller.homeIsReleased = false;
                    uicontroller.reviveIsReleased = false;
                    System.out.println("paused");
                    state = State.PAUSED;
                    LoadingScreen.gameMusic.pause();
                    pauseButton.setTexture(LoadingScreen.pauseButton);
                    pauseButton.setAlpha(0);
                    playButton.setAlpha(1);
                    soundButton.setAlpha(1);
                    musicButton.setAlpha(1);
                    homeButton.setAlpha(1);

                    // Every timer in the RUNNING branch gets a pause stamp, including the level
                    // timer, so none of them counts the time spent paused.
                    shooterPauseTime = TimeUtils.millis();
                    enemyPauseTime = TimeUtils.millis();
                    starPauseTime = TimeUtils.millis();
                    nebulaPauseTime = TimeUtils.millis();
                    orbPauseTime = TimeUtils.millis();
                    greenOrbPauseTime = TimeUtils.millis();
                    UFOPauseTime = TimeUtils.millis();
                    coinsPauseTime = TimeUtils.millis();
                    redFirePauseTime = TimeUtils.millis();
                    blueFirePauseTime = TimeUtils.millis();
                    shieldPauseTime = TimeUtils.millis();
                    levelPauseTime = TimeUtils.millis();
                    blastPauseTime = TimeUtils.millis();


                    // Firing actors keep their own stamps, which their fire checks subtract just
                    // like the screen-level timers.
                    for (Shooter shooter : shooters) {
                        shooter.pauseTime = TimeUtils.millis();

                    }

                    for (Enemy enemy : enemies) {
                        enemy.pauseTime = TimeUtils.millis();
                    }

                    for (RedUFO ufo : redUFOs) {
                        ufo.pauseTime = TimeUtils.millis();
                    }

                    for (GreenUFO ufo : greenUFOs) {
                        ufo.pauseTime = TimeUtils.millis();
                    }

                    for (BlueUFO ufo : blueUFOs) {
                        ufo.pauseTime = TimeUtils.millis();
                    }
                }
            }

            break;

            // Nothing moves, spawns or collides here; the frame still draws the last scene plus
            // the menu icons.
            case PAUSED: {

                // Resume clears the shield and all-fire release flags too, so taps on those
                // buttons during the pause are dropped. Music restarts only when enabled and the
                // player has not died.
                if (uicontroller.playIsReleased) {
                    uicontroller.pauseIsPressed = false;
                    uicontroller.playIsReleased = false;
                    uicontroller.pauseIsReleased = false;
                    uicontroller.shieldIsReleased = false;
                    uicontroller.allFireIsReleased = false;
                    uicontroller.reviveIsReleased = false;
                    System.out.println("played");
                    state = State.RUNNING;
                    if (pref.isMusicEnabled() && !deadTimeRecorded) LoadingScreen.gameMusic.play();
                    playButton.setTexture(LoadingScreen.playButton);
                    playButton.setAlpha(0);
                    soundButton.setAlpha(0);
                    musicButton.setAlpha(0);
                    pauseButton.setAlpha(1);
                    homeButton.setAlpha(0);

                    // Unpause stamps complete each pair. Example: enemy last spawned at 9000 ms
                    // with delay 2500, paused 10000 to 15000; the check gives t - 9000 - 5000,
                    // which passes after 16500 ms, the same 11500 ms the timer would have reached
                    // without the pause.
                    shooterUnpauseTime = TimeUtils.millis();
                    enemyUnpauseTime = TimeUtils.millis();
                    starUnpauseTime = TimeUtils.millis();
                    nebulaUnpauseTime = TimeUtils.millis();
                    orbUnpauseTime = TimeUtils.millis();
                    greenOrbUnpauseTime = TimeUtils.millis();
                    UFOUnpauseTime = TimeUtils.millis();
                    coinsUnpauseTime = TimeUtils.millis();
                    redFireUnpauseTime = TimeUtils.millis();
                    blueFireUnpauseTime = TimeUtils.millis();
                    shieldUnpauseTime = TimeUtils.millis();
                    blastUnpauseTime = TimeUtils.millis();
                    levelUnpauseTime = TimeUtils.millis();

                    // Actors spawned during the pause cannot exist, so every current shooter,
                    // enemy and UFO already has a matching pause stamp.
                    for (Shooter shooter : shooters) {
                        shooter.unPauseTime = TimeUtils.millis();
                    }

                    for (Enemy enemy : enemies) {
                        enemy.unPauseTime = TimeUtils.millis();
                    }

                    for (RedUFO ufo : redUFOs) {
                        ufo.unPauseTime = TimeUtils.millis();
                    }

                    for (GreenUFO ufo : greenUFOs) {
                        ufo.unPauseTime = TimeUtils.millis();
                    }

                    for (BlueUFO ufo : blueUFOs) {
                        ufo.unPauseTime = TimeUtils.millis();
                    }

                }

                // Flips the stored music preference and its icon; playback itself is not touched
                // here, and the resume branch reads the preference to decide whether to play.
                if (uicontroller.musicIsReleased) {

                    if (pref.isMusicEnabled()) {
                        pref.setMusicEnabled(false);
                        musicButton.setTexture(LoadingScreen.musicDisabled);
                    }

                    else {
                        pref.setMusicEnabled(true);
                        musicButton.setTexture(LoadingScreen.musicEnabled);
                    }

                    uicontroller.musicIsPressed = false;
                    uicontroller.musicIsReleased = false;

                }

                // Flips the sound-effects preference; each sound call in the detect methods reads
                // this preference before playing.
                if (uicontroller.soundIsReleased) {

                    if (pref.isSoundEffectsEnabled()) {
                        pref.setSoundEffectsEnabled(false);
                        soundButton.setTexture(LoadingScreen.soundDisabled);
                    }

                    else {
                        pref.setSoundEffectsEnabled(true);
                        soundButton.setTexture(LoadingScreen.soundEnabled);
                    }

                    uicontroller.soundIsPressed = false;
                    uicontroller.soundIsReleased = false;
                }

                // Stops the game music and returns to the menu; coins collected in this session
                // are not banked on this path.
                if (uicontroller.homeIsReleased) {
                    LoadingScreen.gameMusic.stop();
                    game.setScreen(new MenuScreen(game, androidInterface, 1));
                    uicontroller.homeIsReleased = false;
                    uicontroller.homeIsPressed = false;
                }
            }

            break;

            // Reached only after a death with lives left. Spawning of enemies and all collision
            // checks are skipped, so remaining actors and projectiles keep moving but cannot hurt
            // anyone.
            case DEAD: {

                // Fires only once playerDeadTime has been set to a real time; until then the large
                // starting value keeps the difference negative.
                if (TimeUtils.millis() - playerDeadTime > 5000) {
                    game.setScreen(new OverScreen(game, androidInterface, this.scoreCounter, coinsCollected, level, enemiesKilled));
                }

                reviveAnime.elapsedTime += Gdx.graphics.getDeltaTime();

                // Revive spends one life, refills hp to the ship's maximum and clears the other
                // buttons' release flags. Red, blue and blast are switched off while the shield is
                // switched on with a fresh 10000 ms window, so the damage checks, which all need
                // !shieldEnabled, stay off for that time.
                if (uicontroller.reviveIsReleased) {
                    uicontroller.reviveIsPressed = false;
                    uicontroller.reviveIsReleased = false;
                    uicontroller.playIsReleased = false;
                    uicontroller.pauseIsReleased = false;
                    uicontroller.shieldIsReleased = false;
                    uicontroller.allFireIsReleased = false;
                    deadTimeRecorded = false;
                    playerExploded = false;
                    if (pref.isMusicEnabled()) LoadingScreen.gameMusic.play();
                    pref.setLives(pref.getLives() - 1);
                    homeButton.setAlpha(0);
                    state = State.RUNNING;
                    player.hp = playerHPGuage;
                    player.isAlive = true;
                    redFireEnabled = false;
                    blueFireEnabled = false;
                    blastEnabled = false;
                    shieldEnabled = true;
                    shieldEnabledTime = TimeUtils.millis();
                    // Position and bound are reset together, because collisions read bound and
                    // drawing reads x and y.
                    player.x = game.w/2 - Player.width/2;
                    player.y = game.h/2 - Player.height/2;
                    player.bound.x = game.w/2 - Player.width/2;
                    player.bound.y = game.h/2 - Player.height/2;
                    // Starts a full-screen boom, which also clears every enemy, shooter and
                    // hostile projectile so the revived player starts in an empty field.
                    boom(0,0, (int) game.w, (int) game.h);

                }

                // Leaving while dead ends the session: OverScreen gets the session stats, and
                // collected coins and a new high score are written to preferences.
                if (uicontroller.homeIsReleased) {
                    game.setScreen(new OverScreen(game, androidInterface, this.scoreCounter, coinsCollected, level, enemiesKilled));
                    pref.setCoins(pref.getCoins() + coinsCollected);

                    if (pref.getHighScore() < scoreCounter) pref.setHighScore(scoreCounter);

                }

                blankSprite.setAlpha(0.5f);
                // Hides the pause icon and makes the font fully transparent, so the score and
                // level text disappear while dead.
                pauseButton.setAlpha(0);
                game.font.setColor(0, 0, 0, 0);

                // The background keeps scrolling while dead, using the same timers as RUNNING.
                if (TimeUtils.millis() - lastStarTime - (starUnpauseTime - starPauseTime) > 100) {
                    spawnStars();
                    starUnpauseTime = 0;
                    starPauseTime = 0;
                }
                if (TimeUtils.millis() - lastNebulaTime - (nebulaUnpauseTime - nebulaPauseTime) > 2000) {
                    spawnNebula();
                    nebulaUnpauseTime = 0;
                    nebulaPauseTime = 0;
                }
                updateBall();
                updateBullet(delta);
                updateRedBall();
                updateGreenBall();
                updateBlueBall();
                updateEnemy(delta);
                updateShooter(delta);
                updateStars(delta);
                updateNebulas(delta);
                updateFire();
                updateRedFire();
                updateBlueFire();
                updateExplosion(delta);
                updateStrike(delta);
                updateCoin(delta);
                updateRedOrb(delta);
                updateGreenOrb(delta);
                updateBlueOrb(delta);
                updateYellowOrb(delta);
                updateRedUFO(delta);
                updateGreenUFO(delta);
                updateBlueUFO(delta);

                // Keeps explosions, coins, orbs and UFOs animating while dead, unlike PAUSED where
                // stepAnimations is not called.
                stepAnimations();

            }

            break;

        }

        // Drawing follows the state logic so this frame's spawns and removals are visible at once;
        // handleUI then sets button textures that the next frame draws.
        drawThings();
        handleUI();

        score = Integer.toString(scoreCounter);

        // After the first second the overlay fades by 0.001 per frame, so it takes about 1000
        // frames to become clear, roughly 16.7 s at 60 frames per second.
        if (blankAlpha > 0.001 && TimeUtils.millis() - startTime > 1000) blankAlpha -= 0.001;
        blankSprite.setAlpha(blankAlpha);

    }

    /**
     * Moves the ship from direction flags and from finger drags, fires the enabled weapons, and
     * clamps the ship inside the world. Clamping happens before the drag is applied, so a drag can
     * leave the ship outside the world until the next call clamps it.
     */
    public void updatePlayer() {

        if (player.isAlive) {

            if (controller.leftIsPressed) {

                // x, bound and nozzle move together, since collisions read bound and the nozzle
                // must stay attached.
                player.x -= Player.moveAmount;
                player.bound.x -= Player.moveAmount;
                nozzle.x -= Player.moveAmount;

            }

            if (controller.rightIsPressed) {

                player.x += Player.moveAmount;
                player.bound.x += Player.moveAmount;
                nozzle.x += Player.moveAmount;

            }

            if (controller.upIsPressed) {

                player.y += Player.moveAmount;
                player.bound.y += Player.moveAmount;
                nozzle.y += Player.moveAmount;

            }

            if (controller.downIsPressed) {

                player.y -= Player.moveAmount;
                player.bound.y -= Player.moveAmount;
                nozzle.y -= Player.moveAmount;

            }

            // One volley per call at most. Example: ship 5 has fireDelay 50, so at 60 frames per
            // second (about 16.7 ms per frame) a volley goes out about every third frame.
            if (TimeUtils.millis()  - lastFireTime > fireDelay) {
                spawnFire();
            }

            // Red and blue shots have their own last-fire times but share fireDelay, and blast
            // enables both.
            if (TimeUtils.millis()  - lastRedFireTime > fireDelay && (redFireEnabled || blastEnabled)) {
                spawnRedFire();
            }

            if (TimeUtils.millis()  - lastBlueFireTime > fireDelay &&  (blueFireEnabled || blastEnabled)) {
                spawnBlueFire();
            }

            // Each edge is clamped separately, so a corner overshoot fixes both axes in one call;
            // the nozzle is not clamped here because it is recomputed just below.
            if (player.x < 0) {

                player.x = 0;
                player.bound.x = 0;

            }

            if (player.x + Player.width > game.w) {

                player.x = game.w - Player.width;
                player.bound.x = game.w - Player.width;

            }

            if (player.y < 0) {

                player.y = 0;
                player.bound.y = 0;

            }

            if (player.y + Player.height > game.h) {

                player.y = game.h - Player.height;
                player.bound.y = game.h - Player.height;

            }

            // Rebuilds the nozzle from the clamped player position, overriding the step moves
            // above, with the same odd/even ship offset as the constructor.
            this.nozzle.x = player.x + player.centerX - Nozzle.width/2;
            nozzle.y = player.y - Nozzle.height + (pref.getSelectedShip() % 2 != 0 ? 8 : 20);

            // A touch position unchanged since the last call means the finger stopped, so the drag
            // flag is cleared to stop further displacement.
            if (fpos.equals(ipos)) controller.dragged = false;

            // Applies the controller's displacement to player, nozzle and bound while a finger is
            // down and moving.
            if (!controller.handIsUp && controller.dragged) {
                player.y += controller.displacement.y;
                player.x += controller.displacement.x;
                nozzle.y += controller.displacement.y;
                nozzle.x += controller.displacement.x;
                player.bound.y += controller.displacement.y;
                player.bound.x += controller.displacement.x;
            }


            // Saved for the stationary-finger check on the next call.
            fpos.set(Gdx.input.getX(), Gdx.input.getY());

        }

    }

    /**
     * A 30 by 30 coin starts at y 900 with x in [0, w - 30), so it never starts past the right
     * edge.
     */
    public void spawnCoins() {

        Coin coin = new Coin(coinAnimation, (float) (Math.random() * (game.w - 30)), 900, 30 ,30);
        coins.add(coin);
        lastCoinsTime = TimeUtils.millis();

    }

    /**
     * Picks one of three pickups with equal chance (1 red, 2 yellow, 3 blue), each 50 by 50 at y
     * 900; the orb timer restarts whichever is chosen.
     */
    public void spawnOrb() {

        int orbId = (int) (Math.random() * 3 + 1);

        switch (orbId) {
            case 1:
                RedOrb redOrb = new RedOrb(redOrbAnimation,(float) (Math.random() * (game.w - 50)), 900,50, 50);
                redOrbs.add(redOrb);
                break;

            case 2:
                YellowOrb yellowOrb = new YellowOrb(greenOrbAnimation,(float) (Math.random() * (game.w - 50)),900 ,50, 50);
                yellowOrbs.add(yellowOrb);
                break;

            case 3:
                BlueOrb blueOrb = new BlueOrb(blueOrbAnimation,(float) (Math.random() * (game.w - 50)), 900,50, 50);
                blueOrbs.add(blueOrb);
                break;
        }

        lastOrbTime = TimeUtils.millis();
    }

    /**
     * Math.random() * 2000000 truncated gives an integer from 0 to 1999999, and only one value
     * spawns, so each call has a 1 in 2000000 chance. Called every frame once its gates open, that
     * is on average about 33333 s, or roughly 9.3 hours, at 60 frames per second.
     */
    public void spawnGreenOrb() {

        int id = (int) (Math.random() * 2000000);

        if (id == 1700) {
            GreenOrb greenOrb = new GreenOrb(greenOrbAnimation,(float) (Math.random() * (game.w - 50)), 900,50, 50);
            greenOrbs.add(greenOrb);
            lastGreenOrbTime = TimeUtils.millis();
        }


    }

    /**
     * Spawns a pair of 120 by 120 UFOs at x 60 and x 300, both at y 900; the pair shares the
     * single UFO timer, so only one pair is added per UFO interval.
     */
    public void spawnRedUFO() {

        RedUFO redUFO = new RedUFO(redUFOAnimation, 60, 900, 120, 120);
        redUFOs.add(redUFO);
        redUFO = new RedUFO(redUFOAnimation, 300, 900, 120, 120);
        redUFOs.add(redUFO);

        lastUFOTime = TimeUtils.millis();

    }

    /**
     * Same pair layout as the red UFOs; drawThings draws these with greenUFOAnimation.
     */
    public void spawnGreenUFO() {

        GreenUFO ufo = new GreenUFO(redUFOAnimation, 60, 900, 120, 120);
        greenUFOs.add(ufo);
        ufo = new GreenUFO(redUFOAnimation, 300, 900, 120, 120);
        greenUFOs.add(ufo);

        lastUFOTime = TimeUtils.millis();

    }

    /**
     * Same pair layout again; drawThings draws these with blueUFOAnimation.
     */
    public void spawnBlueUFO() {

        BlueUFO ufo = new BlueUFO(redUFOAnimation, 60, 900, 120, 120);
        blueUFOs.add(ufo);
        ufo = new BlueUFO(redUFOAnimation, 300, 900, 120, 120);
        blueUFOs.add(ufo);

        lastUFOTime = TimeUtils.millis();

    }

    /**
     * Two shots, at a quarter and three quarters of the ship width, shifted left by 15 px (half
     * the 30 px drawn size) so each is centred on its point, and started 20 px below the ship's
     * top edge.
     */
    public void spawnFire() {

        if (player.isAlive) {

            Fire fire = new Fire(fireTexture, player.x + Player.width/4 - 15, player.y + Player.height-20);
            fires.add(fire);

            fire = new Fire(fireTexture, player.x + 3*Player.width/4 - 15, player.y + Player.height-20);
            fires.add(fire);

            lastFireTime = TimeUtils.millis();

        }

    }

    public void spawnRedFire() {

        if (player.isAlive) {

            RedFire redFire = new RedFire(fireTexture, player.x + Player.width/4 - 15, player.y + Player.height, 0);
            // 105° and 75°, 15° either side of straight up (90°). cos is negative for the left
            // shot, so it drifts left while the right one drifts right.
            redFire.rotation = Math.PI / 2 + Math.PI / 12;
            redFires.add(redFire);

            redFire = new RedFire(fireTexture, player.x + 3*Player.width/4 - 15, player.y + Player.height, 0);
            // 5π/12 is 75 degrees. Both angles have a positive sine, so red shots always rise,
            // which lets updateRedFire remove them by the top edge alone.
            redFire.rotation = 5 * Math.PI / 12;
            redFires.add(redFire);

            lastRedFireTime = TimeUtils.millis();

        }

    }

    /**
     * A single shot centred on the ship, shifted by half its 30 px drawn size.
     */
    public void spawnBlueFire() {

        if (player.isAlive) {

            BlueFire blueFire = new BlueFire(fireTexture, player.x + Player.width/2 - 15, player.y + Player.height);
            blueFires.add(blueFire);

            lastBlueFireTime = TimeUtils.millis();

        }

    }

    /**
     * A shooter enters at the top edge, x in [0, w - Shooter.width), so it never starts past the
     * right edge.
     */
    public void spawnShooter() {

        Shooter shooter = new Shooter((float) (Math.random() * (game.w - Shooter.width)), game.h);
        shooters.add(shooter);
        lastShooterSpawnTime = TimeUtils.millis();

    }

    /**
     * Aims once at firing time. dx and dy go from the ball centre to the player centre and dist is
     * their length; updateBall moves along dx/dist, dy/dist. Example: dx 30, dy -40 gives dist 50
     * and a step of (0.6, -0.8) times Ball.moveAmount per frame, so the ball keeps that line after
     * the player moves.
     */
    public void spawnBall(Shooter shooter) {

        Ball ball = new Ball(shooter.x + shooter.centerX - Ball.width/2, shooter.y + shooter.centerY, 0);
        ball.dx = player.x + player.centerX - (ball.x + ball.centerX);
        ball.dy = player.y + player.centerY - (ball.y + ball.centerY);
        ball.dist = Math.sqrt(Math.pow(ball.dy, 2) + Math.pow(ball.dx, 2));
        // Sprite angle only: the atan2 of corner positions minus 90 degrees, so a texture drawn
        // pointing up faces the player; movement uses dx and dy, not this angle.
        ball.rotation = Math.atan2(player.y - ball.y, player.x - ball.x) - Math.PI / 2;
        balls.add(ball);

        shooter.lastFireTime = TimeUtils.millis();

    }

    /**
     * Fires a ring of eight balls from the UFO centre at 45-degree steps, π/4 through 2π; 2π
     * points the same way as 0 (to the right). updateRedBall moves each along its angle by
     * RedBall.moveAmount per frame.
     */
    public void spawnRedBall(RedUFO redUFO) {

        RedBall redBall;

        redBall = new RedBall(redUFO.x + redUFO.centerX - RedBall.width/2, redUFO.y + redUFO.centerY - RedBall.height/2, 0);
        redBall.rotation = Math.PI / 4;
        redBalls.add(redBall);

        redBall = new RedBall(redUFO.x + redUFO.centerX - RedBall.width/2, redUFO.y + redUFO.centerY - RedBall.height/2, 0);
        redBall.rotation = Math.PI / 2;
        redBalls.add(redBall);

        redBall = new RedBall(redUFO.x + redUFO.centerX - RedBall.width/2, redUFO.y + redUFO.centerY - RedBall.height/2, 0);
        redBall.rotation = 3 * Math.PI / 4;
        redBalls.add(redBall);

        redBall = new RedBall(redUFO.x + redUFO.centerX - RedBall.width/2, redUFO.y + redUFO.centerY - RedBall.height/2, 0);
        redBall.rotation = Math.PI;
        redBalls.add(redBall);

        redBall = new RedBall(redUFO.x + redUFO.centerX - RedBall.width/2, redUFO.y + redUFO.centerY - RedBall.height/2, 0);
        redBall.rotation = 5 * Math.PI / 4;
        redBalls.add(redBall);

        redBall = new RedBall(redUFO.x + redUFO.centerX - RedBall.width/2, redUFO.y + redUFO.centerY - RedBall.height/2, 0);
        redBall.rotation = 3 * Math.PI / 2;
        redBalls.add(redBall);

        redBall = new RedBall(redUFO.x + redUFO.centerX - RedBall.width/2, redUFO.y + redUFO.centerY - RedBall.height/2, 0);
        redBall.rotation = 7 * Math.PI / 4;
        redBalls.add(redBall);

        redBall = new RedBall(redUFO.x + redUFO.centerX - RedBall.width/2, redUFO.y + redUFO.centerY - RedBall.height/2, 0);
        redBall.rotation = 2 * Math.PI;
        redBalls.add(redBall);

        redUFO.lastFireTime = TimeUtils.millis();

    }

    /**
     * Fires one ball aimed at the player centre, using the same dx, dy and dist scheme as
     * spawnBall.
     */
    public void spawnGreenBall(GreenUFO greenUFO) {

        GreenBall greenBall;

        greenBall = new GreenBall(greenUFO.x + greenUFO.centerX - GreenBall.width/2, greenUFO.y + greenUFO.centerY - GreenBall.height/2, 0);
        greenBall.dx = player.x + player.centerX - (greenBall.x + greenBall.centerX);
        greenBall.dy = player.y + player.centerY - (greenBall.y + greenBall.centerY);
        greenBall.dist = Math.sqrt(Math.pow(greenBall.dy, 2) + Math.pow(greenBall.dx, 2));
        greenBall.rotation = Math.atan2(player.y - greenBall.y, player.x - greenBall.x) - Math.PI / 2;
        greenBalls.add(greenBall);

        greenUFO.lastFireTime = TimeUtils.millis();

    }

    /**
     * Adds the same eight-way ring as spawnRedBall, into the redBalls list, so these shots move,
     * collide and draw exactly like red UFO shots.
     */
    public void spawnBlueBall(BlueUFO blueUFO) {

        RedBall redBall;

        redBall = new RedBall(blueUFO.x + blueUFO.centerX - RedBall.width/2, blueUFO.y + blueUFO.centerY - RedBall.height/2, 0);
        redBall.rotation = Math.PI / 4;
        redBalls.add(redBall);

        redBall = new RedBall(blueUFO.x + blueUFO.centerX - RedBall.width/2, blueUFO.y + blueUFO.centerY - RedBall.height/2, 0);
        redBall.rotation = Math.PI / 2;
        redBalls.add(redBall);

        redBall = new RedBall(blueUFO.x + blueUFO.centerX - RedBall.width/2, blueUFO.y + blueUFO.centerY - RedBall.height/2, 0);
        redBall.rotation = 3 * Math.PI / 4;
        redBalls.add(redBall);

        redBall = new RedBall(blueUFO.x + blueUFO.centerX - RedBall.width/2, blueUFO.y + blueUFO.centerY - RedBall.height/2, 0);
        redBall.rotation = Math.PI;
        redBalls.add(redBall);

        redBall = new RedBall(blueUFO.x + blueUFO.centerX - RedBall.width/2, blueUFO.y + blueUFO.centerY - RedBall.height/2, 0);
        redBall.rotation = 5 * Math.PI / 4;
        redBalls.add(redBall);

        redBall = new RedBall(blueUFO.x + blueUFO.centerX - RedBall.width/2, blueUFO.y + blueUFO.centerY - RedBall.height/2, 0);
        redBall.rotation = 3 * Math.PI / 2;
        redBalls.add(redBall);

        redBall = new RedBall(blueUFO.x + blueUFO.centerX - RedBall.width/2, blueUFO.y + blueUFO.centerY - RedBall.height/2, 0);
        redBall.rotation = 7 * Math.PI / 4;
        redBalls.add(redBall);

        redBall = new RedBall(blueUFO.x + blueUFO.centerX - RedBall.width/2, blueUFO.y + blueUFO.centerY - RedBall.height/2, 0);
        redBall.rotation = 2 * Math.PI;
        redBalls.add(redBall);

        blueUFO.lastFireTime = TimeUtils.millis();

    }

    /**
     * A bullet starts at the enemy's bottom edge, centred horizontally, and moves straight down in
     * updateBullet.
     */
    public void spawnBullet(Enemy enemy) {

        Bullet bullet = new Bullet(enemy.x + enemy.centerX - Bullet.width/2, enemy.y);
        bullets.add(bullet);
        enemy.lastFireTime = TimeUtils.millis();

    }

    /**
     * A star starts at the top edge at a random x, with width and height each an integer 0 to 19
     * chosen independently and a random rotation of 0 to 360 degrees.
     */
    public void spawnStars() {

        Star star = new Star((float) (Math.random() * game.w), game.h, (int) (Math.random() * 20), (int) (Math.random() * 20), (float) (Math.random() * 360));
        stars.add(star);
        lastStarTime = TimeUtils.millis();

    }

    /**
     * Picks one of three nebula textures with equal chance. For nebula 1, x lies in [-width, 2w -
     * width), so a nebula may start partly or wholly off either side of the screen.
     */
    public void spawnNebula() {

        int nebulaID = (int) (Math.random() * 3 + 1);
        Nebula nebula;

        switch (nebulaID) {
            case 1:
                nebula = new Nebula(LoadingScreen.nebula1, (float) (Math.random() * 2*game.w) - LoadingScreen.nebula1.getWidth(), game.h, LoadingScreen.nebula1.getWidth(), LoadingScreen.nebula1.getHeight());
                nebulas.add(nebula);
                break;

            case 2:
                nebula = new Nebula(LoadingScreen.nebula2, (float) (Math.random() * 2*game.w) - LoadingScreen.nebula1.getWidth(), game.h, LoadingScreen.nebula2.getWidth(), LoadingScreen.nebula2.getHeight());
                nebulas.add(nebula);
                break;

            case 3:
                nebula = new Nebula(LoadingScreen.nebula3, (float) (Math.random() * 2*game.w) - LoadingScreen.nebula1.getWidth(), game.h, LoadingScreen.nebula3.getWidth(), LoadingScreen.nebula3.getHeight());
                nebulas.add(nebula);
                break;
        }

        lastNebulaTime = TimeUtils.millis();
    }

    /**
     * The level widens the pool of enemy looks: level 1 draws 1 to 5, level 2 draws 1 to 10, level
     * 3 draws 1 to 15 and later levels 1 to 20. Each block of five ids maps to one texture family.
     * Level 0 falls into the last branch, but enemies are gated for 10000 ms and the level reaches
     * 1 on the first frame.
     */
    public void spawnEnemy() {

        int id;
        if (level == 1) id = (int) (Math.random() * 5+ 1);
        else if (level == 2) id = (int) (Math.random() * 10 + 1);
        else if (level == 3) id = (int) (Math.random() * 15 + 1);
        else id = (int) (Math.random() * 20 + 1);

        switch (id) {
            case 1:
                // Every case uses Shooter.width as the right margin for x and enters at the top
                // edge.
                Enemy enemy = new Enemy(LoadingScreen.enemy1, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 2:
                enemy = new Enemy(LoadingScreen.enemy2, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 3:
                enemy = new Enemy(LoadingScreen.enemy3, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 4:
                enemy = new Enemy(LoadingScreen.enemy4, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 5:
                enemy = new Enemy(LoadingScreen.enemy5, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 6:
                enemy = new Enemy(LoadingScreen.enemyRed1, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 7:
                enemy = new Enemy(LoadingScreen.enemyRed2, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 8:
                enemy = new Enemy(LoadingScreen.enemyRed3, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 9:
                enemy = new Enemy(LoadingScreen.enemyRed4, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 10:
                enemy = new Enemy(LoadingScreen.enemyRed5, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 11:
                enemy = new Enemy(LoadingScreen.enemyGreen1, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 12:
                enemy = new Enemy(LoadingScreen.enemyGreen2, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 13:
                enemy = new Enemy(LoadingScreen.enemyGreen3, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 14:
                enemy = new Enemy(LoadingScreen.enemyGreen4, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 15:
                enemy = new Enemy(LoadingScreen.enemyGreen5, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 16:
                enemy = new Enemy(LoadingScreen.enemyBlue1, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 17:
                enemy = new Enemy(LoadingScreen.enemyBlue2, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 18:
                enemy = new Enemy(LoadingScreen.enemyBlue3, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 19:
                enemy = new Enemy(LoadingScreen.enemyBlue4, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

            case 20:
                enemy = new Enemy(LoadingScreen.enemyBlue5, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy);
                break;

        }


        // The enemy timer restarts after each spawn.
        lastEnemySpawnTime = TimeUtils.millis();

    }

    /**
     * For each shooter, every overlapping player shot is removed, takes damage off the shooter,
     * leaves a strike effect at the shot's position and scores 10 times the ship number. Example:
     * with ship 3 each hit scores 30. The other detectFire methods use the same rule for their
     * targets.
     */
    public void detectFireShooterCollision() {

        for (Shooter shooter : shooters) {

            for (Fire fire : fires)

                if (fire.bound.overlaps(shooter.bound)) {

                    fires.removeIndex(fires.indexOf(fire, true));
                    shooter.hp -= damage;
                    strike(fire.x, fire.y, Fire.width/2, Fire.width/2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
        }

    }

    public void detectFireEnemyCollision() {

        for (Enemy enemy : enemies) {

            for (Fire fire : fires)

                if (fire.bound.overlaps(enemy.bound)) {

                    fires.removeIndex(fires.indexOf(fire, true));
                    enemy.hp -= damage;
                    strike(fire.x, fire.y, Fire.width/2, Fire.width/2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
        }

    }

    public void detectFireRedUFOCollision() {

        for (RedUFO ufo : redUFOs) {

            for (Fire fire : fires)

                if (fire.bound.overlaps(ufo.bound)) {

                    fires.removeIndex(fires.indexOf(fire, true));
                    ufo.hp -= damage;
                    strike(fire.x, fire.y, Fire.width/2, Fire.width/2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
        }

    }

    public void detectFireGreenUFOCollision() {

        for (GreenUFO ufo : greenUFOs) {

            for (Fire fire : fires)

                if (fire.bound.overlaps(ufo.bound)) {

                    fires.removeIndex(fires.indexOf(fire, true));
                    ufo.hp -= damage;
                    strike(fire.x, fire.y, Fire.width/2, Fire.width/2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
        }

    }

    public void detectFireBlueUFOCollision() {

        for (BlueUFO ufo : blueUFOs) {

            for (Fire fire : fires)

                if (fire.bound.overlaps(ufo.bound)) {

                    fires.removeIndex(fires.indexOf(fire, true));
                    ufo.hp -= damage;
                    strike(fire.x, fire.y, Fire.width/2, Fire.width/2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
        }

    }

    /**
     * Red shots keep their location in position rather than x and y, so the strike effect is
     * placed from position.
     */
    public void detectRedFireShooterCollision() {

        for (Shooter shooter : shooters) {

            for (RedFire fire : redFires)

                if (fire.bound.overlaps(shooter.bound)) {

                    redFires.removeIndex(redFires.indexOf(fire, true));
                    shooter.hp -= damage;
                    strike(fire.position.x, fire.position.y, RedFire.width/2, RedFire.width/2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
        }

    }

    public void detectRedFireEnemyCollision() {

        for (Enemy enemy: enemies) {

            for (RedFire fire : redFires) {

                if (fire.bound.overlaps(enemy.bound)) {

                    redFires.removeIndex(redFires.indexOf(fire, true));
                    enemy.hp -= damage;
                    strike(fire.position.x, fire.position.y, RedFire.width / 2, RedFire.width / 2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
            }

        }
    }

    public void detectRedFireRedUFOCollision() {

        for (RedUFO ufo : redUFOs) {

            for (RedFire fire : redFires)

                if (fire.bound.overlaps(ufo.bound)) {

                    redFires.removeIndex(redFires.indexOf(fire, true));
                    ufo.hp -= damage;
                    strike(fire.position.x, fire.position.y, RedFire.width/2, RedFire.width/2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
        }

    }

    public void detectRedFireGreenUFOCollision() {

        for (GreenUFO ufo : greenUFOs) {

            for (RedFire fire : redFires)

                if (fire.bound.overlaps(ufo.bound)) {

                    redFires.removeIndex(redFires.indexOf(fire, true));
                    ufo.hp -= damage;
                    strike(fire.position.x, fire.position.y, RedFire.width/2, RedFire.width/2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
        }

    }

    public void detectRedFireBlueUFOCollision() {

        for (BlueUFO ufo : blueUFOs) {

            for (RedFire fire : redFires)

                if (fire.bound.overlaps(ufo.bound)) {

                    redFires.removeIndex(redFires.indexOf(fire, true));
                    ufo.hp -= damage;
                    strike(fire.position.x, fire.position.y, RedFire.width/2, RedFire.width/2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
        }

    }

    /**
     * Blue shots use x and y like the plain shots; the damage and score rules match the other fire
     * checks.
     */
    public void detectBlueFireShooterCollision() {

        for (Shooter shooter : shooters) {

            for (BlueFire fire : blueFires)

                if (fire.bound.overlaps(shooter.bound)) {

                    blueFires.removeIndex(blueFires.indexOf(fire, true));
                    shooter.hp -= damage;
                    strike(fire.x, fire.y, BlueFire.width/2, BlueFire.width/2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
        }

    }

    public void detectBlueFireEnemyCollision() {

        for (Enemy enemy : enemies) {

            for (BlueFire fire : blueFires)

                if (fire.bound.overlaps(enemy.bound)) {

                    blueFires.removeIndex(blueFires.indexOf(fire, true));
                    enemy.hp -= damage;
                    strike(fire.x, fire.y, BlueFire.width/2, BlueFire.width/2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
        }

    }

    public void detectBlueFireRedUFOCollision() {

        for (RedUFO ufo : redUFOs) {

            for (BlueFire fire : blueFires)

                if (fire.bound.overlaps(ufo.bound)) {

                    blueFires.removeIndex(blueFires.indexOf(fire, true));
                    ufo.hp -= damage;
                    strike(fire.x, fire.y, BlueFire.width/2, BlueFire.width/2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
        }

    }

    public void detectBlueFireGreenUFOCollision() {

        for (GreenUFO ufo : greenUFOs) {

            for (BlueFire fire : blueFires)

                if (fire.bound.overlaps(ufo.bound)) {

                    blueFires.removeIndex(blueFires.indexOf(fire, true));
                    ufo.hp -= damage;
                    strike(fire.x, fire.y, BlueFire.width/2, BlueFire.width/2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
        }

    }

    public void detectBlueFireBlueUFOCollision() {

        for (BlueUFO ufo : blueUFOs) {

            for (BlueFire fire : blueFires)

                if (fire.bound.overlaps(ufo.bound)) {

                    blueFires.removeIndex(blueFires.indexOf(fire, true));
                    ufo.hp -= damage;
                    strike(fire.x, fire.y, BlueFire.width/2, BlueFire.width/2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
        }

    }

    /**
     * Body contact only counts while the player is alive and unshielded. The enemy loses 101 hp
     * and the player 100 hp on every frame the bounds overlap. Because detectPlayerDeath needs hp
     * below zero, a ship with 100 hp (ship 1) survives one such hit and dies on the second.
     */
    public void detectPlayerEnemyCollision() {

        for (Enemy enemy : enemies) {

                if (player.bound.overlaps(enemy.bound) && player.isAlive && !shieldEnabled) {
                    enemy.hp -= 101;
                    player.hp -= 100;
                    if (pref.isSoundEffectsEnabled())LoadingScreen.destroy.play(0.5f);
                }
            }

    }

    public void detectPlayerShooterCollision() {

        for (Shooter shooter : shooters) {

            if (player.bound.overlaps(shooter.bound) && player.isAlive && !shieldEnabled) {
                shooter.hp -= 101;
                player.hp -= 100;
                if (pref.isSoundEffectsEnabled())LoadingScreen.destroy.play(0.5f);
            }

        }

    }

    /**
     * UFO contact costs the player 500 hp per overlapping frame, so ships 1 to 5 (100 to 500 hp)
     * cannot survive a single frame of contact, and ship 6 with 600 hp drops to 100.
     */
    public void detectPlayerRedUFOCollision() {

        for (RedUFO ufo : redUFOs) {

            if (player.bound.overlaps(ufo.bound) && player.isAlive && !shieldEnabled) {
                ufo.hp -= 101;
                player.hp -= 500;
                if (pref.isSoundEffectsEnabled())LoadingScreen.destroy.play(0.5f);
            }

        }

    }

    public void detectPlayerGreenUFOCollision() {

        for (GreenUFO ufo : greenUFOs) {

            if (player.bound.overlaps(ufo.bound) && player.isAlive && !shieldEnabled) {
                ufo.hp -= 101;
                player.hp -= 500;
                if (pref.isSoundEffectsEnabled()) LoadingScreen.destroy.play(0.5f);
            }

        }

    }

    public void detectPlayerBlueUFOCollision() {

        for (BlueUFO ufo : blueUFOs) {

            if (player.bound.overlaps(ufo.bound) && player.isAlive && !shieldEnabled) {
                ufo.hp -= 101;
                player.hp -= 500;
                if (pref.isSoundEffectsEnabled()) LoadingScreen.destroy.play(0.5f);
            }

        }

    }

    /**
     * Each bullet that reaches an unshielded live player is removed, costs 10 hp and leaves a
     * strike effect at the player centre; the ball checks below follow the same steps at 20 hp.
     */
    public void detectBulletPlayerCollision() {

        for (Bullet bullet : bullets) {

            if (bullet.bound.overlaps(player.bound) && player.isAlive && !shieldEnabled) {

                bullets.removeIndex(bullets.indexOf(bullet, true));
                strike(player.x + Player.width/2, player.y + Player.height/2, Bullet.width*2, Bullet.width*2);
                player.hp -= 10;
            }
        }

    }

    public void detectBallPlayerCollision() {

        for (Ball ball : balls) {

            if (ball.bound.overlaps(player.bound) && player.isAlive && !shieldEnabled) {

                balls.removeIndex(balls.indexOf(ball, true));
                strike(player.x + Player.width/2, player.y + Player.height/2, Ball.width/2, Ball.width/2);
                player.hp -= 20;
            }
        }

    }

    public void detectRedBallPlayerCollision() {

        for (RedBall ball : redBalls) {

            if (ball.bound.overlaps(player.bound) && player.isAlive && !shieldEnabled) {

                redBalls.removeIndex(redBalls.indexOf(ball, true));
                strike(player.x + Player.width/2, player.y + Player.height/2, RedBall.width/2, RedBall.width/2);
                player.hp -= 20;
            }
        }

    }

    public void detectGreenBallPlayerCollision() {

        for (GreenBall ball : greenBalls) {

            if (ball.bound.overlaps(player.bound) && player.isAlive && !shieldEnabled) {

                greenBalls.removeIndex(greenBalls.indexOf(ball, true));
                strike(player.x + Player.width/2, player.y + Player.height/2, GreenBall.width/2, GreenBall.width/2);
                player.hp -= 20;
            }
        }

    }

    public void detectBlueBallPlayerCollision() {

        for (BlueBall ball : blueBalls) {

            if (ball.bound.overlaps(player.bound) && player.isAlive && !shieldEnabled) {

                blueBalls.removeIndex(blueBalls.indexOf(ball, true));
                strike(player.x + Player.width/2, player.y + Player.height/2, BlueBall.width/2, BlueBall.width/2);
                player.hp -= 20;
            }
        }

    }

    /**
     * Coins only need the player alive, not unshielded. The count is held in coinsCollected and is
     * added to the stored total only when the session ends through death or the home button.
     */
    public void detectPlayerCoinCollision() {

        for (Coin coin : coins) {

            if (player.bound.overlaps(coin.bound) && player.isAlive) {

                coins.removeIndex(coins.indexOf(coin, true));
                if (pref.isSoundEffectsEnabled()) LoadingScreen.coinCollect.play(0.2f);
                coinsCollected += 1;
            }
        }

    }

    /**
     * Picking up a red orb restarts the 10000 ms red-fire window even if one is already running.
     */
    public void detectPlayerRedOrbCollision() {

        for (RedOrb orb : redOrbs) {

            if (player.bound.overlaps(orb.bound) && player.isAlive) {

                redOrbs.removeIndex(redOrbs.indexOf(orb, true));
                redFireEnabled = true;
                redFireEnabledTime = TimeUtils.millis();
            }
        }

    }

    /**
     * Adds a life straight into preferences, so it is kept even if the session is abandoned.
     */
    public void detectPlayerGreenOrbCollision() {

        for (GreenOrb orb : greenOrbs) {

            if (player.bound.overlaps(orb.bound) && player.isAlive) {

                greenOrbs.removeIndex(greenOrbs.indexOf(orb, true));
                pref.setLives(pref.getLives() + 1);
            }
        }

    }

    public void detectPlayerBlueOrbCollision() {

        for (BlueOrb orb : blueOrbs) {

            if (player.bound.overlaps(orb.bound) && player.isAlive) {

                blueOrbs.removeIndex(blueOrbs.indexOf(orb, true));
                blueFireEnabled = true;
                blueFireEnabledTime = TimeUtils.millis();
            }
        }

    }

    /**
     * A yellow orb gives a free 10000 ms shield without spending a stored charge.
     */
    public void detectPlayerYellowOrbCollision() {

        for (YellowOrb orb : yellowOrbs) {

            if (player.bound.overlaps(orb.bound) && player.isAlive) {

                yellowOrbs.removeIndex(yellowOrbs.indexOf(orb, true));
                shieldEnabled = true;
                shieldEnabledTime = TimeUtils.millis();
            }
        }

    }

    /**
     * Orbs fall at 250 px per second, scaled by delta, and are dropped once fully below the bottom
     * edge; the other orb updates use the same speed and rule.
     */
    public void updateRedOrb(float delta) {

        for (RedOrb orb : redOrbs) {

            orb.y -= 250 * delta;
            orb.bound.y -= 250 * delta;

            if (orb.y < -orb.width) redOrbs.removeIndex(redOrbs.indexOf(orb, true));

        }

    }

    public void updateGreenOrb(float delta) {

        for (GreenOrb orb : greenOrbs) {

            orb.y -= 250 * delta;
            orb.bound.y -= 250 * delta;

            if (orb.y < -orb.width) greenOrbs.removeIndex(greenOrbs.indexOf(orb, true));

        }

    }

    public void updateBlueOrb(float delta) {

        for (BlueOrb orb : blueOrbs) {

            orb.bound.y -= 250 * delta;
            orb.y -= 250 * delta;

            if (orb.y < -orb.width) blueOrbs.removeIndex(blueOrbs.indexOf(orb, true));
        }

    }

    public void updateYellowOrb(float delta) {

        for (YellowOrb orb : yellowOrbs) {

            orb.y -= 250 * delta;
            orb.bound.y -= 250 * delta;

            if (orb.y < -orb.width) yellowOrbs.removeIndex(yellowOrbs.indexOf(orb, true));

        }

    }

    /**
     * Coins fall at 300 px per second, slightly faster than orbs.
     */
    public void updateCoin(float delta) {

        for (Coin coin : coins) {

            coin.y -= 300 * delta;
            coin.bound.y -= 300 * delta;

            if (coin.y < -coin.width) coins.removeIndex(coins.indexOf(coin, true));


        }

    }

    /**
     * UFOs sink at 50 px per second. Starting at y 900 with width 120, one needs (900 + 120) / 50
     * = 20.4 s of running time to leave, firing the whole way down.
     */
    public void updateRedUFO(float delta) {

        for (RedUFO ufo : redUFOs) {

            ufo.y -= 50 * delta;
            ufo.bound.y -= 50 * delta;

            if (ufo.y < -ufo.width) redUFOs.removeIndex(redUFOs.indexOf(ufo, true));


        }

    }

    public void updateGreenUFO(float delta) {

        for (GreenUFO ufo : greenUFOs) {

            ufo.y -= 50 * delta;
            ufo.bound.y -= 50 * delta;

            if (ufo.y < -ufo.width) greenUFOs.removeIndex(greenUFOs.indexOf(ufo, true));


        }

    }

    public void updateBlueUFO(float delta) {

        for (BlueUFO ufo : blueUFOs) {

            ufo.y -= 50 * delta;
            ufo.bound.y -= 50 * delta;

            if (ufo.y < -ufo.width) blueUFOs.removeIndex(blueUFOs.indexOf(ufo, true));


        }

    }

    /**
     * Removes booms whose one-shot animation has finished; their time is advanced at the top of
     * render().
     */
    public void updateBoom(float delta) {

        for (BoomAnime boom : booms) {

            if (boom.animation.isAnimationFinished(boom.elapsedTime)) booms.removeIndex(booms.indexOf(boom, true));


        }

    }

    /**
     * Explosions drift down 200 px per second with the scenery and are removed once their
     * animation has played through.
     */
    public void updateExplosion(float delta) {

        for (Explosion explosion : explosions) {

            if (explosion.animation.isAnimationFinished(explosion.elapsedTime)) explosions.removeIndex(explosions.indexOf(explosion, true));
            explosion.y -= 200*delta;

        }

    }

    public void updateStrike(float delta) {

        for (Strike strike : strikes) {

            if (strike.animation.isAnimationFinished(strike.elapsedTime)) strikes.removeIndex(strikes.indexOf(strike, true));
            strike.y -= 200*delta;

        }

    }

    /**
     * Moves each shooter down by Shooter.moveAmount per second and turns it towards the player
     * centre each frame; the iterator removes shooters that fall below the bottom edge.
     */
    public void updateShooter(float delta) {

        Iterator<Shooter> iter = shooters.iterator();

        while (iter.hasNext()) {

            Shooter shooter = iter.next();

            shooter.y -= Shooter.moveAmount * delta;
            shooter.bound.y -= Shooter.moveAmount * delta;
            shooter.rotation = Math.atan2(player.y + player.centerY - (shooter.y + shooter.centerY), player.x + player.centerX - (shooter.x + shooter.centerX)) - Math.PI / 2;

            if (shooter.y < -Shooter.width) {
                iter.remove();
            }
        }
    }

    /**
     * Enemies move straight down and are removed through the iterator once below the bottom edge.
     */
    public void updateEnemy(float delta) {

        Iterator<Enemy> iter = enemies.iterator();

        while (iter.hasNext()) {

            Enemy enemy = iter.next();

            enemy.y -= Enemy.moveAmount * delta;
            enemy.bound.y -= Enemy.moveAmount * delta;

            if (enemy.y < -Enemy.width) {
                iter.remove();
            }
        }
    }


    /**
     * Player shots rise by Fire.moveAmount per frame, not scaled by delta, so their speed follows
     * the frame rate; they are removed once above the top edge.
     */
    public void updateFire() {

        Iterator<Fire> iter = fires.iterator();

        while (iter.hasNext()) {

            Fire fire = iter.next();

            fire.y += Fire.moveAmount;
            fire.bound.y += Fire.moveAmount;

            if (fire.y > game.h) {
                iter.remove();
            }
        }

    }

    /**
     * Moves each red shot along its angle by RedFire.moveAmount per frame, keeping position and
     * bound in step; the top-edge check is enough because both angles rise.
     */
    public void updateRedFire() {

        Iterator<RedFire> iter = redFires.iterator();

        while (iter.hasNext()) {

            RedFire redFire = iter.next();

            redFire.position.add((float) Math.cos(redFire.rotation) * RedFire.moveAmount, (float) Math.sin(redFire.rotation) * RedFire.moveAmount);
            redFire.bound.x += (float) Math.cos(redFire.rotation) * RedFire.moveAmount;
            redFire.bound.y += (float) Math.sin(redFire.rotation) * RedFire.moveAmount;

            if (redFire.position.y > game.h) iter.remove();

        }

    }

    public void updateBlueFire() {

        Iterator<BlueFire> iter = blueFires.iterator();

        while (iter.hasNext()) {

            BlueFire blueFire = iter.next();

            blueFire.y += BlueFire.moveAmount;
            blueFire.bound.y += BlueFire.moveAmount;

            if (blueFire.y > game.h) iter.remove();

        }


    }

    /**
     * Adds the unit vector (dx/dist, dy/dist) times Ball.moveAmount each frame, so every ball
     * moves at the same speed whatever its distance to the player at firing time.
     */
    public void updateBall() {

        for (Ball ball : balls) {

            ball.position.add(ball.dx / (float) ball.dist * Ball.moveAmount, ball.dy / (float) ball.dist * Ball.moveAmount);
            ball.bound.x += ball.dx / (float) ball.dist * Ball.moveAmount;
            ball.bound.y += ball.dy / (float) ball.dist * Ball.moveAmount;

        }

    }

    /**
     * Bullets fall at Bullet.moveAmount per second, scaled by delta.
     */
    public void updateBullet(float delta) {

        for (Bullet bullet : bullets) {

            bullet.position.sub(0, Bullet.moveAmount * delta);
            bullet.bound.y -= Bullet.moveAmount * delta;

        }

    }

    /**
     * Each ring ball keeps its launch angle and moves RedBall.moveAmount per frame along it.
     */
    public void updateRedBall() {

        for(RedBall redBall : redBalls) {

            redBall.position.add((float) Math.cos(redBall.rotation) * RedBall.moveAmount, (float) Math.sin(redBall.rotation) * RedBall.moveAmount);
            redBall.bound.x += (float) Math.cos(redBall.rotation) * RedBall.moveAmount;
            redBall.bound.y += (float) Math.sin(redBall.rotation) * RedBall.moveAmount;

        }

    }

    public void updateGreenBall() {

        for (GreenBall greenBall : greenBalls) {

            greenBall.position.add(greenBall.dx / (float) greenBall.dist * GreenBall.moveAmount, greenBall.dy / (float) greenBall.dist * GreenBall.moveAmount);
            greenBall.bound.x += greenBall.dx / (float) greenBall.dist * GreenBall.moveAmount;
            greenBall.bound.y += greenBall.dy / (float) greenBall.dist * GreenBall.moveAmount;

        }

    }

    public void updateBlueBall() {

        for (BlueBall blueBall : blueBalls) {

            blueBall.position.add(blueBall.dx / (float) blueBall.dist * BlueBall.moveAmount, blueBall.dy / (float) blueBall.dist * BlueBall.moveAmount);
            blueBall.bound.x += blueBall.dx / (float) blueBall.dist * BlueBall.moveAmount;
            blueBall.bound.y += blueBall.dy / (float) blueBall.dist * BlueBall.moveAmount;

        }

    }

    /**
     * During the first 3000 ms nebulas fall an extra 500 px per second so the background looks
     * like it is rushing in; after that only Nebula.moveAmount applies. A nebula is dropped once
     * it is fully below the bottom edge.
     */
    public void updateNebulas(float delta) {

        for (Nebula n : nebulas) {

            if (TimeUtils.millis()  - startTime < 3000) {
                n.y -= 500 * delta;
            }
            n.y -= Nebula.moveAmount * delta;

            if (n.y < -n.height) {

                nebulas.removeIndex(nebulas.indexOf(n, true));

            }

        }

    }


    /**
     * Stars get the same 3000 ms speed boost as nebulas and are dropped once more than half a
     * screen height below the bottom edge.
     */
    public void updateStars(float delta) {

        for (Star star : stars) {

            if (TimeUtils.millis()  - startTime < 3000) {
                star.y -= 500 * delta;
            }
            star.y -= Star.moveAmount * delta;

            if (star.y < -game.h/2) {

                stars.removeIndex(stars.indexOf(star, true));

            }

        }
    }

    /**
     * Adds a boom animation and clears every enemy, shooter and hostile projectile at once. UFOs,
     * coins and orbs are left in place.
     */
    public void boom(float x, float y, int width, int height) {

        BoomAnime boomAnime = new BoomAnime(boomAnimation, x, y, width, height);
        booms.add(boomAnime);


        enemies.clear();
        shooters.clear();
        balls.clear();
        bullets.clear();
        redBalls.clear();
        greenBalls.clear();
        blueBalls.clear();

    }

    /**
     * Queues a one-shot explosion; updateExplosion drops it when the animation has finished.
     */
    public void explode(float x, float y, int width, int height) {

        Explosion explosion = new Explosion(explosionAnimation, x, y, width, height);
        explosions.add(explosion);

    }

    /**
     * Queues a one-shot hit effect; the caller's width and height are scaled up when drawn.
     */
    public void strike (float x, float y, int width, int height) {

        Strike strike = new Strike(strikeAnimation, x, y, width, height);
        strikes.add(strike);

    }

    /**
     * A shooter dies only when hp goes below zero, so a hit that lands exactly on 0 leaves it
     * alive for one more hit. A kill adds 10 times the ship number to the score on top of the
     * per-hit points.
     */
    public void detectShooterDeath() {

        for (Shooter shooter : shooters) {

            if (shooter.hp < 0) {

                shooters.removeIndex(shooters.indexOf(shooter, true));
                explode(shooter.x, shooter.y, Shooter.width, Shooter.height);
                enemiesKilled += 1;
                if (pref.isSoundEffectsEnabled()) LoadingScreen.destroy.play(0.5f);
                scoreCounter += 10 * pref.getSelectedShip();
            }
        }

    }

    public void detectEnemyDeath() {

        for (Enemy enemy : enemies) {

            if (enemy.hp < 0) {

                enemies.removeIndex(enemies.indexOf(enemy, true));
                explode(enemy.x, enemy.y, Enemy.width, Enemy.height);
                enemiesKilled += 1;
                if (pref.isSoundEffectsEnabled()) LoadingScreen.destroy.play(0.5f);
                scoreCounter += 10 * pref.getSelectedShip();

            }
        }

    }

    /**
     * UFO kills are worth 200 times the ship number, for example 1200 with ship 6.
     */
    public void detectRedUFODeath() {

        for (RedUFO ufo : redUFOs) {

            if (ufo.hp < 0) {

                redUFOs.removeIndex(redUFOs.indexOf(ufo, true));
                explode(ufo.x, ufo.y, ufo.width, ufo.height);
                enemiesKilled += 1;
                if (pref.isSoundEffectsEnabled()) LoadingScreen.destroy.play(0.5f);
                scoreCounter += 200 * pref.getSelectedShip();
            }
        }

    }

    public void detectGreenUFODeath() {

        for (GreenUFO ufo : greenUFOs) {

            if (ufo.hp < 0) {

                greenUFOs.removeIndex(greenUFOs.indexOf(ufo, true));
                explode(ufo.x, ufo.y, ufo.width, ufo.height);
                enemiesKilled += 1;
                if (pref.isSoundEffectsEnabled()) LoadingScreen.destroy.play(0.5f);
                scoreCounter += 200 * pref.getSelectedShip();
            }
        }

    }

    public void detectBlueUFODeath() {

        for (BlueUFO ufo : blueUFOs) {

            if (ufo.hp < 0) {

                blueUFOs.removeIndex(blueUFOs.indexOf(ufo, true));
                explode(ufo.x, ufo.y, ufo.width, ufo.height);
                enemiesKilled += 1;
                if (pref.isSoundEffectsEnabled()) LoadingScreen.destroy.play(0.5f);
                scoreCounter += 200 * pref.getSelectedShip();
            }
        }

    }

    /**
     * Runs once per RUNNING frame. The first frame with hp below zero plays the explosion and
     * sound; after that the branch depends on the stored lives count.
     */
    public void detectPlayerDeath(float delta) {

        if (player.hp < 0) {

            if (!playerExploded) {
                // The explosion box uses the player's bound, with the height doubled.
                explode(player.x, player.y, (int) player.bound.width, (int) player.bound.height*2);
                playerExploded = true;
                if (pref.isSoundEffectsEnabled())LoadingScreen.destroy1.play();
            }

            player.isAlive = false;

            // With lives left the screen moves to DEAD and offers revive. The revive release flag
            // is cleared so a tap from before the death cannot revive at once.
            if (pref.getLives() > 0) {
                LoadingScreen.gameMusic.stop();
                uicontroller.reviveIsReleased = false;
                homeButton.setAlpha(1);
                // Both level stamps get the same time, so their difference is zero and the level
                // timer keeps counting the time spent in DEAD.
                levelUnpauseTime = TimeUtils.millis();
                levelPauseTime = TimeUtils.millis();
                deadTimeRecorded = true;
                state = State.DEAD;
            }

            else {

                // With no lives left, the death time, banked coins and high score are recorded
                // once; render() moves to OverScreen 3000 ms later.
                if (!deadTimeRecorded) {
                    playerDeadTime = TimeUtils.millis();
                    LoadingScreen.gameMusic.stop();
                    deadTimeRecorded = true;

                    pref.setCoins(pref.getCoins() + coinsCollected);
                    if (pref.getHighScore() < scoreCounter) pref.setHighScore(scoreCounter);
                }
            }
        }

    }

    /**
     * Raises the level and shortens the enemy interval by 500 ms down to a floor of 1000 ms: 3000
     * becomes 2500 at level 1, 2000, 1500, then 1000 from level 4 on.
     */
    public void incrementLevel() {

        level++;
        enemyDelay = enemyDelay > 1000 ? enemyDelay - 500 : 1000;
        levelChangeTime = TimeUtils.millis();

    }

    /**
     * Draws everything in one batch, back to front: background, shooters, enemies, player, shots,
     * effects, pickups, UFOs, enemy shots, HUD, then the blank overlay, the revive prompt and the
     * boom. Anything added later is drawn on top.
     */
    public void drawThings() {

        game.batch.begin();

        // The background stays hidden for the first 4000 ms, while stars and nebulas are still
        // rushing in under the start-up speed boost.
        if (TimeUtils.millis()  - startTime > 4000) {

            for (Nebula n : nebulas) {
                game.batch.draw(n.image, n.x, n.y);
            }

            for (Star star : stars) {
                game.batch.draw(LoadingScreen.star,
                        star.x,
                        star.y,
                        star.centerX,
                        star.centerY,
                        star.width,
                        star.height,
                        1f, 1f, (float) star.rotation,
                        0, 0,
                        LoadingScreen.star.getWidth(),
                        LoadingScreen.star.getHeight(),
                        false, false);
            }
        }

        for (Shooter shooter : shooters) {

            // The rotation is converted from radians to degrees and turned by 180, so the shooter
            // sprite faces the player.
            game.batch.draw(LoadingScreen.shooter,
                    shooter.x,
                    shooter.y,
                    shooter.centerX,
                    shooter.centerY,
                    Shooter.width,
                    Shooter.height,
                    1, 1, (float) (shooter.rotation * (180f / Math.PI) + 180),
                    0, 0,
                    LoadingScreen.shooter.getWidth(),
                    LoadingScreen.shooter.getHeight(),
                    false, false);

            // The hp bar width is Shooter.width times hp / 100, and 0 once hp reaches 0. Example:
            // hp 50 gives half the sprite width.
            game.batch.draw(LoadingScreen.redHP, shooter.x, shooter.y + Shooter.height + 3, shooter.hp > 0 ? Shooter.width * shooter.hp / 100 : 0, 5);

        }

        for (Enemy enemy : enemies) {

            game.batch.draw(enemy.image,
                    enemy.x,
                    enemy.y,
                    enemy.centerX,
                    enemy.centerY,
                    Enemy.width,
                    Enemy.height,
                    1, 1, 0,
                    0, 0,
                    enemy.image.getWidth(),
                    enemy.image.getHeight(),
                    false, false);

            game.batch.draw(LoadingScreen.redHP, enemy.x, enemy.y + Enemy.height + 3, enemy.hp > 0 ? Enemy.width * enemy.hp / 100 : 0, 5);

        }

        // The player, nozzle and shield are drawn only while alive, so the ship disappears as soon
        // as it explodes.
        if (player.isAlive) {

            game.batch.draw(nozzle.animation.getKeyFrame(nozzle.elapsedTime, true), nozzle.x, nozzle.y, Nozzle.width, Nozzle.height);

            game.batch.draw(playerTexture, player.x, player.y, Player.width, Player.height);

            if (shieldEnabled) {

                // The shield is drawn 10 px larger than the ship on every side.
                game.batch.draw(shield.animation.getKeyFrame(shield.elapsedTime, true), player.x-10, player.y - 10, Player.width+20, Player.height + 20);

            }
        }

        for (Ball ball : balls) {

            game.batch.draw(LoadingScreen.yellowFire,
                    ball.position.x,
                    ball.position.y,
                    ball.centerX,
                    ball.centerY,
                    30,
                    30,
                    1, 1, (float) (ball.rotation * 180 / Math.PI),
                    0, 0,
                    LoadingScreen.yellowFire.getWidth(),
                    LoadingScreen.yellowFire.getHeight(),
                    false, false);

        }

        for (Bullet bullet : bullets) {

            game.batch.draw(LoadingScreen.bullet,
                    bullet.position.x,
                    bullet.position.y,
                    bullet.centerX,
                    bullet.centerY,
                    Bullet.width,
                    Bullet.height,
                    1, 1, 0,
                    0, 0,
                    LoadingScreen.bullet.getWidth(),
                    LoadingScreen.bullet.getHeight(),
                    false, false);

        }

        for (Fire fire : fires) {

            game.batch.draw(fireTexture,fire.x, fire.y, 30, 30);
            
        }

        for (BlueFire blueFire : blueFires) {

            game.batch.draw(fireTexture, blueFire.x, blueFire.y, 30, 30);

        }

        for (RedFire redFire : redFires) {

            game.batch.draw(fireTexture,
                    redFire.position.x,
                    redFire.position.y,
                    redFire.centerX,
                    redFire.centerY,
                    30,
                    30,
                    1, 1, (float) (redFire.rotation * 180 / Math.PI - 90),
                    0, 0,
                    fireTexture.getWidth(),
                    fireTexture.getHeight(),
                    false, false);
        }

        for (Explosion explosion : explosions) {

            // Drawn at twice the stored size and shifted back by half the size, so the doubled
            // image stays centred on the original box: a 100 px box at x 0 covers -50 to 150.
            game.batch.draw(explosionAnimation.getKeyFrame(explosion.elapsedTime, false), explosion.x-explosion.width/2, explosion.y-explosion.height/2, explosion.width*2, explosion.height*2);

        }

        for (Strike strike : strikes) {

            // Drawn at ten times the stored size, shifted back by 3.5 times it. Example: a 15 px
            // strike at x 100 covers 47.5 to 197.5.
            game.batch.draw(strikeAnimation.getKeyFrame(strike.elapsedTime, false), strike.x-strike.width*7/2, strike.y-strike.height*7/2, strike.width*10, strike.height*10);

        }

        for (Coin coin : coins) {

            game.batch.draw(coinAnimation.getKeyFrame(coin.elapsedTime, true), coin.x, coin.y, coin.centerX, coin.centerY, coin.width, coin.height, 1, 1, 90);

        }

        for (RedOrb redOrb : redOrbs) {

            game.batch.draw(redOrbAnimation.getKeyFrame(redOrb.elapsedTime, true), redOrb.x, redOrb.y, redOrb.width, redOrb.height);

        }

        for (BlueOrb orb : blueOrbs) {

            game.batch.draw(blueOrbAnimation.getKeyFrame(orb.elapsedTime, true), orb.x, orb.y, orb.width, orb.height);

        }

        for (YellowOrb orb : yellowOrbs) {

            game.batch.draw(yellowOrbAnimation.getKeyFrame(orb.elapsedTime, true), orb.x, orb.y, orb.width, orb.height);

        }

        for (RedUFO ufo : redUFOs) {

            game.batch.draw(redUFOAnimation.getKeyFrame(ufo.elapsedTime, true), ufo.x, ufo.y, ufo.width, ufo.height);
            // UFO hp bars scale by 3000 rather than 100, so a UFO with 1500 hp shows half its
            // width.
            game.batch.draw(LoadingScreen.redHP, ufo.x, ufo.y + ufo.height + 3, ufo.hp > 0 ? ufo.width * ufo.hp / 3000 : 0, 5);
        }

        for (GreenUFO ufo : greenUFOs) {

            game.batch.draw(greenUFOAnimation.getKeyFrame(ufo.elapsedTime, true), ufo.x, ufo.y, ufo.width, ufo.height);
            game.batch.draw(LoadingScreen.redHP, ufo.x, ufo.y + ufo.height + 3, ufo.hp > 0 ? ufo.width * ufo.hp / 3000 : 0, 5);

        }

        for (BlueUFO ufo : blueUFOs) {

            game.batch.draw(blueUFOAnimation.getKeyFrame(ufo.elapsedTime, true), ufo.x, ufo.y, ufo.width, ufo.height);
            game.batch.draw(LoadingScreen.redHP, ufo.x, ufo.y + ufo.height + 3, ufo.hp > 0 ? ufo.width * ufo.hp / 3000 : 0, 5);

        }

        for (RedBall redBall : redBalls) {

            game.batch.draw(LoadingScreen.yellowFire,
                    redBall.position.x,
                    redBall.position.y,
                    redBall.centerX,
                    redBall.centerY,
                    30,
                    30,
                    1, 1, (float) (redBall.rotation * 180 / Math.PI - 90),
                    0, 0,
                    LoadingScreen.yellowFire.getWidth(),
                    LoadingScreen.yellowFire.getHeight(),
                    false, false);

        }

        for (GreenBall ball : greenBalls) {

            game.batch.draw(LoadingScreen.yellowFire,
                    ball.position.x,
                    ball.position.y,
                    ball.centerX,
                    ball.centerY,
                    30,
                    30,
                    1, 1, (float) (ball.rotation * 180 / Math.PI),
                    0, 0,
                    LoadingScreen.yellowFire.getWidth(),
                    LoadingScreen.yellowFire.getHeight(),
                    false, false);

        }

        for (BlueBall ball : blueBalls) {

            game.batch.draw(LoadingScreen.yellowFire,
                    ball.position.x,
                    ball.position.y,
                    ball.centerX,
                    ball.centerY,
                    30,
                    30,
                    1, 1, (float) (ball.rotation * 180 / Math.PI),
                    0, 0,
                    LoadingScreen.yellowFire.getWidth(),
                    LoadingScreen.yellowFire.getHeight(),
                    false, false);

        }

        for (GreenOrb orb : greenOrbs) {

            game.batch.draw(greenOrbAnimation.getKeyFrame(orb.elapsedTime, true), orb.x, orb.y, orb.width, orb.height);

        }

        pauseButton.draw(game.batch);
        playButton.draw(game.batch);
        musicButton.draw(game.batch);
        soundButton.draw(game.batch);
        homeButton.draw(game.batch);

        // HUD text and icons use fixed world coordinates near the top-left corner.
        game.font.draw(game.batch, "SCORE: " + score, 10, 690);
        game.font.draw(game.batch, "LEVEL: " + Integer.toString(level), 300, 780);

        game.batch.draw(LoadingScreen.underHP, 83, 733, 160, 30);
        // The green bar is 140 px at full hp and scales with hp / playerHPGuage. Example: ship 3
        // has 300 maximum hp, so at 150 hp the bar is 70 px.
        game.batch.draw(LoadingScreen.greenHP, 95, 739, player.hp > 0 ? 140 * player.hp / playerHPGuage : 0, 18);

        life.draw(game.batch);

        game.batch.draw(LoadingScreen.heart, 10, 630, 30, 30);
        game.font.draw(game.batch, Integer.toString(pref.getLives()), 50, 650);

        game.font.draw(game.batch, Integer.toString(coinsCollected), 310, 750);

        // The coin icon, power-up buttons and their charge counts are hidden while dead.
        if (state != State.DEAD) {

            game.batch.draw(coinAnimation.getKeyFrame(0), 290, 735, 15, 15);
            // Draws only the first cell of a sheet cut into 3 columns and 2 rows, scaled to 50 by
            // 50.
            game.batch.draw(LoadingScreen.purpleOrb, AllFireButton.x, AllFireButton.y, 0, 0, 50, 50, 1, 1, 0, 0, 0, LoadingScreen.purpleOrb.getWidth()/3, LoadingScreen.purpleOrb.getHeight()/2, false, false);
            game.batch.draw(yellowOrbAnimation.getKeyFrame(0), ShieldButton.x, ShieldButton.y, 50, 50);
            game.font.draw(game.batch, Integer.toString(pref.getAllFires()), 10, 20);
            game.font.draw(game.batch, Integer.toString(pref.getShields()), 450, 20);

            // Pressed highlights are suppressed once a death is recorded, matching the button
            // handling in render().
            if (uicontroller.allFireIsPressed && !deadTimeRecorded) game.batch.draw(LoadingScreen.clicked, AllFireButton.x, AllFireButton.y, 50, 50);
            if (uicontroller.shieldIsPressed && !deadTimeRecorded) game.batch.draw(LoadingScreen.clicked, ShieldButton.x, ShieldButton.y, 50, 50);

        }

        // The overlay is drawn above the scene and HUD, so the start fade covers all of them; the
        // revive prompt and boom are drawn after it and stay visible.
        blankSprite.draw(game.batch);

        if (state == State.DEAD) game.batch.draw(reviveAnimation.getKeyFrame(reviveAnime.elapsedTime, true), game.w/2 - 50, game.h/2 -50, 100, 100);

        for (BoomAnime boom : booms) {

            // Each boom is drawn four times the world size, starting one world size left of and
            // below the origin, so it fills the whole view.
            game.batch.draw(boomAnimation.getKeyFrame(boom.elapsedTime, false), -game.w , -game.h, 4*game.w, 4*game.h);


        }

        game.batch.end();

    }

    /**
     * Advances animation clocks by the frame time. render() calls this only in RUNNING and DEAD,
     * so these animations freeze while paused.
     */
    public void stepAnimations() {

        nozzle.elapsedTime += Gdx.graphics.getDeltaTime();
        shield.elapsedTime += Gdx.graphics.getDeltaTime();

        for (Explosion explosion : explosions) explosion.elapsedTime += Gdx.graphics.getDeltaTime();

        for (Strike strike : strikes) strike.elapsedTime += Gdx.graphics.getDeltaTime();

        for (Coin coin : coins) coin.elapsedTime += Gdx.graphics.getDeltaTime();

        for (BlueUFO ufo : blueUFOs) ufo.elapsedTime += Gdx.graphics.getDeltaTime();

        for (RedUFO ufo : redUFOs) ufo.elapsedTime += Gdx.graphics.getDeltaTime();

        for (GreenUFO ufo : greenUFOs) ufo.elapsedTime += Gdx.graphics.getDeltaTime();

        for (YellowOrb orb : yellowOrbs) orb.elapsedTime += Gdx.graphics.getDeltaTime();

        for (RedOrb redOrb : redOrbs) redOrb.elapsedTime += Gdx.graphics.getDeltaTime();

        for (GreenOrb orb : greenOrbs) orb.elapsedTime += Gdx.graphics.getDeltaTime();

        for (BlueOrb orb : blueOrbs) orb.elapsedTime += Gdx.graphics.getDeltaTime();

    }

    /**
     * Swaps button textures to their pressed versions while a press is held. Music and sound icons
     * otherwise show the stored preference, so a toggle made while paused appears on the next
     * frame.
     */
    public void handleUI() {

        if (uicontroller.pauseIsPressed && !deadTimeRecorded) pauseButton.setTexture(LoadingScreen.pausePressed);
        else pauseButton.setTexture(LoadingScreen.pauseButton);
        if (uicontroller.playIsPressed) playButton.setTexture(LoadingScreen.playPressed);
        else playButton.setTexture(LoadingScreen.playButton);

        if (uicontroller.musicIsPressed) musicButton.setTexture(LoadingScreen.musicButton);
        else musicButton.setTexture(pref.isMusicEnabled() ? LoadingScreen.musicEnabled : LoadingScreen.musicDisabled);
        if (uicontroller.soundIsPressed) soundButton.setTexture(LoadingScreen.soundButton);
        else soundButton.setTexture(pref.isSoundEffectsEnabled() ? LoadingScreen.soundEnabled : LoadingScreen.soundDisabled);

        if (uicontroller.homeIsPressed) homeButton.setTexture(LoadingScreen.homePressed);
        else homeButton.setTexture(LoadingScreen.homeButton);

    }

    @Override
    public void resize(int width, int height) {}

    /**
     * Applies the selected ship, 1 to 6: hp and maximum hp are 100 times the ship number, while
     * damage and firing speed rise in pairs (20/100 ms, 40/75 ms, 60/50 ms). The score multipliers
     * used elsewhere also read this number.
     */
    @Override
    public void show() {

        // Music loops for the whole session when enabled.
        if (pref.isMusicEnabled()) {
            LoadingScreen.gameMusic.play();
            LoadingScreen.gameMusic.setLooping(true);
        }

        player.hp = 100 * pref.getSelectedShip();
        playerHPGuage = 100 * pref.getSelectedShip();
        player.firePower = pref.getSelectedShip();

        switch (pref.getSelectedShip()) {

            case 1:
                playerTexture = LoadingScreen.playerWhite;
                life.setTexture(LoadingScreen.lifeWhite);
                damage = 20;
                fireTexture = LoadingScreen.yellowFire;
                fireDelay = 100;
                break;
            case 2:
                playerTexture = LoadingScreen.playerWhiteShield;
                life.setTexture(LoadingScreen.lifeWhiteShield);
                damage = 20;
                fireTexture = LoadingScreen.yellowFire;
                fireDelay = 100;
                break;
            case 3:
                playerTexture = LoadingScreen.playerBlack;
                life.setTexture(LoadingScreen.lifeBlack);
                damage = 40;
                fireTexture = LoadingScreen.aFire;
                fireDelay = 75;
                break;
            case 4:
                playerTexture = LoadingScreen.playerBlackShield;
                life.setTexture(LoadingScreen.lifeBlackShield);
                damage = 40;
                fireTexture = LoadingScreen.aFire;
                fireDelay = 75;
                break;
            case 5:
                playerTexture = LoadingScreen.playerGold;
                life.setTexture(LoadingScreen.lifeGold);
                damage = 60;
                fireTexture = LoadingScreen.bFire;
                fireDelay = 50;
                break;
            case 6:
                playerTexture = LoadingScreen.playerGoldShield;
                life.setTexture(LoadingScreen.lifeGoldShield);
                damage = 60;
                fireTexture = LoadingScreen.bFire;
                fireDelay = 50;
                break;

        }

    }

    @Override
    public void hide() {}

    /**
     * Called by libGDX when the application is paused. It sets the same flags, icons and pause
     * stamps as the in-game pause button, so resuming with the play button discounts the time
     * away.
     */
    @Override
    public void pause() {

        uicontroller.playIsPressed = false;
        uicontroller.pauseIsReleased = false;
        uicontroller.playIsReleased = false;
        uicontroller.musicIsReleased = false;
        uicontroller.soundIsReleased = false;
        uicontroller.homeIsReleased = false;
        uicontroller.reviveIsReleased = false;
        System.out.println("paused");
        LoadingScreen.gameMusic.pause();
        state = State.PAUSED;
        pauseButton.setTexture(LoadingScreen.pauseButton);
        pauseButton.setAlpha(0);
        playButton.setAlpha(1);
        soundButton.setAlpha(1);
        musicButton.setAlpha(1);
        homeButton.setAlpha(1);

        shooterPauseTime = TimeUtils.millis();
        enemyPauseTime = TimeUtils.millis();
        starPauseTime = TimeUtils.millis();
        nebulaPauseTime = TimeUtils.millis();
        orbPauseTime = TimeUtils.millis();
        greenOrbPauseTime = TimeUtils.millis();
        UFOPauseTime = TimeUtils.millis();
        coinsPauseTime = TimeUtils.millis();
        redFirePauseTime = TimeUtils.millis();
        blueFirePauseTime = TimeUtils.millis();
        shieldPauseTime = TimeUtils.millis();
        levelPauseTime = TimeUtils.millis();
        blastPauseTime = TimeUtils.millis();

        for (Shooter shooter : shooters) {
            shooter.pauseTime = TimeUtils.millis();

        }

        for (Enemy enemy : enemies) {
            enemy.pauseTime = TimeUtils.millis();
        }

        for (RedUFO ufo : redUFOs) {
            ufo.pauseTime = TimeUtils.millis();
        }

        for (GreenUFO ufo : greenUFOs) {
            ufo.pauseTime = TimeUtils.millis();
        }

        for (BlueUFO ufo : blueUFOs) {
            ufo.pauseTime = TimeUtils.millis();
        }
    }

    @Override
    public void resume() {}

    @Override
    public void dispose() {}


}
