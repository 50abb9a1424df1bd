package imageloader

import android.content.Context
import com.bumptech.glide.Glide
import com.torvera.android.entity.Image

/** Loads images of the image host (or local files) through Glide. */
class ImageLoader {
    /** Fetches [image] into the cache, so that it shows at once later. */
    fun preload(context: Context, image: Image) {
        Glide.with(context).load(image.url ?: image.uri ?: image.path).preload()
    }
}
