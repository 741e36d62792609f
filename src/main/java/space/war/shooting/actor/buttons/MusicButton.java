/*
 * Two static 80 by 80 hit boxes, at (315, 470) and (20, 720), made from the fields when the class
 * loads.
 */
package space.war.shooting.actor.buttons;

import com.badlogic.gdx.math.Rectangle;

public class MusicButton {
    public static int width = 80;
    public static int height = 80;
    public static float xGame = 315, yGame = 470;
    public static float xMenu = 20, yMenu = 720;
    public static Rectangle boundGame = new Rectangle(xGame, yGame, width, height);
    public static Rectangle boundMenu = new Rectangle(xMenu, yMenu, width, height);
}
