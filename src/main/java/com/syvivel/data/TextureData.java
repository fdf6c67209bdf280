/*
 * Loads the game's images from assets into AndEngine texture atlases in five groups: intro, main,
 * level, world and game. Each load method creates an atlas, cuts a region from an asset file into
 * it, then calls load so the engine can upload it. The resulting regions are public fields that
 * other code reads directly. A boolean flag per group makes each load method run its body once per
 * instance. The constructor only stores the context and engine, so every region field stays null
 * until its group's load method has run.
 */
package com.syvivel.data;

import android.content.Context;

import com.syvivel.bounceball.define.BounceBallConstants;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

/**
 * Owns every atlas it creates. The atlases stay private, while the regions cut from them are
 * public fields read directly, with no getters.
 */
public class TextureData {
    public ITextureRegion mAsteroid;
    private BitmapTextureAtlas mBitHot;
    private BitmapTextureAtlas mBitHotFill;
    private BuildableBitmapTextureAtlas mBitmapAni;
    private BitmapTextureAtlas mBitmapAsteroid;
    private BitmapTextureAtlas mBitmapBlinkBoder;
    private BitmapTextureAtlas mBitmapBlinkFill;
    private BitmapTextureAtlas mBitmapBlueMissile;
    private BitmapTextureAtlas mBitmapButton;
    private BitmapTextureAtlas mBitmapDagger;
    private BitmapTextureAtlas mBitmapDash;
    private BitmapTextureAtlas mBitmapDoorDirectionOff;
    private BitmapTextureAtlas mBitmapDoorDirectionOn;
    private BitmapTextureAtlas mBitmapDoubleJump;
    private BitmapTextureAtlas mBitmapDrop;
    private BitmapTextureAtlas mBitmapFlyDirection;
    private BitmapTextureAtlas mBitmapGameBackGround;
    private BitmapTextureAtlas mBitmapImStar;
    private BitmapTextureAtlas mBitmapKinematic;
    private BitmapTextureAtlas mBitmapLaser;
    private BitmapTextureAtlas mBitmapLaserWall;
    private BitmapTextureAtlas mBitmapLevel;
    private BitmapTextureAtlas mBitmapLevelLock;
    private BitmapTextureAtlas mBitmapLogo;
    private BitmapTextureAtlas mBitmapMainBackGround;
    private BitmapTextureAtlas mBitmapPlayer;
    private BitmapTextureAtlas mBitmapPowerOFF;
    private BitmapTextureAtlas mBitmapPowerON;
    private BitmapTextureAtlas mBitmapRedMissile;
    private BitmapTextureAtlas mBitmapSpin;
    private BitmapTextureAtlas mBitmapStar;
    private BitmapTextureAtlas mBitmapStarEatable1;
    private BitmapTextureAtlas mBitmapStarEatable2;
    private BitmapTextureAtlas mBitmapTeleportItem;
    private BuildableBitmapTextureAtlas mBitmapTilset;
    private BitmapTextureAtlas mBitmapWeak1;
    private BitmapTextureAtlas mBitmapWeakJump;
    /**
     * One atlas per world, created in loadWorld with one entry for each element of
     * BounceBallConstants.WORLD_NAME.
     */
    private BitmapTextureAtlas[] mBitmapWorld;
    private BitmapTextureAtlas mBitmapWorldBackGround;
    public ITextureRegion mBlinkBoder;
    public ITextureRegion mBlinkFill;
    public ITextureRegion mBlueMissile;
    public ITextureRegion mButton;
    public ITextureRegion mDagger;
    public ITextureRegion mDash;
    public ITextureRegion mDoorDirectionOff;
    public ITextureRegion mDoorDirectionOn;
    public ITextureRegion mDoubleJump;
    public ITextureRegion mDrop;
    public ITextureRegion mFlyDirection;
    public ITextureRegion mGameBackGround;
    public ITextureRegion mHot;
    public ITextureRegion mHotFill;
    public ITextureRegion mImStar;
    public ITextureRegion mKinematic;
    public ITextureRegion mLaser;
    public ITextureRegion mLaserWall;
    public ITextureRegion mLevel;
    public ITextureRegion mLevelLock;
    public ITextureRegion mLogo;
    public ITextureRegion mMainBackGround;
    public ITextureRegion mPlayer;
    public ITextureRegion mPowerOFF;
    public ITextureRegion mPowerON;
    public ITextureRegion mRedMissile;
    public ITextureRegion mSpin;
    public ITextureRegion mStar;
    public ITextureRegion mStarEatable1;
    public ITextureRegion mStarEatable2;
    public ITextureRegion mTeleportItem;
    /**
     * Tiled region for the map tileset, cut into 15 columns by 10 rows in loadGame.
     */
    public TiledTextureRegion mTileset;
    public ITextureRegion mWeak1;
    public ITextureRegion mWeakJump;
    /**
     * Parallel to mBitmapWorld: mWorld[i] is cut from mBitmapWorld[i].
     */
    public ITextureRegion[] mWorld;
    public ITextureRegion mWorldBackGround;
    private Context mContext;
    private Engine mEngine;
    /**
     * Per-group guards. Each is set true at the start of its load method and never reset in this
     * class, so repeated calls to a load method create no new atlases.
     */
    private boolean loadedIntro;
    private boolean loadedMain;
    private boolean loadedWorld;
    private boolean loadedLevel;
    private boolean loadedGame;
    /**
     * Four frame strips that share the one buildable atlas mBitmapAni; each is split into 4 frames
     * in a single row.
     */
    public TiledTextureRegion mAniJump;
    public TiledTextureRegion mAniLeft;
    public TiledTextureRegion mAniRight;
    public TiledTextureRegion mAniTeleport;
    /**
     * Suffix appended to many of the asset paths in loadGame; with the default value those paths
     * end in .png.
     */
    public String mExt;
    public boolean mIsAmoled;

