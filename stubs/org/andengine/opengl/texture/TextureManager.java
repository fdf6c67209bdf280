// Stands in for AndEngine's TextureManager: keeps the textures that were loaded.
package org.andengine.opengl.texture;

import java.util.LinkedHashSet;
import java.util.Set;

public class TextureManager {
    private final Set<Object> mTexturesLoaded = new LinkedHashSet<>();

    public void loadTexture(Object pTexture) {
        this.mTexturesLoaded.add(pTexture);
    }
}
