package screen

import android.content.Context

/** The device screen's size, in pixels. */
object ScreenSizeHelper {
    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
