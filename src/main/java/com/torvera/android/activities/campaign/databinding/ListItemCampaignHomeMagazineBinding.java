/*
 * Binds the magazine row of the campaign home list. inflate builds the magazine layout and finds
 * the keyword container and title, the magazine container, four menu images and a title image. It
 * passes them with the root to the constructor, which stores each in a public field. Callers set
 * images and keywords through these fields and attach the view from getRoot.
 */
package com.torvera.android.activities.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.campaign.R;

public final class ListItemCampaignHomeMagazineBinding implements ViewBinding {
    public final FlexboxLayout keywordsContainer;
    public final TextView keywordsTitle;
    public final ConstraintLayout magazineContainer;
    public final ImageView magazineMenu1;
    public final ImageView magazineMenu2;
    public final ImageView magazineMenu3;
    public final ImageView magazineMenu4;
    public final ImageView magazineTitleImage;
    public final ConstraintLayout rootView;

    /**
     * The parameters are positional: the keyword label sits between the keyword container and the
     * keyword title. The four menu images follow in order 1 to 4, so a swap would silently show
     * menu images in the wrong slots.
     */
    public ListItemCampaignHomeMagazineBinding(ConstraintLayout rootView2, FlexboxLayout keywordsContainer2, TextView keywordsLabel, TextView keywordsTitle2, ConstraintLayout magazineContainer2, ImageView magazineMenu12, ImageView magazineMenu22, ImageView magazineMenu32, ImageView magazineMenu42, ImageView magazineTitleImage2) {
        this.rootView = rootView2;
        this.keywordsContainer = keywordsContainer2;
        this.keywordsTitle = keywordsTitle2;
        this.magazineContainer = magazineContainer2;
        this.magazineMenu1 = magazineMenu12;
        this.magazineMenu2 = magazineMenu22;
        this.magazineMenu3 = magazineMenu32;
        this.magazineMenu4 = magazineMenu42;
        this.magazineTitleImage = magazineTitleImage2;
    }

    /**
     * The parent is used only for layout params during inflation; the root is added to it
     * afterwards when attachToParent is true, which requires a non-null parent.
     */
    public static ListItemCampaignHomeMagazineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_campaign_home_magazine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Null fills the keyword label slot, the third argument, while every other slot receives a
        // findViewById result for the view of the same name.
        return new ListItemCampaignHomeMagazineBinding((ConstraintLayout) root, root.findViewById(R.id.keywords_container), null, root.findViewById(R.id.keywords_title), root.findViewById(R.id.magazine_container), root.findViewById(R.id.magazine_menu1), root.findViewById(R.id.magazine_menu2), root.findViewById(R.id.magazine_menu3), root.findViewById(R.id.magazine_menu4), root.findViewById(R.id.magazine_title_image));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
