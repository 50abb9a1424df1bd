/*
 * Applies every FilterType to one source bitmap on a background thread and hands the resulting map
 * from filter type to bitmap to a callback. doInBackground fills the map and returns null on
 * success, or a FailedToFilterException wrapping the failure. onPostExecute then calls onSuccess
 * or onFailure depending on that result. Filtering stops at the first filter that fails, and in
 * that case the partly filled map is not delivered.
 */
package com.torvera.android.activities.loaders;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.torvera.android.activities.exceptions.TorveraRuntimeException;
import com.torvera.android.activities.infra.commons.exceptions.TorveraException;
import com.torvera.android.activities.models.FilterType;

import java.io.IOException;
import java.util.HashMap;

public class PhotoFilterTask extends AsyncTask<Void, Void, PhotoFilterTask.FailedToFilterException> {
    private final PhotoFilterCallback callback;
    private final Context context;
    /**
     * Written only in doInBackground and read in onPostExecute, which AsyncTask runs after it;
     * this same map instance is passed to onSuccess.
     */
    private final HashMap<FilterType, Bitmap> filteredBitmaps;
    private final Bitmap originalBitmap;

    public interface PhotoFilterCallback {
        void onFailure(FailedToFilterException failedToFilterException);

        void onSuccess(HashMap<FilterType, Bitmap> hashMap);
    }

    public static class FailedToFilterException extends TorveraException {
        public FailedToFilterException(Throwable throwable) {
            super(throwable);
        }
    }

    public PhotoFilterTask(Context context, Bitmap originalBitmap, PhotoFilterCallback callback) {
        // A missing bitmap fails at construction rather than inside the background run.
        if (originalBitmap == null) {
            throw new TorveraRuntimeException("Empty bitmap");
        }
        this.context = context;
        this.originalBitmap = originalBitmap;
        this.callback = callback;
        this.filteredBitmaps = new HashMap<>();
    }

    @Override
    public FailedToFilterException doInBackground(Void... voids) {
        try {
            for (FilterType filterType : FilterType.values()) {
                this.filteredBitmaps.put(filterType, filterType.apply(this.context, this.originalBitmap));
            }
            return null;
        } catch (IOException | IllegalArgumentException ex) {
            return new FailedToFilterException(ex);
        } catch (OutOfMemoryError oome) {
            return new FailedToFilterException(oome);
        }
    }

    @Override
    public void onPostExecute(FailedToFilterException ftfe) {
        // A null result means every filter succeeded.
        if (ftfe == null) {
            this.callback.onSuccess(this.filteredBitmaps);
        } else {
            this.callback.onFailure(ftfe);
        }
    }
}
