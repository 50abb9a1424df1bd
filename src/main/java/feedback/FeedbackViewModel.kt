package feedback

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Which feedback prompt a screen holds: the tag of its dialog. */
data class FeedbackArgs(val tag: String) {
    companion object {
        fun create() = FeedbackArgs("feedback")
    }
}

/** A screen's feedback prompt (no file tells what shows one): [dismiss] closes it where it shows. */
class FeedbackViewModel(private val fragment: Fragment, private val listener: Any, private val args: FeedbackArgs) {
    fun dismiss() {
        (fragment.childFragmentManager.findFragmentByTag(args.tag) as? DialogFragment)?.dismiss()
    }
}
