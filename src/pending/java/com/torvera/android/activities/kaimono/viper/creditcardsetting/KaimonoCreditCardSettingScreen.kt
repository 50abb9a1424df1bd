package com.torvera.android.activities.kaimono.viper.creditcardsetting

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.viper.creditcardsetting.KaimonoCreditCardSettingContract.CreditCard
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.orange
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.FlyingPanProgressView
import com.torvera.android.activities.ui.widget.ScreenState

@Composable
fun KaimonoCreditCardSettingScreen(viewModel: KaimonoCreditCardSettingContract.ViewModel) {
    val state by viewModel.screenState.collectAsState()

    Surface(modifier = Modifier, color = MaterialTheme.colors.background) {
        // Binding the delegated state to a local lets the `is` branches smart-cast it, which a
        // `by` property does not allow. Any other ScreenState leaves the surface empty.
        when (val screenState = state) {
            ScreenState.Loading -> AndroidView(
                factory = { FlyingPanProgressView(it) },
                modifier = Modifier.fillMaxSize(),
            )

            is ScreenState.Error -> AndroidView(
                factory = { context ->
                    ErrorView(context, null).also { errorView ->
                        ErrorView.bind(screenState, errorView, context.getString(screenState.reason))
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )

            is ScreenState.Idle -> with(screenState.content) {
                KaimonoCreditCardSettingScreenContent(
                    creditCards = creditCards,
                    primaryCreditCard = primaryCreditCard,
                    onTapCreditCard = viewModel::onSelectPrimaryCreditCard,
                    onTapAddingCard = viewModel::onAddingCreditCardPageRequested,
                )
            }
            else -> Unit
        }
    }
}

@Composable
private fun KaimonoCreditCardSettingScreenContent(
    creditCards: List<CreditCard>,
    primaryCreditCard: CreditCard?,
    onTapCreditCard: (String) -> Unit,
    onTapAddingCard: () -> Unit,
) {
    ReadablePaddingConstraints { contentPadding ->
        LazyColumn(
            modifier = Modifier.background(TorveraColor.ivory),
            contentPadding = contentPadding,
        ) {
            item { HeaderSection() }
            item { CreditCardListSection(creditCards, primaryCreditCard, onTapCreditCard) }
            item {
                // The tap is logged before the callback runs, so it is recorded even if the
                // callback leaves the screen.
                AddingCardSection(onTap = {
                    send(KaimonoLog.tapAddingCreditCardButton())
                    onTapAddingCard()
                })
                Divider()
            }
            // Bottom space so the last section does not end flush with the list edge.
            item { Spacer(modifier = Modifier.height(16.dp)) }
        }
    }
}

@Composable
private fun HeaderSection() {
    Text(
        text = stringResource(R.string.kaimono_credit_card_setting_header_text),
        style = TorveraTextStyle.small.black(),
        modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 8.dp)
    )
}

@Composable
private fun CreditCardListSection(
    creditCards: List<CreditCard>,
    primaryCreditCard: CreditCard?,
    onTap: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(TorveraColor.white)
            .fillMaxWidth()
    ) {
        // This divider sits above the first card and each card adds one below itself. An empty
        // list therefore shows a single divider.
        Divider()
        creditCards.forEach {
            CreditCardListItem(
                creditCard = it,
                isPrimaryCreditCard = it.id == primaryCreditCard?.id,
                onTap = onTap,
            )
            Divider()
        }
    }
}

@Composable
private fun CreditCardListItem(
    creditCard: CreditCard,
    isPrimaryCreditCard: Boolean,
    onTap: (String) -> Unit,
) {
    // A card shows as usable only when it is available and not locked. Otherwise it is drawn gray,
    // and the same condition disables tapping below.
    val background = if (creditCard.isAvailable && creditCard.isLocked.not()) {
        TorveraColor.white
    } else {
        TorveraColor.lightGray
    }
    val isEnabled = creditCard.isAvailable && creditCard.isLocked.not()
    // `clickable` comes before `padding`, so the tap target covers the whole row, padding
    // included. Disabled rows ignore taps but keep the same layout.
    Row(
        modifier = Modifier
            .clickable(enabled = isEnabled) { onTap(creditCard.id) }
            .background(background)
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 20.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = stringResource(
                    R.string.kaimono_credit_card_setting_card_list_item_card_digit, creditCard.brand, creditCard.last4Digits,
                ),
                style = TorveraTextStyle.default.black()
            )
            Text(
                text = stringResource(
                    R.string.kaimono_credit_card_setting_card_list_item_expiry_text, creditCard.expiredMonth, creditCard.expiredYear,
                ),
                style = TorveraTextStyle.extraSmall.darkGray()
            )
        }

        // Only the primary card gets the check icon. The icon has no content description, so the
        // selection is not announced by screen readers.
        if (isPrimaryCreditCard) {
            Icon(
                painter = painterResource(id = R.drawable.torvera_symbols_24dp_ok),
                contentDescription = null,
                modifier = Modifier.size(width = 18.dp, height = 18.dp),
                tint = TorveraColor.orange
            )
        }
    }
}

@Composable
private fun AddingCardSection(onTap: () -> Unit) {
    Column(
        modifier = Modifier
            .clickable { onTap() }
            .background(TorveraColor.white)
            .fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.kaimono_credit_card_setting_adding_credit_card),
            modifier = Modifier.padding(16.dp),
            style = TorveraTextStyle.small.bold().orange()
        )
        Divider()
    }
}
