package com.torvera.android.activities.viper.visitedhistory

import androidx.fragment.app.Fragment

interface VisitedHistoryModule {
    companion object {
        // The hosting fragment is the view of this screen.
        fun provideView(fragment: Fragment): VisitedHistoryContract.View {
            // The cast throws ClassCastException when the hosting fragment is not a
            // VisitedHistoryFragment.
            return fragment as VisitedHistoryFragment
        }
    }
}
