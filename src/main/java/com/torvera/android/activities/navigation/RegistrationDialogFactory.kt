/*
 * Base for building the dialog that asks a user to log in or register before an action that needs
 * an account. Reason lists those actions, each with two string resources and whether a kitchen is
 * required; createDialog takes the account, a Reason and an optional Intent. The base createDialog
 * only throws NotImplementedError, so a dialog comes from a subclass override.
 */
package com.torvera.android.activities.navigation

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.torvera.android.activities.account.TorveraAccount

abstract class RegistrationDialogFactory {

    companion object {
        @JvmStatic
        val TAG = RegistrationDialogFactory::class.java.simpleName
    }

    /**
     * needKitchen is false only for BOOKMARK and CLIPPED_RECIPE_CATEGORY_AND_FOLDER, whose second
     * resource also uses the registration_ prefix instead of require_kitchen_or_registration_.
     */
    enum class Reason(
            /** キッチン所持が必要か否か */
            val needKitchen: Boolean,
            @StringRes val loginReasonId: Int,
            @StringRes val registrationReasonId: Int
    ) {
        BOOKMARK(false, R.string.login_or_registration_dialog_reason_bookmark, R.string.registration_dialog_reason_bookmark),
        WRITE_RECIPE(true, R.string.login_or_registration_dialog_reason_recipe, R.string.require_kitchen_or_registration_dialog_reason_recipe),
        WRITE_FEEDBACK(true, R.string.login_or_registration_dialog_reason_feedback, R.string.require_kitchen_or_registration_dialog_reason_feedback),
        MY_KITCHEN(true, R.string.login_or_registration_dialog_reason_my_kitchen, R.string.require_kitchen_or_registration_dialog_rreason_my_kitchen),
        KITCHEN_REPORT(true, R.string.login_or_registration_dialog_reason_kitchen_report, R.string.require_kitchen_or_registration_dialog_reason_kitchen_report),
        FOLLOW(true, R.string.login_or_registration_dialog_reason_follow, R.string.require_kitchen_or_registration_dialog_reason_follow),
        MESSAGE_LIKE(true, R.string.login_or_registration_dialog_reason_message_like, R.string.require_kitchen_or_registration_dialog_reason_message_like),
        MESSAGE_COMMENT(true, R.string.login_or_registration_dialog_reason_message_comment, R.string.require_kitchen_or_registration_dialog_reason_message_comment),
        CLIPPED_RECIPE_CATEGORY_AND_FOLDER(false, R.string.login_or_registration_dialog_reason_clipped_recipe_category_and_folder, R.string.registration_dialog_reason_clipped_recipe_category_and_folder)
    }

    @JvmOverloads
    open fun createDialog(
        context: Context,
        torveraAccount: TorveraAccount,
        reason: Reason,
        intent: Intent? = null
    ): DialogFragment? {
        throw NotImplementedError("An operation is not implemented.")
    }
}
