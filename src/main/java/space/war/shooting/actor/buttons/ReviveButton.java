/*
 * Two static hit boxes of different sizes: 80 by 80 at (200, 360) and 100 by 100 at (190, 625),
 * both built at class load.
 */
package space.war.shooting.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

public class ReviveButton {
    public static int width = 80;
    public static int height = 80;
    public static float x = 200, y = 360;

    public static int widthSelect = 100;
    public static int heightSelect = 100;
    public static float xSelect = 190, ySelect = 625;

    public static Rectangle bound = new Rectangle(x, y, width, height);
    public static Rectangle boundSelect = new Rectangle(xSelect, ySelect, widthSelect, heightSelect);
}
