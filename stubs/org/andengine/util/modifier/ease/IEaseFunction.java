// Stands in for AndEngine's IEaseFunction: how far along a change is, 0 to 1, at a time.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
    IEaseFunction LINEAR = new IEaseFunction() {
        @Override
        public float getPercentage(float pSecondsElapsed, float pDuration) {
            return pSecondsElapsed / pDuration;
        }
    };

    float getPercentage(float pSecondsElapsed, float pDuration);
}
