package com.quasanor.coronawars.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

/**
 * Two static 80 by 80 touch areas that share one size: boundGame at 315, 470 and boundMenu at 20,
 * 720.
 */
public class MusicButton {
    public static int width = 80, height = 80;
    public static float xGame = 315, yGame = 470;
    public static float xMenu = 20, yMenu = 720;
    public static Rectangle boundGame = new Rectangle(xGame, yGame, width, height);
    public static Rectangle boundMenu = new Rectangle(xMenu, yMenu, width, height);
}
