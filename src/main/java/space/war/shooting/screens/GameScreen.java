/*
 * Runs one play session of a vertical shooter: each frame render clears the screen, advances the
 * logic for the current state (running, paused or dead), then draws everything and refreshes the
 * button textures. In the running state, spawn timers add enemies, pickups, background objects and
 * enemy shots, every moving list is advanced, and pairs of lists are tested for overlap to apply
 * damage, score and power-ups. Timers read wall-clock milliseconds and subtract a per-timer pause
 * span, so time spent paused or dead does not count toward any interval. The constructor builds
 * the animations and lists, but show() must run before the first render because it sets the ship's
 * HP, damage, fire delay and textures. Game over switches to OverScreen and writes coins and high
 * score through pref; the home button leads to MenuScreen.
 */
package space.war.shooting.screens;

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

import java.util.Iterator;

import com.quasanor.coronawars.CoronaWars;
import space.war.shooting.actor.Ball;
import space.war.shooting.actor.BlueBall;
import space.war.shooting.actor.BlueFire;
import space.war.shooting.actor.Bullet;
import space.war.shooting.actor.Enemy;
import space.war.shooting.actor.Fire;
import space.war.shooting.actor.GreenBall;
import com.quasanor.coronawars.actor.Nebula;
import space.war.shooting.actor.Player;
import space.war.shooting.actor.RedBall;
import space.war.shooting.actor.RedFire;
import space.war.shooting.actor.Shooter;
import space.war.shooting.actor.Star;
import space.war.shooting.actor.animations.BoomAnime;
import com.quasanor.coronawars.actor.animations.Coin;
import com.quasanor.coronawars.actor.Explosion;
import space.war.shooting.actor.animations.Nozzle;
import space.war.shooting.actor.animations.ReviveAnime;
import com.quasanor.coronawars.actor.Shield;
import com.quasanor.coronawars.actor.Strike;
import com.quasanor.coronawars.actor.animations.orbs.BlueOrb;
import com.quasanor.coronawars.actor.animations.orbs.GreenOrb;
import com.quasanor.coronawars.actor.animations.orbs.RedOrb;
import com.quasanor.coronawars.actor.animations.orbs.YellowOrb;
import com.quasanor.coronawars.actor.animations.ufos.BlueUFO;
import com.quasanor.coronawars.actor.animations.ufos.GreenUFO;
import com.quasanor.coronawars.actor.animations.ufos.RedUFO;
import space.war.shooting.actor.buttons.AllFireButton;
import space.war.shooting.actor.buttons.HomeButton;
import space.war.shooting.actor.buttons.MusicButton;
import space.war.shooting.actor.buttons.PauseButton;
import space.war.shooting.actor.buttons.PlayButton;
import space.war.shooting.actor.buttons.ShieldButton;
import space.war.shooting.actor.buttons.SoundButton;
import space.war.shooting.utils.AndroidInterface;
import space.war.shooting.utils.AppPreferences;
import space.war.shooting.utils.Controller;
import space.war.shooting.utils.UIController;

/**
 * libGDX drives this class through the Screen callbacks: show when it becomes the active screen,
 * render once per frame with the frame time, and pause when the application loses focus.
 */
public class GameScreen implements Screen{

    /**
     * Supplies the camera, sprite batch and font used for drawing, and the setScreen call used to
     * leave this screen.
     */
    public final CoronaWars game;
    /**
     * Used to hide the banner ad in show and to request an interstitial ad while paused; it is
     * also handed on to OverScreen and MenuScreen.
     */
    AndroidInterface androidInterface;

    /**
     * Persistent player data read and written during play: selected ship, coins, lives, shield and
     * all-fire charges, high score, and the music and sound switches.
     */
    public AppPreferences pref;

    // INITIALIZING INTERFACES ===============**
    Vector2 ipos, fpos;
    /**
     * Touch events pass through uicontroller before controller, because processors are added in
     * that order; the screen reads their public flags each frame instead of receiving callbacks.
     */
    InputMultiplexer multiplexer;
    /**
     * Holds the pressed and released flags for the on-screen buttons; render consumes a release by
     * clearing the flags before acting on it.
     */
    UIController uicontroller;
    /**
     * Holds the movement flags and the drag displacement that updatePlayer applies to the player.
     */
    Controller controller;
    // INITIALIZING INTERFACES ===============**

    // INITIALIZING FLAGS ======================**
    boolean deadTimeRecorded;
    /**
     * playerExploded makes sure a death plays the explosion and sound only once even though
     * detectPlayerDeath runs every frame. deadTimeRecorded is set on death and blocks the pause,
     * shield and all-fire buttons until a revive clears it.
     */
    boolean playerExploded;
    // INITIALIZING FLAGS ======================**

    // TIMING ============================
    long startTime;
    /**
     * Starts far in the future so that TimeUtils.millis() minus it stays negative and the 3000 ms
     * and 5000 ms game-over checks stay false until detectPlayerDeath stores the real time of the
     * final death.
     */
    long playerDeadTime = 999999999999999999L;
    /**
     * Minimum gap in milliseconds between UFO pairs, set to 120000 in the constructor.
     */
    public long UFODelay;
    /**
     * Every timer pairs with a pause stamp and an unpause stamp: elapsed time is now minus last
     * event minus (unpause minus pause). Example: fired at 10000, paused at 12000, resumed at
     * 20000, checked at 21000 gives 21000 - 10000 - 8000 = 3000. Both stamps go back to 0 when the
     * timer fires so the gap is not subtracted again.
     */
    public long UFOPauseTime, UFOUnpauseTime;
    public long enemyDelay;
    public long nebulaPauseTime, nebulaUnpauseTime;
    public long shooterPauseTime, shooterUnpauseTime;
    public long shooterDelay;
    public long coinsDelay;
    public long orbDelay;
    /**
     * Starts at 0, so the first running frame sees more than 30000 ms elapsed and raises level
     * from 0 to 1; later raises come every 30 seconds of unpaused play.
     */
    long levelChangeTime;
    public long blastPauseTime, blastUnpauseTime;
    public long starPauseTime, starUnpauseTime;
    public long coinsPauseTime, coinsUnpauseTime;
    public long blueFirePauseTime, blueFireUnpauseTime;
    public long orbPauseTime, orbUnpauseTime;
    public long enemyPauseTime, enemyUnpauseTime;
    public long greenOrbPauseTime, greenOrbUnpauseTime;
    public long redFirePauseTime, redFireUnpauseTime;
    public long shieldPauseTime, shieldUnpauseTime;
    /**
     * Pause stamps for the level timer; they are set on pause and on death, and cleared when the
     * level rises.
     */
    long levelPauseTime, levelUnpauseTime;


    /**
     * Compared with fireDelay in updatePlayer; unlike the spawn timers it carries no pause
     * correction.
     */
    long lastFireTime;
    long lastBlueFireTime;
    /**
     * True for 10 seconds of unpaused play after a blue orb is picked up; while true (or while
     * blastEnabled) updatePlayer adds a centre blue shot on each fire tick.
     */
    boolean blueFireEnabled;
    /**
     * Time of the blue orb pickup; render compares it against the 10000 ms limit, minus any pause
     * span.
     */
    long blueFireEnabledTime;
    long lastRedFireTime;
    /**
     * Time of the red orb pickup; the red spread stays on until 10000 ms of unpaused play have
     * passed since then.
     */
    long redFireEnabledTime;
    boolean redFireEnabled;
    /**
     * Time of the last coin spawn, reset only inside spawnCoins.
     */
    public long lastCoinsTime;
    /**
     * Updated only when spawnGreenOrb actually creates an orb, so after the delay has passed the
     * spawn check runs on every running frame.
     */
    public long lastGreenOrbTime;
    public long greenOrbDelay;
    public long lastOrbTime;
    public long lastStarTime;
    public long lastUFOTime;
    /**
     * Time of the last shooter spawn, compared against shooterDelay once level is above 2.
     */
    long lastShooterSpawnTime;
    long lastEnemySpawnTime;
    /**
     * Time of the last nebula spawn; nebulas are due every 2000 ms in both the running and the
     * dead state.
     */
    public long lastNebulaTime;
    // TIMING ===================================**
    Texture blankTexture;
    /**
     * Full-screen overlay drawn above the HUD: it starts opaque, fades out during play, and is
     * held at half alpha while the player is dead.
     */
    Sprite blankSprite;

    /**
     * Each button stays drawn every frame; it is shown or hidden only by setting its alpha to 1 or
     * 0.
     */
    Sprite pauseButton, playButton, soundButton, homeButton, musicButton;

    Texture playerTexture;
    /**
     * Full HP for the selected ship, set in show as 100 times the ship number; revive refills
     * player.hp to it, and the HP bar is scaled by it.
     */
    int playerHPGuage;
    Texture fireTexture;
    /**
     * While true, every player-hit check skips the player and a shield animation is drawn around
     * the ship; render turns it off after 10 seconds of unpaused play.
     */
    boolean shieldEnabled;
    long shieldEnabledTime;
    /**
     * Set by the all-fire button; while true both the red spread and the blue centre shot fire
     * without their orbs, for 10 seconds.
     */
    boolean blastEnabled;
    long blastEnabledTime;

    /**
     * Explosion frames come from an 8 by 8 sheet and play once for each Explosion in the
     * explosions list.
     */
    Texture explosionSheet;
    TextureRegion[][] explosionTmp;
    TextureRegion[] explosionFrames;
    Animation<TextureRegion> explosionAnimation;

    /**
     * Hit-spark frames, also from an 8 by 8 sheet, played for each Strike created where a shot
     * lands.
     */
    Texture strikeSheet;
    TextureRegion[][] strikeTmp;
    TextureRegion[] strikeFrames;
    Animation<TextureRegion> strikeAnimation;

    /**
     * Spinning coin frames from a 4 by 2 sheet, looped while coins fall.
     */
    Texture coinSheet;
    TextureRegion[][] coinTmp;
    TextureRegion[] coinFrames;
    Animation<TextureRegion> coinAnimation ;

    /**
     * Six frames in one row; drawThings draws every green UFO with this animation.
     */
    Texture greenUFOSheet;
    TextureRegion[] greenUFOFrames;
    TextureRegion[][] greenUFOTmp;
    Animation<TextureRegion> greenUFOAnimation ;

    Texture redUFOSheet;
    TextureRegion[] redUFOFrames;
    TextureRegion[][] redUFOTmp;
    Animation<TextureRegion> redUFOAnimation ;

    Texture blueUFOSheet;
    TextureRegion[] blueUFOFrames;
    TextureRegion[][] blueUFOTmp;
    Animation<TextureRegion> blueUFOAnimation ;

    /**
     * Frames for the bubble drawn around the player while shieldEnabled is true.
     */
    Texture shieldSheet;
    TextureRegion[] shieldFrames;
    TextureRegion[][] shieldTmp;
    Animation<TextureRegion> shieldAnimation ;

    /**
     * Engine flame frames drawn under the ship through the nozzle object.
     */
    Texture nozzleSheet;
    TextureRegion[] nozzleFrames;
    TextureRegion[][] nozzleTmp;
    Animation<TextureRegion> nozzleAnimation ;

    Texture redOrbSheet;
    TextureRegion[] redOrbFrames;
    TextureRegion[][] redOrbTmp;
    Animation<TextureRegion> redOrbAnimation ;

    Texture greenOrbSheet;
    TextureRegion[] greenOrbFrames;
    TextureRegion[][] greenOrbTmp;
    Animation<TextureRegion> greenOrbAnimation ;

    Texture blueOrbSheet;
    TextureRegion[] blueOrbFrames;
    TextureRegion[][] blueOrbTmp;
    Animation<TextureRegion> blueOrbAnimation ;

    /**
     * Yellow orb frames; frame 0 is also drawn as the shield button icon.
     */
    Texture yellowOrbSheet;
    TextureRegion[] yellowOrbFrames;
    TextureRegion[][] yellowOrbTmp;
    Animation<TextureRegion> yellowOrbAnimation ;

    /**
     * Looping icon drawn in the middle of the screen while the state is DEAD.
     */
    Texture reviveSheet;
    TextureRegion[] reviveFrames;
    TextureRegion[][] reviveTmp;
    Animation<TextureRegion> reviveAnimation ;

    /**
     * Frames for the full-screen blast that plays on revive.
     */
    Texture boomSheet;
    TextureRegion[] boomFrames;
    TextureRegion[][] boomTmp;
    Animation<TextureRegion> boomAnimation ;

    // GAME ELEMENTS =============================
    Player player;
    /**
     * HUD portrait in the top-left corner; its texture is replaced per ship in show.
     */
    Sprite life;
    /**
     * Player twin shots moving straight up; removed on a hit or once they pass the top.
     */
    Array<Fire> fires;
    /**
     * Player spread shots that move along their rotation angle; filled only while a red orb or the
     * blast is active.
     */
    Array<RedFire> redFires;
    Array<BlueFire> blueFires;
    /**
     * Enemies that turn toward the player and fire aimed balls; they appear only once level is
     * above 2.
     */
    Array<Shooter> shooters;
    /**
     * Basic enemies that drift down and drop bullets every second.
     */
    Array<Enemy> enemies;
    /**
     * Active death explosions; each is removed once its animation has finished.
     */
    Array<Explosion> explosions;
    Array<Strike> strikes;
    /**
     * Falling coins; each one the player touches adds one to coinsCollected.
     */
    Array<Coin> coins;
    /**
     * UFO lists are filled two at a time by the spawnRedUFO, spawnGreenUFO and spawnBlueUFO
     * methods.
     */
    Array<RedUFO> redUFOs;
    Array<GreenUFO> greenUFOs;
    Array<BlueUFO> blueUFOs;
    /**
     * Orb pickups that drop from the top: red enables the spread, yellow the shield, blue the
     * centre shot, green an extra life.
     */
    Array<RedOrb> redOrbs;
    Array<GreenOrb> greenOrbs;
    Array<BlueOrb> blueOrbs;
    Array<YellowOrb> yellowOrbs;
    /**
     * Active full-screen blasts; their elapsed time advances in every state, paused included.
     */
    Array<BoomAnime> booms;
    /**
     * Aimed shots from shooters.
     */
    Array<Ball> balls;
    /**
     * Straight-down shots from basic enemies.
     */
    Array<Bullet> bullets;
    /**
     * Eight-way shots; both red and blue UFOs add to this list.
     */
    Array<RedBall> redBalls;
    Array<GreenBall> greenBalls;
    Array<BlueBall> blueBalls;
    /**
     * Background stars and nebulas; both keep scrolling while the player is dead.
     */
    Array<Star> stars;
    Array<Nebula> nebulas;

