/*
 * Exercises the ingredient editor view, which switches between an edit table of rows and a
 * sortable list over the same ingredients. The test joins the shared event bus only around one
 * focus change, so the recorded events come from that change alone. It then shows the list,
 * removes a row with its button, and switches back to check what the table and the view still
 * hold.
 */
package com.torvera.android.activities.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.squareup.otto.Subscribe;
import com.torvera.android.activities.R;
import com.torvera.android.activities.events.IngredientsChangedEvent;
import com.torvera.android.activities.models.Ingredient;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.sortablelistview.OnSortListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The legacy ingredient editor's layout (edit table and sortable list) inflated in an activity. */
@RunWith(RobolectricTestRunner.class)
public class RecipeIngredientsEditViewTest {
    /**
     * Each received event as "focused:names" text, so one string comparison checks the flag, the
     * names and the order of events.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Otto finds this handler by its annotation once the test object is registered on the bus.
     */
    @Subscribe
    public void onIngredientsChanged(IngredientsChangedEvent event) {
        events.add(event.isFocused() + ":" + event.getIngredientNames());
    }

    @Test
    public void tableAndListShareTheIngredients() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecipeIngredientsEditView view = new RecipeIngredientsEditView(activity);
        activity.setContentView(view);
        // An empty list still leaves the table with three rows, as the next assertion shows, so
        // there are rows to type into.
        view.setIngredients(new ArrayList<Ingredient>());
        RecipeIngredientEditTable table = view.findViewById(R.id.recipe_edit_ingredients_edit_table);
        assertEquals(3, table.getIngredientRows().size());

        IngredientRowView first = table.getIngredientRows().get(0);
        first.setIngredientName("pumpkin");
        first.setIngredientQuantity("1/4");
        // addRow returns the new row, so its quantity can be changed after creation; the last
        // check expects the later "3 tbsp", not "2 tbsp".
        table.addRow("sugar", "2 tbsp").setIngredientQuantity("3 tbsp");
        // Registered only after the rows are filled, so the edits above reach no handler here;
        // unregistered again right after the focus change.
        EventBus.getInstance().register(this);
        EditText name = first.findViewById(R.id.ingredient_name);
        assertTrue(name.requestFocus());
        // Idling the main looper runs the posted work, so the focus event arrives before the bus
        // is left.
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getInstance().unregister(this);
        // The names include the two blank rows between pumpkin and sugar, so the event lists every
        // row, empty ones too.
        assertEquals("[true:[pumpkin, , , sugar]]", events.toString());

        final List<Integer> removed = new ArrayList<>();
        // Records only removals; swaps are ignored.
        view.setOnSortListener(new OnSortListener() {
            public void onSwap(int from, int to) {
            }

            public void onRemove(int position) {
                removed.add(position);
            }
        });
        view.showList();
        RecipeIngredientListView list = view.findViewById(R.id.recipe_edit_ingredient_list);
        // showList hides the table instead of keeping both on screen.
        assertEquals(View.GONE, table.getVisibility());
        // Lets the list lay out its row views before one is looked up by child position.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(1).findViewById(R.id.remove_button).performClick();
        // The remove button on the second child reports position 1 to the sort listener.
        assertEquals("[1]", removed.toString());
        assertEquals(3, view.getIngredients().size());

        view.showEditTable();
        // Switching back still gives three table rows.
        assertEquals(3, table.getIngredientRows().size());
        // The sugar row's quantity, set after addRow, is the third ingredient the view returns.
        assertEquals("3 tbsp", view.getIngredients().get(2).getQuantity());
    }
}
