/*
 * Screen that takes a zip code and starts the shop-subscription activity for it, passing along a
 * log sender. Views come from a binding created in onViewCreated, which must run before
 * onActivityCreated uses them for the listeners. The button, the keyboard search action and focus
 * changes all route to search. For non-empty input, search hides the keyboard, sends a log, wraps
 * a newly created log in a HakariLogSender and starts the activity. Unlike the other two search
 * screens, it opens an activity rather than swapping fragments and reports no screen view.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvera.android.activities.R;
import com.torvera.android.activities.activities.BargainSubscribeShopActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.databinding.ZipSearchViews;
import com.torvera.android.activities.models.HakariLogSender;
import com.torvera.android.activities.puree.logs.PureeLogHelper;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.commons.utils.KeyboardHelper;

import javax.inject.Inject;

public class BargainShopSearchFromZipForRegistrationFragment extends RoboFragmentBase {
    @Inject
    ApiClient apiClient;

    /**
     * Null until onViewCreated binds it, so nothing may read it before the view exists.
     */
    ZipSearchViews views;

    public static BargainShopSearchFromZipForRegistrationFragment newInstance() {
        BargainShopSearchFromZipForRegistrationFragment fragment = new BargainShopSearchFromZipForRegistrationFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bargain_shop_search_zip_for_registration, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the inflated layout once, so the later lifecycle methods and search read the field
        // and button through this object.
        views = ZipSearchViews.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupActionBar();
        setupListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the keyboard attached to the zip field as the view goes away.
        KeyboardHelper.hideKeyboard(getActivity(), views.searchZipEdit);
    }

    private void setupActionBar() {
        ActionBarTitle title = ActionBarTitle.create(getString(R.string.bargain_actionbar_title,
                getString(R.string.bargain_search_zip_title)));
        ActionBarHelper.setup((AppCompatActivity) getActivity(), title);
    }

    private void setupListeners() {
        views.searchButton.setOnClickListener(new BargainShopSearchFromZipForRegistrationFragment$1(this));
        views.searchZipEdit.setOnEditorActionListener(new BargainShopSearchFromZipForRegistrationFragment$2(this));
        views.searchZipEdit.setOnFocusChangeListener(new BargainShopSearchFromZipForRegistrationFragment$3(this));
        // Requesting focus fires the focus listener, which opens the keyboard at once.
        views.searchZipEdit.requestFocus();
    }

    final void search() {
        KeyboardHelper.hideKeyboard(getActivity(), views.searchZipEdit);

        String searchzipCode = views.searchZipEdit.getText().toString();

        // Empty input only closes the keyboard; no log is sent and no activity starts.
        if (!TextUtils.isEmpty(searchzipCode)) {
            // A log is sent first, then a separate new log is created for the sender handed to the
            // next activity.
            PureeLogHelper.sendLog();
            HakariLogSender hakariLogSender =
                    new HakariLogSender(PureeLogHelper.createLog());
            startActivity(BargainSubscribeShopActivity.createIntent(getActivity(), searchzipCode, hakariLogSender));
        }
    }
}
