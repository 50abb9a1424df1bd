/*
 * Turns the presenter's menu into a flat list of rows for a RecyclerView: a header, separators,
 * subheaders and plain items, built by rebuildMenuItems into items and read by index in the
 * adapter callbacks. getItemViewType maps each row object to one of four view types,
 * onCreateViewHolder inflates or wraps the matching view, and onBindViewHolder copies styling from
 * the presenter onto it. The presenter is shared state whose inflater, click listener, header
 * layout, paddings and colors are read on every create and bind. setCheckedItem unchecks the
 * previously tracked item before checking a new one, and the rebuild calls it for every checked
 * item it meets.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.google.android.material.internal.NavigationMenuItemView;

import java.util.ArrayList;

/**
 * Handles the instantiation of {@link NavigationMenuItemView}s and building the data for the
 * list holding it
 */
public final class NavigationMenuAdapter extends RecyclerAdapter {

    /** The view holder type which corresponds to a navigation menu item */
    private static final int VIEW_TYPE_NORMAL = 0;

    /** The view holder type which corresponds to a navigation menu with sub-items */
    private static final int VIEW_TYPE_SUBHEADER = 1;

    /** The view holder type which corresponds to separator items */
    private static final int VIEW_TYPE_SEPARATOR = 2;

    /** The view holder type which is used as a header of the navigation view */
    private static final int VIEW_TYPE_HEADER = 3;

    /**
     * Row objects in display order; after a rebuild index 0 is always the header, and adapter
     * positions are indices into this list.
     */
    public final ArrayList items = new ArrayList();
    public final NavMenuPresenter navigationView;

    /**
     * Last checkable item passed to setCheckedItem; it is unchecked when another one takes its
     * place.
     */
    public NavMenuItem checkedItem;
    /**
     * True while rebuildMenuItems runs, so a nested call made during the rebuild returns at once
     * instead of clearing the list mid-loop.
     */
    public boolean updateSuppressed;

    public NavigationMenuAdapter(NavMenuPresenter navigationView) {
        this.navigationView = navigationView;
        rebuildMenuItems();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes whenever rows before it are added or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        NavItem item = (NavItem) items.get(position);
        if (item instanceof NavSeparatorItem) {
            return VIEW_TYPE_SEPARATOR;
        } else if (item instanceof NavHeaderItem) {
            return VIEW_TYPE_HEADER;
        } else if (item instanceof NavTextItem) {
            NavTextItem textItem = (NavTextItem) item;
            // A text row whose menu item has a submenu is drawn as a subheader; the submenu's
            // children follow as separate normal rows.
            if (textItem.menuItem.hasSubMenu()) {
                return VIEW_TYPE_SUBHEADER;
            } else {
                return VIEW_TYPE_NORMAL;
            }
        } else {
            // Any other row class is reported through Checks.fail; 0 is returned only if that call
            // returns.
            Checks.fail("Unknown item type.");
            return 0;
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NavMenuPresenter navigationView = this.navigationView;
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                {
                    View view = navigationView.layoutInflater.inflate(
                            R.layout.design_navigation_item,
                            parent,
                            false);
                    NormalViewHolder holder = new NormalViewHolder(view);
                    // Only normal rows get the presenter's click listener; subheaders, separators
                    // and the header do not.
                    view.setOnClickListener(navigationView.onClickListener);
                    return holder;
                }
            case VIEW_TYPE_SUBHEADER:
                return new PlainViewHolder(
                        navigationView.layoutInflater.inflate(
                                R.layout.design_navigation_item_subheader,
                                parent,
                                false));
            case VIEW_TYPE_SEPARATOR:
                return new PlainViewHolder(
                        navigationView.layoutInflater.inflate(
                                R.layout.design_navigation_item_separator,
                                parent,
                                false));
            case VIEW_TYPE_HEADER:
                // The header wraps the presenter's single headerLayout view instead of inflating a
                // new one.
                return new PlainViewHolder(navigationView.headerLayout);
            default:
                return null;
        }
    }

