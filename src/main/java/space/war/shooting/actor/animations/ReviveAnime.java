/*
 * Holds an Animation reference, a point and an elapsedTime that starts at zero; the static 100 by
 * 100 size is shared across instances.
 */
package space.war.shooting.actor.animations;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ReviveAnime {
    public static int width = 100;
    public static int height = 100;
    public float x, y, elapsedTime = 0;
    public Animation<TextureRegion> animation;

    public ReviveAnime(Animation<TextureRegion> animatedTexture, float x, float y, int frameCols, int frameRows) {
        this.animation = animatedTexture;
        this.x = x;
        this.y = y;
    }
}
