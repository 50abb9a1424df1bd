/*
 * Draws the header at the top of the my-recipes tab, with one layout for a signed-in user and
 * another for a guest, chosen by whether a user is passed in. MyRecipeTabHeader is the public
 * entry point: it turns routing calls and log events into click lambdas and hands them to the
 * private UserHeader or GuestHeader. Those two only lay out the avatar, name, link row and icons,
 * and call back when tapped. Every handler sends its log event before it navigates. Coming back
 * from the kitchen-settings screen calls viewModel.onRetry so the tab can reload.
 */
package com.torvera.android.activities.viper.myrecipes.components

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.launch
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.puree.daifuku.logs.category.MyRecipesTabLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.components.compose.orange
import com.torvera.android.activities.ui.types.tofu.customSize
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabContract
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabContract.Routing
import com.google.accompanist.drawablepainter.rememberDrawablePainter

@Composable
fun MyRecipeTabHeader(
    user: MyRecipesTabContract.MyRecipesTabUser?,
    routing: Routing,
    viewModel: MyRecipesTabContract.ViewModel,
    modifier: Modifier = Modifier,
) {
    // A null user is treated as a guest, so only the registration link is offered and no user id
    // or kitchen id is needed.
    if (user != null) {
        // The launcher has to be registered during composition, not inside a click lambda, and
        // rememberLauncherForActivityResult keeps it across recompositions. The result value is
        // ignored, so onRetry runs whenever the kitchen-settings screen returns, including when
        // the user backs out without changes. It exists only in the signed-in branch and leaves
        // composition if the user becomes null.
        val kitchenSettingActivityResultLauncher =
            rememberLauncherForActivityResult(
                routing.navigateEditMyKitchen(),
            ) { _ ->
                viewModel.onRetry()
            }

        UserHeader(
            userName = user.name,
            hasUnreadNotifications = user.hasUnreadNotifications,
            profileImage = user.profileImage,
            onUserImageClick = {
                send(MyRecipesTabLog.tapHeaderMyIcon())
                kitchenSettingActivityResultLauncher.launch()
            },
            onMyKitchenClick = {
                send(MyRecipesTabLog.tapHeaderMyKitchenButton())
                routing.navigateMyKitchen(user.id)
            },
            onReportIconClick = {
                user.kitchenId?.let {
                    // When kitchenId is null the report tap does nothing at all: no log event is
                    // sent and no navigation happens, even though the icon is still drawn and
                    // shows a ripple.
                    send(MyRecipesTabLog.tapHeaderKitchenReportButton())
                    routing.navigateMyKitchenReport(it)
                }
            },
            onNotificationIconClick = {
                send(MyRecipesTabLog.tapHeaderNotificationIcon(user.hasUnreadNotifications))
                routing.navigateNotification(user.id)
            },
            modifier = modifier.padding(16.dp),
        )
    } else {
        // The guest branch gets the same 16.dp outer padding as the signed-in branch, so switching
        // between them does not shift the header.
        GuestHeader(
            onRegistrationClick = {
                send(MyRecipesTabLog.tapHeaderRegistrationButton())
                routing.navigateLogin()
            },
            modifier = modifier.padding(16.dp),
        )
    }
}

