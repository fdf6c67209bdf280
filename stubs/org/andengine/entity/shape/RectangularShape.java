// Stands in for AndEngine's RectangularShape: an entity with a size that a scene can hand touches to.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class RectangularShape extends Entity {
    private final float mWidth;
    private final float mHeight;

    public RectangularShape(float pX, float pY, float pWidth, float pHeight) {
        super(pX, pY);
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    public boolean contains(float pSceneX, float pSceneY) {
        float x = pSceneX - getSceneX();
        float y = pSceneY - getSceneY();
        return x >= 0 && x < this.mWidth && y >= 0 && y < this.mHeight;
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
