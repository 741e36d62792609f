/*
 * Static 75 by 75 hit box at (370, 720), fixed when the class loads.
 */
package space.war.shooting.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

public class ShipButton {
    public static int width = 75;
    public static int height = 75;
    public static float x = 370, y = 720;
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
