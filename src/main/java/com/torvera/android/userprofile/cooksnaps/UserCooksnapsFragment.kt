/*
 * Shows a user's cooksnaps in a profile screen that has its own toolbar, by hosting a
 * CooksnapListFragment in a child container. The list is built for the user id read from the
 * navigation arguments, with FindMethod.PROFILE.
 */
package com.torvera.android.userprofile.cooksnaps

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import delegates.viewBinding
import com.torvera.android.entity.FindMethod
import com.torvera.android.user.cooksnaplist.CooksnapListFragment
import com.torvera.android.userprofile.R
import com.torvera.android.userprofile.databinding.FragmentUserCooksnapsBinding
import navigationargs.UserCooksnapsArgs
import viewextensions.applyPadding
import extensions.setToolbarProvider

class UserCooksnapsFragment : Fragment(R.layout.fragment_user_cooksnaps) {

    private val binding by viewBinding(FragmentUserCooksnapsBinding::bind)

    private val args by navArgs<UserCooksnapsArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarProvider { binding.toolbar }
        binding.toolbar.applyPadding()

        // The child fragment manager restores its fragments when the view is recreated, so adding
        // only when it is empty keeps a second list from stacking on the restored one.
        if (childFragmentManager.fragments.isEmpty()) {
            with(childFragmentManager.beginTransaction()) {
                add(
                    R.id.fragment_container,
                    CooksnapListFragment.newInstance(args.userId, false, FindMethod.PROFILE, false)
                )
                // commit() schedules the transaction instead of running it right away.
                commit()
            }
        }
    }
}
