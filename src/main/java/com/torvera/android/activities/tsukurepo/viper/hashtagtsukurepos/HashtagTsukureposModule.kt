/*
 * Supplies the contract's View by casting the fragment. A fragment of any other class throws
 * ClassCastException.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos

import androidx.fragment.app.Fragment

interface HashtagTsukureposModule {
    companion object {
        fun provideView(fragment: Fragment): HashtagTsukureposContract.View {
            return fragment as HashtagTsukureposFragment
        }
    }
}
