package com.quasanor.coronawars.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

/**
 * A static 75 by 75 Rectangle at 370, 720, whose far corner reaches 445, 795.
 */
public class ShipButton {
    public static int width = 75, height = 75;
    public static float x = 370, y = 720;
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
