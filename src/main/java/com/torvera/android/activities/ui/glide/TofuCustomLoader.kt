/*
 * Lets Glide load TofuResource models by building a Tofu image url for each one and downloading it
 * through the GlideUrl-to-InputStream loader taken from Glide's registry. The Factory keeps the
 * injected TofuImage.Factory and hands it to every loader it builds. getUrl combines that factory
 * with the model's parameters and geometry.
 */
package com.torvera.android.activities.ui.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.ui.tofu.TofuResource
import java.io.InputStream

@Suppress("any", "UnnecessaryParentheses")
class TofuCustomLoader(
    private val tofuImageFactory: TofuImage.Factory,
    delegate: ModelLoader<GlideUrl, InputStream>
) : BaseGlideUrlLoader<TofuResource>(delegate) {

    override fun handles(model: TofuResource): Boolean = true

    /**
     * The width and height Glide asks for are ignored, because the size comes from the model's own
     * geometry, so the target view's size has no effect on the url.
     */
    override fun getUrl(model: TofuResource, width: Int, height: Int, options: Options): String {
        val tofuImage = tofuImageFactory.create(model.tofuImageParams, TofuSize.Custom(model.size.geometry))
        return tofuImage.getUri().toString()
    }

    class Factory(private val tofuImageFactory: TofuImage.Factory) : ModelLoaderFactory<TofuResource, InputStream> {
        override fun teardown() {
            // Do nothing
        }

        override fun build(factory: MultiModelLoaderFactory): TofuCustomLoader {
            // The delegate is looked up in the registry when the loader is built, so it is
            // whichever GlideUrl loader is registered at that point.
            return TofuCustomLoader(tofuImageFactory, factory.build(GlideUrl::class.java, InputStream::class.java))
        }
    }
}
