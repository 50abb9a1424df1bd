/*
 * Builds the body of a dialog with one text field and wires up its confirm and cancel buttons. On
 * confirm, the typed text must parse as an int. That value goes into a Bundle under
 * "bundle_key_user_id" and is passed to onClickListener, and then the dialog is dismissed.
 */
package com.torvera.android.activities.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.DialogShowKitchenBinding;
import com.torvera.android.activities.ui.components.tools.ToastUtils;
import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment;

public class ShowKitchenDialog extends TorveraBaseDialogFragment {
  @Override
  public View getBodyView(TextView confirmTextView, TextView moreTextView, TextView cancelTextView, Bundle args) {
    DialogShowKitchenBinding binding = DialogShowKitchenBinding.inflate(LayoutInflater.from(getContext()), null, false);
    confirmTextView.setOnClickListener(v -> {
      String userIdString = binding.editText.getText().toString();
      // Empty text and text that Integer.parseInt rejects, such as "12a" or "99999999999", show
      // the same toast and leave the dialog open.
      if (TextUtils.isEmpty(userIdString)) {
        ToastUtils.show(getContext(), R.string.empty_show_kitchen_dialog_text);
      } else {
        Bundle data = new Bundle();
        int userId;
        try {
          userId = Integer.parseInt(userIdString);
        } catch (NumberFormatException e) {
          ToastUtils.show(getContext(), R.string.empty_show_kitchen_dialog_text);
          return;
        }
        data.putInt("bundle_key_user_id", userId);

        // The listener receives the Bundle before dismiss() runs, so it is called while the dialog
        // is still showing.
        onClickListener.onClick(data);
        dismiss();
      }
    });
    cancelTextView.setOnClickListener(this::dismissOnClick);
    return binding.getRoot();
  }

  private void dismissOnClick(View view) {
    dismiss();
  }
}
