/*
 * Declares the one method that hands a HashtagDetailsFragment its dependencies.
 */
package com.torvera.android.activities.hashtagdetails.viper.details;

public interface HashtagDetailsFragment_GeneratedInjector {
    void injectHashtagDetailsFragment(HashtagDetailsFragment hashtagDetailsFragment);
}
