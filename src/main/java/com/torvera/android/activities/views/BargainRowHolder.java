package com.torvera.android.activities.views;

import com.torvera.android.activities.databinding.BargainRowBinding;

/**
 * A bargain top row's views, with the position of the row they are bound to.
 */
class BargainRowHolder {
    final BargainRowBinding binding;
    int position;

    BargainRowHolder(BargainRowBinding binding, int position) {
        this.binding = binding;
        this.position = position;
    }
}
