package navigators

import androidx.fragment.app.FragmentManager

/** Shows the login wall's further options on the given fragment manager; the app module provides it. */
interface LoginWallNavigator {
    fun show(fragmentManager: FragmentManager)
}
