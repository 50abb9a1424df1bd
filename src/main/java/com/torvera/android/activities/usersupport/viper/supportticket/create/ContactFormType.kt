/*
 * Describes each field a support contact form can contain, as a sealed hierarchy in which every
 * field has a title string resource, an optional description resource and a required flag.
 * Subclasses add what their input needs: text fields get an input type, an optional hint and a
 * single-line flag; selections get a hint and a string-array of options; email fields get a
 * checkbox flag; date fields get a hint. The caller passes isRequired for each use, so one field
 * kind can be required in one form and optional in another.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.create

import android.text.InputType
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.torvera.android.activities.usersupport.R

sealed class ContactFormType(
        @StringRes val titleId: Int,
        @StringRes val descriptionId: Int?,
        val isRequired: Boolean) {

    /**
     * The constructor order differs from the base class: the hint comes before inputType, and the
     * description comes after isSingleLine.
     */
    sealed class EditTextType(
        titleId: Int,
        @StringRes val hintId: Int?,
        val inputType: Int,
        val isSingleLine: Boolean,
        @StringRes descriptionId: Int?,
        isRequired: Boolean)
            : ContactFormType(titleId, descriptionId, isRequired) {

        class RegisteredPhoneNumber(isRequired: Boolean)
            : EditTextType(R.string.contact_title_phone_number, R.string.contact_hint_phone_number, InputType.TYPE_CLASS_PHONE, true, null, isRequired)

        class RegisteredNickname(isRequired: Boolean)
            : EditTextType(R.string.contact_title_nickname, null, InputType.TYPE_CLASS_TEXT, true, null, isRequired)

        /**
         * This is the only multi-line text field: three InputType flags are OR'ed into one value,
         * and isSingleLine is false.
         */
        class MainText(isRequired: Boolean)
            : EditTextType(R.string.contact_title_content_of_contact, R.string.contact_hint_content_of_contact, InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE or InputType.TYPE_CLASS_TEXT, false, null, isRequired)

        /**
         * This is the only EditTextType that supplies a description, and it has no hint.
         */
        class TsukurepoAuthorName(isRequired: Boolean)
            : EditTextType(R.string.contact_title_author_of_tsukurepo, null, InputType.TYPE_CLASS_TEXT, true, R.string.contact_description_author_of_tsukurepo, isRequired)

        class RecipeName(isRequired: Boolean)
            : EditTextType(R.string.contact_title_recipe_name, null, InputType.TYPE_CLASS_TEXT, true, null, isRequired)
    }

    sealed class SelectionType(
        titleId: Int,
        @StringRes descriptionId: Int?,
        @StringRes val hintId: Int,
        @ArrayRes val optionArrayId: Int,
        isRequired: Boolean)
            : ContactFormType(titleId, descriptionId, isRequired) {

        /**
         * DeviceStatus, PremiumServiceStatus and DiningStatus share the generic selection hint,
         * while the two payment selections use the payment hint instead.
         */
        class DeviceStatus(isRequired: Boolean) : SelectionType(R.string.contact_title_status_of_model_or_carrier_change, null, R.string.contact_selection_hint, R.array.contact_model_or_carrier_change_statuses, isRequired)

        /**
         * Unlike the other selections, this one takes its title from the caller.
         */
        class PaymentKind(@StringRes titleType: Int, isRequired: Boolean)
            : SelectionType(titleType, null, R.string.contact_hint_kind_of_payment, R.array.contact_payment_kinds, isRequired)

        class PremiumServiceStatus(isRequired: Boolean)
            : SelectionType(R.string.contact_title_status_of_premium_service, null, R.string.contact_selection_hint, R.array.contact_premium_service_statuses, isRequired)

        class DiningStatus(isRequired: Boolean)
            : SelectionType(R.string.contact_title_status_of_dining, null, R.string.contact_selection_hint, R.array.contact_dining_status, isRequired)

        class DiningPaymentKind(isRequired: Boolean)
            : SelectionType(R.string.contact_title_payment_kind_of_dining, null, R.string.contact_hint_kind_of_payment, R.array.contact_dining_payment_kinds, isRequired)
    }

    sealed class EmailType(
            titleId: Int,
            @StringRes descriptionId: Int?,
            val isCheckBoxRequired: Boolean,
            isRequired : Boolean) : ContactFormType(titleId, descriptionId, isRequired) {

        /**
         * isCheckBoxRequired is derived: it is true only when no description is given. For
         * example, RegisteredEmail(title, null, true) gets true, while passing a description
         * resource gives false. EmailForReply always passes false.
         */
        class RegisteredEmail(@StringRes titleId: Int, @StringRes descriptionId: Int?, isRequired: Boolean)
            : EmailType(titleId, descriptionId, descriptionId == null, isRequired)

        class EmailForReply(isRequired: Boolean)
            : EmailType(R.string.contact_title_email_for_reply, R.string.contact_description_mail_email_for_reply, false, isRequired)
    }

    sealed class DateSelectionType(titleId: Int, val hintId: Int, @StringRes descriptionId: Int?, isRequired: Boolean)
            : ContactFormType(titleId, descriptionId, isRequired) {
        class BirthDay(isRequired: Boolean) : DateSelectionType(R.string.contact_title_birth_day, R.string.contact_selection_hint, R.string.contact_description_birth_day, isRequired)
    }

    /**
     * ZipCode extends the base class directly, so it has no hint, input type or options of its
     * own.
     */
    class ZipCode(isRequired: Boolean) : ContactFormType(R.string.contact_title_zip, R.string.contact_description_zip, isRequired)

}
