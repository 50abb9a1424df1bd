/*
 * Hosts the walkthrough as a Compose screen, with Hilt injecting the routing and the factory
 * provider for its view model. The view model is built lazily through viewModels, so it is first
 * reached inside setContent, after super.onCreate has run the injection. The screen's finish
 * callback closes the activity, and onDestroy releases routing.
 */
package com.torvera.android.activities.viper.walkthrough202204

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import com.torvera.android.activities.ui.tools.EspressoChecker
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class Walkthrough202204Activity : Hilt_Walkthrough202204Activity() {
    @Inject
    lateinit var routing: Walkthrough202204Contract.Routing

    @Inject
    lateinit var viewModelFactoryProvider: ViewModelFactoryProvider<Walkthrough202204ViewModel>

    private val viewModel: Walkthrough202204Contract.ViewModel by viewModels<Walkthrough202204ViewModel> {
        viewModelFactoryProvider
    }

    @SuppressLint("MissingPermission")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Under an Espresso test the activity finishes, but this call still goes on to setContent.
        if (EspressoChecker.isRunningTest()) {
            finish()
        }

        setContent {
            Walkthrough202204Screen(
                viewModel,
                routing,
                onFinishWalkthrough = { finish() }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        routing.destroy()
    }

    companion object {
        /**
         * Builds a contract that launches this activity with no input; parseResult passes the
         * result code and intent through unchanged.
         */
        fun createActivityResultContract() =
            object : ActivityResultContract<Unit, ActivityResult>() {
                override fun createIntent(context: Context, input: Unit): Intent =
                    Intent(context, Walkthrough202204Activity::class.java)

                override fun parseResult(resultCode: Int, intent: Intent?) =
                    ActivityResult(resultCode, intent)
            }
    }
}
