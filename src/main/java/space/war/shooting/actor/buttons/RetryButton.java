/*
 * Static 75 by 75 hit box at (203, 25), fixed at class load.
 */
package space.war.shooting.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

public class RetryButton {
    public static int width = 75;
    public static int height = 75;
    public static float x = 203, y = 25;
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
