/*
 * Stores each value the ad page sends back as the "data" string of that ad's JSON record in the
 * shared AdDataStore, keyed by the owning view's adId, and creates the record when none exists
 * yet.
 */
package jp.co.alrelor.torvera.sdk;

import android.webkit.ValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataReceiver implements ValueCallback {
    public final GSMAdView adView;

    public DataReceiver(GSMAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onReceiveValue(Object valueObject) {
        String valueString = (String) valueObject;

        AdDataStore store = AdDataStore.getInstance();
        JSONObject adData = (JSONObject) store.adDataMap.get(this.adView.adId);
        if (adData == null) {
            adData = new JSONObject();
        }
        try {
            adData.put("data", valueString);
        } catch (JSONException e) {
            return;
        }

        // Putting the record back matters only for a newly created record, because an existing one
        // was already changed in place. A JSONException earlier returns before this line, so
        // nothing is stored.
        store.adDataMap.put(this.adView.adId, adData);
    }
}
