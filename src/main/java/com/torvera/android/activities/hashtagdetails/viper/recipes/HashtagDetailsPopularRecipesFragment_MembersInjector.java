/*
 * Static setters that each assign one dependency to a field of
 * HashtagDetailsPopularRecipesFragment: its routing, a video source factory and an image factory.
 * Nothing is stored here or checked, so each call overwrites its field with the given value, null
 * included, and leaves the other fields untouched.
 */
package com.torvera.android.activities.hashtagdetails.viper.recipes;

import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;

public final class HashtagDetailsPopularRecipesFragment_MembersInjector {
    public static void injectRouting(HashtagDetailsPopularRecipesFragment hashtagDetailsPopularRecipesFragment, HashtagDetailsPopularRecipesContract.Routing routing) {
        hashtagDetailsPopularRecipesFragment.routing = routing;
    }

    public static void injectStoryMediaVideoSourceFactory(HashtagDetailsPopularRecipesFragment hashtagDetailsPopularRecipesFragment, StoryMediaVideoSourceFactory storyMediaVideoSourceFactory) {
        hashtagDetailsPopularRecipesFragment.storyMediaVideoSourceFactory = storyMediaVideoSourceFactory;
    }

    public static void injectTofuImageFactory(HashtagDetailsPopularRecipesFragment hashtagDetailsPopularRecipesFragment, TofuImage.Factory factory) {
        hashtagDetailsPopularRecipesFragment.tofuImageFactory = factory;
    }
}
