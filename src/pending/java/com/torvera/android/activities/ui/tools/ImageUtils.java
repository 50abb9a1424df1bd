/*
 * Loads images from file paths or file:/content: URIs into bitmaps and turns them upright using
 * their EXIF orientation tag. It can also shrink them to a maximum width and write JPEG copies
 * into an "images" folder under the external cache directory. Content URIs are decoded through
 * MediaStore, then reopened as a stream so the EXIF tag can be read separately. Several paths
 * recycle a source bitmap in finally blocks once a rotated or scaled copy exists.
 */
package com.torvera.android.activities.ui.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.torvera.android.activities.ui.exception.BitmapLoadFailedException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import exif.ExifReader;
import logging.AppLogger;

public class ImageUtils {

    public static String getCopyFilePathFromUri(Context context, Uri uri) throws IOException {
        String uriStr = uri.toString();
        if (URLUtil.isFileUrl(uriStr)) {
            return uriStr.substring(7);
        }
        if (URLUtil.isContentUrl(uriStr)) {
            Bitmap data = null;
            try {
                data = loadBitmapDataFromMediaStoreUri(context, uri);
            } catch (BitmapLoadFailedException e) {
                AppLogger.logException(e);
            }

            if (data != null) {
                try {
                    return saveBitmapToCacheFile(context, data).getAbsolutePath();
                } finally {
                    // Freed whether or not the save succeeds, since only the written file is
                    // returned.
                    data.recycle();
                }
            }
        }
        throw new FileNotFoundException("Unknown uri: " + uri);
    }

