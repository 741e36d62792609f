/*
 * Two static 70 by 70 hit boxes, at (380, 30) and (350, 625); the second reaches x 420 and y 695.
 */
package space.war.shooting.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

public class ShieldButton {
    public static int width = 70;
    public static int height = 70;
    public static float x = 380, y = 30;

    public static int widthSelect = 70;
    public static int heightSelect = 70;
    public static float xSelect = 350, ySelect = 625;

    public static Rectangle bound = new Rectangle(x, y, width, height);
    public static Rectangle boundSelect = new Rectangle(xSelect, ySelect, widthSelect, heightSelect);
}
