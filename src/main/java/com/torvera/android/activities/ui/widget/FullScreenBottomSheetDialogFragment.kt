/*
 * Base class for bottom sheet dialogs that open fully expanded: on phones at the display height
 * minus the status bar, on tablets at a fixed height and width from dimension resources. Height is
 * applied in the dialog's show listener, once the sheet view can be found, while width is
 * reapplied to the window on every resume. Every lifecycle callback is forwarded to
 * LifecycleEventLogger, and each resume also sends a page view log whose name, extra parameters
 * and exclusion flag subclasses can override.
 */
package com.torvera.android.activities.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.torvera.android.activities.puree.logs.PvLog
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.logs.LifecycleEventLogger
import com.torvera.android.activities.ui.components.tools.ViewUtils
import com.torvera.android.activities.utils.DeviceUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.R as MaterialR

abstract class FullScreenBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // For example, a 2400 px display with a 72 px status bar gives a 2328 px sheet.
        return displayMetrics.heightPixels - statusBarHeight()
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // The cast fails if the Material sheet container is missing or is not a FrameLayout.
        val bottomSheet = bottomSheetDialog.findViewById<View>(MaterialR.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams

        val windowHeight = getWindowHeight()
        // A null layoutParams leaves the height unchanged, but the peek height and expanded state
        // are still applied.
        layoutParams?.height = windowHeight
        bottomSheet.layoutParams = layoutParams
        // A peek height equal to the full height makes the collapsed and expanded positions
        // coincide, and the state is then forced to expanded.
        behavior.setPeekHeight(windowHeight)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun setupTabletHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<View>(MaterialR.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams

        val maxBottomSheetHeight = resources.getDimensionPixelSize(R.dimen.tablet_max_height)
        layoutParams?.height = maxBottomSheetHeight
        bottomSheet.layoutParams = layoutParams
        behavior.setPeekHeight(maxBottomSheetHeight)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun statusBarHeight(): Int {
        with(resources) {
            return getDimensionPixelSize(getIdentifier("status_bar_height", "dimen", "android"))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LifecycleEventLogger.log(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog with that theme.
        setStyle(STYLE_NORMAL, R.style.TransparentDialogTheme)
        LifecycleEventLogger.log(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits until the dialog is shown so the sheet view exists; it runs again on each
        // show.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            if (DeviceUtils.isTablet(context)) {
                setupTabletHeight(bottomSheetDialog)
            } else {
                setupFullHeight(bottomSheetDialog)
            }
        }
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        LifecycleEventLogger.log(this)
    }

    override fun onDetach() {
        super.onDetach()
        LifecycleEventLogger.log(this)
    }

    override fun onPause() {
        super.onPause()
        LifecycleEventLogger.log(this)
    }

    override fun onResume() {
        super.onResume()
        LifecycleEventLogger.log(this)
        // The two flags mark this page view as coming from resume and pass the subclass's
        // exclusion choice to PvLog instead of skipping the send.
        sendPvLog(getPvLogExtraParams().toMutableMap().apply {
            this["send_from_life_cycle"] = true
            this["should_exclude_pv_log"] = shouldExcludePvLogForLifecycle()
        })

        val windowService = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val windowDisplay = windowService.defaultDisplay

        val outMetrics = DisplayMetrics()
        windowDisplay.getMetrics(outMetrics)

        val maxLandScapeWidth = resources.getDimensionPixelSize(R.dimen.tablet_max_width)
        // Tablets get tablet_max_width, phones the full display width; the height always matches
        // the parent.
        val windowWidth = if (DeviceUtils.isTablet(context)) maxLandScapeWidth else outMetrics.widthPixels
        dialog?.window?.setLayout(windowWidth, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onStart() {
        super.onStart()
        LifecycleEventLogger.log(this)
    }

    override fun onStop() {
        super.onStop()
        LifecycleEventLogger.log(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LifecycleEventLogger.log(this)
    }

    /**
     * Overridable hooks for the page view log; by default there are no extra parameters, no
     * exclusion, and a name ViewUtils builds from the class and the Fragment suffix.
     */
    open fun shouldExcludePvLogForLifecycle(): Boolean = false

    open fun getPvLogExtraParams(): Map<String, Any> = emptyMap()

    open fun getPvLogViewName(): String {
        return ViewUtils.getViewName(javaClass, "Fragment")
    }

    open fun sendPvLog(extraParams: Map<String, Any>) {
        PvLog.send(getPvLogViewName(), extraParams)
    }
}
