// Stands in for AndEngine's SoundManager: owns the SoundPool that the sounds play through.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {
    private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();

    public SoundPool getSoundPool() {
        return this.mSoundPool;
    }
}
