/*
 * Holds a yellow orb's animation, position, size and elapsed-time counter, with a collision
 * rectangle built from the values given.
 */
package com.quasanor.coronawars.actor.animations.orbs;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class YellowOrb {
    public Animation<TextureRegion> animation;
    public float x, y;
    public int width, height;
    public Rectangle bound;
    public float elapsedTime = 0;

    public YellowOrb(Animation<TextureRegion> animation, float x, float y, int width, int height) {
        this.animation = animation;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // bound copies the starting position and size; later changes to x, y, width or height are
        // not reflected in it unless set there too.
        bound = new Rectangle(x, y, width, height);
    }
}
