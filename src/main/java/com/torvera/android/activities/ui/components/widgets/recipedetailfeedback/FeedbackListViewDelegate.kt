/*
 * Binds recipe feedback list items through extension functions on two generated view bindings,
 * which set card margins, click forwarding, images and text. A further helper shifts grid cards
 * sideways by their column. Because these are interface members with bodies, a class that
 * implements the interface gets them in scope as extensions. For a feedback item, init wires the
 * listeners and onFeedbackChanged fills in each feedback's data. The reply text and its expand
 * button are toggled both by the click handler set in init and by the isReplyExpanded flag passed
 * to onFeedbackChanged.
 */
package com.torvera.android.activities.ui.components.widgets.recipedetailfeedback

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import coil.load
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUri
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.noPlaceholder
import com.torvera.android.activities.ui.components.coil.override
import com.torvera.android.activities.ui.databinding.ListitemRecipeDetailFeedbackBinding
import com.torvera.android.activities.ui.databinding.ListitemRecipeDetailWriteFeedbackBinding

interface FeedbackListViewDelegate {

    /**
     * Chooses, in onFeedbackChanged, both the reply drawable and the expand button tint.
     */
    enum class ReplyBackgroundMode {
        WHITE, IVORY
    }

    /**
     * Sets up the write-feedback card. The card and the send button both call the same
     * onClickListener with the tapped view, so the caller tells them apart by that view.
     */
    fun ListitemRecipeDetailWriteFeedbackBinding.init(
        @DimenRes sideMarginDimenRes: Int = R.dimen.feedback_list_card_margin_horizontal,
        userName: String?,
        shouldShowUserIcon: Boolean,
        tofuImageFactory: TofuImage.Factory,
        tofuImageParams: TofuImageParams?,
        onClickListener: (View) -> Unit
    ) {
        val context = root.context
        val resources = root.resources

        // カードの余白を設定
        if (sideMarginDimenRes != R.dimen.feedback_list_card_margin_horizontal) {
            val sideMargin = resources.getDimensionPixelSize(sideMarginDimenRes)
            content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(sideMargin, topMargin, sideMargin, bottomMargin)
            }
        }
        userIconImage.apply {
            isVisible = shouldShowUserIcon
            // When tofuImageParams is null, the request data is null instead of a built Uri.
            load(tofuImageParams?.buildUri(tofuImageFactory, TofuSize.Large)) {
                defaultOptions()
                placeholder(R.drawable.blank_image)
                error(R.drawable.blank_image)
            }
        }
        userNameText.apply {
            // The name follows the same flag as the icon, so both show or hide together; a null or
            // blank userName does not hide it.
            isVisible = shouldShowUserIcon
            text = userName
        }
        card.setOnClickListener { onClickListener(it) }
        sendFeedbackButton.setOnClickListener { onClickListener(it) }
    }

    fun ListitemRecipeDetailFeedbackBinding.init(
        @DimenRes sideMarginDimenRes: Int = R.dimen.feedback_list_card_margin_horizontal,
        onFeedbackContentClickListener: (View) -> Unit,
        onFeedbackAuthorClickListener: (View) -> Unit,
        onFeedbackExpandReplyClickListener: (View) -> Unit
    ) {
        val resources = root.resources

        // カードの余白を設定
        if (sideMarginDimenRes != R.dimen.feedback_list_card_margin_horizontal) {
            val sideMargin = resources.getDimensionPixelSize(sideMarginDimenRes)
            content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(sideMargin, topMargin, sideMargin, bottomMargin)
            }
        }
        card.setOnClickListener { onFeedbackContentClickListener(it) }
        tsukurepoUserArea.setOnClickListener { onFeedbackAuthorClickListener(it) }
        // The toggle happens locally before the caller is notified. onFeedbackChanged recomputes
        // both visibilities from isReplyExpanded, so a later rebind hides the reply again unless
        // the caller passes true.
        expandReply.setOnClickListener {
            replyText.isVisible = true
            expandReply.isVisible = false
            onFeedbackExpandReplyClickListener(it)
        }
    }

    fun ListitemRecipeDetailFeedbackBinding.onFeedbackChanged(
        imageUrl: String?,
        feedbackMessage: String,
        hasVideo: Boolean,
        userName: String,
        userIconUrl: String?,
        hashtagsLabel: String,
        dateLabel: String,
        replyMessage: String,
        isReplyExpanded: Boolean,
        replyBackgroundMode: ReplyBackgroundMode
    ) {
        val context = image.context

        // 作品画像を設定
        image.apply {
            load(imageUrl) {
                defaultOptions()
                override(image)
            }
        }

        userNameText.apply {
            // A blank name hides the text view, unlike the write-feedback card, where visibility
            // depends only on shouldShowUserIcon.
            isVisible = userName.isNotBlank()
            text = userName
        }

        userIconImage.apply {
            load(userIconUrl) {
                defaultOptions()
                noPlaceholder()
                placeholder(R.drawable.blank_user_icon_circle_24dp)
                override(userIconImage)
            }
        }

        // videoIconの表示/非表示の切り替え・設定
        videoIcon.apply {
            isVisible = hasVideo
        }

        // フィードバックのメッセージを設定
        leadTxt.apply {
            isVisible = feedbackMessage.isNotBlank()
            text = feedbackMessage
        }

        // hashtagの表示/非表示の切り替え・設定
        hashtags.apply {
            isVisible = hashtagsLabel.isNotBlank()
            text = hashtagsLabel
        }

        // 日付の設定
        dateText.text = dateLabel

        // リプライが展開状態か否かで表示内容を変える
        replyText.apply {
            // The reply text and the expand button use opposite conditions on isReplyExpanded, so
            // at most one of them is visible, and a blank reply hides both. Example: reply "ok"
            // with expanded false shows the button and hides the text.
            isVisible = replyMessage.isNotBlank() && isReplyExpanded
            text = replyMessage

            // 背景色
            background = when (replyBackgroundMode) {
                ReplyBackgroundMode.WHITE -> {
                    AppCompatResources.getDrawable(context, R.drawable.recipe_detail_feedback_reply_bg_white)
                }
                ReplyBackgroundMode.IVORY -> {
                    AppCompatResources.getDrawable(context, R.drawable.recipe_detail_feedback_reply_bg_ivory)
                }
            }
        }

        // 返信展開ボタンの表示/非表示の切り替え・背景色設定
        expandReply.apply {
            isVisible = replyMessage.isNotBlank() && !isReplyExpanded

            // The tint uses the same mode as the reply background, so the button matches the reply
            // it reveals.
            val fillColor = when (replyBackgroundMode) {
                ReplyBackgroundMode.WHITE -> {
                    context.getColor(R.color.white)
                }
                ReplyBackgroundMode.IVORY -> {
                    context.getColor(R.color.ivory)
                }
            }
            backgroundTintList = ColorStateList.valueOf(fillColor)
        }
    }

    /**
     * Shifts each card sideways by its column. spanCount must be positive; zero throws on the
     * modulo. Example with spanCount 4 (centerIndex 2): columns 0..3 get sideMarginPx, offsetPx,
     * -offsetPx, -sideMarginPx. With spanCount 3: sideMarginPx, 0, -sideMarginPx. With spanCount 1, column
     * 0 counts as the left end and gets sideMarginPx.
     */
    fun View.updateFeedbackListCardHorizontalMargin(position: Int, spanCount: Int, sideMarginPx: Float, offsetPx: Float) {
        // A negative position gives a negative spanIndex under Kotlin's %. For example, -1 % 4 is
        // -1, which matches neither end and falls into the offsetPx branch.
        val spanIndex = position % spanCount
        val isSpanSizeEven = spanCount % 2 == 0
        val centerIndex = spanCount / 2

        val isLeftEndItem = spanIndex == 0
        val isRightEndItem = spanIndex == spanCount.minus(1)

        // 列の位置に応じてカードを左右にずらす
        translationX = when {
            // Even counts have no center column, so every middle column is shifted: those left of
            // centerIndex by offsetPx and the rest by -offsetPx.
            isSpanSizeEven -> {
                when {
                    isLeftEndItem -> sideMarginPx
                    isRightEndItem -> -sideMarginPx
                    spanIndex < centerIndex -> offsetPx
                    spanIndex >= centerIndex -> -offsetPx
                    else -> 0f
                }
            }
            else -> {
                // Odd counts leave only the exact center column unshifted. With spanCount 5,
                // columns 0 to 4 get sideMarginPx, offsetPx, 0, -offsetPx and -sideMarginPx.
                when {
                    isLeftEndItem -> sideMarginPx
                    isRightEndItem -> -sideMarginPx
                    spanIndex < centerIndex -> offsetPx
                    spanIndex > centerIndex -> -offsetPx
                    else -> 0f
                }
            }
        }
    }
}
