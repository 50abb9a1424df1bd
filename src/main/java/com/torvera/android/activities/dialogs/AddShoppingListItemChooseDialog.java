/*
 * Shows a dialog listing ingredients passed in through the arguments bundle, so the user can tick
 * which ones to add to a shopping list. newInstance stores the list in the arguments.
 * createBodyView, which DialogFragmentBase calls while building the dialog, reads the list back,
 * clears every item's checked flag and fills an IngredientCheckAdapter. Item taps, the complete
 * button and the cancel button are each handled by a separate listener object that receives this
 * dialog along with the adapter or views it acts on.
 */
package com.torvera.android.activities.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ShoppingListItemsRequest;
import com.torvera.android.activities.models.Ingredient;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.views.IngredientCheckAdapter;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class AddShoppingListItemChooseDialog extends DialogFragmentBase {
    static final String TAG = AddShoppingListItemChooseDialog.class.getSimpleName();

    @Inject
    ApiClient apiClient;

    private TorveraAccount account;

    int selectedCount = 0;

    /**
     * Stores the list under "ingredients_list", the key createBodyView reads it back from; the
     * builder also supplies the dialog title.
     */
    public static DialogFragmentBase newInstance(Context context, ArrayList<Ingredient> ingredientsDiffList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("ingredients_list", ingredientsDiffList);

        return new ConfirmDialogBuilder<>(context, new AddShoppingListItemChooseDialog())
                .setTitle(context.getString(R.string.add_shopping_list_dialog_title))
                .setArguments(args)
                .build();
    }

    @Override
    protected View createBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle args) {
        account = TorveraAccount.getInstance(getActivity());
        User currentUser = account.getUser();
        // With no signed-in user the dialog dismisses itself and returns no body, and
        // DialogFragmentBase adds nothing to its body area for a null view.
        if(currentUser == null) {
            dismiss();
            return null;
        }

        List<Ingredient> diffList = args.getParcelableArrayList("ingredients_list");
        assert(diffList != null);
        // Clears any checked state left on the passed objects so every row starts unticked, which
        // matches the complete button starting disabled below.
        for(Ingredient ingredient : diffList) {
            ingredient.setChecked(false);
        }

        View body = View.inflate(getActivity(), R.layout.dialog_add_shopping_list_item, null);
        View progressBar = body.findViewById(R.id.progress_circular);
        final ListView listView = (ListView)body.findViewById(R.id.ingredients_list);
        final Button completeButton = (Button)body.findViewById(R.id.complete_button);

        ShoppingListItemsRequest request = new ShoppingListItemsRequest(currentUser.getId());
        for (Ingredient ingredient : diffList) {
            request.addIngredientId(ingredient.getId());
        }
        final IngredientCheckAdapter adapter = new IngredientCheckAdapter(getActivity());
        for (Ingredient ingredient : diffList) {
            adapter.add(ingredient);
        }
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new IngredientItemClickListener(this, adapter, completeButton));

        // The list is shown straight away. The hidden progress view is still handed to the
        // complete listener, together with the list, the user and the ingredients.
        progressBar.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        completeButton.setEnabled(false);

        completeButton.setOnClickListener(new AddShoppingListCompleteClickListener(this, progressBar, listView, currentUser, diffList));
        body.findViewById(R.id.cancel_button).setOnClickListener(new AddShoppingListCancelClickListener(this));

        return body;
    }
}
