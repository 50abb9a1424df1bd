package success

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.torvera.android.activities.R
import com.torvera.android.entity.LoggingContext

/** Where the cooksnap success screen leads. */
class Router(private val navController: NavController) {
    /** Back to the screen the cooksnap was sent from; the host closes when the screen is its first. */
    fun navigateToUserActivityParent() {
        if (!navController.navigateUp()) (navController.context as? Activity)?.finish()
    }

    fun navigateToLogIn(overrideMessage: String?) =
        navController.navigate(R.id.openLogin, bundleOf("loggingContext" to LoggingContext(), "screenName" to overrideMessage.orEmpty()))

    fun navigateToTextShare(text: String, style: String?) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        navController.context.startActivity(Intent.createChooser(send, style))
    }
}
