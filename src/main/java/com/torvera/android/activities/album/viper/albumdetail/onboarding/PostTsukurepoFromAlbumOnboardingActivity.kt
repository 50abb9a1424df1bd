/*
 * Shows a single onboarding dialog screen that closes itself when its action button is tapped.
 * Callers start it with the intent from the companion's createIntent.
 */
package com.torvera.android.activities.album.viper.albumdetail.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torvera.android.activities.album.R
import com.torvera.android.activities.album.databinding.ActivityPostTsukurepoFromAlbumOnboardingDialogBinding
import com.torvera.android.activities.ui.app.TorveraBaseActivity

class PostTsukurepoFromAlbumOnboardingActivity : TorveraBaseActivity() {

    lateinit var binding: ActivityPostTsukurepoFromAlbumOnboardingDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_tsukurepo_from_album_onboarding_dialog)
        // The binding attaches to the container view inside the layout that setContentView just
        // inflated, so that call has to come first; binding is lateinit and throws if read before
        // onCreate gets here.
        binding = ActivityPostTsukurepoFromAlbumOnboardingDialogBinding.bind(findViewById(R.id.container))
        binding.actionButton.setOnClickListener { finish() }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PostTsukurepoFromAlbumOnboardingActivity::class.java)
        }
    }
}
