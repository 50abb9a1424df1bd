/*
 * Renders the two-step walkthrough. The entry composable reads the current page from the view
 * model's state flow and passes it, along with callbacks, to a stateless content composable. The
 * content composable picks the first or second page from that value and wraps each tap in a log
 * send before calling the supplied action. Moving from the first to the second page goes through
 * the view model, while the second page's start button and the policy and terms links call the
 * caller and routing directly.
 */
package com.torvera.android.activities.viper.walkthrough202204

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import com.torvera.android.activities.puree.daifuku.logs.category.WalkthroughLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.ReadablePaddingConstraints
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204Contract.WalkthroughPage

@Composable
fun Walkthrough202204Screen(
    viewModel: Walkthrough202204Contract.ViewModel,
    routing: Walkthrough202204Contract.Routing,
    onFinishWalkthrough: () -> Unit,
) {
    // Collecting the state flow recomposes this screen whenever the view model changes the page,
    // so a call to showSecondPage swaps the content rendered below.
    val page by viewModel.walkthroughPage.collectAsState()

    WalkthroughScreenContent(
        page = page,
        onClickFirstPageNextButton = remember(viewModel) { viewModel::showSecondPage },
        onClickSecondPageStartButton = onFinishWalkthrough,
        onClickPrivacyPolicy = routing::navigatePrivacyPolicyPage,
        onClickTermOfUse = routing::navigateTermsOfUsePage,
    )
}

@Composable
private fun WalkthroughScreenContent(
    page: WalkthroughPage,
    onClickFirstPageNextButton: () -> Unit,
    onClickSecondPageStartButton: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    onClickTermOfUse: () -> Unit,
) {
    ReadablePaddingConstraints { paddingValues ->
        val startPadding = paddingValues.calculateStartPadding(LayoutDirection.Ltr)
        val endPadding = paddingValues.calculateEndPadding(LayoutDirection.Ltr)
        val bottomPadding = paddingValues.calculateBottomPadding()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = startPadding,
                    end = endPadding,
                    bottom = bottomPadding,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each handler below sends its log event first and then runs the action, so the event
            // goes out before any navigation or page change starts; any other page value leaves
            // the column empty.
            when (page) {
                WalkthroughPage.FirstPage -> {
                    WalkthroughFirstPage(
                        onClickPrivacyPolicy = {
                            send(WalkthroughLog.tapWalkthroughOpenPrivacyPolicyLink())
                            onClickPrivacyPolicy()
                        },
                        onClickTermOfUse = {
                            send(WalkthroughLog.tapWalkthroughOpenTermsLink())
                            onClickTermOfUse()
                        },
                        onClickNextButton = {
                            send(WalkthroughLog.agreeToTerms())
                            onClickFirstPageNextButton()
                        },
                    )
                }
                is WalkthroughPage.SecondPage -> {
                    WalkthroughSecondPage(
                        onClicStartButton = {
                            send(WalkthroughLog.tapWalkthroughSecondPageStartButton())
                            onClickSecondPageStartButton()
                        },
                    )
                }
                else -> {}
            }
        }
    }
}
