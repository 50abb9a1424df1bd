/*
 * Shows a single-screen dialog whose action button closes it, and callers launch it with the
 * intent from the companion factory; unlike the clip onboarding dialog, it runs no test-run check.
 */
package com.torvera.android.activities.viper.recipedetail.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torvera.android.activities.legacy.databinding.ActivityMyfolderMigrationDialogBinding
import com.torvera.android.activities.ui.app.TorveraBaseActivity

class MyFolderMigrationDialogActivity : TorveraBaseActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, MyFolderMigrationDialogActivity::class.java)
    }

    private lateinit var binding: ActivityMyfolderMigrationDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so it must be assigned here before the click listener below reads
        // it, and the also block sets the inflated root as the content view.
        binding = ActivityMyfolderMigrationDialogBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        binding.actionButton.setOnClickListener {
            finish()
        }
    }
}
