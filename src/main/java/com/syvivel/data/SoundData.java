package com.syvivel.data;

import android.content.Context;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.util.debug.Debug;

import java.io.IOException;

/**
 * The game's sounds. They are loaded while "config"/"sound" is on (the default) and released
 * while it is off, so they play only while it is on.
 */
public class SoundData {
    private Context mContext;
    private Engine mEngine;
    private Sound mButton;

    public SoundData(Engine pEngine, Context pContext) {
        this.mEngine = pEngine;
        this.mContext = pContext;
        reload();
    }

    /**
     * Follows the stored setting: loads the sounds when it is on, releases them when it is off.
     */
    public void reload() {
        boolean bSound = this.mContext.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("sound", true);
        if (bSound && this.mButton == null) {
            try {
                this.mButton = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this.mContext, "sfx/button.wav");
            } catch (IOException e) {
                Debug.e(e);
            }
        } else if (!bSound && this.mButton != null) {
            this.mButton.release();
            this.mButton = null;
        }
    }

    public void button() {
        if (this.mButton != null) {
            this.mButton.play();
        }
    }
}
