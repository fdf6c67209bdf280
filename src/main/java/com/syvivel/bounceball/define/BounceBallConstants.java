package com.syvivel.bounceball.define;

public class BounceBallConstants {
    /**
     * One name per world; its length is the number of worlds, each with its image
     * img/world/world1.png onwards.
     */
    public static final String[] WORLD_NAME = {
            "World 1", "World 2", "World 3", "World 4", "World 5", "World 6", "World 7",
            "World 8", "World 9", "World 10", "World 11", "World 12", "World 13", "World 14",
            "World 15", "World 16", "World 17", "World 18", "World 19"
    };
}
