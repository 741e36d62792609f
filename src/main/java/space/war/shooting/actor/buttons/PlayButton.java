/*
 * Static 80 by 80 hit box at (200, 200), fixed at class load.
 */
package space.war.shooting.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

public class PlayButton {
    public static int width = 80;
    public static int height = 80;
    public static float x = 200, y = 200;
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
