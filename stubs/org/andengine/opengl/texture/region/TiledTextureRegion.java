// Stands in for AndEngine's TiledTextureRegion: a region cut into columns and rows of equal tiles.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
    private final int mTileColumns;
    private final int mTileRows;

    public TiledTextureRegion(int pWidth, int pHeight, int pTileColumns, int pTileRows) {
        super(0, 0, pWidth, pHeight);
        this.mTileColumns = pTileColumns;
        this.mTileRows = pTileRows;
    }

    /**
     * Makes a new, unchecked tile on each call; AndEngine's returns a stored tile from an array.
     */
    public TextureRegion getTextureRegion(int pTileIndex) {
        int tileWidth = (int) getWidth() / this.mTileColumns;
        int tileHeight = (int) getHeight() / this.mTileRows;
        return new TextureRegion(getTextureX() + pTileIndex % this.mTileColumns * tileWidth,
                getTextureY() + pTileIndex / this.mTileColumns * tileHeight, tileWidth, tileHeight);
    }
}
