/*
 * Turns touches during play into pressed and released flags for the pause, play, music, sound,
 * revive, all-fire, shield and home buttons. Each handler maps the touch into world coordinates
 * through the shared camera and tests it against static bounds, using the boundGame rectangle for
 * music, sound and home and the plain bound for the rest. Touch down marks a press, a drag off a
 * button removes it, and lifting inside a still-pressed button sets its released flag. A drag that
 * wanders off and back onto a button does not restore its press.
 */
package space.war.shooting.utils;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector3;

import com.quasanor.coronawars.CoronaWars;
import space.war.shooting.actor.buttons.AllFireButton;
import space.war.shooting.actor.buttons.HomeButton;
import space.war.shooting.actor.buttons.MusicButton;
import space.war.shooting.actor.buttons.PauseButton;
import space.war.shooting.actor.buttons.PlayButton;
import space.war.shooting.actor.buttons.ReviveButton;
import space.war.shooting.actor.buttons.ShieldButton;
import space.war.shooting.actor.buttons.SoundButton;

public class UIController extends InputAdapter {

    final CoronaWars game;

    /**
     * Each becomes true only in touchDown and false only in touchDragged; touchUp reads them but
     * does not clear them.
     */
    public boolean pauseIsPressed;
    public boolean playIsPressed;
    public boolean musicIsPressed;
    public boolean soundIsPressed;
    public boolean reviveIsPressed;
    public boolean allFireIsPressed;
    public boolean shieldIsPressed;
    public boolean homeIsPressed;

    /**
     * Only set to true in this class and never reset here, so each stays true after its tap until
     * something else clears it.
     */
    public boolean pauseIsReleased;
    public boolean playIsReleased;
    public boolean musicIsReleased;
    public boolean soundIsReleased;
    public boolean reviveIsReleased;
    public boolean allFireIsReleased;
    public boolean shieldIsReleased;
    public boolean homeIsReleased;

    public UIController(CoronaWars game) {
        this.game = game;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        Vector3 touch = new Vector3(screenX, screenY, 0);
        // unproject overwrites the vector with world coordinates; the bounds are tested in that
        // space, not in raw pixels.
        game.camera.unproject(touch);

        // Pause and play are tested independently, so if their rectangles overlap one touch
        // presses both; pointer and mouse button play no part.
        if (PauseButton.bound.contains(touch.x, touch.y)) {
            pauseIsPressed = true;
        }
        if (PlayButton.bound.contains(touch.x, touch.y)) {
            playIsPressed = true;
        }
        if (MusicButton.boundGame.contains(touch.x, touch.y)) {
            musicIsPressed = true;
        }
        if (SoundButton.boundGame.contains(touch.x, touch.y)) {
            soundIsPressed = true;
        }
        if (ReviveButton.bound.contains(touch.x, touch.y)) {
            reviveIsPressed = true;
        }
        if (AllFireButton.bound.contains(touch.x, touch.y)) {
            allFireIsPressed = true;
        }
        if (ShieldButton.bound.contains(touch.x, touch.y)) {
            shieldIsPressed = true;
        }
        if (HomeButton.boundGame.contains(touch.x, touch.y)) {
            homeIsPressed = true;
        }
        // False marks the touch as unhandled, so it keeps moving down an input chain.
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        Vector3 touch = new Vector3(screenX, screenY, 0);
        game.camera.unproject(touch);

        // Example: press pause and lift on pause sets pauseIsReleased; press pause and lift on the
        // shield button sets nothing, because shieldIsPressed was never set and the lift is
        // outside pause.
        if (PauseButton.bound.contains(touch.x, touch.y)) {
            if (pauseIsPressed) {
                pauseIsReleased = true;
            }
        }
        if (PlayButton.bound.contains(touch.x, touch.y)) {
            if (playIsPressed) {
                playIsReleased = true;
            }
        }
        if (MusicButton.boundGame.contains(touch.x, touch.y)) {
            if (musicIsPressed) {
                musicIsReleased = true;
            }
        }
        if (SoundButton.boundGame.contains(touch.x, touch.y)) {
            if (soundIsPressed) {
                soundIsReleased = true;
            }
        }
        if (ReviveButton.bound.contains(touch.x, touch.y)) {
            if (reviveIsPressed) {
                reviveIsReleased = true;
            }
        }
        if (AllFireButton.bound.contains(touch.x, touch.y)) {
            if (allFireIsPressed) {
                allFireIsReleased = true;
            }
        }
        if (ShieldButton.bound.contains(touch.x, touch.y)) {
            if (shieldIsPressed) {
                shieldIsReleased = true;
            }
        }
        if (HomeButton.boundGame.contains(touch.x, touch.y)) {
            if (homeIsPressed) {
                homeIsReleased = true;
            }
        }
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        Vector3 touch = new Vector3(screenX, screenY, 0);
        game.camera.unproject(touch);

        // Any drag point outside a button drops its press at once, even a small slip, so the
        // following lift on that button cannot count.
        if (!PauseButton.bound.contains(touch.x, touch.y)) {
            pauseIsPressed = false;
        }
        if (!PlayButton.bound.contains(touch.x, touch.y)) {
            playIsPressed = false;
        }
        if (!MusicButton.boundGame.contains(touch.x, touch.y)) {
            musicIsPressed = false;
        }
        if (!SoundButton.boundGame.contains(touch.x, touch.y)) {
            soundIsPressed = false;
        }
        if (!ReviveButton.bound.contains(touch.x, touch.y)) {
            reviveIsPressed = false;
        }
        if (!AllFireButton.bound.contains(touch.x, touch.y)) {
            allFireIsPressed = false;
        }
        if (!ShieldButton.bound.contains(touch.x, touch.y)) {
            shieldIsPressed = false;
        }
        if (!HomeButton.boundGame.contains(touch.x, touch.y)) {
            homeIsPressed = false;
        }
        return false;
    }
}
