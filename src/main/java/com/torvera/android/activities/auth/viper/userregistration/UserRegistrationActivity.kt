/*
 * Shows the user registration web view on a screen whose up button closes it. The navigator a
 * caller puts in the intent through createIntent becomes the argument of
 * UserRegistrationWebViewFragment when the screen is first created.
 */
package com.torvera.android.activities.auth.viper.userregistration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.IntentCompat
import com.torvera.android.activities.auth.R
import com.torvera.android.activities.auth.databinding.ActivityUserRegistrationBinding
import com.torvera.android.activities.navigation.entity.ShishamoNavigator
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the registration web view for the navigator it was started with.
 */
@AndroidEntryPoint
class UserRegistrationActivity : Hilt_UserRegistrationActivity() {

    companion object {
        private const val KEY_EXTRA_NAVIGATOR = "extra_navigator"

        fun createIntent(context: Context, navigator: ShishamoNavigator<*>): Intent =
            Intent(context, UserRegistrationActivity::class.java).putExtra(KEY_EXTRA_NAVIGATOR, navigator)
    }

    private lateinit var binding: ActivityUserRegistrationBinding

    /**
     * Read from the intent on every access. A missing extra falls back to
     * ShishamoNavigator.Default instead of failing.
     */
    private val navigator: ShishamoNavigator<*>
        get() = IntentCompat.getParcelableExtra(intent, KEY_EXTRA_NAVIGATOR, ShishamoNavigator::class.java)
            ?: ShishamoNavigator.Default

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        // On recreation the fragment manager restores the fragment already added.
        if (savedInstanceState == null) {
            // The navigator is read only here, when the fragment is first added. After recreation
            // the restored fragment keeps the arguments it was first given.
            supportFragmentManager.beginTransaction()
                .add(R.id.user_registration_webview_fragment, UserRegistrationWebViewFragment.newInstance(navigator))
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The action bar's up arrow just finishes this activity.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
