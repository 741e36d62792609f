/*
 * Turns touches during gameplay into per-button pressed and released flags that other code polls.
 * Each handler unprojects the touch through the game's camera and checks it against the static
 * in-game bounds of the pause, play, music, sound, revive, all-fire, shield and home buttons.
 * touchDown sets presses, touchDragged cancels a press once the finger leaves its area, and
 * touchUp sets a release only where the press still holds. Each release therefore marks a complete
 * tap that never left its button.
 */
package com.quasanor.coronawars.utils;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector3;
import com.quasanor.coronawars.CoronaWars;
import com.quasanor.coronawars.actor.buttons.AllFireButton;
import com.quasanor.coronawars.actor.buttons.HomeButton;
import com.quasanor.coronawars.actor.buttons.MusicButton;
import com.quasanor.coronawars.actor.buttons.PauseButton;
import com.quasanor.coronawars.actor.buttons.PlayButton;
import com.quasanor.coronawars.actor.buttons.ReviveButton;
import com.quasanor.coronawars.actor.buttons.ShieldButton;
import com.quasanor.coronawars.actor.buttons.SoundButton;

public class UIController extends InputAdapter {
    final CoronaWars game;

    // pressed
    public boolean pauseIsPressed, musicIsPressed, soundIsPressed, playIsPressed, reviveIsPressed, allFireIsPressed, shieldIsPressed, homeIsPressed;
    // released
    public boolean pauseIsReleased, musicIsReleased, soundIsReleased, playIsReleased, reviveIsReleased, allFireIsReleased, shieldIsReleased, homeIsReleased;

    public UIController(CoronaWars gam) {this.game = gam;}

    /**
     * The pointer and button arguments are ignored in all three handlers, so every finger and
     * mouse button drives the same flags.
     */
    @Override
    public boolean touchDown(int x, int y, int pointer, int but){
        Vector3 click = new Vector3(x,y,0);
        game.camera.unproject(click);

        if(PauseButton.bound.contains(click.x, click.y)) pauseIsPressed = true;
        if(PlayButton.bound.contains(click.x, click.y)) playIsPressed = true;
        // Music, sound and home use their in-game bounds, which are separate from the menu and
        // selection bounds used by the other controllers.
        if(MusicButton.boundGame.contains(click.x,click.y)) musicIsPressed = true;
        if(SoundButton.boundGame.contains(click.x, click.y)) soundIsPressed = true;
        if(ReviveButton.bound.contains(click.x,click.y)) reviveIsPressed = true;
        if(AllFireButton.bound.contains(click.x, click.y)) allFireIsPressed = true;
        if(ShieldButton.bound.contains(click.x,click.y)) shieldIsPressed = true;
        if(HomeButton.boundGame.contains(click.x,click.y)) homeIsPressed = true;

        // Returning false marks the touch as unhandled, so other input processors can still react
        // to it.
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int but) {
        Vector3 click = new Vector3(x,y,0);
        game.camera.unproject(click);

        // Pressed flags are not cleared on lift, so after a tap they stay set until a later drag
        // leaves the area. This class only ever sets released flags to true.
        if(PauseButton.bound.contains(click.x, click.y) && pauseIsPressed) pauseIsReleased = true;
        if(PlayButton.bound.contains(click.x, click.y) && playIsPressed) playIsReleased = true;
        if(MusicButton.boundGame.contains(click.x,click.y) && musicIsPressed)musicIsReleased = true;
        if(SoundButton.boundGame.contains(click.x,click.y) && soundIsPressed ) soundIsReleased = true;
        if(ReviveButton.bound.contains(click.x,click.y) && reviveIsPressed) reviveIsReleased = true;
        if(AllFireButton.bound.contains(click.x,click.y) && allFireIsPressed) allFireIsReleased = true;
        if(ShieldButton.bound.contains(click.x,click.y) && shieldIsPressed) shieldIsReleased = true;
        if(HomeButton.boundGame.contains(click.x,click.y) && homeIsPressed) homeIsReleased = true;

        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        Vector3 click = new Vector3(x,y,0);
        game.camera.unproject(click);

        // A single drag event outside an area cancels its press for good, since only a new
        // touchDown sets it again.
        if(!PauseButton.bound.contains(click.x, click.y)) {pauseIsPressed = false;}
        if(!PlayButton.bound.contains(click.x, click.y)) {playIsPressed = false;}
        if(!MusicButton.boundGame.contains(click.x, click.y)) {musicIsPressed = false;}
        if(!SoundButton.boundGame.contains(click.x, click.y)) {soundIsPressed = false;}
        if(!ReviveButton.bound.contains(click.x, click.y)) {reviveIsPressed = false;}
        if(!AllFireButton.bound.contains(click.x, click.y)) {allFireIsPressed = false;}
        if(!ShieldButton.bound.contains(click.x, click.y)) {shieldIsPressed = false;}
        if(!HomeButton.boundGame.contains(click.x, click.y)) {homeIsPressed = false;}

        return false;
    }
}
