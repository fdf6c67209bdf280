// Stands in for AndEngine's EngineOptions: what the game asks of the engine and its window.
package org.andengine.engine.options;

import org.andengine.engine.camera.BoundCamera;

public class EngineOptions {
    private final boolean mFullscreen;
    private final BoundCamera mCamera;

    public EngineOptions(boolean pFullscreen, BoundCamera pCamera) {
        this.mFullscreen = pFullscreen;
        this.mCamera = pCamera;
    }

    public boolean isFullscreen() {
        return this.mFullscreen;
    }

    public BoundCamera getCamera() {
        return this.mCamera;
    }
}
