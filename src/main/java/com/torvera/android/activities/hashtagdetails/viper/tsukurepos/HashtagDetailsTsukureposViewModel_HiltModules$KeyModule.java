/*
 * Returns the fully qualified name of HashtagDetailsTsukureposViewModel as a constant string key.
 */
package com.torvera.android.activities.hashtagdetails.viper.tsukurepos;

public final class HashtagDetailsTsukureposViewModel_HiltModules$KeyModule {
    public static String provide() {
        return "com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposViewModel";
    }
}
