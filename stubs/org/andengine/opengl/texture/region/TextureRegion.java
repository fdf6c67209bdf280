// Stands in for AndEngine's TextureRegion: a rectangle of an atlas.
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {
    private int mTextureX;
    private int mTextureY;
    private final int mWidth;
    private final int mHeight;

    public TextureRegion(int pTextureX, int pTextureY, int pWidth, int pHeight) {
        this.mTextureX = pTextureX;
        this.mTextureY = pTextureY;
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    /**
     * Only stores the position, while AndEngine's recomputes the region's UV coordinates from its
     * texture.
     */
    public void setTexturePosition(int pTextureX, int pTextureY) {
        this.mTextureX = pTextureX;
        this.mTextureY = pTextureY;
    }

    public int getTextureX() {
        return this.mTextureX;
    }

    public int getTextureY() {
        return this.mTextureY;
    }

    @Override
    public float getWidth() {
        return this.mWidth;
    }

    @Override
    public float getHeight() {
        return this.mHeight;
    }
}
