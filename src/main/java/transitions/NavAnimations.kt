package transitions

import androidx.navigation.NavOptions

/** The app's screen change: the new screen fades in, the old fades out. */
fun NavOptions.Builder.withDefaultAnimations(): NavOptions.Builder = setEnterAnim(android.R.anim.fade_in).setExitAnim(android.R.anim.fade_out)
    .setPopEnterAnim(android.R.anim.fade_in).setPopExitAnim(android.R.anim.fade_out)
