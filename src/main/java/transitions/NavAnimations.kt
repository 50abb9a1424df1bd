package transitions

import androidx.navigation.NavOptions

/** The app's screen change: the new screen fades in, the old fades out. */
fun NavOptions.Builder.withDefaultAnimations(): NavOptions.Builder = setEnterAnim(android.R.anim.fade_in).setExitAnim(android.R.anim.fade_out)
    .setPopEnterAnim(android.R.anim.fade_in).setPopExitAnim(android.R.anim.fade_out)

/** The same fade, as the recipe report names it. */
fun NavOptions.Builder.withFadeAnimations(): NavOptions.Builder = withDefaultAnimations()

/** The new screen slides in from the side, and back out on return. */
fun NavOptions.Builder.withSlideAnimations(): NavOptions.Builder = setEnterAnim(android.R.anim.slide_in_left).setExitAnim(android.R.anim.slide_out_right)
    .setPopEnterAnim(android.R.anim.slide_in_left).setPopExitAnim(android.R.anim.slide_out_right)
