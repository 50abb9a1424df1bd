/*
 * Shows one foodstuff article as a list. newInstance stores the foodstuff as a parcelable
 * argument, and onCreate logs a view event and reads the foodstuff back. onActivityCreated then
 * builds the screen: an optional header image from the first product master's media, an optional
 * footer of related products, the article title in the action bar, and the injected article
 * adapter filled with the foodstuff. Header and footer are added before setAdapter is called.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.BargainFoodstuff;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.models.BargainProductMaster;
import com.torvera.android.activities.models.Media;
import com.torvera.android.activities.puree.logs.BargainLeadLogs;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.activities.views.BargainProductAdapter;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.adapter.BargainFoodstuffArticleAdapter;
import com.torvera.android.commons.image.ImageLoader;
import com.torvera.android.commons.utils.CollectionUtils;
import com.google.inject.Inject;

import java.util.List;

public class BargainFoodstuffArticleFragment extends RoboFragmentBase {

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String FOOD_STUFF = "food_stuff";

    @InjectView(R.id.list_view) ListView listView;

    @Inject private BargainFoodstuffArticleAdapter adapter;
    @Inject FragmentTransitionController fragmentTransitionController;

    /**
     * Read from the arguments in onCreate; onActivityCreated and both add methods need it to be
     * non-null.
     */
    private BargainFoodstuff foodstuff;

    public static BargainFoodstuffArticleFragment newInstance(BargainFoodstuff foodstuff) {
        BargainFoodstuffArticleFragment fragment = new BargainFoodstuffArticleFragment();
        Bundle args = new Bundle();
        args.putParcelable(FOOD_STUFF, foodstuff);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged in onCreate, so the event is sent again whenever a fragment instance is created,
        // including recreation from saved state.
        BargainLeadLogs.send("bargain.pickup_product.article.view");
        Bundle args = getArguments();
        if (args != null) {
            foodstuff = args.getParcelable(FOOD_STUFF);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bargain_foodstuff_article, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds listView through the injector; this must run before onActivityCreated uses
        // listView.
        ButterKnife.inject(this, view);
    }

    private void showTitle(String title) {
        ActionBarTitle actionBarTitle = ActionBarTitle.create(title);
        ActionBarHelper.setTitle((AppCompatActivity)getActivity(), actionBarTitle);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Header and footer are added before setAdapter, which older ListView versions require.
        addHeaderImage();
        addRelatedProductsFooter();

        showTitle(foodstuff.getArticle().getTitle());

        // Cleared first so that a second run on the same instance, after the view is recreated,
        // does not keep old items.
        adapter.clear();
        adapter.setFoodstuff(foodstuff);
        listView.setAdapter(adapter);
    }

    private void addHeaderImage() {
        // Only the first product master is used; when it is null, has no media or has an empty
        // custom path, no header is added.
        BargainProductMaster bargainProductMaster = CollectionUtils.first(foodstuff.getBargainProductMasters());
        if (bargainProductMaster != null) {
            Media media = bargainProductMaster.getMedia();
            if (media != null && !TextUtils.isEmpty(media.getCustom())) {
                View headerView = View.inflate(getActivity(), R.layout.listitem_bargain_foodstuff_article_header_image, null);
                BargainFoodstuffArticleFragment$HeaderView holder = new BargainFoodstuffArticleFragment$HeaderView(headerView);
                ImageLoader.loadPhoto(getActivity(), holder.bargainFoodstuffImage, ImageUrls.resolve(getActivity(), media.getCustom()));
                listView.addHeaderView(headerView);
            }
        }
    }

    private void addRelatedProductsFooter() {
        List<BargainProduct> products = foodstuff.getProducts();
        // No footer is added at all when the foodstuff has no related products.
        if (!CollectionUtils.isEmpty(products)) {
            View footerView = View.inflate(getActivity(), R.layout.listitem_bargain_foodstuff_article_footer, null);
            BargainFoodstuffArticleFragment$FooterView holder = new BargainFoodstuffArticleFragment$FooterView(footerView);

            // The title is the bargain_foodstuff_related_product string formatted with the
            // foodstuff name.
            holder.footerTitle.setText(getString(R.string.bargain_foodstuff_related_product, foodstuff.getName()));

            BargainProductAdapter productAdapter = new BargainProductAdapter(getActivity(), fragmentTransitionController);
            for (BargainProduct product : products) {
                productAdapter.add(product);
            }


            // Rows come from getView with no recycled view and no parent and go into a plain
            // layout, so every product is laid out at once; five products give five child views.
            for (int i = 0; i < productAdapter.getCount(); i++) {
                final BargainProduct product = productAdapter.getItem(i);
                View productView = productAdapter.getView(i, null, null);
                // Each row gets its own listener that carries that row's product.
                productView.setOnClickListener(new BargainFoodstuffArticleFragment$1(this, product));

                holder.bargainRelatedItemLayout.addView(productView);
            }

            listView.addFooterView(footerView);
        }
    }
}
