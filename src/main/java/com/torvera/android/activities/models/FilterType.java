/*
 * Lists the photo filters and applies each one by loading a tone-curve file from the app assets
 * into a GPUImage filter. ORIGINAL has no file and passes the bitmap through unchanged.
 */
package com.torvera.android.activities.models;

import android.content.Context;
import android.graphics.Bitmap;
import java.io.IOException;
import java.io.InputStream;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

public enum FilterType {
    ORIGINAL(null),
    BRIGHT("photoFilters/bright.acv"),
    CONTRAST("photoFilters/contrast.acv"),
    WARM("photoFilters/warm.acv"),
    SOFT("photoFilters/soft.acv");
    
    private String path;

    private FilterType(String path) {
        this.path = path;
    }

    /**
     * Any failure, including an IOException from opening the asset, propagates as thrown rather
     * than wrapped. ORIGINAL returns the same bitmap instance, while the other filters return the
     * bitmap GPUImage produces.
     */
    public Bitmap apply(Context context, Bitmap bitmap) throws IOException {
        try {
            if (this == ORIGINAL) {
                return bitmap;
            }
            GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
            InputStream is = context.getAssets().open(getFilePath());
            filter.setFromCurveFileInputStream(is);
            is.close();
            GPUImage gpuImage = new GPUImage(context);
            gpuImage.setFilter(filter);
            return gpuImage.getBitmapWithFilterApplied(bitmap);
        } catch (Throwable throwable) {
            // rethrowUnchecked throws by itself, so this throw is never reached; it only tells the
            // compiler that the method exits here.
            throw rethrowUnchecked(throwable);
        }
    }

    public String getFilePath() {
        return this.path;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
