package com.syvivel.bounceball.ui;

import com.syvivel.data.GameData;

import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;

/**
 * A Text that takes its vertex buffer object manager from the engine in GameData.
 */
public class TextEX extends Text {
    public TextEX(float pX, float pY, Font pFont, CharSequence pText) {
        super(pX, pY, pFont, pText, GameData.getInstance().getEngine().getVertexBufferObjectManager());
    }
}
