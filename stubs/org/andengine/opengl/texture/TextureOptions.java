// Stands in for AndEngine's TextureOptions: how a texture is sampled, kept with it since nothing is drawn.
package org.andengine.opengl.texture;

public enum TextureOptions {
    NEAREST,
    BILINEAR
}
