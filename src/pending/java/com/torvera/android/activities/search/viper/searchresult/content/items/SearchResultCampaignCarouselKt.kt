/*
 * Renders a campaign carousel for search results. SearchResultCampaignCarousel sizes its cells
 * from the device type and the content's image size, applies either a background image or a
 * background from relatedInformation, then stacks spacing, the header from CampaignCarouselHeader
 * and a horizontally arranged list. The list holds a leading cell from zeroYenCellImageResourceId,
 * one cell per entry in itemList, and a trailing cell only when content.more is non-null; an
 * optional top-right image follows the column. Clicks go out through onCarouselItemClick, with 0
 * for the leading cell and the list index for items, and through onMoreClick with the card and its
 * More. Both functions end by setting a restart lambda that calls them again with the same
 * arguments and with bit 0 of changed set.
 */
@file:JvmName("SearchResultCampaignCarouselKt")

package com.torvera.android.activities.search.viper.searchresult.content.items

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.activity.r_2
import androidx.activity.s_2
import androidx.appcompat.app.g_2
import androidx.appcompat.app.y_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.ui.e_2
import androidx.compose.ui.platform.i1_2
import androidx.compose.ui.platform.o0_2
import androidx.compose.ui.platform.z1_2
import b1.t_2
import com.torvera.android.activities.datastore.seasonalcampaign.SeasonalCampaignRepository.SeasonalCampaign.SearchResultCampaignCarousel.PsIconStyle
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.getRankingIcon
import com.torvera.android.activities.search.viper.searchresult.util.setBackground
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.lightGray
import com.torvera.android.activities.ui.components.compose.white
import com.torvera.android.activities.utils.DeviceUtils
import com.google.android.play.core.assetpacks.k0_2
import gl.l_2
import i0.a2_2
import i0.g4_2
import i0.s0_2
import l0.i_2
import l0.u2_2
import o1.v_2
import u.p0_2
import w0.a_2
import y.c_2
import y.h1_2
import y.j1_2
import y.p_2
import z.f0_2

/**
 * Draws the header for a card, choosing by content. A non-empty relatedInformation.htmlLabel is
 * shown in a TextView. Otherwise a non-empty label is shown as an icon followed by bold text. If
 * both are null or empty, nothing is drawn. Bits 1, 2 and 4 of default belong to card, style and
 * modifier in the dirty computation, and only modifier is replaced, by companion, when its bit is
 * set.
 */
