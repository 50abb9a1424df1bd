/*
 * Shows a two-column table of the current account's state: user id and name, premium and kitchen
 * flags, auth id, a masked password, grant type and both tokens. onCreate sets up the action bar,
 * then buildRows reads everything once from the TorveraAccount singleton. addRows appends each row
 * to the injected table in list order. createRow inflates one row layout per entry and flips the
 * shared alternateRow flag, so shading follows each row's position in the sequence. The table is
 * filled only in onCreate and is not refreshed while the screen stays open.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.pantryman.auth.AuthCredentials;
import com.torvera.android.pantryman.auth.GrantType;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class UserStatusActivity extends RoboAppCompatActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, UserStatusActivity.class);
    }

    @InjectView(R.id.user_status_table)
    private TableLayout table;
    /**
     * Starts true and is flipped by every createRow call, so rows 1, 3, 5 and so on get white
     * cells; building rows anywhere else would shift the pattern.
     */
    private boolean alternateRow = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_status);

        setupActionBar();

        // Runs after setContentView, since the table it fills comes from that layout.
        addRows();
    }

    private void reportIssue() {
        finish();
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.actionbar_logo);
        ActionBarHelper.setTitle(this, ActionBarTitle.create("USER STATUS"));
    }

    private void addRows() {
        for (TableRow row : buildRows()) {
            table.addView(row);
        }
    }

    /**
     * Values are read once, at build time; a null user shows the text "null" for id and name
     * instead of failing.
     */
    private List<TableRow> buildRows() {
        List<TableRow> rows = new ArrayList<>();
        TorveraAccount account = TorveraAccount.getInstance(this);
        User user = account.getUser();
        rows.add(createRow("user id", user == null ? "null" : user.getId()));
        rows.add(createRow("user name", user == null ? "null" : user.getName()));
        // Boolean flags are boxed here and shown by createRow through toString as "true" or
        // "false".
        rows.add(createRow("is premium", account.isPremium()));
        rows.add(createRow("has kitchen", account.hasKitchen()));
        AuthCredentials authCredentials = account.getAuthCredentials();
        rows.add(createRow("auth id", TextUtils.isEmpty(authCredentials.getAuthId()) ? "empty" : authCredentials.getAuthId()));
        // Only presence is shown: any non-empty password appears as eight x characters whatever
        // its length, and an empty or null one as "empty".
        rows.add(createRow("auth password", TextUtils.isEmpty(authCredentials.getPassword()) ? "empty" : "xxxxxxxx"));
        GrantType grantType = authCredentials.getGrantType();
        // A null grant type is shown with a fixed label instead of a value.
        rows.add(createRow("auth grant type", grantType == null ? "singed-password (anonymous)" : grantType.getValue()));
        rows.add(createRow("access token", account.getAccessToken()));
        String refreshToken = account.getRefreshToken();
        // A present refresh token is shown in full; an empty or null one shows "empty".
        rows.add(createRow("refresh token", TextUtils.isEmpty(refreshToken) ? "empty" : refreshToken));
        return rows;
    }

    /**
     * Every value is shown through toString, so callers pass strings or boxed primitives; the
     * caller still has to add the returned row to the table.
     */
    private TableRow createRow(String name, Object value) {
        // Inflated without a parent, so the root's layout attributes are not applied; the table
        // supplies its own layout parameters when addRows adds the row.
        TableRow tableRow = (TableRow) View.inflate(this, R.layout.table_row_user_status, null);
        TextView nameTextView = (TextView) tableRow.findViewById(R.id.table_row_name_text);
        nameTextView.setText(name);
        TextView valueTextView = (TextView) tableRow.findViewById(R.id.table_row_value_text);
        valueTextView.setText(value.toString());

        // Rows where the flag is false keep whatever background the row layout defines, which
        // gives the alternating stripes.
        if (alternateRow) {
            nameTextView.setBackgroundColor(Color.WHITE);
            valueTextView.setBackgroundColor(Color.WHITE);
        }
        alternateRow = !alternateRow;

        return tableRow;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        // Up finishes the activity.
        case android.R.id.home:
            finish();
            return false;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

}
