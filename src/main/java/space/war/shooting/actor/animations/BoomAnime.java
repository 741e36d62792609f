/*
 * Pairs a given Animation with a point and an elapsedTime counter that starts at zero, under a
 * static 100 by 100 size.
 */
package space.war.shooting.actor.animations;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BoomAnime {
    public static int width = 100;
    public static int height = 100;
    public float x, y, elapsedTime = 0;
    public Animation<TextureRegion> animation;

    public BoomAnime(Animation<TextureRegion> animatedTexture, float x, float y, int frameCols, int frameRows) {
        // The same Animation object is kept, not a copy.
        this.animation = animatedTexture;
        this.x = x;
        this.y = y;
    }
}
