/*
 * Holds a servings field plus two views of the same ingredients, an editable table and a sortable
 * list, with only one visible at a time. listMode records which one is current; switching copies
 * the ingredients out of the view being hidden into the one being shown, and getIngredients reads
 * whichever is current. The click listener is passed down to the servings field and the table.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.Ingredient;
import com.torvera.android.sortablelistview.OnSortListener;

import java.util.List;

public class RecipeIngredientsEditView extends FrameLayout {
    private View container;
    private EditText servingEdit;
    private RecipeIngredientEditTable editTable;
    private RecipeIngredientListView listView;

    private boolean listMode = false;

    public RecipeIngredientsEditView(Context context) {
        super(context);
        initView();
    }

    public RecipeIngredientsEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        container = View.inflate(getContext(), R.layout.view_recipe_edit_ingredients, null);
        servingEdit = (EditText) container.findViewById(R.id.recipe_edit_serving);
        editTable = (RecipeIngredientEditTable) container.findViewById(R.id.recipe_edit_ingredients_edit_table);
        listView = (RecipeIngredientListView) container.findViewById(R.id.recipe_edit_ingredient_list);
        addView(container);
    }

    public void enableEditing() {
        // These three calls stop the servings field from taking keyboard input or long-press,
        // leaving it a clickable surface that reports to the listener set through
        // setOnClickListener.
        servingEdit.setLongClickable(false);
        servingEdit.setFocusable(false);
        servingEdit.setKeyListener(null);
        servingEdit.setBackgroundResource(R.drawable.clickable_layout);

        editTable.enableEditMode();
    }

    public void showList() {
        listMode = true;
        // The list is filled from the table before the swap, so edits made in the table appear in
        // the list; showEditTable does the reverse, carrying the list's order back into the table.
        listView.setIngredients(editTable.getIngredients());
        editTable.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    public void showEditTable() {
        listMode = false;
        editTable.setIngredients(listView.getIngredients());
        listView.setVisibility(View.GONE);
        editTable.setVisibility(View.VISIBLE);
    }

    public boolean isShowingList() {
        return listMode;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        servingEdit.setOnClickListener(l);
        editTable.setOnClickListener(l);
    }

    public void setIngredients(List<Ingredient> ingredients) {
        // An empty list gets three blank ingredients so the table starts with three rows. They are
        // added to the caller's own list, so that list must accept additions.
        if (ingredients.isEmpty()) {
            for (int i = 0; i < 3; i++) {
                Ingredient emptyIngredient = new Ingredient();
                emptyIngredient.setName("");
                emptyIngredient.setQuantity("");
                ingredients.add(emptyIngredient);
            }
        }
        listView.setIngredients(ingredients);
        editTable.setIngredients(ingredients);
    }

    public List<Ingredient> getIngredients() {
        return listMode ? listView.getIngredients() : editTable.getIngredients();
    }

    public void setOnSortListener(OnSortListener sortListener) {
        listView.setOnSortListener(sortListener);
    }
}
