/*
 * Screen that takes a free-text keyword and opens the shop list map filtered by it. Once the
 * activity exists, setupActionBar sets the titled action bar and setupListeners routes the button,
 * the keyboard search action and focus changes to one search method. It then focuses the field so
 * the keyboard opens. search hides the keyboard, reads the field and, for a non-empty keyword,
 * hands a new map fragment to the transition controller. The fragment registers with the shared
 * event bus on creation and unregisters when its view is torn down.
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
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.commons.utils.KeyboardHelper;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public class BargainShopSearchFromKeywordFragment extends RoboFragmentBase {
    @Inject
    ApiClient apiClient;

    @Inject
    FragmentTransitionController fragmentTransitionController;

    @InjectView(R.id.search_keyword_edit)
    EditText searchKeywordEdit;

    @InjectView(R.id.search_button)
    Button searchButton;

    /**
     * Attaches a new, empty argument bundle, so getArguments returns a bundle rather than null in
     * onCreate.
     */
    public static BargainShopSearchFromKeywordFragment newInstance(SubscribedShopList subscribedShopList) {
        BargainShopSearchFromKeywordFragment fragment = new BargainShopSearchFromKeywordFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        EventBus.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bargain_shop_search_keyword, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // By this point onCreateView has returned the inflated layout, so the field and button
        // that setupListeners touches belong to it.
        super.onActivityCreated(savedInstanceState);
        setupActionBar();
        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so coming back to this screen from the map reports another view.
        AnalyticsTracker.getInstance(getActivity()).sendScreenView("BargainSearchByKeyword");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getInstance().unregister(this);
        // Closes the keyboard as the view goes away so it does not stay open over the next screen.
        KeyboardHelper.hideKeyboard(getActivity(), searchKeywordEdit);
    }

    private void setupActionBar() {
        // The outer title string is formatted with the keyword-search title as its argument.
        ActionBarTitle title = ActionBarTitle.create(getString(R.string.bargain_actionbar_title,
                getString(R.string.bargain_search_keyword_title)));
        ActionBarHelper.setup((AppCompatActivity) getActivity(), title);
    }

    private void setupListeners() {
        searchButton.setOnClickListener(new BargainShopSearchFromKeywordFragment$1(this));
        searchKeywordEdit.setOnEditorActionListener(new BargainShopSearchFromKeywordFragment$2(this));
        searchKeywordEdit.setOnFocusChangeListener(new BargainShopSearchFromKeywordFragment$3(this));
        // Requesting focus fires the focus listener, which opens the keyboard without a tap.
        searchKeywordEdit.requestFocus();
    }

    /**
     * Package-private so the listener classes in this package can call it.
     */
    final void search() {
        KeyboardHelper.hideKeyboard(getActivity(), searchKeywordEdit);

        String keyword = searchKeywordEdit.getText().toString();

        // Empty input only closes the keyboard. For example, tapping search with no text leaves
        // this screen in place.
        if (!TextUtils.isEmpty(keyword)) {
            // The keyword fills both of the first two arguments and is paired with the keyword
            // not-found message; the zip screen passes true where this passes false.
            fragmentTransitionController.showFragment(BargainShopListMapFragment.newInstance(keyword, keyword,
                    getString(R.string.bargain_not_found_shop_from_keyword), false));
        }
    }
}
