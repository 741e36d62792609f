/*
 * Holds one animation with its drawing position and an elapsedTime that starts at zero; the 30 by
 * 30 size is static and shared by every instance.
 */
package com.quasanor.coronawars.actor.animations;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Nozzle {
    public Animation<TextureRegion> animation;
    public float x, y;
    public float elapsedTime = 0;
    public static int width = 30, height = 30;

    public Nozzle(Animation<TextureRegion> animation, float x, float y, int width, int height) {
        this.animation = animation;
        this.x = x;
        this.y = y;

    }
}
