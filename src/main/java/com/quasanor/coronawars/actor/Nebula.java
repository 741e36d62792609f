/*
 * Holds a nebula's texture, position and size in public fields; the static moveAmount is one value
 * shared by every nebula at once.
 */
package com.quasanor.coronawars.actor;

import com.badlogic.gdx.graphics.Texture;

public class Nebula {

    public float x, y;
    public int width, height;
    public Texture image;
    public static int moveAmount = 50;

    public Nebula(Texture image, float x, float y, int width, int height) {
        this.image = image;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
