package videoplayer

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource

/** The video viewer's players and the sources they play from an address (one kind of player for live and file videos). */
class UrlResolver(private val context: Context) {
    fun createPlayer(type: String): ExoPlayer = ExoPlayer.Builder(context).build()

    fun createMediaSource(url: String): MediaSource = DefaultMediaSourceFactory(context).createMediaSource(MediaItem.fromUri(url))
}