    @Override
    public void onViewRecycled(ItemHolder holder) {
        ItemHolder rawHolder = holder;
        // Normal rows drop the child views of a0 and the compound drawables on W so a recycled row
        // carries nothing from its previous item; other holders need no reset.
        if (rawHolder instanceof NormalViewHolder) {
            NavigationMenuItemView itemView = (NavigationMenuItemView) rawHolder.itemView;
            if (itemView.a0 != null) {
                itemView.a0.removeAllViews();
            }
            itemView.W.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ItemHolder itemHolder = holder;
        View itemView = itemHolder.itemView;
        // The type is recomputed from the row at this position, so the casts below match the
        // holder created for it; the header type has no case and is left as created.
        int viewType = getItemViewType(position);
        ArrayList items = this.items;

        NavMenuPresenter navigationView = this.navigationView;
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                {
                    NavigationMenuItemView itemView2 =
                            (NavigationMenuItemView) itemView;
                    itemView2.setIconTintList(navigationView.iconTintList);
                    itemView2.setTextAppearance(navigationView.textAppearance);
                    ColorStateList textColor = navigationView.textColor;
                    if (textColor != null) {
                        itemView2.setTextColor(textColor);
                    }
                    Drawable drawable =
                            navigationView.itemBackground;
                    // Each row gets a new drawable from the shared constant state, since one
                    // Drawable instance cannot serve several views; with no presenter background
                    // the row's background is cleared, whereas a missing foreground leaves the old
                    // one in place.
                    itemView2.setBackground(drawable != null ? drawable.getConstantState().newDrawable() : null);
                    RippleDrawable rippleDrawable =
                            navigationView.itemForeground;
                    if (rippleDrawable != null) {
                        itemView2.setForeground(rippleDrawable.getConstantState().newDrawable());
                    }

                    NavTextItem item = (NavTextItem) items.get(position);
                    // Set by the rebuild when another row of the same group or submenu has an
                    // icon, so this row reserves an empty icon slot and its text lines up.
                    itemView2.setNeedsEmptyIcon(item.needsEmptyIcon);
                    itemView2.setPadding(
                            navigationView.itemHorizontalPadding,
                            navigationView.itemVerticalPadding,
                            navigationView.itemHorizontalPadding,
                            navigationView.itemVerticalPadding);
                    itemView2.setIconPadding(navigationView.itemIconPadding);
                    // Icon size is overridden only when the presenter has a custom size; otherwise
                    // the view keeps its own.
                    if (navigationView.hasCustomItemIconSize) {
                        itemView2.setIconSize(navigationView.itemIconSize);
                    }
                    itemView2.setMaxLines(navigationView.itemMaxLines);
                    NavMenuItem menuItem = item.menuItem;
                    itemView2.V = navigationView.itemTextBold;
                    itemView2.c(menuItem);
                    ViewHelpers.setAccessibilityDelegate(
                            itemView2,
                            new ItemAccessibilityDelegate(this, position, false));
                    break;
                }
            case VIEW_TYPE_SUBHEADER:
                {
                    TextView itemView3 = (TextView) itemView;
                    itemView3.setText(((NavTextItem) items.get(position)).menuItem.title);
                    itemView3.setTextAppearance(navigationView.subheaderTextAppearance);
                    // Only start and end insets come from the presenter; top and bottom padding
                    // stay as inflated.
                    itemView3.setPaddingRelative(
                            navigationView.subheaderInsetStart,
                            itemView3.getPaddingTop(),
                            navigationView.subheaderInsetEnd,
                            itemView3.getPaddingBottom());
                    ColorStateList color = navigationView.subheaderColor;
                    if (color != null) {
                        itemView3.setTextColor(color);
                    }
                    ViewHelpers.setAccessibilityDelegate(
                            itemView3,
                            new ItemAccessibilityDelegate(this, position, true));
                    break;
                }
            case VIEW_TYPE_SEPARATOR:
                {
                    NavSeparatorItem item2 = (NavSeparatorItem) items.get(position);
                    // Horizontal insets come from the presenter and vertical padding from the
                    // separator row itself, so separators before a submenu get no bottom padding.
                    itemView.setPaddingRelative(
                            navigationView.dividerInsetStart,
                            item2.paddingTop,
                            navigationView.dividerInsetEnd,
                            item2.paddingBottom);
                    break;
                }
        }
    }