    /**
     * Engine flame, kept under the ship by updatePlayer.
     */
    Nozzle nozzle;
    /**
     * Only its animation and elapsed time are used; drawThings places it around the player each
     * frame.
     */
    Shield shield;
    /**
     * Holds the elapsed time for the revive icon shown in the dead state.
     */
    ReviveAnime reviveAnime;
    // GAME ELEMENTS =============================

    // GAME DATA =============================
    int coinsCollected;

    /**
     * HP taken from an enemy or UFO per player shot, set per ship in show (20, 40 or 60).
     */
    int damage;

    /**
     * Raised by incrementLevel every 30 seconds of unpaused play; it gates shooters (above 2) and
     * UFOs (above 4) and is passed to OverScreen.
     */
    int level;

    /**
     * Text form of scoreCounter, rebuilt at the end of each render and shown by the next
     * drawThings call.
     */
    String score;
    /**
     * Counts every enemy, shooter and UFO whose HP fell below zero; passed to OverScreen.
     */
    int enemiesKilled;
    /**
     * Each player hit and each kill adds to it, scaled by the selected ship number.
     */
    int scoreCounter;
    /**
     * Milliseconds between player volleys, set per ship in show (150, 125 or 100).
     */
    int fireDelay;
    // GAME DATA =============================

    float blankAlpha;

    /**
     * RUNNING runs the full game loop, PAUSED stops all movement and waits for the pause-menu
     * buttons, and DEAD keeps the scene moving behind a dim overlay until the player revives or
     * goes home.
     */
    enum State {
        RUNNING,
        PAUSED,
        DEAD
    }
    /**
     * Chooses the branch render runs each frame; the pause button, pause(), detectPlayerDeath and
     * the revive button change it.
     */
    State state;

