/*
 * Displays one related service as a padded row: it inflates listitem_related_service into itself,
 * then setService fills title, description, new badge and icon and keeps the service in a
 * package-visible field. The whole row gets a RelatedServiceClickListener built with this view at
 * construction. The listener set later through setOnRelatedServiceListener is kept in another
 * package-visible field.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.RelatedService;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.commons.image.ImageLoader;

public class RelatedServiceView extends RelativeLayout {
    RelatedService service;
    RelatedServiceListener listener;
    private ImageView iconImage;
    private ImageView newIcon;
    private TextView titleText;
    private TextView descriptionText;

    public RelatedServiceView(Context context) {
        super(context);
        initView(context);
    }

    public RelatedServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RelatedServiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this view makes the layout's children its descendants, so the lookups below
        // run on this view rather than on a returned root.
        LayoutInflater.from(context).inflate(R.layout.listitem_related_service, this, true);
        // getDimension returns pixels as a float and the cast truncates, so 16.5px becomes 16 on
        // every side.
        int padding = (int) getResources().getDimension(R.dimen.side_padding);
        setPadding(padding, padding, padding, padding);
        iconImage = (ImageView) this.findViewById(R.id.icon_image);
        newIcon = (ImageView) this.findViewById(R.id.icon_new);
        titleText = (TextView) this.findViewById(R.id.service_list_title);
        descriptionText = (TextView) this.findViewById(R.id.service_list_disc);

        this.setOnClickListener(new RelatedServiceClickListener(this));
    }

    public void setService(RelatedService relatedService) {
        this.service = relatedService;
        titleText.setText(relatedService.getTitle());
        descriptionText.setText(relatedService.getDescription());
        // The badge is shown only when getNew is true and hidden otherwise, so binding a second
        // service clears the first one's badge.
        newIcon.setVisibility(relatedService.getNew() ? View.VISIBLE : View.GONE);
        String imageUrlString = relatedService.getImage();

        ImageLoader.loadIcon(getContext(), iconImage, ImageUrls.resolve(getContext(), imageUrlString));
    }

    public void setOnRelatedServiceListener(RelatedServiceListener listener) {
        this.listener = listener;
    }
}
