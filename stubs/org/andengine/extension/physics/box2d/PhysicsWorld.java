// Stands in for AndEngine's Box2D PhysicsWorld: holds the gravity and the sleep flag. Nothing steps it here.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class PhysicsWorld {
    private final Vector2 mGravity;
    private final boolean mAllowSleep;

    public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep) {
        this.mGravity = pGravity;
        this.mAllowSleep = pAllowSleep;
    }
}
