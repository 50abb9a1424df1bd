/*
 * Static setters that each write one dependency straight into a field of HashtagDetailsFragment: a
 * sub-fragment factory, the account, server settings and an image factory. They keep no state and
 * check nothing, so a null argument is stored as given. The fields must be reachable from this
 * package for the assignments to compile.
 */
package com.torvera.android.activities.hashtagdetails.viper.details;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.navigation.factory.AppSubFragmentFactory;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.settings.ServerSettings;

public final class HashtagDetailsFragment_MembersInjector {
    public static void injectAppSubFragmentFactory(HashtagDetailsFragment hashtagDetailsFragment, AppSubFragmentFactory appSubFragmentFactory) {
        hashtagDetailsFragment.appSubFragmentFactory = appSubFragmentFactory;
    }

    public static void injectTorveraAccount(HashtagDetailsFragment hashtagDetailsFragment, TorveraAccount torveraAccount) {
        hashtagDetailsFragment.torveraAccount = torveraAccount;
    }

    public static void injectServerSettings(HashtagDetailsFragment hashtagDetailsFragment, ServerSettings serverSettings) {
        hashtagDetailsFragment.serverSettings = serverSettings;
    }

    public static void injectTofuImageFactory(HashtagDetailsFragment hashtagDetailsFragment, TofuImage.Factory factory) {
        hashtagDetailsFragment.tofuImageFactory = factory;
    }
}
