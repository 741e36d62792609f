/*
 * Holds one 50 by 50 enemy that starts with 100 hit points, with its texture, hit box, and times
 * for its last shot, a pause and an unpause that other code sets and reads.
 */
package com.quasanor.coronawars.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Enemy {

    public static int width = 50;
    public static int height = 50;

    public float x, y, centerX, centerY;
    public int hp;
    public Rectangle bound;
    /**
     * These long fields start at 0 until other code assigns times to them.
     */
    public long lastFireTime;
    public long pauseTime, unPauseTime;
    public Vector2 position;
    public Texture image;
    public static int moveAmount = 200;

    public Enemy( Texture image, float x, float y) {
        this.x = x;
        this.y = y;
        bound = new Rectangle(x, y, width, height);
        // Center offsets are 25 on each axis.
        centerX = width/2;
        centerY = height/2;
        position = new Vector2(x,y);
        this.hp = 100;
        this.image = image;
    }
}
