/*
 * Shows the visited recipe history in a list, loaded asynchronously from VisitedHistoryStore once
 * the activity exists. The boolean argument "is_pick_clip" selects one of two modes. In normal
 * mode a tap opens the recipe detail, a long press asks before deleting the entry, and a footer is
 * chosen by the user's premium status. In pick mode a tap posts a ClipEvent carrying the recipe on
 * the bus and closes the activity. The histories list and the adapter hold items at the same
 * positions, so a deletion removes the entry from both.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.dialogs.ConfirmDialog;
import com.torvera.android.activities.dialogs.ConfirmDialogBuilder;
import com.torvera.android.activities.dialogs.ConfirmDialogListener;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.tracking.EventTracker;
import com.torvera.android.activities.events.ClipEvent;
import com.torvera.android.activities.store.VisitedHistoryCallback;
import com.torvera.android.activities.store.VisitedHistoryDeleteCallback;
import com.torvera.android.activities.store.VisitedHistoryStore;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.models.VisitedHistory;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.EventBus2;
import com.torvera.android.activities.utils.NetworkUtils;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment;
import com.torvera.android.activities.ui.navigation.entity.DestinationParams;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.RecipeAdapter;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.google.inject.Inject;

import java.util.List;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class VisitedHistoryFragment extends RoboFragmentBase {
    private TorveraAccount account;
    private User user;

    @InjectView(R.id.progress_container_layout) protected View progressContainer;
    @InjectView(R.id.error_view) protected ErrorView errorView;
    @InjectView(R.id.visited_history_list) private ListView historyList;

    @Inject private ApiClient mApiClient;
    @Inject @Nullable FragmentTransitionController mFragmentTransitionController;
    @Inject VisitedHistoryStore mVisitedHistoryStore;
    @Inject EventBus2 bus;

    /**
     * Holds the loaded entries in the same order as the adapter's recipes, so a list position
     * indexes both; it stays null until showHistory succeeds.
     */
    List<VisitedHistory> histories;
    RecipeAdapter recipeAdapter;
    /**
     * The footer currently attached to the list, kept so updateFooter can remove it before it adds
     * a new one.
     */
    View footerView = null;
    /**
     * Set once in onCreate from the arguments; it stays false when there are no arguments, as with
     * newInstance.
     */
    boolean isPickMode = false;

    public static VisitedHistoryFragment newInstance() {
        return new VisitedHistoryFragment();
    }

    /**
     * The flag stored here is the only thing that separates a pick instance from one made by
     * newInstance.
     */
    public static VisitedHistoryFragment newPickInstance() {
        VisitedHistoryFragment fragment = new VisitedHistoryFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_pick_clip", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = TorveraAccount.getInstance(getActivity());
        user = account.getUser();

        // newInstance sets no arguments, so the bundle is null and normal mode applies.
        Bundle b = getArguments();
        if (b != null) {
            isPickMode = b.getBoolean("is_pick_clip", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_visited_history, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventTracker.trackEvent("view_history");
        setActionBarTitle();
        // The result may arrive after the fragment has left its activity; the null activity check
        // then skips every UI update.
        mVisitedHistoryStore.loadHistories(new VisitedHistoryCallback() {
            @Override
            public void onHistoriesLoaded(List<VisitedHistory> histories) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    showHistory(histories);

                    // The footer belongs to normal mode only; a pick list shows no footer.
                    if (!isPickMode) {
                        TorveraAccount ca = TorveraAccount.getInstance(activity);
                        updateFooter(ca.getUser());
                    }
                }
            }

            @Override
            public void onHistoriesError() {
                progressContainer.setVisibility(View.GONE);
                errorView.showMessage("recent");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPickMode) {
            AnalyticsTracker.getInstance(getActivity()).sendScreenView("recent_pick");
        } else {
            AnalyticsTracker.getInstance(getActivity()).sendScreenView("recent");
        }
    }

    public void setActionBarTitle() {
        String title = isPickMode
                ? getString(R.string.select_clip_from_visited_history)
                : getString(R.string.menu_title_recently_recipe);
        ActionBarHelper.setup((AppCompatActivity) getActivity(), ActionBarTitle.create(title));
    }

    /**
     * Builds a new adapter on every call instead of updating an existing one.
     */
    private void showHistory(List<VisitedHistory> histories) {
        progressContainer.setVisibility(View.GONE);
        // A null list is treated like a load failure, and so is a missing activity: the error
        // message is shown instead of a list.
        if (histories == null || getActivity() == null) {
            progressContainer.setVisibility(View.GONE);
            errorView.showMessage("recent");
            return;
        }
        this.histories = histories;

        recipeAdapter = new RecipeAdapter(getActivity());
        // Turning notifications off lets the loop add every recipe without a refresh each time;
        // the single notifyDataSetChanged after the loop redraws once.
        recipeAdapter.setNotifyOnChange(false);

        for (VisitedHistory vh : histories) {
            recipeAdapter.add(vh.getRecipe());
        }

        recipeAdapter.notifyDataSetChanged();
        historyList.setAdapter(recipeAdapter);
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The list has no header views, so the click position is also the adapter index.
                Recipe item = (Recipe) recipeAdapter.getItem(position);
                if (isPickMode) {
                    // In pick mode the chosen recipe reaches its receiver only through the bus,
                    // and the activity closes right after posting it.
                    bus.post(new ClipEvent(item));
                    getActivity().finish();
                } else {
                    mFragmentTransitionController.navigateTo(RecipeDetailFragment.Companion.newInstance(new DestinationParams.RecipeDetail(item.getId(), null)));
                }
            }
        });

        // Deletion is offered only in normal mode, so a long press in pick mode does nothing
        // special.
        if (!isPickMode) {
            historyList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    confirmDelete(position);
                    // Returning true consumes the long press, so the item click listener does not
                    // also fire.
                    return true;
                }
            });
        }

        // The empty view is looked up in the activity's view hierarchy rather than in this
        // fragment's view.
        historyList.setEmptyView(getActivity().findViewById(R.id.empty));
    }

    private void confirmDelete(final int position) {
        // The entry is captured when the dialog opens, so the callbacks below act on this entry
        // even after the dialog closes.
        final VisitedHistory history = histories.get(position);

        new ConfirmDialogBuilder<ConfirmDialog>(getActivity(), new ConfirmDialog())
                .setTitle(R.string.delete_recent_history_title)
                .setMessage(getString(R.string.delete_recent_history_message, history.getRecipe().getName()))
                .setPositiveButton(R.string.delete)
                .setNegativeButton(R.string.cancel)
                .setListener(new ConfirmDialogListener() {
                    @Override
                    public void onDialogResult(Bundle dialogBundle) {
                        // Only the positive button sets "bundle_key_yes"; cancelling leaves the
                        // entry in place.
                        if (dialogBundle.getBoolean("bundle_key_yes")) {
                            mVisitedHistoryStore.delete(history, new VisitedHistoryDeleteCallback() {
                                @Override
                                public void onDeleted() {
                                    // Removing from both the list and the adapter keeps their
                                    // positions aligned for later taps and long presses. For
                                    // example, deleting position 2 of 5 leaves 4 entries in each.
                                    histories.remove(position);
                                    recipeAdapter.remove(history.getRecipe());
                                }

                                @Override
                                public void onDeleteCancelled() {
                                    // no-op
                                }
                            });
                        }
                    }
                }).build()
                .show(getFragmentManager(), null);
    }

    /**
     * Removing the previous footer first stops repeated loads from stacking footers. A null user
     * gets the no-data footer.
     */
    private void updateFooter(User ca) {
        if (footerView != null) {
            historyList.removeFooterView(footerView);
        }

        if (ca != null && ca.isPremiumStatus()) {
            showPremiumFooter();
        } else {
            showNoDataFooter();
        }
    }

    private void showNoDataFooter() {
        footerView = NetworkUtils.createLinkFooterView(getActivity(), "psm_1line-link_history_footer_no-data_empty");
        // The footer is added as not selectable, so tapping it does not reach the item click
        // listener.
        historyList.addFooterView(footerView, null, false);
    }

    private void showPremiumFooter() {
        footerView = NetworkUtils.createPremiumFooterView(getActivity());
        historyList.addFooterView(footerView, null, false);
    }

}
