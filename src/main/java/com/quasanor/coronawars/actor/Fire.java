/*
 * Holds only the starting point and a 10 by 10 hit box for one shot.
 */
package com.quasanor.coronawars.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;

public class Fire {

    public static int width = 10;
    public static int height = 10;
    public static int moveAmount = 10;
    public float x, y, centerX, centerY ;
    public Rectangle bound;
    /**
     * The texture is not stored, and centerX and centerY keep the default 0.
     */
    public Fire(Texture image, float x, float y) {
        this.x = x;
        this.y = y;
        bound = new Rectangle(x, y, width, height);
    }
}
