/*
 * Shows the final statistics of a run, passed in through the constructor, and waits for the home
 * button to return to the menu. Input goes only to a SelectUIController. render reads its
 * homeIsPressed and homeIsReleased flags every frame, after drawing, to swap the button texture or
 * to leave. show starts the looping game-over music when music is enabled, and leaving stops it.
 */
package com.quasanor.coronawars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.quasanor.coronawars.CoronaWars;
import com.quasanor.coronawars.actor.buttons.HomeButton;
import com.quasanor.coronawars.utils.AndroidInterface;
import com.quasanor.coronawars.utils.AppPreferences;
import com.quasanor.coronawars.utils.SelectUIController;

public class OverScreen implements Screen {

    final CoronaWars game;
    AndroidInterface androidInterface;
    AppPreferences pref;
    int score, coins, level, enemiesKilled;
    Sprite homeButton;
    SelectUIController controller;

    public OverScreen(final CoronaWars game, final AndroidInterface androidInterface, int score, int coins, int level, int enemiesKilled) {
        this.game = game;
        this.androidInterface = androidInterface;
        pref = new AppPreferences();
        this.score = score;
        this.coins = coins;
        this.level = level;
        this.enemiesKilled = enemiesKilled;
        homeButton = new Sprite(LoadingScreen.homeButton);
        homeButton.setPosition(HomeButton.xSelect, HomeButton.ySelect);
        homeButton.setSize(HomeButton.width, HomeButton.height);
        controller = new SelectUIController(game);
        Gdx.input.setInputProcessor(controller);
    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.camera.update();
        game.batch.setProjectionMatrix(game.camera.combined);

        // Resets the shared font to opaque white, because the menu's blinking prompt changes its
        // alpha.
        game.font.setColor(1, 1, 1, 1f);
        game.batch.begin();

        game.batch.draw(LoadingScreen.background, 0, 0, game.w, game.h);
        homeButton.draw(game.batch);
        game.font.draw(game.batch, "GAME OVER", 200f, 700f);
        game.font.draw(game.batch, "SCORE   :   " + Integer.toString(score), 100f, 500f);
        game.font.draw(game.batch, "COINS COLLECTED   :   " + Integer.toString(coins), 100f, 400f);
        game.font.draw(game.batch, "LEVEL   :   " + Integer.toString(level), 100f, 300f);
        game.font.draw(game.batch, "ENEMIES DESTROYED   :   " + Integer.toString(enemiesKilled), 100f, 200f);
        // Only compares against the stored high score; nothing here writes the new value.
        if(score > pref.getHighScore()) {
            game.scoreFont.draw(game.batch, "NEW HIGH SCORE", 200f, 50f);
        }

        game.batch.end();

        if(controller.homeIsReleased) {
            LoadingScreen.overMusic.stop();
            // flag 1 gives the menu its full fade-in from an opaque overlay.
            game.setScreen(new MenuScreen(game, androidInterface, 1));
        }
        if(controller.homeIsPressed) {
            homeButton.setTexture(LoadingScreen.homePressed);
        }
        else {
            homeButton.setTexture(LoadingScreen.homeButton);
        }

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {
        if(pref.isMusicEnabled()) {
            LoadingScreen.overMusic.play();
            LoadingScreen.overMusic.setLooping(true);
        }
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }
}
