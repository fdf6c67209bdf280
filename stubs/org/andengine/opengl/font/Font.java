// Stands in for AndEngine's Font: a platform Typeface at a size and colour. No glyphs are drawn.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font {
    private final FontManager mFontManager;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Font(FontManager pFontManager, Typeface pTypeface, float pSize, int pColor) {
        this.mFontManager = pFontManager;
        this.mPaint.setTypeface(pTypeface);
        this.mPaint.setTextSize(pSize);
        this.mPaint.setColor(pColor);
    }

    public void load() {
        this.mFontManager.loadFont(this);
    }
}
