/*
 * One 150 by 150 static cell of a two-column grid, placed at 280, 25 in the bottom row.
 */
package com.quasanor.coronawars.actor.shipButtons;

import com.badlogic.gdx.math.Rectangle;

public class ShipSix {
    public static int width = 150, height = 150;
    public static float x = 280, y = 25;
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
