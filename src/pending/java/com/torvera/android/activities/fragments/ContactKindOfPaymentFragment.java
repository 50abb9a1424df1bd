/*
 * Payment-method field of the contact form. A SelectionButton offers a fixed list of payment
 * kinds, built from string resources and from prices given by PaymentInfoProvider, and three
 * carrier kinds also carry a payment code. Choosing one of those shows a container with the code,
 * a link line built from it and an edit box for the user's code; any other choice hides the
 * container. validate only checks that something is chosen when the field is required. getContent
 * writes two lines: the chosen kind and the entered payment code, which is blank for kinds without
 * a code.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.PaymentType;
import com.torvera.android.activities.api.config.ApiHost;
import com.torvera.android.activities.models.PremiumServicePayment;
import com.torvera.android.activities.utils.PaymentInfoProvider;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.activities.widget.OnSelectionChangedListener;
import com.torvera.android.activities.widget.SelectionButton;
import com.torvera.android.commons.utils.StringUtils;
import com.torvera.android.commons.views.HtmlTextView;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class ContactKindOfPaymentFragment extends ContactFragmentBase {

    public static ContactKindOfPaymentFragment newInstance(ArgsBuilder args) {
        ContactKindOfPaymentFragment fragment = new ContactKindOfPaymentFragment();
        fragment.setArguments(args.build());
        return fragment;
    }

    @InjectView(R.id.selection_button) SelectionButton selectionButton;
    @InjectView(R.id.payment_code_container) LinearLayout paymentCodeContainer;
    @InjectView(R.id.payment_code_text_view) TextView paymentCodeTextView;
    @InjectView(R.id.payment_code_link_text_view) HtmlTextView paymentCodeLinkTextView;
    @InjectView(R.id.payment_code_edit_text) EditText paymentCodeEditText;

    /**
     * Carrier options kept from createPaymentOptions; they are set again each time the view is
     * created.
     */
    KindOfPayment docomoPayment;
    KindOfPayment auPayment;
    KindOfPayment softbankPayment;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_kind_of_payment, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The selection dialog uses the field's title, which the base class has already cached in
        // super.onViewCreated.
        selectionButton.setDialogTitle(getTitle());

        KindOfPayment[] options = createPaymentOptions();

        selectionButton.setOptions(options);
        selectionButton.setOnSelectionChangedListener(new OnSelectionChangedListener() {
            @Override public void onSelectionChanged(SelectionButton sender, Parcelable option) {
                // Every option set on this button is a KindOfPayment, so this cast holds for
                // anything the button reports.
                KindOfPayment kindOfPayment = (KindOfPayment) option;
                if (kindOfPayment.isPaymentCodeRequired()) {
                    paymentCodeContainer.setVisibility(View.VISIBLE);

                    paymentCodeTextView.setText(kindOfPayment.getPaymentCode());

                    // The code is formatted into the link text resource and passed to the
                    // HtmlTextView through setSrc.
                    String link = getString(R.string.contact_payment_code_link, kindOfPayment.getPaymentCode());
                    paymentCodeLinkTextView.setSrc(link);
                } else {
                    paymentCodeContainer.setVisibility(View.GONE);
                }
            }
        });

        paymentCodeLinkTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the link line opens a help page on the current API host through
                // UrlOpener, whichever option is selected.
                String url = String.format("https://%s/helps/group/55", ApiHost.getHost());
                UrlOpener.open(getActivity(), url);
            }
        });
    }

    @Override public String validate() {
        Parcelable option = selectionButton.getSelectedOption();

        if (isRequired() && option == null) {
            return getString(R.string.contact_validation_requied_format, getTitle());
        }

        return null;
    }

    @Override public String getContent() {
        KindOfPayment kindOfPayment = (KindOfPayment) selectionButton.getSelectedOption();

        // With nothing selected, only one line is written, with N/A as its value, and there is no
        // payment code line.
        if (kindOfPayment == null) {
            return getString(R.string.contact_content_format, getTitle(), "N/A");
        }

        StringBuilder builder = new StringBuilder();

        // The option name is passed through StringUtils.toPlainText, so the content holds the
        // converted name rather than the raw label.
        String value = StringUtils.toPlainText(kindOfPayment.toString());
        builder.append(getString(R.string.contact_content_format, getTitle(), value)).append("\n");

        // The text from the code box is included only for kinds that require a code. For example,
        // choosing the credit card kind gives its line followed by the payment code label with an
        // empty value.
        String extraValue = kindOfPayment.isPaymentCodeRequired() ? paymentCodeEditText.getText().toString() : "";
        builder.append(getString(R.string.contact_content_format, getString(R.string.contact_payment_code), extraValue));

        return builder.toString();
    }

    /**
     * Builds seven options in display order: credit card, three carrier kinds with codes, a
     * general mobile-carrier kind, iOS in-app purchase, and other. Each priced option formats its
     * PaymentInfoProvider entry into its label with the default PremiumServicePayment formatter.
     * The three carrier kinds and the general mobile kind all use the MOBILE_CARRIER price.
     */
    private KindOfPayment[] createPaymentOptions() {
        PremiumServicePayment.Formatter formatter = PremiumServicePayment.defaultFormatter();

        List<KindOfPayment> list = new ArrayList<KindOfPayment>();

        list.add(new KindOfPayment(getString(R.string.contact_kind_of_payment_credit_card, PaymentInfoProvider.getPayment(PaymentType.CREDIT_CARD).toString(formatter))));

        docomoPayment = new KindOfPayment(
                        getString(R.string.contact_kind_of_payment_docomo, PaymentInfoProvider.getPayment(PaymentType.MOBILE_CARRIER).toString(formatter)),
                        getString(R.string.contact_payment_code_docomo),
                        true);
        list.add(docomoPayment);

        auPayment = new KindOfPayment(
                        getString(R.string.contact_kind_of_payment_au, PaymentInfoProvider.getPayment(PaymentType.MOBILE_CARRIER).toString(formatter)),
                        getString(R.string.contact_payment_code_au),
                        true);
        list.add(auPayment);

        softbankPayment = new KindOfPayment(
                        getString(R.string.contact_kind_of_payment_softbank, PaymentInfoProvider.getPayment(PaymentType.MOBILE_CARRIER).toString(formatter)),
                        getString(R.string.contact_payment_code_softbank),
                        true);
        list.add(softbankPayment);

        list.add(new KindOfPayment(getString(R.string.contact_kind_of_payment_mobile, PaymentInfoProvider.getPayment(PaymentType.MOBILE_CARRIER).toString(formatter))));

        list.add(new KindOfPayment(getString(R.string.contact_kind_of_payment_ios_iap, PaymentInfoProvider.getPayment(PaymentType.IOS_IAP).toString(formatter))));

        // The last option has neither a price nor a code.
        list.add(new KindOfPayment(getString(R.string.contact_kind_of_payment_other)));

        return list.toArray(new KindOfPayment[list.size()]);
    }

    /**
     * Option held by the SelectionButton. toString returns the label, so the option serves as its
     * own display text, and the paymentCodeRequired flag decides whether the code section is
     * shown.
     */
    static class KindOfPayment implements Parcelable {
        private String name;
        private String paymentCode;
        private boolean paymentCodeRequired;

        /**
         * An option made with a name only has a null code and does not require one.
         */
        public KindOfPayment(String name) {
            this(name, null, false);
        }

        public KindOfPayment(String name, String paymentCode, boolean paymentCodeRequired) {
            this.name = name;
            this.paymentCode = paymentCode;
            this.paymentCodeRequired = paymentCodeRequired;
        }

        public String getPaymentCode() {
            return paymentCode;
        }

        public boolean isPaymentCodeRequired() {
            return paymentCodeRequired;
        }

        @Override public String toString() {
            return name;
        }

        @Override public int describeContents() {
            return 0;
        }

        /**
         * Fields are written as name, then code, then a byte of 1 or 0 for the flag. The Parcel
         * constructor reads them back in that same order, so the two must change together.
         */
        @Override public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(paymentCode);
            dest.writeByte(paymentCodeRequired ? (byte) 1 : (byte) 0);
        }

        private KindOfPayment(Parcel in) {
            this.name = in.readString();
            this.paymentCode = in.readString();
            this.paymentCodeRequired = in.readByte() != 0;
        }

        public static final Creator<KindOfPayment> CREATOR = new Creator<KindOfPayment>() {
            @Override public KindOfPayment createFromParcel(Parcel source) {
                return new KindOfPayment(source);
            }

            @Override public KindOfPayment[] newArray(int size) {
                return new KindOfPayment[size];
            }
        };

        /**
         * Equality covers all three fields with null-aware comparison, matching hashCode, so a
         * copy restored from a Parcel equals the option it was written from.
         */
        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            KindOfPayment that = (KindOfPayment) o;

            if (paymentCodeRequired != that.paymentCodeRequired) return false;
            if (name != null ? !name.equals(that.name) : that.name != null) return false;
            if (paymentCode != null ? !paymentCode.equals(that.paymentCode) : that.paymentCode != null)
                return false;

            return true;
        }

        @Override public int hashCode() {
            int result = name != null ? name.hashCode() : 0;
            result = 31 * result + (paymentCode != null ? paymentCode.hashCode() : 0);
            result = 31 * result + (paymentCodeRequired ? 1 : 0);
            return result;
        }
    }
}
