// Stands in for AndEngine's ITextureAtlasBuilder: places regions in an atlas of a size.
package org.andengine.opengl.texture.atlas.buildable.builder;

import org.andengine.opengl.texture.region.TextureRegion;

import java.util.List;

public interface ITextureAtlasBuilder<T extends TextureRegion> {
    void build(int pAtlasWidth, int pAtlasHeight, List<T> pRegions) throws TextureAtlasBuilderException;

    class TextureAtlasBuilderException extends Exception {
        public TextureAtlasBuilderException(String pMessage) {
            super(pMessage);
        }
    }
}
