/*
 * Builds the i_2 for a story's media and picks the data source from StoryMedia.isPrivate. The
 * constructor prepares two factories once. One is built from the injected client's builder, with
 * TorveraAuthenticator and TorveraAuthInterceptor added, and both of those get
 * glideAuthorizationHeaderAllowedHosts and torveraAuth. The other is a
 * DefaultMediaDataSourceFactory. Each call to create makes a new media item, extractor factory and
 * error policy and passes them into m_2 together with the chosen factory.
 */
package com.torvera.android.activities.ui.exoplayer

import android.content.Context
import android.net.Uri
import com.torvera.android.activities.infra.commons.UserAgent
import com.torvera.android.activities.network.authcenter.TorveraAuth
import com.torvera.android.activities.network.garage.authenticator.TorveraAuthenticator
import com.torvera.android.activities.network.garage.interceptor.TorveraAuthInterceptor
import com.torvera.android.activities.ui.glide.glideAuthorizationHeaderAllowedHosts
import com.torvera.android.activities.ui.widget.StoryMedia
import com.google.android.exoplayer2.drm.a_2
import com.google.android.exoplayer2.source.i_2
import com.google.android.exoplayer2.source.m_2
import datasource.DefaultMediaDataSourceFactory
import extractor.FormatExtractorsFactory
import httpclient.HttpClient
import httpdatasource.HttpMediaDataSource
import java.util.Objects
import javax.inject.Inject
import mediaextractor.MediaExtractorFactory

class TorveraStoryMediaVideoSourceFactory @Inject constructor(
    context: Context,
    userAgent: UserAgent,
    okHttpClient: HttpClient,
    torveraAuth: TorveraAuth
) : StoryMediaVideoSourceFactory {

    private val okHttpDataSourceFactory: HttpMediaDataSource.Factory

    private val defaultDataSourceFactory: DefaultMediaDataSourceFactory

    init {
        // Starting from the injected client's builder lets the authenticated client keep that
        // client's other settings.
        val builder = okHttpClient.newBuilder()
        builder.authenticator = TorveraAuthenticator(
            glideAuthorizationHeaderAllowedHosts,
            torveraAuth
        )
        builder.addInterceptor(
            TorveraAuthInterceptor(
                glideAuthorizationHeaderAllowedHosts,
                torveraAuth
            )
        )
        val authenticatedClient = HttpClient(builder)
        val dataSourceFactory = HttpMediaDataSource.Factory(authenticatedClient)
        // Both factories receive the same userAgent.userAgent string.
        dataSourceFactory.userAgent = userAgent.userAgent
        okHttpDataSourceFactory = dataSourceFactory

        defaultDataSourceFactory = DefaultMediaDataSourceFactory(
            context, userAgent.userAgent
        )
    }

    // Private media is loaded through the authenticated client, the rest through the default factory.
    override fun create(storyMedia: StoryMedia): i_2 =
        if (storyMedia.isPrivate) {
            // Apart from the data source factory, the two branches build identical arguments,
            // including this 5.
            val mediaExtractorFactory = MediaExtractorFactory(FormatExtractorsFactory(), 5)
            val drmSessionManagerProvider = a_2()
            val loadErrorHandlingPolicy = com.google.android.exoplayer2.upstream.a_2()
            // Uri.parse does not validate its input, so an unusable url is not rejected at this
            // point.
            val mediaItem = com.google.android.exoplayer2.r_2.a(Uri.parse(storyMedia.url))
            // If mediaItem.A is null, this throws NullPointerException here, before m_2 is
            // constructed.
            Objects.requireNonNull(mediaItem.A)
            // The item's tag is read but not used.
            val tag = mediaItem.A.g

            m_2(
                mediaItem,
                okHttpDataSourceFactory,
                mediaExtractorFactory,
                drmSessionManagerProvider.b(mediaItem),
                loadErrorHandlingPolicy,
                1024 * 1024
            )
        } else {
            val mediaExtractorFactory = MediaExtractorFactory(FormatExtractorsFactory(), 5)
            val drmSessionManagerProvider = a_2()
            val loadErrorHandlingPolicy = com.google.android.exoplayer2.upstream.a_2()
            val mediaItem = com.google.android.exoplayer2.r_2.a(Uri.parse(storyMedia.url))
            Objects.requireNonNull(mediaItem.A)
            // The item's tag is read but not used.
            val tag = mediaItem.A.g

            m_2(
                mediaItem,
                defaultDataSourceFactory,
                mediaExtractorFactory,
                drmSessionManagerProvider.b(mediaItem),
                loadErrorHandlingPolicy,
                1024 * 1024
            )
        }
}
