/*
 * Starts the game under Robolectric, then checks that TextureData's loaders fill its regions with
 * the sizes of the asset images. It also checks that calling each loader a second time leaves the
 * same region objects in place.
 */
package com.syvivel.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.syvivel.bounceball.BounceBallActivity;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each loader of the started game reads its images from assets/ into its atlases, once.
 */
@RunWith(RobolectricTestRunner.class)
public class TextureDataTest {
    private static void assertSize(int pWidth, int pHeight, ITextureRegion pRegion) {
        assertEquals(pWidth, pRegion.getWidth(), 0);
        assertEquals(pHeight, pRegion.getHeight(), 0);
    }

    @Test
    public void eachLoaderLoadsItsImagesOnce() {
        // setup() runs the activity's start-up, which fills GameData; the test needs nothing more
        // from the activity.
        Robolectric.buildActivity(BounceBallActivity.class).setup();
        TextureData texture = GameData.getInstance().getTexture();
        // mButton already has its size before any loader is called here, so start-up has loaded
        // it.
        assertSize(270, 80, texture.mButton);
        texture.loadIntro();
        texture.loadWorld();
        texture.loadLevel();
        texture.loadGame();
        assertSize(572, 47, texture.mLogo);
        assertSize(800, 480, texture.mMainBackGround);
        // 19 worlds, as many as BounceBallConstants.WORLD_NAME names; index 18 is the last.
        assertEquals(19, texture.mWorld.length);
        assertSize(200, 200, texture.mWorld[18]);
        assertSize(128, 128, texture.mLevelLock);
        assertSize(32, 32, texture.mBlueMissile);
        assertSize(10, 10, texture.mFlyDirection);
        assertSize(480, 320, texture.mTileset);
        TextureRegion[] strips = {texture.mAniJump, texture.mAniRight, texture.mAniLeft, texture.mAniTeleport};
        for (int i = 1; i < strips.length; i++) {
            // x * 1000 + y gives one number per texture origin while y stays below 1000, so each
            // strip must start at a place other than mAniJump's.
            assertNotEquals(strips[0].getTextureX() * 1000 + strips[0].getTextureY(),
                    strips[i].getTextureX() * 1000 + strips[i].getTextureY());
        }

        // The regions are kept, then every loader runs again; assertSame shows the second round
        // made no new regions.
        ITextureRegion[] loaded = {texture.mLogo, texture.mButton, texture.mWorld[0], texture.mLevel, texture.mPlayer};
        texture.loadIntro();
        texture.loadMain();
        texture.loadWorld();
        texture.loadLevel();
        texture.loadGame();
        ITextureRegion[] again = {texture.mLogo, texture.mButton, texture.mWorld[0], texture.mLevel, texture.mPlayer};
        for (int i = 0; i < loaded.length; i++) {
            assertSame(loaded[i], again[i]);
        }
    }
}
