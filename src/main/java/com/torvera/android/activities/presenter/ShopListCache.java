package com.torvera.android.activities.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import rx.Observable;

/**
 * Texts kept on the device by key, each with the time it was saved.
 */
class ShopListCache {
    private static final String SAVED_AT = ".saved_at";
    private final SharedPreferences preferences;

    ShopListCache(Context context) {
        preferences = context.getSharedPreferences("bargain_shop_list_cache", Context.MODE_PRIVATE);
    }

    boolean contains(String key) {
        return preferences.contains(key);
    }

    /** When the text was saved (epoch millis); 0 for none. */
    long getSavedAt(String key) {
        return preferences.getLong(key + SAVED_AT, 0L);
    }

    /** Emits the text, or completes empty when none is kept. */
    Observable<String> load(String key) {
        return Observable.defer(() -> {
            String text = preferences.getString(key, null);
            return text == null ? Observable.<String>empty() : Observable.just(text);
        });
    }

    Observable<Boolean> save(String key, String text) {
        return Observable.fromCallable(() -> preferences.edit().putString(key, text)
                .putLong(key + SAVED_AT, System.currentTimeMillis()).commit());
    }
}
