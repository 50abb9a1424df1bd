/*
 * Stamps each JSONObject passed through it with a "platform" value of "android" in place and
 * returns the same object; a JSONException from put is logged and the object is returned as it
 * was.
 */
package com.torvera.android.activities.puree.filters;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;
import com.torvera.puree.kotlin.PureeFilter;

public class BookmarkRequiredParamsFilter implements PureeFilter {

    @Override
    public JSONObject applyFilter(JSONObject json) {
        try {
            json.put("platform", "android");
        } catch (JSONException e) {
            Timber.e(e);
        }
        return json;
    }
}
