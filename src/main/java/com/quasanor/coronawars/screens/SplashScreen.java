/*
 * Plays two fade-ins in sequence and then opens the menu. The libGDX logo is shown first in a band
 * one fifth of the screen high, placed two fifths up. When its alpha passes 0.9, the same sprite
 * switches to the full-screen logo and starts again from 0. When that passes 0.9, a MenuScreen
 * with flag 1 takes over.
 */
package com.quasanor.coronawars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.quasanor.coronawars.CoronaWars;
import com.quasanor.coronawars.utils.AndroidInterface;

public class SplashScreen implements Screen{

    final CoronaWars game;
    AndroidInterface androidInterface;
    Sprite logo;
    Texture libgdx, myLogo;
    float gdxAlpha = 0f;
    long hazzardPeak;

    public SplashScreen(final CoronaWars game, final AndroidInterface androidInterface) {
        this.game = game;
        this.androidInterface = androidInterface;
        this.libgdx = LoadingScreen.libgdx;
        this.logo = new Sprite(libgdx);
        this.logo.setSize(game.w, game.h/5f);
        this.logo.setPosition(0, game.h * 2f / 5f);
        this.myLogo = LoadingScreen.logo;
    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0.5f, 0.5f, 0.5f, 0.5f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        logo.setAlpha(gdxAlpha);
        game.batch.begin();
        logo.draw(game.batch);
        game.batch.end();
        // Alpha grows by a fixed 0.005 per frame regardless of delta, so each stage takes about
        // 181 frames, about 3 seconds at 60 frames per second.
        gdxAlpha += 0.005;
        if(gdxAlpha > 0.9) {
            // Identity checks against the two texture fields tell which stage is running.
            if(logo.getTexture() == libgdx) {
                logo.setTexture(myLogo);
                logo.setSize(game.w, game.h);
                logo.setPosition(0, 0);
                gdxAlpha = 0;
            }
            else if(logo.getTexture() == myLogo) {
                game.setScreen(new MenuScreen(game, androidInterface, 1));
            }
        }

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {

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
