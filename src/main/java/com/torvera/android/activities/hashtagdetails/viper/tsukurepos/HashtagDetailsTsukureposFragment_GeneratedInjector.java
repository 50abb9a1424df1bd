/*
 * Declares the one method that hands a HashtagDetailsTsukureposFragment its dependencies for
 * injection.
 */
package com.torvera.android.activities.hashtagdetails.viper.tsukurepos;

public interface HashtagDetailsTsukureposFragment_GeneratedInjector {
    void injectHashtagDetailsTsukureposFragment(HashtagDetailsTsukureposFragment hashtagDetailsTsukureposFragment);
}
