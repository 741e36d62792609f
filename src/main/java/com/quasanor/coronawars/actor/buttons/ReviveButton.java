package com.quasanor.coronawars.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

/**
 * Two static touch areas of different sizes: bound is 80 by 80 at 200, 360, and boundSelect is 100
 * by 100 at 190, 625.
 */
public class ReviveButton {
    public static int width = 80, height = 80;
    public static float x = 200, y = 360;
    public static Rectangle bound = new Rectangle(x, y, width, height);

    public static int widthSelect = 100, heightSelect = 100;
    public static float xSelect = 190, ySelect = 625;
    public static Rectangle boundSelect = new Rectangle(xSelect, ySelect, widthSelect, heightSelect);
}
