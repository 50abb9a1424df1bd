/*
 * Loads images from file paths or from file and content URIs into bitmaps, turns them upright from
 * their EXIF orientation, scales them to a width, and writes JPEG copies into an images folder in
 * the external cache directory. Plain paths go through loadBitmapData, which reads EXIF from the
 * path itself. Content URIs go through loadBitmapDataFromMediaStoreUri, which decodes through
 * MediaStore and reads EXIF from a second stream opened by openInputStreamFromUri. Rotation and
 * resizeMaxWidthFile recycle their intermediate bitmaps in finally blocks, and decode or memory
 * failures become BitmapLoadFailedException.
 */
package com.torvera.android.activities.ui.components.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.torvera.android.activities.ui.components.exception.BitmapLoadFailedException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import androidx.exifinterface.media.ExifInterface;

import timber.log.Timber;

public class ImageUtils {
    public static String getCopyFilePathFromUri(Context context, Uri uri) throws IOException {
        String uriString = uri.toString();
        if (URLUtil.isFileUrl(uriString)) {
            return uriString.substring("file://".length());
        }
        if (URLUtil.isContentUrl(uriString)) {
            Bitmap bitmap = null;
            try {
                bitmap = loadBitmapDataFromMediaStoreUri(context, uri);
            } catch (BitmapLoadFailedException e) {
                // The load failure is only logged; the null bitmap then falls through to the
                // FileNotFoundException below.
                Timber.e(e);
            }
            if (bitmap != null) {
                try {
                    return saveBitmapToCacheFile(context, bitmap).getAbsolutePath();
                } finally {
                    // Recycled once the JPEG is written, or if the save throws.
                    bitmap.recycle();
                }
            }
        }
        throw new FileNotFoundException("Unknown uri: " + uri);
    }

    public static BitmapFactory.Options getImageOption(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Only the header is read, so the width, height and MIME type are filled without
        // allocating pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        return opts;
    }

