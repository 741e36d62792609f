package com.quasanor.coronawars.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

/**
 * One static 80 by 80 size is used for two touch areas: boundGame at 215, 470 and boundSelect at
 * 20, 710.
 */
public class HomeButton {
    public static int width = 80, height = 80;
    public static float xGame = 215, yGame = 470;
    public static Rectangle boundGame = new Rectangle(xGame, yGame, width, height);

    public static float xSelect = 20, ySelect = 710;
    public static Rectangle boundSelect = new Rectangle(xSelect, ySelect, width, height);

}
