/*
 * Player ship state whose collision box size depends on the stored ship choice, read from
 * AppPreferences at construction.
 */
package space.war.shooting.actor;

import com.badlogic.gdx.math.Rectangle;

import space.war.shooting.utils.AppPreferences;

public class Player {
    public static int width = 70;
    public static int height;
    public static int moveAmount = 5;
    public float x, y;
    public float centerX, centerY;
    public Rectangle bound;
    public int firePower;
    public int hp;
    public boolean isAlive;
    public double rotation;
    AppPreferences pref = new AppPreferences();

    public Player(float x, float y, double rotation) {
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        centerX = width/2;
        isAlive = true;

        // Even ship choices use height 70, odd ones 50; height is static, so each new Player
        // resets it for all players.
        if(pref.getSelectedShip() % 2 == 0){
            height = 70;
        }else {
            height = 50;
        }

        centerY = height/2;

        // The box covers the middle half of the height: with height 70 it starts at y + 17 and is
        // 35 tall.
        this.bound = new Rectangle(x, y + height/4, width, height/2);
    }

}
