package settings

import com.torvera.android.entity.Video

/** Which address a video plays from in a view of a width: each video has one. */
class VideoSettings {
    fun getVideoUrl(video: Video, width: Int): String = video.getUrl()
}
