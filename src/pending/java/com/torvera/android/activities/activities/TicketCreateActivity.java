/*
 * Builds a support-ticket form whose input fields change with the chosen kind of contact, checks
 * them and posts the result as a ticket. The user picks a KindOfContact on the selection button,
 * and showFragments then places a set of contact fragments for that kind into one container;
 * initFragments creates or recovers all of these fragments once. On send, collectContent gathers
 * every ContactFragmentBase the fragment manager holds, orders them by sort index, validates each
 * and joins their user-info text. sendTicket packs that text with device, OS and app version data
 * into a SupportTicketRequest. The back and home buttons both go through a discard confirmation
 * before the screen closes.
 */
package com.torvera.android.activities.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.host.ApiHost;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.PaymentType;
import com.torvera.android.activities.api.SupportTicketApi;
import com.torvera.android.activities.api.SupportTicketRequest;
import com.torvera.android.activities.api.SupportTicketCallback;
import com.torvera.android.activities.dialogs.ConfirmDialog;
import com.torvera.android.activities.dialogs.loading.LoadingDialog;
import com.torvera.android.activities.dialogs.ConfirmDialogBuilder;
import com.torvera.android.activities.dialogs.ConfirmDialogListener;
import com.torvera.android.activities.fragments.ContactDateFragment;
import com.torvera.android.activities.fragments.ContactEditTextFragment;
import com.torvera.android.activities.fragments.ContactEmailFragment;
import com.torvera.android.activities.fragments.ContactFragmentBase;
import com.torvera.android.activities.fragments.ContactKindOfPaymentFragment;
import com.torvera.android.activities.fragments.ContactSelectionFragment;
import com.torvera.android.activities.fragments.ContactZipFragment;
import com.torvera.android.activities.models.PremiumServicePayment;
import com.torvera.android.activities.models.SupportTicket;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.utils.PaymentInfoProvider;
import com.torvera.android.activities.utils.DateUtils;
import com.torvera.android.activities.utils.DeviceUtils;
import com.torvera.android.activities.widget.SelectionButton;
import com.torvera.android.activities.widget.OnSelectionChangedListener;
import com.torvera.android.pantryman.ApiError;
import com.torvera.android.pantryman.contentprovider.TorveraDeviceIdCentral;
import com.torvera.android.commons.exceptions.TorveraException;
import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import roboguice.inject.InjectView;

import rx.a.h;
import rx.a.i;

/**
 * Holds one field per possible input fragment, and showFragments reuses these same instances every
 * time the kind of contact changes rather than building new ones.
 */
public class TicketCreateActivity extends RoboAppCompatActivity {

    private static final String TAG = TicketCreateActivity.class.getSimpleName();

    /**
     * Its selected option is read by validateKindOfContact and sendTicket; a null selection means
     * no kind has been chosen yet and blocks sending.
     */
    @InjectView(R.id.kind_of_contact_selection_button) SelectionButton kindOfContactSelectionButton;
    /**
     * Injected client that sendTicket passes straight to SupportTicketApi.createTicket.
     */
    @Inject ApiClient apiClient;

    /**
     * Shown only for the missing-kind message; validateKindOfContact hides it again once a kind is
     * selected and validation runs.
     */
    @InjectView(R.id.error_text_view) TextView errorTextView;

    /**
     * Every kind shows this field, and its address becomes the request's reply mail in sendTicket.
     */
    ContactEmailFragment emailForReplyFragment;
    /**
     * Built with setUserInfo(false), so collectContent validates it but leaves its text out of the
     * joined user info; sendTicket puts that text into the subject instead.
     */
    ContactEditTextFragment contentFragment;

    @InjectView(R.id.send_button) Button sendButton;
    @InjectView(R.id.privacy_policy_button) Button privacyPolicyButton;

    /**
     * Stays null unless the launching intent carried a "referrer" extra, and is forwarded
     * unchanged to the request.
     */
    String referrer;

    // For recipe option
    ContactEditTextFragment recipeNameFragment;
    /**
     * Built with setRequired(false); shown only for TSUKUREPO_AND_UPLOAD, together with
     * recipeNameFragment.
     */
    ContactEditTextFragment authorOfTsukurepoFragment;

    // For change device
    ContactEditTextFragment changedDeviceModeFragment;

