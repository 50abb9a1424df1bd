/*
 * Declares the one method that injects dependencies into a HashtagTsukureposFragment.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos;

public interface HashtagTsukureposFragment_GeneratedInjector {
  void injectHashtagTsukureposFragment(HashtagTsukureposFragment hashtagTsukureposFragment);
}
