/*
 * Holds one red ball's corner and rotation, with a collision box and a position vector both made
 * from the starting point.
 */
package space.war.shooting.actor;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class RedBall {
    public static int width = 10;
    public static int height = 10;
    public static int moveAmount = 7;
    public float x,y;
    public float centerX, centerY;
    public Rectangle bound;
    public double rotation;
    public Vector2 position;



    public RedBall(float x, float y, float rotation){

        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.bound = new Rectangle(x,y, width, height);
        this.position = new Vector2(x, y);
        // 10/2 in int arithmetic gives offsets of 5.
        centerX = width/2;
        centerY = height/2;

    }
}
