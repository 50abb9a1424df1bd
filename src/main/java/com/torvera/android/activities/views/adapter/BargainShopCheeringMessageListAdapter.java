/*
 * Shows cheering messages from ArrayAdapter's own list, one row each with the writer's name and
 * the message body. The adapter starts empty and can be built by Guice injection.
 */
package com.torvera.android.activities.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.inject.Inject;
import com.torvera.android.activities.R;
import com.torvera.android.commons.pantry.entities.CheeringMessageEntity;

/**
 * A shop's cheering messages, one row each: who wrote it and what.
 */
public class BargainShopCheeringMessageListAdapter extends ArrayAdapter<CheeringMessageEntity> {

    @Inject
    public BargainShopCheeringMessageListAdapter(Context context) {
        // Resource 0 is passed because getView inflates its own row layout, so ArrayAdapter's
        // default view is never used.
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused. New rows are inflated against the parent without attaching, so
        // the row's layout parameters apply.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext())
                .inflate(R.layout.listitem_bargain_shop_cheering_message, parent, false);
        // The writer may be absent; the name is then set to null, and TextView shows that as empty
        // text.
        CheeringMessageEntity message = getItem(position);
        ((TextView) view.findViewById(R.id.user_name_text)).setText(message.getUser() != null ? message.getUser().getName() : null);
        ((TextView) view.findViewById(R.id.body_text)).setText(message.getBody());
        return view;
    }
}
