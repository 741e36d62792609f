/*
 * Builds the player ship, whose height depends on the ship stored in preferences, with a 70-wide
 * hit box over the middle of that height.
 */
package com.quasanor.coronawars.actor;

import com.badlogic.gdx.math.Rectangle;
import com.quasanor.coronawars.utils.AppPreferences;

public class Player{

    public float x, y, centerX, centerY;
    public static int width = 70;
    /**
     * height is static, so every Player shares it, and each new Player overwrites it for all of
     * them.
     */
    public static int height ;
    public static int moveAmount = 5;
    public Rectangle bound;
    public int hp;
    public int firePower;
    public double rotation;
    public boolean isAlive;
    AppPreferences pref = new AppPreferences();


    public  Player(float x, float y, double rotation) {
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        centerX = width/2;
        isAlive = true;

        // An even ship index gives height 70 and an odd index gives 50.
        if(pref.getSelectedShip() % 2 == 0) {
            height = 70;
        } else {
            height = 50;
        }


        // Integer halves: 35 for height 70 and 25 for height 50.
        centerY = height/2;

        // hitbox covers the middle half of the ship's height
        bound = new Rectangle(x,y + height/4, width, height /2);
    }
}
