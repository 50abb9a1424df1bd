/*
 * Supplies the container view by casting the fragment, which throws ClassCastException for any
 * other fragment type.
 */
package com.torvera.android.activities.search.viper.sagasucontents.container

import androidx.fragment.app.Fragment

interface SagasuContentsContainerModule {

    companion object {
        fun provideView(fragment: Fragment): SagasuContentsContainerContract.View {
            return fragment as SagasuContentsContainerFragment
        }
    }
}
