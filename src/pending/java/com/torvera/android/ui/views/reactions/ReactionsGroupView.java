/*
 * Shows one row for each of three fixed local emoji, plus an add-reaction button, in a horizontal
 * list. updateReactions inflates these rows on its first call and keys them by emoji. On every
 * call it matches each row to the ReactionItem with the same emoji, then sets its visibility,
 * selection, count text and click listeners. showReactionPopup merges the local emoji with those
 * already reacted and shows a picker anchored to this view, shifted for right-to-left locales.
 */
package com.torvera.android.ui.views.reactions;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.entity.reactions.ReactionItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import unnamed.CallbackActions;
import unnamed.CallbackFunction;
import unnamed.ClickActions;
import unnamed.CollectionHelpers;
import unnamed.ColorHelpers;
import unnamed.Failures;
import unnamed.ListHelpers;
import unnamed.ObjectHelpers;
import unnamed.Ranges;
import unnamed.ReactionLongClickListener;
import unnamed.ReactionsPopup;
import unnamed.SingleReactionBinding;
import unnamed.ViewBindingHolder;
import unnamed.ViewLookup;

public final class ReactionsGroupView extends LinearLayout {
    /**
     * Null until the first updateReactions call inflates the add button.
     */
    public ViewBindingHolder addReactionBinding;
    public CallbackFunction reactionCallback;
    /**
     * Insertion order follows the local emoji list, so iteration order matches the order of the
     * child rows.
     */
    public final LinkedHashMap<String, SingleReactionBinding> reactionViews = new LinkedHashMap<>();

    public ReactionsGroupView(Context context, AttributeSet attributeSet) {
        // 4 & 2 is 0, so the attribute set is passed on.
        this(context, attributeSet, 4);
    }

    public ReactionsGroupView(Context context) {
        // 6 sets bit 2, so the attribute set becomes null.
        this(context, null, 6);
    }

