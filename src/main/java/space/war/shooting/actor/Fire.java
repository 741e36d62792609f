/*
 * Holds one shot's corner and a 10 by 10 collision box built from that corner in the constructor.
 */
package space.war.shooting.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;

public class Fire {
    public static int width = 10;
    public static int height = 10;
    public static int moveAmount = 10;
    public float x, y;
    public float centerX, centerY;
    public Rectangle bound;


    public Fire(Texture image, float x, float y) {
        this.x = x;
        this.y = y;
        // Rectangle takes copies of x and y.
        this.bound = new Rectangle(x, y, width, height);
    }
}
