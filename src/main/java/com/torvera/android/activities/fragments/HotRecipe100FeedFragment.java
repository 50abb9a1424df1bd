/*
 * Shows a screen whose layout holds a container, sets the action bar title, and fills the
 * container with a HotRecipe100Fragment child once the activity exists, reusing a child that the
 * child fragment manager already holds under the same tag.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvera.android.activities.R;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;

public class HotRecipe100FeedFragment extends RoboFragmentBase {

    public static HotRecipe100FeedFragment newInstance() {
        return new HotRecipe100FeedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_hot_recipe100_feed, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupActionBar();

        // 初期表示用フラグメントを挿入
        FragmentManager fragmentManager = getChildFragmentManager();
        // After recreation the child fragment manager may already hold a restored child under this
        // tag, so a new instance is made only when none is found.
        HotRecipe100Fragment hotRecipe100Fragment = (HotRecipe100Fragment) fragmentManager.findFragmentByTag("hot_recipe100_container");
        if (hotRecipe100Fragment == null) {
            hotRecipe100Fragment = HotRecipe100Fragment.newInstance();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replacing with the same tag keeps the lookup above working on the next call.
        transaction.replace(R.id.hot_recipe100_container, hotRecipe100Fragment, "hot_recipe100_container");
        transaction.commit();
    }

    private void setupActionBar() {
        // The cast needs an AppCompatActivity host, and getActivity() must be non-null here, which
        // holds once onActivityCreated has run.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBarHelper.setup(activity, ActionBarTitle.create(activity.getString(R.string.hot_recipe100_feed_actionbar_title)));
    }
}
