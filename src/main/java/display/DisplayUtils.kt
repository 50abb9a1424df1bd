/*
 * Gives the display height in pixels from the context's display metrics.
 */
package display

import android.content.Context

object DisplayUtils {
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
