/*
 * Lists the categories a user can choose for a support contact and, for each one, the exact fields
 * its form holds. Each category is a singleton object with a title resource and a list of
 * ContactFormType instances whose sortIndex and isRequired are set here, so the same field type
 * can be required in one category and optional in another. List position does not follow
 * sortIndex: EmailForReply comes first in every list yet carries a value from 5 to 8. Every
 * category includes EmailForReply and MainText, both required, and RegisteredPhoneNumber and
 * RegisteredNickname, both optional. BirthDay always takes 0 and RegisteredNickname always takes
 * 1.
 */
package com.torvera.android.activities.viper.supportticket.create

import com.torvera.android.activities.legacy.R

/**
 * kindTitleId is a string resource. contactForms is a read-only list built once, when the object
 * is first accessed, and the same instances are returned on every read.
 */
sealed class ContactKind(
        val kindTitleId: Int,
        val contactForms: List<ContactFormType>
) {
    /**
     * Within each list the sortIndex values are distinct. Here MainText has -1 and the rest cover
     * 0 to 6: BirthDay 0, RegisteredNickname 1, PremiumServiceStatus 2, ZipCode 3, RegisteredEmail
     * 4, EmailForReply 5, RegisteredPhoneNumber 6. Beyond the two fields that every category
     * requires, BirthDay, ZipCode, RegisteredEmail and PremiumServiceStatus are required.
     */
    object RegisterModifyLogin : ContactKind(
            kindTitleId = R.string.contact_type_register_modify_login,
            contactForms = listOf(
                ContactFormType.EmailType.EmailForReply(sortIndex = 5, isRequired = true),
                ContactFormType.EditTextType.MainText(isRequired = true),
                ContactFormType.EmailType.RegisteredEmail(titleId = R.string.contact_title_email_registered, sortIndex = 4, isRequired = true),
                ContactFormType.EditTextType.RegisteredPhoneNumber(sortIndex = 6, isRequired = false),
                ContactFormType.EditTextType.RegisteredNickname(sortIndex = 1, isRequired = false),
                ContactFormType.DateSelectionType.BirthDay(sortIndex = 0, isRequired = true),
                ContactFormType.ZipCode(sortIndex = 3, isRequired = true),
                ContactFormType.SelectionType.PremiumServiceStatus(sortIndex = 2, isRequired = true)
            )
    )

    /**
     * FeatureAndUse has the same fields and sortIndex values as RegisterModifyLogin, but only
     * EmailForReply and MainText are required.
     */
    object FeatureAndUse : ContactKind(
            kindTitleId = R.string.contact_type_feature_use,
            contactForms = listOf(
                ContactFormType.EmailType.EmailForReply(sortIndex = 5, isRequired = true),
                ContactFormType.EditTextType.MainText(isRequired = true),
                ContactFormType.EmailType.RegisteredEmail(titleId = R.string.contact_title_email_registered, sortIndex = 4, isRequired = false),
                ContactFormType.EditTextType.RegisteredPhoneNumber(sortIndex = 6, isRequired = false),
                ContactFormType.EditTextType.RegisteredNickname(sortIndex = 1, isRequired = false),
                ContactFormType.DateSelectionType.BirthDay(sortIndex = 0, isRequired = false),
                ContactFormType.ZipCode(sortIndex = 3, isRequired = false),
                ContactFormType.SelectionType.PremiumServiceStatus(sortIndex = 2, isRequired = false)
            )
    )

    /**
     * PremiumServiceStatus is replaced by a required RecipeName at 3 and an optional
     * TsukurepoAuthorName at 5. This moves ZipCode to 2 and pushes EmailForReply and
     * RegisteredPhoneNumber to 6 and 7.
     */
    object TsukurepoAndUpload : ContactKind(
            kindTitleId = R.string.contact_type_tsukurepo_upload,
            contactForms = listOf(
                ContactFormType.EmailType.EmailForReply(sortIndex = 6, isRequired = true),
                ContactFormType.EditTextType.MainText(isRequired = true),
                ContactFormType.EmailType.RegisteredEmail(titleId = R.string.contact_title_email_registered, sortIndex = 4, isRequired = true),
                ContactFormType.EditTextType.RegisteredPhoneNumber(sortIndex = 7, isRequired = false),
                ContactFormType.EditTextType.RegisteredNickname(sortIndex = 1, isRequired = false),
                ContactFormType.DateSelectionType.BirthDay(sortIndex = 0, isRequired = true),
                ContactFormType.ZipCode(sortIndex = 2, isRequired = true),
                ContactFormType.EditTextType.RecipeName(sortIndex = 3, isRequired = true),
                ContactFormType.EditTextType.TsukurepoAuthorName(sortIndex = 5, isRequired = false)
            )
    )

    /**
     * This is the largest list, with eleven fields: -1 plus 0 to 9. The three change-related
     * fields take 3 to 5, after PremiumServiceStatus at 2, so ZipCode, RegisteredEmail,
     * EmailForReply and RegisteredPhoneNumber move to 6 through 9.
     */
    object ChangeDevice : ContactKind(
            kindTitleId = R.string.contact_type_change_device,
            contactForms = listOf(
                ContactFormType.EmailType.EmailForReply(sortIndex = 8, isRequired = true),
                ContactFormType.EditTextType.MainText(isRequired = true),
                ContactFormType.EmailType.RegisteredEmail(titleId = R.string.contact_title_email_registered, sortIndex = 7, isRequired = true),
                ContactFormType.EditTextType.RegisteredPhoneNumber(sortIndex = 9, isRequired = false),
                ContactFormType.EditTextType.RegisteredNickname(sortIndex = 1, isRequired = false),
                ContactFormType.DateSelectionType.BirthDay(sortIndex = 0, isRequired = true),
                ContactFormType.ZipCode(sortIndex = 6, isRequired = true),
                ContactFormType.SelectionType.DeviceChangeStatus(sortIndex = 5, isRequired = true),
                ContactFormType.SelectionType.MobileCarrierChangeStatus(sortIndex = 3, isRequired = true),
                ContactFormType.EditTextType.NewDeviceName(sortIndex = 4, isRequired = true),
                ContactFormType.SelectionType.PremiumServiceStatus(sortIndex = 2, isRequired = true)
            )
    )

    /**
     * Two registered addresses are asked for. The first (sortIndex 4, required) has no
     * description, so its isCheckBoxRequired is true. The second (sortIndex 5, optional) has
     * contact_description_email_registered2, so its flag is false. PaymentKind takes the selection
     * slot at 2.
     */
    object PremiumService : ContactKind(
            kindTitleId = R.string.contact_type_premium_service,
            contactForms = listOf(
                ContactFormType.EmailType.EmailForReply(sortIndex = 6, isRequired = true),
                ContactFormType.EditTextType.MainText(isRequired = true),
                ContactFormType.EmailType.RegisteredEmail(titleId = R.string.contact_title_email_registered1, sortIndex = 4, isRequired = true),
                ContactFormType.EmailType.RegisteredEmail(titleId = R.string.contact_title_email_registered2, sortIndex = 5, descriptionId = R.string.contact_description_email_registered2, isRequired = false),
                ContactFormType.EditTextType.RegisteredPhoneNumber(sortIndex = 7, isRequired = false),
                ContactFormType.EditTextType.RegisteredNickname(sortIndex = 1, isRequired = false),
                ContactFormType.DateSelectionType.BirthDay(sortIndex = 0, isRequired = true),
                ContactFormType.ZipCode(sortIndex = 3, isRequired = true),
                ContactFormType.SelectionType.PaymentKind(sortIndex = 2, isRequired = true)
            )
    )

    /**
     * The field list is identical to PremiumService; only kindTitleId differs.
     */
    object UnregisterPremiumService : ContactKind(
            kindTitleId = R.string.contact_type_unregister_premium_service,
            contactForms = listOf(
                ContactFormType.EmailType.EmailForReply(sortIndex = 6, isRequired = true),
                ContactFormType.EditTextType.MainText(isRequired = true),
                ContactFormType.EmailType.RegisteredEmail(titleId = R.string.contact_title_email_registered1, sortIndex = 4, isRequired = true),
                ContactFormType.EmailType.RegisteredEmail(titleId = R.string.contact_title_email_registered2, sortIndex = 5, descriptionId = R.string.contact_description_email_registered2, isRequired = false),
                ContactFormType.EditTextType.RegisteredPhoneNumber(sortIndex = 7, isRequired = false),
                ContactFormType.EditTextType.RegisteredNickname(sortIndex = 1, isRequired = false),
                ContactFormType.DateSelectionType.BirthDay(sortIndex = 0, isRequired = true),
                ContactFormType.ZipCode(sortIndex = 3, isRequired = true),
                ContactFormType.SelectionType.PaymentKind(sortIndex = 2, isRequired = true)
            )
    )

    /**
     * This list is also identical to PremiumService apart from kindTitleId, so a change to any of
     * these three lists is not carried over to the other two.
     */
    object ProRecipe : ContactKind(
            kindTitleId = R.string.contact_type_pro_recipe,
            contactForms = listOf(
                ContactFormType.EmailType.EmailForReply(sortIndex = 6, isRequired = true),
                ContactFormType.EditTextType.MainText(isRequired = true),
                ContactFormType.EmailType.RegisteredEmail(titleId = R.string.contact_title_email_registered1, sortIndex = 4, isRequired = true),
                ContactFormType.EmailType.RegisteredEmail(titleId = R.string.contact_title_email_registered2, sortIndex = 5, descriptionId = R.string.contact_description_email_registered2, isRequired = false),
                ContactFormType.EditTextType.RegisteredPhoneNumber(sortIndex = 7, isRequired = false),
                ContactFormType.EditTextType.RegisteredNickname(sortIndex = 1, isRequired = false),
                ContactFormType.DateSelectionType.BirthDay(sortIndex = 0, isRequired = true),
                ContactFormType.ZipCode(sortIndex = 3, isRequired = true),
                ContactFormType.SelectionType.PaymentKind(sortIndex = 2, isRequired = true)
            )
    )

    /**
     * BirthDay is optional here and is listed before RegisteredNickname, yet its sortIndex is
     * still 0. EhonStatus fills the selection slot at 2.
     */
    object Ehon : ContactKind(
            kindTitleId = R.string.contact_type_ehon,
            contactForms = listOf(
                ContactFormType.EmailType.EmailForReply(sortIndex = 5, isRequired = true),
                ContactFormType.EditTextType.MainText(isRequired = true),
                ContactFormType.EmailType.RegisteredEmail(titleId = R.string.contact_title_email_registered, sortIndex = 4, isRequired = true),
                ContactFormType.EditTextType.RegisteredPhoneNumber(sortIndex = 6, isRequired = false),
                ContactFormType.DateSelectionType.BirthDay(sortIndex = 0, isRequired = false),
                ContactFormType.EditTextType.RegisteredNickname(sortIndex = 1, isRequired = false),
                ContactFormType.ZipCode(sortIndex = 3, isRequired = true),
                ContactFormType.SelectionType.EhonStatus(sortIndex = 2, isRequired = true)
            )
    )

    /**
     * Others matches FeatureAndUse field for field, with only EmailForReply and MainText required.
     */
    object Others : ContactKind(
            kindTitleId = R.string.contact_type_others,
            contactForms = listOf(
                ContactFormType.EmailType.EmailForReply(sortIndex = 5, isRequired = true),
                ContactFormType.EditTextType.MainText(isRequired = true),
                ContactFormType.EmailType.RegisteredEmail(titleId = R.string.contact_title_email_registered, sortIndex = 4, isRequired = false),
                ContactFormType.EditTextType.RegisteredPhoneNumber(sortIndex = 6, isRequired = false),
                ContactFormType.EditTextType.RegisteredNickname(sortIndex = 1, isRequired = false),
                ContactFormType.DateSelectionType.BirthDay(sortIndex = 0, isRequired = false),
                ContactFormType.ZipCode(sortIndex = 3, isRequired = false),
                ContactFormType.SelectionType.PremiumServiceStatus(sortIndex = 2, isRequired = false)
            )
    )
}
