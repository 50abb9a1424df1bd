package findmethod

import android.os.Bundle
import com.torvera.android.entity.FindMethod

/** The find method that a screen's arguments carry under "findMethod", as the graph's actions put it. */
object FindMethods {
    const val KEY = "findMethod"

    @Suppress("DEPRECATION")
    fun getValue(arguments: Bundle?): FindMethod =
        requireNotNull(arguments?.getSerializable(KEY) as FindMethod?) { "Argument \"$KEY\" is missing" }
}
