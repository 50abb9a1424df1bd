/*
 * Describes every field a support contact form can show, as a sealed hierarchy in which each leaf
 * fixes its own string and array resources and input settings, while the code building a form
 * supplies sortIndex and isRequired. All fields carry a title resource, a sortIndex, an optional
 * description resource and a required flag. Each family adds what its input needs: EditTextType
 * adds a hint, Android input type flags and a single-line flag, EmailType a check-box flag,
 * DateSelectionType a hint, and SelectionType a hint plus an options array. The leaves are
 * classes, not objects, so one field type can appear with a different order and required setting
 * in each form list.
 */
package com.torvera.android.activities.viper.supportticket.create

import android.text.InputType
import com.torvera.android.activities.legacy.R

/**
 * titleId and descriptionId are resource ids, and a null descriptionId means the field has no
 * description. sortIndex and isRequired are passed up unchanged from each leaf's constructor.
 */
sealed class ContactFormType(
        val titleId: Int,
        val sortIndex: Int,
        val descriptionId: Int? = null,
        val isRequired: Boolean
) {
    /**
     * inputType holds android.text.InputType flags OR-ed together. hintId stays null for every
     * leaf except MainText and RegisteredPhoneNumber.
     */
    sealed class EditTextType(
            titleId: Int,
            sortIndex: Int,
            val hintId: Int? = null,
            val inputType: Int,
            val isSingleLine: Boolean,
            descriptionId: Int? = null,
            isRequired: Boolean
    ) : ContactFormType(titleId, sortIndex, descriptionId, isRequired) {
        /**
         * sortIndex is fixed at -1, below every value ContactKind passes, which all start at 0.
         * This is the only multi-line field: its flags let both the view and the soft keyboard
         * accept line breaks.
         */
        class MainText(isRequired: Boolean) : EditTextType(
                titleId = R.string.contact_title_content_of_contact,
                sortIndex = -1,
                hintId = R.string.contact_hint_content_of_contact,
                inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                        InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE,
                isSingleLine = false,
                isRequired = isRequired
        )

        /**
         * TYPE_CLASS_PHONE brings up a phone-number keyboard; every other EditTextType leaf uses
         * TYPE_CLASS_TEXT.
         */
        class RegisteredPhoneNumber(sortIndex: Int, isRequired: Boolean) : EditTextType(
                titleId = R.string.contact_title_phone_number,
                sortIndex = sortIndex,
                hintId = R.string.contact_hint_phone_number,
                inputType = InputType.TYPE_CLASS_PHONE,
                isSingleLine = true,
                isRequired = isRequired
        )

        class RegisteredNickname(sortIndex: Int, isRequired: Boolean) : EditTextType(
                titleId = R.string.contact_title_nickname,
                sortIndex = sortIndex,
                inputType = InputType.TYPE_CLASS_TEXT,
                isSingleLine = true,
                isRequired = isRequired
        )

        class RecipeName(sortIndex: Int, isRequired: Boolean) : EditTextType(
                titleId = R.string.contact_title_recipe_name,
                sortIndex = sortIndex,
                inputType = InputType.TYPE_CLASS_TEXT,
                isSingleLine = true,
                isRequired = isRequired
        )

        /**
         * This is the only EditTextType leaf that passes a description resource.
         */
        class TsukurepoAuthorName(sortIndex: Int, isRequired: Boolean) : EditTextType(
                titleId = R.string.contact_title_author_of_tsukurepo,
                sortIndex = sortIndex,
                inputType = InputType.TYPE_CLASS_TEXT,
                isSingleLine = true,
                descriptionId = R.string.contact_description_author_of_tsukurepo,
                isRequired = isRequired
        )

        class NewDeviceName(sortIndex: Int, isRequired: Boolean) : EditTextType(
                titleId = R.string.contact_title_changed_device_model_name,
                sortIndex = sortIndex,
                inputType = InputType.TYPE_CLASS_TEXT,
                isSingleLine = true,
                isRequired = isRequired
        )
    }

    /**
     * ZipCode has no hint, input type or options, only a title and a fixed description.
     */
    class ZipCode(sortIndex: Int, isRequired: Boolean) : ContactFormType(
            titleId = R.string.contact_title_zip,
            sortIndex = sortIndex,
            descriptionId = R.string.contact_description_zip,
            isRequired = isRequired
    )

    /**
     * isCheckBoxRequired is decided inside each leaf and is never passed by the code that builds a
     * form list.
     */
    sealed class EmailType(
            titleId: Int,
            sortIndex: Int,
            descriptionId: Int? = null,
            val isCheckBoxRequired: Boolean,
            isRequired: Boolean
    ) : ContactFormType(titleId, sortIndex, descriptionId, isRequired) {
        /**
         * isCheckBoxRequired is derived and is true only when no descriptionId is given. For
         * example, RegisteredEmail(titleId = R.string.contact_title_email_registered, sortIndex =
         * 4, isRequired = true) gets true, while the second address built in ContactKind with
         * contact_description_email_registered2 gets false.
         */
        class RegisteredEmail(titleId: Int, sortIndex: Int, descriptionId: Int? = null, isRequired: Boolean) :
                EmailType(titleId, sortIndex, descriptionId, descriptionId == null, isRequired)

        /**
         * This field always has a description and never sets the check-box flag.
         */
        class EmailForReply(sortIndex: Int, isRequired: Boolean) : EmailType(
                titleId = R.string.contact_title_email_for_reply,
                sortIndex = sortIndex,
                descriptionId = R.string.contact_description_mail_email_for_reply,
                isCheckBoxRequired = false,
                isRequired = isRequired
        )
    }

    /**
     * Unlike in EditTextType, hintId is non-null here.
     */
    sealed class DateSelectionType(
            titleId: Int,
            sortIndex: Int,
            val hintId: Int,
            descriptionId: Int? = null,
            isRequired: Boolean
    ) : ContactFormType(titleId, sortIndex, descriptionId, isRequired) {
        class BirthDay(sortIndex: Int, isRequired: Boolean) : DateSelectionType(
                titleId = R.string.contact_title_birth_day,
                sortIndex = sortIndex,
                hintId = R.string.contact_selection_hint,
                descriptionId = R.string.contact_description_birth_day,
                isRequired = isRequired
        )
    }

    /**
     * optionArrayId names an array resource holding the choices, and hintId must be given.
     */
    sealed class SelectionType(
            titleId: Int,
            sortIndex: Int,
            descriptionId: Int? = null,
            val hintId: Int,
            val optionArrayId: Int,
            isRequired: Boolean
    ) : ContactFormType(titleId, sortIndex, descriptionId, isRequired) {
        class PremiumServiceStatus(sortIndex: Int, isRequired: Boolean) : SelectionType(
                titleId = R.string.contact_title_status_of_premium_service,
                sortIndex = sortIndex,
                hintId = R.string.contact_selection_hint,
                optionArrayId = R.array.contact_premium_service_statuses,
                isRequired = isRequired
        )

        class DeviceChangeStatus(sortIndex: Int, isRequired: Boolean) : SelectionType(
                titleId = R.string.contact_title_status_of_changes,
                sortIndex = sortIndex,
                hintId = R.string.contact_selection_hint,
                optionArrayId = R.array.contact_status_list_of_changes,
                isRequired = isRequired
        )

        class MobileCarrierChangeStatus(sortIndex: Int, isRequired: Boolean) : SelectionType(
                titleId = R.string.contact_title_change_mobile_carrier,
                sortIndex = sortIndex,
                hintId = R.string.contact_selection_hint,
                optionArrayId = R.array.options_change_mobile_carrier,
                isRequired = isRequired
        )

        class EhonStatus(sortIndex: Int, isRequired: Boolean) : SelectionType(
                titleId = R.string.contact_title_status_of_ehon,
                sortIndex = sortIndex,
                hintId = R.string.contact_selection_hint,
                optionArrayId = R.array.contact_status_list_of_ehon,
                isRequired = isRequired
        )

        /**
         * This is the only SelectionType leaf with its own hint; the other four share
         * contact_selection_hint, as BirthDay does.
         */
        class PaymentKind(sortIndex: Int, isRequired: Boolean) : SelectionType(
                titleId = R.string.contact_kind_of_payment,
                sortIndex = sortIndex,
                hintId = R.string.contact_hint_kind_of_payment,
                optionArrayId = R.array.contact_payment_kinds,
                isRequired = isRequired
        )
    }
}