    /**
     * Built without a setRequired call and shown for every kind; sort index 2 places it right
     * after the birthday field in the collected text.
     */
    ContactEditTextFragment nicknameFragment;
    ContactEmailFragment emailRegisteredFragment;
    /**
     * Shown for FEATURE_AND_HOW_USE and OTHERS in place of emailRegisteredFragment, under the same
     * "email_registered" tag.
     */
    ContactEmailFragment emailRegisteredForFeatureFragment;
    /**
     * This field and emailRegistered2Fragment are shown only for PREMIUM_SERVICE,
     * UNREGISTER_PREMIUM_SERVICE and PRO_RECIPE; the second one is built with setRequired(false).
     */
    ContactEmailFragment emailRegistered1Fragment;
    ContactEmailFragment emailRegistered2Fragment;
    /**
     * This field and changeMobileCarrierFragment appear only for CHANGE_DEVICE.
     */
    ContactSelectionFragment statusOfChangeFragment;
    ContactSelectionFragment changeMobileCarrierFragment;
    /**
     * Shown for REGISTER_MODIFY_LOGIN and CHANGE_DEVICE; the ForFeature variant below is shown for
     * FEATURE_AND_HOW_USE and OTHERS under the same tag.
     */
    ContactSelectionFragment statusOfPremiumServiceFragment;
    ContactSelectionFragment statusOfPremiumServiceForFeatureFragment;
    /**
     * Shown only for the three premium-related kinds, with sort index 3.
     */
    ContactKindOfPaymentFragment kindOfPaymentFragment;
    /**
     * Pre-filled with a date 35 years before the time the fragment is built; the ForFeature
     * variant does the same but is built without setRequired(true).
     */
    ContactDateFragment birthdayFragment;
    ContactDateFragment birthdayForFeatureFragment;
    ContactZipFragment zipFragment;
    ContactZipFragment zipForFeatureFragment;

    /**
     * One instance is created with the activity and reused for every send: sendTicket shows it
     * before the request and each of the three callbacks hides it.
     */
    LoadingDialog loadingDialog = new LoadingDialog();

    /**
     * Passing a null referrer still stores the extra, and readReferrer then reads null, the same
     * result as having no extra at all.
     */
    public static Intent newIntent(final Activity activity, final String referrer) {
        final Intent intent = new Intent(activity, TicketCreateActivity.class);
        intent.putExtra("referrer", referrer);
        return intent;
    }

    /**
     * readReferrer runs before setup so the referrer is known early, and initFragments assigns the
     * fields that showFragments and removeFragments depend on, so it must run before any kind is
     * chosen.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_create);

        // Fires on every onCreate, so it also counts each time the activity is recreated, not only
        // the first launch.
        AnalyticsTracker.getInstance((Context) this)
                .trackEvent("お問い合わせ",
                        "起動",
                        "お問い合わせ作成",
                        0L);

        readReferrer();

        setupActionBar();
        setupKindOfContactSelection();
        initFragments();
        setupSendButton();
        setupPrivacyPolicyButton();
    }

    /**
     * Paired with the activityStop call in onStop so the tracker sees the visible span of this
     * screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsTracker.getInstance((Context) this).activityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AnalyticsTracker.getInstance((Context) this).activityStop(this);
    }

    /**
     * Leaves referrer unchanged, and therefore null, when the intent has no "referrer" extra.
     */
    private void readReferrer() {
        final Intent intent = getIntent();
        if (intent.hasExtra("referrer")) {
            referrer = intent.getStringExtra("referrer");
        }
    }

    private void setupActionBar() {
        getSupportActionBar().a(true);
    }

