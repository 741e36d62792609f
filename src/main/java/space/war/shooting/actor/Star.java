/*
 * Holds one star whose size is given per instance, unlike the static sizes of the other actors;
 * the box and position come from the start point.
 */
package space.war.shooting.actor;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Star {
    public static int moveAmount = 150;
    public float x,y;
    public float centerX, centerY;
    public Rectangle bound;
    public double rotation;
    public Vector2 position;
    public int width;
    public int height;

    public Star(float x, float y, int width, int height, float rotation){

        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.bound = new Rectangle(x,y, width, height);
        this.position = new Vector2(x, y);
        // Integer halving: a 5 by 3 star gets offsets of 2 and 1.
        centerX = width/2;
        centerY = height/2;

    }
}
