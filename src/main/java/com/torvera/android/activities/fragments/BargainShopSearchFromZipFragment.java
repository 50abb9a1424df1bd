/*
 * Screen that takes a zip code and opens the shop list map for it. After the activity is created,
 * the action bar gets the zip search title. setupListeners then routes the button, the keyboard
 * search action and focus changes to search, and focuses the field so the keyboard appears. search
 * hides the keyboard, reads the field and, when it is not empty, asks the transition controller to
 * show a map fragment built from the code. Each resume reports a screen view for analytics.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.commons.utils.KeyboardHelper;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public class BargainShopSearchFromZipFragment extends RoboFragmentBase {
    @Inject
    ApiClient apiClient;

    @Inject
    FragmentTransitionController fragmentTransitionController;

    @InjectView(R.id.search_zip_edit)
    EditText searchZipEdit;

    @InjectView(R.id.search_button)
    Button searchButton;

    /**
     * Attaches an empty argument bundle, so getArguments in onCreate returns a bundle rather than
     * null.
     */
    public static BargainShopSearchFromZipFragment newInstance() {
        BargainShopSearchFromZipFragment fragment = new BargainShopSearchFromZipFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bargain_shop_search_zip, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupActionBar();
        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so returning from the map counts as another view.
        AnalyticsTracker.getInstance(getActivity()).sendScreenView("BargainSearchByZipCode");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the keyboard as the view goes away so it does not linger over the next screen.
        KeyboardHelper.hideKeyboard(getActivity(), searchZipEdit);
    }

    private void setupActionBar() {
        ActionBarTitle title = ActionBarTitle.create(getString(R.string.bargain_actionbar_title,
                getString(R.string.bargain_search_zip_title)));
        ActionBarHelper.setup((AppCompatActivity) getActivity(), title);
    }

    private void setupListeners() {
        searchButton.setOnClickListener(new BargainShopSearchFromZipFragment$1(this));
        searchZipEdit.setOnEditorActionListener(new BargainShopSearchFromZipFragment$2(this));
        searchZipEdit.setOnFocusChangeListener(new BargainShopSearchFromZipFragment$3(this));
        // Requesting focus triggers the focus listener, which shows the keyboard.
        searchZipEdit.requestFocus();
    }

    /**
     * Package-private so the listener classes in this package can call it.
     */
    final void search() {
        KeyboardHelper.hideKeyboard(getActivity(), searchZipEdit);

        String zipcode = searchZipEdit.getText().toString();

        // An empty field only closes the keyboard. For example, a blank search keeps this screen
        // showing.
        if (!TextUtils.isEmpty(zipcode)) {
            // The zip code fills both of the first two arguments, paired with the zip not-found
            // message and true, where the keyword screen passes false.
            fragmentTransitionController.showFragment(BargainShopListMapFragment.newInstance(zipcode, zipcode,
                    getString(R.string.bargain_not_found_shop_from_zip), true));
        }
    }
}
