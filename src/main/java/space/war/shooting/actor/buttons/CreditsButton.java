/*
 * Static 50 by 50 hit box at (10, 10), fixed when the class loads.
 */
package space.war.shooting.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

public class CreditsButton {
    public static int width = 50;
    public static int height = 50;
    public static float x = 10, y = 10;
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
