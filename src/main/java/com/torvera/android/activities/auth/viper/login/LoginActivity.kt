/*
 * Shows the login screen and acts as LoginContract.View, forwarding taps to an injected presenter
 * and drawing whatever the presenter sends back through render, renderError and renderLoggedIn. On
 * create it shows a loading dialog and asks for a completion candidate for the username passed in
 * the intent. Each render method dismisses that dialog, so every show needs a matching presenter
 * reply. The intent to open after login is taken from the launching intent or, if absent, a new
 * main-screen intent. Back and the Up button both log a cancelled login.
 */
package com.torvera.android.activities.auth.viper.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.IntentCompat
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.auth.R
import com.torvera.android.activities.auth.databinding.ActivityLoginBinding
import com.torvera.android.activities.puree.daifuku.logs.category.ManualLoginLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), LoginContract.View {

    companion object {

        /**
         * Keys stay private; callers build the intent through createIntent or
         * createIntentByUsername.
         */
        private const val EXTRA_AFTER_LOGIN_INTENT = "extra_after_login_intent"
        private const val EXTRA_USERNAME = "extra_username"

        fun createIntent(context: Context, afterLoginIntent: Intent): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra(EXTRA_AFTER_LOGIN_INTENT, afterLoginIntent)
            }
        }

        fun createIntentByUsername(context: Context, username: String, afterLoginIntent: Intent): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra(EXTRA_USERNAME, username)
                putExtra(EXTRA_AFTER_LOGIN_INTENT, afterLoginIntent)
            }
        }
    }

    private lateinit var binding: ActivityLoginBinding

    @Inject
    lateinit var presenter: LoginContract.Presenter

    private val loadingDialogHelper = LoadingDialogHelper()

    /**
     * Read again on each access; with no intent or no extra it falls back to a fresh
     * TorveraMainActivity intent.
     */
    private val extraAfterLoginIntent: Intent
        get() = intent?.let { IntentCompat.getParcelableExtra(it, EXTRA_AFTER_LOGIN_INTENT, Intent::class.java) }
            ?: TorveraMainActivity.createIntent(this)

    /**
     * Empty string when no username was passed, and that empty value is still sent to
     * onRequestCompletionCandidate.
     */
    private val extraUsername: String
        get() = intent?.getStringExtra(EXTRA_USERNAME) ?: ""

    private fun setUpView() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(R.string.login_torvera)
        }

        binding.loginFormView.setLoginListener { email, password ->
            loadingDialogHelper.show(this)
            presenter.onRequestLoginBySignedPassword(email, password, extraAfterLoginIntent)
        }

        binding.openAccountRecoverPageButton.setOnClickListener {
            presenter.onRequestAccountRecover()
        }

        binding.openAccountShowCareerPageButton.setOnClickListener {
            // Only reveals the help area and message; nothing in this class hides them again.
            binding.openIdHelpLoginArea.visibility = View.VISIBLE
            binding.openIdHelpMessage.visibility = View.VISIBLE
        }

        binding.openIdButtons.docomoIdLoginButton.setOnClickListener {
            presenter.onRequestLoginByDocomoId()
        }

        binding.openIdButtons.auIdLoginButton.setOnClickListener {
            presenter.onRequestLoginByAuId()
        }

        binding.openIdButtons.softbankIdLoginButton.setOnClickListener {
            presenter.onRequestLoginBySoftbankId()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The cancel log is sent after the default back handling has run.
        send(ManualLoginLog.didCancelLogin())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpView()

        // Shown before the request, so the screen waits until render or renderError answers.
        loadingDialogHelper.show(this)
        presenter.onRequestCompletionCandidate(extraUsername)
    }

    override fun onDestroy() {
        // The presenter is notified before super.onDestroy so it can stop pending work while the
        // activity still exists.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button logs a cancel and leaves finishing to the presenter; returning false
        // reports the event as not consumed.
        return if (item.itemId == android.R.id.home) {
            send(ManualLoginLog.didCancelLogin())
            presenter.onRequestFinish()
            false
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun render(candidate: LoginContract.CompletionCandidate) {
        loadingDialogHelper.dismiss()
        // shouldPerformLogin is passed on to the form view together with the prefilled
        // credentials.
        binding.loginFormView.setUsernameAndPassword(candidate.username, candidate.password, candidate.shouldPerformLogin)
    }

    override fun renderError(throwable: Throwable) {
        loadingDialogHelper.dismiss()

        // LoginError shows the invalid email or password message, and any other throwable shows a
        // network error; both are logged at warning level.
        when (throwable) {
            is TorveraAccount.LoginError -> {
                ToastUtils.show(this, R.string.invalid_email_or_password)
                Timber.w(throwable)
            }
            else -> {
                ToastUtils.show(this, R.string.network_error)
                Timber.w(throwable)
            }
        }
    }

    /**
     * Only reports success and logs it; this method starts no navigation.
     */
    override fun renderLoggedIn() {
        loadingDialogHelper.dismiss()
        ToastUtils.show(this, R.string.login_complete)
        send(ManualLoginLog.didSuccessLogin())
    }
}
