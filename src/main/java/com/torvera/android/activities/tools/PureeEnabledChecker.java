package com.torvera.android.activities.tools;

import android.content.Context;

import com.torvera.android.activities.puree.Puree;

/**
 * Whether logs can be sent: Puree is enabled once the app has configured it (PureeConfigurator, at start).
 */
public final class PureeEnabledChecker {

    private PureeEnabledChecker() {
    }

    public static boolean isEnabled(Context context) {
        return Puree.isConfigured();
    }
}
