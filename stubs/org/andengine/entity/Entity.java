// Stands in for AndEngine's Entity: position, alpha, colour, children and modifiers. Nothing is drawn.
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;

import java.util.ArrayList;
import java.util.List;

public class Entity implements IEntity {
    private float mX;
    private float mY;
    private float mAlpha = 1;
    private float mRed = 1;
    private float mGreen = 1;
    private float mBlue = 1;
    private Entity mParent;
    private final List<Entity> mChildren = new ArrayList<>();
    private final List<IEntityModifier> mModifiers = new ArrayList<>();

    public Entity() {
    }

    public Entity(float pX, float pY) {
        this.mX = pX;
        this.mY = pY;
    }

    public float getX() {
        return this.mX;
    }

    public float getY() {
        return this.mY;
    }

    @Override
    public void setX(float pX) {
        this.mX = pX;
    }

    /** The x of this entity's origin in the scene, its parents' positions added. */
    public float getSceneX() {
        return this.mParent == null ? this.mX : this.mParent.getSceneX() + this.mX;
    }

    public float getSceneY() {
        return this.mParent == null ? this.mY : this.mParent.getSceneY() + this.mY;
    }

    public float getAlpha() {
        return this.mAlpha;
    }

    @Override
    public void setAlpha(float pAlpha) {
        this.mAlpha = pAlpha;
    }

    public void setColor(float pRed, float pGreen, float pBlue) {
        this.mRed = pRed;
        this.mGreen = pGreen;
        this.mBlue = pBlue;
    }

    /**
     * Unlike AndEngine, which throws IllegalStateException when the child already has a parent,
     * this stub re-parents the child and adds it again.
     */
    public void attachChild(Entity pEntity) {
        pEntity.mParent = this;
        this.mChildren.add(pEntity);
    }

    public void registerEntityModifier(IEntityModifier pModifier) {
        this.mModifiers.add(pModifier);
    }

    /** Advances this entity's modifiers, then its children's, by the time that passed. */
    public void onUpdate(float pSecondsElapsed) {
        for (IEntityModifier modifier : new ArrayList<>(this.mModifiers)) {
            modifier.onUpdate(pSecondsElapsed, this);
            if (modifier.isFinished()) {
                this.mModifiers.remove(modifier);
            }
        }
        for (Entity child : new ArrayList<>(this.mChildren)) {
            child.onUpdate(pSecondsElapsed);
        }
    }
}
