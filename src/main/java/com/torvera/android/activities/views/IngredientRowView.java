/*
 * One editable ingredient row, inflated from a layout into this LinearLayout, holding a name
 * field, a quantity field and the row's position. Focus changes on the name field go to the
 * Callback. The quantity field's editor action goes to the LastCellEnterListener, but only while
 * the row is flagged as the last one. enableEditMode turns both fields into read-only tap targets,
 * and setOnClickListener puts one listener on the row and both fields so that taps anywhere reach
 * it.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.listeners.LastCellEnterListener;

/**
 * One row of the ingredient edit table: a name field and a quantity field, three levels below the
 * row. Enter in the last row's quantity field tells the last-cell listener.
 */
public class IngredientRowView extends LinearLayout {

    public interface Callback {
        void onFocusChanged(boolean focused);
    }

    /**
     * Fixed when the row is built; nothing here changes it if rows are later moved.
     */
    private final int position;
    private final EditText nameEdit;
    private final EditText quantityEdit;
    private Callback callback;
    private LastCellEnterListener lastCellEnterListener;
    private boolean lastRow;

    public IngredientRowView(Context context, int position) {
        super(context);
        this.position = position;
        View.inflate(context, R.layout.view_ingredient_row, this);
        nameEdit = (EditText) findViewById(R.id.ingredient_name);
        quantityEdit = (EditText) findViewById(R.id.ingredient_quantity);
        nameEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only the name field reports focus; focus entering or leaving the quantity field
                // is not passed on.
                if (callback != null) {
                    callback.onFocusChanged(hasFocus);
                }
            }
        });
        quantityEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the action to the field's default handling; true consumes
                // it once the listener has been told.
                if (!lastRow || lastCellEnterListener == null) {
                    return false;
                }
                lastCellEnterListener.onLastCellEnter(IngredientRowView.this);
                return true;
            }
        });
    }

    public int getPosition() {
        return position;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setIngredientName(String name) {
        nameEdit.setText(name);
    }

    public void setIngredientQuantity(String quantity) {
        quantityEdit.setText(quantity);
    }

    public String getIngredientName() {
        return nameEdit.getText().toString();
    }

    public String getIngredientQuantity() {
        return quantityEdit.getText().toString();
    }

    /**
     * The fields stop taking key input, so that taps reach the click listener.
     */
    public void enableEditMode() {
        for (EditText edit : new EditText[]{nameEdit, quantityEdit}) {
            // Clearing the key listener stops typing, clearing focusable keeps the field from
            // taking focus, and turning off long-click removes the selection menu; the text stays
            // visible.
            edit.setLongClickable(false);
            edit.setFocusable(false);
            edit.setKeyListener(null);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Each field takes its own clicks, so the listener is set on both fields as well;
        // otherwise taps on the text would never reach it.
        super.setOnClickListener(l);
        nameEdit.setOnClickListener(l);
        quantityEdit.setOnClickListener(l);
    }

    public void setLastCellEnterListener(LastCellEnterListener listener) {
        this.lastCellEnterListener = listener;
    }

    public void setLastRow(boolean lastRow) {
        this.lastRow = lastRow;
    }
}
