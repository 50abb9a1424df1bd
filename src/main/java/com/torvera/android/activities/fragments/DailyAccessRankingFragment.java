/*
 * Shows one page of a daily recipe access ranking as a ListView, with a header that holds the
 * target date and an optional message, and a footer link that opens a past-date picker. All data
 * comes from the parent fragment. onAttach requires the parent to implement RecipeListProvider and
 * OnDateChangedListener. updateContents then reads the provider's flags to show a loading, error
 * or list state. Picking a date in the dialog only reports it to the parent through onDateChanged;
 * redrawing waits for the next updateContents call. TargetDate is the Parcelable dialog item that
 * pairs a Date with its display pattern.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentDailyAccessRankingBinding;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.RecipeId;
import com.torvera.android.activities.tools.DateFormatCentral;
import com.torvera.android.activities.ui.components.dialogs.SingleChoiceListDialog;
import com.torvera.android.activities.ui.navigation.Destination;
import com.torvera.android.activities.ui.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.utils.DateUtils;
import com.torvera.android.activities.views.RecipeAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class DailyAccessRankingFragment extends Hilt_DailyAccessRankingFragment {

    /**
     * Inflated in onCreateView with no parent and attached to the list in onViewCreated; the
     * message and target-date text views are looked up inside it.
     */
    protected View headerView;
    protected View footerView;
    protected TextView messageTextView;
    protected TextView targetDateTextView;
    private RecipeAdapter adapter;
    /**
     * The parent fragment, set in onAttach; updateContents treats null as not yet attached and
     * does nothing.
     */
    private RecipeListProvider recipeListProvider;
    private OnDateChangedListener dateChangedListener;
    /**
     * Read from the arguments in onCreate and passed to the provider's isReadyToProvideList and
     * getRecipeList to pick which ranking list this page shows.
     */
    private int position;

    @Inject
    AppDestinationFactory appDestinationFactory;

    /**
     * Null until onCreateView runs; updateContents uses that null to skip work before the view
     * exists.
     */
    private FragmentDailyAccessRankingBinding binding;

    private void handleReadMoreClick(View view) {
        showChangeDateDialog();
    }

    /**
     * The dialog result must carry a TargetDate under "selected_item"; if it is absent, getDate
     * throws NullPointerException. The parent decides what follows, because this fragment changes
     * no view here.
     */
    private void handleDateSelected(Bundle arguments) {
        TargetDate target = arguments.getParcelable("selected_item");
        Date targetDate = target.getDate();
        dateChangedListener.onDateChanged(targetDate);
    }

    /**
     * The position goes into the arguments bundle, so it survives recreation by the framework;
     * onCreate reads it back.
     */
    public static DailyAccessRankingFragment newInstance(int position) {
        DailyAccessRankingFragment fragment = new DailyAccessRankingFragment();

        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);

        return fragment;
    }

    // TODO move to xml
    private void showChangeDateDialog() {
        FragmentActivity activity = getActivity();

        // The same pattern literal is used for every list item and for the preselected item, and
        // this matters for matching (see below).
        String dateFormat = "yyyy\u5e74M\u6708d\u65e5";
        Date yesterday = DateUtils.getYesterday();
        // Builds 14 items: the first is DateUtils.getYesterday(), and each later one comes from
        // applying DateUtils.getYesterday to the previous item.
        ArrayList<DailyAccessRankingFragment.TargetDate> items = TargetDate.generateNumberOfDate(yesterday, 14, dateFormat);
        // TargetDate.equals compares both the Date's exact millisecond value and the pattern. This
        // item therefore matches a list entry only if the provider's target date has the same
        // milliseconds as that entry and the same pattern is used.
        DailyAccessRankingFragment.TargetDate selectedItem = new DailyAccessRankingFragment.TargetDate(recipeListProvider.getTargetDate(), dateFormat);
        new SingleChoiceListDialog.Builder(activity)
                .showPremiumIcon(false)
                .titleResId(R.string.daily_access_ranking_read_more_past)
                .listItems(items)
                .selectedItem(selectedItem)
                .showCancelButton(true)
                .onClickListener(bundle -> handleDateSelected(bundle))
                .build()
                .show(getFragmentManager(), null);
    }

    /**
     * The message appears only when the request date is strictly later than the target date. Equal
     * or earlier dates hide it; for example, request 1000 ms and target 1000 ms hides it. The
     * string resource serves as a SimpleDateFormat pattern, so the request date is formatted into
     * the text.
     */
    private void updateMessageTextFromProvider() {
        Date requestDate = recipeListProvider.getRequestDate();
        Date targetDate = recipeListProvider.getTargetDate();

        if (requestDate.getTime() <= targetDate.getTime()) {
            messageTextView.setVisibility(View.GONE);
            return;
        }

        messageTextView.setVisibility(View.VISIBLE);
        String format = getString(R.string.daily_access_ranking_aggregating);
        SimpleDateFormat df = new SimpleDateFormat(format);
        String message = df.format(requestDate);
        messageTextView.setText(message);
    }

    /**
     * Returns early before onViewCreated has created the adapter. Clearing and then adding
     * replaces the list rather than appending to it. setSelection(0) scrolls back to the top,
     * where the header sits.
     */
    private void updateRecipeListFromProvider() {
        if (adapter == null) {
            return;
        }
        List<Recipe> recipeList = recipeListProvider.getRecipeList(position);

        adapter.clear();
        adapter.addAll(recipeList);
        binding.listView.setSelection(0);
    }

    private void updateTargetDateFromProvider() {
        Date targetDate = recipeListProvider.getTargetDate();

        String format = "yyyy\u5e74M\u6708d\u65e5";
        DateFormat df = DateFormatCentral.freeze(format);
        targetDateTextView.setText(df.format(targetDate));
    }

    /**
     * Fails fast with IllegalStateException if this fragment is not nested in a parent, or if the
     * parent lacks either interface. Both fields then refer to the same parent object.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Fragment parentFragment = getParentFragment();

        if (parentFragment == null) {
            // This is unexpected case
            throw new IllegalStateException("ParentFragment must not be null");
        }

        if (!(parentFragment instanceof RecipeListProvider)) {
            throw new IllegalStateException(parentFragment.getClass().getName() + " must implement " +
                RecipeListProvider.class.getName());
        }

        if (!(parentFragment instanceof OnDateChangedListener)) {
            throw new IllegalStateException(parentFragment.getClass().getName() + " must implement " +
                OnDateChangedListener.class.getName());
        }

        recipeListProvider = (RecipeListProvider) parentFragment;
        dateChangedListener = (OnDateChangedListener) parentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Bundle.getInt returns 0 when the key is missing. getArguments is null when the fragment
        // was created without arguments, and the call then throws NullPointerException.
        position = args.getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Header and footer are inflated without a parent because the ListView takes them itself
        // in onViewCreated.
        headerView = inflater.inflate(R.layout.listitem_daily_access_ranking_list_head, null, false);
        footerView = inflater.inflate(R.layout.listitem_daily_access_ranking_list_footer, null, false);

        binding = FragmentDailyAccessRankingBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        messageTextView = headerView.findViewById(R.id.message_text);
        targetDateTextView = headerView.findViewById(R.id.header_text);

        // Header and footer are added before setAdapter, which older ListView versions require.
        binding.listView.addHeaderView(headerView);
        View readMoreButton = footerView.findViewById(R.id.read_more_text);
        readMoreButton.setOnClickListener(clickedView -> handleReadMoreClick(clickedView));
        // Passing false as the selectable flag keeps the footer from acting as a list item; only
        // the read-more view's own listener reacts to taps.
        binding.listView.addFooterView(footerView, null, false);

        adapter = new RecipeAdapter(getActivity());
        adapter.setShowRankUntil(20);

        binding.listView.setAdapter(adapter);
        // This lambda's position parameter shadows the field. Indices below the header count are
        // the header row and are ignored; getItemAtPosition accounts for the header offset.
        binding.listView.setOnItemClickListener((parent, view1, position, id) -> {
            if (position < binding.listView.getHeaderViewsCount()) {
                return;
            }
            Recipe recipe = (Recipe) parent.getItemAtPosition(position);
            if (recipe == null) {
                return;
            }

            RecipeId recipeId = recipe.getId();
            Destination.FragmentDestination recipeDetailFragment = appDestinationFactory.createRecipeDetailFragment(recipeId, false, null);
            NavigationControllerExtensionsKt.getNavigationController(this).navigate(recipeDetailFragment);
        });

        // The first render runs here, once the list, header and adapter all exist.
        updateContents();
    }

    /**
     * Public so the parent can call it whenever its state changes. It does nothing until the
     * fragment is attached and its view is created. Loading wins over error, and error wins over
     * ready. If none of the three flags is true, it throws RuntimeException, so the provider must
     * always report one of them.
     */
    public void updateContents() {
        if (recipeListProvider == null) {
            return;
        }

        if (binding == null) {
            // The view has not been created yet
            return;
        }

        if (recipeListProvider.isLoading()) {
            // RecipeListProvider's state: loading
            binding.listView.setVisibility(View.GONE);
            binding.progressContainerLayout.setVisibility(View.VISIBLE);
            binding.errorView.hide();
        } else if (recipeListProvider.isError()) {
            // RecipeListProvider's state: error
            binding.listView.setVisibility(View.GONE);
            binding.progressContainerLayout.setVisibility(View.GONE);
            binding.errorView.show(R.string.network_error, "access_ranking");
        } else if (recipeListProvider.isReadyToProvideList(position)) {
            // RecipeListProvider's state: success
            updateMessageTextFromProvider();
            updateRecipeListFromProvider();
            updateTargetDateFromProvider();

            binding.listView.setVisibility(View.VISIBLE);
            binding.progressContainerLayout.setVisibility(View.GONE);
            binding.errorView.hide();
        } else {
            // This should not happen
            throw new RuntimeException("Unexpected state");
        }
    }

    /**
     * The contract the parent fragment must fulfil. When isReadyToProvideList(position) is true,
     * both dates must be non-null, because they are dereferenced.
     */
    public interface RecipeListProvider {
        boolean isLoading();

        boolean isError();

        boolean isReadyToProvideList(int position);

        Date getRequestDate();

        Date getTargetDate();

        List<Recipe> getRecipeList(int position);
    }

    /**
     * The date picked in the dialog is passed here; the receiver is expected to reload and call
     * updateContents.
     */
    public interface OnDateChangedListener {
        void onDateChanged(Date date);
    }

    /**
     * Dialog item pairing a Date with the pattern that toString uses to render it; equals and
     * hashCode cover both fields.
     */
    public static class TargetDate implements Parcelable {
        /**
         * Parcelable requires this creator; it delegates to the private Parcel constructor.
         */
        public static final Parcelable.Creator<TargetDate> CREATOR = new Parcelable.Creator<TargetDate>() {
            @Override
            public TargetDate createFromParcel(Parcel source) {
                return new TargetDate(source);
            }

            @Override
            public TargetDate[] newArray(int size) {
                return new TargetDate[size];
            }
        };
        private Date date;
        private String dateFormat;

        /**
         * Reads in the same order writeToParcel writes: a long, then a string. -1 means a null
         * date, so a Date whose time is exactly -1 ms also reads back as null.
         */
        private TargetDate(Parcel in) {
            long time = in.readLong();
            this.date = time == -1L ? null : new Date(time);
            this.dateFormat = in.readString();
        }

        public TargetDate(Date date, String dateFormat) {
            this.date = date;
            this.dateFormat = dateFormat;
        }

        /**
         * Copies startDate so the first element does not share the caller's Date. count 0 yields
         * an empty list, and a negative count throws IllegalArgumentException from the ArrayList
         * constructor.
         */
        public static ArrayList<TargetDate> generateNumberOfDate(Date startDate, int count, String dateFormat) {
            ArrayList<TargetDate> list = new ArrayList<>(count);

            Date date = new Date(startDate.getTime());

            for (int i = 0; i < count; ++i) {
                list.add(new TargetDate(date, dateFormat));
                date = DateUtils.getYesterday(date);
            }

            return list;
        }

        public Date getDate() {
            return date;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Null-safe on both fields: two items with null dates and equal patterns are equal.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof TargetDate)) {
                return false;
            } else {
                DailyAccessRankingFragment.TargetDate that = (DailyAccessRankingFragment.TargetDate) o;
                if (this.date != null ? !this.date.equals(that.date) : that.date != null) {
                    return false;
                } else {
                    return this.dateFormat != null ? this.dateFormat.equals(that.dateFormat) : that.dateFormat == null;
                }
            }
        }

        /**
         * Consistent with equals; when both fields are null the hash is 0.
         */
        public int hashCode() {
            int result = this.date != null ? this.date.hashCode() : 0;
            result = 31 * result + (this.dateFormat != null ? this.dateFormat.hashCode() : 0);
            return result;
        }

        public String toString() {
            return String.valueOf(android.text.format.DateFormat.format(this.dateFormat, this.date));
        }

        public void writeToParcel(Parcel dest, int flags) {
            // -1 stands in for a null date; the Parcel constructor turns it back into null.
            dest.writeLong(this.date != null ? this.date.getTime() : -1L);
            dest.writeString(this.dateFormat);
        }
    }

}
