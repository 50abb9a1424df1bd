/*
 * Supplies the detail view by casting the given Fragment to IdeaDetailFragment, which fails for
 * any other fragment type.
 */
package com.torvera.android.activities.idea.viper.detail

import androidx.fragment.app.Fragment

interface IdeaDetailModule {
    companion object {
        fun provideView(fragment: Fragment): IdeaDetailContract.View {
            return fragment as IdeaDetailFragment
        }
    }
}
