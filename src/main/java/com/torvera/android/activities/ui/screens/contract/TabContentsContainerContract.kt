/*
 * Contracts for tab containers and their initial contents, which may handle deep-link URIs.
 */
package com.torvera.android.activities.ui.screens.contract

import android.net.Uri
import androidx.fragment.app.Fragment

interface TabContentsContainerContract {
    interface InitialTabContents {
        fun clearState()

        fun processUri(deepLinkUri: Uri) {
        }
    }

    interface TabContentsContainer {
        fun clearState()
    }
}

/**
 * Does nothing for fragments that are not a TabContentsContainer.
 */
fun Fragment.clearState() {
    val bottomNavigationContract = this as? TabContentsContainerContract.TabContentsContainer

    bottomNavigationContract?.clearState()
}