    public ReactionsGroupView(Context context, AttributeSet attributeSet, int i) {
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    /**
     * Builds a new list on each call from three string resources, always in the same order.
     */
    private final ArrayList<String> getLocalEmojiList() {
        return CollectionHelpers.arrayListOf(new String[]{getContext().getString(R.string.unicode_tasty), getContext().getString(R.string.unicode_heart), getContext().getString(R.string.unicode_clap)});
    }

    /**
     * Static helper that takes the view explicitly; the item list supplies emoji already in use.
     */
    public static final void showReactionPopup(ReactionsGroupView reactionsGroupView, ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList(CollectionHelpers.sizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        int offsetX = 0;
        int index = 0;
        while (index < size) {
            Object item = arrayList.get(index);
            index++;
            arrayList2.add(((ReactionItem) item).emoji);
        }
        List reactedEmojis = ListHelpers.distinct(arrayList2);
        // Local emoji come first and distinct keeps first occurrences. For example, [tasty, heart,
        // clap] plus [heart, X] gives [tasty, heart, clap, X].
        List emojis = ListHelpers.distinct(ListHelpers.plus(reactionsGroupView.getLocalEmojiList(), reactedEmojis));
        ReactionsPopup popup = new ReactionsPopup(Objects.requireNonNull(reactionsGroupView.getContext()), emojis, new CallbackActions(reactionsGroupView, (byte) 24));
        int spacing = popup.popupContext.getResources().getDimensionPixelSize(R.dimen.spacing_regular);
        // Negated below, so the popup's top sits this far above the anchor's bottom edge. For
        // example, height 48, offset 8 and spacing 16 give yoff −72.
        int offsetY = reactionsGroupView.getHeight() + popup.verticalOffset + spacing;
        Locale locale = Locale.getDefault();
        // In right-to-left layouts the popup is shifted left by its own width.
        if (TextUtils.getLayoutDirectionFromLocale(locale) == 1) {
            // measure(0, 0) asks for an unspecified size, so the content reports its natural
            // width; this must run before getMeasuredWidth.
            popup.contentLayout().measure(0, 0);
            offsetX = popup.contentLayout().getMeasuredWidth() + spacing;
        }
        popup.showAsDropDown(reactionsGroupView, -offsetX, -offsetY);
    }

    public final void updateReactions(ArrayList<ReactionItem> arrayList) {
        Object obj;
        // Rows are created only on the first call; later calls only rebind them.
        if (this.reactionViews.isEmpty()) {
            Iterator<String> it = getLocalEmojiList().iterator();
            while (it.hasNext()) {
                String emoji = it.next();
                // Inflated unattached and then added, so rows appear in the order of the local
                // list.
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.single_reaction_view, this, false);
                addView(inflate);
                LinearLayout linearLayout = (LinearLayout) inflate;
                int i = R.id.singleReactionText;
                TextView textView = (TextView) ViewLookup.findChildViewById(inflate, R.id.singleReactionText);
                if (textView != null) {
                    i = R.id.singleReactionUniCode;
                    TextView textView2 = (TextView) ViewLookup.findChildViewById(inflate, R.id.singleReactionUniCode);
                    if (textView2 != null) {
                        // The row root is passed twice, as binding root and as the layout whose
                        // visibility is toggled.
                        this.reactionViews.put(emoji, new SingleReactionBinding(linearLayout, linearLayout, textView, textView2));
                    } else {
                        Failures.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                        return;
                    }
                } else {
                    Failures.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                    return;
                }
            }
        }
        // Created after the rows so the add button is always the last child.
        if (this.addReactionBinding == null) {
            View inflate2 = LayoutInflater.from(getContext()).inflate(R.layout.add_reaction_view, this, false);
            addView(inflate2);
            ImageView imageView = (ImageView) ViewLookup.findChildViewById(inflate2, R.id.addReactionImageView);
            if (imageView != null) {
                this.addReactionBinding = new ViewBindingHolder((FrameLayout) inflate2, (byte) 0);
            } else {
                Failures.throwNullPointer("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.addReactionImageView)));
                return;
            }
        }
        // For each row, searches the items linearly; the first item with the same emoji wins and
        // later duplicates are ignored.
        Iterator<Map.Entry<String, SingleReactionBinding>> it2 = this.reactionViews.entrySet().iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Map.Entry<String, SingleReactionBinding> next = it2.next();
            Iterator<ReactionItem> it3 = arrayList.iterator();
            while (true) {
                if (it3.hasNext()) {
                    obj = it3.next();
                    if (ObjectHelpers.areEqual(((ReactionItem) obj).emoji, next.getKey())) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            ReactionItem reactionItem = (ReactionItem) obj;
            if (reactionItem == null) {
                View reactionLayout = next.getValue().reactionLayout;
                // No matching item hides the row (8 is GONE).
                reactionLayout.setVisibility(8);
            } else {
                int i3 = reactionItem.count;
                boolean z = reactionItem.selected;
                View reactionLayout2 = next.getValue().reactionLayout;
                // Any non-negative count keeps the row visible (0 is VISIBLE), even when no digits
                // are shown.
                reactionLayout2.setVisibility(i3 >= 0 ? 0 : 8);
                reactionLayout2.setSelected(z);
                SingleReactionBinding value2 = next.getValue();
                value2.reactionEmojiText.setText(reactionItem.emoji);
                TextView textView3 = value2.reactionCountText;
                String countText = "";
                // Counts inside the closed range built from 1 and 99 show as digits, counts above
                // 99 show "99", and everything else shows nothing.
                if (ListHelpers.contains(Ranges.closedRange(99, 1), Integer.valueOf(i3))) {
                    countText = String.valueOf(i3);
                } else if (i3 > 99) {
                    countText = "99";
                }
                textView3.setText(countText);
                if (z) {
                    textView3.setTextAppearance(R.style.TextAppearance_Mise_BodySmall);
                } else {
                    textView3.setTextAppearance(R.style.TextAppearance_Mise_BodySmall);
                }
                Context context = textView3.getContext();
                // A selector color list, so the text color follows the selected state set on the
                // row above.
                textView3.setTextColor(ColorHelpers.getColorStateList(context, R.color.selector_reaction_button_text));
                // New listeners are installed on every update, each bound to the current item.
                reactionLayout2.setOnLongClickListener(new ReactionLongClickListener(this, reactionItem));
                reactionLayout2.setOnClickListener(new ClickActions(this, reactionItem, (byte) 5));
            }
        }
        ViewBindingHolder bindingHolder = this.addReactionBinding;
        if (bindingHolder != null) {
            FrameLayout frameLayout = (FrameLayout) bindingHolder.root;
            if (frameLayout != null) {
                int i4 = 8;
                // The add button shows only when the list has fewer than three items: two items
                // leave it visible, three hide it.
                if (arrayList.size() < 3) {
                    i4 = 0;
                }
                frameLayout.setVisibility(i4);
                // The click handler receives the full current list, the same shape
                // showReactionPopup takes.
                frameLayout.setOnClickListener(new ClickActions(this, arrayList, (byte) 4));
            }
        }
    }
}
