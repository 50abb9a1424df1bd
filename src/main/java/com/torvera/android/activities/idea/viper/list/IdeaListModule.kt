/*
 * Makes the hosting fragment the IdeaListContract.View within the fragment-scoped Hilt component.
 */
package com.torvera.android.activities.idea.viper.list

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface IdeaListModule {
    companion object {
        @Provides
        fun provideView(fragment: Fragment): IdeaListContract.View {
            // The cast throws if another fragment type hosts this component.
            return fragment as IdeaListFragment
        }
    }
}
