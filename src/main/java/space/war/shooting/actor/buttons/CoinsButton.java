/*
 * Static 75 by 75 hit box at (370, 620), built once when the class loads.
 */
package space.war.shooting.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

public class CoinsButton {
    public static int width = 75;
    public static int height = 75;
    public static float x = 370, y = 620;
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
