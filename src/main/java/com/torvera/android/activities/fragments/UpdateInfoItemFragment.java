/*
 * Renders one UpdateInfo as a pager page: an image looked up by name among the app's drawables,
 * plus a title and a description. The info arrives through the arguments Bundle set in newInstance
 * and is read back in onCreate, before onActivityCreated fills the injected views.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.UpdateInfo;
import com.torvera.android.activities.robo.RoboFragmentBase;

import roboguice.inject.InjectView;

public class UpdateInfoItemFragment extends RoboFragmentBase {

    @InjectView(R.id.update_info_image) private ImageView image;
    @InjectView(R.id.title_text) private TextView titleText;
    @InjectView(R.id.description_text) private TextView descriptionText;

    private UpdateInfo info;

    public static UpdateInfoItemFragment newInstance(UpdateInfo info) {
        UpdateInfoItemFragment fragment = new UpdateInfoItemFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in onCreate.
        args.putParcelable("update_info", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        info = getArguments().getParcelable("update_info");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied.
        return inflater.inflate(R.layout.fragment_update_information_item, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getIdentifier returns 0 when no drawable has that name; the image is then cleared
        // instead of being set to an invalid id.
        int resId = getResources().getIdentifier(info.getImageName(), "drawable", getActivity().getPackageName());
        if (resId != 0) {
            image.setImageResource(resId);
        } else {
            image.setImageDrawable(null);
        }

        titleText.setText(info.getTitle());
        descriptionText.setText(info.getDescription());
    }
}
