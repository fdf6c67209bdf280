// Stands in for AndEngine's RenderSurfaceView: a plain View with no GL surface. The engine is set
// as its touch listener, so the touches on it reach the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RenderSurfaceView extends View {
    public RenderSurfaceView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }
}
