/*
 * Carries a user's cooksnap list arguments to and from a Bundle; toBundle and fromBundle use the
 * same four keys, which must stay matched.
 */
package cooksnapui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.ids.UserId

/** A user's cooksnap list's arguments: whose list, whether its search bar always shows, how it was found, whether it is a You tab page. */
data class CooksnapListSearchArgs(
    val userId: UserId,
    val showSearchBarAlways: Boolean,
    val findMethod: FindMethod,
    val isPartOfYouTab: Boolean,
) : NavArgs {
    fun isSearchBarAlwaysShown(): Boolean = showSearchBarAlways

    fun toBundle(): Bundle = bundleOf(
        "userId" to userId, "showSearchBarAlways" to showSearchBarAlways, "findMethod" to findMethod, "isPartOfYouTab" to isPartOfYouTab
    )

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CooksnapListSearchArgs {
            // The loader lets the UserId parcelable be read. An absent userId fails with
            // IllegalArgumentException, and absent booleans read as false. An absent findMethod
            // yields null, which the cast to the non-null FindMethod rejects.
            bundle.setClassLoader(CooksnapListSearchArgs::class.java.classLoader)
            return CooksnapListSearchArgs(
                requireNotNull(bundle.getParcelable("userId")) { "Argument \"userId\" is missing" },
                bundle.getBoolean("showSearchBarAlways"),
                bundle.getSerializable("findMethod") as FindMethod,
                bundle.getBoolean("isPartOfYouTab"),
            )
        }
    }
}
