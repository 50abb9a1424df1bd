/*
 * Lists the bargain products passed in through the arguments and opens a product detail fragment
 * when a row is tapped. newInstance stores a copy of the products and onCreate reads them back.
 * onActivityCreated then fills a new adapter once the view exists.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.views.BargainProductAdapter;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class BargainRelatedItemListFragment extends RoboFragmentBase {
    @InjectView(R.id.list_view) private ListView listView;
    @Inject FragmentTransitionController fragmentTransitionController;

    private List<BargainProduct> products;

    public static BargainRelatedItemListFragment newInstance(List<BargainProduct> products) {
        BargainRelatedItemListFragment fragment = new BargainRelatedItemListFragment();
        Bundle bundle = new Bundle();
        // products must be non-null, because copying a null list into the ArrayList throws.
        bundle.putParcelableArrayList("bargain_item_list", new ArrayList<BargainProduct>(products));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        products = getArguments().getParcelableArrayList("bargain_item_list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's root layout attributes are not resolved
        // against a parent.
        return inflater.inflate(R.layout.fragment_bargain_related_item_list, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showProducts();
    }

    private void showProducts() {
        // A new adapter is built each time the activity is created and holds the products in
        // argument order.
        final BargainProductAdapter adapter = new BargainProductAdapter(getActivity(), fragmentTransitionController);
        for (BargainProduct bargainProduct : products) {
            adapter.add(bargainProduct);
        }
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped product and its own shop go to the detail fragment along with the
                // "recipe_detail" string.
                final BargainProduct bargainProduct = adapter.getItem(position);
                fragmentTransitionController.showFragment(BargainProductDetailFragment.newInstance(bargainProduct, bargainProduct.getShop(), "recipe_detail"));
            }
        });
    }
}
