/*
 * Shows a one-button onboarding dialog for posting. When its button is tapped, it logs that tap
 * with the referrer the caller passed in and closes itself.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torvera.android.activities.puree.daifuku.logs.category.TsukurepoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.tsukurepo.databinding.ActivityPostTsukurepoOnboardingDialogBinding
import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity

class PostTsukurepoOnboardingActivity : TorveraBaseActivity() {
    private lateinit var binding: ActivityPostTsukurepoOnboardingDialogBinding

    /**
     * Read on each access. It falls back to an empty string when the extra is missing, so the log
     * call always gets a non-null value.
     */
    private val referrer: String
        get() = intent.getStringExtra("referrer") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_tsukurepo_onboarding_dialog)

        // The binding is attached to the view hierarchy already set by setContentView, found
        // through its container id, instead of inflating a second copy.
        binding = ActivityPostTsukurepoOnboardingDialogBinding.bind(findViewById(R.id.container))
        binding.run {
            actionButton.setOnClickListener {
                send(TsukurepoLog.tapOkButtonInPostTsukurepoInitialGuidanceView(referrer))
                finish()
            }
        }
    }

    companion object {

        /**
         * Writes the same extra key that referrer reads, so the two must stay in step.
         */
        fun createIntent(context: Context, referrer: String): Intent {
            return Intent(context, PostTsukurepoOnboardingActivity::class.java).apply {
                putExtra("referrer", referrer)
            }
        }
    }
}
