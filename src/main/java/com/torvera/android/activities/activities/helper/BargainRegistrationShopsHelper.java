package com.torvera.android.activities.activities.helper;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.activities.BargainShopFromLocationMapActivity;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.models.HakariLogSender;
import com.torvera.android.activities.puree.logs.BargainPickupRecipeLeadLogBase;
import com.google.inject.Inject;

import static com.torvera.android.activities.activities.helper.BargainRegistrationZipFormHelper.SHOP_TYPE;

/**
 * The bargain lead for a signed-in user: the lead's content asks the user to follow shops near them (the shop map,
 * which answers RESULT_OK once shops are followed) and links the lead page.
 */
public class BargainRegistrationShopsHelper {
    private BargainPickupRecipeLeadLogBase logSender;

    @Inject
    public BargainRegistrationShopsHelper() {
    }

    public void setLogSender(BargainPickupRecipeLeadLogBase logSender) {
        this.logSender = logSender;
    }

    public void startRegistration(final Activity activity, BargainProduct product, View.OnClickListener webViewClickListener,
                                  final BargainRegistrationListener listener) {
        activity.setContentView(R.layout.activity_bargain_lead_shops);
        ((TextView) activity.findViewById(R.id.message_text)).setText(activity.getString(R.string.bargain_lead_message, product.getName()));
        activity.findViewById(R.id.link_button).setOnClickListener(webViewClickListener);
        activity.findViewById(R.id.registration_button).setOnClickListener(v -> {
            logSender.sendOpenMap(SHOP_TYPE);
            listener.onRegistrationRequired(BargainShopFromLocationMapActivity.createIntent(activity, null,
                    new HakariLogSender(logSender.getSubscribeEvent(SHOP_TYPE))));
        });
    }

    /** Back from the lead page: the same form again. */
    public void resumeRegistration(Activity activity, BargainProduct product, View.OnClickListener webViewClickListener,
                                   BargainRegistrationListener listener) {
        startRegistration(activity, product, webViewClickListener, listener);
    }
}
