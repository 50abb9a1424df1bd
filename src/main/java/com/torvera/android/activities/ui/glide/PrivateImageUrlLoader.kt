/*
 * Lets Glide load PrivateImageUrl models. The loader turns each model into its url string and
 * passes it to the GlideUrl-to-InputStream loader that the Factory takes from Glide's registry, so
 * the download goes through whichever GlideUrl loader is registered there. The Factory holds no
 * state, so teardown has nothing to release.
 */
package com.torvera.android.activities.ui.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.torvera.android.activities.ui.tofu.PrivateImageUrl
import java.io.InputStream

@Suppress("any", "UnnecessaryParentheses")
class PrivateImageUrlLoader(delegate: ModelLoader<GlideUrl, InputStream>) :
    BaseGlideUrlLoader<PrivateImageUrl>(delegate) {

    override fun handles(model: PrivateImageUrl): Boolean = true

    /**
     * A null url becomes an empty string.
     */
    override fun getUrl(model: PrivateImageUrl, width: Int, height: Int, options: Options): String = model.url.orEmpty()

    class Factory : ModelLoaderFactory<PrivateImageUrl, InputStream> {
        override fun teardown() {
            // Do nothing
        }

        override fun build(factory: MultiModelLoaderFactory): PrivateImageUrlLoader {
            return PrivateImageUrlLoader(factory.build(GlideUrl::class.java, InputStream::class.java))
        }
    }
}
