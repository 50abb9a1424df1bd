/*
 * Base bottom-sheet dialog fragment that opens fully expanded at a fixed height. On phones the
 * height is the screen height minus the status bar; on tablets it comes from a dimension resource.
 * onCreate applies the transparent theme and attaches Timber and Firebase lifecycle observers.
 * onCreateDialog installs a show listener that sizes the sheet, and every onResume sends a
 * page-view log and sets the window width. Subclasses can override the logged view name, the extra
 * parameters and the exclusion flag.
 */
package com.torvera.android.activities.ui.components.widgets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.torvera.android.activities.puree.logs.PvLog
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.components.logs.FirebaseLifecycleObserver
import com.torvera.android.activities.ui.components.logs.TimberLogLifecycleObserver
import com.torvera.android.activities.ui.components.tools.ViewUtils
import com.torvera.android.activities.utils.DeviceUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

abstract class FullScreenBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * For example, a height of 2400 px with a 96 px status bar gives a sheet of 2304 px.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels - statusBarHeight()
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // Throws IllegalStateException if the Material sheet container cannot be found in the
        // shown dialog.
        val bottomSheet = checkNotNull(bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet))
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val windowHeight = getWindowHeight()
        // If the layout params are null, no height is set, but the peek height and expanded state
        // are still applied.
        layoutParams?.height = windowHeight
        bottomSheet.layoutParams = layoutParams
        // Setting the peek height equal to the full height means even a collapsed sheet occupies
        // the whole computed height.
        behavior.peekHeight = windowHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Sets BottomSheetDialog height for the tablets.
     */
    private fun setupTabletHeight(bottomSheetDialog: BottomSheetDialog) {
        // Follows the same steps as setupFullHeight, but takes the height from tablet_max_height
        // instead of the screen.
        val bottomSheet = checkNotNull(bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet))
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val windowHeight = resources.getDimensionPixelSize(R.dimen.tablet_max_height)
        layoutParams?.height = windowHeight
        bottomSheet.layoutParams = layoutParams
        behavior.peekHeight = windowHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun statusBarHeight(): Int {
        // Looks up the platform dimen by name. If it is missing, the id is 0 and
        // getDimensionPixelSize throws.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * By default the view name comes from ViewUtils, applied to the runtime subclass and the
     * string "Fragment".
     */
    open fun getPvLogViewName(): String = ViewUtils.getViewName(this::class.java, "Fragment")

    open fun getPvLogExtraParams(): Map<String, Any> = emptyMap()

    open fun sendPvLog(extraParams: Map<String, Any?>) {
        PvLog.send(getPvLogViewName(), extraParams)
    }

    open fun shouldExcludePvLogForLifecycle() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here because the dialog is built from it later, in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.TransparentDialogTheme)
        lifecycle.addObserver(TimberLogLifecycleObserver())
        lifecycle.addObserver(FirebaseLifecycleObserver(Firebase.analytics))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing runs each time the dialog is shown, choosing between the tablet and phone height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            if (DeviceUtils.isTablet(context)) {
                setupTabletHeight(bottomSheetDialog)
            } else {
                setupFullHeight(bottomSheetDialog)
            }
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()

        // The extras are copied into a mutable map so the two lifecycle keys can be added. Those
        // keys overwrite any extras a subclass supplies under the same names.
        val extraParams = getPvLogExtraParams().toMutableMap()
        extraParams["send_from_life_cycle"] = true
        extraParams["should_exclude_pv_log"] = shouldExcludePvLogForLifecycle()
        sendPvLog(extraParams)

        val display = (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val metrics = DisplayMetrics()

        display.getMetrics(metrics)

        // Specifying dialog width for tablets.
        val width = if (DeviceUtils.isTablet(context)) {
            resources.getDimensionPixelSize(R.dimen.tablet_max_width)
        } else {
            metrics.widthPixels
        }

        // The height always matches the parent; only the width varies by device. The safe calls
        // skip this step when there is no dialog or window.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
