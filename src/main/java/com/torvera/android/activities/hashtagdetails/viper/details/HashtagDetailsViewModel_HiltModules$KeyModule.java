/*
 * Supplies the fully qualified name of HashtagDetailsViewModel as a constant string key.
 */
package com.torvera.android.activities.hashtagdetails.viper.details;

public final class HashtagDetailsViewModel_HiltModules$KeyModule {
    public static String provide() {
        return "com.torvera.android.activities.hashtagdetails.viper.details.HashtagDetailsViewModel";
    }
}