@Composable
private fun UserHeader(
    userName: String,
    hasUnreadNotifications: Boolean,
    profileImage: TofuImageParams?,
    onUserImageClick: () -> Unit,
    onMyKitchenClick: () -> Unit,
    onReportIconClick: () -> Unit,
    onNotificationIconClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy(12.dp) puts the gap between the avatar, the text column, the report icon and the
    // notification icon, on top of their own paddings.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed-size variant of the profile image is requested to match the 40.dp circle. The
        // placeholder shows while loading and the blank user icon shows if loading fails. The
        // border is drawn before clipping, and clickable comes after clip so the ripple stays
        // circular.
        AsyncImage(
            model = profileImage?.customSize("160x160c"),
            contentDescription = null,
            modifier =
                Modifier
                    .size(40.dp)
                    .border(0.5.dp, TorveraColor.smoke, CircleShape)
                    .clip(CircleShape)
                    .clickable { onUserImageClick() },
            placeholder = painterResource(id = R.drawable.image_placeholder),
            error = painterResource(id = R.drawable.blank_user_icon),
            contentScale = ContentScale.Crop,
        )
        // The column gets the width left after the fixed-size avatar and icons, so a long name is
        // held within that space instead of pushing the icons off the row.
        Column(modifier = Modifier.weight(1f, fill = false)) {
            Text(
                text = userName,
                modifier = Modifier.fillMaxWidth(),
                style = TorveraTextStyle.default.bold().extraDarkGray(),
            )
            Spacer(modifier = Modifier.height(2.dp))
            // Clipping before clickable keeps the ripple inside the 4.dp rounded corners of the
            // name-and-arrow link.
            Row(
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .clickable { onMyKitchenClick() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.see_my_kitchen),
                    style = TorveraTextStyle.small.bold().orange(),
                )
                Icon(
                    painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_right_filled),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    tint = TorveraColor.orange,
                )
            }
        }
        // The outer 24.dp horizontal padding sits outside clip and clickable, so it adds spacing
        // that cannot be tapped. The inner 8.dp padding sits inside, which makes the tappable
        // circle 24 + 2×8 = 40.dp around a 24.dp glyph.
        Icon(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_report_filled),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(horizontal = 24.dp)
                    .clip(CircleShape)
                    .clickable { onReportIconClick() }
                    .padding(8.dp)
                    .size(24.dp),
            tint = TorveraColor.darkGray,
        )
        // Both bell variants share this modifier, so the notification target keeps the same 40.dp
        // circle and 8.dp side margins whether or not there are unread notifications.
        val modifierForNotificationIcon =
            Modifier
                .padding(horizontal = 8.dp)
                .clip(CircleShape)
                .clickable { onNotificationIconClick() }
                .padding(8.dp)
                .size(24.dp)
        // The drawable is fetched through AppCompatResources and wrapped with
        // rememberDrawablePainter. It is drawn with Image and no tint, so it keeps its own
        // colours, unlike the darkGray bell in the other branch.
        if (hasUnreadNotifications) {
            // An animation-list drawable cannot be loaded with painterResource
            val drawable =
                AppCompatResources.getDrawable(
                    LocalContext.current,
                    R.drawable.animation_list_notification_has_unread_actionbar,
                )
            Image(
                painter = rememberDrawablePainter(drawable),
                contentDescription = null,
                modifier = modifierForNotificationIcon,
            )
        } else {
            Icon(
                painter = painterResource(id = R.drawable.torvera_symbols_24dp_bell_filled),
                contentDescription = null,
                modifier = modifierForNotificationIcon,
                tint = TorveraColor.darkGray,
            )
        }
    }
}

/**
 * Follows UserHeader's layout: a 40.dp bordered avatar, then a bold name and an orange link row.
 * The avatar is a static blank icon and cannot be tapped, and there are no report or notification
 * icons, so the link row is the only interactive element.
 */
@Composable
private fun GuestHeader(
    onRegistrationClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only a local drawable is shown here, so no placeholder or error painter is needed the
        // way AsyncImage needs them in the signed-in header.
        Image(
            painter = painterResource(id = R.drawable.blank_user_icon),
            contentDescription = null,
            modifier =
                Modifier
                    .size(40.dp)
                    .border(0.5.dp, TorveraColor.smoke, CircleShape)
                    .clip(CircleShape),
        )
        Column(modifier = Modifier.weight(1f, fill = false)) {
            Text(
                text = stringResource(R.string.guest_user_name),
                modifier = Modifier.fillMaxWidth(),
                style = TorveraTextStyle.default.bold().extraDarkGray(),
            )
            Spacer(modifier = Modifier.height(2.dp))
            // This link row is the only tappable part of the guest header, and it calls
            // onRegistrationClick, which logs the tap and then opens login.
            Row(
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .clickable {
                            onRegistrationClick()
                        },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.login_and_registration_title),
                    style = TorveraTextStyle.small.bold().orange(),
                )
                Icon(
                    painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_right_filled),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    tint = TorveraColor.orange,
                )
            }
        }
    }
}
