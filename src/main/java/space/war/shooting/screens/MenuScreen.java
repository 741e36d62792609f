/*
 * Runs the main menu: each frame it draws a falling star field, a blinking prompt, the coin count,
 * high score and buttons, then turns the flags set by a MenuUIController into actions. The
 * constructor makes that controller the only input receiver, builds button sprites from textures
 * held statically by LoadingScreen, and records startTime. startTime drives the timed intro: a
 * blank overlay that starts fading after 500 ms, and stars that fall fast and stay hidden for the
 * first 2000 ms. The music and sound toggles go through AppPreferences, so the stored setting
 * decides each icon. show starts the menu music when enabled and asks for a banner ad.
 */
package space.war.shooting.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

import com.quasanor.coronawars.CoronaWars;
import space.war.shooting.actor.Star;
import space.war.shooting.actor.buttons.CoinsButton;
import space.war.shooting.actor.buttons.MusicButton;
import space.war.shooting.actor.buttons.ShareButton;
import space.war.shooting.actor.buttons.ShipButton;
import space.war.shooting.actor.buttons.SoundButton;
import space.war.shooting.utils.AndroidInterface;
import space.war.shooting.utils.AppPreferences;
import space.war.shooting.utils.MenuUIController;

import java.util.Iterator;

public class MenuScreen implements Screen {
    
    final CoronaWars game;
    AndroidInterface androidInterface;
    /**
     * Starts at 0, so the first render always spawns a star; spawnStars then resets it, giving at
     * most one new star per 100 ms.
     */
    long lastStarTime;

    AppPreferences pref;

    InputMultiplexer multiplexer;
    MenuUIController uiController;

    Texture blankTexture;
    float blankAlpha;
    Sprite blankSprite;
    
    Sprite shipButton;
    Sprite shareButton;
    Sprite coinsButton;
    Sprite musicButton;
    Sprite soundButton;
    
    float textAlpha;
    
    Array<Star> stars;
    long startTime;
    
