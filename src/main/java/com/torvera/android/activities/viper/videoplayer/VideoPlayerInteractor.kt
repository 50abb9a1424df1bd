/*
 * Loads one video by id, records a play for it, and turns the stored video into the player
 * screen's model. The lookup, the play-count write and the mapping run in order on one Single, so
 * the result is emitted only after the write completes or fails.
 */
package com.torvera.android.activities.viper.videoplayer

import com.torvera.android.activities.datastore.videoplaycounts.VideoPlayCountsDataStore
import com.torvera.android.activities.datastore.videos.Video
import com.torvera.android.activities.datastore.videos.VideosDataStore
import com.torvera.android.activities.models.RecipeId
import io.reactivex.Single

class VideoPlayerInteractor(
    private val videosDataStore: VideosDataStore,
    private val videoPlayCountsDataStore: VideoPlayCountsDataStore
) : VideoPlayerContract.Interactor {

    override fun fetchVideos(videoId: Long): Single<VideoPlayerContract.Video> {
        // If getVideo fails, neither the play-count write nor the mapping runs, and the error
        // reaches the subscriber.
        return videosDataStore.getVideo(videoId)
            .flatMap { video: Video ->
                // A failure to record the play count must not block playback
                videoPlayCountsDataStore.put(videoId)
                    .onErrorComplete()
                    .toSingleDefault(video)
            }
            .map { video ->
                VideoPlayerContract.Video(
                    thumbnailUrl = video.media.original,
                    videoUrl = video.tonyu.urlForHlsPlayList,
                    recentRecipeVideos = video.recentRecipeVideos.map {
                        // Each recent recipe video is mapped in its list order, with its raw id
                        // wrapped in RecipeId.
                        VideoPlayerContract.Video.RecentRecipeVideo(
                            recipeId = RecipeId(it.recipeId),
                            thumbnailUrl = it.media.thumbnail,
                            title = it.title
                        )
                    }
                )
            }
    }
}
