/*
 * Holds one green ball's corner, rotation and direction fields, with a 10 by 10 collision box and
 * a position vector built once from the starting point.
 */
package space.war.shooting.actor;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class GreenBall {
    public static int width = 10;
    public static int height = 10;
    public static int moveAmount = 7;
    public float x,y;
    public float centerX, centerY;
    public Rectangle bound;
    public float dx, dy;
    public double rotation;
    public double dist;
    public Vector2 position;



    public GreenBall(float x, float y, float rotation){

        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.bound = new Rectangle(x,y, width, height);
        this.position = new Vector2(x, y);
        // Offsets are ints halved and then widened: 10/2 gives 5.0f.
        centerX = width/2;
        centerY = height/2;

    }
}
