package com.quasanor.coronawars.actor;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Explosion {
    public Animation<TextureRegion> animation;
    public float x, y;
    public float elapsedTime = 0;
    /**
     * Per instance, so each one takes the size of the target it was made for.
     */
    public int width, height;

    public Explosion(Animation<TextureRegion> animation, float x, float y, int width, int height) {
        this.animation = animation;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
