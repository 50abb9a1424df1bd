/*
 * Runs the zip-code search form used to register for bargain info. attachView inflates the form
 * into a given container and binds its views, and present then wires the listeners, so the two
 * must be called in that order. A search from the keyboard or the button logs the event and opens
 * the shop-subscription screen for the typed text, but only when that text is non-empty. The map
 * button logs and opens the location map screen with the list passed to setSubscribedShops.
 */
package com.torvera.android.activities.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.activities.BargainShopFromLocationMapActivity;
import com.torvera.android.activities.activities.BargainSubscribeShopActivity;
import com.torvera.android.activities.models.BargainRegistrationLogSender;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.puree.logs.BargainRegistrationLogs;
import com.torvera.android.activities.puree.Puree;
import com.google.inject.Inject;

public class BargainInfoRegistrationFormPresenter implements ViewPresenter {

    @Inject
    Context context;

    @InjectView(R.id.bargain_info_register)
    ViewGroup bargainInfoRegister;

    @InjectView(R.id.search_zip_edit)
    EditText searchZipEdit;

    @InjectView(R.id.search_button)
    Button searchButton;

    @InjectView(R.id.search_from_keyword_or_location_button)
    View searchFromKeywordOrLocationButton;

    private View registrationView = null;
    /**
     * Whatever was last set, possibly null if setSubscribedShops was never called, is passed as is
     * to the map screen.
     */
    private SubscribedShopList subscribedShops;

    @Inject
    public BargainInfoRegistrationFormPresenter() {
    }

    public void setSubscribedShops(SubscribedShopList subscribedShops) {
        this.subscribedShops = subscribedShops;
    }

    /**
     * Uses the injected views, so attachView must have run first or these calls meet null fields.
     */
    @Override
    public void present(PresenterCallback presenterCallback) {
        searchZipEdit.setOnEditorActionListener(this::onSearchEditorAction);
        searchButton.setOnClickListener(this::onSearchClick);
        searchFromKeywordOrLocationButton.setOnClickListener(this::onMapSearchClick);
    }

    /**
     * Only the IME search action is handled, and it goes through the button so both paths share
     * the empty-text check. Other actions return false and keep their default editor handling.
     */
    final boolean onSearchEditorAction(TextView searchEditText, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchButton.performClick();
            handled = true;
        }
        return handled;
    }

    final void onSearchClick(View view) {
        String text = searchZipEdit.getText().toString();
        // Empty text does nothing: no log and no navigation. The text is not trimmed, so a single
        // space still starts a search.
        if (!TextUtils.isEmpty(text)) {
            Puree.send(BargainRegistrationLogs.zipCodeSearch());

            // The log sender is labelled by entry path, zip here and map in onMapSearchClick.
            BargainRegistrationLogSender logSender = new BargainRegistrationLogSender("subscribe_with_zip");
            Intent intent = BargainSubscribeShopActivity.createIntent(context, text, logSender);
            context.startActivity(intent);
        }
    }

    private void onMapSearchClick(View view) {
        Puree.send(BargainRegistrationLogs.mapSearch());

        BargainRegistrationLogSender logSender = new BargainRegistrationLogSender("subscribe_with_map");
        Intent intent = BargainShopFromLocationMapActivity.createIntent(context, subscribedShops, logSender);
        context.startActivity(intent);
    }

    /**
     * Emptying the container first keeps repeated calls from stacking forms. The views are bound
     * from the newly inflated layout, not from the container.
     */
    public void attachView(ViewGroup container) {
        container.removeAllViews();
        registrationView = container;
        View view = View.inflate(context, R.layout.fragment_bargain_info_register, null);
        container.addView(view);
        ButterKnife.inject(this, view);
    }
}
