/*
 * Shows a dialog-style screen offering a usage-period coupon and reports the user's choice to the
 * caller that launched it. The companion builds the launch intent, packing three Hakari log keys,
 * a tracked in-app URL and a logo for the coupon, and the activity reads these extras back when it
 * needs them. Button taps go to the injected presenter, which finishes the activity through
 * routing. The result contract turns the finished activity's data into the chosen URL, or null.
 */
package com.torvera.android.activities.viper.cookpadmain.usageperiodcouponlaunchdialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.DrawableRes
import com.torvera.android.activities.datastore.usageperiod.UsagePeriodCouponType
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ActivityUsagePeriodCouponLaunchDialogBinding
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext
import com.torvera.android.activities.puree.logs.HakariLog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UsagePeriodCouponLaunchDialogActivity : Hilt_UsagePeriodCouponLaunchDialogActivity() {
    @Inject
    lateinit var presenter: UsagePeriodCouponLaunchDialogContract.Presenter

    private lateinit var binding: ActivityUsagePeriodCouponLaunchDialogBinding

    /**
     * Each key getter reads the intent again on every access and throws if the extra is missing,
     * so the screen needs an intent from createIntent; a missing click or cancel key fails only
     * when that button is tapped.
     */
    private val hakariKeyOpen: String
        get() = requireNotNull(intent.getStringExtra(EXTRA_HAKARI_KEY_OPEN))

    private val hakariKeyClick: String
        get() = requireNotNull(intent.getStringExtra(EXTRA_HAKARI_KEY_CLICK))

    private val hakariKeyCancel: String
        get() = requireNotNull(intent.getStringExtra(EXTRA_HAKARI_KEY_CANCEL))

    private val actionInAppUrl: String
        get() = requireNotNull(intent.getStringExtra(EXTRA_ACTION_IN_APP_URL))

    @get:DrawableRes
    private val logoImageRes: Int
        get() = intent.getIntExtra(EXTRA_LOGO_DRAWABLE_RES, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUsagePeriodCouponLaunchDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Tapping outside does not finish the screen, so the only ways out are the action button,
        // the close button and the back key.
        setFinishOnTouchOutside(false)

        binding.image.setImageResource(logoImageRes)
        binding.informationDialog.clipToOutline = true
        binding.actionButton.text = getString(R.string.usage_period_coupon_launch_dialog_positive)
        // The presenter finishes with RESULT_OK and the URL, and the click is still logged
        // afterwards because finish() does not end this listener.
        binding.actionButton.setOnClickListener {
            presenter.onActionRequested(actionInAppUrl)
            HakariLog.send(hakariKeyClick)
        }

        binding.closeButton.setOnClickListener {
            presenter.onCloseRequested()
            HakariLog.send(hakariKeyCancel)
        }

        HakariLog.send(hakariKeyOpen)
    }

    /**
     * Back logs the same cancel key as the close button but sets no result, so the caller gets the
     * default canceled result with no data and parseResult returns null.
     */
    override fun onBackPressed() {
        HakariLog.send(hakariKeyCancel)
        super.onBackPressed()
    }

    companion object {
        private const val EXTRA_HAKARI_KEY_OPEN = "extra_hakari_key_open"
        private const val EXTRA_HAKARI_KEY_CLICK = "extra_hakari_key_click"
        private const val EXTRA_HAKARI_KEY_CANCEL = "extra_hakari_key_cancel"
        private const val EXTRA_ACTION_IN_APP_URL = "extra_action_in_app_url"
        /**
         * Routing writes its result under the literal "extra_result_key", so this value must stay
         * the same as that string or parseResult never finds the URL.
         */
        private const val EXTRA_RESULT_KEY = "extra_result_key"
        private const val EXTRA_LOGO_DRAWABLE_RES = "extra_logo_drawable_res"

        /**
         * The when has no else branch, so any new coupon type needs its own drawable here before
         * the code compiles.
         */
        @DrawableRes
        private fun dialogLogoDrawable(coupon: UsagePeriodCouponType): Int {
            return when (coupon) {
                UsagePeriodCouponType.ONE_MONTH -> R.drawable.days_dialog_1month
                UsagePeriodCouponType.HUNDRED_DAY -> R.drawable.days_dialog_100days
                UsagePeriodCouponType.SIX_MONTH -> R.drawable.days_dialog_6month
                UsagePeriodCouponType.ONE_YEAR -> R.drawable.days_dialog_1year
                UsagePeriodCouponType.TWO_YEAR -> R.drawable.days_dialog_2year
                UsagePeriodCouponType.THREE_YEAR -> R.drawable.days_dialog_3year
                UsagePeriodCouponType.LONG_YEAR -> R.drawable.days_dialog_longyear
            }
        }

        /**
         * The log keys differ only in their last segment and include the coupon's logging
         * identifier. The URL is the coupon's scheme link passed through appendKombuParamsToUri
         * with an app-top launch position and the usage-period coupon appeal label.
         */
        fun createIntent(context: Context, coupon: UsagePeriodCouponType): Intent {
            val intent = Intent(context, UsagePeriodCouponLaunchDialogActivity::class.java)
            intent.putExtra(
                EXTRA_HAKARI_KEY_OPEN,
                "ps.android.usage_period_coupon_launch_dialog.${coupon.identifierForLogging}.opened"
            )
            intent.putExtra(
                EXTRA_HAKARI_KEY_CLICK,
                "ps.android.usage_period_coupon_launch_dialog.${coupon.identifierForLogging}.clicked"
            )
            intent.putExtra(
                EXTRA_HAKARI_KEY_CANCEL,
                "ps.android.usage_period_coupon_launch_dialog.${coupon.identifierForLogging}.canceled"
            )
            intent.putExtra(
                EXTRA_ACTION_IN_APP_URL,
                KombuLogger.appendKombuParamsToUri(
                    Uri.parse(coupon.torveraSchemeLink),
                    KombuContext(
                        KombuContext.ReferenceSource.AppTop(
                            KombuContext.ReferenceSource.AppTop.Position.FROM_LAUNCH
                        ),
                        KombuContext.AppealLabel.UsagePeriodCoupon
                    )
                ).toString()
            )

            intent.putExtra(EXTRA_LOGO_DRAWABLE_RES, dialogLogoDrawable(coupon))
            return intent
        }

        fun createActivityResultContract(): ActivityResultContract<UsagePeriodCouponType, String?> {
            return object : ActivityResultContract<UsagePeriodCouponType, String?>() {
                override fun createIntent(context: Context, input: UsagePeriodCouponType): Intent {
                    return UsagePeriodCouponLaunchDialogActivity.createIntent(context, input)
                }

                /**
                 * resultCode is ignored, so any finish without the URL extra yields null.
                 */
                override fun parseResult(resultCode: Int, intent: Intent?): String? {
                    return intent?.getStringExtra(EXTRA_RESULT_KEY)
                }
            }
        }
    }
}
