package com.torvera.android.commons.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads the bitmap at a web address in the background and hands it (null when it could not be had) to onPostExecute.
 */
public class BitmapLoadTask extends AsyncTask<Void, Void, Object> {
    private final String url;

    public BitmapLoadTask(Context context, String url) {
        this.url = url;
    }

    @Override
    protected Object doInBackground(Void... params) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
