/*
 * Shows a forced-update screen whose texts, Play Store link and content id arrive as Intent extras
 * packed by createIntent. onCreate hands the injected routing and a factory-built view model to
 * ForceUpdateScreen, then logs that the screen was shown.
 */
package com.torvera.android.activities.forceupdate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.torvera.android.activities.puree.daifuku.logs.category.ForceUpdateLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.tools.provideViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForceUpdateActivity() : Hilt_ForceUpdateActivity() {

    /**
     * Hilt fills this and viewModelFactory during super.onCreate, so neither may be read before
     * that call.
     */
    @Inject
    lateinit var routing: ForceUpdateContract.Routing

    @Inject
    lateinit var viewModelFactory: ForceUpdateViewModel.Factory

    /**
     * The factory takes its three texts from the launching Intent, and each requireNotNull throws
     * IllegalArgumentException if that extra is missing.
     */
    private val viewModel: ForceUpdateContract.ViewModel by provideViewModel {
        viewModelFactory.create(
            title = requireNotNull(intent.getStringExtra(TITLE)),
            description = requireNotNull(intent.getStringExtra(DESCRIPTION)),
            openPlayButtonTitle = requireNotNull(intent.getStringExtra(OPEN_PLAY_STORE_BUTTON_TITLE)),
        )
    }

    /**
     * This is a getter rather than a stored value, so the extra is re-read from the Intent on
     * every access, twice in onCreate.
     */
    private val contentId: String get() = requireNotNull(intent.getStringExtra(CONTENT_ID))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ForceUpdateScreen(
                contentId = contentId,
                playStoreLink = requireNotNull(intent.getStringExtra(PLAY_STORE_LINK)),
                viewModel = viewModel,
                routing = routing,
            )
        }
        // This runs on every onCreate, so a recreated activity logs the screen again.
        send(ForceUpdateLog.showForceUpdate(contentId))
    }

    companion object {
        fun createIntent(
            context: Context,
            contentId: String,
            title: String,
            description: String,
            openPlayStoreButtonTitle: String,
            playStoreLink: String,
        ): Intent {
            // These keys must match the reads above, because a missing extra makes the activity
            // throw on startup.
            return Intent(context, ForceUpdateActivity::class.java)
                .putExtra(CONTENT_ID, contentId)
                .putExtra(TITLE, title)
                .putExtra(DESCRIPTION, description)
                .putExtra(OPEN_PLAY_STORE_BUTTON_TITLE, openPlayStoreButtonTitle)
                .putExtra(PLAY_STORE_LINK, playStoreLink)
        }

        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val OPEN_PLAY_STORE_BUTTON_TITLE = "open_play_store_button_title"
        private const val PLAY_STORE_LINK = "play_store_link"
        private const val CONTENT_ID = "content_id"
    }
}
