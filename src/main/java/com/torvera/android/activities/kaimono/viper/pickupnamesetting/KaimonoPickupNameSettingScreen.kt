/*
 * Renders the pickup-name setting screen from the view model's screen state: a full-screen
 * progress view while loading, a reloadable error view on failure, and an editable form once
 * content is idle. The form keeps the typed name in local Compose state seeded from the loaded
 * pickup name and re-validates it on every recomposition against a limit of eight characters and a
 * pattern of full-width katakana, digits and Latin letters. The same checks decide whether the
 * update button is enabled. A tap first sends a log event with the text, then passes the text to
 * the view model. Alerts come from the view model's alert state, and dismissals go back through
 * hideDialogRequested.
 */
package com.torvera.android.activities.kaimono.viper.pickupnamesetting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertProvider
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.noticeRed
import com.torvera.android.activities.ui.components.compose.orange
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.FlyingPanProgressView
import com.torvera.android.activities.ui.widget.ScreenState

@Composable
fun KaimonoPickupNameSettingScreen(viewModel: KaimonoPickupNameSettingContract.ViewModel) {
    // The view model's alert flow is collected here, beside the screen state rather than inside
    // one branch, so an alert can appear whichever screen state is showing.
    AlertProvider(viewModel.alertState.collectAsState(), viewModel::hideDialogRequested)

    val screenState by viewModel.screenState.collectAsState()
    Surface(
        modifier = Modifier,
        color = MaterialTheme.colors.surface
    ) {
        // Rebinding the delegated state to a local val lets the Error and Idle branches smart cast
        // and read reason, screenName, reloadAction and content.
        when (val screenState = screenState) {
            ScreenState.Loading -> AndroidView(
                factory = { context -> FlyingPanProgressView(context) },
                modifier = Modifier.fillMaxSize()
            )
            is ScreenState.Error -> AndroidView(
                factory = { context ->
                    ErrorView(context, null).apply {
                        // The reason is a string resource id, resolved with the view's context
                        // before it is shown. The factory runs only when the AndroidView is
                        // created, so this setup is not repeated on recomposition.
                        show(context.getString(screenState.reason), screenState.screenName)
                        setReloadableListener(screenState.reloadAction)
                    }
                },
                modifier = Modifier.fillMaxSize()
            )
            is ScreenState.Idle -> {
                // Only the loaded pickup name and the request callback reach the content;
                // validation and logging happen below, before the callback fires.
                KaimonoPickupNameSettingScreenContent(
                    pickupName = screenState.content.pickupName,
                    onTapUpdatePickupNameButton = viewModel::onUpdatePickupNameRequest
                )
            }
        }
    }
}

@Composable
private fun KaimonoPickupNameSettingScreenContent(
    pickupName: String?,
    onTapUpdatePickupNameButton: (String) -> Unit
) {
    // Because remember has no key, the field is seeded from pickupName only on first composition,
    // and a null name starts as an empty field. If pickupName changes later, the text the user
    // typed is kept.
    var textFieldValue by remember { mutableStateOf(pickupName ?: "") }

    // validation
    val validationErrorMessageResourceId = when {
        // Length is checked first, so a nine-character name of valid characters shows the length
        // error, not the character error. The raw string is trimIndent-ed down to the bare
        // pattern. Because of the +, an empty field fails the match and shows the character error.
        // Examples: full-width "ヤマダ１２３" (6 chars) gives null, and half-width "abc" gives the
        // character error.
        textFieldValue.length > 8 -> R.string.kaimono_pickup_name_setting_invalid_length_error
        """
            ^[ァ-ヶ０-９Ａ-Ｚａ-ｚ]+$
        """.trimIndent().toRegex().matches(textFieldValue).not() -> R.string.kaimono_pickup_name_setting_invalid_character_error
        else -> null
    }

    ReadablePaddingConstraints { contentPadding ->
        LazyColumn(
            modifier = Modifier.background(color = TorveraColor.ivory),
            contentPadding = contentPadding,
            content = {
                // Header section
                item { HeaderSection() }

                // TextField section
                item { TextFieldSection(textFieldValue) { textFieldValue = it } }

                // TextValidationError section
                if (null != validationErrorMessageResourceId) {
                    // This item is added only when an error exists, so the sections below it shift
                    // up or down as the text becomes valid or invalid.
                    item { TextValidationErrorSection(stringResource(id = validationErrorMessageResourceId)) }
                }

                // Label image section
                item { LabelImageViewSection() }

                // Pickup name Description section
                item { PickupNameDescriptionSection() }

                // UpdatePickupNameButton section
                item { UpdatePickupNameButtonSection(textFieldValue) {
                    // The log event is sent before the view model is asked to update, and both
                    // receive the same current text.
                    send(KaimonoLog.tapPickupNameSettingButton(textFieldValue))
                    onTapUpdatePickupNameButton(textFieldValue)
                } }

                // Spacer section
                item { Spacer(modifier = Modifier.height(32.dp)) }
            }
        )
    }
}

