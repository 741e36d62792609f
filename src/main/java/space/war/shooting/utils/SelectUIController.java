/*
 * Turns touches on the selection screen into pressed and released flags for six ship slots and
 * five action buttons. Each handler maps the touch into world coordinates through the shared
 * camera and checks it against static bounds on the button classes, using the boundSelect
 * rectangle where a button has one and bound otherwise. A press is recorded on touch down, dropped
 * by a drag that leaves the target, and turned into a release only when the finger lifts inside
 * the same target. No bare-screen flag exists here, so touches outside every button change
 * nothing.
 */
package space.war.shooting.utils;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector3;

import com.quasanor.coronawars.CoronaWars;
import space.war.shooting.actor.buttons.AllFireButton;
import space.war.shooting.actor.buttons.HomeButton;
import space.war.shooting.actor.buttons.RetryButton;
import space.war.shooting.actor.buttons.ReviveButton;
import space.war.shooting.actor.buttons.ShieldButton;
import space.war.shooting.actor.shipButtons.ShipFive;
import space.war.shooting.actor.shipButtons.ShipFour;
import space.war.shooting.actor.shipButtons.ShipOne;
import space.war.shooting.actor.shipButtons.ShipSix;
import space.war.shooting.actor.shipButtons.ShipThree;
import space.war.shooting.actor.shipButtons.ShipTwo;

public class SelectUIController extends InputAdapter {

    final CoronaWars game;

    /**
     * Pressed flags for the six ship slots; each becomes true only from touchDown and false only
     * from touchDragged.
     */
    public boolean oneIsPressed;
    public boolean twoIsPressed;
    public boolean threeIsPressed;
    public boolean fourIsPressed;
    public boolean fiveIsPressed;
    public boolean sixIsPressed;

    /**
     * lifeIsPressed and lifeIsReleased are driven by ReviveButton.boundSelect, not by a bound of
     * their own.
     */
    public boolean allFireIsPressed;
    public boolean lifeIsPressed;
    public boolean shieldIsPressed;
    public boolean retryIsPressed;
    public boolean homeIsPressed;

    /**
     * Released flags are only set to true in this class; they are never cleared here, so one tap
     * leaves its flag true after the touch ends.
     */
    public boolean oneIsReleased;
    public boolean twoIsReleased;
    public boolean threeIsReleased;
    public boolean fourIsReleased;
    public boolean fiveIsReleased;
    public boolean sixIsReleased;

    public boolean allFireIsReleased;
    public boolean lifeIsReleased;
    public boolean shieldIsReleased;
    public boolean retryIsReleased;
    public boolean homeIsReleased;

