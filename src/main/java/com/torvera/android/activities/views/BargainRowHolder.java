package com.torvera.android.activities.views;

import com.torvera.android.activities.databinding.BargainRowBinding;

/**
 * A bargain top row's views, with the position of the row that first inflated them.
 */
class BargainRowHolder {
    final BargainRowBinding binding;
    final int position;

    BargainRowHolder(BargainRowBinding binding, int position) {
        this.binding = binding;
        this.position = position;
    }
}
