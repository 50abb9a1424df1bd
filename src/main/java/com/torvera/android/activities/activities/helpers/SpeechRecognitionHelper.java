package com.torvera.android.activities.activities.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;

import com.torvera.android.activities.fragments.helpers.ShopCallback;

import java.util.ArrayList;

/**
 * The platform's speech recognizer for the legacy search bars: the intent that starts it, and its answer handed to
 * the search bar's callback.
 */
public final class SpeechRecognitionHelper {

    private SpeechRecognitionHelper() {
    }

    public static Intent createIntent(Context context) {
        return new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    }

    /** A recognizer that heard nothing, or was cancelled, is an error with no text to search instead. */
    public static void handleResult(int resultCode, Activity activity, Intent data, ShopCallback callback) {
        if (callback == null) {
            return;
        }
        ArrayList<String> results = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (resultCode == Activity.RESULT_OK && results != null && !results.isEmpty()) {
            callback.onResults(results);
        } else {
            callback.onError(null);
        }
    }
}
