/*
 * Data for one fired shot: a corner, a 10 by 10 collision box, a position vector and center
 * offsets, all set once in the constructor.
 */
package space.war.shooting.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class BlueFire {
    public static int width = 10;
    public static int height = 10;
    public static int moveAmount = 10;
    public float x, y;
    public float centerX, centerY;
    public Rectangle bound;

    public Vector2 position;


    public BlueFire(Texture image, float x, float y) {
        this.x = x;
        this.y = y;
        this.bound = new Rectangle(x, y, width, height);
        this.position = new Vector2(x, y);
        // Center offset is 5, from 10/2 in int arithmetic.
        centerX = width/2;
        centerY = height/2;
    }

}
