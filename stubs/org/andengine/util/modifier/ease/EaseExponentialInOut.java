// Stands in for AndEngine's EaseExponentialInOut: slow, fast, slow along an exponential curve.
package org.andengine.util.modifier.ease;

public class EaseExponentialInOut implements IEaseFunction {
    private static final EaseExponentialInOut INSTANCE = new EaseExponentialInOut();

    public static EaseExponentialInOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(float pSecondsElapsed, float pDuration) {
        float t = pSecondsElapsed / pDuration;
        if (t <= 0 || t >= 1) {
            return t <= 0 ? 0 : 1;
        }
        return t < 0.5f ? (float) Math.pow(2, 20 * t - 10) / 2 : (2 - (float) Math.pow(2, 10 - 20 * t)) / 2;
    }
}
