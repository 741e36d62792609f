/*
 * Turns libGDX keyboard and touch events into public flags and vectors that game code reads: arrow
 * and space keys set booleans while held, and touches are unprojected through the game's camera
 * into world coordinates to track movement between drag events.
 */
package space.war.shooting.utils;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import com.quasanor.coronawars.CoronaWars;

/**
 The class handles all the inputs
 When a button is clicked on input, boolean responsible for that act follows the input as long as it is pressed
 dragged follows whether the screen is being dragged or not
 */
public class Controller implements InputProcessor {
    final CoronaWars game;

    public Vector2 touch;
    public Vector2 displacement;
    public Vector2 ipos, fpos;
    public boolean leftIsPressed;
    public boolean rightIsPressed;
    public boolean upIsPressed;
    public boolean downIsPressed;
    public boolean spaceIsPressed;
    public boolean dragged;

    public boolean handIsUp;

    public Controller(final CoronaWars game) {
        this.game = game;
        touch = new Vector2();
        displacement = new Vector2();
        ipos = new Vector2();
        fpos = new Vector2();
    }

    /**
     * Keycodes 19 to 22 are the libGDX DPAD up, down, left and right constants; returning false
     * for any other key leaves it to a later input processor.
     */
    @Override
    public boolean keyDown(int keycode) {
        switch (keycode) {
            case 22:
                rightIsPressed = true;
                break;
            case 21:
                leftIsPressed = true;
                break;
            case 20:
                downIsPressed = true;
                break;
            case 19:
                upIsPressed = true;
                break;
            case Input.Keys.SPACE:
                spaceIsPressed = true;
                break;
            default:
                return false;
        }
        return true;
    }

    // follows the behavior of the buttons
    @Override
    public boolean keyUp(int keycode) {
        switch (keycode) {
            case 22:
                rightIsPressed = false;
                break;
            case 21:
                leftIsPressed = false;
                break;
            case 20:
                downIsPressed = false;
                break;
            case 19:
                upIsPressed = false;
                break;
            case Input.Keys.SPACE:
                spaceIsPressed = false;
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Prints the stored music setting on each typed character and leaves the event unhandled.
     */
    @Override
    public boolean keyTyped(char character) {
        System.out.println(new AppPreferences().isMusicEnabled());
        return false;
    }

    /**
     * Records the touch start in world coordinates so the first drag measures from here; while a
     * drag is already going on, ipos is left to touchDragged.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        Vector3 touchPos = new Vector3(screenX, screenY, 0);
        game.camera.unproject(touchPos);
        handIsUp = false;
        if (!dragged) {
            ipos.set(touchPos.x, touchPos.y);
        }
        return false;
    }

    /**
     * Clearing dragged lets the next touchDown set a fresh start point.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        dragged = false;
        handIsUp = true;
        return false;
    }

    // recorded the drag displacement of the touch
    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        Vector3 touchPos = new Vector3(screenX,  screenY, 0);
        game.camera.unproject(touchPos);
        dragged = true;
        fpos.set(touchPos.x, touchPos.y);
        // sub changes fpos in place and returns it, so displacement becomes the same object as
        // fpos; for example ipos (10,20) and a drag to (13,18) give (3,-2).
        displacement = fpos.sub(ipos);
        // Moving ipos to the current point makes each displacement the step since the last drag
        // event, not since touch down.
        ipos.set(touchPos.x, touchPos.y);
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
