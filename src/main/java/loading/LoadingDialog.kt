package loading

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A message that can't be dismissed while work runs; closed by [dismiss] or when its owner's view goes. */
class LoadingDialog : DefaultLifecycleObserver {
    private var dialog: AlertDialog? = null

    fun show(context: Context, @StringRes message: Int) {
        dismiss()
        dialog = AlertDialog.Builder(context).setMessage(message).setCancelable(false).show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    override fun onDestroy(owner: LifecycleOwner) = dismiss()
}