@Composable
internal fun HeaderSection() {
    Text(
        text = stringResource(id = R.string.kaimono_pickup_name_setting_header_text),
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 12.dp)
            .fillMaxWidth(),
        style = TorveraTextStyle.default.black().bold()
    )
}

@Composable
internal fun LabelImageViewSection() {
    // A null contentDescription marks the image as decorative for accessibility services. Crop
    // fills the width and may cut off the image's edges.
    Image(
        modifier = Modifier
            .background(TorveraColor.white)
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        painter = painterResource(id = R.drawable.kaimono_pickup_name_setting_label_image),
        contentScale = ContentScale.Crop,
        contentDescription = null
    )
}

@Composable
internal fun PickupNameDescriptionSection() {
    Column(
        modifier = Modifier
            .background(TorveraColor.white)
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The paragraph is built from three string resources in order, with the middle one in
        // orange. Each span style overrides the small bold base style for its part.
        Text(
            style = TorveraTextStyle.small.bold(),
            text = buildAnnotatedString {
                withStyle(style = TorveraTextStyle.default.black().toSpanStyle()) {
                    append(stringResource(id = R.string.kaimono_pickup_name_setting_description_part_1))
                }
                withStyle(style = TorveraTextStyle.default.orange().toSpanStyle()) {
                    append(stringResource(id = R.string.kaimono_pickup_name_setting_description_part_2))
                }
                withStyle(style = TorveraTextStyle.default.black().toSpanStyle()) {
                    append(stringResource(id = R.string.kaimono_pickup_name_setting_description_part_3))
                }
            }
        )
        Text(
            text = stringResource(id = R.string.kaimono_pickup_name_setting_note),
            style = TorveraTextStyle.extraSmall.black()
        )
    }
}

@Composable
internal fun TextFieldSection(
    pickupName: String?,
    onValueChange: (String) -> Unit
) {
    // The Done action clears focus, which closes the keyboard without submitting the name.
    val focusManager = LocalFocusManager.current

    // Every keystroke goes straight to onValueChange with no filtering, so invalid text can be
    // typed and is reported by the validation section.
    TextField(
        value = pickupName ?: "",
        modifier = Modifier
            .background(TorveraColor.white)
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 12.dp),
        onValueChange = onValueChange,
        textStyle = TorveraTextStyle.default.black(),
        placeholder = {},
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.White,
            focusedIndicatorColor = TorveraColor.orange,
            unfocusedIndicatorColor = TorveraColor.orange
        ),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() }
        ),
        singleLine = true
    )
}

@Composable
internal fun TextValidationErrorSection(errorMessage: String) {
    // Shown in notice red on white, padded to line up with the text field above.
    Text(
        modifier = Modifier
            .background(color = TorveraColor.white)
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
        text = errorMessage,
        style = TorveraTextStyle.small.noticeRed()
    )
}

@Composable
internal fun UpdatePickupNameButtonSection(
    text: String,
    onTap: () -> Unit
) {
    Box(
        modifier = Modifier
            .background(color = TorveraColor.white)
            .fillMaxWidth()
    ) {
        // The button is enabled under the same conditions that leave no validation error:
        // non-blank, at most eight characters, and a full match of the pattern. For example, eight
        // full-width katakana enable it, and a ninth character disables it.
        TorveraPrimaryButton(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                ),
            enabled = text.isNotBlank() && text.length <= 8 && """
                ^[ァ-ヶ０-９Ａ-Ｚａ-ｚ]+$
            """.trimIndent().toRegex().matches(text),
            onClick = onTap,
            text = stringResource(id = R.string.kaimono_pickup_name_setting_update_pickup_name_button_title)
        )
    }
}
