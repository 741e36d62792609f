/*
 * State of one enemy: a 50 by 50 collision box at its corner, the texture it was given, 100
 * starting hit points, and three long timing fields that start at zero.
 */
package space.war.shooting.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Enemy {
    public static int width = 50;
    public static int height = 50;
    public static int moveAmount = 200;
    public float x,y;
    public float centerX, centerY;
    public Rectangle bound;
    public long lastFireTime;
    public long pauseTime;
    public long unPauseTime;
    public int hp;
    public Texture image;

    public Vector2 position;


    public Enemy(Texture image, float x, float y) {
        this.x = x;
        this.y = y;
        // bound copies x and y now and does not follow later changes to them.
        this.bound = new Rectangle(x,y, width, height);
        centerX = width/2;
        centerY = height/2;
        this.position = new Vector2(x, y);
        hp = 100;
        this.image = image;
    }

}
