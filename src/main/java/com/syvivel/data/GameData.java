/*
 * Holds one shared set of game-wide objects: the activity, context, engine and camera passed to
 * init, plus a physics world and the texture, font, sound, option and SQL helpers that init builds
 * from them. Callers reach it through getInstance and the getters. Every getter returns null until
 * init has run, and getVersion needs init first because it reads the stored context.
 */
package com.syvivel.data;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.badlogic.gdx.math.Vector2;
import com.syvivel.sql.SQL;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public class GameData {
    private static GameData _Instance;
    private Activity mActivity;
    private BoundCamera mCamera;
    private Context mContext;
    private Engine mEngine;
    private FontData mFontData;
    private OptionData mOptionData;
    private PhysicsWorld mPhysicsWorld;
    private SQL mSQL;
    private SoundData mSoundData;
    private TextureData mTextureData;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static GameData getInstance() {
        if (_Instance == null) {
            _Instance = new GameData();
        }
        return _Instance;
    }

    public void init(Activity pActivity, Context pContext, Engine pEngine, BoundCamera pCamera) {
        this.mActivity = pActivity;
        this.mContext = pContext;
        this.mEngine = pEngine;
        this.mCamera = pCamera;
        // Gravity vector of 0 on x and 23.12 on y. Each init call replaces this world and all the
        // helpers below with new objects.
        this.mPhysicsWorld = new PhysicsWorld(new Vector2(0.0f, 23.12f), false);
        this.mTextureData = new TextureData(this.mContext, this.mEngine);
        this.mFontData = new FontData(this.mContext, this.mEngine);
        this.mSoundData = new SoundData(this.mEngine, this.mContext);
        this.mOptionData = new OptionData(this.mContext);
        this.mSQL = new SQL(this.mContext);
    }

    public Engine getEngine() {
        return this.mEngine;
    }

    public Context getContext() {
        return this.mContext;
    }

    public PhysicsWorld getPhysicsWorld() {
        return this.mPhysicsWorld;
    }

    public TextureData getTexture() {
        return this.mTextureData;
    }

    public FontData getFont() {
        return this.mFontData;
    }

    public SoundData getSound() {
        return this.mSoundData;
    }

    public OptionData getOption() {
        return this.mOptionData;
    }

    public BoundCamera getCamera() {
        return this.mCamera;
    }

    public SQL getSQL() {
        return this.mSQL;
    }

    public Activity getActivity() {
        return this.mActivity;
    }

    /**
     * Reads the app's versionCode through the package manager. If the lookup throws
     * NameNotFoundException, it prints the stack trace and returns 0.
     */
    public int getVersion() {
        PackageManager manager = this.mContext.getPackageManager();
        int nVersionCode = 0;
        try {
            PackageInfo packInfo = manager.getPackageInfo(this.mContext.getPackageName(), 0);
            nVersionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return nVersionCode;
    }
}
