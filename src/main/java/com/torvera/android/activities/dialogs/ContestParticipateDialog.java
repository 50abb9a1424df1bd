/*
 * Shows a message taken from the arguments with three buttons: two of them send a participation
 * choice to the base class's onClickListener as a boolean under contest_participate and then
 * close, and the third closes without sending anything. isResultParticipate reads that boolean
 * back from the result Bundle for the receiving side.
 */
package com.torvera.android.activities.dialogs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment;

public class ContestParticipateDialog extends TorveraBaseDialogFragment {

    public static final String TAG = ContestParticipateDialog.class.getSimpleName();

    @Override
    public View getBodyView(TextView title, TextView confirm, TextView cancel, Bundle args) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        @SuppressLint("InflateParams")
        final View content = inflater.inflate(R.layout.dialog_contest_participate, null);


        // A missing args_dialog_message leaves the text null, which TextView shows as empty.
        final String message = args.getString("args_dialog_message");
        final TextView dialogMessage = content.findViewById(R.id.dialog_message);
        dialogMessage.setText(message);

        content.findViewById(R.id.participate_button)
                .setOnClickListener(v -> sendParticipateResult(v));

        content.findViewById(R.id.dont_participate_button)
                .setOnClickListener(v -> sendDontParticipateResult(v));

        // Cancel sends no result, so onClickListener is not called on this path.
        content.findViewById(R.id.cancel_button)
                .setOnClickListener(v -> closeDialog(v));

        return content;
    }

    private void sendDontParticipateResult(View view) {
        Bundle result = new Bundle();
        result.putBoolean("contest_participate", false);
        onClickListener.onClick(result);
        close();
    }

    private void sendParticipateResult(View view) {
        Bundle result = new Bundle();
        result.putBoolean("contest_participate", true);
        onClickListener.onClick(result);
        close();
    }

    /**
     * Returns false both for an explicit "don't participate" and for a Bundle without the key, so
     * the two cases cannot be told apart here.
     */
    public static boolean isResultParticipate(Bundle args) {
        return args.getBoolean("contest_participate", false);
    }

    private void closeDialog(View view) {
        close();
    }
}
