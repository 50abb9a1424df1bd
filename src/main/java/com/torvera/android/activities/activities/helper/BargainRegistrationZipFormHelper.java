package com.torvera.android.activities.activities.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.activities.BargainSubscribeShopActivity;
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuActivity;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.models.HakariLogSender;
import com.torvera.android.activities.puree.logs.BargainPickupRecipeLeadLogBase;
import com.torvera.android.activities.puree.logs.BargainShopType;
import com.google.inject.Inject;

/**
 * The bargain lead for a user who is not signed in: a zip-code form as the lead's content. A typed zip code is logged
 * and asks for an account registration (the login menu), after which the shops of that zip code open to be followed
 * (the new comer's registration). An empty zip code does nothing, as the other zip forms.
 */
public class BargainRegistrationZipFormHelper {
    /** A user who follows no shop sees the sample shops' products, so the lead's product is a sample shop's. */
    static final BargainShopType SHOP_TYPE = BargainShopType.SAMPLE_SHOP;

    private BargainPickupRecipeLeadLogBase logSender;

    @Inject
    public BargainRegistrationZipFormHelper() {
    }

    public void setLogSender(BargainPickupRecipeLeadLogBase logSender) {
        this.logSender = logSender;
    }

    public void startRegistration(final Activity activity, BargainProduct product, final BargainRegistrationListener listener) {
        activity.setContentView(R.layout.activity_bargain_lead_zip_form);
        ((TextView) activity.findViewById(R.id.message_text)).setText(activity.getString(R.string.bargain_lead_message, product.getName()));
        final EditText zipEdit = (EditText) activity.findViewById(R.id.search_zip_edit);
        final EditText emailEdit = (EditText) activity.findViewById(R.id.email_edit_text);
        activity.findViewById(R.id.registration_button).setOnClickListener(v -> {
            String zipCode = zipEdit.getText().toString();
            if (TextUtils.isEmpty(zipCode)) {
                return;
            }
            logSender.sendZip(SHOP_TYPE);
            Intent shops = BargainSubscribeShopActivity.createIntent(activity, zipCode,
                    new HakariLogSender(logSender.getSubscribeEvent(SHOP_TYPE)));
            listener.onRegistrationRequired(LoginMenuActivity.Companion.createIntent(activity, shops), emailEdit.getText().toString());
        });
    }
}
