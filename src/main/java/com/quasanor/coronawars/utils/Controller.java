package com.quasanor.coronawars.utils;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.quasanor.coronawars.CoronaWars;

/* Controller Class to control keys, screen taps
*  The screen tap position is taken here and turned into a drag displacement.
*  Keys are enabled to test the game in the desktop */
public class Controller implements InputProcessor {

    // Declare direction booleans to move the ship
    public boolean leftIsPressed, rightIsPressed, upIsPressed, downIsPressed;

    // Declare action button to be able to make shots through desktop = SPACE
    public boolean spaceIsPressed, dragged, handIsUp;
    public Vector2 ipos, fpos, displacement, touch;
    final CoronaWars game;


    public Controller(CoronaWars gam) {
        game = gam;
        touch = new Vector2();
        displacement = new Vector2();
        ipos = new Vector2();
        fpos = new Vector2();
    }

    /* Public boolean to change values realizing
       if certain key is pressed or not */
    public boolean keyDown(int keycode) {
        // Only the five listed keys report true; every other key is left unhandled.
        boolean keyProcessed = false;
        switch (keycode) {
            case Input.Keys.LEFT:
                leftIsPressed = true;
                keyProcessed = true;
                break;
            case Input.Keys.RIGHT:
                rightIsPressed = true;
                keyProcessed = true;
                break;
            case Input.Keys.UP:
                upIsPressed = true;
                keyProcessed = true;
                break;
            case Input.Keys.DOWN:
                downIsPressed = true;
                keyProcessed = true;
                break;
            case Input.Keys.SPACE:
                spaceIsPressed = true;
                keyProcessed = true;
                break;
        }
        return keyProcessed;

    }

    // Public boolean to unpressed a key
    public boolean keyUp(int keycode) {
        boolean keyProcessed = false;
        switch (keycode) {
            case Input.Keys.LEFT:
                leftIsPressed = false;
                keyProcessed = true;
                break;
            case Input.Keys.RIGHT:
                rightIsPressed = false;
                keyProcessed = true;
                break;
            case Input.Keys.UP:
                upIsPressed = false;
                keyProcessed = true;
                break;
            case Input.Keys.DOWN:
                downIsPressed = false;
                keyProcessed = true;
                break;
            case Input.Keys.SPACE:
                spaceIsPressed = false;
                keyProcessed = true;
                break;
        }
        return keyProcessed;
    }

    @Override
    public boolean keyTyped(char character) {
        // Print whether the user has activated the music
        System.out.println(new AppPreferences().isMusicEnabled());
        return false;
    }

    // Touch down stores the initial tap position; dragging then gives the
    // displacement since the last position, which is used to move the ship.
    public boolean touchDown(int x_position, int y_position, int pointer, int button) {

        // Create a vector 3 to convert the screen tap into game world coordinates
        Vector3 vect = new Vector3(x_position, y_position, 0);
        // unproject turns screen pixels, with y pointing down, into the world coordinates of
        // game.camera, so ipos and fpos are in world units.
        game.camera.unproject(vect);
        // x, y position are the direct coordinates in the screen of the tap during the game
        handIsUp = false;
        // While a drag is under way, a new touchDown leaves ipos alone and the last drag point
        // stays the start. A new start point is only taken after touchUp.
        if (!dragged)
            ipos.set(vect.x, vect.y);

        // Returning false leaves the touch unconsumed for any other input processor.
        return false;

    }

    @Override
    public boolean touchUp(int x_position, int y_position, int pointer, int button) {
        // Clearing dragged lets the next touchDown set a fresh start point.
        dragged = false;
        handIsUp = true;
        return false;
    }

    @Override
    public boolean touchDragged(int x_position, int y_position, int pointer) {

        Vector3 vect = new Vector3(x_position, y_position, 0);
        game.camera.unproject(vect);
        dragged = true;
        fpos.set(vect.x, vect.y);
        // sub changes fpos in place and returns it, so from the first drag on, displacement and
        // fpos are the same vector object.
        displacement = fpos.sub(ipos);
        // Moving ipos to the current point makes each displacement the step since the previous
        // event: going from (100, 200) to (105, 190) gives (5, -10).
        ipos.set(vect.x, vect.y);
        return false;
    }

    @Override
    public boolean mouseMoved(int x_position, int y_position) {
        // x, y position are the direct coordinates in the screen of the tap during the game

        return false;

    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
