/*
 * Shows a single-screen onboarding dialog whose action button closes it, and callers launch it
 * with the intent from the companion factory.
 */
package com.torvera.android.activities.viper.recipedetail.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torvera.android.activities.legacy.databinding.ActivityClipOnboardingDialogBinding
import com.torvera.android.activities.ui.app.TorveraBaseActivity
import com.torvera.android.activities.ui.tools.EspressoChecker

class ClipOnboardingDialogActivity : TorveraBaseActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, ClipOnboardingDialogActivity::class.java)
    }

    private lateinit var binding: ActivityClipOnboardingDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Close the dialog right away when running under Espresso tests
        if (EspressoChecker.isRunningTest()) finish()

        // finish only marks the activity to close, so in test runs the rest of onCreate still
        // runs, including the base-class call and the layout inflation.
        super.onCreate(savedInstanceState)

        binding = ActivityClipOnboardingDialogBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        binding.actionButton.setOnClickListener {
            finish()
        }
    }
}
