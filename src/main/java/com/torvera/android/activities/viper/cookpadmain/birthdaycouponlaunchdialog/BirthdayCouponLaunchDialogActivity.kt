/*
 * Shows a dialog-styled activity for a birthday campaign and returns a chosen action URI to its
 * caller. Callers launch it through createActivityResultContract, whose createIntent packs three
 * HakariLog keys, the action URI and a logo resource into extras. The private getters at the
 * bottom read those extras back each time onCreate or a listener needs them. Button taps go to the
 * presenter, which hands off to routing to set the activity result and finish. Opening,
 * confirming, closing and back presses each send one HakariLog key.
 */
package com.torvera.android.activities.viper.cookpadmain.birthdaycouponlaunchdialog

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
import com.torvera.android.activities.ui.navigation.getNavigationController
import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity
import com.torvera.android.activities.usecase.birthdaycoupon.CampaignType
import com.torvera.android.activities.usecase.birthdaycoupon.StartupDialogContent

class BirthdayCouponLaunchDialogActivity : TorveraBaseActivity() {

    private lateinit var binding: ActivityBirthdayCouponLaunchDialogBinding
    private lateinit var presenter: BirthdayCouponLaunchDialogContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBirthdayCouponLaunchDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Taps outside the window do not dismiss it, so the only exits are the two buttons and
        // back, and each of them logs a key.
        setFinishOnTouchOutside(false)

        // Routing and presenter are built by hand here, so the presenter only exists after
        // onCreate has run.
        val routing = BirthdayCouponLaunchDialogRouting(getNavigationController())
        presenter = BirthdayCouponLaunchDialogPresenter(routing)

        // logoImageRes falls back to 0 when the extra is missing.
        binding.image.setImageResource(logoImageRes)

        // Clips the dialog's children to the view's outline shape.
        binding.informationDialog.clipToOutline = true

        binding.actionButton.text = getString(R.string.birthday_coupon_launch_dialog_positive)
        binding.actionButton.setOnClickListener {
            // actionUri throws IllegalStateException if the activity was started without the
            // createIntent extras.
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
     * Logs a cancel and then takes the default back path, which finishes the activity without
     * calling the presenter.
     */
    override fun onBackPressed() {
        HakariLog.send(hakariKeyCancel)
        super.onBackPressed()
    }

    companion object {
        private const val EXTRA_HAKARI_KEY_OPEN = "extra_hakari_key_open"
        private const val EXTRA_HAKARI_KEY_CLICK = "extra_hakari_key_click"
        private const val EXTRA_HAKARI_KEY_CANCEL = "extra_hakari_key_cancel"
        private const val EXTRA_ACTION_URI = "extra_action_uri"
        private const val EXTRA_LOGO_DRAWABLE_RES = "extra_logo_drawable_res"

        /**
         * The input pairs the dialog content with the settings used to resolve its URL. The output
         * is the confirmed action URI.
         */
        fun createActivityResultContract(): ActivityResultContract<Pair<StartupDialogContent, ServerSettings>, String?> {
            return object : ActivityResultContract<Pair<StartupDialogContent, ServerSettings>, String?>() {

                override fun createIntent(context: Context, input: Pair<StartupDialogContent, ServerSettings>): Intent {
                    return createIntent(context, input.first, input.second)
                }

                /**
                 * resultCode is ignored; only the extra_result_key string is read, which is null
                 * when the Intent or the extra is absent.
                 */
                override fun parseResult(resultCode: Int, intent: Intent?): String? {
                    return intent?.getStringExtra("extra_result_key")
                }
            }
        }

        private fun createIntent(context: Context, content: StartupDialogContent, settings: ServerSettings): Intent {
            return Intent(context, BirthdayCouponLaunchDialogActivity::class.java).apply {
                val typePrefix = content.dialogType.identifierForHakari
                // The when is an expression, so it must cover every CampaignType; adding a
                // constant breaks compilation here. Both coupon types map to "coupon" and both
                // article types map to "article". For example, a prefix "x" with
                // BIRTHDAY_ARTICLE_PS gives the open key
                // "ps.android.birthday_coupon_launch_dialog.x.article.opened".
                val campaignPart = when (content.campaignType) {
                    CampaignType.BIRTHDAY_COUPON -> "coupon"
                    CampaignType.BIRTHDAY_COUPON_FREE_TRIAL_ONLY -> "coupon"
                    CampaignType.BIRTHDAY_ARTICLE_PS -> "article"
                    CampaignType.BIRTHDAY_ARTICLE_NON_PS -> "article"
                }
                putExtra(EXTRA_HAKARI_KEY_OPEN, "ps.android.birthday_coupon_launch_dialog.$typePrefix.$campaignPart.opened")
                putExtra(EXTRA_HAKARI_KEY_CLICK, "ps.android.birthday_coupon_launch_dialog.$typePrefix.$campaignPart.clicked")
                putExtra(EXTRA_HAKARI_KEY_CANCEL, "ps.android.birthday_coupon_launch_dialog.$typePrefix.$campaignPart.canceled")

                // Coupon campaigns get Kombu tracking parameters for an app-top launch with the
                // birthday-coupon appeal label appended to the resolved URI. Article campaigns use
                // the resolved URI string as it is.
                val actionUri = when (content.campaignType) {
                    CampaignType.BIRTHDAY_COUPON,
                    CampaignType.BIRTHDAY_COUPON_FREE_TRIAL_ONLY,
                    -> {
                        KombuLogger.appendKombuParamsToUri(
                                settings.getUri(content.campaignType.urlConstants),
                                KombuLogger.KombuContext(
                                    referenceSource = KombuLogger.KombuContext.ReferenceSource.AppTop(KombuLogger.KombuContext.ReferenceSource.AppTop.Position.FROM_LAUNCH),
                                    appealLabel = KombuLogger.KombuContext.AppealLabel.BirthdayCoupon
                                )
                            )
                            .toString()
                    }

                    CampaignType.BIRTHDAY_ARTICLE_PS,
                    CampaignType.BIRTHDAY_ARTICLE_NON_PS,
                    -> {
                        settings.getUriString(content.campaignType.urlConstants)
                    }
                }
                putExtra(EXTRA_ACTION_URI, actionUri)
                putExtra(EXTRA_LOGO_DRAWABLE_RES, content.dialogType.logoDrawableRes)
            }
        }
    }

    /**
     * Each getter rereads the launching Intent. checkNotNull makes a missing string extra fail
     * fast instead of passing null on.
     */
    private val actionUri
        get() = checkNotNull(intent.getStringExtra(EXTRA_ACTION_URI))

    private val logoImageRes
        get() = intent.getIntExtra(EXTRA_LOGO_DRAWABLE_RES, 0)

    private val hakariKeyOpen
        get() = checkNotNull(intent.getStringExtra(EXTRA_HAKARI_KEY_OPEN))

    private val hakariKeyClick
        get() = checkNotNull(intent.getStringExtra(EXTRA_HAKARI_KEY_CLICK))

    private val hakariKeyCancel
        get() = checkNotNull(intent.getStringExtra(EXTRA_HAKARI_KEY_CANCEL))
}
