/*
 * Holds a coin's animation, position, size, half-size and a collision rectangle in public fields,
 * all set once by the constructor.
 */
package com.quasanor.coronawars.actor.animations;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Coin {
    public Animation<TextureRegion> animation;
    public float x, y;
    public float centerX, centerY;
    public int width, height;
    public Rectangle bound;
    public float elapsedTime = 0;

    public Coin(Animation<TextureRegion> animation, float x, float y, int width, int height) {
        this.animation = animation;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // bound is built from the starting values, so changing x or y later leaves it where it was
        // unless the caller moves it too.
        bound = new Rectangle(x, y, width, height);
        // Integer division before widening: a width of 31 gives 15, not 15.5, and the value is an
        // offset from the coin's corner, not a world position.
        centerX = width / 2;
        centerY = height / 2;
    }
}
