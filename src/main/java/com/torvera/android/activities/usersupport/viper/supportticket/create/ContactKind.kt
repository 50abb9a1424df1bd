/*
 * Lists the support-contact categories and, for each one, the exact form fields it asks for with
 * each field's required flag; kindTitleId is the category's label resource. Each kind is a
 * singleton object whose contactForms list is built once. In all seven kinds the list opens with a
 * required EmailForReply, includes a required MainText, and keeps the phone number and nickname
 * optional. The kinds differ in which selection fields appear and which fields are required.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.create

import androidx.annotation.StringRes
import com.torvera.android.activities.usersupport.R
import com.torvera.android.activities.usersupport.viper.supportticket.create.ContactFormType.DateSelectionType.BirthDay
import com.torvera.android.activities.usersupport.viper.supportticket.create.ContactFormType.EditTextType.MainText
import com.torvera.android.activities.usersupport.viper.supportticket.create.ContactFormType.EditTextType.RegisteredNickname
import com.torvera.android.activities.usersupport.viper.supportticket.create.ContactFormType.EditTextType.RegisteredPhoneNumber
import com.torvera.android.activities.usersupport.viper.supportticket.create.ContactFormType.EmailType.EmailForReply
import com.torvera.android.activities.usersupport.viper.supportticket.create.ContactFormType.EmailType.RegisteredEmail
import com.torvera.android.activities.usersupport.viper.supportticket.create.ContactFormType.SelectionType
import com.torvera.android.activities.usersupport.viper.supportticket.create.ContactFormType.SelectionType.DeviceStatus
import com.torvera.android.activities.usersupport.viper.supportticket.create.ContactFormType.SelectionType.DiningPaymentKind
import com.torvera.android.activities.usersupport.viper.supportticket.create.ContactFormType.SelectionType.DiningStatus
import com.torvera.android.activities.usersupport.viper.supportticket.create.ContactFormType.SelectionType.PaymentKind
import com.torvera.android.activities.usersupport.viper.supportticket.create.ContactFormType.ZipCode

sealed class ContactKind(@StringRes val kindTitleId: Int, val contactForms: List<ContactFormType>) {

    /**
     * Ten fields. The two registered-email entries differ: the first has no description, so its
     * checkbox flag comes out true, and it is required; the second has a description, so its flag
     * is false, and it is optional. Dining is the only kind that uses the dining status and dining
     * payment selections, and it has no DeviceStatus.
     */
    object Dining : ContactKind(R.string.contact_type_dining, listOf(
            EmailForReply(true),
            MainText(true),
            RegisteredEmail(R.string.contact_title_email_registered1, null, true),
            RegisteredEmail(R.string.contact_title_email_registered2, R.string.contact_description_email_registered2, false),
            RegisteredPhoneNumber(false),
            RegisteredNickname(false),
            BirthDay(true),
            ZipCode(true),
            DiningStatus(true),
            DiningPaymentKind(false)))

    /**
     * Has the same nine fields in the same order as RegisterModifyLogin, but here
     * PremiumServiceStatus, the registered email, BirthDay and ZipCode are optional.
     */
    object FeatureAndUse : ContactKind(R.string.contact_type_feature_use, listOf(
            EmailForReply(true),
            ContactFormType.SelectionType.DeviceStatus(true),
            ContactFormType.SelectionType.PremiumServiceStatus(false),
            MainText(true),
            ContactFormType.EmailType.RegisteredEmail(R.string.contact_title_email_registered, null, false),
            ContactFormType.EditTextType.RegisteredPhoneNumber(false),
            ContactFormType.EditTextType.RegisteredNickname(false),
            ContactFormType.DateSelectionType.BirthDay(false),
            ContactFormType.ZipCode(false)))

    /**
     * Makes required the four fields that FeatureAndUse leaves optional.
     */
    object RegisterModifyLogin : ContactKind(R.string.contact_type_register_modify_login, listOf(
            EmailForReply(true),
            ContactFormType.SelectionType.DeviceStatus(true),
            ContactFormType.SelectionType.PremiumServiceStatus(true),
            MainText(true),
            ContactFormType.EmailType.RegisteredEmail(R.string.contact_title_email_registered, null, true),
            ContactFormType.EditTextType.RegisteredPhoneNumber(false),
            ContactFormType.EditTextType.RegisteredNickname(false),
            ContactFormType.DateSelectionType.BirthDay(true),
            ContactFormType.ZipCode(true)))

    /**
     * This is the only kind with no selection fields; it adds a required RecipeName and an
     * optional TsukurepoAuthorName at the end.
     */
    object TsukurepoAndUpload : ContactKind(R.string.contact_type_tsukurepo_upload, listOf(
            EmailForReply(true),
            MainText(true),
            ContactFormType.EmailType.RegisteredEmail(R.string.contact_title_email_registered, null, true),
            ContactFormType.EditTextType.RegisteredPhoneNumber(false),
            ContactFormType.EditTextType.RegisteredNickname(false),
            ContactFormType.DateSelectionType.BirthDay(true),
            ContactFormType.ZipCode(true),
            ContactFormType.EditTextType.RecipeName(true),
            ContactFormType.EditTextType.TsukurepoAuthorName(false)))

    /**
     * The field list matches UnregisterPremiumService entry for entry. It includes the two-email
     * pattern described for Dining and a required PaymentKind titled by contact_kind_of_payment.
     */
    object PremiumService : ContactKind(R.string.contact_type_premium_service, listOf(
            EmailForReply(true),
            ContactFormType.SelectionType.DeviceStatus(true),
            MainText(true),
            RegisteredEmail(R.string.contact_title_email_registered1, null, true),
            RegisteredEmail(R.string.contact_title_email_registered2, R.string.contact_description_email_registered2, false),
            RegisteredPhoneNumber(false),
            RegisteredNickname(false),
            ContactFormType.DateSelectionType.BirthDay(true),
            ContactFormType.ZipCode(true),
            PaymentKind(R.string.contact_kind_of_payment, true)))

    /**
     * Differs from PremiumService only in kindTitleId; the imported and qualified class names here
     * resolve to the same types.
     */
    object UnregisterPremiumService : ContactKind(R.string.contact_type_unregister_premium_service, listOf(
            EmailForReply(true),
            DeviceStatus(true),
            MainText(true),
            RegisteredEmail(R.string.contact_title_email_registered1, null, true),
            RegisteredEmail(R.string.contact_title_email_registered2, R.string.contact_description_email_registered2, false),
            RegisteredPhoneNumber(false),
            RegisteredNickname(false),
            BirthDay(true),
            ZipCode(true),
            SelectionType.PaymentKind(R.string.contact_kind_of_payment, true)))

    /**
     * This is FeatureAndUse without DeviceStatus: eight fields, with only EmailForReply and
     * MainText required.
     */
    object Others : ContactKind(R.string.contact_type_others, listOf(
            ContactFormType.EmailType.EmailForReply(true),
            ContactFormType.SelectionType.PremiumServiceStatus(false),
            MainText(true),
            ContactFormType.EmailType.RegisteredEmail(R.string.contact_title_email_registered, null, false),
            ContactFormType.EditTextType.RegisteredPhoneNumber(false),
            ContactFormType.EditTextType.RegisteredNickname(false),
            ContactFormType.DateSelectionType.BirthDay(false),
            ContactFormType.ZipCode(false)))
}
