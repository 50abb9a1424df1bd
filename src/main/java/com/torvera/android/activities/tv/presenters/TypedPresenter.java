package com.torvera.android.activities.tv.presenters;

import androidx.leanback.widget.Presenter;

/**
 * A leanback Presenter whose rows hold one item type, bound to one view holder type.
 */
public abstract class TypedPresenter<VH extends Presenter.ViewHolder, T> extends Presenter {

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        bind((VH) viewHolder, (T) item);
    }

    public abstract void bind(VH viewHolder, T item);
}
