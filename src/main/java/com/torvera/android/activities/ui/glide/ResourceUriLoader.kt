/*
 * Serves uris with the "resource" scheme from the app's drawables. handles claims only that
 * scheme, and buildLoadData rewrites the uri to an android.resource uri. The UriLoader base then
 * asks the fetcher factory for a StreamLocalUriFetcher, which opens the rewritten uri through the
 * ContentResolver. The nested Factory fills both roles: it builds the loader, and because it is
 * passed in as the loader's fetcher factory, it also builds the fetchers.
 */
package com.torvera.android.activities.ui.glide

import android.content.ContentResolver
import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UriLoader
import java.io.InputStream

@Suppress("any", "UnnecessaryParentheses")
class ResourceUriLoader<Data>(
    factory: UriLoader.LocalUriFetcherFactory<Data>,
    private val packageName: String
) : UriLoader<Data>(factory) {

    override fun handles(uri: Uri): Boolean {
        // The literal is on the left, so a uri without a scheme gives false instead of throwing.
        return "resource" == uri.scheme
    }

    // Maps a "resource://<name>" uri onto the app's drawable resource uri
    override fun buildLoadData(model: Uri, width: Int, height: Int, options: Options): ModelLoader.LoadData<Data>? {
        return super.buildLoadData(
            Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(packageName)
                .appendEncodedPath("drawable")
                .appendEncodedPath(model.encodedAuthority)
                .build(),
            width,
            height,
            options,
        )
    }

    class Factory(
        private val contentResolver: ContentResolver,
        private val packageName: String,
    ) : UriLoader.LocalUriFetcherFactory<InputStream>, ModelLoaderFactory<Uri, InputStream> {

        override fun teardown() { }

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Uri, InputStream> {
            return ResourceUriLoader(this, packageName)
        }

        override fun build(uri: Uri): DataFetcher<InputStream> {
            return StreamLocalUriFetcher(contentResolver, uri)
        }
    }

    companion object
}
