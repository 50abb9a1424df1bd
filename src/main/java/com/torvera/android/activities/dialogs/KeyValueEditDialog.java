/*
 * Shows an editable key/value pair in a dialog. The starting pair is read from the arguments under
 * args_request_key and args_request_value, and Save sends the edited texts back under the same
 * keys through onClickListener before closing. Cancel just closes and reports nothing.
 */
package com.torvera.android.activities.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.legacy.databinding.DialogKeyValueEditBinding;
import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment;

public class KeyValueEditDialog extends TorveraBaseDialogFragment {

    @Override
    public View getBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle args) {
        // A missing argument yields null, and setting null text leaves that field empty.
        String key = args.getString("args_request_key");
        String value = args.getString("args_request_value");

        DialogKeyValueEditBinding scoringDinnerPlanDialogBinding = DialogKeyValueEditBinding
                .inflate(LayoutInflater.from(getContext()), null, false);

        scoringDinnerPlanDialogBinding.nameEdit.setText(key);
        scoringDinnerPlanDialogBinding.valueEdit.setText(value);
        // The neutral button gets no listener, so only the positive and negative buttons react
        // here.
        positiveButton.setOnClickListener(v -> saveAndClose(scoringDinnerPlanDialogBinding, v));
        negativeButton.setOnClickListener(v -> cancel(v));

        return scoringDinnerPlanDialogBinding.getRoot();
    }

    private void saveAndClose(DialogKeyValueEditBinding scoringDinnerPlanDialogBinding, View v) {
        Bundle bundle = new Bundle();
        // The edited values go into a new Bundle, so the dialog's own arguments keep the original
        // pair.
        bundle.putString("args_request_key", scoringDinnerPlanDialogBinding.nameEdit.getText().toString());
        bundle.putString("args_request_value", scoringDinnerPlanDialogBinding.valueEdit.getText().toString());
        // The listener runs before close, so it receives the values while the dialog is still
        // shown.
        onClickListener.onClick(bundle);
        close();
    }

    private void cancel(View v) {
        close();
    }
}
