// Stands in for AndEngine's FontManager: keeps the fonts that were loaded.
package org.andengine.opengl.font;

import java.util.ArrayList;
import java.util.List;

public class FontManager {
    private final List<Font> mFontsLoaded = new ArrayList<>();

    public void loadFont(Font pFont) {
        this.mFontsLoaded.add(pFont);
    }
}
