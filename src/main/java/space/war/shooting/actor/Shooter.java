/*
 * State of one shooter: a 50 by 50 collision box at its corner, a position vector, 100 starting
 * hit points, and timing fields and rotation that start at zero.
 */
package space.war.shooting.actor;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Shooter {
    public static int width = 50;
    public static int height = 50;
    public static int moveAmount = 200;
    public float x, y;
    public float centerX, centerY;
    public Rectangle bound;
    public long lastFireTime;
    public long pauseTime;
    public long unPauseTime;
    public int hp;
    public double rotation;

    public Vector2 position;

    public Shooter(float x, float y) {
        this.x = x;
        this.y = y;
        this.bound = new Rectangle(x, y, width, height);
        // 50/2 gives a center offset of 25.
        centerX = width / 2;
        centerY = height / 2;
        this.position = new Vector2(x, y);
        hp = 100;
    }
}
