/*
 * Builds the title menu from three button groups over one background: a main group (play, option,
 * save), an option group (sound, effect, back) and a save group (backup, restore, back). Each
 * button is a sprite with a black text label attached, registered as a touch area, and it acts
 * only on the press. Most buttons play the button sound first; sound and effect play it last.
 * Switching groups goes through changeMenu, which slides the visible group out to LEFT_VAR_X and
 * then slides the chosen group to x 0. The sound and effect settings are read from
 * SharedPreferences when the menu is built, to set those buttons' alpha, and are rewritten on each
 * press.
 */
package com.syvivel.bounceball.scene;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.syvivel.bounceball.BounceBallActivity;
import com.syvivel.bounceball.IDefaultListener;
import com.syvivel.bounceball.ui.TextEX;
import com.syvivel.data.GameData;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseExponentialInOut;

public class MainScene extends SceneEX {
    /**
     * Groups sit at this x while out of view, and changeMenu slides outgoing groups here, so a
     * group is in view only when its x is exactly 0.
     */
    final int LEFT_VAR_X    = -270;

    /**
     * y of the first button in each group; each later button is placed 110 below the one before,
     * giving 165, 275 and 385.
     */
    final int PLAY_Y        = 165;
    final int SOUND_Y       = 275;

    /**
     * Parent entities for the three menus; changing a group's x moves all its buttons and their
     * labels together.
     */
    private Entity mMainButtonGroup;
    private Entity mOptionButtonGroup;
    private Entity mSaveButtonGroup;

    private Sprite mButtonPlay;
    private TextEX mTextPlay;

    private Sprite mButtonOption;
    private TextEX mTextOption;

    private Sprite mButtonSaveFile;
    private TextEX mTextSaveFile;

    private Sprite mButtonSound;
    private TextEX mTextSound;

    private Sprite mButtonEffect;
    private TextEX mTextEffect;

    private Sprite mButtonOptionBack;
    private TextEX mTextOptionBack;

    private Sprite mButtonSaveBackup;
    private TextEX mTextSaveBackup;

    private Sprite mButtonSaveRestore;
    private TextEX mTextSaveRestore;

    private Sprite mButtonSaveBack;
    private TextEX mTextSaveBack;

    /**
     * Created only if the package's versionName can be read; otherwise it stays null and nothing
     * is attached.
     */
    private TextEX mVersionText;

    public MainScene() {
        // Loads the main textures before the sprites below read mMainBackGround and mButton from
        // the same texture holder.
        GameData.getInstance().getTexture().loadMain();
        VertexBufferObjectManager pVertex = GameData.getInstance().getEngine().getVertexBufferObjectManager();

        // Full-screen 800 by 480 background, attached first so it is drawn beneath the button
        // groups.
        Sprite mainBG = new Sprite(0, 0, 800, 480, GameData.getInstance()
                .getTexture().mMainBackGround, pVertex);
        attachChild(mainBG);

        mMainButtonGroup = new Entity();
        // Option and save groups start at LEFT_VAR_X, so at first only the main group is at x 0
        // and changeMenu can only start from it.
        mOptionButtonGroup = new Entity(LEFT_VAR_X, 0);
        mSaveButtonGroup = new Entity(LEFT_VAR_X, 0);
        attachChild(mMainButtonGroup);
        attachChild(mOptionButtonGroup);
        attachChild(mSaveButtonGroup);

        mButtonPlay = new Sprite(0, PLAY_Y, GameData.getInstance()
                .getTexture().mButton, GameData.getInstance().getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                // Acts on the press alone, but the handler returns true for every event, so moves
                // and releases on this button are handled here too.
                if (pSceneTouchEvent.isActionDown()) {
                    GameData.getInstance().getSound().button();
                    // Posts the codes 1, 2, 0 to the activity; the scene itself does nothing
                    // further on play.
                    BounceBallActivity.sendMessage(1, 2, 0);
                }
                return true;
            }
        };
        registerTouchArea(mButtonPlay);
        mMainButtonGroup.attachChild(mButtonPlay);

