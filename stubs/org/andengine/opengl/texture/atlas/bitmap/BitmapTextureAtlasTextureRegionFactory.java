// Stands in for AndEngine's BitmapTextureAtlasTextureRegionFactory: opens an image in assets/,
// takes its size from it and makes the region for it in an atlas.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

import java.io.IOException;
import java.io.InputStream;

public class BitmapTextureAtlasTextureRegionFactory {
    public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath,
                                                int pTextureX, int pTextureY) {
        BitmapFactory.Options size = readSize(pContext, pAssetPath);
        TextureRegion region = new TextureRegion(pTextureX, pTextureY, size.outWidth, size.outHeight);
        pAtlas.addTextureRegion(region);
        return region;
    }

    public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pAtlas, Context pContext,
                                                          String pAssetPath, int pTileColumns, int pTileRows) {
        BitmapFactory.Options size = readSize(pContext, pAssetPath);
        TiledTextureRegion region = new TiledTextureRegion(size.outWidth, size.outHeight, pTileColumns, pTileRows);
        pAtlas.addRegionToPlace(region);
        return region;
    }

    private static BitmapFactory.Options readSize(Context pContext, String pAssetPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Opens the path as given, while AndEngine's factory puts its asset base path in front of
        // it.
        try (InputStream in = pContext.getAssets().open(pAssetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot open asset " + pAssetPath, e);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IllegalArgumentException("Asset " + pAssetPath + " is no image");
        }
        return options;
    }
}
