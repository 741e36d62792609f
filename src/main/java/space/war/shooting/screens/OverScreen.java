/*
 * Shows the results of a finished run that were passed to the constructor: score, coins collected,
 * level and enemies destroyed. They are drawn over a background with home and retry buttons. A
 * SelectUIController is made the only input processor, and render reads its pressed and released
 * flags after drawing. Held buttons switch to pressed textures. Home stops the game-over music and
 * returns to MenuScreen with cause 1, and retry starts a new GameScreen. show loops the game-over
 * music only when the music preference is on.
 */
package space.war.shooting.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;

import com.quasanor.coronawars.CoronaWars;
import space.war.shooting.actor.buttons.HomeButton;
import space.war.shooting.actor.buttons.RetryButton;
import space.war.shooting.utils.AndroidInterface;
import space.war.shooting.utils.AppPreferences;
import space.war.shooting.utils.SelectUIController;

public class OverScreen implements Screen {
    
    final CoronaWars game;
    AndroidInterface androidInterface;

    AppPreferences pref;

    int score;
    int coins;
    int level;
    int enemiesKilled;
    
    Sprite homeButton;
    Sprite retryButton;
    
    SelectUIController controller;
    
    public OverScreen(final CoronaWars gam, AndroidInterface android, int sc, int co, int lvl, int enKi){
        game = gam;
        androidInterface = android;

        pref = new AppPreferences();

        score = sc;
        coins = co;
        level = lvl;
        enemiesKilled = enKi;
        
        homeButton = new Sprite(LoadingScreen.homeButton);
        homeButton.setPosition(HomeButton.xSelect, HomeButton.ySelect);
        homeButton.setSize(HomeButton.width, HomeButton.height);
        
        retryButton = new Sprite(LoadingScreen.retryButton);
        retryButton.setPosition(RetryButton.x, RetryButton.y);
        retryButton.setSize(RetryButton.width, RetryButton.height);
        
        controller = new SelectUIController(game);
        Gdx.input.setInputProcessor(controller);
    }

    @Override
    public void render(float delta){
        androidInterface.showInterstitialAd();
        
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        game.camera.update();
        game.batch.setProjectionMatrix(game.camera.combined);
        // game.font is shared, and the menu's blinking prompt can leave its alpha at 0, so it is
        // reset to opaque white before drawing.
        game.font.setColor(1,1,1,1);
        game.batch.begin();
        
        game.batch.draw(LoadingScreen.background, 0, 0, game.w, game.h);
        
        homeButton.draw(game.batch);
        retryButton.draw(game.batch);
        
        game.font.draw(game.batch, "GAME OVER", 200, 700);
        game.font.draw(game.batch, "SCORE   :   " + Integer.toString(score), 100, 500);
        game.font.draw(game.batch, "COINS COLLECTED   :   " + Integer.toString(coins), 100, 400);
        game.font.draw(game.batch, "LEVEL   :   " + Integer.toString(level), 100, 300);
        game.font.draw(game.batch, "ENEMIES DESTROYED   :   " + Integer.toString(enemiesKilled), 100, 200);
        
        // The banner appears only when the score is strictly greater than the stored high score,
        // so an equal score shows nothing.
        if(score > pref.getHighScore()){
            game.scoreFont.draw(game.batch, "NEW HIGH SCORE", 200, 50); 
        }
        
        game.batch.end();
        
        if(controller.homeIsReleased){
            LoadingScreen.overMusic.stop();
            // Cause 1 makes the menu's overlay start fully opaque and fade in over about 20
            // frames.
            game.setScreen(new MenuScreen(game, androidInterface, 1));
        }
        if(controller.homeIsPressed){
            homeButton.setTexture(LoadingScreen.homePressed);
        }
        else{
            homeButton.setTexture(LoadingScreen.homeButton);
        }
        
        if(controller.retryIsReleased){
            // The game-over music is not stopped on this path.
            game.setScreen(new GameScreen(game, androidInterface));
        }
        if(controller.retryIsPressed){
            retryButton.setTexture(LoadingScreen.retryPressed);
        }
        else{
            retryButton.setTexture(LoadingScreen.retryButton);
        }
        
    }

    @Override
    public void resize(int width, int height){
        
    }

    @Override
    public void show(){
        if(pref.isMusicEnabled()){
            LoadingScreen.overMusic.play();
            LoadingScreen.overMusic.setLooping(true);
        }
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
