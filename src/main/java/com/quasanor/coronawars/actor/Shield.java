/*
 * Holds a shield effect's animation and position, plus an elapsed-time counter that starts at zero
 * for each new shield.
 */
package com.quasanor.coronawars.actor;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Shield {
    public Animation<TextureRegion> animation;
    public float x, y;
    public float elapsedTime = 0;

    public Shield(Animation<TextureRegion> animation, float x, float y, int width, int height) {
        this.animation = animation;
        this.x = x;
        this.y = y;

    }
}
