/*
 * Shows a swipeable series of update notes, one child page per UpdateInfo, with a page indicator
 * and a single button that either steps forward or closes the activity. The list travels through
 * the fragment arguments: newInstance copies it into a Bundle, onCreate reads it back into infos,
 * and onActivityCreated builds the adapter and listeners from it. The button label is kept in step
 * from two paths, page changes seen by the indicator and button clicks, and both go through
 * updateButtonText.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.UpdateInfo;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class UpdateInfoFragment extends RoboFragmentBase {

    @InjectView(R.id.view_pager) ViewPager pager;
    @InjectView(R.id.update_info_button) TextView nextButton;
    @InjectView(R.id.indicator) CirclePageIndicator indicator;

    /**
     * Set in onCreate from the arguments; every later callback reads its size, so it must be
     * filled before onActivityCreated runs.
     */
    List<UpdateInfo> infos;

    public static UpdateInfoFragment newInstance(List<UpdateInfo> infos) {
        UpdateInfoFragment fragment = new UpdateInfoFragment();
        Bundle args = new Bundle();
        // Copied into an ArrayList because the Bundle call takes one; the key must match the one
        // read back in onCreate.
        args.putParcelableArrayList("update_info_list", new ArrayList<>(infos));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        infos = getArguments().getParcelableArrayList("update_info_list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied to the root
        // view.
        return inflater.inflate(R.layout.fragment_update_information, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        pager.setAdapter(new FragmentPagerAdapter(getFragmentManager()) {
            @Override
            public int getCount() {
                return infos.size();
            }

            @Override
            public Fragment getItem(int position) {
                return UpdateInfoItemFragment.newInstance(infos.get(position));
            }
        });

        // Registered on the indicator, which is bound to the pager further down; onPageSelected
        // relabels the button on every page change, swipes included.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateButtonText(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int current = pager.getCurrentItem();
                // On the last page, e.g. index 2 of 3 infos, the click finishes the host activity;
                // otherwise it advances one page and relabels for the new index.
                if (current == infos.size() - 1) {
                    getActivity().finish();
                } else {
                    pager.setCurrentItem(current + 1);
                    updateButtonText(current + 1);
                }
            }
        });

        indicator.setViewPager(pager);
        // Sets the first label by hand, since no page-change event fires for the initial page;
        // with a single item this is already the close label.
        updateButtonText(0);

        // A single page needs no position dots.
        if (infos.size() == 1) {
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * The last index gets the close text and any other gets next; with 3 infos, positions 0 and 1
     * read next and 2 reads close.
     */
    private void updateButtonText(int position) {
        if (position == infos.size() - 1) {
            nextButton.setText(R.string.update_info_button_close);
        } else {
            nextButton.setText(R.string.update_info_button_next);
        }
    }
}
