// Stands in for AndEngine's single value span modifiers: one value eased from one number to another
// over a duration, the listener told on the first update and when the duration is over.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueSpanEntityModifier implements IEntityModifier {
    private final float mDuration;
    private final float mFromValue;
    private final float mToValue;
    private final IEntityModifierListener mListener;
    private final IEaseFunction mEaseFunction;
    private float mSecondsElapsed;
    private boolean mStarted;
    private boolean mFinished;

    protected SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue,
                                            IEntityModifierListener pListener, IEaseFunction pEaseFunction) {
        this.mDuration = pDuration;
        this.mFromValue = pFromValue;
        this.mToValue = pToValue;
        this.mListener = pListener;
        this.mEaseFunction = pEaseFunction;
    }

    protected abstract void onSetValue(IEntity pItem, float pValue);

    @Override
    public void onUpdate(float pSecondsElapsed, IEntity pItem) {
        // Once finished, updates are ignored for good: this stub has no reset, unlike AndEngine's
        // modifiers, which reset() can run again.
        if (this.mFinished) {
            return;
        }
        if (!this.mStarted) {
            this.mStarted = true;
            if (this.mListener != null) {
                this.mListener.onModifierStarted(this, pItem);
            }
        }
        this.mSecondsElapsed = Math.min(this.mDuration, this.mSecondsElapsed + pSecondsElapsed);
        float percentage = this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration);
        onSetValue(pItem, this.mFromValue + (this.mToValue - this.mFromValue) * percentage);
        if (this.mSecondsElapsed >= this.mDuration) {
            this.mFinished = true;
            if (this.mListener != null) {
                this.mListener.onModifierFinished(this, pItem);
            }
        }
    }

    @Override
    public boolean isFinished() {
        return this.mFinished;
    }
}
