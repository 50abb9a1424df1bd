/*
 * Shows a birthday campaign launch dialog and returns the action URI the user chose. Callers go
 * through createActivityResultContract or createIntent, which turn StartupDialogContent and
 * ServerSettings into extras: an action URI, a logo resource and three HakariLog keys. onCreate
 * reads these through getters and wires the buttons to the presenter, whose routing finishes with
 * the URI or with a cancel. Opening, clicking, closing and pressing back each send one HakariLog
 * event.
 */
package com.torvera.android.activities.viper.birthdaycouponlaunchdialog

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContract

import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ActivityBirthdayCouponLaunchDialogBinding
import com.torvera.android.activities.network.web.getUri
import com.torvera.android.activities.network.web.getUriString
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.app.TorveraBaseActivity
import com.torvera.android.activities.usecase.birthdaycoupon.CampaignType
import com.torvera.android.activities.usecase.birthdaycoupon.StartupDialogContent

class BirthdayCouponLaunchDialogActivity : TorveraBaseActivity(), BirthdayCouponLaunchDialogContract.View {

    companion object {

        fun createActivityResultContract(): ActivityResultContract<Pair<StartupDialogContent, ServerSettings>, String?> {
            return object : ActivityResultContract<Pair<StartupDialogContent, ServerSettings>, String?>() {

                override fun createIntent(
                    context: Context,
                    input: Pair<StartupDialogContent, ServerSettings>
                ): Intent {
                    return createIntent(context, input.first, input.second)
                }

                override fun parseResult(resultCode: Int, intent: Intent?): String? {
                    // resultCode is ignored. A close or back press finishes with no data intent,
                    // so null means the dialog was dismissed.
                    return intent?.getStringExtra(EXTRA_KEY_RESULT_ACTION_URI)
                }
            }
        }

        fun createIntent(context: Context, content: StartupDialogContent, settings: ServerSettings): Intent {
            return Intent(context, BirthdayCouponLaunchDialogActivity::class.java).apply {
                val dialogType = content.dialogType
                // This when is an exhaustive expression, so a new CampaignType won't compile until
                // it is given a label here and a URI below.
                val campaignTypeStr = when (content.campaignType) {
                    CampaignType.BIRTHDAY_ARTICLE_PS,
                    CampaignType.BIRTHDAY_ARTICLE_NON_PS,
                    -> "article"

                    CampaignType.BIRTHDAY_COUPON,
                    CampaignType.BIRTHDAY_COUPON_FREE_TRIAL_ONLY,
                    -> "coupon"
                }

                // For example, with BIRTHDAY_COUPON_FREE_TRIAL_ONLY and an identifierForHakari of
                // id, the open key becomes
                // ps.android.birthday_coupon_launch_dialog.id.coupon.opened.
                putExtra(EXTRA_KEY_HAKARI_KEY_OPEN, "ps.android.birthday_coupon_launch_dialog.${dialogType.identifierForHakari}.$campaignTypeStr.opened")
                putExtra(EXTRA_KEY_HAKARI_KEY_CLICK, "ps.android.birthday_coupon_launch_dialog.${dialogType.identifierForHakari}.$campaignTypeStr.clicked")
                putExtra(EXTRA_KEY_HAKARI_KEY_CANCEL, "ps.android.birthday_coupon_launch_dialog.${dialogType.identifierForHakari}.$campaignTypeStr.canceled")

                // Coupon URLs get Kombu parameters that mark the launch position on the app top
                // and the BirthdayCoupon appeal label. Article URLs pass through unchanged.
                val actionUri = when (content.campaignType) {
                    CampaignType.BIRTHDAY_COUPON,
                    CampaignType.BIRTHDAY_COUPON_FREE_TRIAL_ONLY,
                    -> {
                        KombuLogger.appendKombuParamsToUri(
                            settings.getUri(content.campaignType.urlConstants),
                            KombuLogger.KombuContext(
                                referenceSource = KombuLogger.KombuContext.ReferenceSource.AppTop(
                                    KombuLogger.KombuContext.ReferenceSource.AppTop.Position.FROM_LAUNCH
                                ),
                                appealLabel = KombuLogger.KombuContext.AppealLabel.BirthdayCoupon
                            )
                        ).toString()
                    }

                    CampaignType.BIRTHDAY_ARTICLE_PS,
                    CampaignType.BIRTHDAY_ARTICLE_NON_PS,
                    -> settings.getUriString(content.campaignType.urlConstants)
                }
                putExtra(EXTRA_KEY_ACTION_URI, actionUri)
                putExtra(EXTRA_KEY_LOGO_DRAWABLE_RES, content.dialogType.logoDrawableRes)
            }
        }

        private const val EXTRA_KEY_HAKARI_KEY_OPEN: String = "extra_hakari_key_open"
        private const val EXTRA_KEY_HAKARI_KEY_CLICK: String = "extra_hakari_key_click"
        private const val EXTRA_KEY_HAKARI_KEY_CANCEL: String = "extra_hakari_key_cancel"

        private const val EXTRA_KEY_ACTION_URI: String = "extra_action_uri"
        private const val EXTRA_KEY_LOGO_DRAWABLE_RES: String = "extra_logo_drawable_res"
        /**
         * This must equal the key that BirthdayCouponLaunchDialogRouting writes.
         */
        private const val EXTRA_KEY_RESULT_ACTION_URI: String = "extra_result_key"
    }

