package navigation

import androidx.navigation.NavOptions
import transitions.withDefaultAnimations

/** The app's screen change (as [withDefaultAnimations]). */
fun NavOptions.Builder.applyDefaultAnimations(): NavOptions.Builder = withDefaultAnimations()
