/*
 * Exposes the view model key both as a static call and through javax.inject.Provider, whose get
 * delegates to the static method.
 */
package com.torvera.android.activities.hashtagdetails.viper.details;

import java.util.Objects;

import javax.inject.Provider;

public final class HashtagDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static String provide() {
        String key = HashtagDetailsViewModel_HiltModules$KeyModule.provide();
        // Throws NullPointerException with this message if the key module returns null.
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }
}
