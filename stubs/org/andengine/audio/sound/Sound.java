// Stands in for AndEngine's Sound: one sample loaded into the SoundManager's SoundPool.
package org.andengine.audio.sound;

public class Sound {
    private final SoundManager mSoundManager;
    private final int mSoundID;

    public Sound(SoundManager pSoundManager, int pSoundID) {
        this.mSoundManager = pSoundManager;
        this.mSoundID = pSoundID;
    }

    public void play() {
        this.mSoundManager.getSoundPool().play(this.mSoundID, 1, 1, 1, 0, 1);
    }

    public void release() {
        this.mSoundManager.getSoundPool().unload(this.mSoundID);
    }
}