private fun CampaignCarouselHeader(
    card: SearchResultContract.InsertableCard,
    style: PsIconStyle,
    modifier: e_2?,
    composer: i_2,
    changed: Int,
    default: Int
) {
    val composerImpl = composer.e(477578377)
    // dirty packs one 3-bit field per parameter: bits 1–3 for card, bits 4–6 for style and bits
    // 7–9 for modifier. A field is filled from G only when the caller left that field of changed
    // at zero. G true writes 4 (or 32, 256) and G false writes 2 (or 16, 128).
    var dirty: Int
    if ((default and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.G(card)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((default and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.G(style)) 32 else 16)
    }
    val modifierIsDefault = (default and 4) != 0
    var resolvedModifier = modifier
    if (modifierIsDefault) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.G(modifier)) 256 else 128)
    }
    // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is bits 1, 4 and 7. With changed 0 and
    // default 0, G false on all three gives 2|16|128 = 146, which matches. G true on card alone
    // gives 148, masked to 144, so the body runs. When the test holds and f() is true, only A()
    // runs and nothing is drawn. A call with bit 0 of changed set never matches.
    if ((dirty and 0x2db) == 146 && composerImpl.f()) {
        composerImpl.A()
    } else {
        val companion = e_2.a_2.c
        // resolvedModifier is reassigned here, so the restart lambda captures companion rather
        // than whatever modifier argument came in.
        if (modifierIsDefault) {
            resolvedModifier = companion
        }
        val verticalAlignment = a_2.a_3.l
        // rowModifier derives from resolvedModifier through f_2.e. horizontalArrangement is reused
        // later for the inner label row.
        val rowModifier = f_2.e(resolvedModifier)
        // Row holding the header label
        composerImpl.r(693286680)
        val horizontalArrangement = c_2.a
        val rowMeasurePolicy = h1_2.a(horizontalArrangement, verticalAlignment, composerImpl)
        composerImpl.r(-1323940314)
        val compositeKeyHash = a0.f_2.r(composerImpl)
        val localMap = composerImpl.P()
        val nodeFactory = q1.e_2.a_2.b_5
        val materializer = v_2.a(rowModifier)
        val applier = composerImpl.a
        if (applier !is l0.d_2<*>) {
            a0.f_2.u()
        }
        composerImpl.x()
        if (composerImpl.M) {
            composerImpl.z(nodeFactory)
        } else {
            composerImpl.k()
        }
        val setMeasurePolicy = q1.e_2.a_2.f_4
        l_2.G(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        val setLocalMap = q1.e_2.a_2.e_4
        l_2.G(composerImpl, localMap, setLocalMap)
        val setCompositeKeyHash = q1.e_2.a_2.i
        // The key hash is written through y_2.b only when M is true or the value from e0()
        // differs, so an unchanged hash causes no write.
        if (composerImpl.M || composerImpl.e0() != compositeKeyHash) {
            y_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        materializer.invoke(u2_2<Any?>(composerImpl), composerImpl, 0)
        composerImpl.r(2058660585)
        // htmlLabel is checked first, so when both are set the plain label is ignored.
        val htmlLabel = card.relatedInformation.htmlLabel
        val label = card.relatedInformation.label
        val density = composerImpl.F(i1_2.e_4) as p2.c_2
        val iconSpacing = 8f
        // iconSpacing 8f goes through density.Q0 and is truncated to Int, because
        // setCompoundDrawablePadding takes whole pixels. The plain-label branch uses the
        // unconverted 8f instead.
        val labelIconPaddingPx = density.Q0(iconSpacing).toInt()
        if (!htmlLabel.isNullOrEmpty()) {
            // HTML label is rendered through a TextView
            composerImpl.r(1424759858)
            composerImpl.r(1618982084)
            // The factory is rebuilt only when padding, htmlLabel or style reports a change
            // through G, or when e0() returns i_2.a_2.a. Kotlin's `or` does not short-circuit, so
            // all three G calls run every time.
            val invalid = composerImpl.G(labelIconPaddingPx) or composerImpl.G(htmlLabel) or composerImpl.G(style)
            var factory: Any? = composerImpl.e0()
            if (invalid || factory === i_2.a_2.a) {
                // The TextView gets 15sp text (setTextSize(float) uses sp), a single line
                // ellipsized at the end, vertical centering, and text from n3.b_2.a(htmlLabel, 0).
                // The lambda captures padding, htmlLabel and style when it is created, and these
                // are the three values tested above.
                factory = { context: Context ->
                    val view = TextView(context)
                    view.setTextSize(15.0f)
                    view.setCompoundDrawablePadding(labelIconPaddingPx)
                    view.setSingleLine(true)
                    view.setEllipsize(TextUtils.TruncateAt.END)
                    view.setGravity(Gravity.CENTER_VERTICAL)
                    view.setText(n3.b_2.a(htmlLabel, 0))
                    when (style) {
                        // WHITE_BORDER sets the start-side drawable, which moves to the right in
                        // right-to-left layouts. NO_BORDER sets the left drawable regardless of
                        // direction. Any other style leaves the view without an icon.
                        PsIconStyle.WHITE_BORDER -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.campaign_search_result_top_carousel_ps_icon,
                            0,
                            0,
                            0
                        )
                        PsIconStyle.NO_BORDER -> view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_premium_m, 0, 0, 0)
                        else -> {}
                    }
                    view
                }
                // The new factory is stored through K0, so a later pass reads it back from e0()
                // unless the test above asks for a rebuild.
                composerImpl.K0(factory)
            }
            composerImpl.U(false)
            // The cast holds because factory is either the lambda built above or one stored by an
            // earlier pass through K0.
            r2.e_2.b(factory as (Context) -> TextView, j1_2.a(companion), null, composerImpl, 0, 4)
            composerImpl.U(false)
        } else if (!label.isNullOrEmpty()) {
            // Plain label with the premium icon in front
            composerImpl.r(1424761095)
            val labelAlignment = a_2.a_3.k
            // This inner row uses labelAlignment a_2.a_3.k with the outer row's arrangement, and
            // its node setup repeats the outer row's sequence.
            val labelRowModifier = j1_2.a(companion)
            composerImpl.r(693286680)
            val labelRowMeasurePolicy = h1_2.a(horizontalArrangement, labelAlignment, composerImpl)
            composerImpl.r(-1323940314)
            val labelRowKeyHash = a0.f_2.r(composerImpl)
            val labelRowLocalMap = composerImpl.P()
            val labelRowMaterializer = v_2.a(labelRowModifier)
            if (applier !is l0.d_2<*>) {
                a0.f_2.u()
            }
            composerImpl.x()
            if (composerImpl.M) {
                composerImpl.z(nodeFactory)
            } else {
                composerImpl.k()
            }
            l_2.G(composerImpl, labelRowMeasurePolicy, setMeasurePolicy)
            l_2.G(composerImpl, labelRowLocalMap, setLocalMap)
            if (composerImpl.M || composerImpl.e0() != labelRowKeyHash) {
                y_2.b(labelRowKeyHash, composerImpl, labelRowKeyHash, setCompositeKeyHash)
            }
            android.support.v4.media.a_2.c(0, labelRowMaterializer, u2_2<Any?>(composerImpl), composerImpl, 2058660585)
            // Unlike the HTML branch, which shows no icon for an unmatched style, this when throws
            // NoWhenBranchMatchedException for any style other than WHITE_BORDER and NO_BORDER.
            val iconResourceId = when (style) {
                PsIconStyle.WHITE_BORDER -> R.drawable.campaign_search_result_top_carousel_ps_icon
                PsIconStyle.NO_BORDER -> R.drawable.icon_premium_m
                else -> throw NoWhenBranchMatchedException()
            }
            a2_2.a(u1.d_2.a(iconResourceId, composerImpl), null, null, t_2.h, composerImpl, 3128, 4)
            // The same 8f iconSpacing that pads the HTML TextView is used here, unconverted,
            // between the icon and the text.
            k0_2.b(f_2.l(companion, iconSpacing), composerImpl, 6)
            g4_2.b(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                TorveraTextStyle.default.bold(), composerImpl, 0, 3120, 55294
            )
            g_2.e(composerImpl, false, true, false, false)
            composerImpl.U(false)
        } else {
            // When both labels are null or empty, nothing is drawn, but this branch still issues
            // its own r key and a matching U(false), like the other two branches.
            composerImpl.r(1424762155)
            composerImpl.U(false)
        }
        g_2.e(composerImpl, false, true, false, false)
    }
    // When X() returns a scope, its d is set to a lambda that calls this function again. It passes
    // the same card and style, resolvedModifier (companion if defaulted), changed with bit 0 set
    // through a_2.H, and the original default.
    val restartScope = composerImpl.X()
    if (restartScope != null) {
        restartScope.d = { restartComposer: i_2, _: Int ->
            CampaignCarouselHeader(
                card,
                style,
                resolvedModifier,
                restartComposer,
                com.google.android.gms.common.api.internal.a_2.H(changed or 1),
                default
            )
        }
    }
}

