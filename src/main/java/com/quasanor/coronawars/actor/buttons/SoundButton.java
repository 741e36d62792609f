package com.quasanor.coronawars.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

/**
 * Two static 80 by 80 touch areas: boundGame at 115, 470, and boundMenu at 20, 620, which reaches
 * 100, 700.
 */
public class SoundButton {
    public static int width = 80, height = 80;
    public static float xGame = 115, yGame = 470;
    public static float xMenu = 20, yMenu = 620;
    public static Rectangle boundGame = new Rectangle(xGame, yGame, width, height);
    public static Rectangle boundMenu = new Rectangle(xMenu, yMenu, width, height);
}
