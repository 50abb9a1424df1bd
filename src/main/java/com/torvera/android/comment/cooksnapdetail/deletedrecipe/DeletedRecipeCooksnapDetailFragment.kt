/*
 * Shows a Compose screen and turns its callbacks into navigation actions. Back goes up the nav
 * stack, an image click opens the media viewer, and a user click opens that user's profile. The
 * status bar style is set both by the screen and again on every resume.
 */
package com.torvera.android.comment.cooksnapdetail.deletedrecipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Image
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.MediaAttachment
import com.torvera.android.entity.ids.UserId
import com.torvera.android.entity.userprofile.UserProfileBundle
import extensions.applyStatusBarStyle
import extensions.isConnected
import navigation.RecipeNavigation
import screens.DeletedRecipeCooksnapDetailScreen
import ui.ComposeViewFactory

class DeletedRecipeCooksnapDetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The callbacks look up the NavController only when an event fires, not when the view is
        // built.
        return ComposeViewFactory.create(this) {
            DeletedRecipeCooksnapDetailScreen(
                { findNavController().navigateUp() },
                ::handleCooksnapImageClicked,
                ::handleUserProfileClicked,
                { applyStatusBarStyle(it) },
                Modifier.fillMaxSize(),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is true when isConnected returns false, so the style follows the connection
        // state at each resume.
        applyStatusBarStyle(!isConnected(requireContext()))
    }

    private fun handleCooksnapImageClicked(image: Image) {
        // The viewer gets a one-element array holding just the clicked image.
        findNavController().navigate(RecipeNavigation.mediaViewer(arrayOf<MediaAttachment>(image)))
    }

    private fun handleUserProfileClicked(userId: UserId) {
        // The profile bundle always carries FindMethod.COMMENT as its logging context.
        findNavController().navigate(
            RecipeNavigation.userProfile(UserProfileBundle(userId, LoggingContext(FindMethod.COMMENT)))
        )
    }

}
