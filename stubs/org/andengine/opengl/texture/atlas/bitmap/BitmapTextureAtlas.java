// Stands in for AndEngine's BitmapTextureAtlas: a texture of a fixed size that refuses a region
// that does not fit where it is placed.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlas {
    private final TextureManager mTextureManager;
    private final int mWidth;
    private final int mHeight;
    private final TextureOptions mTextureOptions;

    public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
        this.mTextureManager = pTextureManager;
        this.mWidth = pWidth;
        this.mHeight = pHeight;
        this.mTextureOptions = pTextureOptions;
    }

    public int getWidth() {
        return this.mWidth;
    }

    public int getHeight() {
        return this.mHeight;
    }

    /**
     * Only checks the fit and stores nothing, while AndEngine's atlas keeps each source to upload
     * its pixels.
     */
    public void addTextureRegion(TextureRegion pRegion) {
        if (pRegion.getTextureX() < 0 || pRegion.getTextureY() < 0
                || pRegion.getTextureX() + pRegion.getWidth() > this.mWidth
                || pRegion.getTextureY() + pRegion.getHeight() > this.mHeight) {
            throw new IllegalArgumentException("Region does not fit in the " + this.mWidth + "x" + this.mHeight + " atlas");
        }
    }

    public void load() {
        this.mTextureManager.loadTexture(this);
    }
}
