package com.torvera.android.activities.ui.components.exoplayer

import android.content.Context
import android.net.Uri
import com.torvera.android.activities.infra.commons.UserAgent
import com.torvera.android.activities.network.authcenter.TorveraAuth
import com.torvera.android.activities.network.garage.authenticator.TorveraAuthenticator
import com.torvera.android.activities.network.garage.interceptor.TorveraAuthInterceptor
import com.torvera.android.activities.ui.components.coil.coilAuthorizationHeaderAllowedHosts
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Private story media are fetched through an authenticated OkHttp client. All other media go
 * through the default factory.
 */
class TorveraStoryMediaVideoSourceFactory @Inject constructor(
    context: Context,
    userAgent: UserAgent,
    okHttpClient: OkHttpClient,
    torveraAuth: TorveraAuth
) : StoryMediaVideoSourceFactory {

    private val defaultDataSourceFactory = DefaultDataSourceFactory(context, userAgent.getUserAgent())
    private val okHttpDataSourceFactory: OkHttpDataSource.Factory

    init {
        // Building from newBuilder leaves the injected client unchanged, so the auth additions
        // apply only to video requests.
        val baseClient = okHttpClient.newBuilder()
        // The authenticator and the interceptor are both limited to the same host list that images
        // use.
        baseClient.authenticator(TorveraAuthenticator(coilAuthorizationHeaderAllowedHosts, torveraAuth))
        baseClient.addInterceptor(TorveraAuthInterceptor(coilAuthorizationHeaderAllowedHosts, torveraAuth))
        val authClient = baseClient.build()

        // Sets the same user agent string that the default factory uses.
        okHttpDataSourceFactory = OkHttpDataSource.Factory(authClient).setUserAgent(userAgent.getUserAgent())
    }

    override fun create(storyMedia: StoryMedia): MediaSource {
        // Only isPrivate picks the data source. The URL is parsed the same way in both branches.
        return if (storyMedia.isPrivate) {
            ProgressiveMediaSource.Factory(okHttpDataSourceFactory)
                .createMediaSource(MediaItem.Builder().setUri(Uri.parse(storyMedia.url)).build())
        } else {
            ProgressiveMediaSource.Factory(defaultDataSourceFactory)
                .createMediaSource(MediaItem.Builder().setUri(Uri.parse(storyMedia.url)).build())
        }
    }
}
