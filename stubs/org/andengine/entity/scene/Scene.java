// Stands in for AndEngine's Scene: the root entity, and its touch areas tried in the order they
// were registered. The first that holds the point gets it in its own coordinates; a true answer
// ends the dispatch.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public class Scene extends Entity {
    private final List<RectangularShape> mTouchAreas = new ArrayList<>();

    public void registerTouchArea(RectangularShape pTouchArea) {
        this.mTouchAreas.add(pTouchArea);
    }

    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        float x = pSceneTouchEvent.getX();
        float y = pSceneTouchEvent.getY();
        for (RectangularShape area : this.mTouchAreas) {
            if (area.contains(x, y) && area.onAreaTouched(pSceneTouchEvent, x - area.getSceneX(), y - area.getSceneY())) {
                return true;
            }
        }
        return false;
    }
}