    public final void rebuildMenuItems() {
        if (updateSuppressed) {
            return;
        }
        updateSuppressed = true;

        ArrayList items = this.items;
        // Rows are rebuilt from scratch each time, with the header first.
        items.clear();
        items.add(new NavHeaderItem());

        // Tracks the run of consecutive plain items sharing a group id: its id, the index of its
        // first row and whether any of its items has an icon.
        int currentGroupId = -1;
        int currentGroupStart = 0;
        boolean currentGroupHasIcon = false;

        NavMenuPresenter navigationView = this.navigationView;
        for (int i = 0, totalSize = navigationView.menu.getVisibleItems().size(); i < totalSize; i++) {
            NavMenuItem item = (NavMenuItem) navigationView.menu.getVisibleItems().get(i);
            if (item.isChecked()) {
                // Every checked item goes through setCheckedItem, so when several are checked the
                // last one met stays checked and the earlier ones are unchecked.
                setCheckedItem(item);
            }
            if (item.isCheckable()) {
                // Exclusive checking is turned off on each checkable item; single selection is
                // kept by setCheckedItem instead.
                item.setExclusiveCheckable(false);
            }

            if (item.hasSubMenu()) {
                NavSubMenu subMenu = item.subMenu;
                if (subMenu.hasVisibleItems()) {
                    // A separator with top padding only precedes every submenu except one at
                    // visible index 0.
                    if (i != 0) {
                        items.add(new NavSeparatorItem(navigationView.paddingSeparator, 0));
                    }
                    items.add(new NavTextItem(item));
                    // Child rows start after the subheader, so the empty-icon marking below never
                    // touches the subheader row.
                    int subMenuStart = items.size();
                    int totalSubMenuSize = subMenu.menuItems.size();
                    boolean subMenuHasIcon = false;
                    for (int j = 0; j < totalSubMenuSize; j++) {
                        NavMenuItem subMenuItem = (NavMenuItem) subMenu.getItem(j);
                        if (subMenuItem.isVisible()) {
                            if (!subMenuHasIcon && subMenuItem.getIcon() != null) {
                                subMenuHasIcon = true;
                            }
                            if (subMenuItem.isCheckable()) {
                                subMenuItem.setExclusiveCheckable(false);
                            }
                            if (subMenuItem.isChecked()) {
                                setCheckedItem(subMenuItem);
                            }
                            items.add(new NavTextItem(subMenuItem));
                        }
                    }
                    // If any visible child has an icon, all children reserve an icon slot; for
                    // example children without, with and without an icon all get needsEmptyIcon =
                    // true.
                    if (subMenuHasIcon) {
                        int subMenuEnd = items.size();
                        for (int j = subMenuStart; j < subMenuEnd; j++) {
                            ((NavTextItem) items.get(j)).needsEmptyIcon = true;
                        }
                    }
                }
            } else {
                int groupId = item.groupId;
                // A new group id starts a new run; from index 1 on it is preceded by a separator
                // padded on both sides, and the run start is moved past that separator.
                if (groupId != currentGroupId) {
                    currentGroupStart = items.size();
                    currentGroupHasIcon = item.getIcon() != null;
                    if (i != 0) {
                        currentGroupStart++;
                        items.add(new NavSeparatorItem(navigationView.paddingSeparator, navigationView.paddingSeparator));
                    }
                } else if (!currentGroupHasIcon && item.getIcon() != null) {
                    currentGroupHasIcon = true;
                    int groupEnd = items.size();
                    for (int j = currentGroupStart; j < groupEnd; j++) {
                        ((NavTextItem) items.get(j)).needsEmptyIcon = true;
                    }
                }
                NavTextItem textItem = new NavTextItem(item);
                textItem.needsEmptyIcon = currentGroupHasIcon;
                items.add(textItem);
                currentGroupId = groupId;
            }
        }

        updateSuppressed = false;
    }

    public final void setCheckedItem(NavMenuItem checkedItem) {
        // Re-selecting the tracked item or passing a non-checkable one changes nothing.
        if (this.checkedItem == checkedItem || !checkedItem.isCheckable()) {
            return;
        }
        if (this.checkedItem != null) {
            // The previous item is unchecked first, so at most one item tracked here is checked.
            this.checkedItem.setChecked(false);
        }
        this.checkedItem = checkedItem;
        checkedItem.setChecked(true);
    }
}
