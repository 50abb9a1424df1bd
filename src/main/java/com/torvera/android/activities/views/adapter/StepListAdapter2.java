/*
 * Keeps its own copy of the steps and shows each one in a RecipeEditStepView, numbered from one.
 * Item changes go through refresh(), which skips the redraw while bulkUpdating is set, so a caller
 * can clear and re-add many steps and redraw once. Entering or leaving sort mode always redraws.
 * removeItem also tells the OnSortListener the removed index, and the remove-button listener is
 * handed to every bound row.
 */
package com.torvera.android.activities.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.torvera.android.activities.models.Step;
import com.torvera.android.activities.views.OnStepRemoveListener;
import com.torvera.android.activities.views.RecipeEditStepView;
import com.torvera.android.sortablelistview.OnSortListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps of the editor's sortable list, one step view each, numbered from 1; in sort mode each row shows its
 * buttons. While bulk updating, changes don't refresh the list until notifyDataSetChanged.
 */
public class StepListAdapter2 extends BaseAdapter {
    private final Context context;
    private final List<Step> items = new ArrayList<>();
    private OnSortListener onSortListener;
    private OnStepRemoveListener onRemoveButtonClickListener;
    private boolean sortMode;
    /**
     * While true, item changes do not notify. Setting it back to false does not redraw, so the
     * caller must call notifyDataSetChanged afterwards.
     */
    private boolean bulkUpdating;

    public StepListAdapter2(Context context, ListView listView, List<Step> items) {
        this.context = context;
        // items must not be null; the steps are copied, not kept.
        this.items.addAll(items);
    }

    public void setBulkUpdating(boolean bulkUpdating) {
        this.bulkUpdating = bulkUpdating;
    }

    public void clearItems() {
        items.clear();
        refresh();
    }

    public void addItems(List<Step> steps) {
        items.addAll(steps);
        refresh();
    }

    public void addItem(Step step) {
        items.add(step);
        refresh();
    }

    public void removeItem(int index) {
        items.remove(index);
        refresh();
        // The sort listener hears the index after the list has changed, even during a bulk update
        // when no redraw has happened yet.
        if (onSortListener != null) {
            onSortListener.onRemove(index);
        }
    }

    private void refresh() {
        if (!bulkUpdating) {
            notifyDataSetChanged();
        }
    }

    public boolean isSortMode() {
        return sortMode;
    }

    public void enterSortMode() {
        // Sort mode redraws directly, so it ignores bulkUpdating.
        sortMode = true;
        notifyDataSetChanged();
    }

    public void exitSortMode() {
        sortMode = false;
        notifyDataSetChanged();
    }

    public void setOnSortListener(OnSortListener onSortListener) {
        this.onSortListener = onSortListener;
    }

    public void setOnRemoveButtonClickListener(OnStepRemoveListener listener) {
        this.onRemoveButtonClickListener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Step getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecipeEditStepView view = convertView instanceof RecipeEditStepView
                ? (RecipeEditStepView) convertView
                : new RecipeEditStepView(context);
        // Numbers are position + 1, so the first row shows 1. Rows after a removed one are
        // renumbered on the next redraw.
        view.bind(position + 1, items.get(position));
        // Set on every bind, so recycled views take the current listener, null included.
        view.setOnRemoveButtonClickListener(onRemoveButtonClickListener);
        // The buttons are set both ways on every bind, because a recycled view may come from the
        // other mode.
        if (sortMode) {
            view.showButtons();
        } else {
            view.hideButtons();
        }
        return view;
    }
}
