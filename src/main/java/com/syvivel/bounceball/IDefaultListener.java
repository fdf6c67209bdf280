package com.syvivel.bounceball;

/**
 * Told when a scene's show or hide transition starts and when it has finished.
 */
public interface IDefaultListener {
    void started();

    void finishied();
}
