/*
 * Wraps a LinearLayout item with the same nine required children and the same lookup order as
 * ListItemKitchenTopicLeftBinding: untyped circle and line views, text views for the date,
 * message, value and year header, an inner LinearLayout and an image view. There is no inflate
 * method, so callers inflate the layout themselves and pass its root to bind. bind either returns
 * a binding holding all nine or throws naming the first id it could not find. Fields are final and
 * set only by the private constructor.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemKitchenTopicRightBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Typed only as View, as are upperLine and lowerLine, so bind stores them without a cast.
     */
    public final View circle;
    public final TextView createdAt;
    public final View lowerLine;
    public final TextView message;
    public final LinearLayout topicContainer;
    public final ImageView topicSymbol;
    public final View upperLine;
    public final TextView value;
    public final TextView yearHeader;

    private ListItemKitchenTopicRightBinding(LinearLayout rootView, View circle, TextView createdAt,
            View lowerLine, TextView message, LinearLayout topicContainer, ImageView topicSymbol,
            View upperLine, TextView value, TextView yearHeader) {
        this.rootView = rootView;
        this.circle = circle;
        this.createdAt = createdAt;
        this.lowerLine = lowerLine;
        this.message = message;
        this.topicContainer = topicContainer;
        this.topicSymbol = topicSymbol;
        this.upperLine = upperLine;
        this.value = value;
        this.yearHeader = yearHeader;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Expects the root of an already inflated layout. A root that is not a LinearLayout throws
     * ClassCastException, but only after every lookup has succeeded.
     */
    public static ListItemKitchenTopicRightBinding bind(View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Any failed lookup breaks to the throw with id still naming that lookup. Checks run
        // circle, created_at, lower_line, message, topic_container, topic_symbol, upper_line,
        // value, year_header, so if both value and circle are missing, circle is named.
        missingId: {
            id = R.id.circle;
            View circle = ViewBindings.findChildViewById(rootView, id);
            if (circle == null) {
                break missingId;
            }

            id = R.id.created_at;
            TextView createdAt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (createdAt == null) {
                break missingId;
            }

            id = R.id.lower_line;
            View lowerLine = ViewBindings.findChildViewById(rootView, id);
            if (lowerLine == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.topic_container;
            // The cast throws ClassCastException if the view with topic_container is not a
            // LinearLayout; the other typed lookups behave the same way for their types.
            LinearLayout topicContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topicContainer == null) {
                break missingId;
            }

            id = R.id.topic_symbol;
            ImageView topicSymbol = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topicSymbol == null) {
                break missingId;
            }

            id = R.id.upper_line;
            View upperLine = ViewBindings.findChildViewById(rootView, id);
            if (upperLine == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            id = R.id.year_header;
            TextView yearHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yearHeader == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null.
            return new ListItemKitchenTopicRightBinding((LinearLayout) rootView, circle, createdAt,
                    lowerLine, message, topicContainer, topicSymbol, upperLine, value, yearHeader);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
