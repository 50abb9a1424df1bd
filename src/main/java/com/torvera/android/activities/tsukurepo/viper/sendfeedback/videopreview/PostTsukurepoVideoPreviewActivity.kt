/*
 * Plays one chosen video full screen and lets the user confirm or reject it. onCreate inflates the
 * layout, starts playback, then wires the two buttons, which pass the decision to the injected
 * presenter. Hilt injects the presenter and the video source factory during super.onCreate, so
 * they are ready before setupVideo uses them.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview

import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import com.torvera.android.activities.tsukurepo.databinding.ActivityPostTsukurepoVideoPreviewBinding
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PostTsukurepoVideoPreviewActivity : Hilt_PostTsukurepoVideoPreviewActivity() {

    private lateinit var binding: ActivityPostTsukurepoVideoPreviewBinding

    @Inject
    lateinit var presenter: PostTsukurepoVideoPreviewContract.Presenter

    @Inject
    lateinit var storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory

    /**
     * Read from the launching intent's data on every access. requireNotNull throws
     * IllegalArgumentException if the activity was started without a data Uri.
     */
    private val uri: Uri
        get() = requireNotNull(intent?.data)

    private fun setupNavigation() {
        binding.run {
            // Cancel passes null so no result is returned, while OK passes the previewed video's
            // Uri back.
            cancel.setOnClickListener {
                presenter.onFinishRequested(null)
            }
            ok.setOnClickListener {
                presenter.onFinishRequested(uri)
            }
        }
    }

    private fun setupVideo() {
        binding.run {
            storyMediaView.start(
                storyMediaVideoSourceFactory = storyMediaVideoSourceFactory,
                urls = listOf(StoryMedia.Movie(uri.toString()))
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostTsukurepoVideoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        setupVideo()
        setupNavigation()
    }
}
