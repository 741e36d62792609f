/*
 * One 150 by 150 static cell of a two-column grid, placed at 50, 425 in the top row.
 */
package com.quasanor.coronawars.actor.shipButtons;

import com.badlogic.gdx.math.Rectangle;

public class ShipOne {
    public static int width = 150, height = 150;
    public static float x = 50, y = 425;
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