    /**
     * Builds input routing, the player, every entity list, the spawn delays, the HUD sprites and
     * all animations; stats that depend on the selected ship are left to show.
     */
    public GameScreen(final CoronaWars game, AndroidInterface androidinterface) {

        this.game = game;
        this.androidInterface = androidinterface;

        pref = new AppPreferences();

        ipos = new Vector2();
        fpos = new Vector2(0, 0);

        multiplexer = new InputMultiplexer();
        uicontroller = new UIController(game);
        controller = new Controller(game);

        multiplexer.addProcessor(uicontroller);
        multiplexer.addProcessor(controller);

        // The input processor is installed here, so touch input reaches this screen from the
        // moment it is built, before show is called.
        Gdx.input.setInputProcessor(multiplexer);

        // The player starts centred, with its lower-left corner at half the screen minus half its
        // size on each axis.
        player = new Player(game.w / 2 - Player.width / 2, game.h / 2 - Player.height / 2, 0);

        // Placeholder texture; show replaces it with the portrait for the selected ship.
        life = new Sprite(LoadingScreen.lifeGoldShield);
        life.setPosition(10, 700);
        life.setSize(90, 90);

        fires = new Array<Fire>();
        redFires = new Array<RedFire>();
        blueFires = new Array<BlueFire>();

        shooters = new Array<Shooter>();
        enemies = new Array<Enemy>();

        explosions = new Array<Explosion>();
        strikes = new Array<Strike>();

        coins = new Array<Coin>();

        redUFOs = new Array<RedUFO>();
        greenUFOs = new Array<GreenUFO>();
        blueUFOs = new Array<BlueUFO>();

        redOrbs = new Array<RedOrb>();
        greenOrbs = new Array<GreenOrb>();
        blueOrbs = new Array<BlueOrb>();
        yellowOrbs = new Array<YellowOrb>();

        booms = new Array<BoomAnime>();

        balls = new Array<Ball>();
        bullets = new Array<Bullet>();

        redFires = new Array<RedFire>();
        blueFires = new Array<BlueFire>();
        redBalls = new Array<RedBall>();
        greenBalls = new Array<GreenBall>();
        blueBalls = new Array<BlueBall>();

        stars = new Array<Star>();
        nebulas = new Array<Nebula>();

        // Spawn intervals in milliseconds: shooters 5 s, enemies 2 s, coins 0.5 s, UFO pairs 120
        // s, coloured orbs 40 s, and a much longer gap for green orbs.
        shooterDelay = 5000;
        enemyDelay = 2000;
        coinsDelay = 500;
        UFODelay = 120000;
        orbDelay = 40000;
        greenOrbDelay = 2000000;

        // Session start time; later checks use it to delay things: background drawing after 4 s,
        // player control after 5 s, enemies, coins and nebulas after 10 s, orbs after 40 s, green
        // orbs after 200 s.
        startTime = TimeUtils.millis();
        blankTexture = LoadingScreen.blank;
        blankSprite = new Sprite(blankTexture);
        blankSprite.setPosition(0, 0);
        // The overlay covers the whole game.w by game.h area so fading its alpha fades the entire
        // scene.
        blankSprite.setSize(game.w, game.h);

        pauseButton = new Sprite(LoadingScreen.pauseButton);
        pauseButton.setPosition(PauseButton.x, PauseButton.y);
        pauseButton.setSize(PauseButton.width, PauseButton.height);
        // Only the pause button starts visible; the play, sound, home and music buttons appear
        // when the game is paused.
        pauseButton.setAlpha(1);

        playButton = new Sprite(LoadingScreen.playButton);
        playButton.setPosition(PlayButton.x, PlayButton.y);
        playButton.setSize(PlayButton.width, PlayButton.height);
        playButton.setAlpha(0);

        // Sound and music buttons start with the icon that matches the saved setting; handleUI
        // keeps them in sync after that.
        soundButton = new Sprite(pref.isSoundEffectsEnabled() ? LoadingScreen.soundEnabled : LoadingScreen.soundDisabled);
        soundButton.setPosition(SoundButton.xGame, SoundButton.yGame);
        soundButton.setSize(SoundButton.width, SoundButton.height);
        soundButton.setAlpha(0);

        homeButton = new Sprite(LoadingScreen.homeButton);
        homeButton.setPosition(HomeButton.xGame, HomeButton.yGame);
        homeButton.setSize(HomeButton.width, HomeButton.height);
        homeButton.setAlpha(0);

        musicButton = new Sprite(pref.isMusicEnabled() ? LoadingScreen.musicEnabled : LoadingScreen.musicDisabled);
        musicButton.setPosition(MusicButton.xGame, MusicButton.yGame);
        musicButton.setSize(MusicButton.width, MusicButton.height);
        musicButton.setAlpha(0);

        explosionSheet = LoadingScreen.explosionSheet;
        // TextureRegion.split returns cells as [row][column]; the nested loop copies them row by
        // row, so frame index = row * 8 + column, which gives the sheet's reading order.
        explosionTmp = TextureRegion.split(explosionSheet, explosionSheet.getWidth() / 8, explosionSheet.getHeight() / 8);
        explosionFrames = new TextureRegion[8 * 8];
        int index = 0;
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                explosionFrames[index++] = explosionTmp[i][j];
            }
        }
        // 64 frames at 1/150 s each make an explosion last about 0.43 s before isAnimationFinished
        // reports true.
        explosionAnimation = new Animation<TextureRegion>(1/150f, explosionFrames);

        strikeSheet = LoadingScreen.strikeSheet;
        strikeTmp = TextureRegion.split(strikeSheet, strikeSheet.getWidth() / 8, strikeSheet.getHeight() / 8);
        strikeFrames = new TextureRegion[8 * 8];
        index = 0;
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                strikeFrames[index++] = strikeTmp[i][j];
            }
        }
        // 64 frames at 1/200 s each make a strike last 0.32 s.
        strikeAnimation = new Animation<TextureRegion>(1/200f, strikeFrames);

        coinSheet = LoadingScreen.coinSheet;
        // The coin sheet has 4 columns and 2 rows, so the loop runs 2 rows outside and 4 columns
        // inside to fill the 8 frames in reading order.
        coinTmp = TextureRegion.split(coinSheet, coinSheet.getWidth() / 4, coinSheet.getHeight() / 2);
        coinFrames = new TextureRegion[4 * 2];
        index = 0;
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 4; j++) {
                coinFrames[index++] = coinTmp[i][j];
            }
        }
        // 8 frames at 1/20 s give a 0.4 s spin, looped in drawThings.
        coinAnimation = new Animation<TextureRegion>(1/20f, coinFrames);

        greenUFOSheet = LoadingScreen.greenUFO;
        greenUFOFrames = new TextureRegion[6];
        // The whole sheet height is one row, so only row 0 exists and the six columns become the
        // frames.
        greenUFOTmp = TextureRegion.split(greenUFOSheet, greenUFOSheet.getWidth() / 6, greenUFOSheet.getHeight());
        index = 0;
        for (int i = 0; i < 1; i++) {
            for (int j = 0; j < 6; j++) {
                greenUFOFrames[index++] = greenUFOTmp[i][j];
            }
        }
        greenUFOAnimation = new Animation<TextureRegion>(1/20f, greenUFOFrames);

        redUFOSheet = LoadingScreen.redUFO;
        redUFOFrames = new TextureRegion[6];
        // Most of the remaining sheets are 3 columns by 2 rows, which gives six frames read row by
        // row.
        redUFOTmp = TextureRegion.split(redUFOSheet, redUFOSheet.getWidth() / 3, redUFOSheet.getHeight() / 2);
        index = 0;
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                redUFOFrames[index++] = redUFOTmp[i][j];
            }
        }
        redUFOAnimation = new Animation<TextureRegion>(1/20f, redUFOFrames);

        blueUFOSheet = LoadingScreen.blueUFO;
        blueUFOFrames = new TextureRegion[6];
        blueUFOTmp = TextureRegion.split(blueUFOSheet, blueUFOSheet.getWidth() / 3, blueUFOSheet.getHeight() / 2);
        index = 0;
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                blueUFOFrames[index++] = blueUFOTmp[i][j];
            }
        }
        blueUFOAnimation = new Animation<TextureRegion>(1/20f, blueUFOFrames);

        shieldSheet = LoadingScreen.shield;
        shieldFrames = new TextureRegion[6];
        shieldTmp = TextureRegion.split(shieldSheet, shieldSheet.getWidth() / 3, shieldSheet.getHeight() / 2);
        index = 0;
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                shieldFrames[index++] = shieldTmp[i][j];
            }
        }
        shieldAnimation = new Animation<TextureRegion>(1/20f, shieldFrames);

        nozzleSheet = LoadingScreen.nozzle;
        // The nozzle sheet has 5 columns and 2 rows, so it yields 10 frames.
        nozzleFrames = new TextureRegion[5*2];
        nozzleTmp = TextureRegion.split(nozzleSheet, nozzleSheet.getWidth() / 5, nozzleSheet.getHeight() / 2);
        index = 0;
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 5; j++) {
                nozzleFrames[index++] = nozzleTmp[i][j];
            }
        }
        nozzleAnimation = new Animation<TextureRegion>(1/20f, nozzleFrames);

        redOrbSheet = LoadingScreen.redOrb;
        redOrbFrames = new TextureRegion[6];
        redOrbTmp = TextureRegion.split(redOrbSheet, redOrbSheet.getWidth() / 3, redOrbSheet.getHeight() / 2);
        index = 0;
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                redOrbFrames[index++] = redOrbTmp[i][j];
            }
        }
        redOrbAnimation = new Animation<TextureRegion>(1/20f, redOrbFrames);

        greenOrbSheet = LoadingScreen.greenOrb;
        greenOrbFrames = new TextureRegion[6];
        greenOrbTmp = TextureRegion.split(greenOrbSheet, greenOrbSheet.getWidth() / 3, greenOrbSheet.getHeight() / 2);
        index = 0;
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                greenOrbFrames[index++] = greenOrbTmp[i][j];
            }
        }
        greenOrbAnimation = new Animation<TextureRegion>(1/20f, greenOrbFrames);

        blueOrbSheet = LoadingScreen.blueOrb;
        blueOrbFrames = new TextureRegion[6];
        blueOrbTmp = TextureRegion.split(blueOrbSheet, blueOrbSheet.getWidth() / 3, blueOrbSheet.getHeight() / 2);
        index = 0;
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                blueOrbFrames[index++] = blueOrbTmp[i][j];
            }
        }
        blueOrbAnimation = new Animation<TextureRegion>(1/20f, blueOrbFrames);

        yellowOrbSheet = LoadingScreen.yellowOrb;
        yellowOrbFrames = new TextureRegion[6];
        yellowOrbTmp = TextureRegion.split(yellowOrbSheet, yellowOrbSheet.getWidth() / 3, yellowOrbSheet.getHeight() / 2);
        index = 0;
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                yellowOrbFrames[index++] = yellowOrbTmp[i][j];
            }
        }
        yellowOrbAnimation = new Animation<TextureRegion>(1/20f, yellowOrbFrames);

        reviveSheet = LoadingScreen.reviveSheet;
        reviveFrames = new TextureRegion[6];
        reviveTmp = TextureRegion.split(reviveSheet, reviveSheet.getWidth() / 3, reviveSheet.getHeight() / 2);
        index = 0;
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                reviveFrames[index++] = reviveTmp[i][j];
            }
        }
        // Six frames at 1/10 s make a 0.6 s loop for the revive icon.
        reviveAnimation = new Animation<TextureRegion>(1/10f, reviveFrames);

        boomSheet = LoadingScreen.boomAlive;
        boomFrames = new TextureRegion[6];
        boomTmp = TextureRegion.split(boomSheet, boomSheet.getWidth() / 3, boomSheet.getHeight() / 2);
        index = 0;
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                boomFrames[index++] = boomTmp[i][j];
            }
        }
        // The blast plays its six frames once, 0.6 s in total, and updateBoom removes it when it
        // has finished.
        boomAnimation = new Animation<TextureRegion>(1/10f, boomFrames);

        // Odd-numbered ships sit the nozzle 8px up, even-numbered ones 20px up
        nozzle = new Nozzle(nozzleAnimation, player.x + player.centerX - Nozzle.width / 2,
                pref.getSelectedShip() % 2 != 0 ? player.y - Nozzle.height + 8 : player.y - Nozzle.height + 20, Nozzle.width, Nozzle.height);

        // Created at the player's position, but drawThings always draws it at the current player
        // position, 10 px larger on each side.
        shield = new Shield(shieldAnimation, player.x, player.y, Player.width, Player.height);

        // A 100 by 100 icon at the centre of the screen; drawThings uses only its elapsed time.
        reviveAnime = new ReviveAnime(reviveAnimation, game.w / 2 - 50, game.h / 2 - 50, 100, 100);

        // Fully opaque at the start so the scene fades in from black as render lowers the alpha.
        blankAlpha = 1;
        state = State.RUNNING;
    }

    /**
     * Each frame: clear, advance the blasts, run the branch for the current state, draw
     * everything, update button textures, then update the score text and the fade.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        game.camera.update();
        game.batch.setProjectionMatrix(game.camera.combined);
        // The touch position for this frame; updatePlayer compares it with fpos from the previous
        // frame to tell whether a drag is still moving.
        ipos.set(Gdx.input.getX(), Gdx.input.getY());

        // Blasts advance before the state switch, so a revive blast keeps playing in the dead and
        // paused states as well.
        for (BoomAnime boom : booms){
            boom.elapsedTime += Gdx.graphics.getDeltaTime();
        }

        updateBoom(delta);

        switch (state) {
            case RUNNING:
                pauseButton.setAlpha(1);
                game.font.setColor(1, 1, 1, 1);

                // Entity animations advance only in RUNNING and DEAD, so they freeze while paused.
                stepAnimations();

                // A power-up expires after 10000 ms of unpaused time since pickup. Example: picked
                // up at 5000 and paused from 8000 to 14000, it expires once now - 5000 - 6000 >
                // 10000, that is after 21000. Clearing the stamps stops that pause span from
                // carrying over to the next pickup.
                if (TimeUtils.millis() - redFireEnabledTime - (redFireUnpauseTime - redFirePauseTime) > 10000){
                    redFireEnabled = false;
                    redFireUnpauseTime = 0;
                    redFirePauseTime = 0;
                }
                if (TimeUtils.millis() - blueFireEnabledTime - (blueFireUnpauseTime - blueFirePauseTime) > 10000){
                    blueFireEnabled = false;
                    blueFireUnpauseTime = 0;
                    blueFirePauseTime = 0;
                }
                if (TimeUtils.millis() - shieldEnabledTime - (shieldUnpauseTime - shieldPauseTime) > 10000){
                    shieldEnabled = false;
                    shieldUnpauseTime = 0;
                    shieldPauseTime = 0;
                }
                if (TimeUtils.millis() - blastEnabledTime - (blastUnpauseTime - blastPauseTime) > 10000){
                    blastEnabled = false;
                    blastUnpauseTime = 0;
                    blastPauseTime = 0;
                }

                // Raises the level every 30 seconds of unpaused play; incrementLevel resets
                // levelChangeTime, and the stamps are cleared so the old pause span does not
                // shorten the next level.
                if (TimeUtils.millis() - levelChangeTime - (levelUnpauseTime - levelPauseTime) > 30000){
                    incrementLevel();
                    levelPauseTime = 0;
                    levelUnpauseTime = 0;
                }

                // A new star every 100 ms keeps the background filled; stars are added from the
                // first frame because they have no start delay.
                if (TimeUtils.millis() - lastStarTime - (starUnpauseTime - starPauseTime) > 100) {
                    spawnStars();
                    starPauseTime = 0;
                    starUnpauseTime = 0;
                }
                // Shooters need both their interval and a level of at least 3.
                if (TimeUtils.millis() - lastShooterSpawnTime - (shooterUnpauseTime - shooterPauseTime) > shooterDelay && level > 2) {
                    spawnShooter();
                    shooterUnpauseTime = 0;
                    shooterPauseTime = 0;
                }
                // A random coloured orb every 40 seconds of unpaused time, but only after the
                // first 40 seconds of the session.
                if (TimeUtils.millis() - lastOrbTime - (orbUnpauseTime - orbPauseTime) > orbDelay && TimeUtils.millis() - startTime > 40000) {
                    spawnOrb();
                    orbPauseTime = 0;
                    orbUnpauseTime = 0;
                }
                // Basic enemies start 10 seconds into the session and then arrive every 2 seconds
                // of unpaused time.
                if (TimeUtils.millis() - lastEnemySpawnTime - (enemyUnpauseTime - enemyPauseTime) > enemyDelay && TimeUtils.millis() - startTime > 10000) {
                    spawnEnemy();
                    System.out.println("enemy");
                    enemyUnpauseTime = 0;
                    enemyPauseTime = 0;
                }
                // Coins fall every 500 ms from 10 seconds onward.
                if (TimeUtils.millis() - lastCoinsTime - (coinsUnpauseTime - coinsPauseTime) > coinsDelay && TimeUtils.millis() - startTime > 10000) {
                    spawnCoins();
                    coinsPauseTime = 0;
                    coinsUnpauseTime = 0;
                }

                //RANDOM UFO
                int sel = (int) (Math.random() * 3 + 1);

                // Once level is above 4 and 120 s have passed, one UFO pair spawns; sel, drawn
                // each frame, is a whole number from 1 to 3 because Math.random() lies in [0, 1),
                // so each colour has a one-in-three chance.
                if (TimeUtils.millis() - lastUFOTime - (UFOUnpauseTime - UFOPauseTime) > UFODelay && level > 4) {
                    switch (sel) {
                        case 1:
                            spawnRedUFO();
                            break;
                        case 2:
                            spawnGreenUFO();
                            break;
                        case 3:
                            spawnBlueUFO();
                            break;
                        default:
                            break;
                    }
                    UFOPauseTime = 0;
                    UFOUnpauseTime = 0;
                }

                // After 200 s this check runs on every running frame, and spawnGreenOrb adds its
                // own one-in-two-million roll.
                if (TimeUtils.millis() - lastGreenOrbTime - (greenOrbUnpauseTime - greenOrbPauseTime) > greenOrbDelay && TimeUtils.millis() - startTime > 200000) {
                    spawnGreenOrb();
                    greenOrbUnpauseTime = 0;
                    greenOrbPauseTime = 0;
                }

                // Nebulas appear every 2000 ms once the session is 10 seconds old.
                if (TimeUtils.millis() - lastNebulaTime - (nebulaUnpauseTime - nebulaPauseTime) > 2000  && TimeUtils.millis() - startTime > 10000) {
                    spawnNebula();
                    nebulaUnpauseTime = 0;
                    nebulaPauseTime = 0;
                }
                // Each enemy fires a bullet every 1000 ms by its own clock, which carries its own
                // pause stamps set by the pause code.
                for (Enemy e : enemies) {
                    if (TimeUtils.millis() - e.lastFireTime - (e.unPauseTime - e.pauseTime) > 1000) {
                        spawnBullet(e);
                        e.unPauseTime = 0;
                        e.pauseTime = 0;
                    }
                }

                // Shooters fire an aimed ball every 1500 ms.
                for (Shooter s : shooters) {
                    if (TimeUtils.millis() - s.lastFireTime - (s.unPauseTime - s.pauseTime) > 1500) {
                        spawnBall(s);
                        s.unPauseTime = 0;
                        s.pauseTime = 0;
                    }
                }

                // Red UFOs release an eight-way burst every 500 ms.
                for (RedUFO ufo : redUFOs) {
                    if (TimeUtils.millis() - ufo.lastFireTime - (ufo.unPauseTime - ufo.pauseTime) > 500) {
                        spawnRedBall(ufo);
                        ufo.unPauseTime = 0;
                        ufo.pauseTime = 0;
                    }
                }

                // Green UFOs fire an aimed ball every 500 ms.
                for (GreenUFO ufo : greenUFOs) {
                    if (TimeUtils.millis() - ufo.lastFireTime - (ufo.unPauseTime - ufo.pauseTime) > 500) {
                        spawnGreenBall(ufo);
                        ufo.unPauseTime = 0;
                        ufo.pauseTime = 0;
                    }
                }

                // Blue UFOs fire every 1500 ms; spawnBlueBall adds the same eight-way burst as a
                // red UFO.
                for (BlueUFO ufo : blueUFOs) {
                    if (TimeUtils.millis() - ufo.lastFireTime - (ufo.unPauseTime - ufo.pauseTime) > 1500) {
                        spawnBlueBall(ufo);
                        ufo.unPauseTime = 0;
                        ufo.pauseTime = 0;
                    }
                }

                // Must run before the game-over check below: on the final death it is what stores
                // playerDeadTime.
                detectPlayerDeath(delta);

                // Three seconds after a death with no lives left, the session's coins are banked,
                // the high score is raised if beaten, and the game switches to OverScreen.
                if (TimeUtils.millis() - playerDeadTime > 3000) {
                    pref.setCoins(pref.getCoins() + coinsCollected);
                    if (pref.getHighScore() < scoreCounter) pref.setHighScore(scoreCounter);
                    game.setScreen(new OverScreen(game, androidInterface, scoreCounter, coinsCollected, level, enemiesKilled));
                }

                detectGreenUFODeath();
                detectBlueUFODeath();

                // Player movement and firing are held off for the first 5 seconds while the scene
                // fades in.
                if (TimeUtils.millis() - startTime > 5000) {
                    updatePlayer();
                }

                // Everything is moved before the collision checks, so overlaps are tested on this
                // frame's positions.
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


                // The collision groups run in a fixed order: plain, red and blue player shots
                // against each enemy type, then body contact, enemy shots on the player, and
                // finally pickups. A shot removed by an earlier check cannot also count in a later
                // one this frame.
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


                // The all-fire button acts on release: the flags are cleared whether or not a
                // charge is left, and one stored charge turns on the blast for 10 seconds.
                if (uicontroller.allFireIsReleased && !deadTimeRecorded) {
                    uicontroller.allFireIsPressed = false;
                    uicontroller.allFireIsReleased = false;
                    if (pref.getAllFires() > 0) {
                        blastEnabled = true;
                        blastEnabledTime = TimeUtils.millis();
                        pref.setAllFires(pref.getAllFires() - 1);
                    }
                }

                // Shield button: on release one stored shield charge, if any, grants 10 seconds of
                // invulnerability.
                if (uicontroller.shieldIsReleased && !deadTimeRecorded) {
                    uicontroller.shieldIsPressed = false;
                    uicontroller.shieldIsReleased = false;
                    if (pref.getShields() > 0) {
                        shieldEnabled = true;
                        shieldEnabledTime = TimeUtils.millis();
                        pref.setShields(pref.getShields() - 1);
                    }
                }

                // Pausing clears the pause-menu flags first, so a release left over from an
                // earlier press cannot immediately resume, toggle a setting or go home.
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

                    // Every running timer gets a pause stamp now; the play branch sets the
                    // matching unpause stamps so the paused span is subtracted.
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


                    // Each firing entity keeps its own pause stamp, because its fire clock is
                    // checked on its own.
                    for (Shooter s : shooters){
                        s.pauseTime = TimeUtils.millis();
                    }
                    for (Enemy e : enemies){
                        e.pauseTime= TimeUtils.millis();
                    }
                    for (RedUFO ufo : redUFOs){
                        ufo.pauseTime = TimeUtils.millis();
                    }
                    for (GreenUFO ufo : greenUFOs){
                        ufo.pauseTime = TimeUtils.millis();
                    }
                    for (BlueUFO ufo : blueUFOs){
                        ufo.pauseTime = TimeUtils.millis();
                    }
                }

                break;
            // While paused nothing moves or spawns; only the pause-menu buttons are handled. The
            // interstitial ad request is made on every paused frame.
            case PAUSED:

                androidInterface.showInterstitialAd();

                // Resuming clears the gameplay button flags so that presses made during the pause
                // do not fire a shield or blast on the first running frame.
                if (uicontroller.playIsReleased) {
                    uicontroller.pauseIsPressed = false;
                    uicontroller.playIsReleased = false;
                    uicontroller.pauseIsReleased = false;
                    uicontroller.shieldIsReleased = false;
                    uicontroller.allFireIsReleased = false;
                    uicontroller.reviveIsReleased = false;
                    System.out.println("played");
                    state = State.RUNNING;
                    // Music resumes only if it is enabled and the player is not in the final-death
                    // countdown.
                    if (pref.isMusicEnabled() && !deadTimeRecorded) LoadingScreen.gameMusic.play();
                    playButton.setTexture(LoadingScreen.playButton);
                    playButton.setAlpha(0);
                    soundButton.setAlpha(0);
                    musicButton.setAlpha(0);
                    pauseButton.setAlpha(1);
                    homeButton.setAlpha(0);

                    // These unpause stamps finish each timer's pause span; the elapsed-time
                    // formulas subtract unpause minus pause until the timer next fires.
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

                    for (Shooter s : shooters){
                        s.unPauseTime = TimeUtils.millis();
                    }
                    for (Enemy e : enemies){
                        e.unPauseTime= TimeUtils.millis();
                    }
                    for (RedUFO ufo : redUFOs){
                        ufo.unPauseTime = TimeUtils.millis();
                    }
                    for (GreenUFO ufo : greenUFOs){
                        ufo.unPauseTime = TimeUtils.millis();
                    }
                    for (BlueUFO ufo : blueUFOs){
                        ufo.unPauseTime = TimeUtils.millis();
                    }
                }
                // Flips the saved music setting and its icon; no music is started or stopped here,
                // so the change is heard only when play resumes.
                if (uicontroller.musicIsReleased) {
                    if (pref.isMusicEnabled()) {
                        pref.setMusicEnabled(false);
                        musicButton.setTexture(LoadingScreen.musicDisabled);
                    } else {
                        pref.setMusicEnabled(true);
                        musicButton.setTexture(LoadingScreen.musicEnabled);
                    }
                    uicontroller.musicIsPressed = false;
                    uicontroller.musicIsReleased = false;
                }
                // Flips the saved sound-effects setting; the effect sounds check
                // pref.isSoundEffectsEnabled() every time they play, so the change applies at
                // once.
                if (uicontroller.soundIsReleased) {
                    if (pref.isSoundEffectsEnabled()) {
                        pref.setSoundEffectsEnabled(false);
                        soundButton.setTexture(LoadingScreen.soundDisabled);
                    } else {
                        pref.setSoundEffectsEnabled(true);
                        soundButton.setTexture(LoadingScreen.soundEnabled);
                    }
                    uicontroller.soundIsPressed = false;
                    uicontroller.soundIsReleased = false;
                }
                // Leaving to the menu stops the music first, because LoadingScreen.gameMusic is
                // shared and would otherwise keep playing.
                if (uicontroller.homeIsReleased){
                    LoadingScreen.gameMusic.stop();
                    game.setScreen(new MenuScreen(game, androidInterface, 1));
                    uicontroller.homeIsReleased = false;
                    uicontroller.homeIsPressed = false;
                }
                break;

            // Reached only when the player died with lives left. playerDeadTime is assigned only
            // in detectPlayerDeath's zero-lives branch, and only after that can this 5000 ms check
            // pass.
            case DEAD:
                if (TimeUtils.millis() - playerDeadTime > 5000) {
                    game.setScreen(new OverScreen(game, androidInterface, scoreCounter, coinsCollected, level, enemiesKilled));
                }

                reviveAnime.elapsedTime += Gdx.graphics.getDeltaTime();
                // Revive: spends one life, refills HP, gives 10 seconds of shield, recentres the
                // ship and triggers a screen-clearing blast. The unpause stamps pair with the
                // pause stamps set at death, so the time spent dead does not count toward any
                // timer.
                if (uicontroller.reviveIsReleased) {
                    uicontroller.reviveIsPressed = false;
                    uicontroller.reviveIsReleased = false;
                    uicontroller.playIsReleased = false;
                    uicontroller.pauseIsReleased = false;
                    uicontroller.shieldIsReleased = false;
                    uicontroller.allFireIsReleased = false;

                    shooterUnpauseTime = TimeUtils.millis();
                    enemyUnpauseTime = TimeUtils.millis();
                    orbUnpauseTime = TimeUtils.millis();
                    greenOrbUnpauseTime = TimeUtils.millis();
                    UFOUnpauseTime = TimeUtils.millis();
                    coinsUnpauseTime = TimeUtils.millis();
                    redFireUnpauseTime = TimeUtils.millis();
                    blueFireUnpauseTime = TimeUtils.millis();
                    shieldUnpauseTime = TimeUtils.millis();
                    blastUnpauseTime = TimeUtils.millis();
                    levelUnpauseTime = TimeUtils.millis();

                    deadTimeRecorded = false;
                    playerExploded = false;
                    if (pref.isMusicEnabled()) LoadingScreen.gameMusic.play();
                    pref.setLives(pref.getLives() - 1);
                    homeButton.setAlpha(0);
                    state = State.RUNNING;
                    // The stored max HP for the ship restores HP exactly; without it the HP check
                    // would see the negative value left from the death.
                    player.hp = playerHPGuage;
                    player.isAlive = true;

                    redFireEnabled = false;
                    blueFireEnabled = false;
                    blastEnabled = false;
                    // The revive shield starts now, so the player cannot be hit again straight
                    // away.
                    shieldEnabled = true;
                    shieldEnabledTime = TimeUtils.millis();
                    // The position and the collision rectangle are kept separately, so both must
                    // be reset or hits would be tested at the old spot.
                    player.x = game.w / 2 - Player.width / 2;
                    player.y = game.h / 2 - Player.height / 2;
                    player.bound.x = game.w / 2 - Player.width / 2;
                    player.bound.y = game.h / 2 - Player.height / 2;

                    // The blast removes every enemy, shooter and enemy shot left on screen.
                    boom(0,0,(int)game.w,(int)game.h);
                }
                // Going home while dead ends the run on OverScreen, banking this session's coins
                // and any new high score.
                if (uicontroller.homeIsReleased) {
                    game.setScreen(new OverScreen(game, androidInterface, scoreCounter, coinsCollected, level, enemiesKilled));
                    pref.setCoins(pref.getCoins() + coinsCollected);
                    if (pref.getHighScore() < scoreCounter) pref.setHighScore(scoreCounter);
                }

                // The star and nebula timers keep running in DEAD so the background scrolls behind
                // the overlay; here nebulas have no 10-second start check.
                if (TimeUtils.millis() - lastStarTime - (starUnpauseTime - starPauseTime) > 100) {
                    spawnStars();
                    starPauseTime = 0;
                    starUnpauseTime = 0;
                }
                if (TimeUtils.millis() - lastNebulaTime - (nebulaUnpauseTime - nebulaPauseTime) > 2000) {
                    spawnNebula();
                    nebulaUnpauseTime = 0;
                    nebulaPauseTime = 0;
                }
                // Set before drawThings so the overlay is drawn at half alpha; the fade code at
                // the end of render then resets it to blankAlpha, so it must be set again every
                // dead frame.
                blankSprite.setAlpha(0.5f);
                pauseButton.setAlpha(0);
                // A fully transparent font hides the score, level and counters while the revive
                // icon is shown.
                game.font.setColor(0, 0, 0, 0);
                // Entities keep moving while dead, but with no collision checks, no new enemies
                // and no enemy fire.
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

                stepAnimations();
                break;
        }

        // handleUI runs after drawing, so texture changes for pressed buttons appear on the next
        // frame.
        drawThings();
        handleUI();

        score = Integer.toString(scoreCounter);

        // The fade lowers alpha by 0.001 per frame after the first second; from 1 it takes about
        // 999 frames, roughly 16.6 s at 60 frames per second.
        if (blankAlpha > 0.001 && TimeUtils.millis() - startTime > 1000) {
            blankAlpha -= 0.001;
        }
        blankSprite.setAlpha(blankAlpha);
    }

    /**
     * Moves the ship with the direction flags, fires when the fire delay has passed, keeps the
     * ship on screen, re-anchors the nozzle and then applies any drag. Nothing happens when the
     * player is dead.
     */
    public void updatePlayer() {
        if (player.isAlive) {
            // MOVEMENTS =========================================
            if (controller.leftIsPressed) {
                // Each arrow press moves a fixed Player.moveAmount per frame, not scaled by frame
                // time; the bound is moved with the position to keep collisions in step.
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

            // FIRING =========================================
            if (TimeUtils.millis() - lastFireTime > fireDelay) {
                spawnFire();
            }

            if (TimeUtils.millis() - lastRedFireTime > fireDelay && (redFireEnabled|| blastEnabled)) {
                spawnRedFire();
            }

            if (TimeUtils.millis() - lastBlueFireTime > fireDelay && (blueFireEnabled|| blastEnabled)) {
                spawnBlueFire();
            }

            // SCREEN BOUNDS =========================================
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
            // Re-anchoring the nozzle from the final player position undoes any drift from the
            // direction moves above; odd and even ship numbers use different vertical offsets.
            nozzle.x = player.x + player.centerX - Nozzle.width / 2;
            nozzle.y = pref.getSelectedShip() % 2 != 0 ? player.y - Nozzle.height + 8 : player.y - Nozzle.height + 20;

            // fpos holds the touch point from the previous frame; if the point has not moved since
            // then, the drag is treated as over.
            if (fpos.equals(ipos)) {
                controller.dragged = false;
            }

            // The drag displacement is applied after clamping, so a drag can leave the ship past
            // an edge until the next frame's clamp.
            if (!controller.handIsUp && controller.dragged) {
                player.y += controller.displacement.y;
                player.x += controller.displacement.x;
                nozzle.y += controller.displacement.y;
                nozzle.x += controller.displacement.x;
                player.bound.y += controller.displacement.y;
                player.bound.x += controller.displacement.x;
            }
            // Saves this frame's touch point for the next frame's still-drag test.
            fpos.set(Gdx.input.getX(), Gdx.input.getY());

        }
    }

    /**
     * x lies in [0, game.w - 30), so the 30-wide coin always starts fully inside; y 900 starts it
     * at the top.
     */
    public void spawnCoins() {
        Coin coin = new Coin(coinAnimation, (float)(Math.random() * (game.w - 30)), 900, 30, 30);
        coins.add(coin);
        lastCoinsTime = TimeUtils.millis();
    }

    /**
     * r is 1, 2 or 3 with equal chance: red gives the spread, yellow gives the shield, blue gives
     * the centre shot. Drawing uses each colour's own animation field, not the one passed to the
     * constructor.
     */
    public void spawnOrb() {
        int r = (int) (Math.random() * 3 + 1);
        switch (r) {
            case 1:
                RedOrb orb1 = new RedOrb(redOrbAnimation, (float) (Math.random() * (game.w - 50)), 900, 50, 50);
                redOrbs.add(orb1);
                break;
            case 2:
                YellowOrb orb2 = new YellowOrb(greenOrbAnimation, (float) (Math.random() * (game.w - 50)), 900, 50, 50);
                yellowOrbs.add(orb2);
                break;
            case 3:
                BlueOrb orb3 = new BlueOrb(blueOrbAnimation, (float) (Math.random() * (game.w - 50)), 900, 50, 50);
                blueOrbs.add(orb3);
                break;
            default:
                break;
        }
        lastOrbTime = TimeUtils.millis();
    }

    /**
     * r is a whole number in [0, 2000000); only the single value 1700 spawns an orb, a
     * one-in-two-million chance for each call.
     */
    public void spawnGreenOrb(){
        int r = (int) (Math.random() * 2000000);
        if (r == 1700){
            GreenOrb orb = new GreenOrb(greenOrbAnimation, (float)(Math.random() * (game.w - 50)), 900, 50, 50);
            greenOrbs.add(orb);
            lastGreenOrbTime = TimeUtils.millis();
        }

    }

    /**
     * Each spawn adds two UFOs side by side, at x 60 and x 300, 120 by 120 px; all three UFO
     * spawners pass redUFOAnimation, while drawThings draws each colour with its own animation.
     */
    public void spawnRedUFO() {
        RedUFO ufo = new RedUFO(redUFOAnimation, 60, 900, 120, 120);
        redUFOs.add(ufo);
        RedUFO ufo2 = new RedUFO(redUFOAnimation, 300, 900, 120, 120);
        redUFOs.add(ufo2);
        lastUFOTime = TimeUtils.millis();
    }

    public void spawnGreenUFO() {
        GreenUFO ufo = new GreenUFO(redUFOAnimation, 60, 900, 120, 120);
        greenUFOs.add(ufo);
        GreenUFO ufo2 = new GreenUFO(redUFOAnimation, 300, 900, 120, 120);
        greenUFOs.add(ufo2);
        lastUFOTime = TimeUtils.millis();
    }

    public void spawnBlueUFO() {
        BlueUFO ufo = new BlueUFO(redUFOAnimation, 60, 900, 120, 120);
        blueUFOs.add(ufo);
        BlueUFO ufo2 = new BlueUFO(redUFOAnimation, 300, 900, 120, 120);
        blueUFOs.add(ufo2);
        lastUFOTime = TimeUtils.millis();
    }

    /**
     * Two shots at one quarter and three quarters of the ship width, shifted 15 px to centre the
     * 30 px sprite. Example: if the ship were at x 100 and 80 wide, the shots would start at 105
     * and 145.
     */
    public void spawnFire() {
        if (player.isAlive) {
            Fire fire = new Fire(fireTexture, player.x + Player.width / 4 - 15, player.y + Player.height - 20);
            fires.add(fire);
            Fire fire2 = new Fire(fireTexture, player.x + 3 * Player.width / 4 - 15, player.y + Player.height - 20);
            fires.add(fire2);
            lastFireTime = TimeUtils.millis();
        }
    }

    /**
     * The two red shots head at π/2 + π/12 (105°) and 5π/12 (75°), fanning 15° to each side of
     * straight up; updateRedFire moves them along those angles.
     */
    public void spawnRedFire() {
        if (player.isAlive) {
            RedFire rf = new RedFire(fireTexture, player.x + Player.width / 4 - 15, player.y + Player.height, 0);
            rf.rotation = Math.PI / 2 + Math.PI / 12;
            redFires.add(rf);
            RedFire rf2 = new RedFire(fireTexture, player.x + 3 * Player.width / 4 - 15, player.y + Player.height, 0);
            rf2.rotation = 5 * Math.PI / 12;
            redFires.add(rf2);
            lastRedFireTime = TimeUtils.millis();
        }
    }

    /**
     * One shot from the ship centre, 15 px left of the middle so the 30 px sprite is centred.
     */
    public void spawnBlueFire() {
        if (player.isAlive) {
            BlueFire bf = new BlueFire(fireTexture, player.x + Player.width / 2 - 15, player.y + Player.height);
            blueFires.add(bf);
            lastBlueFireTime = TimeUtils.millis();
        }
    }

    /**
     * Shooters enter at the top edge (y = game.h) with x chosen so the whole shooter fits across.
     */
    public void spawnShooter() {
        Shooter shooter = new Shooter((float) (Math.random() * (game.w - Shooter.width)), game.h);
        shooters.add(shooter);
        lastShooterSpawnTime = TimeUtils.millis();
    }

    /**
     * The ball's direction to the player's centre is fixed at spawn: dx and dy give the heading
     * and dist is used to normalise them in updateBall. Example: dx 30 and dy -40 give dist 50, so
     * each frame it moves 0.6 and -0.8 times Ball.moveAmount.
     */
    public void spawnBall(Shooter s) {
        Ball ball = new Ball(s.x + s.centerX - Ball.width / 2, s.y + s.centerY, 0);
        ball.dx = player.x + player.centerX - (ball.x + ball.centerX);
        ball.dy = player.y + player.centerY - (ball.y + ball.centerY);
        ball.dist = Math.sqrt(Math.pow(ball.dy, 2) + Math.pow(ball.dx, 2));
        ball.rotation = Math.atan2(player.y - ball.y, player.x - ball.x) - Math.PI / 2;
        balls.add(ball);
        s.lastFireTime = TimeUtils.millis();
    }

    /**
     * Eight balls from the UFO centre at 45° steps, π/4 through 2π; 2π points the same way as 0,
     * so the burst covers the full circle.
     */
    public void spawnRedBall(RedUFO ufo) {
        RedBall ball1 = new RedBall(ufo.x + ufo.centerX - RedBall.width / 2, ufo.y + ufo.centerY - RedBall.height / 2, 0);
        ball1.rotation = Math.PI / 4;
        redBalls.add(ball1);
        RedBall ball2 = new RedBall(ufo.x + ufo.centerX - RedBall.width / 2, ufo.y + ufo.centerY - RedBall.height / 2, 0);
        ball2.rotation = Math.PI / 2;
        redBalls.add(ball2);
        RedBall ball3 = new RedBall(ufo.x + ufo.centerX - RedBall.width / 2, ufo.y + ufo.centerY - RedBall.height / 2, 0);
        ball3.rotation =  (3 * Math.PI) / 4;
        redBalls.add(ball3);
        RedBall ball4= new RedBall(ufo.x + ufo.centerX - RedBall.width / 2, ufo.y + ufo.centerY - RedBall.height / 2, 0);
        ball4.rotation = Math.PI;
        redBalls.add(ball4);
        RedBall ball5 = new RedBall(ufo.x + ufo.centerX - RedBall.width / 2, ufo.y + ufo.centerY - RedBall.height / 2, 0);
        ball5.rotation = (5 * Math.PI) / 4;
        redBalls.add(ball5);
        RedBall ball6 = new RedBall(ufo.x + ufo.centerX - RedBall.width / 2, ufo.y + ufo.centerY - RedBall.height / 2, 0);
        ball6.rotation = (3 * Math.PI) / 2;
        redBalls.add(ball6);
        RedBall ball7 = new RedBall(ufo.x + ufo.centerX - RedBall.width / 2, ufo.y + ufo.centerY - RedBall.height / 2, 0);
        ball7.rotation = (7 * Math.PI) / 4;
        redBalls.add(ball7);
        RedBall ball8 = new RedBall(ufo.x + ufo.centerX - RedBall.width / 2, ufo.y + ufo.centerY - RedBall.height / 2, 0);
        ball8.rotation = 2 * Math.PI;
        redBalls.add(ball8);
        ufo.lastFireTime = TimeUtils.millis();
    }

    /**
     * Aimed like a shooter ball, but added to greenBalls and moved by updateGreenBall.
     */
    public void spawnGreenBall(GreenUFO ufo) {
        GreenBall ball = new GreenBall(ufo.x + ufo.centerX - GreenBall.width / 2, ufo.y + ufo.centerY - GreenBall.height / 2, 0);
        ball.dx = player.x + player.centerX - (ball.x + ball.centerX);
        ball.dy = player.y + player.centerY - (ball.y + ball.centerY);
        ball.dist = Math.sqrt(Math.pow(ball.dy, 2) + Math.pow(ball.dx, 2));
        ball.rotation = Math.atan2(player.y - ball.y, player.x - ball.x) - Math.PI / 2;
        greenBalls.add(ball);
        ufo.lastFireTime = TimeUtils.millis();
    }

    // Blue UFOs fire the same red ball spread as red UFOs
    public void spawnBlueBall(BlueUFO ufo) {
        RedBall ball1 = new RedBall(ufo.x + ufo.centerX - RedBall.width / 2, ufo.y + ufo.centerY - RedBall.height / 2, 0);
        ball1.rotation = Math.PI / 4;
        redBalls.add(ball1);
        RedBall ball2 = new RedBall(ufo.x + ufo.centerX - RedBall.width / 2, ufo.y + ufo.centerY - RedBall.height / 2, 0);
        ball2.rotation = Math.PI / 2;
        redBalls.add(ball2);
        RedBall ball3 = new RedBall(ufo.x + ufo.centerX - RedBall.width / 2, ufo.y + ufo.centerY - RedBall.height / 2, 0);
        ball3.rotation =  (3 * Math.PI) / 4;
        redBalls.add(ball3);
        RedBall ball4= new RedBall(ufo.x + ufo.centerX - RedBall.width / 2, ufo.y + ufo.centerY - RedBall.height / 2, 0);
        ball4.rotation = Math.PI;
        redBalls.add(ball4);
        RedBall ball5 = new RedBall(ufo.x + ufo.centerX - RedBall.width / 2, ufo.y + ufo.centerY - RedBall.height / 2, 0);
        ball5.rotation = (5 * Math.PI) / 4;
        redBalls.add(ball5);
        RedBall ball6 = new RedBall(ufo.x + ufo.centerX - RedBall.width / 2, ufo.y + ufo.centerY - RedBall.height / 2, 0);
        ball6.rotation = (3 * Math.PI) / 2;
        redBalls.add(ball6);
        RedBall ball7 = new RedBall(ufo.x + ufo.centerX - RedBall.width / 2, ufo.y + ufo.centerY - RedBall.height / 2, 0);
        ball7.rotation = (7 * Math.PI) / 4;
        redBalls.add(ball7);
        RedBall ball8 = new RedBall(ufo.x + ufo.centerX - RedBall.width / 2, ufo.y + ufo.centerY - RedBall.height / 2, 0);
        ball8.rotation = 2 * Math.PI;
        redBalls.add(ball8);
        ufo.lastFireTime = TimeUtils.millis();
    }

    /**
     * Bullets drop from the enemy's horizontal centre at its lower edge and only move down.
     */
    public void spawnBullet(Enemy e) {
        Bullet b = new Bullet(e.x + e.centerX - Bullet.width / 2, e.y);
        bullets.add(b);
        e.lastFireTime = TimeUtils.millis();
    }

    /**
     * Random x across the screen, width and height from 0 to 19 px, and a random rotation in
     * degrees; stars enter at the top.
     */
    public void spawnStars() {
        Star star = new Star((float) (Math.random() * game.w), game.h, (int) (Math.random() * 20), (int) (Math.random() * 20), (float) (Math.random() * 360));
        stars.add(star);
        lastStarTime = TimeUtils.millis();
    }

    /**
     * x falls in [-nebula1 width, 2·game.w - nebula1 width), so a nebula can start partly off
     * either side. All three branches subtract nebula1's width, whatever their own image is.
     */
    public void spawnNebula() {
        int r = (int) (Math.random() * 3 + 1);
        switch (r) {
            case 1:
                Nebula nebula1 = new Nebula(LoadingScreen.nebula1, (float) (Math.random() * 2 * game.w) - LoadingScreen.nebula1.getWidth(), game.h, LoadingScreen.nebula1.getWidth(), LoadingScreen.nebula1.getHeight());
                nebulas.add(nebula1);
                break;
            case 2:
                Nebula nebula2 = new Nebula(LoadingScreen.nebula2, (float) (Math.random() * 2 * game.w) - LoadingScreen.nebula1.getWidth(), game.h, LoadingScreen.nebula2.getWidth(), LoadingScreen.nebula2.getHeight());
                nebulas.add(nebula2);
                break;
            case 3:
                Nebula nebula3 = new Nebula(LoadingScreen.nebula3, (float) (Math.random() * 2 * game.w) - LoadingScreen.nebula1.getWidth(), game.h, LoadingScreen.nebula3.getWidth(), LoadingScreen.nebula3.getHeight());
                nebulas.add(nebula3);
                break;
            default:
                break;
        }
        lastNebulaTime = TimeUtils.millis();
    }

    /**
     * r runs from 1 to 20 with equal chance and picks the enemy's texture. enemyGreen3 and
     * enemyBlue1 each sit under two cases, so each is chosen 2 times in 20; the rest are chosen
     * once in 20.
     */
    public void spawnEnemy() {
        int r = (int) (Math.random() * 20 + 1);
        switch (r){
            case 1:
                Enemy enemy1 = new Enemy(LoadingScreen.enemy1, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy1);
                break;
            case 2:
                Enemy enemy2 = new Enemy(LoadingScreen.enemy2, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy2);
                break;
            case 3:
                Enemy enemy3 = new Enemy(LoadingScreen.enemy3, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy3);
                break;
            case 4:
                Enemy enemy4 = new Enemy(LoadingScreen.enemy4, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy4);
                break;
            case 5:
                Enemy enemy5 = new Enemy(LoadingScreen.enemy5, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy5);
                break;
            case 6:
                Enemy enemy6 = new Enemy(LoadingScreen.enemyRed1, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy6);
                break;
            case 7:
                Enemy enemy7 = new Enemy(LoadingScreen.enemyRed2, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy7);
                break;
            case 8:
                Enemy enemy8 = new Enemy(LoadingScreen.enemyRed3, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy8);
                break;
            case 9:
                Enemy enemy9 = new Enemy(LoadingScreen.enemyRed4, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy9);
                break;
            case 10:
                Enemy enemy10 = new Enemy(LoadingScreen.enemyRed5, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy10);
                break;
            case 11:
                Enemy enemy11 = new Enemy(LoadingScreen.enemyGreen1, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy11);
                break;
            case 12:
                Enemy enemy12 = new Enemy(LoadingScreen.enemyGreen3, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy12);
                break;
            case 13:
                Enemy enemy13 = new Enemy(LoadingScreen.enemyGreen3, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy13);
                break;
            case 14:
                Enemy enemy14 = new Enemy(LoadingScreen.enemyGreen4, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy14);
                break;
            case 15:
                Enemy enemy15 = new Enemy(LoadingScreen.enemyGreen5, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy15);
                break;
            case 16:
                Enemy enemy16 = new Enemy(LoadingScreen.enemyBlue1, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy16);
                break;
            case 17:
                Enemy enemy17 = new Enemy(LoadingScreen.enemyBlue2, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy17);
                break;
            case 18:
                Enemy enemy18 = new Enemy(LoadingScreen.enemyBlue3, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy18);
                break;
            case 19:
                Enemy enemy19 = new Enemy(LoadingScreen.enemyBlue4, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy19);
                break;
            case 20:
                Enemy enemy20 = new Enemy(LoadingScreen.enemyBlue1, (float) (Math.random() * (game.w - Shooter.width)), game.h);
                enemies.add(enemy20);
                break;
            default:
                break;
        }

        lastEnemySpawnTime = TimeUtils.millis();
    }

    /**
     * Each plain shot that overlaps a shooter is removed, deals damage, leaves a strike spark and
     * adds 10 points per ship number (ship 3 gives 30). The shooter is removed later by
     * detectShooterDeath once its HP is below zero.
     */
    public void detectFireShooterCollision() {
        for (Shooter shooter : shooters) {
            for (Fire fire : fires) {
                if (fire.bound.overlaps(shooter.bound)) {
                    fires.removeIndex(fires.indexOf(fire, true));
                    shooter.hp -= damage;
                    strike(fire.x, fire.y, Fire.width / 2, Fire.width / 2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
            }
        }
    }

    /**
     * Same rule for basic enemies: each hit takes damage from enemy.hp and scores 10 times the
     * ship number.
     */
    public void detectFireEnemyCollision() {
        for (Enemy enemy : enemies) {
            for (Fire fire : fires) {
                if (fire.bound.overlaps(enemy.bound)) {
                    fires.removeIndex(fires.indexOf(fire, true));
                    enemy.hp -= damage;
                    strike(fire.x, fire.y, Fire.width / 2, Fire.width / 2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
            }
        }
    }

    /**
     * Plain shots against red UFOs; a UFO's HP bar is scaled by hp / 3000, so it takes many more
     * hits than an enemy.
     */
    public void detectFireRedUFOCollision() {
        for (RedUFO ufo : redUFOs) {
            for (Fire fire : fires) {
                if (fire.bound.overlaps(ufo.bound)) {
                    fires.removeIndex(fires.indexOf(fire, true));
                    ufo.hp -= damage;
                    strike(fire.x, fire.y, Fire.width / 2, Fire.width / 2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
            }
        }
    }

    /**
     * Plain shots against green UFOs, with the same damage and score per hit.
     */
    public void detectFireGreenUFOCollision() {
        for (GreenUFO ufo : greenUFOs) {
            for (Fire fire : fires) {
                if (fire.bound.overlaps(ufo.bound)) {
                    fires.removeIndex(fires.indexOf(fire, true));
                    ufo.hp -= damage;
                    strike(fire.x, fire.y, Fire.width / 2, Fire.width / 2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
            }
        }
    }

    /**
     * Plain shots against blue UFOs, with the same damage and score per hit.
     */
    public void detectFireBlueUFOCollision() {
        for (BlueUFO ufo : blueUFOs) {
            for (Fire fire : fires) {
                if (fire.bound.overlaps(ufo.bound)) {
                    fires.removeIndex(fires.indexOf(fire, true));
                    ufo.hp -= damage;
                    strike(fire.x, fire.y, Fire.width / 2, Fire.width / 2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
            }
        }
    }

    /**
     * Red shots keep their place in a position vector rather than x and y, so the strike spark is
     * placed from fire.position.
     */
    public void detectRedFireShooterCollision() {
        for (Shooter shooter : shooters) {
            for (RedFire fire : redFires) {
                if (fire.bound.overlaps(shooter.bound)) {
                    redFires.removeIndex(redFires.indexOf(fire, true));
                    shooter.hp -= damage;
                    strike(fire.position.x, fire.position.y, RedFire.width / 2, RedFire.width / 2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
            }
        }
    }

    /**
     * Red spread shots against basic enemies; damage and score match plain shots.
     */
    public void detectRedFireEnemyCollision() {
        for (Enemy enemy : enemies) {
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

    /**
     * Red spread shots against red UFOs.
     */
    public void detectRedFireRedUFOCollision() {
        for (RedUFO ufo : redUFOs) {
            for (RedFire fire : redFires) {
                if (fire.bound.overlaps(ufo.bound)) {
                    redFires.removeIndex(redFires.indexOf(fire, true));
                    ufo.hp -= damage;
                    strike(fire.position.x, fire.position.y, RedFire.width / 2, RedFire.width / 2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
            }
        }
    }

    /**
     * Red spread shots against green UFOs.
     */
    public void detectRedFireGreenUFOCollision() {
        for (GreenUFO ufo : greenUFOs) {
            for (RedFire fire : redFires) {
                if (fire.bound.overlaps(ufo.bound)) {
                    redFires.removeIndex(redFires.indexOf(fire, true));
                    ufo.hp -= damage;
                    strike(fire.position.x, fire.position.y, RedFire.width / 2, RedFire.width / 2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
            }
        }
    }

    /**
     * Red spread shots against blue UFOs.
     */
    public void detectRedFireBlueUFOCollision() {
        for (BlueUFO ufo : blueUFOs) {
            for (RedFire fire : redFires) {
                if (fire.bound.overlaps(ufo.bound)) {
                    redFires.removeIndex(redFires.indexOf(fire, true));
                    ufo.hp -= damage;
                    strike(fire.position.x, fire.position.y, RedFire.width / 2, RedFire.width / 2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
            }
        }
    }

    /**
     * Blue shots use plain x and y like the twin shots; damage and score match the other shot
     * types.
     */
    public void detectBlueFireShooterCollision() {
        for (Shooter shooter : shooters) {
            for (BlueFire fire : blueFires) {
                if (fire.bound.overlaps(shooter.bound)) {
                    blueFires.removeIndex(blueFires.indexOf(fire, true));
                    shooter.hp -= damage;
                    strike(fire.x, fire.y, BlueFire.width / 2, BlueFire.width / 2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
            }
        }
    }

    /**
     * Blue centre shots against basic enemies.
     */
    public void detectBlueFireEnemyCollision() {
        for (Enemy enemy : enemies) {
            for (BlueFire fire : blueFires) {
                if (fire.bound.overlaps(enemy.bound)) {
                    blueFires.removeIndex(blueFires.indexOf(fire, true));
                    enemy.hp -= damage;
                    strike(fire.x, fire.y, BlueFire.width / 2, BlueFire.width / 2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
            }
        }
    }

    /**
     * Blue centre shots against red UFOs.
     */
    public void detectBlueFireRedUFOCollision() {
        for (RedUFO ufo : redUFOs) {
            for (BlueFire fire : blueFires) {
                if (fire.bound.overlaps(ufo.bound)) {
                    blueFires.removeIndex(blueFires.indexOf(fire, true));
                    ufo.hp -= damage;
                    strike(fire.x, fire.y, BlueFire.width / 2, BlueFire.width / 2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
            }
        }
    }

    /**
     * Blue centre shots against green UFOs.
     */
    public void detectBlueFireGreenUFOCollision() {
        for (GreenUFO ufo : greenUFOs) {
            for (BlueFire fire : blueFires) {
                if (fire.bound.overlaps(ufo.bound)) {
                    blueFires.removeIndex(blueFires.indexOf(fire, true));
                    ufo.hp -= damage;
                    strike(fire.x, fire.y, BlueFire.width / 2, BlueFire.width / 2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
            }
        }
    }

    /**
     * Blue centre shots against blue UFOs.
     */
    public void detectBlueFireBlueUFOCollision() {
        for (BlueUFO ufo : blueUFOs) {
            for (BlueFire fire : blueFires) {
                if (fire.bound.overlaps(ufo.bound)) {
                    blueFires.removeIndex(blueFires.indexOf(fire, true));
                    ufo.hp -= damage;
                    strike(fire.x, fire.y, BlueFire.width / 2, BlueFire.width / 2);
                    scoreCounter += 10 * pref.getSelectedShip();
                }
            }
        }
    }

    /**
     * Body contact while unshielded: the enemy loses 101 HP and the player 100. The check repeats
     * every frame the two overlap, so lasting contact keeps taking HP.
     */
    public void detectPlayerEnemyCollision() {
        for (Enemy enemy : enemies) {
            if (player.bound.overlaps(enemy.bound) && player.isAlive && !shieldEnabled) {
                enemy.hp -= 101;
                player.hp -= 100;
                if (pref.isSoundEffectsEnabled()) LoadingScreen.destroy.play(0.5f);
            }
        }
    }

    /**
     * Shooter contact costs the same 100 HP as enemy contact.
     */
    public void detectPlayerShooterCollision() {
        for (Shooter shooter : shooters) {
            if (player.bound.overlaps(shooter.bound) && player.isAlive && !shieldEnabled) {
                shooter.hp -= 101;
                player.hp -= 100;
                if (pref.isSoundEffectsEnabled()) LoadingScreen.destroy.play(0.5f);
            }
        }
    }

    /**
     * UFO contact costs the player 500 HP per frame of overlap; a ship-1 player with 100 HP drops
     * to -400 and dies in a single frame.
     */
    public void detectPlayerRedUFOCollision() {
        for (RedUFO ufo : redUFOs) {
            if (player.bound.overlaps(ufo.bound) && player.isAlive && !shieldEnabled) {
                ufo.hp -= 101;
                player.hp -= 500;
                if (pref.isSoundEffectsEnabled()) LoadingScreen.destroy.play(0.5f);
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
     * Enemy bullets cost 10 HP and are consumed on the hit. Death needs HP below zero, so a 100 HP
     * ship survives 10 hits (HP 0) and dies on the 11th.
     */
    public void detectBulletPlayerCollision() {
        for (Bullet bullet : bullets) {
            if (bullet.bound.overlaps(player.bound) && player.isAlive && !shieldEnabled) {
                bullets.removeIndex(bullets.indexOf(bullet, true));
                strike(player.x + Player.width / 2, player.y + Player.height / 2, Bullet.width * 2, Bullet.width * 2);
                player.hp -= 10;
            }
        }
    }

    /**
     * Shooter balls cost 20 HP each, and the strike spark is drawn at the player's centre.
     */
    public void detectBallPlayerCollision() {
        for (Ball ball : balls) {
            if (ball.bound.overlaps(player.bound) && player.isAlive && !shieldEnabled) {
                balls.removeIndex(balls.indexOf(ball, true));
                strike(player.x + Player.width / 2, player.y + Player.height / 2, Ball.width / 2, Ball.width / 2);
                player.hp -= 20;
            }
        }
    }

    /**
     * Red and blue UFO balls cost 20 HP per hit.
     */
    public void detectRedBallPlayerCollision() {
        for (RedBall ball : redBalls) {
            if (ball.bound.overlaps(player.bound) && player.isAlive && !shieldEnabled) {
                redBalls.removeIndex(redBalls.indexOf(ball, true));
                strike(player.x + Player.width / 2, player.y + Player.height / 2, RedBall.width / 2, RedBall.width / 2);
                player.hp -= 20;
            }
        }
    }

    /**
     * Green UFO balls cost 20 HP per hit.
     */
    public void detectGreenBallPlayerCollision() {
        for (GreenBall ball : greenBalls) {
            if (ball.bound.overlaps(player.bound) && player.isAlive && !shieldEnabled) {
                greenBalls.removeIndex(greenBalls.indexOf(ball, true));
                strike(player.x + Player.width / 2, player.y + Player.height / 2, GreenBall.width / 2, GreenBall.width / 2);
                player.hp -= 20;
            }
        }
    }

    /**
     * Tests blueBalls, which stays empty because spawnBlueBall adds its shots to redBalls.
     */
    public void detectBlueBallPlayerCollision() {
        for (BlueBall ball : blueBalls) {
            if (ball.bound.overlaps(player.bound) && player.isAlive && !shieldEnabled) {
                blueBalls.removeIndex(blueBalls.indexOf(ball, true));
                strike(player.x + Player.width / 2, player.y + Player.height / 2, BlueBall.width / 2, BlueBall.width / 2);
                player.hp -= 20;
            }
        }
    }

    /**
     * Coins are collected even while shielded, since only isAlive is checked; the tally is banked
     * to pref only when the run ends.
     */
    public void detectPlayerCoinCollision() {
        for (Coin coin : coins) {
            if (player.bound.overlaps(coin.bound) && player.isAlive) {
                coins.removeIndex(coins.indexOf(coin, true));
                if (pref.isSoundEffectsEnabled()) LoadingScreen.coinCollect.play(0.2f);

                coinsCollected++;
            }
        }
    }

    /**
     * Picking up a red orb restarts the 10-second red spread timer, so a second orb extends it
     * instead of stacking.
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
     * A green orb adds a life straight to the saved count.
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
     * A yellow orb turns on the shield and restarts its 10-second timer.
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
     * Orbs fall at 250 px per second scaled by frame time and are dropped once fully below the
     * bottom edge.
     */
    public void updateRedOrb(float delta) {
        for (RedOrb orb : redOrbs) {
            orb.y -= 250 * delta;
            orb.bound.y -= 250 * delta;
            if (orb.y < -orb.width) {
                redOrbs.removeIndex(redOrbs.indexOf(orb, true));
            }
        }
    }

    public void updateGreenOrb(float delta) {
        for (GreenOrb orb : greenOrbs) {
            orb.y -= 250 * delta;
            orb.bound.y -= 250 * delta;
            if (orb.y < -orb.width) {
                greenOrbs.removeIndex(greenOrbs.indexOf(orb, true));
            }
        }
    }

    public void updateBlueOrb(float delta) {
        for (BlueOrb orb : blueOrbs) {
            orb.bound.y -= 250 * delta;
            orb.y -= 250 * delta;
            if (orb.y < -orb.width) {
                blueOrbs.removeIndex(blueOrbs.indexOf(orb, true));
            }
        }
    }

    public void updateYellowOrb(float delta) {
        for (YellowOrb orb : yellowOrbs) {
            orb.y -= 250 * delta;
            orb.bound.y -= 250 * delta;
            if (orb.y < -orb.width) {
                yellowOrbs.removeIndex(yellowOrbs.indexOf(orb, true));
            }
        }
    }

    /**
     * Coins fall faster than orbs, at 300 px per second.
     */
    public void updateCoin(float delta) {
        for (Coin coin : coins) {
            coin.y -= 300 * delta;
            coin.bound.y -= 300 * delta;
            if (coin.y < -coin.width) {
                coins.removeIndex(coins.indexOf(coin, true));
            }
        }
    }

    /**
     * UFOs sink slowly, at 30 px per second, so they stay on screen a long time while firing.
     */
    public void updateRedUFO(float delta) {
        for (RedUFO ufo : redUFOs) {
            ufo.y -= 30 * delta;
            ufo.bound.y -= 30 * delta;
            if (ufo.y < -ufo.width) {
                redUFOs.removeIndex(redUFOs.indexOf(ufo, true));
            }
        }
    }

    public void updateGreenUFO(float delta) {
        for (GreenUFO ufo : greenUFOs) {
            ufo.y -= 30 * delta;
            ufo.bound.y -= 30 * delta;
            if (ufo.y < -ufo.width) {
                greenUFOs.removeIndex(greenUFOs.indexOf(ufo, true));
            }
        }
    }

    public void updateBlueUFO(float delta) {
        for (BlueUFO ufo : blueUFOs) {
            ufo.y -= 30 * delta;
            ufo.bound.y -= 30 * delta;
            if (ufo.y < -ufo.width) {
                blueUFOs.removeIndex(blueUFOs.indexOf(ufo, true));
            }
        }
    }

    /**
     * Drops a blast once its one-shot animation has finished; elapsed time is advanced at the top
     * of render.
     */
    public void updateBoom(float delta){
        for (BoomAnime boom : booms){
            if (boom.animation.isAnimationFinished(boom.elapsedTime)){
                booms.removeIndex(booms.indexOf(boom, true));
            }
        }
    }

    /**
     * Finished explosions are removed; those still playing drift down at 200 px per second to
     * follow the scrolling scene.
     */
    public void updateExplosion(float delta) {
        for (Explosion explosion : explosions) {
            if (explosion.animation.isAnimationFinished(explosion.elapsedTime)) {
                explosions.removeIndex(explosions.indexOf(explosion, true));
            }
            explosion.y -= 200 * delta;
        }
    }

    /**
     * Strike sparks are removed the same way and drift down at the same speed.
     */
    public void updateStrike(float delta) {
        for (Strike strike : strikes) {
            if (strike.animation.isAnimationFinished(strike.elapsedTime)) {
                strikes.removeIndex(strikes.indexOf(strike, true));
            }
            strike.y -= 200 * delta;
        }
    }

    /**
     * Moves each shooter down and turns it to face the player's centre; the -π/2 offset matches a
     * sprite that points along +y, and drawThings adds 180° on top.
     */
    public void updateShooter(float delta) {
        for (Iterator<Shooter> iter = shooters.iterator(); iter.hasNext(); ) {
            Shooter shooter = iter.next();

            shooter.y -= Shooter.moveAmount * delta;
            shooter.bound.y -= Shooter.moveAmount * delta;
            shooter.rotation = Math.atan2((player.y + player.centerY) - (shooter.y + shooter.centerY), (player.x + player.centerX) - (shooter.x + shooter.centerX)) - Math.PI / 2;
            // Removal goes through the Array iterator, so the loop can drop the current shooter
            // once it is fully below the screen.
            if (shooter.y < -Shooter.width) {
                iter.remove();
            }
        }
    }

    /**
     * Basic enemies move straight down at Enemy.moveAmount per second and are dropped below the
     * bottom edge.
     */
    public void updateEnemy(float delta) {
        for (Iterator<Enemy> iter = enemies.iterator(); iter.hasNext(); ) {
            Enemy enemy = iter.next();
            enemy.y -= Enemy.moveAmount * delta;
            enemy.bound.y -= Enemy.moveAmount * delta;
            if (enemy.y < -Enemy.width) {
                iter.remove();
            }
        }
    }

    /**
     * Player shots move a fixed amount per frame, not per second, so their speed depends on the
     * frame rate.
     */
    public void updateFire() {
        for (Iterator<Fire> iter = fires.iterator(); iter.hasNext(); ) {
            Fire f = iter.next();
            f.y += Fire.moveAmount;
            f.bound.y += Fire.moveAmount;
            if (f.y > game.h) {
                iter.remove();
            }
        }
    }

    /**
     * Each red shot steps by cos and sin of its angle; it is removed only once its y passes the
     * top.
     */
    public void updateRedFire() {
        for (Iterator<RedFire> iter = redFires.iterator(); iter.hasNext(); ) {
            RedFire rf = iter.next();
            rf.position.add((float) Math.cos(rf.rotation) * RedFire.moveAmount, (float) Math.sin(rf.rotation) * RedFire.moveAmount);
            rf.bound.x += (float) Math.cos(rf.rotation) * RedFire.moveAmount;
            rf.bound.y += (float) Math.sin(rf.rotation) * RedFire.moveAmount;
            if (rf.position.y > game.h) {
                iter.remove();
            }
        }
    }

    /**
     * Blue shots move straight up a fixed amount per frame, like the twin shots.
     */
    public void updateBlueFire() {
        for (Iterator<BlueFire> iter = blueFires.iterator(); iter.hasNext(); ) {
            BlueFire bf = iter.next();
            bf.y += BlueFire.moveAmount;
            bf.bound.y += BlueFire.moveAmount;
            if (bf.y > game.h) {
                iter.remove();
            }
        }
    }

    /**
     * Each ball moves along its normalised aim vector; there is no off-screen removal here, so
     * balls leave the list only on a hit or when boom clears it.
     */
    public void updateBall() {
        for (Ball ball : balls) {
            ball.position.add(ball.dx / (float) ball.dist * Ball.moveAmount, ball.dy / (float) ball.dist * Ball.moveAmount);
            ball.bound.x += ball.dx / (float) ball.dist * Ball.moveAmount;
            ball.bound.y += ball.dy / (float) ball.dist * Ball.moveAmount;
        }
    }

    /**
     * Bullets move down at Bullet.moveAmount per second, scaled by frame time.
     */
    public void updateBullet(float delta) {
        for (Bullet bullet : bullets) {
            bullet.position.sub(0, Bullet.moveAmount * delta);
            bullet.bound.y -= Bullet.moveAmount * delta;
        }
    }

    /**
     * Red balls keep moving along their fixed angle by a set amount per frame.
     */
    public void updateRedBall() {
        for (RedBall ball : redBalls) {
            ball.position.add((float) Math.cos(ball.rotation) * RedBall.moveAmount, (float) Math.sin(ball.rotation) * RedBall.moveAmount);
            ball.bound.x += (float) Math.cos(ball.rotation) * RedBall.moveAmount;
            ball.bound.y += (float) Math.sin(ball.rotation) * RedBall.moveAmount;
        }
    }

    /**
     * Green balls follow their aim vector from spawn time, like shooter balls.
     */
    public void updateGreenBall() {
        for (GreenBall ball : greenBalls) {
            ball.position.add(ball.dx / (float) ball.dist * GreenBall.moveAmount, ball.dy / (float) ball.dist * GreenBall.moveAmount);
            ball.bound.x += ball.dx / (float) ball.dist * GreenBall.moveAmount;
            ball.bound.y += ball.dy / (float) ball.dist * GreenBall.moveAmount;
        }
    }

    public void updateBlueBall() {
        for (BlueBall ball : blueBalls) {
            ball.position.add(ball.dx / (float) ball.dist * BlueBall.moveAmount, ball.dy / (float) ball.dist * BlueBall.moveAmount);
            ball.bound.x += ball.dx / (float) ball.dist * BlueBall.moveAmount;
            ball.bound.y += ball.dy / (float) ball.dist * BlueBall.moveAmount;
        }
    }

    /**
     * During the first 3 seconds nebulas fall an extra 500 px per second to give a fast opening
     * scroll; they are removed once fully below the bottom.
     */
    public void updateNebulas(float delta) {
        for (Nebula nebula : nebulas) {
            if ( TimeUtils.millis() - startTime < 3000){
                nebula.y -= 500 * delta;
            }
            nebula.y -= Nebula.moveAmount * delta;
            if (nebula.y < -nebula.height) {
                nebulas.removeIndex(nebulas.indexOf(nebula, true));
            }
        }
    }

    /**
     * Stars get the same opening boost and are removed once y drops below -game.h / 2.
     */
    public void updateStars(float delta) {
        for (Star star : stars) {
            if ( TimeUtils.millis() - startTime < 3000){
                star.y -= 500 * delta;
            }
            star.y -= Star.moveAmount * delta;
            if (star.y < -game.h / 2) {
                stars.removeIndex(stars.indexOf(star, true));
            }
        }
    }

    /**
     * Adds a full-screen blast and empties the enemy, shooter and enemy-shot lists; UFOs, pickups
     * and player shots are left alone.
     */
    public void boom(float x, float y, int width, int height) {
        BoomAnime boom = new BoomAnime(boomAnimation, x, y, width, height);
        booms.add(boom);

        enemies.clear();
        shooters.clear();
        balls.clear();
        bullets.clear();
        redBalls.clear();
        greenBalls.clear();
        blueBalls.clear();
    }

    /**
     * The given size is stored on the Explosion; drawThings draws it at twice that size.
     */
    public void explode(float x, float y, int width, int height) {
        Explosion explosion = new Explosion(explosionAnimation, x, y, width, height);
        explosions.add(explosion);
    }

    /**
     * The size passed is small (half a shot width, for example); drawThings enlarges it ten times.
     */
    public void strike(float x, float y, int width, int height) {
        Strike strike = new Strike(strikeAnimation, x, y, width, height);
        strikes.add(strike);
    }

    /**
     * A shooter dies only when its HP is below zero, not at zero; each kill adds to enemiesKilled
     * and scores 10 times the ship number.
     */
    public void detectShooterDeath() {
        for (Shooter shooter : shooters) {
            if (shooter.hp < 0) {
                shooters.removeIndex(shooters.indexOf(shooter, true));
                explode(shooter.x, shooter.y, Shooter.width, Shooter.height);
                enemiesKilled++;
                if (pref.isSoundEffectsEnabled()) LoadingScreen.destroy.play(0.5f);
                scoreCounter += 10 * pref.getSelectedShip();
            }
        }
    }

    /**
     * Enemy kills follow the same rule and award the same score as shooters.
     */
    public void detectEnemyDeath() {
        for (Enemy enemy : enemies) {
            if (enemy.hp < 0) {
                enemies.removeIndex(enemies.indexOf(enemy, true));
                explode(enemy.x, enemy.y, Enemy.width, Enemy.height);
                enemiesKilled++;
                if (pref.isSoundEffectsEnabled()) LoadingScreen.destroy.play(0.5f);
                scoreCounter += 10 * pref.getSelectedShip();
            }
        }
    }

    /**
     * UFO kills score 200 times the ship number, 20 times a basic enemy.
     */
    public void detectRedUFODeath() {
        for (RedUFO ufo : redUFOs) {
            if (ufo.hp < 0) {
                redUFOs.removeIndex(redUFOs.indexOf(ufo, true));
                explode(ufo.x, ufo.y, ufo.width, ufo.height);
                enemiesKilled++;
                if (pref.isSoundEffectsEnabled()) LoadingScreen.destroy.play(0.5f);
                scoreCounter += 200 * pref.getSelectedShip();
            }
        }
    }

    /**
     * Green UFO kills score and count the same as red ones.
     */
    public void detectGreenUFODeath() {
        for (GreenUFO ufo : greenUFOs) {
            if (ufo.hp < 0) {
                greenUFOs.removeIndex(greenUFOs.indexOf(ufo, true));
                explode(ufo.x, ufo.y, ufo.width, ufo.height);
                enemiesKilled++;
                if (pref.isSoundEffectsEnabled()) LoadingScreen.destroy.play(0.5f);
                scoreCounter += 200 * pref.getSelectedShip();
            }
        }
    }

    /**
     * Blue UFO kills score and count the same as red ones.
     */
    public void detectBlueUFODeath() {
        for (BlueUFO ufo : blueUFOs) {
            if (ufo.hp < 0) {
                blueUFOs.removeIndex(blueUFOs.indexOf(ufo, true));
                explode(ufo.x, ufo.y, ufo.width, ufo.height);
                enemiesKilled++;
                if (pref.isSoundEffectsEnabled()) LoadingScreen.destroy.play(0.5f);
                scoreCounter += 200 * pref.getSelectedShip();
            }
        }
    }

    /**
     * Runs every running frame. When HP is below zero it plays the explosion once and marks the
     * player dead; with lives left it freezes the timers and enters DEAD, and with none it records
     * the death time so render can end the run 3 seconds later.
     */
    public void detectPlayerDeath(float delta) {
        if (player.hp < 0) {
            if (!playerExploded){
                explode(player.x, player.y, (int) player.bound.width, (int) player.bound.height * 2);
                playerExploded = true;
                if (pref.isSoundEffectsEnabled()) LoadingScreen.destroy1.play();
            }

            player.isAlive = false;
            if (pref.getLives() > 0) {
                LoadingScreen.gameMusic.stop();
                uicontroller.reviveIsReleased = false;
                homeButton.setAlpha(1);

                // The level stamps are both set to now, so the pause span starts at zero;
                // levelPauseTime is set again below to the same moment.
                levelUnpauseTime = TimeUtils.millis();
                levelPauseTime = TimeUtils.millis();
                deadTimeRecorded = true;
                // Pause stamps mark the start of the dead span, and revive closes them with
                // unpause stamps. Enemy and UFO fire clocks are not stamped here.
                shooterPauseTime = TimeUtils.millis();
                enemyPauseTime = TimeUtils.millis();
                orbPauseTime = TimeUtils.millis();
                greenOrbPauseTime = TimeUtils.millis();
                UFOPauseTime = TimeUtils.millis();
                coinsPauseTime = TimeUtils.millis();
                redFirePauseTime = TimeUtils.millis();
                blueFirePauseTime = TimeUtils.millis();
                shieldPauseTime = TimeUtils.millis();
                levelPauseTime = TimeUtils.millis();
                blastPauseTime = TimeUtils.millis();
                state = State.DEAD;
            } else {
                if (!deadTimeRecorded) {
                    playerDeadTime = TimeUtils.millis();
                    LoadingScreen.gameMusic.stop();
                    deadTimeRecorded = true;
                }
            }
        }
    }

    /**
     * Called from render once 30 seconds of unpaused play have passed; resetting levelChangeTime
     * starts the next 30-second span.
     */
    public void incrementLevel() {
        level++;
        levelChangeTime = TimeUtils.millis();
    }

    /**
     * Draw order sets the layers: background, enemies, player, shots and effects, pickups, UFOs
     * and their shots, HUD, the overlay, the revive icon, then the blast over everything.
     */
    public void drawThings() {
        game.batch.begin();

        // The background is drawn only after 4 seconds, while the fade-in overlay still covers
        // most of the scene.
        if (TimeUtils.millis() - startTime > 4000) {
            for (Nebula n : nebulas) {
                game.batch.draw(n.image, n.x, n.y);
            }
            for (Star s : stars) {
                game.batch.draw(LoadingScreen.star,
                        s.x, s.y,
                        s.centerX, s.centerY,
                        s.width, s.height,
                        1f, 1f,
                        (float) s.rotation,
                        0, 0,
                        LoadingScreen.star.getWidth(), LoadingScreen.star.getHeight(),
                        false, false);
            }
        }

        for (Shooter shooter : shooters) {
            // Rotation is kept in radians; 57.2957795 is 180/π and converts it to degrees for
            // SpriteBatch, and the added 180° flips the sprite to face the player.
            game.batch.draw(LoadingScreen.shooter,
                    shooter.x, shooter.y,
                    shooter.centerX, shooter.centerY,
                    Shooter.width, Shooter.height,
                    1f, 1f,
                    (float) shooter.rotation * 57.2957795f + 180f,
                    0, 0,
                    LoadingScreen.shooter.getWidth(), LoadingScreen.shooter.getHeight(),
                    false, false);
            // The HP bar width is Shooter.width times hp / 100, so an HP of 50 gives half the
            // width; an HP of zero or less draws a zero-width bar.
            game.batch.draw(LoadingScreen.redHP, shooter.x, shooter.y + Shooter.height + 3, shooter.hp > 0 ? Shooter.width * shooter.hp / 100 : 0, 5);
        }
        for (Enemy enemy : enemies) {
            game.batch.draw(enemy.image,
                    enemy.x, enemy.y,
                    enemy.centerX, enemy.centerY,
                    Enemy.width, Enemy.height,
                    1f, 1f,
                    0,
                    0, 0,
                    enemy.image.getWidth(), enemy.image.getHeight(),
                    false, false);
            game.batch.draw(LoadingScreen.redHP, enemy.x, enemy.y + Enemy.height + 3, enemy.hp > 0 ? Enemy.width * enemy.hp / 100 : 0, 5);
        }
        // The nozzle, ship and shield are drawn only while alive, so the ship disappears at death
        // behind its explosion.
        if (player.isAlive) {
            game.batch.draw(nozzle.animation.getKeyFrame(nozzle.elapsedTime, true), nozzle.x, nozzle.y, Nozzle.width, Nozzle.height);
            game.batch.draw(playerTexture, player.x, player.y, Player.width, Player.height);
            if (shieldEnabled){
                game.batch.draw(shield.animation.getKeyFrame(shield.elapsedTime, true), player.x - 10, player.y - 10, Player.width + 20, Player.height + 20);
            }
        }
        for (Ball ball : balls) {
            game.batch.draw(LoadingScreen.yellowFire,
                    ball.position.x, ball.position.y,
                    ball.centerX, ball.centerY,
                    30, 30,
                    1f, 1f,
                    (float) ball.rotation * 57.2957795f,
                    0, 0,
                    LoadingScreen.yellowFire.getWidth(), LoadingScreen.yellowFire.getHeight(),
                    false, false);
        }
        for (Bullet bullet : bullets) {
            game.batch.draw(LoadingScreen.bullet,
                    bullet.position.x, bullet.position.y,
                    bullet.centerX, bullet.centerY,
                    Bullet.width, Bullet.height,
                    1f, 1f,
                    0,
                    0, 0,
                    LoadingScreen.bullet.getWidth(), LoadingScreen.bullet.getHeight(),
                    false, false);
        }
        for (Fire fire : fires) {
            game.batch.draw(fireTexture, fire.x, fire.y, 30, 30);
        }
        for (BlueFire bf : blueFires) {
            game.batch.draw(fireTexture, bf.x, bf.y, 30, 30);
        }
        for (RedFire fire : redFires) {
            game.batch.draw(fireTexture,
                    fire.position.x, fire.position.y,
                    fire.centerX, fire.centerY,
                    30, 30,
                    1f, 1f,
                    (float) fire.rotation * 57.2957795f - 90f,
                    0, 0,
                    fireTexture.getWidth(), fireTexture.getHeight(),
                    false, false);
        }
        // Drawn at twice the stored size and shifted back by half, which centres the explosion on
        // the middle of the object's original rectangle.
        for (Explosion explosion : explosions) {
            game.batch.draw(explosionAnimation.getKeyFrame(explosion.elapsedTime, false),
                    explosion.x - explosion.width / 2, explosion.y - explosion.height / 2,
                    explosion.width * 2, explosion.height * 2);
        }
        // Drawn ten times larger and shifted by 3.5 times the size, which puts the spark's centre
        // 1.5 sizes right of and above the hit point.
        for (Strike strike : strikes) {
            game.batch.draw(strikeAnimation.getKeyFrame(strike.elapsedTime, false),
                    strike.x - strike.width * 7 / 2, strike.y - strike.height * 7 / 2,
                    strike.width * 10, strike.height * 10);
        }
        // Coins are drawn rotated 90° about their centre.
        for (Coin coin : coins) {
            game.batch.draw(coinAnimation.getKeyFrame(coin.elapsedTime, true),
                    coin.x, coin.y,
                    coin.centerX, coin.centerY,
                    coin.width, coin.height,
                    1f, 1f,
                    90f);
        }
        for (RedOrb orb : redOrbs) {
            game.batch.draw(redOrbAnimation.getKeyFrame(orb.elapsedTime, true),
                    orb.x, orb.y,
                    orb.width, orb.height);
        }
        for (BlueOrb orb : blueOrbs) {
            game.batch.draw(blueOrbAnimation.getKeyFrame(orb.elapsedTime, true),
                    orb.x, orb.y,
                    orb.width, orb.height);
        }
        for (YellowOrb orb : yellowOrbs) {
            game.batch.draw(yellowOrbAnimation.getKeyFrame(orb.elapsedTime, true),
                    orb.x, orb.y,
                    orb.width, orb.height);
        }
        for (RedUFO ufo : redUFOs) {
            game.batch.draw(redUFOAnimation.getKeyFrame(ufo.elapsedTime, true),
                    ufo.x, ufo.y,
                    ufo.width, ufo.height);
            // UFO HP bars scale by hp / 3000, so the full bar width stands for 3000 HP.
            game.batch.draw(LoadingScreen.redHP, ufo.x, ufo.y + ufo.height + 3, ufo.hp > 0 ? ufo.width * ufo.hp / 3000 : 0, 5);
        }
        for (GreenUFO ufo : greenUFOs) {
            game.batch.draw(greenUFOAnimation.getKeyFrame(ufo.elapsedTime, true),
                    ufo.x, ufo.y,
                    ufo.width, ufo.height);
            game.batch.draw(LoadingScreen.redHP, ufo.x, ufo.y + ufo.height + 3, ufo.hp > 0 ? ufo.width * ufo.hp / 3000 : 0, 5);
        }
        for (BlueUFO ufo : blueUFOs) {
            game.batch.draw(blueUFOAnimation.getKeyFrame(ufo.elapsedTime, true),
                    ufo.x, ufo.y,
                    ufo.width, ufo.height);
            game.batch.draw(LoadingScreen.redHP, ufo.x, ufo.y + ufo.height + 3, ufo.hp > 0 ? ufo.width * ufo.hp / 3000 : 0, 5);
        }
        for (RedBall ball : redBalls) {
            game.batch.draw(LoadingScreen.yellowFire,
                    ball.position.x, ball.position.y,
                    ball.centerX, ball.centerY,
                    30, 30,
                    1f, 1f,
                    (float) ball.rotation * 57.2957795f - 90f,
                    0, 0,
                    LoadingScreen.yellowFire.getWidth(), LoadingScreen.yellowFire.getHeight(),
                    false, false);
        }
        for (GreenBall ball : greenBalls) {
            game.batch.draw(LoadingScreen.yellowFire,
                    ball.position.x, ball.position.y,
                    ball.centerX, ball.centerY,
                    30, 30,
                    1f, 1f,
                    (float) ball.rotation * 57.2957795f,
                    0, 0,
                    LoadingScreen.yellowFire.getWidth(), LoadingScreen.yellowFire.getHeight(),
                    false, false);
        }
        for (BlueBall ball : blueBalls) {
            game.batch.draw(LoadingScreen.yellowFire,
                    ball.position.x, ball.position.y,
                    ball.centerX, ball.centerY,
                    30, 30,
                    1f, 1f,
                    (float) ball.rotation * 57.2957795f,
                    0, 0,
                    LoadingScreen.yellowFire.getWidth(), LoadingScreen.yellowFire.getHeight(),
                    false, false);
        }
        for (GreenOrb orb : greenOrbs) {
            game.batch.draw(greenOrbAnimation.getKeyFrame(orb.elapsedTime, true),
                    orb.x, orb.y,
                    orb.width, orb.height);
        }

        pauseButton.draw(game.batch);
        playButton.draw(game.batch);
        musicButton.draw(game.batch);
        soundButton.draw(game.batch);
        homeButton.draw(game.batch);
        // The HUD text uses fixed screen coordinates, with the score text set at the end of the
        // previous render.
        game.font.draw(game.batch, "SCORE: " + score, 10, 690);
        game.font.draw(game.batch, "LEVEL: " + Integer.toString(level), 280, 780);
        game.batch.draw(LoadingScreen.underHP, 83, 733, 160, 30);
        // The green bar is 140 px at full HP. Example: ship 3 has 300 max HP, so at 150 HP the bar
        // is 70 px wide.
        game.batch.draw(LoadingScreen.greenHP, 95, 739, player.hp > 0 ? 140 * player.hp / playerHPGuage : 0, 18);
        life.draw(game.batch);
        game.batch.draw(LoadingScreen.heart, 10, 630, 30, 30);
        game.font.draw(game.batch, Integer.toString(pref.getLives()), 50, 650);
        game.font.draw(game.batch, Integer.toString(coinsCollected), 310, 750);

        // Charge icons and counts are hidden while dead, when only the revive icon and the home
        // button are meant to be usable.
        if (state != State.DEAD) {
            game.batch.draw(coinAnimation.getKeyFrame(0), 290, 735, 15, 15);
            // The source rectangle takes one third of the width and half the height, so only the
            // top-left cell of the purple orb sheet is drawn.
            game.batch.draw(LoadingScreen.purpleOrb, AllFireButton.x, AllFireButton.y, 0, 0, 50, 50, 1f, 1f, 0f, 0, 0, LoadingScreen.purpleOrb.getWidth() / 3, LoadingScreen.purpleOrb.getHeight() / 2, false, false);
            game.batch.draw(yellowOrbAnimation.getKeyFrame(0), ShieldButton.x, ShieldButton.y, 50, 50);
            game.font.draw(game.batch, Integer.toString(pref.getAllFires()), 10, 20);
            game.font.draw(game.batch, Integer.toString(pref.getShields()), 450, 20);

            if (uicontroller.allFireIsPressed && !deadTimeRecorded) {
                game.batch.draw(LoadingScreen.clicked, AllFireButton.x, AllFireButton.y, 50, 50);
            }
            if (uicontroller.shieldIsPressed && !deadTimeRecorded) {
                game.batch.draw(LoadingScreen.clicked, ShieldButton.x, ShieldButton.y, 50, 50);
            }
        }


        // The overlay is drawn after the HUD, so the fade-in and the dead dimming cover everything
        // except the revive icon and the blast.
        blankSprite.draw(game.batch);
        if (state == State.DEAD) {
            game.batch.draw(reviveAnimation.getKeyFrame(reviveAnime.elapsedTime, true), game.w / 2 - 50, game.h / 2 - 50, 100, 100);
        }

        for (BoomAnime boom: booms){
            // The blast is drawn four times the screen size from (-game.w, -game.h), so it covers
            // the whole view.
            game.batch.draw(boomAnimation.getKeyFrame(boom.elapsedTime, false), -game.w, -game.h, game.w * 4, game.h * 4);
        }

        game.batch.end();
    }

    /**
     * Advances each animated object by the frame time. Not calling it while paused is what freezes
     * their animations.
     */
    public void stepAnimations() {
        nozzle.elapsedTime += Gdx.graphics.getDeltaTime();
        shield.elapsedTime += Gdx.graphics.getDeltaTime();
        for (Explosion explosion : explosions) {
            explosion.elapsedTime += Gdx.graphics.getDeltaTime();
        }
        for (Strike strike : strikes) {
            strike.elapsedTime += Gdx.graphics.getDeltaTime();
        }
        for (Coin coin : coins) {
            coin.elapsedTime += Gdx.graphics.getDeltaTime();
        }
        for (BlueUFO b : blueUFOs) {
            b.elapsedTime += Gdx.graphics.getDeltaTime();
        }
        for (RedUFO r : redUFOs) {
            r.elapsedTime += Gdx.graphics.getDeltaTime();
        }
        for (GreenUFO g : greenUFOs) {
            g.elapsedTime += Gdx.graphics.getDeltaTime();
        }
        for (YellowOrb yellowOrb : yellowOrbs) {
            yellowOrb.elapsedTime += Gdx.graphics.getDeltaTime();
        }
        for (RedOrb redOrb : redOrbs) {
            redOrb.elapsedTime += Gdx.graphics.getDeltaTime();
        }
        for (GreenOrb greenOrb : greenOrbs) {
            greenOrb.elapsedTime += Gdx.graphics.getDeltaTime();
        }
        for (BlueOrb blueOrb : blueOrbs) {
            blueOrb.elapsedTime += Gdx.graphics.getDeltaTime();
        }
    }

    /**
     * Switches each button to its pressed texture while held and back afterwards. The music and
     * sound buttons show the current saved setting when not pressed, which also keeps their icons
     * correct after a toggle.
     */
    public void handleUI() {

        if (uicontroller.pauseIsPressed && !deadTimeRecorded) {
            pauseButton.setTexture(LoadingScreen.pausePressed);
        } else {
            pauseButton.setTexture(LoadingScreen.pauseButton);
        }

        if (uicontroller.playIsPressed) {
            playButton.setTexture(LoadingScreen.playPressed);
        } else {
            playButton.setTexture(LoadingScreen.playButton);
        }

        if (uicontroller.musicIsPressed) {
            musicButton.setTexture(LoadingScreen.musicButton);
        } else {
            musicButton.setTexture(pref.isMusicEnabled() ? LoadingScreen.musicEnabled : LoadingScreen.musicDisabled);
        }

        if (uicontroller.soundIsPressed) {
            soundButton.setTexture(LoadingScreen.soundButton);
        } else {
            soundButton.setTexture(pref.isSoundEffectsEnabled() ? LoadingScreen.soundEnabled : LoadingScreen.soundDisabled);
        }

        if (uicontroller.homeIsPressed) {
            homeButton.setTexture(LoadingScreen.homePressed);
        } else {
            homeButton.setTexture(LoadingScreen.homeButton);
        }
    }

    /**
     * Sets everything that depends on the selected ship: max HP and HP are 100 times the ship
     * number, and the switch picks texture, damage and fire delay. Example: ship 5 gets 500 HP, 60
     * damage and a 100 ms fire delay. A number outside 1 to 6 leaves the textures null and damage
     * 0.
     */
    @Override
    public void show() {
        androidInterface.hideBannerAd();

        if (pref.isMusicEnabled()) {
            LoadingScreen.gameMusic.play();
            // Music is only started if enabled; looping is set here, so music started later in
            // render relies on this call having run.
            LoadingScreen.gameMusic.setLooping(true);
        }

        player.hp = 100 * pref.getSelectedShip();
        playerHPGuage = 100 * pref.getSelectedShip();
        player.firePower = pref.getSelectedShip();

        switch (pref.getSelectedShip()){
            case 1:
                playerTexture = LoadingScreen.playerWhite;
                life.setTexture(LoadingScreen.lifeWhite);
                damage = 20;
                fireTexture = LoadingScreen.yellowFire;
                fireDelay = 150;
                break;
            case 2:
                playerTexture = LoadingScreen.playerWhiteShield;
                life.setTexture(LoadingScreen.lifeWhiteShield);
                damage = 20;
                fireTexture = LoadingScreen.yellowFire;
                fireDelay = 150;
                break;
            case 3:
                playerTexture = LoadingScreen.playerBlack;
                life.setTexture(LoadingScreen.lifeBlack);
                damage = 40;
                fireTexture = LoadingScreen.aFire;
                fireDelay = 125;
                break;
            case 4:
                playerTexture = LoadingScreen.playerBlackShield;
                life.setTexture(LoadingScreen.lifeBlackShield);
                damage = 40;
                fireTexture = LoadingScreen.aFire;
                fireDelay = 125;
                break;
            case 5:
                playerTexture = LoadingScreen.playerGold;
                life.setTexture(LoadingScreen.lifeGold);
                damage = 60;
                fireTexture = LoadingScreen.bFire;
                fireDelay = 100;
                break;
            case 6:
                playerTexture = LoadingScreen.playerGoldShield;
                life.setTexture(LoadingScreen.lifeGoldShield);
                damage = 60;
                fireTexture = LoadingScreen.bFire;
                fireDelay = 100;
                break;
        }

    }

    /**
     * Nothing is released when the screen is hidden; the entity lists and timers stay as they are.
     */
    @Override
    public void hide() {

    }

    /**
     * The textures used here belong to LoadingScreen and are not disposed by this screen.
     */
    @Override
    public void dispose() {

    }

    /**
     * Drawing uses game.camera and fixed coordinates, so nothing is recomputed on resize.
     */
    @Override
    public void resize(int width, int height) {

    }

    /**
     * Called by libGDX when the app loses focus. It does the same as the pause button but skips
     * the deadTimeRecorded check, so it moves to PAUSED from any state, DEAD included.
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


        for (Shooter s : shooters){
            s.pauseTime = TimeUtils.millis();
        }
        for (Enemy e : enemies){
            e.pauseTime= TimeUtils.millis();
        }
        for (RedUFO ufo : redUFOs){
            ufo.pauseTime = TimeUtils.millis();
        }
        for (GreenUFO ufo : greenUFOs){
            ufo.pauseTime = TimeUtils.millis();
        }
        for (BlueUFO ufo : blueUFOs){
            ufo.pauseTime = TimeUtils.millis();
        }
    }

    /**
     * Nothing happens on resume; the game stays in PAUSED until the play button is released, and
     * that is where the timers get their unpause stamps.
     */
    @Override
    public void resume() {

    }
}