    public static BitmapFactory.Options getImageOption(final String imagePath) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // Only the size and MIME fields are filled in; no pixel memory is allocated.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, opt);
        return opt;
    }

    /**
     * Maps the EXIF tag of the file at the URI's path to degrees. Rotate-90, 180 and 270 give
     * those values, while flips, undefined tags, an empty path or a read error give 0.
     */
    @Deprecated
    public static float getOrientation(Uri uri) {
        String filePath = uri.getPath();
        if (TextUtils.isEmpty(filePath)) return 0;

        ExifReader exifReader;
        try {
            exifReader = new ExifReader(filePath);
        } catch (IOException e) {
            return 0;
        }
        switch (exifReader.getOrientationOrDefault(ExifInterface.ORIENTATION_UNDEFINED)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
        }
        return 0;
    }

    @Deprecated
    public static Bitmap loadBitmapData(final String filePath) throws BitmapLoadFailedException {
        // The path is parsed as a URI only to recover it for the EXIF read.
        float degrees = getOrientation(Uri.parse(filePath));
        try {
            Bitmap outData = BitmapFactory.decodeFile(filePath);
            if (outData == null) {
                throw new BitmapLoadFailedException("Failed Load Bitmap");
            }
            if (degrees == 0) return outData;
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            int width = outData.getWidth();
            int height = outData.getHeight();
            try {
                // For a 4000x3000 image at 90 degrees the rotated copy is 3000x4000; the original
                // is recycled in the finally block.
                return Bitmap.createBitmap(outData, 0, 0, width, height, matrix, true);
            } finally {
                outData.recycle();
            }
        } catch (OutOfMemoryError e) {
            throw new BitmapLoadFailedException(e);
        }
    }

    public static Bitmap loadBitmapDataFromMediaStoreUri(Context context, Uri uri) throws BitmapLoadFailedException {
        Bitmap outData;
        try {
            outData = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (IOException e) {
            throw new BitmapLoadFailedException(e);
        }
        if (outData == null) {
            throw new BitmapLoadFailedException("Failed Load Bitmap");
        }
        // The EXIF tag comes from a second read of the raw stream, not the decoded bitmap;
        // try-with-resources closes it on every exit.
        try (InputStream inputStream = openInputStreamFromUri(context, uri)) {
            float degrees = getOrientation(inputStream);
            if (degrees == 0) return outData;

            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            int width = outData.getWidth();
            int height = outData.getHeight();
            try {
                return Bitmap.createBitmap(outData, 0, 0, width, height, matrix, true);
            } finally {
                outData.recycle();
            }
        } catch (OutOfMemoryError e) {
            throw new BitmapLoadFailedException(e);
        } catch (IOException e) {
            throw new BitmapLoadFailedException(e);
        }
    }

    public static InputStream openInputStreamFromUri(Context context, Uri uri) throws FileNotFoundException {
        String uriStr = uri.toString();
        if (URLUtil.isFileUrl(uriStr)) {
            return new FileInputStream(uriStr.substring(7));
        }
        if (URLUtil.isContentUrl(uriStr)) {
            return context.getContentResolver().openInputStream(uri);
        }
        throw new FileNotFoundException("Unknown uri: " + uri);
    }

    public static Bitmap resizeMaxWidth(Bitmap bitmap, final int maxWidth) {
        int width = bitmap.getWidth();
        // Returns the same instance when no shrink is needed, so callers cannot assume a new
        // bitmap.
        if (width <= maxWidth) {
            return bitmap;
        }
        // Height keeps the aspect ratio and is truncated: 1500x1001 at width 1000 gives scale
        // 0.666… and height 667.
        double scale = (double) maxWidth / width;
        return Bitmap.createScaledBitmap(bitmap, maxWidth, (int)(bitmap.getHeight() * scale), false);
    }

    public static File resizeMaxWidthFile(Context context, final String filePath, final int maxWidth)
            throws BitmapLoadFailedException, IOException {
        Bitmap data;

        if (URLUtil.isContentUrl(filePath)) {
            data = loadBitmapDataFromMediaStoreUri(context, Uri.parse(filePath));
        } else {
            data = loadBitmapData(filePath);
        }

        try {
            // No width check here, so a narrower image is enlarged to maxWidth.
            double scale = (double) maxWidth / data.getWidth();
            Bitmap resize = null;

            try {
                resize = Bitmap.createScaledBitmap(data, maxWidth, (int) (data.getHeight() * scale), false);
                return saveBitmapToCacheFile(context, resize);
            } finally {
                if (resize != null) {
                    resize.recycle();
                }
            }
        } catch (OutOfMemoryError e) {
            throw new BitmapLoadFailedException(e);
        } finally {
            // Runs after the scaled copy is saved and recycled, and also when scaling fails.
            data.recycle();
        }
    }

    private static void saveBitmap(Bitmap bitmap, File dst) throws IOException {
        FileOutputStream outputStream = new FileOutputStream(dst);
        try {
            // JPEG at quality 90; the stream is closed even if compression throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
        } finally {
            outputStream.close();
        }
    }

    public static File saveBitmapToCacheFile(Context context, Bitmap bitmap) throws IOException {
        File saveDir = new File(context.getExternalCacheDir(), "images");
        //noinspection ResultOfMethodCallIgnored
        saveDir.mkdirs();
        // Each call gets a fresh IMG_*.jpg name, so earlier copies are not overwritten.
        File dst = File.createTempFile("IMG_", ".jpg", saveDir);
        saveBitmap(bitmap, dst);
        return dst;
    }

    public static Bitmap resizeMaxWidth(final String filePath, final int maxWidth, boolean force)
            throws BitmapLoadFailedException {
        Bitmap bitmap = loadBitmapData(filePath);
        // With force, the bitmap is scaled to exactly maxWidth even when that enlarges it.
        if (bitmap.getWidth() <= maxWidth && !force) {
            return bitmap;
        }

        try {
            double scale = (double) maxWidth / bitmap.getWidth();
            return Bitmap.createScaledBitmap(bitmap, maxWidth, (int) (bitmap.getHeight() * scale), false);
        } catch (OutOfMemoryError e) {
            throw new BitmapLoadFailedException(e);
        }
    }

    /**
     * Same degree mapping as the URI overload; the caller keeps and closes the stream.
     */
    public static float getOrientation(InputStream stream) {
        ExifReader exifReader;
        try {
            exifReader = new ExifReader(stream);
        } catch (IOException e) {
            return 0;
        }
        switch (exifReader.getOrientationOrDefault(ExifInterface.ORIENTATION_UNDEFINED)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
        }
        return 0;
    }
}
