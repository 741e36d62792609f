/*
 * Holds the state of one 10 by 10 projectile as public fields, with a rotation, step components dx
 * and dy, and a distance, for other code to update.
 */
package com.quasanor.coronawars.actor;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class BlueBall {

    public static int width = 10;
    public static int height = 10;
    public static int moveAmount = 7;

    public float x, y, centerX, centerY;
    public Rectangle bound;
    public Vector2 position;
    public double rotation;
    public float dx, dy;
    public double dist;


    public BlueBall(float x, float y, float rotation) {
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        // bound and position are built once from the start point.
        bound = new Rectangle(x, y, width, height);
        position = new Vector2(x,y);
        // Integer division gives an offset of 5 on each axis.
        centerX = width/2;
        centerY = height/2;
    }
}
