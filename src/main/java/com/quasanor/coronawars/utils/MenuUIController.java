/*
 * Turns raw touch events on the main menu into per-button pressed and released flags that other
 * code polls. Each handler unprojects the touch through the game's camera and tests it against the
 * static bounds of the music, sound, share, coins and ship buttons. A touch that hits none of them
 * counts as a press on the screen itself. touchDown marks presses, touchDragged cancels a press
 * once the finger leaves that area, and touchUp marks a release only for an area that is still
 * pressed, so a tap counts only when it starts and ends on the same target.
 */
package com.quasanor.coronawars.utils;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector3;
import com.quasanor.coronawars.CoronaWars;
import com.quasanor.coronawars.actor.buttons.CoinsButton;
import com.quasanor.coronawars.actor.buttons.MusicButton;
import com.quasanor.coronawars.actor.buttons.ShareButton;
import com.quasanor.coronawars.actor.buttons.ShipButton;
import com.quasanor.coronawars.actor.buttons.SoundButton;

public class MenuUIController extends InputAdapter {
    final CoronaWars game;

    /**
     * These flags are public so other code can poll them; this class only ever sets the released
     * flags to true and never clears them.
     */
    public boolean musicIsPressed, soundIsPressed, shareIsPressed, coinsIsPressed, shipIsPressed, screenIsPressed;
    public boolean musicIsReleased, soundIsReleased, shareIsReleased, coinsIsReleased, shipIsReleased, screenIsReleased, creditsIsPressed, creditsIsReleased, highscoreIsPressed, highscoreIsReleased;

    public MenuUIController (CoronaWars gam) { this.game = gam; }


    @Override
    public boolean touchDown(int x, int y, int pointer, int but){

        // The touch arrives in screen pixels, and unprojecting it through the game's camera gives
        // world coordinates in the same space as the button bounds.
        Vector3 click = new Vector3(x,y,0);
        game.camera.unproject(click);

        // screenIsPressed is set only when the touch misses all five button areas, so a tap on a
        // button never also counts as a tap on the background.
        if(!MusicButton.boundMenu.contains(click.x, click.y) && !SoundButton.boundMenu.contains(click.x, click.y) &&
                !CoinsButton.bound.contains(click.x,click.y) && !ShareButton.bound.contains(click.x,click.y) && !ShipButton.bound.contains(click.x,click.y) ) {
            screenIsPressed = true;
        }
        // These are independent ifs rather than else-if, so if two areas overlapped, one touch
        // would press both.
        if(MusicButton.boundMenu.contains(click.x, click.y)) musicIsPressed = true;
        if(SoundButton.boundMenu.contains(click.x, click.y)) soundIsPressed = true;
        if(ShareButton.bound.contains(click.x,click.y)) shareIsPressed = true;
        if(CoinsButton.bound.contains(click.x,click.y)) coinsIsPressed = true;
        if(ShipButton.bound.contains(click.x,click.y)) shipIsPressed = true;


        // Returning false leaves the event unhandled, so other input processors may still receive
        // it.
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int but) {

        Vector3 click = new Vector3(x,y,0);
        game.camera.unproject(click);

        if(!MusicButton.boundMenu.contains(click.x, click.y) && !SoundButton.boundMenu.contains(click.x, click.y)
                && !CoinsButton.bound.contains(click.x,click.y) && !ShareButton.bound.contains(click.x,click.y)
                && !ShipButton.bound.contains(click.x,click.y) && screenIsPressed) screenIsReleased = true;
        // A release needs both the lift point inside the area and a press that is still set. For
        // example, touch down on music, drag out (which clears the press), drag back in and lift:
        // musicIsReleased stays false.
        if(MusicButton.boundMenu.contains(click.x, click.y) && musicIsPressed) musicIsReleased = true;
        if(SoundButton.boundMenu.contains(click.x, click.y) && soundIsPressed) soundIsReleased = true;
        if(ShareButton.bound.contains(click.x,click.y) && shareIsPressed) shareIsReleased = true;
        if(CoinsButton.bound.contains(click.x,click.y) && coinsIsPressed) coinsIsReleased = true;
        if(ShipButton.bound.contains(click.x,click.y) && shipIsPressed) shipIsReleased = true;

        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {

        Vector3 click = new Vector3(x,y,0);
        game.camera.unproject(click);

        // Dragging off a button drops its press, so lifting the finger somewhere else releases
        // nothing. Dragging onto any button drops a screen press the same way.
        if(!MusicButton.boundMenu.contains(click.x, click.y)) {musicIsPressed = false;} else {screenIsPressed = false;}
        if(!SoundButton.boundMenu.contains(click.x, click.y)) {soundIsPressed = false;} else {screenIsPressed = false;}
        if(!ShareButton.bound.contains(click.x, click.y)) {shareIsPressed = false; } else {screenIsPressed = false;}
        if(!CoinsButton.bound.contains(click.x, click.y)) {coinsIsPressed = false;} else {screenIsPressed = false;}
        if(!ShipButton.bound.contains(click.x, click.y)) {shipIsPressed = false;  } else {screenIsPressed = false;}

        return false;
    }
}
