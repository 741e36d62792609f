package com.quasanor.coronawars.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

/**
 * A static 80 by 80 Rectangle at 200, 200, whose far corner reaches 280, 280.
 */
public class PlayButton {
    public static int width = 80, height = 80;
    public static float x = 200, y = 200;
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