    /**
     * The home button goes through onBackPressed so it gets the same discard confirmation rather
     * than closing the form directly.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Offers all eight enum constants in declaration order; the listener casts the Parcelable back
     * to KindOfContact, which holds because only enum constants are supplied as options.
     */
    void setupKindOfContactSelection() {
        kindOfContactSelectionButton.setOptions(KindOfContact.values());
        kindOfContactSelectionButton.setOnSelectionChangedListener(new OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(SelectionButton selectionButton, Parcelable parcelable) {
                // Each change of selection rebuilds the visible set of fields from scratch through
                // showFragments.
                KindOfContact kindOfContact = (KindOfContact) parcelable;
                showFragments(kindOfContact);
            }
        });
    }

    /**
     * Passes every one of the nineteen fragment fields to one shared transaction, so whatever set
     * the previous kind showed is handled in a single batch; showFragments calls this before
     * laying out the new set.
     */
    void removeFragments() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.a(emailForReplyFragment);
        transaction.a(contentFragment);
        transaction.a(recipeNameFragment);
        transaction.a(authorOfTsukurepoFragment);
        transaction.a(changedDeviceModeFragment);
        transaction.a(nicknameFragment);
        transaction.a(emailRegisteredFragment);
        transaction.a(emailRegisteredForFeatureFragment);
        transaction.a(emailRegistered1Fragment);
        transaction.a(emailRegistered2Fragment);
        transaction.a(statusOfChangeFragment);
        transaction.a(changeMobileCarrierFragment);
        transaction.a(statusOfPremiumServiceFragment);
        transaction.a(statusOfPremiumServiceForFeatureFragment);
        transaction.a(kindOfPaymentFragment);
        transaction.a(birthdayFragment);
        transaction.a(birthdayForFeatureFragment);
        transaction.a(zipFragment);
        transaction.a(zipForFeatureFragment);
        transaction.b();
        manager.b();
    }

    /**
     * Every call from showFragments goes through this overload into R.id.fragment_container.
     */
    void replaceFragment(Fragment fragment, final String tag) {
        replaceFragment(R.id.fragment_container, fragment, tag);
    }

    /**
     * Each call opens and finishes its own transaction, separate from the one showFragments
     * creates.
     */
    void replaceFragment(int containerViewId, Fragment fragment, final String tag) {
        FragmentManager manager = getSupportFragmentManager();
        final FragmentTransaction transaction = manager.beginTransaction();
        transaction.a(containerViewId, fragment, tag);
        transaction.b();
    }

    /**
     * Chooses which fields appear for a kind. For example, PREMIUM_SERVICE lays out eight
     * fragments (reply email, content, two registered emails, nickname, birthday, zip and kind of
     * payment), while CHANGE_DEVICE lays out ten. Tags are shared between a field and its
     * ForFeature twin, so initFragments can find either one by tag.
     */
    void showFragments(final KindOfContact kindOfContact) {
        removeFragments();
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Every case starts with the reply email and content fields; the cases differ only in
        // which registered-email, birthday, zip, premium-status or device fields follow.
        switch (kindOfContact) {
            case REGISTER_MODIFY_LOGIN:
                replaceFragment(emailForReplyFragment, "email_for_reply");
                replaceFragment(contentFragment, "content");
                replaceFragment(emailRegisteredFragment, "email_registered");
                replaceFragment(nicknameFragment, "nickname");
                replaceFragment(birthdayFragment, "birthday");
                replaceFragment(zipFragment, "zip");
                replaceFragment(statusOfPremiumServiceFragment, "status_of_premium_service");
                break;
            // Uses the ForFeature variants, which are built without setRequired(true), for the
            // registered email, birthday, zip and premium status; OTHERS below uses exactly the
            // same set.
            case FEATURE_AND_HOW_USE:
                replaceFragment(emailForReplyFragment, "email_for_reply");
                replaceFragment(contentFragment, "content");
                replaceFragment(emailRegisteredForFeatureFragment, "email_registered");
                replaceFragment(nicknameFragment, "nickname");
                replaceFragment(birthdayForFeatureFragment, "birthday");
                replaceFragment(zipForFeatureFragment, "zip");
                replaceFragment(statusOfPremiumServiceForFeatureFragment, "status_of_premium_service");
                break;
            case TSUKUREPO_AND_UPLOAD:
                replaceFragment(emailForReplyFragment, "email_for_reply");
                replaceFragment(contentFragment, "content");
                replaceFragment(emailRegisteredFragment, "email_registered");
                replaceFragment(nicknameFragment, "nickname");
                replaceFragment(birthdayFragment, "birthday");
                replaceFragment(zipFragment, "zip");
                replaceFragment(recipeNameFragment, "recipe_name");
                replaceFragment(authorOfTsukurepoFragment, "author_of_tsukurepo");
                break;
            case CHANGE_DEVICE:
                replaceFragment(emailForReplyFragment, "email_for_reply");
                replaceFragment(contentFragment, "content");
                replaceFragment(emailRegisteredFragment, "email_registered");
                replaceFragment(nicknameFragment, "nickname");
                replaceFragment(birthdayFragment, "birthday");
                replaceFragment(zipFragment, "zip");
                replaceFragment(statusOfChangeFragment, "status_of_change");
                replaceFragment(changeMobileCarrierFragment, "change_mobile_carrier");
                replaceFragment(changedDeviceModeFragment, "changed_device_mode");
                replaceFragment(statusOfPremiumServiceFragment, "status_of_premium_service");
                break;
            // PREMIUM_SERVICE, UNREGISTER_PREMIUM_SERVICE and PRO_RECIPE all show the same eight
            // fragments.
            case PREMIUM_SERVICE:
                replaceFragment(emailForReplyFragment, "email_for_reply");
                replaceFragment(contentFragment, "content");
                replaceFragment(emailRegistered1Fragment, "email_registered1");
                replaceFragment(emailRegistered2Fragment, "email_registered2");
                replaceFragment(nicknameFragment, "nickname");
                replaceFragment(birthdayFragment, "birthday");
                replaceFragment(zipFragment, "zip");
                replaceFragment(kindOfPaymentFragment, "kind_of_payment");
                break;
            case UNREGISTER_PREMIUM_SERVICE:
                replaceFragment(emailForReplyFragment, "email_for_reply");
                replaceFragment(contentFragment, "content");
                replaceFragment(emailRegistered1Fragment, "email_registered1");
                replaceFragment(emailRegistered2Fragment, "email_registered2");
                replaceFragment(nicknameFragment, "nickname");
                replaceFragment(birthdayFragment, "birthday");
                replaceFragment(zipFragment, "zip");
                replaceFragment(kindOfPaymentFragment, "kind_of_payment");
                break;
            case PRO_RECIPE:
                replaceFragment(emailForReplyFragment, "email_for_reply");
                replaceFragment(contentFragment, "content");
                replaceFragment(emailRegistered1Fragment, "email_registered1");
                replaceFragment(emailRegistered2Fragment, "email_registered2");
                replaceFragment(nicknameFragment, "nickname");
                replaceFragment(birthdayFragment, "birthday");
                replaceFragment(zipFragment, "zip");
                replaceFragment(kindOfPaymentFragment, "kind_of_payment");
                break;
            case OTHERS:
                replaceFragment(emailForReplyFragment, "email_for_reply");
                replaceFragment(contentFragment, "content");
                replaceFragment(emailRegisteredForFeatureFragment, "email_registered");
                replaceFragment(nicknameFragment, "nickname");
                replaceFragment(birthdayForFeatureFragment, "birthday");
                replaceFragment(zipForFeatureFragment, "zip");
                replaceFragment(statusOfPremiumServiceForFeatureFragment, "status_of_premium_service");
                break;
            // All eight constants have a case, so only a constant added to the enum without a
            // matching case lands here and throws.
            default:
                throw new IllegalArgumentException("Unknown KindOfContact, value=" + kindOfContact);
        }

        transaction.b();
    }

    /**
     * For each field, first looks up an existing fragment by its tag, which recovers the instance
     * the fragment manager kept when the activity was recreated, and builds a new one with
     * ArgsBuilder only when none is found. The sort indexes set here, from 1 for birthday to 16
     * for content, fix the order in which collectContent joins the fields' text.
     */
    private void initFragments() {
        FragmentManager manager = getSupportFragmentManager();

        emailForReplyFragment = (ContactEmailFragment) manager.findFragmentByTag("email_for_reply");
        if (emailForReplyFragment == null) {
            emailForReplyFragment = ContactEmailFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_title_email_for_reply)
                    .setRequired(true)
                    .setDescription(R.string.contact_description_mail_email_for_reply)
                    .setSortIndex(15));
        }

        contentFragment = (ContactEditTextFragment) manager.findFragmentByTag("content");
        if (contentFragment == null) {
            contentFragment = ContactEditTextFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_title_content_of_contact)
                    .setRequired(true)
                    .setHint(R.string.contact_hint_content_of_contact)
                    .setMultiLine(true)
                    .setSortIndex(16)
                    .setUserInfo(false));
        }

        recipeNameFragment = (ContactEditTextFragment) manager.findFragmentByTag("recipe_name");
        if (recipeNameFragment == null) {
            recipeNameFragment = ContactEditTextFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_title_recipe_name)
                    .setRequired(true)
                    .setSortIndex(10));
        }

        authorOfTsukurepoFragment = (ContactEditTextFragment) manager.findFragmentByTag("author_of_tsukurepo");
        if (authorOfTsukurepoFragment == null) {
            authorOfTsukurepoFragment = ContactEditTextFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_title_author_of_tsukurepo)
                    .setRequired(false)
                    .setSortIndex(14));
        }

        changedDeviceModeFragment = (ContactEditTextFragment) manager.findFragmentByTag("changed_device_mode");
        if (changedDeviceModeFragment == null) {
            changedDeviceModeFragment = ContactEditTextFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_title_changed_device_model_name)
                    .setRequired(true)
                    .setSortIndex(7));
        }

        nicknameFragment = (ContactEditTextFragment) manager.findFragmentByTag("nickname");
        if (nicknameFragment == null) {
            nicknameFragment = ContactEditTextFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_title_nickname)
                    .setSortIndex(2));
        }

        emailRegisteredFragment = (ContactEmailFragment) manager.findFragmentByTag("email_registered");
        if (emailRegisteredFragment == null) {
            emailRegisteredFragment = ContactEmailFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_title_email_registered)
                    .setRequired(true)
                    .setCaptionForCopyEmail(R.string.contact_same_as_email_for_reply)
                    .setSortIndex(13));
        }

        // The "ForFeature" variants share their tags with the required ones but are optional
        emailRegisteredForFeatureFragment = (ContactEmailFragment) manager.findFragmentByTag("email_registered");
        if (emailRegisteredForFeatureFragment == null) {
            emailRegisteredForFeatureFragment = ContactEmailFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_title_email_registered)
                    .setCaptionForCopyEmail(R.string.contact_same_as_email_for_reply)
                    .setSortIndex(13));
        }

        emailRegistered1Fragment = (ContactEmailFragment) manager.findFragmentByTag("email_registered1");
        if (emailRegistered1Fragment == null) {
            emailRegistered1Fragment = ContactEmailFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_title_email_registered1)
                    .setRequired(true)
                    .setCaptionForCopyEmail(R.string.contact_same_as_email_for_reply)
                    .setSortIndex(11));
        }

        emailRegistered2Fragment = (ContactEmailFragment) manager.findFragmentByTag("email_registered2");
        if (emailRegistered2Fragment == null) {
            emailRegistered2Fragment = ContactEmailFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_title_email_registered2)
                    .setRequired(false)
                    .setDescription(R.string.contact_description_email_registered2)
                    .setSortIndex(12));
        }

        statusOfChangeFragment = (ContactSelectionFragment) manager.findFragmentByTag("status_of_change");
        if (statusOfChangeFragment == null) {
            statusOfChangeFragment = ContactSelectionFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_title_status_of_changes)
                    .setRequired(true)
                    .setOptions(R.array.contact_status_list_of_changes)
                    .setSortIndex(8));
        }

        changeMobileCarrierFragment = (ContactSelectionFragment) manager.findFragmentByTag("change_mobile_carrier");
        if (changeMobileCarrierFragment == null) {
            changeMobileCarrierFragment = ContactSelectionFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_title_change_mobile_carrier)
                    .setRequired(true)
                    .setOptions(R.array.options_change_mobile_carrier)
                    .setSortIndex(6));
        }

        statusOfPremiumServiceFragment = (ContactSelectionFragment) manager.findFragmentByTag("status_of_premium_service");
        if (statusOfPremiumServiceFragment == null) {
            statusOfPremiumServiceFragment = ContactSelectionFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_title_status_of_premium_service)
                    .setRequired(true)
                    .setOptionStrings(createPremiumServiceOptions())
                    .setSortIndex(5));
        }

        statusOfPremiumServiceForFeatureFragment = (ContactSelectionFragment) manager.findFragmentByTag("status_of_premium_service");
        if (statusOfPremiumServiceForFeatureFragment == null) {
            statusOfPremiumServiceForFeatureFragment = ContactSelectionFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_title_status_of_premium_service)
                    .setOptionStrings(createPremiumServiceOptions())
                    .setSortIndex(5));

        }

        kindOfPaymentFragment = (ContactKindOfPaymentFragment) manager.findFragmentByTag("kind_of_payment");
        if (kindOfPaymentFragment == null) {
            kindOfPaymentFragment = ContactKindOfPaymentFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_kind_of_payment)
                    .setRequired(true)
                    .setSortIndex(3));
        }

        birthdayFragment = (ContactDateFragment) manager.findFragmentByTag("birthday");
        if (birthdayFragment == null) {
            // The default date is computed only when the fragment is newly built; a recovered
            // fragment keeps whatever arguments it was created with.
            final Date defaultDate = DateUtils.toDate(DateUtils.addYears(DateUtils.now(), -35));
            birthdayFragment = ContactDateFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_title_birth_day)
                    .setRequired(true)
                    .setDescription(R.string.contact_description_birth_day)
                    .setHint(R.string.contact_hint_birth_day)
                    .setDefaultDate(defaultDate)
                    .setSortIndex(1));
        }

        birthdayForFeatureFragment = (ContactDateFragment) manager.findFragmentByTag("birthday");
        if (birthdayForFeatureFragment == null) {
            final Date defaultDate = DateUtils.toDate(DateUtils.addYears(DateUtils.now(), -35));
            birthdayForFeatureFragment = ContactDateFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_title_birth_day)
                    .setDescription(R.string.contact_description_birth_day)
                    .setHint(R.string.contact_hint_birth_day)
                    .setDefaultDate(defaultDate)
                    .setSortIndex(1));
        }

        zipFragment = (ContactZipFragment) manager.findFragmentByTag("zip");
        if (zipFragment == null) {
            zipFragment = ContactZipFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_title_zip)
                    .setRequired(true)
                    .setDescription(R.string.contact_description_zip)
                    .setSortIndex(9));
        }

        zipForFeatureFragment = (ContactZipFragment) manager.findFragmentByTag("zip");
        if (zipForFeatureFragment == null) {
            zipForFeatureFragment = ContactZipFragment.newInstance(new ContactFragmentBase.ArgsBuilder()
                    .setTitle(R.string.contact_title_zip)
                    .setDescription(R.string.contact_description_zip)
                    .setSortIndex(9));
        }
    }

    /**
     * Returns five options in a fixed order: not a premium user, credit card, mobile carrier, iOS
     * in-app purchase, and other. The middle three embed that payment type's details, formatted
     * with the default PremiumServicePayment formatter at the time the options are built.
     */
    private String[] createPremiumServiceOptions() {
        PremiumServicePayment.Formatter formatter = PremiumServicePayment.defaultFormatter();
        List<String> options = new ArrayList<String>();
        options.add(getString(R.string.contact_status_of_premium_service_non_ps));
        options.add(getString(R.string.contact_status_of_premium_service_credit_card, PaymentInfoProvider.getPayment(PaymentType.CREDIT_CARD).toString(formatter)));
        options.add(getString(R.string.contact_status_of_premium_service_mobile_carrier, PaymentInfoProvider.getPayment(PaymentType.MOBILE_CARRIER).toString(formatter)));
        options.add(getString(R.string.contact_status_of_premium_service_ios_iap, PaymentInfoProvider.getPayment(PaymentType.IOS_IAP).toString(formatter)));
        options.add(getString(R.string.contact_status_of_premium_service_other));
        // The array is sized to the list, so it holds exactly the five options.
        return options.toArray(new String[options.size()]);
    }

    /**
     * Returns false and shows the error text when no kind is selected; otherwise hides the error
     * text and returns true, so a later successful check clears an earlier message.
     */
    private boolean validateKindOfContact() {
        if (kindOfContactSelectionButton.getSelectedOption() == null) {
            final String title = getString(R.string.contact_kind_of_contact);
            // The message is a format string filled with the title of the kind-of-contact field.
            final String message = getString(R.string.contact_validation_select_format, title);
            errorTextView.setText(message);
            errorTextView.setVisibility(View.VISIBLE);
            return false;
        } else {
            errorTextView.setVisibility(View.GONE);
            return true;
        }
    }

    private void setupSendButton() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTicket();
            }
        });
    }

    /**
     * Runs validation first and returns early on failure, so the analytics event, the loading
     * dialog and the network request all happen only for forms that passed every check.
     */
    final void sendTicket() {
        final String content;
        try {
            content = collectContent();
        } catch (ValidationException e) {
            // Only a short toast is shown here; per-field feedback comes from the fragments' own
            // isValid checks and the kind-of-contact error text.
            Toast.makeText(getApplicationContext(), R.string.contact_validation_error, Toast.LENGTH_SHORT).show();
            return;
        }

        AnalyticsTracker.getInstance((Context) this)
                .trackEvent("お問い合わせ",
                        "クリック",
                        "問い合わせを送信",
                        0L);

        final String mail = emailForReplyFragment.getEmail();
        // Combines the selected kind's label, a blank line and the content text, for example
        // "<kind label>\n\n<content text>"; getSelectedOption is non-null here because
        // collectContent has already checked it.
        final String subject = kindOfContactSelectionButton.getSelectedOption().toString() + "\n\n" + contentFragment.getText();
        // Produces "<brand> / <model>", and the version line below produces "<versionName> /
        // <versionCode>".
        final String device = String.format("%s / %s", Build.BRAND, Build.MODEL);
        final String os = Build.VERSION.RELEASE;
        final String product = getString(R.string.app_name);
        final String version = String.format("%s / %d", DeviceUtils.getVersionName(getApplicationContext()), DeviceUtils.getVersionCode());
        final String[] platforms = {"Android"};

        loadingDialog.show(this);
        User user = TorveraAccount.getInstance(getApplicationContext()).getUser();
        // The fixed ticket subject string goes in as the second argument, and the composed
        // kind-plus-content text goes in as the third.
        String contactTicketSubject = getString(R.string.contact_ticket_subject);
        SupportTicketRequest request = new SupportTicketRequest(mail, contactTicketSubject, subject)
                .setUserInformation(content)
                .setDevice(device)
                .setOs(os)
                .setProduct(product)
                .setVersion(version)
                .setProduct(product)
                .setVersion(version)
                .setReferrer(referrer)
                .setPlatforms(platforms);

        // Every callback hides the loading dialog first, so the dialog never stays up after any
        // outcome.
        SupportTicketApi.createTicket(apiClient, user, request, new SupportTicketCallback() {

            @Override
            public void onTicketCreated(SupportTicket ticket) {
                loadingDialog.hide();

                Toast.makeText(getApplicationContext(), R.string.contact_ticket_created, Toast.LENGTH_SHORT).show();
                // The activity finishes only on success; on either failure path the form stays
                // filled so the user can try again.
                finish();
            }

            @Override
            public void onUnexpectedResponse(ApiError error) {
                loadingDialog.hide();

                // Only an unexpected response is reported to Crashlytics, with its status code;
                // onError below shows the same toast without logging.
                Crashlytics.logException(new RuntimeException("Unexpected response, status code=" + error.getStatusCode()));
                Toast.makeText(getApplicationContext(), R.string.contact_failed_to_create_ticket, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(ApiError error) {
                loadingDialog.hide();

                Toast.makeText(getApplicationContext(), R.string.contact_failed_to_create_ticket, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Checks the kind of contact first and throws before touching any field when none is chosen.
     * It then validates every contact fragment and returns their user-info lines joined in
     * sort-index order, or throws if any of them failed.
     */
    private String collectContent() throws ValidationException {
        boolean isAllValid = validateKindOfContact();

        if (!isAllValid) {
            throw new ValidationException();
        }

        // getFragments returns every fragment the manager holds, which can include non-contact
        // fragments such as the confirm dialog, so the list is filtered before use.
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();

        String content;
        // When the list is null, the field checks are skipped entirely and a placeholder line is
        // sent instead, with the device id logged alongside the exception.
        if (fragments == null) {
            Crashlytics.logException(new IllegalStateException("No user information because getFragments() returns null\n" +
                    "cdid: " + TorveraDeviceIdCentral.get2(this) + "\n"));
            content = "[No user information]\n";
        } else {
            StringBuilder sb = new StringBuilder();
            List<ContactFragmentBase> contactFragments = filterContactFragments(fragments);
            for (ContactFragmentBase fragment : contactFragments) {
                // Using &= rather than && means isValid is called on every fragment, even after an
                // earlier one has failed.
                isAllValid &= fragment.isValid();

                // Fields built with setUserInfo(false), such as the content field, are validated
                // but not appended.
                if (fragment.isUserInfo()) {
                    sb.append(fragment.getContent()).append("\n");
                }
            }
            if (!isAllValid) {
                throw new ValidationException();
            }
            // For example, with birthday at index 1 and nickname at index 2, the text starts with
            // "<birthday content>\n<nickname content>\n".
            content = sb.toString();
        }
        return content;
    }

    // Keeps only the contact fragments, ordered by their sort index
    private List<ContactFragmentBase> filterContactFragments(List<Fragment> fragments) {
        // The first callback keeps only ContactFragmentBase items, the second casts each item to
        // that type, and the third compares two items by sort index.
        return (List) rx.a_2.a(fragments)
                .a(new h<Object, Boolean>() {
                    @Override
                    public Boolean call(Object item) {
                        // A null entry in the list also fails instanceof, so it is dropped along
                        // with non-contact fragments.
                        return (item instanceof ContactFragmentBase);
                    }
                })
                .c(new h<Object, ContactFragmentBase>() {
                    @Override
                    public ContactFragmentBase call(Object item) {
                        return (ContactFragmentBase) item;
                    }
                })
                .a(new i<ContactFragmentBase, ContactFragmentBase, Integer>() {
                    @Override
                    public Integer a(ContactFragmentBase source, ContactFragmentBase target) {
                        // Returns a negative value when the source has the lower index. For
                        // example, birthday at 1 against zip at 9 gives 1 - 9 = -8, so birthday
                        // comes before zip.
                        return source.getSortIndex() - target.getSortIndex();
                    }
                })
                .j()
                .b();
    }

    private void setupPrivacyPolicyButton() {
        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                openPrivacyPolicy();
            }
        });
    }

    /**
     * Records an analytics click, then opens the privacy page in WebViewActivity with a localized
     * title.
     */
    final void openPrivacyPolicy() {
        AnalyticsTracker.getInstance((Context) this)
                .trackEvent("お問い合わせ",
                        "クリック",
                        "個人情報の取り扱いについて",
                        0L);

        final String host = ApiHost.getHost();
        // The page is always fetched over HTTPS from whatever host ApiHost currently returns.
        final String url = "https://" + host + "/contact/pp";
        startActivity(WebViewActivity.newIntent(this, getString(R.string.contact_title_privacy_policy), url));
    }

    /**
     * Replaces the default back behaviour with a discard confirmation shown under the "confirm"
     * tag; the home button reaches this method as well.
     */
    @Override
    public void onBackPressed() {
        ConfirmDialog dialog = new ConfirmDialogBuilder<>(this, new ConfirmDialog())
                .setTitle(R.string.contact_confirm_discard_title)
                .setMessage(R.string.contact_confirm_discard_message)
                .setPositiveButton(R.string.contact_discard)
                .setNegativeButton(R.string.contact_cancel)
                .setCancelable(true)
                .setListener(new ConfirmDialogListener() {
                    @Override
                    public void onDialogResult(final Bundle bundle) {
                        // finish is called only when readButtonTexts returns true for the dialog's
                        // result bundle; any other result leaves the form open.
                        if (ConfirmDialog.readButtonTexts(bundle)) {
                            finish();
                        }
                    }
                })
                .build();
        dialog.show(getSupportFragmentManager(), "confirm");
    }

    /**
     * Carries no data of its own; it only unwinds collectContent so that sendTicket can show one
     * toast and stop.
     */
    static class ValidationException extends TorveraException {
    }

    /**
     * Parcelled by its label rather than by its ordinal, so writeToParcel and CREATOR depend on
     * each label being unique among the eight constants.
     */
    public enum KindOfContact implements Parcelable {
        REGISTER_MODIFY_LOGIN("登録、変更、ログインについて"),
        FEATURE_AND_HOW_USE("サンプルアプリの機能やご利用方法について"),
        TSUKUREPO_AND_UPLOAD("つくれぽ投稿、掲載について"),
        CHANGE_DEVICE("機種変更について"),
        PREMIUM_SERVICE("プレミアムサービスについて"),
        UNREGISTER_PREMIUM_SERVICE("プレミアムサービスの解約について"),
        PRO_RECIPE("プロのレシピについて"),
        OTHERS("上記以外のお問い合わせ");

        String label;

        KindOfContact(String label) {
            this.label = label;
        }

        /**
         * The label serves as the text placed in the ticket subject and as the parcel form, so
         * changing a label changes both.
         */
        @Override
        public String toString() {
            return label;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Ignores the flags argument and writes only the label string.
            parcel.writeString(toString());
        }

        /**
         * Returns null for null input and throws for a string that matches no label, comparing it
         * against each constant in turn.
         */
        public static KindOfContact fromLabel(String s) {
            if (s != null) {
                for (KindOfContact kindOfContact : values()) {
                    if (s.equals(kindOfContact.toString())) {
                        return kindOfContact;
                    }
                }
                throw new IllegalArgumentException("'" + s + "' can not be parse KindOfContact");
            }
            return null;
        }

        /**
         * Reverses writeToParcel by reading the label back and resolving it through fromLabel.
         */
        public static final Creator<KindOfContact> CREATOR = new Creator<TicketCreateActivity.KindOfContact>() {
            @Override
            public KindOfContact createFromParcel(Parcel parcel) {
                return KindOfContact.fromLabel(parcel.readString());
            }

            @Override
            public KindOfContact[] newArray(int i) {
                // Returns an empty array of the requested length, with every slot null.
                return new KindOfContact[i];
            }
        };
    }
}
