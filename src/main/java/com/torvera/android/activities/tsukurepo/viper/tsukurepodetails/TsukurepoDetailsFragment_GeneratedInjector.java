/*
 * Declares the method a generated component uses to inject a TsukurepoDetailsFragment.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails;

public interface TsukurepoDetailsFragment_GeneratedInjector {
    void injectTsukurepoDetailsFragment(TsukurepoDetailsFragment tsukurepoDetailsFragment);
}
