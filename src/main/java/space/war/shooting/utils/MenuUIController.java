/*
 * Turns touches on a menu screen into per-button pressed and released flags that other code reads.
 * Each handler maps the touch into world coordinates with the shared camera and tests it against
 * the static bounds of the music, sound, share, coins and ship buttons. A release counts only when
 * the same target was pressed first and the finger lifts still inside it, and dragging off a
 * target cancels its press. A touch that lies outside all five buttons is tracked as a press on
 * the bare screen.
 */
package space.war.shooting.utils;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector3;

import com.quasanor.coronawars.CoronaWars;
import space.war.shooting.actor.buttons.CoinsButton;
import space.war.shooting.actor.buttons.MusicButton;
import space.war.shooting.actor.buttons.ShareButton;
import space.war.shooting.actor.buttons.ShipButton;
import space.war.shooting.actor.buttons.SoundButton;

public class MenuUIController extends InputAdapter {

    final CoronaWars game;

    /**
     * Set on touch down and cleared by touchDragged once the pointer leaves its target; the
     * matching released flag is set only while this is still true.
     */
    public boolean screenIsPressed;
    public boolean musicIsPressed;
    public boolean soundIsPressed;
    public boolean shareIsPressed;
    public boolean coinsIsPressed;
    public boolean shipIsPressed;
    public boolean highscoreIsPressed;
    public boolean creditsIsPressed;

    /**
     * touchUp only ever sets these to true; nothing in this class sets them back to false.
     */
    public boolean screenIsReleased;
    public boolean musicIsReleased;
    public boolean soundIsReleased;
    public boolean shareIsReleased;
    public boolean coinsIsReleased;
    public boolean shipIsReleased;
    public boolean highscoreIsReleased;
    public boolean creditsIsReleased;

    public MenuUIController(CoronaWars game) {
        this.game = game;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // unproject rewrites this vector in place with world coordinates, which is the space the
        // static button bounds are compared in.
        Vector3 touch = new Vector3(screenX, screenY, 0);
        game.camera.unproject(touch);

        // The bare-screen press fires only when the point is in none of the five rectangles, so
        // tapping a button never also counts as a screen tap.
        if (!MusicButton.boundMenu.contains(touch.x, touch.y) &&
                !SoundButton.boundMenu.contains(touch.x, touch.y) &&
                !CoinsButton.bound.contains(touch.x, touch.y) &&
                !ShareButton.bound.contains(touch.x, touch.y) &&
                !ShipButton.bound.contains(touch.x, touch.y)) {
            screenIsPressed = true;
        }
        // These tests are separate ifs rather than else-ifs, so a point inside two overlapping
        // bounds marks both buttons; pointer and button are ignored, so any finger or mouse button
        // counts.
        if (MusicButton.boundMenu.contains(touch.x, touch.y)) {
            musicIsPressed = true;
        }
        if (SoundButton.boundMenu.contains(touch.x, touch.y)) {
            soundIsPressed = true;
        }
        if (ShareButton.bound.contains(touch.x, touch.y)) {
            shareIsPressed = true;
        }
        if (CoinsButton.bound.contains(touch.x, touch.y)) {
            coinsIsPressed = true;
        }
        if (ShipButton.bound.contains(touch.x, touch.y)) {
            shipIsPressed = true;
        }

        // Returning false leaves the event unhandled, so an InputMultiplexer would still pass it
        // on to later processors.
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        Vector3 touch = new Vector3(screenX, screenY, 0);
        game.camera.unproject(touch);

        if (!MusicButton.boundMenu.contains(touch.x, touch.y) &&
                !SoundButton.boundMenu.contains(touch.x, touch.y) &&
                !CoinsButton.bound.contains(touch.x, touch.y) &&
                !ShareButton.bound.contains(touch.x, touch.y) &&
                !ShipButton.bound.contains(touch.x, touch.y)) {
            // Example: press on empty space and lift on empty space sets screenIsReleased; press
            // on coins and lift on empty space sets nothing, because screenIsPressed was never
            // set.
            if (screenIsPressed) {
                screenIsReleased = true;
            }
        }
        if (MusicButton.boundMenu.contains(touch.x, touch.y)) {
            if (musicIsPressed) {
                musicIsReleased = true;
            }
        }
        if (SoundButton.boundMenu.contains(touch.x, touch.y)) {
            if (soundIsPressed) {
                soundIsReleased = true;
            }
        }
        if (ShareButton.bound.contains(touch.x, touch.y)) {
            if (shareIsPressed) {
                shareIsReleased = true;
            }
        }
        if (CoinsButton.bound.contains(touch.x, touch.y)) {
            if (coinsIsPressed) {
                coinsIsReleased = true;
            }
        }
        if (ShipButton.bound.contains(touch.x, touch.y)) {
            if (shipIsPressed) {
                shipIsReleased = true;
            }
        }

        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        Vector3 touch = new Vector3(screenX, screenY, 0);
        game.camera.unproject(touch);

        // Each test clears its button's press when the pointer is outside and otherwise cancels
        // the bare-screen press, so dragging from empty space onto music clears screenIsPressed
        // for good, even if the drag returns to empty space.
        if (!MusicButton.boundMenu.contains(touch.x, touch.y)) {
            musicIsPressed = false;
        } else {
            screenIsPressed = false;
        }
        if (!SoundButton.boundMenu.contains(touch.x, touch.y)) {
            soundIsPressed = false;
        } else {
            screenIsPressed = false;
        }
        if (!ShareButton.bound.contains(touch.x, touch.y)) {
            shareIsPressed = false;
        } else {
            screenIsPressed = false;
        }
        if (!CoinsButton.bound.contains(touch.x, touch.y)) {
            coinsIsPressed = false;
        } else {
            screenIsPressed = false;
        }
        if (!ShipButton.bound.contains(touch.x, touch.y)) {
            shipIsPressed = false;
        } else {
            screenIsPressed = false;
        }
        return false;
    }
}
