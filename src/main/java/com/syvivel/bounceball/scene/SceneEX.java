package com.syvivel.bounceball.scene;

import com.syvivel.bounceball.IDefaultListener;

import org.andengine.entity.scene.Scene;

/**
 * A scene the activity can change to and from: it shows and hides itself, telling the listener,
 * and answers the back key.
 */
public abstract class SceneEX extends Scene {
    public abstract void showScene(IDefaultListener pListener);

    public abstract void hideScene(IDefaultListener pListener);

    public abstract boolean cancelKeyDown();
}
