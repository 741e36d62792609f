package com.quasanor.coronawars.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

/**
 * A static 80 by 80 Rectangle at 390, 20, whose far corner reaches 470, 100.
 */
public class ShareButton {
    public static int width = 80, height = 80;
    public static float x = 390, y = 20;
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
