/*
 * Holds two static 70 by 70 hit boxes for one button, at (30, 30) and (70, 625).
 */
package space.war.shooting.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

public class AllFireButton {
    public static int width = 70;
    public static int height = 70;
    public static float x = 30, y = 30;


    public static int widthSelect = 70;
    public static int heightSelect = 70;
    public static float xSelect = 70, ySelect = 625;

    /**
     * Both boxes are made at class load, so later edits to the fields above do not move them.
     */
    public static Rectangle bound = new Rectangle(x, y, width, height);
    public static Rectangle boundSelect = new Rectangle(xSelect, ySelect, widthSelect, heightSelect);
}