    public MenuScreen(final CoronaWars gam, AndroidInterface android, int cause){
        game = gam;
        androidInterface = android;

        pref = new AppPreferences();

        multiplexer = new InputMultiplexer();
        uiController = new MenuUIController(game);
        multiplexer.addProcessor(uiController);
        // Replaces whatever input processor the previous screen installed, so only uiController
        // receives touches here.
        Gdx.input.setInputProcessor(multiplexer);
        
        blankTexture = LoadingScreen.blank;
        blankAlpha = 1;
        blankSprite = new Sprite(blankTexture);
        blankSprite.setPosition(0, 0);
        blankSprite.setSize(game.w, game.h);
        // A cause of 0 starts the overlay at 0.2 alpha, so it fades out after 4 steps; any other
        // cause starts it fully opaque, needing about 20 steps.
        if(cause == 0){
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
        
        // The music and sound icons start from the stored preference; render picks them again from
        // the same preference on every frame the button is not held.
        musicButton = new Sprite(pref.isMusicEnabled() ? LoadingScreen.musicEnabled : LoadingScreen.musicDisabled);
        musicButton.setPosition(MusicButton.xMenu, MusicButton.yMenu);
        musicButton.setSize(MusicButton.width, MusicButton.height);
        
        soundButton  = new Sprite(pref.isSoundEffectsEnabled() ? LoadingScreen.soundEnabled : LoadingScreen.soundDisabled);
        soundButton.setPosition(SoundButton.xMenu, SoundButton.yMenu);
        soundButton.setSize(SoundButton.width, SoundButton.height);
        
        textAlpha = 0;

        stars = new Array<Star>();
        startTime = TimeUtils.millis();
    }

    @Override
    public void render(float delta){
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        game.camera.update();
        game.batch.setProjectionMatrix(game.camera.combined);
        game.batch.begin();
        
        // Stars are spawned and moved from the first frame but only drawn after 2000 ms, so the
        // field has already moved down the screen when it first appears.
        if(TimeUtils.millis() - startTime > 2000)
        {
            for(Star star : stars){   
                // Each star is drawn with the full star texture as its region, rotated in degrees
                // about the point given by its centerX and centerY.
                game.batch.draw(LoadingScreen.star, star.x, star.y, star.centerX, star.centerY, star.width, star.height, 1f, 1f, (float)star.rotation, 0, 0, LoadingScreen.star.getWidth(), LoadingScreen.star.getHeight(), false, false);   
            }
        }
        
        drawText(game.batch, delta);
        
        game.otherFont.draw(game.batch, Integer.toString(pref.getCoins()), 220, 780);
        // Draws only the top-left cell of the coin sheet, a quarter of its width and half its
        // height, scaled to 15 by 15 beside the count.
        game.batch.draw(LoadingScreen.coinSheet, 200, 765, 0, 0, 15, 15, 1, 1, 0, 0, 0, LoadingScreen.coinSheet.getWidth() / 4, LoadingScreen.coinSheet.getHeight() / 2, false, false);
        
        game.nameFont.draw(game.batch, "corona\n  wars", 140, 600);
        
        if(pref.getHighScore() > 0){
            game.otherFont.draw(game.batch, "HIGH SCORE  :  \n   " + Integer.toString(pref.getHighScore()), 150, 100);
        }
        
        soundButton.draw(game.batch);
        musicButton.draw(game.batch);
        shipButton.draw(game.batch);
        shareButton.draw(game.batch);
        coinsButton.draw(game.batch);
        
        // Drawn last, so the overlay covers everything beneath it until its alpha reaches zero.
        blankSprite.draw(game.batch);
        game.batch.end();
        
        // The fade drops 0.05 per frame rather than per second, so its length depends on frame
        // rate. From 1 it takes about 20 frames to fall below the 0.001 cutoff.
        if(blankAlpha > 0.001 && TimeUtils.millis() - startTime > 500){
            blankAlpha -= 0.05;
        }
        // The new alpha is set after the draw, so it shows on the next frame.
        blankSprite.setAlpha(blankAlpha);
       
        if(TimeUtils.millis() - lastStarTime > 100){
            spawnStars();
        }
        
        updateStars(delta);
        
        if(uiController.screenIsReleased){
            // The menu music is stopped before GameScreen takes over, and the same
            // AndroidInterface is passed on.
            LoadingScreen.menuMusic.stop();
            game.setScreen(new GameScreen(game, androidInterface));
        }
        
        // The pressed and released flags are both cleared after the toggle, so one release toggles
        // exactly once. Pausing rather than stopping lets play resume the track where it left off.
        if(uiController.musicIsReleased){
            if(pref.isMusicEnabled()){
                pref.setMusicEnabled(false);
                musicButton.setTexture(LoadingScreen.musicDisabled);
                LoadingScreen.menuMusic.pause();
            }
            else{
                pref.setMusicEnabled(true);
                musicButton.setTexture(LoadingScreen.musicEnabled);
                LoadingScreen.menuMusic.play();
            }
            
            uiController.musicIsPressed = false;
            uiController.musicIsReleased = false;
        }
        // The sound toggle only changes the preference and the icon, because no sound plays on
        // this screen.
        if(uiController.soundIsReleased){
            if(pref.isSoundEffectsEnabled()){
                pref.setSoundEffectsEnabled(false);
                soundButton.setTexture(LoadingScreen.soundDisabled);
            }
            else{
                pref.setSoundEffectsEnabled(true);
                soundButton.setTexture(LoadingScreen.soundEnabled);
            }
            
            uiController.soundIsPressed = false;
            uiController.soundIsReleased = false;
        }
        
        if(uiController.shipIsReleased){
            // Unlike the play path, the menu music is not stopped before ShipSelect is shown.
            game.setScreen(new ShipSelect(game, androidInterface));
        }
        if(uiController.shareIsReleased){
            // Clearing both flags after the call makes each release share the link only once.
            androidInterface.shareLink();
            uiController.shareIsPressed = false;
            uiController.shareIsReleased = false;
        }
        if(uiController.coinsIsReleased){
            // Both flags are cleared before the ad call, so the ad is requested only once per
            // release.
            uiController.coinsIsReleased = false;
            uiController.coinsIsPressed = false;
            androidInterface.showVideoAd();
        }
        
        // Textures are chosen after the toggles have run, so a button released this frame already
        // shows its new enabled or disabled icon.
        if(uiController.musicIsPressed){
            musicButton.setTexture(LoadingScreen.musicButton);
        }
        else{
            musicButton.setTexture(pref.isMusicEnabled() ? LoadingScreen.musicEnabled : LoadingScreen.musicDisabled);
        }
        
        if(uiController.soundIsPressed){
            soundButton.setTexture(LoadingScreen.soundButton);
        }
        else{
            soundButton.setTexture(pref.isSoundEffectsEnabled() ? LoadingScreen.soundEnabled : LoadingScreen.soundDisabled);
        }
        
        if(uiController.shipIsPressed){
            shipButton.setTexture(LoadingScreen.shipClicked);
        }
        else{
            shipButton.setTexture(LoadingScreen.shipButton);
        }
        
        if(uiController.coinsIsPressed){
            coinsButton.setTexture(LoadingScreen.coinsClicked);
        }
        else{
            coinsButton.setTexture(LoadingScreen.coinsButton);
        }
        
        if(uiController.shareIsPressed){
            shareButton.setTexture(LoadingScreen.shareClicked);
        }
        else{
            shareButton.setTexture(LoadingScreen.shareButton);
        }
    }
    
    /**
     * Adds a star at a random x across the width on the top edge, y equal to game.h. It takes two
     * random whole numbers from 0 to 19 and a random angle below 360.
     */
    public void spawnStars(){
        Star star = new Star((float)(Math.random() * game.w), game.h, (int)(Math.random() * 20), (int)(Math.random() * 20), (float)(Math.random() * 360));
        
        stars.add(star);
        
        lastStarTime = TimeUtils.millis(); 
    }
    
    /**
     * Moves each star down by Star.moveAmount per second, plus 600 per second during the first
     * 2000 ms. A star is dropped once it is below minus half the screen height; if game.h were
     * 800, that is below -400. Removal goes through the iterator because the array is being
     * walked.
     */
    public void updateStars(float delta){
        for(Iterator<Star> iter = stars.iterator(); iter.hasNext();){
            Star star = iter.next();
            // stars fall faster during the intro
            if(TimeUtils.millis() - startTime < 2000){
                star.y -= 600 * delta;
            }
            star.y -= Star.moveAmount * delta;

            if(star.y < -game.h / 2f){
                iter.remove();
            }
            
        }
    }
    
    /**
     * textAlpha grows by 2 per second. The absolute sine of it is rounded to 0 or 1, so the prompt
     * blinks instead of fading: it is visible while the absolute sine is at least 0.5. That is two
     * thirds of each cycle of about 1.57 seconds.
     */
    public void drawText(SpriteBatch batch, float delta){
        textAlpha += delta * 2;
        // This leaves the shared game.font colour with an alpha of 0 or 1 after the menu.
        game.font.setColor(1, 1, 1, Math.round(Math.abs((float)Math.sin(textAlpha))));
        game.font.draw(batch, "TAP ANYWHERE TO PLAY", 140, 350);
    }

    @Override
    public void resize(int width, int height){
        
    }

    @Override
    public void show(){
        
        // Looping is set only when music is enabled, and the banner ad is requested every time the
        // screen is shown.
        if(pref.isMusicEnabled()){
            LoadingScreen.menuMusic.play();
            LoadingScreen.menuMusic.setLooping(true);
        }
        
        androidInterface.showBannerAd();
    }

    @Override
    public void hide(){
        
    }

    @Override
    public void pause(){
        
    }

    @Override
    public void resume(){
        
    }

    @Override
    public void dispose(){
        
    }
    
}
