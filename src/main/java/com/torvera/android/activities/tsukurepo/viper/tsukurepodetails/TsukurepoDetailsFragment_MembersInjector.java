/*
 * Static setters that write four dependencies into a TsukurepoDetailsFragment: the sub-fragment
 * factory, the account, the presenter factory and the video source factory. Each method assigns
 * one field directly and checks nothing, so the order of the calls does not matter, and a null
 * argument is stored as null. The fields must therefore be reachable from this package.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;
import com.torvera.android.activities.ui.navigation.factory.AppSubFragmentFactory;

public final class TsukurepoDetailsFragment_MembersInjector {
    public static void injectAppSubFragmentFactory(TsukurepoDetailsFragment tsukurepoDetailsFragment, AppSubFragmentFactory appSubFragmentFactory) {
        tsukurepoDetailsFragment.appSubFragmentFactory = appSubFragmentFactory;
    }

    public static void injectTorveraAccount(TsukurepoDetailsFragment tsukurepoDetailsFragment, TorveraAccount torveraAccount) {
        tsukurepoDetailsFragment.torveraAccount = torveraAccount;
    }

    public static void injectPresenterFactory(TsukurepoDetailsFragment tsukurepoDetailsFragment, TsukurepoDetailsContract.Presenter.Factory factory) {
        tsukurepoDetailsFragment.presenterFactory = factory;
    }

    public static void injectStoryMediaVideoSourceFactory(TsukurepoDetailsFragment tsukurepoDetailsFragment, StoryMediaVideoSourceFactory storyMediaVideoSourceFactory) {
        tsukurepoDetailsFragment.storyMediaVideoSourceFactory = storyMediaVideoSourceFactory;
    }
}
