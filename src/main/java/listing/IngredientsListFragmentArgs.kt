package listing

import android.os.Bundle
import androidx.navigation.NavArgs

/** The ingredients list's arguments (it takes none). */
class IngredientsListFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IngredientsListFragmentArgs = IngredientsListFragmentArgs()
    }
}
