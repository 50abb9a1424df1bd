/*
 * Shows an introduction screen whose camera button is the only path that reports RESULT_OK to the
 * launching screen. Its close button finishes with no result set, so the caller sees Android's
 * default RESULT_CANCELED. The companion contract lets a caller launch it with no input and get
 * back the raw result code and intent.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail.album

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.torvera.android.activities.recipedetail.databinding.ActivityAlbumIntroductionDialogBinding
import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity

class AlbumIntroductionDialogActivity : TorveraBaseActivity() {

    private lateinit var binding: ActivityAlbumIntroductionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAlbumIntroductionDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.launchCameraButton.setOnClickListener {
            // setResult must run before finish, or the result would not reach the caller.
            setResult(RESULT_OK)
            finish()
        }
        // With no setResult call, the caller receives RESULT_CANCELED, the same as after a system
        // back.
        binding.closeButton.setOnClickListener { finish() }
    }

    companion object {

        fun createActivityResultContract(): ActivityResultContract<Unit, ActivityResult> {
            return object : ActivityResultContract<Unit, ActivityResult>() {
                override fun createIntent(context: Context, input: Unit) =
                    Intent(context, AlbumIntroductionDialogActivity::class.java)

                /**
                 * Passes the code and intent through unchanged; the intent is null here because
                 * setResult is called without data.
                 */
                override fun parseResult(resultCode: Int, intent: Intent?) =
                    ActivityResult(resultCode, intent)
            }
        }
    }
}
