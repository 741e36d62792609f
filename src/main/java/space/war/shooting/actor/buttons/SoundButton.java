/*
 * Two static 80 by 80 hit boxes, at (115, 470) and (20, 620), each made from its own corner fields
 * at class load.
 */
package space.war.shooting.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

public class SoundButton {
    public static int width = 80;
    public static int height = 80;
    public static float xGame = 115, yGame = 470;
    public static float xMenu = 20, yMenu = 620;
    public static Rectangle boundGame = new Rectangle(xGame, yGame, width, height);
    public static Rectangle boundMenu = new Rectangle(xMenu, yMenu, width, height);
}
