/*
 * Holds the position and 3 by 10 hit box of one bullet, with a step size of 400.
 */
package com.quasanor.coronawars.actor;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Bullet {

    public static int width = 3;
    public static int height = 10;
    public static int moveAmount = 400;

    public float x, y,centerY, centerX;
    public Rectangle bound;
    public Vector2 position;

    public Bullet(float x, float y) {
        this.x = x;
        this.y = y;
        bound = new Rectangle(x, y, width, height);
        position = new Vector2(x,y);
        // Integer division makes centerX 1 for a width of 3, not 1.5, while centerY is 5.
        centerX = width/2;
        centerY = height/2;

    }


}
