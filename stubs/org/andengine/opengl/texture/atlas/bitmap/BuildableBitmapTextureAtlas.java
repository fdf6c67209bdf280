// Stands in for AndEngine's BuildableBitmapTextureAtlas: its regions are placed by a builder.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;

import java.util.ArrayList;
import java.util.List;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
    private final List<TextureRegion> mRegionsToPlace = new ArrayList<>();

    public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
        super(pTextureManager, pWidth, pHeight, pTextureOptions);
    }

    public void addRegionToPlace(TextureRegion pRegion) {
        this.mRegionsToPlace.add(pRegion);
    }

    /**
     * Returns nothing here, while AndEngine's build returns the atlas itself.
     */
    public void build(ITextureAtlasBuilder<TextureRegion> pBuilder) throws ITextureAtlasBuilder.TextureAtlasBuilderException {
        pBuilder.build(getWidth(), getHeight(), this.mRegionsToPlace);
        this.mRegionsToPlace.clear();
    }
}
