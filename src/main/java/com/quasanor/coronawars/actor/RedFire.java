/*
 * Holds one 10 by 10 shot with a rotation and a step of 10, as public fields for other code to
 * move.
 */
package com.quasanor.coronawars.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class RedFire {

    public static int width = 10;
    public static int height = 10;
    public static int moveAmount = 10;
    public float x, y, centerX, centerY;
    public Rectangle bound;
    public Vector2 position;
    public double rotation;
    /**
     * The texture argument is not stored.
     */
    public RedFire(Texture image, float x, float y,float rotation) {
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        // The hit box starts at the given point and is 10 by 10.
        bound = new Rectangle(x, y, width, height);
        position= new Vector2(x,y);
        centerX = width/2;
        // Offsets are integer halves, 5 and 5.
        centerY = height/2;
    }
}
