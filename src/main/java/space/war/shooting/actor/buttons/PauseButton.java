/*
 * Static 80 by 80 hit box at (390, 710), reaching x 470 and y 790.
 */
package space.war.shooting.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

public class PauseButton {
    public static int width = 80;
    public static int height = 80;
    public static float x = 390, y = 710;
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
