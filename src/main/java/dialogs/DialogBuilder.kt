/*
 * Wraps one MaterialAlertDialogBuilder behind chained setters. Each with or set method returns
 * this same instance, and showDialog builds and shows the dialog from everything set so far.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** An alert dialog in the app's Material style (hands on to [MaterialAlertDialogBuilder]). */
class DialogBuilder(context: Context) {
    private val builder = MaterialAlertDialogBuilder(context)

    fun withTitle(@StringRes title: Int) = apply { builder.setTitle(title) }

    fun withMessage(@StringRes message: Int) = apply { builder.setMessage(message) }

    fun setPositiveButton(@StringRes text: Int, listener: DialogInterface.OnClickListener) = apply { builder.setPositiveButton(text, listener) }

    fun setNegativeButton(@StringRes text: Int, listener: DialogInterface.OnClickListener) = apply { builder.setNegativeButton(text, listener) }

    /**
     * The dismiss listener runs on any dismissal, including the one that follows a button press.
     */
    fun withDismissListener(listener: () -> Unit) = apply { builder.setOnDismissListener { listener() } }

    fun showDialog() = builder.show()
}
