/*
 * Login form widget that inflates a layout with username and password fields and a button to show
 * or hide the password. Login button taps go through an Rx stream throttled to one per second.
 * Trimmed credentials are passed to the listener set by setLoginListener only when both fields
 * hold text; otherwise an error toast is shown. setUsernameAndPassword fills the fields and can
 * trigger a click, which takes the same throttled and validated path. The subscription is held in
 * compositeDisposable and disposed on detach, which also removes the button's click listener.
 */
package com.torvera.android.activities.auth.viper.login

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.torvera.android.activities.auth.R
import com.torvera.android.activities.auth.databinding.ViewLoginFormBinding
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.components.tools.ViewUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class LoginFormView @JvmOverloads constructor(
    context : Context, attrs : AttributeSet?, defStyleAttr: Int = 0
) : LinearLayoutCompat(context,attrs,defStyleAttr) {

    private lateinit var binding : ViewLoginFormBinding

    private val compositeDisposable = CompositeDisposable()

    /**
     * Stays null until setLoginListener is called, so a valid tap before then does nothing.
     */
    private var onLoginClickListener: ((String, String) -> Unit)? = null

    init {
        setupView(context)
    }

    private fun isUserInputValid(): Boolean {
        // Requires at least one character in each field; whitespace is not stripped here, so a
        // field holding only spaces still counts as filled.
        return listOf(binding.usernameInputForm, binding.passwordInputForm).all { it.text.isNullOrEmpty().not() }
    }

    private fun setPassword(password: String?) {
        binding.passwordInputForm.setText(password)
    }

    private fun setUsername(username: String?) {
        binding.usernameInputForm.setText(username)
    }

    private fun setupView(context: Context) {
        val layoutParam = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding = ViewLoginFormBinding.inflate(LayoutInflater.from(context),null, false)
        with(binding) {
            // throttleFirst lets the first tap through and drops any tap inside the next second:
            // taps at 0 ms, 700 ms and 1200 ms give two logins, at 0 and 1200.
            compositeDisposable.add(
                Observable.create<Unit> { emitter ->
                    loginButton.setOnClickListener { emitter.onNext(Unit) }
                    // Runs when the subscription is disposed, so the button stops feeding an
                    // emitter that no longer exists.
                    emitter.setCancellable { loginButton.setOnClickListener(null) }
                }
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        if (isUserInputValid()) {
                            onLoginClickListener?.invoke(ViewUtils.getTrimmedText(binding.usernameInputForm)!!,
                                ViewUtils.getTrimmedText(binding.passwordInputForm)!!
                            )
                        } else {
                            showErrors()
                        }
                    }
            )

            displayPasswordButton.setOnClickListener {
                // The selection is saved so it can be restored once inputType has changed.
                val start = passwordInputForm.selectionStart
                val end = passwordInputForm.selectionEnd
                // TYPE_MASK_VARIATION isolates the variation bits, so the test only asks whether
                // the field is currently in password mode.
                if (passwordInputForm.inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    passwordInputForm.inputType = InputType.TYPE_CLASS_TEXT
                    passwordInputForm.setSelection(start, end)
                    // The label now offers masking, since the text is shown in plain form.
                    displayPasswordButton.setText(R.string.mask_password)
                } else {
                    passwordInputForm.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    passwordInputForm.setSelection(start, end)
                    passwordInputForm.setSelection(start, end)
                    displayPasswordButton.setText(R.string.display_password)
                }
            }

            addView(root,layoutParam)
        }
    }

    private fun showErrors() {
        ToastUtils.show(context, context.getString(R.string.login_validation_failed))
    }

    override fun onDetachedFromWindow() {
        // Disposing ends the click stream, and setupView runs only from init.
        compositeDisposable.dispose()
        super.onDetachedFromWindow()
    }

    fun setLoginListener(listener: (username: String, password: String) -> Unit) {
        onLoginClickListener = listener
    }

    fun setUsernameAndPassword(username: String?, password: String?, shouldLogin: Boolean) {
        setUsername(username)
        setPassword(password)

        if (shouldLogin) {
            // Clicking the button by id runs the same throttling and validation as a user tap;
            // with shouldLogin false the fields are only filled.
            findViewById<View>(R.id.login_button).performClick()
        }
    }
}
