package com.torvera.android.cooksnaps.list

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.cooksnap.CooksnapsListBundle
import com.torvera.android.entity.ids.UserId

/** Safe Args arguments of the graph's cooksnapsList destination: the list's bundle. */
data class SharedViewModel(val bundle: CooksnapsListBundle) : NavArgs {
    /** The user who opened the list. */
    fun currentUser(): User = User(bundle.userId)

    data class User(val id: UserId?)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SharedViewModel {
            bundle.setClassLoader(SharedViewModel::class.java.classLoader)
            @Suppress("DEPRECATION")
            return SharedViewModel(requireNotNull(bundle.getParcelable<CooksnapsListBundle>("bundle")) { "Argument \"bundle\" is missing" })
        }
    }
}
