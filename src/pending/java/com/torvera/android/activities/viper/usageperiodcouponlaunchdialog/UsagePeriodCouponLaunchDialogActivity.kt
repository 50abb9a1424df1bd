/*
 * Shows a dialog-styled screen that offers a usage period coupon and returns a deep link to the
 * caller when the user accepts it. Callers launch it through the result contract. Its intent
 * carries the logo, the three log keys and the link with tracking parameters, and the activity
 * reads these extras back when it is drawn or clicked. Button clicks go to the presenter, which
 * asks routing to set the result and finish, and each exit sends its own log key.
 */
package com.torvera.android.activities.viper.usageperiodcouponlaunchdialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.DrawableRes
import com.torvera.android.activities.datastore.usageperiod.UsagePeriodCouponType
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ActivityUsagePeriodCouponLaunchDialogBinding
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.puree.logs.HakariLog
import javax.inject.Inject

/**
 * The Hilt base injects presenter during super.onCreate, so it is set before any click listener
 * can use it.
 */
class UsagePeriodCouponLaunchDialogActivity : Hilt_UsagePeriodCouponLaunchDialogActivity() {

    @Inject
    lateinit var presenter: UsagePeriodCouponLaunchDialogContract.Presenter

    private lateinit var binding: ActivityUsagePeriodCouponLaunchDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUsagePeriodCouponLaunchDialogBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Taps outside cannot dismiss the dialog, so the only exits are the two buttons and back,
        // and each of them sends a cancel or click log.
        setFinishOnTouchOutside(false)

        // This gets 0 when the extra is absent, such as with an intent that createIntent did not
        // build.
        binding.image.setImageResource(logoImageRes)
        binding.informationDialog.clipToOutline = true
        binding.actionButton.text = getString(R.string.usage_period_coupon_launch_dialog_positive)
        binding.actionButton.setOnClickListener { onActionClicked(this, it) }
        binding.closeButton.setOnClickListener { onCloseClicked(this, it) }
        // This runs on every onCreate, so recreating the activity, as on rotation, sends the open
        // log again.
        HakariLog.send(hakariKeyOpen)
    }

    /**
     * Back bypasses the presenter. The default handling finishes with the activity's default
     * result, RESULT_CANCELED with no data, which the contract turns into null.
     */
    override fun onBackPressed() {
        HakariLog.send(hakariKeyCancel)
        super.onBackPressed()
    }

    /**
     * The extra is read at click time, and this throws IllegalArgumentException if it was never
     * set.
     */
    private val actionInAppUrl: String
        get() = requireNotNull(intent.getStringExtra(KEY_ACTION_IN_APP_URL))

    @get:DrawableRes
    private val logoImageRes get() = intent.getIntExtra(KEY_LOGO_DRAWABLE_RES, 0)

    private val hakariKeyOpen
        get() = requireNotNull(intent.getStringExtra(KEY_HAKARI_OPEN))

    private val hakariKeyClick
        get() = requireNotNull(intent.getStringExtra(KEY_HAKARI_CLICK))

    private val hakariKeyCancel
        get() = requireNotNull(intent.getStringExtra(KEY_HAKARI_CANCEL))

    companion object {

        private const val KEY_ACTION_IN_APP_URL = "extra_action_in_app_url"
        private const val KEY_LOGO_DRAWABLE_RES = "extra_logo_drawable_res"
        private const val KEY_HAKARI_OPEN = "extra_hakari_key_open"
        private const val KEY_HAKARI_CLICK = "extra_hakari_key_click"
        private const val KEY_HAKARI_CANCEL = "extra_hakari_key_cancel"

        // The three log keys embed the coupon's identifierForLogging, so an identifier X gives
        // ps.android.usage_period_coupon_launch_dialog.X.opened.
        fun createIntent(
            context: Context,
            coupon: UsagePeriodCouponType,
        ) = Intent(context, UsagePeriodCouponLaunchDialogActivity::class.java).apply {
            putExtra(
                KEY_HAKARI_OPEN,
                "ps.android.usage_period_coupon_launch_dialog.${coupon.identifierForLogging}.opened"
            )
            putExtra(
                KEY_HAKARI_CLICK,
                "ps.android.usage_period_coupon_launch_dialog.${coupon.identifierForLogging}.clicked"
            )
            putExtra(
                KEY_HAKARI_CANCEL,
                "ps.android.usage_period_coupon_launch_dialog.${coupon.identifierForLogging}.canceled"
            )

            val kombuContext = KombuLogger.KombuContext(
                KombuLogger.KombuContext.ReferenceSource.AppTop(
                    KombuLogger.KombuContext.ReferenceSource.AppTop.Position.FROM_LAUNCH
                ),
                KombuLogger.KombuContext.AppealLabel.UsagePeriodCoupon,
            )
            // The tracking parameters from kombuContext are appended to the link, and this exact
            // string is what the dialog returns when the user accepts.
            val deepLinkWithKombuParams = Uri
                .parse(coupon.torveraSchemeLink)
                .let { KombuLogger.appendKombuParamsToUri(it, kombuContext) }
                .toString()
            putExtra(KEY_ACTION_IN_APP_URL, deepLinkWithKombuParams)
            putExtra(KEY_LOGO_DRAWABLE_RES, coupon.dialogLogoDrawable())
        }

        // parseResult ignores resultCode and returns the URL only when routing attached an intent,
        // which happens on action. Close and back both yield null.
        fun createActivityResultContract(): ActivityResultContract<UsagePeriodCouponType, String?> {
            return object : ActivityResultContract<UsagePeriodCouponType, String?>() {
                override fun createIntent(context: Context, input: UsagePeriodCouponType): Intent {
                    return UsagePeriodCouponLaunchDialogActivity.createIntent(context, input)
                }

                override fun parseResult(resultCode: Int, intent: Intent?): String? {
                    return intent?.getStringExtra(UsagePeriodCouponLaunchDialogRouting.RESULT_KEY)
                }
            }
        }

        @DrawableRes
        private fun UsagePeriodCouponType.dialogLogoDrawable(): Int {
            // Each coupon type maps to its own drawable. Because this is an exhaustive when with
            // no else, a new enum value will not compile until it gets a logo.
            return when (this) {
                UsagePeriodCouponType.ONE_MONTH -> R.drawable.days_dialog_1month
                UsagePeriodCouponType.HUNDRED_DAY -> R.drawable.days_dialog_100days
                UsagePeriodCouponType.SIX_MONTH -> R.drawable.days_dialog_6month
                UsagePeriodCouponType.ONE_YEAR -> R.drawable.days_dialog_1year
                UsagePeriodCouponType.TWO_YEAR -> R.drawable.days_dialog_2year
                UsagePeriodCouponType.THREE_YEAR -> R.drawable.days_dialog_3year
                UsagePeriodCouponType.LONG_YEAR -> R.drawable.days_dialog_longyear
            }
        }

        @JvmStatic
        fun onCloseClicked(activity: UsagePeriodCouponLaunchDialogActivity, view: View) {
            // The presenter finishes through routing before the cancel log is sent. finish does
            // not end this method, so the log still goes out, using the same key as back.
            activity.presenter.onCloseRequested()
            HakariLog.send(activity.hakariKeyCancel)
        }

        @JvmStatic
        fun onActionClicked(activity: UsagePeriodCouponLaunchDialogActivity, view: View) {
            // The tracked deep link is passed on, and routing returns it as RESULT_OK under
            // RESULT_KEY. The click is logged only after that.
            activity.presenter.onActionRequested(activity.actionInAppUrl)
            HakariLog.send(activity.hakariKeyClick)
        }
    }
}
