package com.quasanor.coronawars.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

/**
 * A static 50 by 50 Rectangle at 420, 680, whose far corner reaches 470, 730.
 */
public class HighscoreButton {
    public static int width = 50, height = 50;
    public static float x = 420, y = 680;
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
