// Stands in for AndEngine's BlackPawnTextureAtlasBuilder: packs the regions by splitting the free
// space of the atlas into a binary tree, each region given its padding on every side and the
// spacing after it, inside the border.
package org.andengine.opengl.texture.atlas.buildable.builder;

import org.andengine.opengl.texture.region.TextureRegion;

import java.util.List;

public class BlackPawnTextureAtlasBuilder<T extends TextureRegion> implements ITextureAtlasBuilder<T> {
    private final int mBorder;
    private final int mSpacing;
    private final int mPadding;

    public BlackPawnTextureAtlasBuilder(int pBorder, int pSpacing, int pPadding) {
        this.mBorder = pBorder;
        this.mSpacing = pSpacing;
        this.mPadding = pPadding;
    }

    @Override
    public void build(int pAtlasWidth, int pAtlasHeight, List<T> pRegions) throws TextureAtlasBuilderException {
        Node root = new Node(this.mBorder, this.mBorder, pAtlasWidth - 2 * this.mBorder + this.mSpacing,
                pAtlasHeight - 2 * this.mBorder + this.mSpacing);
        // Regions are packed in list order; AndEngine's builder sorts them, larger first, before
        // packing, so layouts can differ.
        for (T region : pRegions) {
            Node node = root.insert((int) region.getWidth() + 2 * this.mPadding + this.mSpacing,
                    (int) region.getHeight() + 2 * this.mPadding + this.mSpacing);
            if (node == null) {
                throw new TextureAtlasBuilderException("No room for a " + (int) region.getWidth() + "x"
                        + (int) region.getHeight() + " region in the " + pAtlasWidth + "x" + pAtlasHeight + " atlas");
            }
            region.setTexturePosition(node.mX + this.mPadding, node.mY + this.mPadding);
        }
    }

    private static class Node {
        private final int mX;
        private final int mY;
        private final int mWidth;
        private final int mHeight;
        private Node mFirst;
        private Node mSecond;
        private boolean mTaken;

        Node(int pX, int pY, int pWidth, int pHeight) {
            this.mX = pX;
            this.mY = pY;
            this.mWidth = pWidth;
            this.mHeight = pHeight;
        }

        /** Takes a free leaf of exactly this size, splitting a larger one, or gives null. */
        Node insert(int pWidth, int pHeight) {
            if (this.mFirst != null) {
                Node node = this.mFirst.insert(pWidth, pHeight);
                return node != null ? node : this.mSecond.insert(pWidth, pHeight);
            }
            if (this.mTaken || pWidth > this.mWidth || pHeight > this.mHeight) {
                return null;
            }
            if (pWidth == this.mWidth && pHeight == this.mHeight) {
                this.mTaken = true;
                return this;
            }
            if (this.mWidth - pWidth > this.mHeight - pHeight) {
                this.mFirst = new Node(this.mX, this.mY, pWidth, this.mHeight);
                this.mSecond = new Node(this.mX + pWidth, this.mY, this.mWidth - pWidth, this.mHeight);
            } else {
                this.mFirst = new Node(this.mX, this.mY, this.mWidth, pHeight);
                this.mSecond = new Node(this.mX, this.mY + pHeight, this.mWidth, this.mHeight - pHeight);
            }
            return this.mFirst.insert(pWidth, pHeight);
        }
    }
}
