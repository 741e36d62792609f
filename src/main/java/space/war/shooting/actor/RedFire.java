/*
 * Data for one red shot with a rotation: corner, 10 by 10 collision box, position vector and
 * center offsets, all set once.
 */
package space.war.shooting.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class RedFire {
    public static int width = 10;
    public static int height = 10;
    public static int moveAmount = 10;
    public float x, y;
    public float centerX, centerY;
    public Rectangle bound;
    public double rotation;
    public Vector2 position;



    public RedFire(Texture image, float x, float y, float rotation) {
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        // bound and position take the current values of x and y and do not track them afterwards.
        this.bound = new Rectangle(x, y, width, height);
        this.position = new Vector2(x, y);
        centerX = width/2;
        centerY = height/2;
    }

}
