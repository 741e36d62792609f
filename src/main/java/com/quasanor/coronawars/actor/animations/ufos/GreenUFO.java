/*
 * Holds a boss UFO's animation, position, size, hit points, collision rectangle and fire and pause
 * timestamps as public fields for other code to read and change.
 */
package com.quasanor.coronawars.actor.animations.ufos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * UFO boss, starting with 3000 hp; the fire and pause times start at zero.
 */
public class GreenUFO {
    public Animation<TextureRegion> animation;
    public float x, y, centerX, centerY;
    public int width, height;
    /**
     * A plain int with no floor here, so damage can take it below zero; deciding when that counts
     * as destroyed is left to the caller.
     */
    public int hp;
    public Rectangle bound;
    public long lastFireTime;
    public long pauseTime, unPauseTime;
    public float elapsedTime = 0;

    public GreenUFO(Animation<TextureRegion> animation, float x, float y, int width, int height) {
        this.animation = animation;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // bound starts at the given position and size; moving x or y later does not move it.
        bound = new Rectangle(x, y, width, height);
        // Integer division, so an odd width such as 81 gives 40; centerX and centerY are offsets
        // from the corner, not world positions.
        centerX = width / 2;
        centerY = height / 2;
        this.hp = 3000;
    }
}
