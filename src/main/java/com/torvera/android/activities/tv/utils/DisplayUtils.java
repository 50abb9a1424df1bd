package com.torvera.android.activities.tv.utils;

import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.models.Video;
import com.torvera.android.activities.tv.util.PlaybackHelper;

/**
 * What the TV playback screens show of a recipe's video.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The play time of the video that the helper plays for the recipe, in milliseconds; 0 without one. */
    public static long getDuration(PlaybackHelper helper, RecipeDetail recipe) {
        Video video = helper.selectVideo(recipe.getVideoList());
        return video == null ? 0 : (long) (video.getTonyu().getPlayTime() * 1000);
    }
}
