/*
 * Plays a two-stage splash. First the libGDX logo fades in as a band across the middle, then the
 * game logo fades in over the full screen, and then MenuScreen opens with cause 1. The stage is
 * known by which texture the sprite currently holds, and gdxAlpha is reset to zero between stages.
 */
package space.war.shooting.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

import com.quasanor.coronawars.CoronaWars;
import space.war.shooting.utils.AndroidInterface;

public class SplashScreen implements Screen {

    final CoronaWars game;
    AndroidInterface androidInterface;
    long hazzardPeak;
    
    Texture libgdx;
    Sprite logo;
    Texture myLogo;
    float gdxAlpha = 0;
    
    public SplashScreen(final CoronaWars gam, AndroidInterface android){
        game = gam;
        androidInterface = android;
        libgdx = LoadingScreen.libgdx;
        logo = new Sprite(libgdx);
        // The band is one fifth of the screen high and placed at two fifths up, so it sits centred
        // vertically.
        logo.setSize(game.w, game.h / 5f);
        logo.setPosition(0, game.h * 2f / 5f);
        
        myLogo = LoadingScreen.logo;
    }

    @Override
    public void render(float delta){
        Gdx.gl.glClearColor(0.5f,0.5f,0.5f,0.5f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        logo.setAlpha(gdxAlpha);
        game.batch.begin();
        logo.draw(game.batch);
        game.batch.end();
        
        // Alpha grows 0.005 per frame, so each stage takes 181 frames to pass 0.9, about three
        // seconds at 60 frames per second.
        gdxAlpha += 0.005;
        
        // fade in the libGDX logo first, then the game logo, then go to the menu
        if(gdxAlpha > 0.9){
            // Comparing texture references works because both textures come from the same
            // LoadingScreen fields.
            if(logo.getTexture() == libgdx){
                logo.setTexture(myLogo);
                logo.setSize(game.w, game.h);
                logo.setPosition(0, 0);
                gdxAlpha = 0;
            }
            else if(logo.getTexture() == myLogo)
            {
                game.setScreen(new MenuScreen(game, androidInterface,1));
            }
        } 
    }

    @Override
    public void resize(int width, int height){
        
    }

    @Override
    public void show(){
        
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
