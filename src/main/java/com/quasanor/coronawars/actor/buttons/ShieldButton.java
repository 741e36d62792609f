package com.quasanor.coronawars.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

/**
 * Two static 70 by 70 touch areas, bound at 380, 30 and boundSelect at 350, 625, each built once
 * when the class loads.
 */
public class ShieldButton {
    public static int width = 70, height = 70;
    public static float x = 380, y = 30;
    public static Rectangle bound = new Rectangle(x, y, width, height);

    public static int widthSelect = 70, heightSelect = 70;
    public static float xSelect = 350, ySelect = 625;
    public static Rectangle boundSelect = new Rectangle(xSelect, ySelect, widthSelect, heightSelect);

}
