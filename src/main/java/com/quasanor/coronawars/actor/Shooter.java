/*
 * Holds one 50 by 50 shooter enemy with 100 starting hit points, a rotation, and times for firing
 * and pausing, as public fields.
 */
package com.quasanor.coronawars.actor;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Shooter {

    public static int width = 50;
    public static int height = 50;

    public float x, y, centerX, centerY;
    public int hp;
    public Rectangle bound;

    public long lastFireTime;
    public long pauseTime, unPauseTime;
    public Vector2 position;
    public static int moveAmount = 200;
    /**
     * rotation is not set by the constructor and stays 0.0 until other code assigns it.
     */
    public double rotation;

    public Shooter(float x, float y) {
        this.x = x;
        this.y = y;
        bound = new Rectangle(x, y, width, height);
        // Center offsets are 25 on each axis.
        centerX = width/2;
        centerY = height/2;
        position = new Vector2(x,y);
        this.hp = 100;
    }
}
