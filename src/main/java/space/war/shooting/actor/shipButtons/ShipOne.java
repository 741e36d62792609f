/*
 * Static 150 by 150 rectangle at (50, 425); bound copies these values once, at class load.
 */
package space.war.shooting.actor.shipButtons;

import com.badlogic.gdx.math.Rectangle;

public class ShipOne {
  public static int height = 150;
  public static int width = 150;
  public static float x = 50;
  public static float y = 425;
  public static Rectangle bound = new Rectangle(x,y,width,height);
}