        // Label at local offset 40, 15 inside the button sprite, so it follows the button wherever
        // its group moves; every label below uses the same offset.
        mTextPlay = new TextEX(40, 15, GameData.getInstance().getFont()
                .getGame(), "PLAY");
        mTextPlay.setColor(0, 0, 0);
        mButtonPlay.attachChild(mTextPlay);

        mButtonOption = new Sprite(0, mButtonPlay.getY() + 110, GameData
                .getInstance().getTexture().mButton, GameData.getInstance().getEngine()
                .getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    GameData.getInstance().getSound().button();
                    changeMenu(mMainButtonGroup, mOptionButtonGroup);
                }
                return true;
            }
        };
        registerTouchArea(mButtonOption);
        mMainButtonGroup.attachChild(mButtonOption);

        mTextOption = new TextEX(40, 15, GameData.getInstance().getFont()
                .getGame(), "OPTION");
        mTextOption.setColor(0, 0, 0);
        mButtonOption.attachChild(mTextOption);

        mButtonSaveFile = new Sprite(0, mButtonOption.getY() + 110, GameData
                .getInstance().getTexture().mButton, GameData.getInstance().getEngine()
                .getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    GameData.getInstance().getSound().button();
                    changeMenu(mMainButtonGroup, mSaveButtonGroup);
                }
                return true;
            }
        };
        registerTouchArea(mButtonSaveFile);
        mMainButtonGroup.attachChild(mButtonSaveFile);

        mTextSaveFile = new TextEX(40, 15, GameData.getInstance().getFont()
                .getGame(), "SAVE");
        mTextSaveFile.setColor(0, 0, 0);
        mButtonSaveFile.attachChild(mTextSaveFile);

        mButtonSound = new Sprite(0, PLAY_Y, GameData.getInstance().getTexture().mButton,
                GameData.getInstance().getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    // Reads the stored flag, which defaults to on, and writes its inverse;
                    // commit() writes synchronously, so the new value is stored before the alpha
                    // and sound updates below.
                    SharedPreferences psp = GameData.getInstance().getContext().getSharedPreferences("config", android.content.Context.MODE_PRIVATE);
                    boolean bSound = psp.getBoolean("sound", true);

                    SharedPreferences.Editor edit = psp.edit();
                    edit.putBoolean("sound", !bSound);
                    edit.commit();

                    // bSound holds the old value, so !bSound means sound was just turned on and
                    // gets full alpha; turning it off dims the button to 0.5.
                    if(!bSound){
                        setAlpha(1f);
                        // mTextSound is assigned later in the constructor, and this handler reads
                        // the field only when a press happens.
                        mTextSound.setAlpha(1f);
                    }
                    else{
                        setAlpha(0.5f);
                        mTextSound.setAlpha(0.5f);
                    }

                    // reload() runs only after the new value has been committed, and the click is
                    // played after that.
                    GameData.getInstance().getSound().reload();
                    GameData.getInstance().getSound().button();

                }

                return true;
            }
        };
        // Same "config" file and "sound" key as the handler, read once here to set the starting
        // look.
        SharedPreferences pspConfig = GameData.getInstance().getContext().getSharedPreferences("config", android.content.Context.MODE_PRIVATE);
        registerTouchArea(mButtonSound);
        mOptionButtonGroup.attachChild(mButtonSound);

        mTextSound = new TextEX(40, 15, GameData.getInstance().getFont()
                .getGame(), "SOUND");
        mTextSound.setColor(0, 0, 0);
        mButtonSound.attachChild(mTextSound);

        boolean bSound = pspConfig.getBoolean("sound",true);
        // When sound is stored as off, the button and its label start dimmed to 0.33.
        if(!bSound){
            mButtonSound.setAlpha(0.33f);
            mTextSound.setAlpha(0.33f);
        }

        mButtonEffect = new Sprite(0, mButtonSound.getY() + 110, GameData
                .getInstance().getTexture().mButton, GameData.getInstance().getEngine()
                .getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    SharedPreferences psp = GameData.getInstance().getContext().getSharedPreferences("effect", android.content.Context.MODE_PRIVATE);
                    // The level runs from 0 to 2 and defaults to 2. Each press steps it down and
                    // wraps: 2 to 1, 1 to 0, and 0 to -1, which becomes 2. A stored value above 2,
                    // such as 5, steps to 4 and is kept as is.
                    int effect = psp.getInt("global", 2);
                    SharedPreferences.Editor edit = psp.edit();
                    if(--effect < 0 )
                        effect = 2;
                    edit.putInt("global",effect);
                    edit.commit();

                    // Alpha mirrors the level: 2 gives 1, 1 gives 0.66, and any other value gives
                    // 0.33.
                    if(effect == 2){
                        setAlpha(1f);
                        mTextEffect.setAlpha(1f);
                    }
                    else if(effect == 1){
                        setAlpha(0.66f);
                        mTextEffect.setAlpha(0.66f);
                    }
                    else{
                        setAlpha(0.33f);
                        mTextEffect.setAlpha(0.33f);
                    }
                    // Passes the new level to the shared option object as well as storing it in
                    // preferences.
                    GameData.getInstance().getOption().setGlobalEffect(effect);
                    GameData.getInstance().getSound().button();
                }
                return true;
            }
        };
        registerTouchArea(mButtonEffect);
        mOptionButtonGroup.attachChild(mButtonEffect);

        mTextEffect = new TextEX(40, 15, GameData.getInstance().getFont()
                .getGame(), "EFFECT");
        mTextEffect.setColor(0, 0, 0);
        mButtonEffect.attachChild(mTextEffect);

        SharedPreferences pspEffect = GameData.getInstance().getContext().getSharedPreferences("effect", android.content.Context.MODE_PRIVATE);
        // Same level-to-alpha mapping as the handler, applied once so the button shows the stored
        // level before any press.
        int effect = pspEffect.getInt("global", 2);
        if(effect == 2){
            mButtonEffect.setAlpha(1f);
            mTextEffect.setAlpha(1f);
        }
        else if(effect == 1){
            mButtonEffect.setAlpha(0.66f);
            mTextEffect.setAlpha(0.66f);
        }
        else{
            mButtonEffect.setAlpha(0.33f);
            mTextEffect.setAlpha(0.33f);
        }

        mButtonOptionBack = new Sprite(0, mButtonEffect.getY() + 110, GameData
                .getInstance().getTexture().mButton, GameData.getInstance().getEngine()
                .getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    GameData.getInstance().getSound().button();
                    // Reverses the earlier slide: the option group leaves to LEFT_VAR_X, then the
                    // main group returns to 0.
                    changeMenu (mOptionButtonGroup, mMainButtonGroup);
                }
                return true;
            }
        };
        registerTouchArea(mButtonOptionBack);
        mOptionButtonGroup.attachChild(mButtonOptionBack);

        mTextOptionBack = new TextEX(40, 15, GameData.getInstance().getFont()
                .getGame(), "BACK");
        mTextOptionBack.setColor(0, 0, 0);
        mButtonOptionBack.attachChild(mTextOptionBack);

        // First button of the save group, at the same y as play; it stays out of view until
        // changeMenu brings this group to x 0.
        mButtonSaveBackup = new Sprite(0, PLAY_Y, GameData.getInstance().getTexture().mButton,
                GameData.getInstance().getEngine().getVertexBufferObjectManager()){
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    GameData.getInstance().getSound().button();
                    // Backup and restore post the codes 4, 1 and 4, 2; neither changes the group,
                    // so the save group stays in view.
                    BounceBallActivity.sendMessage(4, 1, 0);
                }
                return true;
            }
        };
        registerTouchArea(mButtonSaveBackup);
        mSaveButtonGroup.attachChild(mButtonSaveBackup);

        mTextSaveBackup = new TextEX(40, 15, GameData.getInstance().getFont()
                .getGame(), "BACKUP");
        mTextSaveBackup.setColor(0, 0, 0);
        mButtonSaveBackup.attachChild(mTextSaveBackup);

        mButtonSaveRestore = new Sprite(0, mButtonSaveBackup.getY() + 110, GameData
                .getInstance().getTexture().mButton, GameData.getInstance().getEngine()
                .getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    GameData.getInstance().getSound().button();
                    BounceBallActivity.sendMessage(4, 2, 0);
                }
                return true;
            }
        };
        registerTouchArea(mButtonSaveRestore);
        mSaveButtonGroup.attachChild(mButtonSaveRestore);

        mTextSaveRestore = new TextEX(40, 15, GameData.getInstance().getFont()
                .getGame(), "RESTORE");
        mTextSaveRestore.setColor(0, 0, 0);
        mButtonSaveRestore.attachChild(mTextSaveRestore);

        mButtonSaveBack = new Sprite(0, mButtonSaveRestore.getY() + 110, GameData
                .getInstance().getTexture().mButton, GameData.getInstance().getEngine()
                .getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    GameData.getInstance().getSound().button();
                    changeMenu(mSaveButtonGroup, mMainButtonGroup);
                }
                return true;
            }
        };
        registerTouchArea(mButtonSaveBack);
        mSaveButtonGroup.attachChild(mButtonSaveBack);

        mTextSaveBack = new TextEX(40, 15, GameData.getInstance().getFont()
                .getGame(), "BACK");
        mTextSaveBack.setColor(0, 0, 0);
        mButtonSaveBack.attachChild(mTextSaveBack);

        // A NameNotFoundException is swallowed, so the menu is still built, only without a version
        // label.
        try {
            // Looks up this app's own package with flags 0 to get versionName; a null info or a
            // null name also leaves no label.
            PackageInfo info = GameData.getInstance().getContext().getPackageManager().getPackageInfo(GameData.getInstance().getContext().getPackageName(), 0);
            if (info != null) {
                String version = info.versionName;
                if (version != null) {
                    // Drawn with the default font at 540, 440, toward the lower right of the 800
                    // by 480 area.
                    mVersionText = new TextEX(540, 440, GameData.getInstance().getFont().getDefault(), version);
                    attachChild(mVersionText);
                }
            }
        }catch (PackageManager.NameNotFoundException e) {}
    }

    @Override
    public void showScene(final IDefaultListener pListener) {
        // No transition: started and finishied are both called at once, in that order.
        pListener.started();
        pListener.finishied();
    }

    @Override
    public void hideScene(final IDefaultListener pListener) {
        // Alpha goes from 1 to 1, so nothing visibly changes; the modifier only acts as a 0.2 s
        // timer, calling started when it begins and finishied when it ends.
        registerEntityModifier(new AlphaModifier(0.2f, 1, 1,
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(
                            IModifier<IEntity> pModifier, IEntity pItem) {
                        pListener.started();
                    }

                    @Override
                    public void onModifierFinished(
                            IModifier<IEntity> pModifier, IEntity pItem) {
                        pListener.finishied();
                    }
                }));
    }

    @Override
    public boolean cancelKeyDown() {
        // The back key posts the codes 2, 0, 0 and returns true.
        BounceBallActivity.sendMessage(2, 0 ,0);

        return true;
    }

    /**
     * Two-stage slide. The outgoing group moves to LEFT_VAR_X over 0.35 s, and only when that ends
     * does the incoming group move from its current x to 0 over 0.5 s, about 0.85 s in total.
     * Buttons stay registered as touch areas the whole time; only their position changes, so a
     * tap on a group that is not fully in view at x 0 starts no second change.
     */
    private void changeMenu(final Entity hideEntity, final Entity showEntity){
        // The x is compared exactly against 0, the end value that every incoming slide is given.
        if (hideEntity.getX() != 0) return;
        hideEntity.registerEntityModifier(new MoveXModifier(0.35f, hideEntity.getX(), LEFT_VAR_X  , new IEntityModifier.IEntityModifierListener() {

            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {


                // Starts from the group's current x, which for a group hidden earlier is
                // LEFT_VAR_X, so it travels 270 units to 0.
                showEntity.registerEntityModifier(new MoveXModifier(0.5f, showEntity.getX(),0 , new IEntityModifier.IEntityModifierListener() {

                    @Override
                    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {

                    }
                }, EaseExponentialInOut.getInstance()));
            }
        }, EaseExponentialInOut.getInstance()));
    }
}
