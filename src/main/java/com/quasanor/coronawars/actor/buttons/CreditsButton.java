package com.quasanor.coronawars.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

/**
 * A static 50 by 50 Rectangle at 10, 10, whose far corner reaches 60, 60.
 */
public class CreditsButton {
    public static int width = 50, height = 50;
    public static float x = 10, y = 10;
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
