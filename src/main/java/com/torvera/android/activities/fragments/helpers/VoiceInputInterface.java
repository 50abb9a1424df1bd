package com.torvera.android.activities.fragments.helpers;

/**
 * Implemented by the legacy screens that host the fragments which use it; TorveraModule hands the current screen on.
 */
public interface VoiceInputInterface {
    /** Starts the speech recognizer; the callback gets what was heard. */
    void startVoiceInput(ShopCallback callback);
}
