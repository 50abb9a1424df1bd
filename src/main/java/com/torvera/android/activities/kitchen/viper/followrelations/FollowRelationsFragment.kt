/*
 * Shows either a user's followers or the users they follow, depending on the view mode stored in
 * the fragment's argument bundle. The companion factories write that bundle, and `args` decodes it
 * on first use, so `getPvLogViewName` and `onViewCreated` both rely on the arguments being set
 * beforehand. `onCreateView` hosts a Compose screen driven by the view model and routing.
 * `onViewCreated` sets the action bar title and reacts to follow operation results by showing a
 * toast or a registration dialog.
 */
package com.torvera.android.activities.kitchen.viper.followrelations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class FollowRelationsFragment : Hilt_FollowRelationsFragment() {

    @Inject
    lateinit var routing: FollowRelationsContract.Routing

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var registrationDialogFactory: RegistrationDialogFactory

    /**
     * This is lazy so the bundle is read only when first needed. `requireArguments` throws if the
     * fragment was created without arguments, which the companion factories always supply.
     */
    private val args by lazy {
        FollowRelationsContract.Arguments.fromBundle(requireArguments())
    }

    private val viewModel : FollowRelationsContract.ViewModel by viewModels<FollowRelationsViewModel>()

    override fun getPvLogViewName(): String = args.viewMode.viewName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                FollowRelationsScreen(viewModel, routing)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no action bar, the safe call skips the title. Each view mode maps to its own
        // string resource.
        supportActionBar?.title = requireContext().getString(
            when (args.viewMode) {
                is FollowRelationsContract.ViewMode.FollowingUsers -> R.string.following_users_list_title
                is FollowRelationsContract.ViewMode.Followers -> R.string.followers_list_title
            }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is resumed. It is cancelled on pause and started
            // again on resume, so results are not handled by this collector while the view is
            // paused.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.followOperationResult.collect {
                    when (it) {
                        is FollowRelationsContract.FollowOperationResult.Message -> {
                            ToastUtils.show(requireContext(), it.messageResourceId)
                        }
                        is FollowRelationsContract.FollowOperationResult.RequireKitchen -> {
                            // `createDialog` may return null, in which case nothing is shown.
                            // Otherwise the dialog goes on the child fragment manager, tagged with
                            // the view mode's name.
                            registrationDialogFactory
                                .createDialog(
                                    requireContext(), torveraAccount, RegistrationDialogFactory.Reason.FOLLOW)
                                ?.apply {
                                    show(
                                        childFragmentManager,
                                        args.viewMode.viewName,
                                    )
                                }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Each factory wraps the matching view mode and user ID in `Arguments`, which `args` later
         * rebuilds from the same bundle.
         */
        fun newInstanceForFollowers(userId: UserId): Fragment =
            FollowRelationsFragment().apply {
                arguments = FollowRelationsContract.Arguments(
                    FollowRelationsContract.ViewMode.Followers(userId)
                ).toBundle()
            }
        fun newInstanceForFollowingUsers(userId: UserId): Fragment =
            FollowRelationsFragment().apply {
                arguments = FollowRelationsContract.Arguments(
                    FollowRelationsContract.ViewMode.FollowingUsers(userId)
                ).toBundle()
            }
    }
}
