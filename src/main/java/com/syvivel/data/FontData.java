/*
 * Builds both fonts from the engine's font manager and loads each at once in the constructor. The
 * getters only return them, so neither gives a font that has not been loaded.
 */
package com.syvivel.data;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import org.andengine.engine.Engine;
import org.andengine.opengl.font.Font;

/**
 * The game's two fonts, made from the platform's typefaces.
 */
public class FontData {
    private Font mGame;
    private Font mDefault;

    public FontData(Context pContext, Engine pEngine) {
        // The game font is size 40 in the bold default typeface, and the default font is size 24
        // in the plain one; both are white.
        this.mGame = new Font(pEngine.getFontManager(), Typeface.DEFAULT_BOLD, 40, Color.WHITE);
        this.mGame.load();
        this.mDefault = new Font(pEngine.getFontManager(), Typeface.DEFAULT, 24, Color.WHITE);
        this.mDefault.load();
    }

    public Font getGame() {
        return this.mGame;
    }

    public Font getDefault() {
        return this.mDefault;
    }
}
