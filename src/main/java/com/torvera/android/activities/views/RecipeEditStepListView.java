/*
 * Wraps a SortableListView around a StepListAdapter2 and forwards step loading, sort mode, the
 * sort and remove listeners, and removal straight to that adapter, which holds all the state.
 * initAdapter runs from both constructors; calling it again installs a fresh empty adapter that
 * has none of the listeners set on the old one.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.util.AttributeSet;

import com.torvera.android.activities.models.Step;
import com.torvera.android.activities.views.adapter.StepListAdapter2;
import com.torvera.android.sortablelistview.OnSortListener;
import com.torvera.android.activities.ui.components.widgets.sortablelistview.SortableListView;

import java.util.ArrayList;
import java.util.List;

public class RecipeEditStepListView extends SortableListView {
    private StepListAdapter2 adapter;

    public RecipeEditStepListView(Context context) {
        super(context, null);
        initAdapter();
    }

    public RecipeEditStepListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAdapter();
    }

    public void initAdapter() {
        adapter = new StepListAdapter2(getContext(), this, new ArrayList<Step>());
        setAdapter(adapter);
    }

    public void setSteps(List<Step> steps) {
        // The bulk-updating flag wraps the clear and the adds, and the adapter is notified once,
        // after the flag is turned off.
        adapter.setBulkUpdating(true);
        adapter.clearItems();
        adapter.addItems(steps);
        // An empty input still yields one row: setSteps with an empty list clears, adds nothing,
        // sees a count of 0 and adds a blank Step, so the editor shows one step.
        if (adapter.getCount() == 0) {
            Step step = new Step();
            adapter.addItem(step);
        }
        adapter.setBulkUpdating(false);
        adapter.notifyDataSetChanged();
    }

    public boolean isSortMode() {
        return adapter.isSortMode();
    }

    public void enterSortMode() {
        adapter.enterSortMode();
    }

    public void exitSortMode() {
        adapter.exitSortMode();
    }

    public void setOnSortListener(OnSortListener sortListener) {
        adapter.setOnSortListener(sortListener);
    }

    public void setOnRemoveButtonClickListener(OnStepRemoveListener listener) {
        adapter.setOnRemoveButtonClickListener(listener);
    }

    public void removeStep(int index) {
        adapter.removeItem(index);
    }
}
