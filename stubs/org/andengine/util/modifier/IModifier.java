// Stands in for AndEngine's IModifier: a change to an item that runs over time.
package org.andengine.util.modifier;

public interface IModifier<T> {
    void onUpdate(float pSecondsElapsed, T pItem);

    boolean isFinished();
}
