/*
 * Supplies the visited-history view for a fragment by delegating to the module companion and
 * refusing a null result.
 */
package com.torvera.android.activities.viper.visitedhistory;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import javax.inject.Provider;

public final class VisitedHistoryModule_Companion_ProvideViewFactory implements Provider {

    public static VisitedHistoryContract$View provideView(Fragment fragment) {
        VisitedHistoryContract$View provideView = VisitedHistoryModule.Companion_3.provideView(fragment);
        // A null from the companion throws NullPointerException with this message instead of being
        // returned.
        Objects.requireNonNull(provideView, "Cannot return null from a non-@Nullable @Provides method");
        return provideView;
    }
}
