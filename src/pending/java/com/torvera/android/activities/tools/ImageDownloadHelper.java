/*
 * Downloads an image as a Bitmap through GlideApp and saves it with
 * ImageUtils.saveBitmapToCacheFile. createTmpFile chains the two steps, feeding fetchBitmap's
 * result into saveToTmpFile. Each step wraps a callback in t_2.g with an emitter. A loaded bitmap
 * or saved file goes to the emitter's c, and failures go to its b. The injected Context serves
 * both Glide and the cache write.
 */
package com.torvera.android.activities.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.torvera.android.activities.ui.glide.GlideApp;
import com.torvera.android.activities.ui.tofu.PrivateImageUrl;
import com.torvera.android.activities.ui.tools.ImageUtils;

import im.a_2;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import ul.t_2;
import ul.u_2;

import x6.h_2;

import y6.d_2;

public class ImageDownloadHelper {
    private final Context context;

    @Inject
    public ImageDownloadHelper(Context context) {
        this.context = context;
    }

    private t_2<Bitmap> fetchBitmap(final String url) {
        return t_2.g(emitter -> emitBitmap(url, emitter));
    }

    private t_2<File> saveToTmpFile(final Bitmap bitmap) {
        return t_2.g(emitter -> emitTmpFile(bitmap, emitter));
    }

    /**
     * The URL is wrapped in PrivateImageUrl before loading. A failed load reports a new Exception
     * with no cause, so the failure drawable is not passed on.
     */
    private void emitBitmap(String url, final u_2 emitter) {
        GlideApp.with(this.context).asBitmap().load(new PrivateImageUrl(url)).into(new h_2<Bitmap>() {
            @Override
            public void onLoadFailed(Drawable drawable) {
                super.onLoadFailed(drawable);
                ((a_2.a_3) emitter).b(new Exception());
            }

            @Override
            public void onResourceReady(Bitmap bitmap, d_2<? super Bitmap> transition) {
                ((a_2.a_3) emitter).c(bitmap);
            }
        });
    }

    private void emitTmpFile(Bitmap bitmap, u_2 emitter) {
        try {
            // keeps the IOException catch valid when the callee does not declare it
            if (false) {
                throw (IOException) null;
            }
            ((a_2.a_3) emitter).c(ImageUtils.saveBitmapToCacheFile(this.context, bitmap));
        } catch (IOException e) {
            ((a_2.a_3) emitter).b(e);
        }
    }

    /**
     * The lambda receives the bitmap that fetchBitmap produced and builds the save step from it.
     * The file step depends on a successful load.
     */
    public t_2<File> createTmpFile(String url) {
        return fetchBitmap(url).n(bitmap -> saveToTmpFile(bitmap));
    }
}
