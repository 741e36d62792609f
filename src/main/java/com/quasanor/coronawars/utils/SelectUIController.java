/*
 * Turns touches on the ship selection screen into per-button pressed and released flags for other
 * code to poll. Every handler unprojects the touch through the game's camera and tests it against
 * the static bounds of six ship buttons plus the all-fire, revive, shield and home buttons, using
 * their selection-screen bounds. touchDown sets presses, touchDragged clears a press when the
 * finger leaves its area, and touchUp sets a release only where the press survived. As a result, a
 * button fires only for a touch that begins and ends on it without leaving it in between.
 */
package com.quasanor.coronawars.utils;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector3;
import com.quasanor.coronawars.CoronaWars;
import com.quasanor.coronawars.actor.buttons.AllFireButton;
import com.quasanor.coronawars.actor.buttons.HomeButton;
import com.quasanor.coronawars.actor.buttons.ReviveButton;
import com.quasanor.coronawars.actor.buttons.ShieldButton;
import com.quasanor.coronawars.actor.shipButtons.ShipFive;
import com.quasanor.coronawars.actor.shipButtons.ShipFour;
import com.quasanor.coronawars.actor.shipButtons.ShipOne;
import com.quasanor.coronawars.actor.shipButtons.ShipSix;
import com.quasanor.coronawars.actor.shipButtons.ShipThree;
import com.quasanor.coronawars.actor.shipButtons.ShipTwo;

public class SelectUIController extends InputAdapter {
    final CoronaWars game;

    // pressed
    public boolean oneIsPressed, twoIsPressed, threeIsPressed, fourIsPressed, fiveIsPressed, sixIsPressed, allFireIsPressed, lifeIsPressed, shieldIsPressed, homeIsPressed;
    // released
    public boolean oneIsReleased, twoIsReleased, threeIsReleased, fourIsReleased, fiveIsReleased, sixIsReleased, allFireIsReleased, lifeIsReleased, shieldIsReleased, homeIsReleased;

    public SelectUIController (CoronaWars gam){this.game = gam;}


    @Override
    public boolean touchDown(int x, int y, int pointer, int but){

        // The touch arrives in screen pixels, and unprojecting it through the game's camera gives
        // world coordinates in the same space as the bounds.
        Vector3 click = new Vector3(x,y,0);
        game.camera.unproject(click);

        // Every button is tested separately, so overlapping bounds would let one touch press
        // several buttons at once. Unlike the menu controller, no flag records a touch that misses
        // every button.
        if(ShipOne.bound.contains(click.x, click.y)) oneIsPressed = true;
        if(ShipTwo.bound.contains(click.x, click.y)) twoIsPressed = true;
        if(ShipThree.bound.contains(click.x,click.y)) threeIsPressed = true;
        if(ShipFour.bound.contains(click.x,click.y)) fourIsPressed = true;
        if(ShipFive.bound.contains(click.x,click.y)) fiveIsPressed = true;
        if(ShipSix.bound.contains(click.x,click.y)) sixIsPressed = true;
        if(AllFireButton.boundSelect.contains(click.x,click.y)) allFireIsPressed = true;
        // ReviveButton's press and release are stored in the life flags.
        if(ReviveButton.boundSelect.contains(click.x, click.y)) lifeIsPressed = true;
        if(ShieldButton.boundSelect.contains(click.x, click.y)) shieldIsPressed = true;
        if(HomeButton.boundSelect.contains(click.x, click.y)) homeIsPressed = true;

        // Returning false marks the touch as unhandled, so other input processors can still react
        // to it.
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int but) {

        Vector3 click = new Vector3(x,y,0);
        game.camera.unproject(click);

        // A release needs the lift point inside the area and a press that was not cleared. For
        // example, touch down on ship one, drag off, drag back and lift: oneIsReleased stays
        // false. Released flags are only ever set true in this class.
        if(ShipOne.bound.contains(click.x, click.y) && oneIsPressed) oneIsReleased = true;
        if(ShipTwo.bound.contains(click.x, click.y) && twoIsPressed) twoIsReleased = true;
        if(ShipThree.bound.contains(click.x,click.y) && threeIsPressed) threeIsReleased = true;
        if(ShipFour.bound.contains(click.x,click.y) && fourIsPressed) fourIsReleased = true;
        if(ShipFive.bound.contains(click.x,click.y) && fiveIsPressed) fiveIsReleased = true;
        if(ShipSix.bound.contains(click.x,click.y) && sixIsPressed) sixIsReleased = true;
        if(AllFireButton.boundSelect.contains(click.x,click.y) && allFireIsPressed) allFireIsReleased = true;
        if(ReviveButton.boundSelect.contains(click.x, click.y) && lifeIsPressed) lifeIsReleased = true;
        if(ShieldButton.boundSelect.contains(click.x, click.y) && shieldIsPressed) shieldIsReleased = true;
        if(HomeButton.boundSelect.contains(click.x, click.y) && homeIsPressed) homeIsReleased = true;

        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {

        Vector3 click = new Vector3(x,y,0);
        game.camera.unproject(click);

        // Any drag position outside an area cancels its press, even a brief one. Moving back in
        // does not restore it, because only touchDown sets presses.
        if(!ShipOne.bound.contains(click.x, click.y)) oneIsPressed = false;
        if(!ShipTwo.bound.contains(click.x, click.y)) twoIsPressed = false;
        if(!ShipThree.bound.contains(click.x,click.y)) threeIsPressed = false;
        if(!ShipFour.bound.contains(click.x,click.y)) fourIsPressed = false;
        if(!ShipFive.bound.contains(click.x,click.y)) fiveIsPressed = false;
        if(!ShipSix.bound.contains(click.x,click.y)) sixIsPressed = false;
        if(!AllFireButton.boundSelect.contains(click.x,click.y)) allFireIsPressed = false;
        if(!ReviveButton.boundSelect.contains(click.x, click.y)) lifeIsPressed = false;
        if(!ShieldButton.boundSelect.contains(click.x, click.y)) shieldIsPressed = false;
        if(!HomeButton.boundSelect.contains(click.x, click.y)) homeIsPressed = false;

        return false;
    }
}
