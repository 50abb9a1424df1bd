/*
 * First step of subscribing to shops: takes a zip code from a text field and, when search is
 * pressed, opens BargainNewComerRegisterFragment with that zip and the LogSender it was given. The
 * LogSender is read from the arguments in onActivityCreated, which also sets the toolbar title and
 * wires the button. onResume records a screen view and raises the keyboard each time.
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
import com.torvera.android.activities.models.LogSender;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.commons.utils.KeyboardHelper;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public class BargainNewComerZipFragment extends RoboFragmentBase {
    public static final String TAG = BargainNewComerZipFragment.class.getSimpleName();
    @Inject
    ApiClient apiClient;
    @InjectView(R.id.search_zip_edit)
    EditText zipEditText;
    @InjectView(R.id.search_button)
    private Button searchButton;
    /**
     * Not used here beyond being passed on to the register fragment.
     */
    LogSender logSender;
    @Inject
    FragmentTransitionController fragmentTransitionController;

    /**
     * The "logSender" key must match the one read in onActivityCreated.
     */
    public static BargainNewComerZipFragment newInstance(LogSender logSender) {
        final BargainNewComerZipFragment fragment = new BargainNewComerZipFragment();
        final Bundle args = new Bundle();
        args.putParcelable("logSender", logSender);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bargain_new_comer_zip, container, false);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Bundle args = getArguments();
        // Assumes arguments exist, so the fragment must come from newInstance.
        logSender = args.getParcelable("logSender");

        showSubscribeTitle();

        setupListeners();
    }


    @Override
    public void onResume() {
        super.onResume();
        final AnalyticsTracker tracker = AnalyticsTracker.getInstance(getActivity());
        tracker.sendScreenView("BargainFirstZipCode");

        // The keyboard is raised on every resume, including when returning from the register
        // fragment; focus on the field is requested in setupListeners.
        KeyboardHelper.showKeyboard(getActivity());
    }

    private void showSubscribeTitle() {
        final ActionBarTitle actionBarTitle = ActionBarTitle.create(getString(R.string.bargain_subscribe_shop_title));
        // The cast requires the host to be an AppCompatActivity.
        ActionBarHelper.setTitle((AppCompatActivity) getActivity(), actionBarTitle);
    }

    private void setupListeners() {
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The only check is that the text is non-empty; any other input, such as "abc", is
                // passed on as the zip code unchanged.
                if (!TextUtils.isEmpty(zipEditText.getText())) {
                    // The keyboard is hidden before the switch so it does not cover the shop list.
                    KeyboardHelper.hideKeyboard(getActivity(), zipEditText);
                    fragmentTransitionController.showFragment(BargainNewComerRegisterFragment.newInstance(zipEditText.getText().toString(), logSender));
                }
            }
        });

        zipEditText.requestFocus();
    }
}
