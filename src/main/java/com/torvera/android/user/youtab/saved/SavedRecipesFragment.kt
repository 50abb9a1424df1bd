package com.torvera.android.user.youtab.saved

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.torvera.android.user.R
import com.torvera.android.user.mylibrary.MyLibraryFragment

/** The saved container's first tab: My Library (the user's saved recipes), held as a child fragment. */
class SavedRecipesFragment : Fragment(R.layout.fragment_saved_recipes) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.commit { replace(R.id.saved_recipes_container, MyLibraryFragment.newInstance()) }
        }
    }

    companion object {
        fun newInstance(): SavedRecipesFragment = SavedRecipesFragment()
    }
}
