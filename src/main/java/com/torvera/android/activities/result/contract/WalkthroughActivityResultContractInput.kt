/*
 * Carries which walkthrough to launch, chosen from two singleton variants of a sealed interface.
 */
package com.torvera.android.activities.result.contract

data class WalkthroughActivityResultContractInput(
    val walkthroughType: WalkthroughType
) {
    sealed interface WalkthroughType {
        object OldWalkthrough : WalkthroughType
        object Walkthrough202204 : WalkthroughType
    }
}