    private lateinit var binding: ActivityBirthdayCouponLaunchDialogBinding
    private lateinit var presenter: BirthdayCouponLaunchDialogContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBirthdayCouponLaunchDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A touch outside does not dismiss, so the only ways out are the two buttons or back, and
        // each logs an event.
        setFinishOnTouchOutside(false)

        presenter = BirthdayCouponLaunchDialogPresenter(
            view = this,
            routing = BirthdayCouponLaunchDialogRouting(this)
        )

        binding.image.setImageResource(logoImageRes)

        // Clips the dialog's children to its outline shape.
        binding.informationDialog.clipToOutline = true

        binding.actionButton.text = getString(R.string.birthday_coupon_launch_dialog_positive)
        binding.actionButton.setOnClickListener {
            // Routing calls finish, but the listener still runs to the end, so the click event is
            // sent after the result is set.
            presenter.onActionRequested(actionUri)

            HakariLog.send(hakariKeyClick)
        }

        binding.closeButton.setOnClickListener {
            presenter.onCloseRequested()

            HakariLog.send(hakariKeyCancel)
        }

        HakariLog.send(hakariKeyOpen)
    }

    /**
     * Logs a cancel, then lets default handling finish without a result, so the caller sees
     * RESULT_CANCELED and null.
     */
    override fun onBackPressed() {
        HakariLog.send(hakariKeyCancel)

        super.onBackPressed()
    }

    private val actionUri
        /**
         * Each getter reads the intent again on every access. checkNotNull throws
         * IllegalStateException if the activity was started without the extras from createIntent.
         */
        inline get() = checkNotNull(intent.getStringExtra(EXTRA_KEY_ACTION_URI))

    private val logoImageRes
        /**
         * If the extra is absent, this yields 0.
         */
        inline get() = intent.getIntExtra(EXTRA_KEY_LOGO_DRAWABLE_RES, 0)

    private val hakariKeyOpen
        inline get() = checkNotNull(intent.getStringExtra(EXTRA_KEY_HAKARI_KEY_OPEN))

    private val hakariKeyClick
        inline get() = checkNotNull(intent.getStringExtra(EXTRA_KEY_HAKARI_KEY_CLICK))

    private val hakariKeyCancel
        inline get() = checkNotNull(intent.getStringExtra(EXTRA_KEY_HAKARI_KEY_CANCEL))
}
