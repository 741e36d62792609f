/*
 * Holds an Animation reference, a point and an elapsedTime counter that begins at zero, with a
 * static 30 by 30 size shared by every instance.
 */
package space.war.shooting.actor.animations;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Nozzle {
    public static int width = 30;
    public static int height = 30;
    public float x, y, elapsedTime = 0;
    public Animation<TextureRegion> animation;

    public Nozzle(Animation<TextureRegion> animatedTexture, float x, float y, int frameCols, int frameRows) {
        this.animation = animatedTexture;
        this.x = x;
        this.y = y;
    }
}
