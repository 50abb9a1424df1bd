/*
 * Binds the popular-hashtags carousel item: a NestedScrollableHost, a RecyclerView, a title and
 * three TextViews named tsukurepo. bind looks up the six children in a fixed order through b_2.k,
 * each lookup nested inside the previous success. It builds the binding only when all six are
 * present, and getRoot returns the ConstraintLayout root.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.browser.trusted.b_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.search.R$id;
import com.torvera.android.activities.ui.components.viewpager2.NestedScrollableHost;

import f5.a_2;

public final class SagasuHomeItemPopularHashtagsCarouselBinding implements a_2 {
    public final NestedScrollableHost carousel;
    public final RecyclerView popularHashtagsCarouselRecyclerView;
    private final ConstraintLayout rootView;
    public final TextView titleText;
    public final TextView tsukurepoCount;
    public final TextView tsukurepoSuffix;
    public final TextView tsukurepoText;

    private SagasuHomeItemPopularHashtagsCarouselBinding(ConstraintLayout rootView, NestedScrollableHost carousel, RecyclerView popularHashtagsCarouselRecyclerView, TextView titleText, TextView tsukurepoCount, TextView tsukurepoSuffix, TextView tsukurepoText) {
        this.rootView = rootView;
        this.carousel = carousel;
        this.popularHashtagsCarouselRecyclerView = popularHashtagsCarouselRecyclerView;
        this.titleText = titleText;
        this.tsukurepoCount = tsukurepoCount;
        this.tsukurepoSuffix = tsukurepoSuffix;
        this.tsukurepoText = tsukurepoText;
    }

    public static SagasuHomeItemPopularHashtagsCarouselBinding bind(View view) {
        // id is reassigned before every lookup so that, on failure, it holds the one that came
        // back null. For example, if carousel, the recycler view and title_text are found but
        // tsukurepo_count is not, the exception names tsukurepo_count and the last two ids are
        // never tried.
        int id = R$id.carousel;
        NestedScrollableHost nestedScrollableHost = (NestedScrollableHost) b_2.k(id, view);
        if (nestedScrollableHost != null) {
            id = R$id.popular_hashtags_carousel_recycler_view;
            RecyclerView recyclerView = (RecyclerView) b_2.k(id, view);
            if (recyclerView != null) {
                id = R$id.title_text;
                TextView titleText = (TextView) b_2.k(id, view);
                if (titleText != null) {
                    id = R$id.tsukurepo_count;
                    TextView tsukurepoCount = (TextView) b_2.k(id, view);
                    if (tsukurepoCount != null) {
                        id = R$id.tsukurepo_suffix;
                        TextView tsukurepoSuffix = (TextView) b_2.k(id, view);
                        if (tsukurepoSuffix != null) {
                            id = R$id.tsukurepo_text;
                            TextView tsukurepoText = (TextView) b_2.k(id, view);
                            if (tsukurepoText != null) {
                                // The argument order must match the constructor's parameter order;
                                // the four TextViews share a type, so swapping two would still
                                // compile but bind the wrong fields.
                                return new SagasuHomeItemPopularHashtagsCarouselBinding((ConstraintLayout) view, nestedScrollableHost, recyclerView, titleText, tsukurepoCount, tsukurepoSuffix, tsukurepoText);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id back into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