/**
 * Lays out the whole carousel. Bit 8 of default marks modifier as defaulted. There is no dirty
 * computation here, so the body runs on every call. If modifier is null without bit 8 and
 * backgroundResourceId is null, the !! below throws NullPointerException.
 */
fun SearchResultCampaignCarousel(
    content: SearchResultContract.CampaignCarousel,
    onCarouselItemClick: (SearchResultContract.ParentInsertableCard, Int) -> Unit,
    onMoreClick: (SearchResultContract.InsertableCard, SearchResultContract.More) -> Unit,
    modifier: e_2?,
    composer: i_2,
    changed: Int,
    default: Int
) {
    val composerImpl = composer.e(-1050343503)
    val companion = e_2.a_2.c
    val resolvedModifier = if ((default and 8) != 0) companion else modifier
    val localContext = o0_2.b_5
    // minimumCarouselSize comes from R.integer.minimum_carousel_size. It serves both as the
    // fallback square size and as the threshold for large text.
    val minimumCarouselSize =
        (composerImpl.F(localContext) as Context).resources.getInteger(R.integer.minimum_carousel_size)
    // Tablets read imageTabletSize and other devices read imageSize; either may be null.
    var imageSize = if (DeviceUtils.isTablet(composerImpl.F(localContext) as Context)) {
        content.imageTabletSize
    } else {
        content.imageSize
    }
    // Falls back to a square of the minimum carousel size
    if (imageSize == null) {
        imageSize = Size(minimumCarouselSize, minimumCarouselSize)
    }
    val carouselSize = Size(imageSize.width, imageSize.height)
    // Both dimensions must be strictly greater than the minimum. With a minimum of 100, 120×100
    // gives false and 120×110 gives true. The fallback square always gives false.
    val isLargeTextMode = imageSize.width > minimumCarouselSize && imageSize.height > minimumCarouselSize
    // The leading zero-yen cell is two thirds as wide as a regular cell
    val zeroYenCarouselSize = Size((carouselSize.width * 2.0 / 3).toInt(), carouselSize.height)
    // Exactly one background source applies. The modifier gets
    // setBackground(relatedInformation.background) only when no background resource is given, and
    // the image below is drawn only when one is.
    val boxModifier = if (content.campaignCarousel.backgroundResourceId == null) {
        resolvedModifier!!.setBackground(content.relatedInformation.background)
    } else {
        resolvedModifier
    }
    // The outer box is built from boxModifier. The nodeFactory, setMeasurePolicy, setLocalMap and
    // setCompositeKeyHash taken here are reused by the column and by every cell, arrow box and
    // text column below.
    composerImpl.r(733328855)
    val boxMeasurePolicy = y.i_2.c(a_2.a_3.a, false, composerImpl)
    composerImpl.r(-1323940314)
    val compositeKeyHash = a0.f_2.r(composerImpl)
    val localMap = composerImpl.P()
    val nodeFactory = q1.e_2.a_2.b_5
    val materializer = v_2.a(boxModifier)
    val applier = composerImpl.a
    if (applier !is l0.d_2<*>) {
        a0.f_2.u()
    }
    composerImpl.x()
    if (composerImpl.M) {
        composerImpl.z(nodeFactory)
    } else {
        composerImpl.k()
    }
    val setMeasurePolicy = q1.e_2.a_2.f_4
    l_2.G(composerImpl, boxMeasurePolicy, setMeasurePolicy)
    val setLocalMap = q1.e_2.a_2.e_4
    l_2.G(composerImpl, localMap, setLocalMap)
    val setCompositeKeyHash = q1.e_2.a_2.i
    if (composerImpl.M || composerImpl.e0() != compositeKeyHash) {
        y_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
    }
    android.support.v4.media.a_2.c(0, materializer, u2_2<Any?>(composerImpl), composerImpl, 2058660585)
    val boxScope = androidx.compose.foundation.layout.c_2.a
    val backgroundResourceId = content.campaignCarousel.backgroundResourceId
    composerImpl.r(-1724805783)
    // The background image is placed with boxScope.d(resolvedModifier), the modifier before
    // setBackground, using contentScale o1.f_2.a_2.f. The surrounding r/U pair with key
    // -1724805783 runs whether or not the image is drawn.
    if (backgroundResourceId != null) {
        val contentScale = o1.f_2.a_2.f
        p0_2.a(
            x5.o_2.a(backgroundResourceId.toInt(), contentScale, composerImpl, 3072, 22),
            null,
            boxScope.d(resolvedModifier),
            null,
            contentScale,
            0.0f,
            null,
            composerImpl,
            24624,
            104
        )
    }
    composerImpl.U(false)
    // The column inside the box holds, in order: 16f spacing, the header, 10f spacing, the list,
    // and 16f spacing.
    composerImpl.r(-483455358)
    val columnMeasurePolicy = p_2.a(c_2.c, a_2.a_3.m, composerImpl)
    composerImpl.r(-1323940314)
    val columnKeyHash = a0.f_2.r(composerImpl)
    val columnLocalMap = composerImpl.P()
    val columnMaterializer = v_2.a(companion)
    if (applier !is l0.d_2<*>) {
        a0.f_2.u()
    }
    composerImpl.x()
    if (composerImpl.M) {
        composerImpl.z(nodeFactory)
    } else {
        composerImpl.k()
    }
    l_2.G(composerImpl, columnMeasurePolicy, setMeasurePolicy)
    l_2.G(composerImpl, columnLocalMap, setLocalMap)
    if (composerImpl.M || composerImpl.e0() != columnKeyHash) {
        y_2.b(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
    }
    android.support.v4.media.a_2.c(0, columnMaterializer, u2_2<Any?>(composerImpl), composerImpl, 2058660585)
    // edgeSpacing 16f is used four times: as spacing above the header, as the header's horizontal
    // padding, as the list's content padding, and as spacing after the list.
    val edgeSpacing = 16f
    k0_2.b(f_2.f(companion, edgeSpacing), composerImpl, 6)
    // changed 392 is bits 3, 7 and 8. Card's field is already non-zero, so G is not called for
    // card. Modifier's field is 0x180, so modifier is not checked. Only style goes through G. The
    // masked result is 136 or 152, never 146, so from this call the header always runs its body.
    CampaignCarouselHeader(
        content,
        content.campaignCarousel.psIconStyle,
        androidx.compose.foundation.layout.e_2.h(companion, edgeSpacing, 0.0f, 2),
        composerImpl,
        392,
        0
    )
    // itemSpacing 10f gives the gap above the list and, through c_2.g, the arrangement between
    // neighbouring cells.
    val itemSpacing = 10f
    k0_2.b(f_2.f(companion, itemSpacing), composerImpl, 6)
    val rowAlignment = a_2.a_3.k
    val rowArrangement = c_2.g(itemSpacing)
    // Cells are added in a fixed order: the leading cell, then itemList in index order, then the
    // optional more cell.
    z.c_2.b(
        companion,
        null,
        androidx.compose.foundation.layout.e_2.a(edgeSpacing, 0.0f, 2),
        false,
        rowArrangement,
        rowAlignment,
        null,
        false,
        { scope: f0_2 ->
            // Leading zero-yen cell
            f0_2.b(
                scope,
                null,
                s0.b_2.c(1246210251, { _: z.d_2, itemComposer: i_2, itemChanged: Int ->
                    if ((itemChanged and 0x51) == 16 && itemComposer.f()) {
                        itemComposer.A()
                    } else {
                        val painter = u1.d_2.a(content.campaignCarousel.zeroYenCellImageResourceId, itemComposer)
                        val contentScale = o1.f_2.a_2.b
                        p0_2.a(
                            painter,
                            null,
                            androidx.compose.foundation.f_2.c(
                                f_2.j(
                                    companion,
                                    zeroYenCarouselSize.width.toFloat(),
                                    zeroYenCarouselSize.height.toFloat()
                                ),
                                false,
                                { onCarouselItemClick(content, 0) },
                                7
                            ),
                            null,
                            contentScale,
                            0.0f,
                            null,
                            itemComposer,
                            24632,
                            104
                        )
                    }
                }, true),
                3
            )
            val itemList = content.itemList
            // Adds one cell per element of itemList; the key lambda returns null for every index.
            scope.d(
                itemList.size,
                null,
                { index: Int ->
                    itemList[index]
                    null
                },
                s0.b_2.c(-1091073711, { itemScope: z.d_2, index: Int, itemComposer: i_2, itemChanged: Int ->
                    var dirty = itemChanged
                    if ((itemChanged and 0xe) == 0) {
                        dirty = dirty or (if (itemComposer.G(itemScope)) 4 else 2)
                    }
                    if ((itemChanged and 0x70) == 0) {
                        dirty = dirty or (if (itemComposer.b(index)) 32 else 16)
                    }
                    if ((dirty and 0x2db) == 146 && itemComposer.f()) {
                        itemComposer.A()
                    } else {
                        val item = itemList[index]
                        // Every item cell has the full carouselSize. cornerRadius 6f shapes the
                        // cell here and the ranking icon's corners later.
                        val sizeModifier = f_2.j(companion, carouselSize.width.toFloat(), carouselSize.height.toFloat())
                        val cornerRadius = 6f
                        // Clicks report this item's list index together with content.
                        val cellModifier = androidx.compose.foundation.f_2.c(
                            al.e_2.t(sizeModifier, e0.i_2.a(cornerRadius)),
                            false,
                            { onCarouselItemClick(content, index) },
                            7
                        )
                        itemComposer.r(733328855)
                        val cellMeasurePolicy = y.i_2.c(a_2.a_3.a, false, itemComposer)
                        itemComposer.r(-1323940314)
                        val cellKeyHash = a0.f_2.r(itemComposer)
                        // Cells read the local map with j() and the insert flag with c(), where
                        // the top-level code used P() and M. The node sequence is otherwise the
                        // same.
                        val cellLocalMap = itemComposer.j()
                        val cellMaterializer = v_2.a(cellModifier)
                        if (itemComposer.g() !is l0.d_2<*>) {
                            a0.f_2.u()
                        }
                        itemComposer.x()
                        if (itemComposer.c()) {
                            itemComposer.z(nodeFactory)
                        } else {
                            itemComposer.k()
                        }
                        l_2.G(itemComposer, cellMeasurePolicy, setMeasurePolicy)
                        l_2.G(itemComposer, cellLocalMap, setLocalMap)
                        if (itemComposer.c() || itemComposer.s() != cellKeyHash) {
                            f0.o_2.e(cellKeyHash, itemComposer, cellKeyHash, setCompositeKeyHash)
                        }
                        r_2.c(0, cellMaterializer, u2_2<Any?>(itemComposer), itemComposer, 2058660585)
                        // Inspection mode shows a local image instead of loading the URL
                        val inspectionMode = itemComposer.F(z1_2.a_5) as Boolean
                        val contentScale = o1.f_2.a_2.a
                        // In inspection mode the cell shows blank_image at carouselSize, and
                        // item.imageUrl is never read.
                        if (inspectionMode) {
                            itemComposer.r(6755875)
                            p0_2.a(
                                u1.d_2.a(R.drawable.blank_image, itemComposer),
                                null,
                                f_2.j(companion, carouselSize.width.toFloat(), carouselSize.height.toFloat()),
                                null,
                                contentScale,
                                0.0f,
                                null,
                                itemComposer,
                                24632,
                                104
                            )
                            itemComposer.E()
                        } else {
                            // Otherwise item.imageUrl is loaded at carouselSize with contentScale
                            // o1.f_2.a_2.a. placeholderPainter uses image_placeholder, while
                            // errorPainter and fallbackPainter both use blank_image, the same
                            // image as inspection mode.
                            itemComposer.r(6756459)
                            val imageUrl = item.imageUrl
                            val blankImage = R.drawable.blank_image
                            val errorPainter = u1.d_2.a(blankImage, itemComposer)
                            val fallbackPainter = u1.d_2.a(blankImage, itemComposer)
                            val placeholderPainter = u1.d_2.a(R.drawable.image_placeholder, itemComposer)
                            x5.n_2.b(
                                imageUrl,
                                null,
                                f_2.j(companion, carouselSize.width.toFloat(), carouselSize.height.toFloat()),
                                placeholderPainter,
                                errorPainter,
                                fallbackPainter,
                                null,
                                contentScale,
                                itemComposer,
                                299056,
                                6,
                                15296
                            )
                            itemComposer.E()
                        }
                        // The drawables are fetched on every pass through this code. The ?. calls
                        // mean a null result draws nothing behind the text.
                        val context = itemComposer.F(localContext) as Context
                        val textContentBackground =
                            androidx.core.content.a_2.c_2.b(context, R.drawable.photo_filter_shadow)
                        val bottomArrangement = c_2.d
                        // Drawable.draw paints within its bounds, so each call of the draw lambda
                        // runs setBounds first, from values taken from drawScope.h(), and only
                        // then draws.
                        val textModifier = androidx.compose.foundation.layout.e_2.h(
                            androidx.compose.ui.draw.a_2.a(f_2.c(companion), { drawScope: d1.e_2 ->
                                textContentBackground?.setBounds(
                                    0,
                                    0,
                                    a1.g_2.d(drawScope.h()).toInt(),
                                    a1.g_2.b(drawScope.h()).toInt()
                                )
                                textContentBackground?.draw(b1.c_2.a(drawScope.R0().i()))
                            }),
                            8f,
                            0.0f,
                            2
                        )
                        // smallPadding 4f pads the bottom of the text column and the inside of the
                        // ranking icon.
                        val smallPadding = 4f
                        val textColumnModifier =
                            androidx.compose.foundation.layout.e_2.j(textModifier, 0.0f, 0.0f, 0.0f, smallPadding, 7)
                        itemComposer.r(-483455358)
                        // The text column uses bottomArrangement c_2.d with alignment a_2.a_3.m.
                        // Badge, label and caption are added in that order, each only if non-null.
                        val textColumnMeasurePolicy = p_2.a(bottomArrangement, a_2.a_3.m, itemComposer)
                        itemComposer.r(-1323940314)
                        val textColumnKeyHash = a0.f_2.r(itemComposer)
                        val textColumnLocalMap = itemComposer.j()
                        val textColumnMaterializer = v_2.a(textColumnModifier)
                        if (itemComposer.g() !is l0.d_2<*>) {
                            a0.f_2.u()
                        }
                        itemComposer.x()
                        if (itemComposer.c()) {
                            itemComposer.z(nodeFactory)
                        } else {
                            itemComposer.k()
                        }
                        // s0_2.c receives both the measure policy and the local map with their
                        // setters. Its Boolean result, or a key hash that differs from s(),
                        // triggers the write through f0.o_2.e.
                        if (s0_2.c(
                                itemComposer,
                                textColumnMeasurePolicy,
                                setMeasurePolicy,
                                itemComposer,
                                textColumnLocalMap,
                                setLocalMap
                            ) || itemComposer.s() != textColumnKeyHash
                        ) {
                            f0.o_2.e(textColumnKeyHash, itemComposer, textColumnKeyHash, setCompositeKeyHash)
                        }
                        textColumnMaterializer.invoke(u2_2<Any?>(itemComposer), itemComposer, 0)
                        itemComposer.r(2058660585)
                        val badge = item.badge
                        itemComposer.r(1629018157)
                        // A badge draws its text in extraSmall white bold over badge_green, with
                        // bounds set before each draw, as for the shadow.
                        if (badge != null) {
                            val badgeBackground = androidx.core.content.a_2.c_2.b(
                                itemComposer.F(localContext) as Context,
                                R.drawable.badge_green
                            )
                            val text = badge.text
                            val badgeStyle = TorveraTextStyle.extraSmall.white().bold()
                            g4_2.b(
                                text,
                                androidx.compose.ui.draw.a_2.a(companion, { drawScope: d1.e_2 ->
                                    badgeBackground?.setBounds(
                                        0,
                                        0,
                                        a1.g_2.d(drawScope.h()).toInt(),
                                        a1.g_2.b(drawScope.h()).toInt()
                                    )
                                    badgeBackground?.draw(b1.c_2.a(drawScope.R0().i()))
                                }),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                badgeStyle, itemComposer, 0, 0, 65532
                            )
                        }
                        itemComposer.E()
                        val label = item.label
                        itemComposer.r(1629019261)
                        if (label != null) {
                            // Larger label text only in large text mode
                            var largeFontSize: p2.m_2? = p2.m_2(s_2.j(15))
                            // With isLargeTextMode false, largeFontSize becomes null and fontSize
                            // falls back to s_2.j(13). With it true, the value built from 15 is
                            // kept.
                            if (!isLargeTextMode) {
                                largeFontSize = null
                            }
                            val fontSize = largeFontSize?.a ?: s_2.j(13)
                            g4_2.b(
                                label, companion, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                                x1.z_2(0L, fontSize, null, null, null, null, 16777213).white().bold(),
                                itemComposer, 48, 3120, 55292
                            )
                        }
                        itemComposer.E()
                        val caption = item.caption
                        itemComposer.r(6760027)
                        // The caption uses extraSmall white, without bold, and is skipped when
                        // null.
                        if (caption != null) {
                            g4_2.b(
                                caption, companion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TorveraTextStyle.extraSmall.white(), itemComposer, 48, 0, 65532
                            )
                        }
                        itemComposer.E()
                        itemComposer.E()
                        itemComposer.m()
                        itemComposer.E()
                        itemComposer.E()
                        // getRankingIcon turns item.ranking into an icon or null. With null
                        // nothing is drawn here, but the r/E pair with key 1978861120 still runs.
                        val rankingIcon = getRankingIcon(item.ranking)
                        itemComposer.r(1978861120)
                        if (rankingIcon != null) {
                            val painter = u1.d_2.a(rankingIcon.drawableResId, itemComposer)
                            val unspecifiedTint = t_2.h
                            // The icon sits in a 28f box with a clearWhite background and corner
                            // values cornerRadius, 0, cornerRadius and 10f in e0.i_2.b's argument
                            // order, with smallPadding inside.
                            a2_2.a(
                                painter,
                                null,
                                androidx.compose.foundation.layout.e_2.f(
                                    androidx.compose.foundation.c_2.b(
                                        f_2.i(companion, 28f),
                                        TorveraColor.clearWhite,
                                        e0.i_2.b(cornerRadius, 0.0f, cornerRadius, 10f)
                                    ),
                                    smallPadding
                                ),
                                unspecifiedTint,
                                itemComposer,
                                3128,
                                0
                            )
                        }
                        itemComposer.E()
                        itemComposer.E()
                        itemComposer.m()
                        itemComposer.E()
                        itemComposer.E()
                    }
                }, true)
            )
            // The more cell exists only when content.more is non-null. Its click passes the card
            // and that same More to onMoreClick.
            val more = content.more
            if (more != null) {
                // Trailing "more" cell
                f0_2.b(
                    scope,
                    null,
                    s0.b_2.c(-1594767961, { _: z.d_2, moreComposer: i_2, moreChanged: Int ->
                        if ((moreChanged and 0x51) == 16 && moreComposer.f()) {
                            moreComposer.A()
                        } else {
                            val centerHorizontally = a_2.a_3.n
                            val centerArrangement = c_2.e
                            // The more cell is f_2.f(companion, carouselSize.height) with 6f
                            // corners. Unlike item cells, it takes no width from carouselSize.
                            val moreModifier = al.e_2.t(f_2.f(companion, carouselSize.height.toFloat()), e0.i_2.a(6f))
                            val clickableModifier = androidx.compose.foundation.f_2.c(
                                moreModifier,
                                false,
                                { onMoreClick(content, more) },
                                7
                            )
                            moreComposer.r(-483455358)
                            val moreColumnMeasurePolicy = p_2.a(centerArrangement, centerHorizontally, moreComposer)
                            moreComposer.r(-1323940314)
                            val moreColumnKeyHash = a0.f_2.r(moreComposer)
                            val moreColumnLocalMap = moreComposer.j()
                            val moreColumnMaterializer = v_2.a(clickableModifier)
                            if (moreComposer.g() !is l0.d_2<*>) {
                                a0.f_2.u()
                            }
                            moreComposer.x()
                            if (moreComposer.c()) {
                                moreComposer.z(nodeFactory)
                            } else {
                                moreComposer.k()
                            }
                            l_2.G(moreComposer, moreColumnMeasurePolicy, setMeasurePolicy)
                            l_2.G(moreComposer, moreColumnLocalMap, setLocalMap)
                            if (moreComposer.c() || moreComposer.s() != moreColumnKeyHash) {
                                f0.o_2.e(moreColumnKeyHash, moreComposer, moreColumnKeyHash, setCompositeKeyHash)
                            }
                            r_2.c(0, moreColumnMaterializer, u2_2<Any?>(moreComposer), moreComposer, 2058660585)
                            // Inside the more column, an inner box with alignment a_2.a_3.e adds
                            // the 47dp arrow background and then the 20dp arrow, so the arrow is
                            // drawn after its background.
                            val center = a_2.a_3.e
                            moreComposer.r(733328855)
                            val arrowBoxMeasurePolicy = y.i_2.c(center, false, moreComposer)
                            moreComposer.r(-1323940314)
                            val arrowBoxKeyHash = a0.f_2.r(moreComposer)
                            val arrowBoxLocalMap = moreComposer.j()
                            val arrowBoxMaterializer = v_2.a(companion)
                            if (moreComposer.g() !is l0.d_2<*>) {
                                a0.f_2.u()
                            }
                            moreComposer.x()
                            if (moreComposer.c()) {
                                moreComposer.z(nodeFactory)
                            } else {
                                moreComposer.k()
                            }
                            if (s0_2.c(
                                    moreComposer,
                                    arrowBoxMeasurePolicy,
                                    setMeasurePolicy,
                                    moreComposer,
                                    arrowBoxLocalMap,
                                    setLocalMap
                                ) || moreComposer.s() != arrowBoxKeyHash
                            ) {
                                f0.o_2.e(arrowBoxKeyHash, moreComposer, arrowBoxKeyHash, setCompositeKeyHash)
                            }
                            r_2.c(0, arrowBoxMaterializer, u2_2<Any?>(moreComposer), moreComposer, 2058660585)
                            val arrowBackgroundPainter =
                                u1.d_2.a(R.drawable.ic_arrow_right_background_47dp, moreComposer)
                            val unspecifiedTint = t_2.h
                            a2_2.a(arrowBackgroundPainter, null, null, unspecifiedTint, moreComposer, 3128, 4)
                            a2_2.a(
                                u1.d_2.a(R.drawable.ic_arrow_right_20dp, moreComposer),
                                null,
                                null,
                                unspecifiedTint,
                                moreComposer,
                                3128,
                                4
                            )
                            moreComposer.E()
                            moreComposer.m()
                            moreComposer.E()
                            moreComposer.E()
                            moreComposer.r(6762707)
                            // The label and the 8f spacing before it appear only when more.label
                            // is non-empty. The r with key 6762707 is closed by E() either way.
                            val label = more.label
                            if (!label.isNullOrEmpty()) {
                                val labelSpacing = 8f
                                k0_2.b(f_2.f(companion, labelSpacing), moreComposer, 6)
                                // more.label is read a second time for the text; the check above
                                // has already ruled out null and empty.
                                val moreLabel = more.label
                                val labelStyle = TorveraTextStyle.small.lightGray()
                                g4_2.b(
                                    moreLabel,
                                    androidx.compose.foundation.layout.e_2.h(companion, labelSpacing, 0.0f, 2),
                                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    labelStyle, moreComposer, 48, 0, 65532
                                )
                            }
                            moreComposer.E()
                            moreComposer.E()
                            moreComposer.m()
                            moreComposer.E()
                            moreComposer.E()
                        }
                    }, true),
                    3
                )
            }
        },
        composerImpl,
        221574,
        202
    )
    // The trailing 16f edgeSpacing matches the spacing above the header.
    k0_2.b(f_2.f(companion, edgeSpacing), composerImpl, 6)
    composerImpl.U(false)
    composerImpl.U(true)
    composerImpl.U(false)
    composerImpl.U(false)
    // The top-right image is added after the column within the box, placed with
    // boxScope.c(companion, a_2.a_3.c), and only when topRightImageResourceId is non-null.
    val topRightImageResourceId = content.campaignCarousel.topRightImageResourceId
    composerImpl.r(905800732)
    if (topRightImageResourceId != null) {
        p0_2.a(
            u1.d_2.a(topRightImageResourceId.toInt(), composerImpl),
            null,
            boxScope.c(companion, a_2.a_3.c),
            null,
            null,
            0.0f,
            null,
            composerImpl,
            56,
            120
        )
    }
    g_2.e(composerImpl, false, false, true, false)
    composerImpl.U(false)
    // As in the header, the restart lambda reuses content, both callbacks, resolvedModifier and
    // default, and passes changed with bit 0 set through a_2.H.
    val restartScope = composerImpl.X()
    if (restartScope != null) {
        restartScope.d = { restartComposer: i_2, _: Int ->
            SearchResultCampaignCarousel(
                content,
                onCarouselItemClick,
                onMoreClick,
                resolvedModifier,
                restartComposer,
                com.google.android.gms.common.api.internal.a_2.H(changed or 1),
                default
            )
        }
    }
}
