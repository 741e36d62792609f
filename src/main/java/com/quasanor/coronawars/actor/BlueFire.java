/*
 * Holds the position and 10 by 10 hit box of one shot that moves by a step of 10.
 */
package com.quasanor.coronawars.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class BlueFire  {

    public static int width = 10;
    public static int height = 10;
    public static int moveAmount = 10;
    public float x, y, centerX, centerY ;

    public Rectangle bound;
    public Vector2 position;
    /**
     * The texture argument is not kept; the object stores only geometry.
     */
    public BlueFire(Texture image, float x, float y) {
        this.x = x;
        this.y = y;
        bound = new Rectangle(x, y, width, height);
        position= new Vector2(x,y);
        // Offsets are integer halves, 5 and 5.
        centerX = width/2;
        centerY = height/2;
    }
}
