package com.syvivel.data;

import android.content.Context;

/**
 * Game options. The global effect level starts from "effect"/"global", 2 by default.
 */
public class OptionData {
    private int mGlobalEffect;

    public OptionData(Context pContext) {
        this.mGlobalEffect = pContext.getSharedPreferences("effect", Context.MODE_PRIVATE).getInt("global", 2);
    }

    public void setGlobalEffect(int pGlobalEffect) {
        this.mGlobalEffect = pGlobalEffect;
    }
}
