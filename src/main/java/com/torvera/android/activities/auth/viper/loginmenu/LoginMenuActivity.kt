/*
 * Shows the login menu screen. It wires each button to a matching request on the injected
 * presenter and shows a progress container while the menu is fetched. Each onResume asks the
 * presenter for the menu, and the presenter answers through render or renderError, which both hide
 * that progress. Callers start the screen through createIntent, which stores the intent to open
 * after a password login. The presenter's teardown is forwarded from onDestroy.
 */
package com.torvera.android.activities.auth.viper.loginmenu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.IntentCompat
import com.torvera.android.activities.auth.R
import com.torvera.android.activities.auth.databinding.ActivityLoginMenuBinding
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class LoginMenuActivity : Hilt_LoginMenuActivity(), LoginMenuContract.View {

    @Inject
    lateinit var presenter: LoginMenuContract.Presenter

    private lateinit var binding: ActivityLoginMenuBinding

    companion object {
        /**
         * The extra key must match the one read by afterLoginIntent, or the main-screen fallback
         * is used.
         */
        fun createIntent(context: Context, afterLoginIntent: Intent): Intent =
            Intent(context, LoginMenuActivity::class.java).apply {
                putExtra("after_login_intent", afterLoginIntent)
            }
    }

    // Falls back to the main screen when no destination was passed in
    private val afterLoginIntent: Intent get() = IntentCompat.getParcelableExtra(intent, "after_login_intent", Intent::class.java) ?: TorveraMainActivity.createIntent(this)

    /**
     * The also block runs on the nullable result of apply, so the buttons get their listeners even
     * when there is no action bar. Because of this, binding must be inflated before this is
     * called.
     */
    private fun setupView() = supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setHomeButtonEnabled(true)
        setTitle(R.string.login)
    }
        .also {
            binding.torveraIdLoginButton.setOnClickListener { handlePasswordLogin(it) }
            binding.googlePlayRestoreButton.setOnClickListener { handleRestoreGooglePlay(it) }
            binding.openIdButtons.docomoIdLoginButton.setOnClickListener { handleDocomoIdLogin(it) }
            binding.openIdButtons.auIdLoginButton.setOnClickListener { handleAuIdLogin(it) }
            binding.openIdButtons.softbankIdLoginButton.setOnClickListener { handleSoftbankIdLogin(it) }
            binding.registerTorveraIdButton.setOnClickListener { handleRegisterTorveraId(it) }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Asks the presenter to finish and returns false, so the home selection is reported as
            // not consumed.
            android.R.id.home -> presenter.onRequestFinish().let { false }
            else -> super.onOptionsItemSelected(item)
        }


    override fun onResume() {
        super.onResume()
        // Progress stays visible until the presenter calls render or renderError, and this repeats
        // on every resume, not just the first.
        binding.progressContainer.visibility = View.VISIBLE
        presenter.onRequestLoginMenu()
    }

    override fun render(showRegistration: Boolean) {
        binding.progressContainer.visibility = View.GONE
        // A false value leaves these views as the layout set them, since nothing here hides them
        // again.
        if (showRegistration) {
            binding.googlePlayRestoreButton.visibility = View.VISIBLE
            binding.registerTorveraIdText.visibility = View.VISIBLE
            binding.registerTorveraIdButton.visibility = View.VISIBLE
        }
    }

    override fun renderError(throwable: Throwable) {
        binding.progressContainer.visibility = View.GONE
        // Only LoginUnavailableException closes the screen. Other errors are logged, and the menu
        // stays up with its progress hidden.
        when (throwable) {
            is LoginUnavailableException -> presenter.onRequestFinish()
            else -> Timber.w(throwable)
        }
    }

    /**
     * Only password login carries the destination intent, and the handlers ignore the clicked
     * view.
     */
    private fun handlePasswordLogin(view: View) = presenter.onRequestLoginBySignedPassword(afterLoginIntent)
    private fun handleRestoreGooglePlay(view: View) = presenter.onRequestRestoreGooglePlaySubscription()
    private fun handleDocomoIdLogin(view: View) = presenter.onRequestLoginBySignedDocomoId()
    private fun handleAuIdLogin(view: View) = presenter.onRequestLoginBySignedAuId()
    private fun handleSoftbankIdLogin(view: View) = presenter.onRequestLoginBySignedSoftbankId()
    private fun handleRegisterTorveraId(view: View) = presenter.onRequestUserRegistration()
}
