/*
 * Shows a message after suggestions are sent, with buttons to dismiss or open help. createDialog
 * packs the message and a request key into arguments. Either button dismisses the dialog, then
 * posts a fragment result under that request key to the parent FragmentManager, carrying a
 * SentSuggestionsDialogEvent under result_key. The caller learns which button was pressed by
 * listening for results on that key.
 */
package com.torvera.android.activities.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.torvera.android.activities.legacy.databinding.SentSuggestionsDialogBinding;
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder;
import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment;

import java.util.Objects;

public class SentSuggestionsDialog extends Hilt_SentSuggestionsDialog {

    /**
     * key becomes the fragment result key, so a null key makes either button throw
     * NullPointerException from Objects.requireNonNull; dialogTitle goes to the builder rather
     * than the arguments.
     */
    public static TorveraBaseDialogFragment createDialog(Context context, String key, String dialogTitle, String dialogMessage) {
        Bundle args = new Bundle();
        args.putString("args_message", dialogMessage);
        args.putString("args_request_key", key);

        DialogBuilder<SentSuggestionsDialog> builder = new DialogBuilder<SentSuggestionsDialog>(context, new SentSuggestionsDialog());
        builder.setTitle(dialogTitle);
        builder.putArgs(args);

        return builder.build();
    }

    @Override
    public View getBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle args) {
        // A missing args_message leaves the message view empty.
        String message = args.getString("args_message");

        SentSuggestionsDialogBinding sentSuggestionsDialogBinding = SentSuggestionsDialogBinding
                .inflate(LayoutInflater.from(getContext()), null, false);

        sentSuggestionsDialogBinding.afterSuggestionMessage.setText(message);
        // The click handlers read the request key from these same arguments, so the key given to
        // createDialog decides where results go.
        sentSuggestionsDialogBinding.dismissButton.setOnClickListener(v -> dismissWithResult(args, v));
        sentSuggestionsDialogBinding.seeHelpButton.setOnClickListener(v -> seeHelpWithResult(args, v));

        return sentSuggestionsDialogBinding.getRoot();
    }

    private void dismissWithResult(Bundle args, View v) {
        // The result is posted after dismiss; the parent manager is still reachable here, so
        // getParentFragmentManager does not throw.
        dismiss();

        Bundle events = new Bundle();
        events.putSerializable("result_key", SentSuggestionsDialogEvent.DISMISS);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        // A listener registered on the parent manager for this key receives the bundle; until one
        // is registered, the manager holds the latest result for that key.
        parentFragmentManager.setFragmentResult(
                Objects.requireNonNull(args.getString("args_request_key")),
                events);
    }

    private void seeHelpWithResult(Bundle args, View v) {
        dismiss();

        Bundle events = new Bundle();
        events.putSerializable("result_key", SentSuggestionsDialogEvent.SEE_HELP);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        parentFragmentManager.setFragmentResult(
                Objects.requireNonNull(args.getString("args_request_key")),
                events);
    }

    /**
     * Stored with putSerializable, so receivers read it back from result_key as this enum.
     */
    public enum SentSuggestionsDialogEvent {
        DISMISS, SEE_HELP
    }
}
