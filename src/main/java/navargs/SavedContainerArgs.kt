package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.ids.UserId

/** Safe Args arguments of the You tab's saved container: whose saved recipes and cooksnaps. */
public data class SavedContainerArgs(
    public val userId: UserId,
) : NavArgs {
    public fun toBundle(): Bundle = Bundle().apply { putParcelable("userId", userId) }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SavedContainerArgs {
            bundle.setClassLoader(SavedContainerArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            return SavedContainerArgs(requireNotNull(bundle.getParcelable<UserId>("userId")) { "Argument \"userId\" is missing" })
        }
    }
}
