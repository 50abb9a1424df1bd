package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails;

public final class TsukurepoDetailsViewModel_HiltModules$KeyModule {
    /**
     * Always returns true; it takes no input and keeps no state.
     */
    public static boolean provide() {
        return true;
    }
}
