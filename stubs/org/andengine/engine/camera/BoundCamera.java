// Stands in for AndEngine's BoundCamera: the visible part of the scene, nothing more.
package org.andengine.engine.camera;

public class BoundCamera {
    private final float mWidth;
    private final float mHeight;

    public BoundCamera(float pX, float pY, float pWidth, float pHeight) {
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    public float getWidth() {
        return this.mWidth;
    }

    public float getHeight() {
        return this.mHeight;
    }
}
