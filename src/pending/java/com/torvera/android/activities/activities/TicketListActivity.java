/*
 * Lists the current user's support tickets, newest first, and opens one in TicketActivity when it
 * is tapped. loadTickets switches the screen to its progress state and fetches through
 * SupportTicketApi. Its callback then shows one of three outcomes: the sorted list, an
 * empty-history message without a reload button, or a network error whose reload button calls
 * loadTickets again. The tickets field is the shared state: showTickets replaces and sorts it, and
 * the empty state clears it. onSaveInstanceState stores it, so onCreate can redisplay it after
 * recreation instead of fetching. Analytics events record the launch, each successful load, and
 * the start and stop of the activity.
 */
package com.torvera.android.activities.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.SupportTicketApi;
import com.torvera.android.activities.api.TicketListCallback;
import com.torvera.android.activities.models.SupportTicket;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.DateFormats;
import com.torvera.android.activities.views.ErrorRetryListener;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.commons.util.StringUtils;
import com.torvera.android.pantryman.ApiError;
import com.haarman.listviewanimations.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public class TicketListActivity extends RoboAppCompatActivity {

    @Inject
    ApiClient apiClient;

    @InjectView(R.id.progress_container)
    FrameLayout progressContainer;

    @InjectView(R.id.list)
    ListView listView;

    @InjectView(R.id.error_view)
    ErrorView errorView;

    TicketListAdapter adapter;

    /**
     * Lets the anonymous listeners and callbacks below pass the activity as a Context without the
     * outer-class qualifier.
     */
    TicketListActivity self = this;
    /**
     * Starts empty and is replaced by the list each successful load delivers; this is the list
     * that onSaveInstanceState saves.
     */
    ArrayList<SupportTicket> tickets = new ArrayList<>();

    public static Intent createIntent(Activity parent) {
        return new Intent(parent, TicketListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ticket_list);

        // analytics
        AnalyticsTracker.getInstance(this).sendEvent("お問い合わせ", "起動", "お問い合わせ履歴", 0);

        // The adapter and the error view's reload listener must be in place before any load,
        // because the load callbacks and showTickets both use them; the progress view starts
        // hidden and loadTickets shows it again.
        reportIssue();
        setupAdapter();
        setupErrorView();
        hideProgress();

        // A saved list that is empty, as left by the empty-history state or when no load has
        // succeeded, triggers a fresh fetch; a non-empty one is shown again without a network
        // call.
        if (savedInstanceState == null) {
            loadTickets();
        } else {
            tickets = savedInstanceState.getParcelableArrayList("ticket_list");
            if (tickets.isEmpty()) {
                loadTickets();
            } else {
                showTickets(tickets);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsTracker.getInstance(this).activityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AnalyticsTracker.getInstance(this).activityStop(this);
    }

    private void reportIssue() {
        getSupportActionBar().a(true);
    }

    private void setupAdapter() {
        adapter = new TicketListAdapter(this);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter at the tapped position, which follows the sorted
                // order on screen.
                SupportTicket ticket = adapter.getItem(position);
                Intent intent = TicketActivity.createIntent(self, ticket);
                startActivity(intent);

                // mark read
                ticket.setReadAt(new Date());
                // Invalidating makes the list redraw, so the row picks up the read time just set
                // on the ticket object in memory.
                adapter.notifyDataSetInvalidated();
            }
        });
    }

    private void setupErrorView() {
        errorView.setup(new ErrorRetryListener() {
            @Override
            public void onReload() {
                // Reload repeats the full load, including the progress state.
                loadTickets();
            }
        });
    }

    private void hideProgress() {
        progressContainer.setVisibility(View.GONE);
    }

    final void loadTickets() {
        // Only the progress view is visible while the request runs; each callback below hides it
        // again.
        progressContainer.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        // Tickets are fetched for the account's user as held at the moment of the call.
        User user = TorveraAccount.getInstance(getApplicationContext()).getUser();
        SupportTicketApi.fetchTickets(apiClient, user, new TicketListCallback() {
            @Override
            public void onTicketsLoaded(ArrayList<SupportTicket> newTickets) {
                if (newTickets.isEmpty()) {
                    showEmptyState();
                } else {
                    showTicketList(newTickets);
                }
            }

            private void showEmptyState() {
                // analytics
                AnalyticsTracker.getInstance(self).sendEvent("お問い合わせ", "読み込み", "お問い合わせ履歴(チケットなし)", 0);

                progressContainer.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);

                // Clearing the shared list means a later save stores an empty list, so a recreated
                // screen fetches again instead of showing old tickets.
                tickets.clear();
                adapter.c();
                adapter.notifyDataSetChanged();

                errorView.setVisibility(View.VISIBLE);
                // No reload button here, since an empty history is a valid result rather than a
                // failure.
                errorView.setReloadButtonVisibility(View.GONE);
                errorView.showMessage(R.string.contact_history_is_empty, TicketListActivity.class.getSimpleName());
            }

            private void showTicketList(ArrayList<SupportTicket> newTickets) {
                // analytics
                AnalyticsTracker.getInstance(self).sendEvent("お問い合わせ", "読み込み", "お問い合わせ履歴", newTickets.size());

                progressContainer.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);

                showTickets(newTickets);
            }

            @Override
            public void onTicketsError(ApiError error) {
                // A failed load leaves the tickets field untouched, so a list from an earlier load
                // would still be saved on rotation while the error view is shown.
                progressContainer.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);

                errorView.setVisibility(View.VISIBLE);
                errorView.setReloadButtonVisibility(View.VISIBLE);
                errorView.showMessage(R.string.contact_network_error, TicketListActivity.class.getSimpleName());
            }
        });
    }

    /**
     * Sorts the given list in place and keeps that same list as tickets, so the caller's list is
     * reordered as well.
     */
    private void showTickets(ArrayList<SupportTicket> newTickets) {
        tickets = newTickets;
        Collections.sort(tickets, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                return compareByCreatedAtDesc((SupportTicket) lhs, (SupportTicket) rhs);
            }

            public int compareByCreatedAtDesc(SupportTicket lhs, SupportTicket rhs) {
                // Negating compareTo reverses the natural order: for an older ticket A and a newer
                // ticket B, A compared to B is negative, becomes positive, and B sorts first.
                return lhs.getCreatedAt().compareTo(rhs.getCreatedAt()) * -1 /* descending */;
            }
        });
        adapter.c();
        adapter.a(tickets);
        // Makes the list view redraw from the adapter's new contents.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key onCreate restores from; the value is whatever list was last
        // shown or cleared.
        outState.putParcelableArrayList("ticket_list", tickets);
    }

    public static class TicketListAdapter extends a_2<SupportTicket> {

        LayoutInflater inflater;

        public TicketListAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder viewHolder;
            if (view == null) {
                view = inflater.inflate(R.layout.list_item_ticket_list, parent, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            SupportTicket ticket = getItem(position);
            // The title is the description up to its first line break, e.g. "Cannot sign
            // in\nSteps..." gives "Cannot sign in".
            String title = StringUtils.substringBefore(ticket.getDescription(), "\n");
            // The row shows the update time as month and day in the device's default time zone,
            // while the list order uses the creation time; a new formatter is built for every row
            // drawn.
            String date = DateFormats.create("M月d日", TimeZone.getDefault()).format(ticket.getUpdatedAt());
            // e.g. id 42 is shown as "QID #42".
            String ticketId = "QID #" + ticket.getId();
            boolean isRead = ticket.isAlreadyRead();
            // INVISIBLE keeps the mark's space in the row, so hiding it does not move the other
            // views.
            viewHolder.unreadMarkView.setVisibility(isRead ? View.VISIBLE : View.INVISIBLE);
            viewHolder.titleView.setText(title);
            viewHolder.dateView.setText(date);
            viewHolder.ticketIdView.setText(ticketId);
            return view;
        }

        /**
         * Holds the four child views looked up once per inflated row.
         */
        static class ViewHolder {
            ImageView unreadMarkView;
            TextView titleView;
            TextView dateView;
            TextView ticketIdView;

            public ViewHolder(View view) {
                unreadMarkView = (ImageView) view.findViewById(R.id.unread_mark_image_view);
                titleView = (TextView) view.findViewById(R.id.title_text_view);
                dateView = (TextView) view.findViewById(R.id.date_text_view);
                ticketIdView = (TextView) view.findViewById(R.id.ticket_id_text_view);
            }
        }

    }
}