    @Deprecated
    public static float getOrientation(Uri uri) {
        float degree = 0.0f;
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return 0.0f;
        }
        try {
            // Any other EXIF orientation, or a read error, means no rotation.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degree = 180.0f;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degree = 90.0f;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degree = 270.0f;
            }
        } catch (IOException e) {
            return 0.0f;
        }
        return degree;
    }

    @Deprecated
    public static Bitmap loadBitmapData(String path) throws BitmapLoadFailedException {
        // The orientation is read before decoding, from the path parsed as a URI.
        float orientation = getOrientation(Uri.parse(path));
        try {
            Bitmap bitmapTemp = BitmapFactory.decodeFile(path);
            if (bitmapTemp == null) {
                throw new BitmapLoadFailedException("Failed Load Bitmap");
            } else if (orientation == 0.0f) {
                return bitmapTemp;
            } else {
                Matrix matrix = new Matrix();
                matrix.postRotate(orientation);
                int w = bitmapTemp.getWidth();
                int h = bitmapTemp.getHeight();
                try {
                    // The matrix makes a rotated copy with filtering; at 90 or 270 degrees width
                    // and height swap, so 4000x3000 becomes 3000x4000.
                    return Bitmap.createBitmap(bitmapTemp, 0, 0, w, h, matrix, true);
                } finally {
                    // The source is recycled once the rotated copy exists.
                    bitmapTemp.recycle();
                }
            }
        } catch (OutOfMemoryError e) {
            throw new BitmapLoadFailedException(e);
        }
    }

    public static Bitmap loadBitmapDataFromMediaStoreUri(Context context, Uri uri) throws BitmapLoadFailedException {
        Bitmap bitmapTemp;
        try {
            bitmapTemp = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (IOException e) {
            throw new BitmapLoadFailedException(e);
        }
        if (bitmapTemp == null) {
            throw new BitmapLoadFailedException("Failed Load Bitmap");
        }
        // EXIF is read from a second stream because the decode above did not keep one open;
        // try-with-resources closes it on every path.
        try (InputStream in = openInputStreamFromUri(context, uri)) {
            float orientation = getOrientation(in);
            if (orientation == 0.0f) {
                return bitmapTemp;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            int w = bitmapTemp.getWidth();
            int h = bitmapTemp.getHeight();
            try {
                return Bitmap.createBitmap(bitmapTemp, 0, 0, w, h, matrix, true);
            } finally {
                bitmapTemp.recycle();
            }
        } catch (OutOfMemoryError e) {
            throw new BitmapLoadFailedException(e);
        } catch (IOException e2) {
            throw new BitmapLoadFailedException(e2);
        }
    }

    /**
     * Uses the same file and content dispatch as getCopyFilePathFromUri; other schemes throw
     * FileNotFoundException. The caller owns and must close the stream.
     */
    public static InputStream openInputStreamFromUri(Context context, Uri uri) throws FileNotFoundException {
        String uriString = uri.toString();
        if (URLUtil.isFileUrl(uriString)) {
            return new FileInputStream(uriString.substring("file://".length()));
        }
        if (URLUtil.isContentUrl(uriString)) {
            return context.getContentResolver().openInputStream(uri);
        }
        throw new FileNotFoundException("Unknown uri: " + uri);
    }

    /**
     * Never upscales: a bitmap no wider than maxWidth is returned as the same instance. Otherwise
     * the height keeps the aspect ratio, so 2000x1500 with maxWidth 1000 gives 1000x750.
     */
    public static Bitmap resizeMaxWidth(Bitmap bitmap, int maxWidth) {
        int originWidth = bitmap.getWidth();
        if (originWidth <= maxWidth) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, maxWidth, (int) (((double) bitmap.getHeight()) * ((((double) maxWidth) * 1.0d) / ((double) originWidth))), true);
    }

    /**
     * Content URLs are loaded through MediaStore and anything else as a file path. The image is
     * always scaled to exactly maxWidth, so it is also enlarged: 800x600 with maxWidth 1000 gives
     * 1000x750.
     */
    public static File resizeMaxWidthFile(Context context, String sourcePath, int maxWidth) throws BitmapLoadFailedException, IOException {
        Bitmap bitmap;
        if (URLUtil.isContentUrl(sourcePath)) {
            bitmap = loadBitmapDataFromMediaStoreUri(context, Uri.parse(sourcePath));
        } else {
            bitmap = loadBitmapData(sourcePath);
        }
        try {
            int newHeight = (int) (((double) bitmap.getHeight()) * (((((double) maxWidth) * 1.0d) / ((double) bitmap.getWidth())) * 1.0d));
            Bitmap newBitmap = null;
            try {
                newBitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, newHeight, true);
                // The returned file is already written, so recycling newBitmap afterwards does not
                // affect it.
                return saveBitmapToCacheFile(context, newBitmap);
            } finally {
                if (newBitmap != null) {
                    newBitmap.recycle();
                }
            }
        } catch (OutOfMemoryError e) {
            throw new BitmapLoadFailedException(e);
        } finally {
            // The loaded source bitmap is recycled whether scaling succeeds or fails.
            bitmap.recycle();
        }
    }

    private static void saveBitmap(Bitmap bitmap, File copyFile) throws IOException {
        // Written as JPEG at quality 90; the stream is closed even if compress throws.
        FileOutputStream out = new FileOutputStream(copyFile);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
    }

    public static File saveBitmapToCacheFile(Context context, Bitmap bitmap) throws IOException {
        File directory = new File(context.getExternalCacheDir(), "images");
        directory.mkdirs();
        // mkdirs does nothing when the folder exists, and createTempFile adds a unique part
        // between IMG_ and .jpg, so every save creates a new file.
        File copyFile = File.createTempFile("IMG_", ".jpg", directory);
        saveBitmap(bitmap, copyFile);
        return copyFile;
    }

    public static Bitmap resizeMaxWidth(String sourcePath, int maxWidth, boolean resize) throws BitmapLoadFailedException {
        Bitmap bitmap = loadBitmapData(sourcePath);
        int originWidth = bitmap.getWidth();
        // With resize true the image is scaled to maxWidth even when it is narrower; with false a
        // narrow image is returned as loaded.
        if (originWidth <= maxWidth && !resize) {
            return bitmap;
        }
        try {
            return Bitmap.createScaledBitmap(bitmap, maxWidth, (int) (((double) bitmap.getHeight()) * ((((double) maxWidth) * 1.0d) / ((double) originWidth))), true);
        } catch (OutOfMemoryError e) {
            throw new BitmapLoadFailedException(e);
        }
    }

    /**
     * Same orientation mapping as the URI version, but read from a stream that this method leaves
     * open for the caller to close.
     */
    public static float getOrientation(InputStream in) {
        float degree;
        try {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degree = 180.0f;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degree = 90.0f;
            } else if (orientation != ExifInterface.ORIENTATION_ROTATE_270) {
                return 0.0f;
            } else {
                degree = 270.0f;
            }
            return degree;
        } catch (IOException e) {
            return 0.0f;
        }
    }
}
