/*
 * Pairs an animation with a drawing position and an elapsedTime that starts at zero; the static
 * 100 by 100 size is shared by all instances.
 */
package com.quasanor.coronawars.actor.animations;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ReviveAnime {
    public Animation<TextureRegion> animation;
    public float x, y;
    public float elapsedTime = 0;
    public static int width = 100, height = 100;

    public ReviveAnime(Animation<TextureRegion> animation, float x, float y, int width, int height) {
        this.animation = animation;
        this.x = x;
        this.y = y;
    }
}
