/*
 * Supplies the container View for a Fragment through the module's companion provider, and throws
 * NullPointerException if that provider returns null.
 */
package com.torvera.android.activities.search.viper.sagasucontents.container;

import androidx.fragment.app.Fragment;

import java.util.Objects;


public final class SagasuContentsContainerModule_Companion_ProvideViewFactory {
    public static SagasuContentsContainerContract.View provideView(Fragment fragment) {
        return Objects.requireNonNull(SagasuContentsContainerModule.Companion.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
