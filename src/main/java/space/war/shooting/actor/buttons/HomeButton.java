/*
 * Two static 80 by 80 hit boxes sharing one size, at (215, 470) and (20, 710); both are built once
 * at class load.
 */
package space.war.shooting.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

public class HomeButton {
    public static int width = 80;
    public static int height = 80;
    public static float xGame = 215, yGame = 470;
    public static float xSelect = 20, ySelect = 710;
    public static Rectangle boundGame = new Rectangle(xGame, yGame, width, height);
    public static Rectangle boundSelect = new Rectangle(xSelect, ySelect, width, height);
}