    /**
     * Only records the context and engine and clears the group flags; no texture is created until
     * a load method is called.
     */
    public TextureData(Context pContext, Engine pEngine) {
        this.mContext = pContext;
        this.mEngine = pEngine;
        this.loadedIntro = false;
        this.loadedMain = false;
        this.loadedWorld = false;
        this.loadedLevel = false;
        this.loadedGame = false;
        this.mIsAmoled = true;
        this.mExt = ".png";
    }

    /**
     * The logo goes into a 572 by 47 atlas at position (0,0), so the image must fit within that
     * area. Nearest filtering keeps its pixels sharp instead of blending them when it is scaled.
     */
    public void loadIntro() {
        if (!this.loadedIntro) {
            this.loadedIntro = true;
            this.mBitmapLogo = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 572, 47, TextureOptions.NEAREST);
            this.mLogo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapLogo, this.mContext, "img/logo.png", 0, 0);
            this.mBitmapLogo.load();
        }
    }

    /**
     * The background goes into an 800 by 480 atlas with nearest filtering, and the button into its
     * own 270 by 80 atlas with bilinear filtering, which smooths it when scaled. In each pair, the
     * region is added before load so the atlas already holds its source when it is queued.
     */
    public void loadMain() {
        if (!this.loadedMain) {
            this.loadedMain = true;
            this.mBitmapMainBackGround = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 800, 480, TextureOptions.NEAREST);
            this.mMainBackGround = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapMainBackGround, this.mContext, "img/main/background.png", 0, 0);
            this.mBitmapMainBackGround.load();
            this.mBitmapButton = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 270, 80, TextureOptions.BILINEAR);
            this.mButton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapButton, this.mContext, "img/main/button.png", 0, 0);
            this.mBitmapButton.load();
        }
    }

    /**
     * The unlocked and locked level images each get a separate 128 by 128 bilinear atlas at (0,0),
     * so both images must fit within 128 pixels square.
     */
    public void loadLevel() {
        if (!this.loadedLevel) {
            this.loadedLevel = true;
            this.mBitmapLevel = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
            this.mLevel = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapLevel, this.mContext, "img/level/level.png", 0, 0);
            this.mBitmapLevel.load();
            this.mBitmapLevelLock = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
            this.mLevelLock = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapLevelLock, this.mContext, "img/level/lock.png", 0, 0);
            this.mBitmapLevelLock.load();
        }
    }

    /**
     * Loads a 1024 by 1024 background atlas, then one 200 by 200 nearest-filtered atlas per world.
     * Both arrays are sized from BounceBallConstants.WORLD_NAME.
     */
    public void loadWorld() {
        if (!this.loadedWorld) {
            this.loadedWorld = true;
            this.mBitmapWorldBackGround = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
            this.mWorldBackGround = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapWorldBackGround, this.mContext, "img/world/background.png", 0, 0);
            this.mBitmapWorldBackGround.load();
            this.mBitmapWorld = new BitmapTextureAtlas[BounceBallConstants.WORLD_NAME.length];
            this.mWorld = new ITextureRegion[BounceBallConstants.WORLD_NAME.length];
            // File numbers start at 1. Index 0 reads img/world/world1.png and index 2 reads
            // world3.png, so a three-entry name list needs world1 to world3. The bound uses
            // mWorld.length, which equals mBitmapWorld.length because both are sized from the same
            // array.
            for (int i = 0; i < this.mWorld.length; i++) {
                this.mBitmapWorld[i] = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 200, 200, TextureOptions.NEAREST);
                this.mWorld[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapWorld[i], this.mContext, "img/world/world" + (i + 1) + ".png", 0, 0);
                this.mBitmapWorld[i].load();
            }
        }
    }

    /**
     * Loads every in-game texture. The background tile, items and obstacles each go into a
     * separate single-image atlas. The map tileset and the player animation strips go into two
     * buildable atlases. Most single images get a 32 by 32 atlas, but the background tile, markers
     * and lasers use other sizes. Replacing an asset with a larger image therefore needs its atlas
     * size changed to match.
     */
    public void loadGame() {
        if (!this.loadedGame) {
            this.loadedGame = true;
            this.mBitmapGameBackGround = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 17, 17, TextureOptions.BILINEAR);
            this.mGameBackGround = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapGameBackGround, this.mContext, "img/game/background_tile.png", 0, 0);
            this.mBitmapGameBackGround.load();
            this.mBitmapPlayer = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            // The path is built from mExt: with the default suffix this reads img/game/player.png.
            this.mPlayer = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapPlayer, this.mContext, "img/game/player" + this.mExt, 0, 0);
            this.mBitmapPlayer.load();
            this.mBitmapStar = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mStar = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapStar, this.mContext, "img/game/star" + this.mExt, 0, 0);
            this.mBitmapStar.load();
            this.mBitmapDash = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mDash = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapDash, this.mContext, "img/game/dash" + this.mExt, 0, 0);
            this.mBitmapDash.load();
            this.mBitmapDoubleJump = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mDoubleJump = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapDoubleJump, this.mContext, "img/game/doubleJump" + this.mExt, 0, 0);
            this.mBitmapDoubleJump.load();
            this.mBitmapTeleportItem = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mTeleportItem = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTeleportItem, this.mContext, "img/game/teleportItem" + this.mExt, 0, 0);
            this.mBitmapTeleportItem.load();
            // A buildable atlas only queues its sources when regions are created and gives them
            // positions when build runs. So build must follow every createTiledFromAsset call on
            // it and come before load.
            this.mBitmapTilset = new BuildableBitmapTextureAtlas(this.mEngine.getTextureManager(), 512, 512, TextureOptions.NEAREST);
            // 15 columns by 10 rows gives 150 equal-sized tiles from the one image.
            this.mTileset = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTilset, this.mContext, "img/map_tiles" + this.mExt, 15, 10);
            try {
                // The builder arguments are border spacing, source spacing and source padding, all
                // 0 here, so the tileset is packed with no gaps. Any exception from build or load
                // is caught and logged with Debug.e, and loadGame then goes on with the remaining
                // textures.
                this.mBitmapTilset.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 0));
                this.mBitmapTilset.load();
            } catch (Exception e) {
                Debug.e(e);
            }
            this.mBitmapWeak1 = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mWeak1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapWeak1, this.mContext, "img/game/weak1" + this.mExt, 0, 0);
            this.mBitmapWeak1.load();
            this.mBitmapKinematic = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mKinematic = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapKinematic, this.mContext, "img/game/kinematic" + this.mExt, 0, 0);
            this.mBitmapKinematic.load();
            this.mBitmapBlinkBoder = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mBlinkBoder = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapBlinkBoder, this.mContext, "img/game/blink_boder" + this.mExt, 0, 0);
            this.mBitmapBlinkBoder.load();
            this.mBitmapBlinkFill = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            // This path, and every one from spin onward, uses a literal .png rather than mExt, so
            // changing mExt leaves these files unaffected.
            this.mBlinkFill = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapBlinkFill, this.mContext, "img/game/blink_fill.png", 0, 0);
            this.mBitmapBlinkFill.load();
            this.mBitmapDrop = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mDrop = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapDrop, this.mContext, "img/game/drop" + this.mExt, 0, 0);
            this.mBitmapDrop.load();
            this.mBitmapAsteroid = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mAsteroid = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapAsteroid, this.mContext, "img/game/asteroid" + this.mExt, 0, 0);
            this.mBitmapAsteroid.load();
            this.mBitmapDagger = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mDagger = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapDagger, this.mContext, "img/game/dagger" + this.mExt, 0, 0);
            this.mBitmapDagger.load();
            this.mBitmapImStar = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mImStar = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapImStar, this.mContext, "img/game/imStar" + this.mExt, 0, 0);
            this.mBitmapImStar.load();
            this.mBitmapWeakJump = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mWeakJump = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapWeakJump, this.mContext, "img/game/weakJump" + this.mExt, 0, 0);
            this.mBitmapWeakJump.load();
            this.mBitmapSpin = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mSpin = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapSpin, this.mContext, "img/game/spin.png", 0, 0);
            this.mBitmapSpin.load();
            this.mBitmapPowerON = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mPowerON = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapPowerON, this.mContext, "img/game/powerON.png", 0, 0);
            this.mBitmapPowerON.load();
            this.mBitmapPowerOFF = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mPowerOFF = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapPowerOFF, this.mContext, "img/game/powerOFF.png", 0, 0);
            this.mBitmapPowerOFF.load();
            // Smaller atlases: 10 by 10 for the fly direction marker and 16 by 16 for each door
            // marker. The two laser images that follow get 32 by 8 atlases.
            this.mBitmapFlyDirection = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 10, 10, TextureOptions.BILINEAR);
            this.mFlyDirection = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapFlyDirection, this.mContext, "img/game/fly_direction.png", 0, 0);
            this.mBitmapFlyDirection.load();
            this.mBitmapDoorDirectionOn = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 16, 16, TextureOptions.BILINEAR);
            this.mDoorDirectionOn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapDoorDirectionOn, this.mContext, "img/game/door_direction.png", 0, 0);
            this.mBitmapDoorDirectionOn.load();
            this.mBitmapDoorDirectionOff = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 16, 16, TextureOptions.BILINEAR);
            this.mDoorDirectionOff = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapDoorDirectionOff, this.mContext, "img/game/door_direction_off.png", 0, 0);
            this.mBitmapDoorDirectionOff.load();
            this.mBitmapLaser = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 8, TextureOptions.BILINEAR);
            this.mLaser = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapLaser, this.mContext, "img/game/laser.png", 0, 0);
            this.mBitmapLaser.load();
            this.mBitmapLaserWall = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 8, TextureOptions.BILINEAR);
            this.mLaserWall = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapLaserWall, this.mContext, "img/game/laser_wall.png", 0, 0);
            this.mBitmapLaserWall.load();
            this.mBitHot = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mHot = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitHot, this.mContext, "img/game/hot.png", 0, 0);
            this.mBitHot.load();
            this.mBitHotFill = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mHotFill = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitHotFill, this.mContext, "img/game/hot_fill.png", 0, 0);
            this.mBitHotFill.load();
            this.mBitmapStarEatable1 = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mStarEatable1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapStarEatable1, this.mContext, "img/game/star_eatable1.png", 0, 0);
            this.mBitmapStarEatable1.load();
            this.mBitmapStarEatable2 = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mStarEatable2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapStarEatable2, this.mContext, "img/game/star_eatable2.png", 0, 0);
            this.mBitmapStarEatable2.load();
            this.mBitmapRedMissile = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mRedMissile = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapRedMissile, this.mContext, "img/game/redMissile.png", 0, 0);
            this.mBitmapRedMissile.load();
            this.mBitmapBlueMissile = new BitmapTextureAtlas(this.mEngine.getTextureManager(), 32, 32, TextureOptions.BILINEAR);
            this.mBlueMissile = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapBlueMissile, this.mContext, "img/game/blueMissile.png", 0, 0);
            this.mBitmapBlueMissile.load();
            // One 512 by 128 buildable atlas holds the four strips, 16 frames in all. Every strip
            // must be queued here before build packs them together.
            this.mBitmapAni = new BuildableBitmapTextureAtlas(this.mEngine.getTextureManager(), 512, 128, TextureOptions.NEAREST);
            this.mAniJump = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapAni, this.mContext, "img/ani/jump.png", 4, 1);
            this.mAniRight = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapAni, this.mContext, "img/ani/right.png", 4, 1);
            this.mAniLeft = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapAni, this.mContext, "img/ani/left.png", 4, 1);
            this.mAniTeleport = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapAni, this.mContext, "img/ani/teleport.png", 4, 1);
            try {
                // A source padding of 1 places a one-pixel margin around each packed strip. Only
                // TextureAtlasBuilderException is caught here; on it the error is logged and load
                // is skipped, so this atlas is not loaded.
                this.mBitmapAni.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
                this.mBitmapAni.load();
            } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
                Debug.e(e);
            }
        }
    }
}
