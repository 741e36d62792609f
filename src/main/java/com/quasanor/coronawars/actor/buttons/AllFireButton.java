/*
 * Two static touch areas for one button: bound, 70 by 70 at 30, 30, and boundSelect, also 70 by
 * 70, at 70, 625.
 */
package com.quasanor.coronawars.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

public class AllFireButton {
    public static int width = 70, height = 70;
    public static float x = 30, y = 30;
    public static Rectangle bound = new Rectangle(x, y, width, height);

    public static int widthSelect = 70, heightSelect = 70;
    public static float xSelect = 70, ySelect = 625;
    public static Rectangle boundSelect = new Rectangle(xSelect, ySelect, widthSelect, heightSelect);
}
