/*
 * Holds one star of any size with a rotation and a step of 150; unlike the other actors, its size
 * is set per instance.
 */
package com.quasanor.coronawars.actor;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Star {

    public float x, y, centerX, centerY;
    public Rectangle bound;
    public Vector2 position;
    public static int moveAmount = 150;
    public double rotation;
    public int width, height;

    public  Star(float x, float y, int width, int height, float rot) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.rotation = rot;
        // The hit box uses the size given for this star.
        bound = new Rectangle(x, y, width, height);
        position = new Vector2(x, y);
        // Integer division, so a 5 by 5 star gets offsets of 2 and 2.
        centerX = width /2;
        centerY = height /2;

    }
}
