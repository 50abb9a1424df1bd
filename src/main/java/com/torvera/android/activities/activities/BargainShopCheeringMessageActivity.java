/*
 * Lets the user write a cheering message of up to 150 characters for one shop and post it. The
 * shop id arrives as an intent extra injected into shopId. A length listener keeps the
 * remaining-count label current. The send button checks the length and either shows a toast or
 * calls sendCheeringMessage. That method posts through an Rx observable whose subscription is kept
 * in a holder so onDestroy can cancel it, and a loading dialog covers the wait until a dialog
 * confirms the send.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.BargainShopCheeringMessageApiClient;
import com.torvera.android.activities.databinding.ActivityBargainShopCheeringMessageBinding;
import com.torvera.android.activities.dialogs.SentBargainCheeringMessageDialog;
import com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.views.LimitedLengthEditText;
import com.torvera.android.activities.views.OnTextLengthChangeListener;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.torvera.android.core.rx.SubscriptionHolder;
import com.google.inject.Inject;

import roboguice.inject.InjectExtra;
import rx.functions.Action1;

public class BargainShopCheeringMessageActivity extends RoboAppCompatActivity {
    /**
     * shopId is stored as a long under shop_id, the key the injected field reads.
     */
    public static Intent createIntent(Context context, long shopId) {
        Intent intent = new Intent(context, BargainShopCheeringMessageActivity.class);
        intent.putExtra("shop_id", shopId);
        return intent;
    }

    @InjectExtra("shop_id")
    private long shopId;

    ActivityBargainShopCheeringMessageBinding binding;

    /**
     * Collects the API subscriptions so onDestroy can cancel a post still pending when the
     * activity goes away.
     */
    private SubscriptionHolder subscriptions = new SubscriptionHolder();

    @Inject
    private BargainShopCheeringMessageApiClient bargainShopCheeringMessageApiClient;

    @Inject
    LoadingDialogHelper loadingDialogHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bargain_shop_cheering_message);
        setUpActionBar();
        // The same 150 is repeated in the send-time toast text; change both together.
        binding.messageEditText.setMaxLength(150);
        binding.messageEditText.setOnTextLengthChangeListener(new OnTextLengthChangeListener() {
            @Override
            public void onTextLengthChanged(LimitedLengthEditText view, CharSequence s, int remain, int maxLength) {
                String remainText = getString(R.string.bargain_shop_cheering_message_remain_count, remain);
                binding.remainCountText.setText(remainText);
                // remain goes negative once the text passes the limit, e.g. 152 characters leaves
                // -2, and the label then turns red.
                if (remain < 0) {
                    binding.remainCountText.setTextColor(ContextCompat.getColor(BargainShopCheeringMessageActivity.this, R.color.red));
                } else {
                    binding.remainCountText.setTextColor(ContextCompat.getColor(BargainShopCheeringMessageActivity.this, R.color.black));
                }
            }
        });
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.messageEditText.isValidLength()) {
                    // An invalid length with empty text gets the empty-message toast; any other
                    // invalid length gets the over-limit one. Both strings are formatted with 150.
                    int messageId = (binding.messageEditText.getText().length() == 0) ? R.string.bargain_shop_cheering_message_empty : R.string.bargain_shop_cheering_message_max_length_over;
                    ToastUtils.show(BargainShopCheeringMessageActivity.this, getString(messageId, 150));
                } else {
                    sendCheeringMessage(binding.messageEditText.getText().toString());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the subscriptions here keeps a late API result from calling into the
        // destroyed activity.
        binding.unbind();
        subscriptions.unsubscribeAll();
        super.onDestroy();
    }

    private void setUpActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.actionbar_logo);
        ActionBarHelper.setTitle(this, ActionBarTitle.create(getString(R.string.bargain_shop_cheering_message_title)));
    }

    final void sendCheeringMessage(String message) {
        // Dismissed in both the success and the error callback.
        loadingDialogHelper.show(this);
        subscriptions.add(bargainShopCheeringMessageApiClient.postMessage(shopId, message).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isReplace) {
                loadingDialogHelper.dismiss();
                showSentDialog();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The typed text is not cleared, so the user can tap send again after a failure.
                ToastUtils.show(BargainShopCheeringMessageActivity.this, R.string.bargain_shop_cheering_message_failed_to_send_comment);
                loadingDialogHelper.dismiss();
            }
        }));
    }

    final void showSentDialog() {
        SentBargainCheeringMessageDialog.createDialog(this).show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, then the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
