/*
 * Static setters that each assign one dependency to a field of HashtagDetailsTsukureposFragment:
 * routing, a video source factory and an image factory. They keep no state and do no checks, so
 * each call overwrites its field with whatever it is given, null included, and the order of calls
 * does not matter.
 */
package com.torvera.android.activities.hashtagdetails.viper.tsukurepos;

import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;

public final class HashtagDetailsTsukureposFragment_MembersInjector {
    public static void injectRouting(HashtagDetailsTsukureposFragment hashtagDetailsTsukureposFragment, HashtagDetailsTsukureposContract.Routing routing) {
        hashtagDetailsTsukureposFragment.routing = routing;
    }

    public static void injectStoryMediaVideoSourceFactory(HashtagDetailsTsukureposFragment hashtagDetailsTsukureposFragment, StoryMediaVideoSourceFactory storyMediaVideoSourceFactory) {
        hashtagDetailsTsukureposFragment.storyMediaVideoSourceFactory = storyMediaVideoSourceFactory;
    }

    public static void injectTofuImageFactory(HashtagDetailsTsukureposFragment hashtagDetailsTsukureposFragment, TofuImage.Factory factory) {
        hashtagDetailsTsukureposFragment.tofuImageFactory = factory;
    }
}
