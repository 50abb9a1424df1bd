package media

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** The app's image loader for [this] context. */
val Context.imageLoader: RequestManager get() = Glide.with(this)

/** Fetches the image at [url] ahead, so that it shows at once later. */
@Suppress("UNUSED_PARAMETER")
fun RequestManager.preload(context: Context, url: String) {
    load(url).preload()
}
