/*
 * Static 50 by 50 hit box at (420, 680), so it spans x from 420 to 470.
 */
package space.war.shooting.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

public class HighscoreButton {
    public static int width = 50;
    public static int height = 50;
    public static float x = 420, y = 680;
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
