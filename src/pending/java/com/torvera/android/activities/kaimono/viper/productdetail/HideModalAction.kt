/*
 * Bundles a coroutine scope and bottom sheet state into a no-argument action that calls hideModal
 * on that sheet when invoked.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class HideModalAction(
    private val coroutineScope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.hideModal(modalState)
    }
}
