/*
 * A Robolectric test of the video viewer, started in NavWrapperActivity with a RemoteVideo whose
 * audioEnabled is false and autoplay on. Once the PlayerView's player has a media item, it checks
 * the item's Uri, that playback is requested, that the one item repeats, and that sound starts
 * off. A click on the audio button must select it and raise the volume to 1.
 */
package com.torvera.android.ui.views.media

import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.RemoteVideo
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 29 (the Koin video viewer): a given video's address is put in Media3's player, which loops it and plays it muted until its sound button is tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job29KoinVideoViewerTest {
    @Test
    fun playsTheGivenVideo() {
        val video = RemoteVideo("v1", "https://example.test/videos/v1.mp4", "https://example.test/videos/v1.jpg", audioEnabled = false)
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.videoViewer,
            bundleOf("video" to video, "enableAutoplay" to true)))
        val playerView = screen.findViewById<PlayerView>(R.id.player_view)
        // The player and its item may be set after the activity starts, so the wait uses safe
        // calls for both.
        AppRun.idleUntil { playerView.player?.currentMediaItem != null }

        // Forced only after the wait above has seen a player.
        val player = playerView.player!!
        assertEquals("https://example.test/videos/v1.mp4", player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        val audio = screen.findViewById<ImageButton>(R.id.audio_button)
        assertFalse(audio.isSelected)
        // Sound off shows as an unselected button and volume 0, matching audioEnabled = false.
        assertEquals(0f, player.volume)

        audio.performClick()
        AppRun.idleUntil { audio.isSelected }
        // Full volume in Media3 is 1.
        assertEquals(1f, player.volume)
    }
}
