/*
 * Root libGDX game that holds the shared camera, sprite batch and four FreeType fonts, which
 * screens read through its public fields. create sets up a 480 by 800 y-up camera, builds the
 * fonts from bundled TTF files, and then opens the loading screen with the Android interface.
 * render passes each frame on to the current screen, and dispose frees the batch and the fonts.
 */
package com.quasanor.coronawars;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.quasanor.coronawars.screens.LoadingScreen;
import com.quasanor.coronawars.utils.AndroidInterface;

public class CoronaWars extends Game {
	public SpriteBatch batch;
	public  OrthographicCamera camera;
	public  float h;
	public  float w;
	public  BitmapFont font, nameFont, otherFont, scoreFont;
	AndroidInterface androidInterface;



	/**
	 * Keeps the platform interface so it can be passed on to the first screen.
	 */
	public CoronaWars(AndroidInterface androidInterface){
		this.androidInterface = androidInterface;
	}



	@Override
	public void create () {
		camera = new OrthographicCamera();
		// A 480 by 800 virtual view with y pointing up; w and h copy these numbers for layout
		// code.
		camera.setToOrtho(false,480, 800);
		w = 480f;
		h = 800f;
		batch = new SpriteBatch();
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/transformers.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.color = new Color(0,1,1,1);
		parameter.size = 20;
        // font is cyan at size 20.
        font = generator.generateFont(parameter);

        FreeTypeFontGenerator generator2 = new FreeTypeFontGenerator(Gdx.files.internal("fonts/transformers.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter2 = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter2.color = new Color(0,1,1,1);
		parameter2.size = 20;
		// parameter is used here, not parameter2, so otherFont gets the same cyan size-20 settings
		// as font.
		otherFont = generator2.generateFont(parameter);

		FreeTypeFontGenerator generator1 = new FreeTypeFontGenerator(Gdx.files.internal("fonts/starjedi.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter1 = new FreeTypeFontGenerator.FreeTypeFontParameter();
		// nameFont is black at size 45 with a 3-pixel cyan outline.
		parameter1.size = 45;
		parameter1.color = Color.BLACK ;
		parameter1.borderWidth = 3f;
		parameter1.borderColor = new Color(0,1,1,1);
		nameFont = generator1.generateFont(parameter1);

		FreeTypeFontGenerator generator3 = new FreeTypeFontGenerator(Gdx.files.internal("fonts/transformers.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter3 = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter3.size = 30;
		parameter3.color = Color.WHITE;
		// scoreFont is white at size 30.
		scoreFont = generator3.generateFont(parameter3);




		// The generators are only needed while glyphs are built, so they are freed once all four
		// fonts exist; the fonts remain usable.
		generator.dispose();
		generator1.dispose();
		generator2.dispose();
		generator3.dispose();

       // The loading screen gets the game and the interface, so later screens can reach both.
       setScreen(new LoadingScreen(this, androidInterface));

	}

	@Override
	public void render () {
		// Game.render draws whatever screen was last set.
		super.render();

	}
	
	@Override
	public void dispose () {
		// Only the batch and the fonts own native resources here; the camera needs no disposal.
		batch.dispose();

		font.dispose();
		otherFont.dispose();
		nameFont.dispose();
		scoreFont.dispose();
	}
}
