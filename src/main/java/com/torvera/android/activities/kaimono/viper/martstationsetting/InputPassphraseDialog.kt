/*
 * Asks the user for a passphrase in a non-cancelable dialog and hands the text back through the
 * fragment result API. A text watcher copies each edit into a field. The positive button puts that
 * field into a bundle and posts it under a fixed request key. The companion's listener
 * registration reads the result from the same key. It must therefore be called on the
 * FragmentManager that hosts the dialog, and before the button is pressed, for the result to reach
 * the listener.
 */
package com.torvera.android.activities.kaimono.viper.martstationsetting

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.databinding.DialogInputPassphraseBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.fragment.app.setFragmentResult

internal class InputPassphraseDialog : DialogFragment() {
    /**
     * Stays null until the user types anything. Pressing the positive button on an untouched field
     * therefore delivers a null passphrase.
     */
    private var inputText: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Turns off dismissal by back press or by tapping outside. The dialog only closes through
        // its two buttons.
        this.setCancelable(false)
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setPositiveButton(R.string.dialog_input_passphrase_positive_button) { _, _ ->
                val result = Bundle()
                result.putString(KEY_PASSPHRASE, inputText)
                // Posts the result to the parent FragmentManager under KEY_DIALOG_POSITIVE_BUTTON.
                // This is the key onPositiveButtonClicked listens on.
                setFragmentResult(
                    KEY_DIALOG_POSITIVE_BUTTON,
                    result
                )
            }
        val binding = DialogInputPassphraseBinding.inflate(layoutInflater, null, false)
        binding.inputPassphraseEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Replaces the stored text on every edit, so the field always holds the latest
                // full contents.
                inputText = s.toString()
            }
        })

        // The negative button has no listener. It only dismisses the dialog, so no result is
        // posted and the registered listener is never called.
        return builder
            .setView(binding.root)
            .setNegativeButton(R.string.dialog_input_passphrase_negative_button, null)
            .create()
    }

    companion object {
        private const val KEY_PASSPHRASE = "key_passphrase"
        private const val KEY_DIALOG_POSITIVE_BUTTON = "InputPassphraseDialog_positive_button"
        fun newInstance() = InputPassphraseDialog()

        /**
         * Registering again with the same key replaces the earlier listener. The result is
         * delivered only while lifecycleOwner is at least started.
         */
        fun onPositiveButtonClicked(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, listener: (String?) -> Unit) {
            fragmentManager.setFragmentResultListener(
                KEY_DIALOG_POSITIVE_BUTTON,
                lifecycleOwner,
                { _, result ->
                    listener(result.getString(KEY_PASSPHRASE))
                },
            )
        }
    }
}