    public SelectUIController(CoronaWars game) {
        this.game = game;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        Vector3 touch = new Vector3(screenX, screenY, 0);
        // Screen coordinates have y counting down from the top, so they must go through the camera
        // before any comparison with world-space bounds.
        game.camera.unproject(touch);

        // Every button is tested with its own if, so a touch inside overlapping rectangles presses
        // all of them; the pointer index and mouse button are not checked.
        if (ShipOne.bound.contains(touch.x, touch.y)) {
            oneIsPressed = true;
        }
        if (ShipTwo.bound.contains(touch.x, touch.y)) {
            twoIsPressed = true;
        }
        if (ShipThree.bound.contains(touch.x, touch.y)) {
            threeIsPressed = true;
        }
        if (ShipFour.bound.contains(touch.x, touch.y)) {
            fourIsPressed = true;
        }
        if (ShipFive.bound.contains(touch.x, touch.y)) {
            fiveIsPressed = true;
        }
        if (ShipSix.bound.contains(touch.x, touch.y)) {
            sixIsPressed = true;
        }
        if (AllFireButton.boundSelect.contains(touch.x, touch.y)) {
            allFireIsPressed = true;
        }
        if (ReviveButton.boundSelect.contains(touch.x, touch.y)) {
            lifeIsPressed = true;
        }
        if (ShieldButton.boundSelect.contains(touch.x, touch.y)) {
            shieldIsPressed = true;
        }
        if (HomeButton.boundSelect.contains(touch.x, touch.y)) {
            homeIsPressed = true;
        }
        // RetryButton uses its general bound here, unlike the other action buttons, which use
        // boundSelect.
        if (RetryButton.bound.contains(touch.x, touch.y)) {
            retryIsPressed = true;
        }

        // Reporting the touch as unhandled lets any input processor after this one still receive
        // it.
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        Vector3 touch = new Vector3(screenX, screenY, 0);
        game.camera.unproject(touch);

        // A release needs both the lift point inside the bound and the earlier press still set;
        // example: press ShipOne, lift on ShipOne, and oneIsReleased becomes true.
        if (ShipOne.bound.contains(touch.x, touch.y)) {
            if (oneIsPressed) {
                oneIsReleased = true;
            }
        }
        if (ShipTwo.bound.contains(touch.x, touch.y)) {
            if (twoIsPressed) {
                twoIsReleased = true;
            }
        }
        if (ShipThree.bound.contains(touch.x, touch.y)) {
            if (threeIsPressed) {
                threeIsReleased = true;
            }
        }
        if (ShipFour.bound.contains(touch.x, touch.y)) {
            if (fourIsPressed) {
                fourIsReleased = true;
            }
        }
        if (ShipFive.bound.contains(touch.x, touch.y)) {
            if (fiveIsPressed) {
                fiveIsReleased = true;
            }
        }
        if (ShipSix.bound.contains(touch.x, touch.y)) {
            if (sixIsPressed) {
                sixIsReleased = true;
            }
        }
        if (AllFireButton.boundSelect.contains(touch.x, touch.y)) {
            if (allFireIsPressed) {
                allFireIsReleased = true;
            }
        }
        if (ReviveButton.boundSelect.contains(touch.x, touch.y)) {
            if (lifeIsPressed) {
                lifeIsReleased = true;
            }
        }
        if (ShieldButton.boundSelect.contains(touch.x, touch.y)) {
            if (shieldIsPressed) {
                shieldIsReleased = true;
            }
        }
        if (HomeButton.boundSelect.contains(touch.x, touch.y)) {
            if (homeIsPressed) {
                homeIsReleased = true;
            }
        }
        if (RetryButton.bound.contains(touch.x, touch.y)) {
            if (retryIsPressed) {
                retryIsReleased = true;
            }
        }
        // Returning false keeps the lift available to later processors as well.
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        Vector3 touch = new Vector3(screenX, screenY, 0);
        game.camera.unproject(touch);

        // Dragging only ever clears presses, never sets them; example: press ShipTwo, drag onto
        // ShipThree and lift there, and neither slot is released, because twoIsPressed was cleared
        // and threeIsPressed was never set.
        if (!ShipOne.bound.contains(touch.x, touch.y)) {
            oneIsPressed = false;
        }
        if (!ShipTwo.bound.contains(touch.x, touch.y)) {
            twoIsPressed = false;
        }
        if (!ShipThree.bound.contains(touch.x, touch.y)) {
            threeIsPressed = false;
        }
        if (!ShipFour.bound.contains(touch.x, touch.y)) {
            fourIsPressed = false;
        }
        if (!ShipFive.bound.contains(touch.x, touch.y)) {
            fiveIsPressed = false;
        }
        if (!ShipSix.bound.contains(touch.x, touch.y)) {
            sixIsPressed = false;
        }
        if (!AllFireButton.boundSelect.contains(touch.x, touch.y)) {
            allFireIsPressed = false;
        }
        if (!ReviveButton.boundSelect.contains(touch.x, touch.y)) {
            lifeIsPressed = false;
        }
        if (!ShieldButton.boundSelect.contains(touch.x, touch.y)) {
            shieldIsPressed = false;
        }
        if (!HomeButton.boundSelect.contains(touch.x, touch.y)) {
            homeIsPressed = false;
        }
        if (!RetryButton.bound.contains(touch.x, touch.y)) {
            retryIsPressed = false;
        }
        // The drag is not consumed, so other processors can still track it.
        return false;
    }
}
