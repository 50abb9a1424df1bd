/*
 * Shows an introduction screen that lets the user either go on to the camera or close it, and
 * reports which one they chose to whoever launched it. The activity result carries the choice, and
 * the companion's contract is how callers start the screen and read that result. The camera button
 * sets RESULT_OK before finishing. The close button finishes without setting a result, so the
 * caller receives the platform default of RESULT_CANCELED.
 */
package com.torvera.android.activities.viper.recipedetail.album

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.torvera.android.activities.legacy.databinding.ActivityAlbumIntroductionDialogBinding
import com.torvera.android.activities.ui.app.TorveraBaseActivity

class AlbumIntroductionDialogActivity : TorveraBaseActivity() {

    private lateinit var binding: ActivityAlbumIntroductionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlbumIntroductionDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.launchCameraButton.setOnClickListener {
            // RESULT_OK has to be set before finish(), because the result is only delivered once
            // the activity finishes.
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.closeButton.setOnClickListener { finish() }
    }

    companion object {
        /**
         * The contract takes no input and passes the result code and intent back unchanged, so the
         * caller decides what to do by checking resultCode.
         */
        fun createActivityResultContract(): ActivityResultContract<Unit, ActivityResult> =
            object : ActivityResultContract<Unit, ActivityResult>() {
                override fun createIntent(context: Context, input: Unit): Intent =
                    Intent(context, AlbumIntroductionDialogActivity::class.java)

                override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
                    ActivityResult(resultCode, intent)
            }
    }
}
