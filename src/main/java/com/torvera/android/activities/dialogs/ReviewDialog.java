/*
 * Asks the user to review the app and offers three choices: a review on Google Play, an opinion
 * sent through SuggestionsActivity, or closing. Creating the fragment records that the dialog was
 * shown and logs a show event. Each button logs its own click event, runs its action while the
 * fragment is attached, and then closes the dialog. The review and close buttons also record the
 * user as reviewed, so the opinion button is the only one that leaves that flag unset. onDismiss
 * logs a close event.
 */
package com.torvera.android.activities.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.activities.SuggestionsActivity;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.navigation.OutgoingIntent;
import com.torvera.android.activities.puree.logs.HakariLog;
import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment;
import com.torvera.android.activities.ui.dialogs.DialogBuilder;
import com.torvera.android.activities.utils.AncientPreferenceManager;

public class ReviewDialog extends TorveraBaseDialogFragment {
    /**
     * Taken from the variation argument, -1 if that key is absent, and passed to each click
     * handler.
     */
    private int selectedVariation;

    public static TorveraBaseDialogFragment createDialog(Context context, int resId, int variation) {
        return createDialog(context, context.getString(resId), variation);
    }

    /**
     * Both createDialog overloads end here; the resource-id version only resolves its string
     * first.
     */
    public static TorveraBaseDialogFragment createDialog(Context context, String message, int variation) {
        return new DialogBuilder<>(context, new ReviewDialog())
                .setTitle(R.string.dialog_review_title)
                .setMessage(message)
                .addArg("variation", variation)
                .build();
    }

    @Override
    public View getBodyView(TextView negativeButton, TextView neutralButton, TextView neutralButton2, Bundle args) {
        View rootView = View.inflate(getActivity(), R.layout.dialog_review_or_goiken, null);

        String dialogMessage = args.getString("args_dialog_message");

        TextView dialogMessageView = (TextView) rootView.findViewById(R.id.dialog_message);
        dialogMessageView.setText(dialogMessage);

        rootView.findViewById(R.id.review_button).setOnClickListener(this::onReviewClick);
        rootView.findViewById(R.id.goiken_button).setOnClickListener(this::onGoikenClick);
        rootView.findViewById(R.id.close_button).setOnClickListener(this::onCloseClick);

        return rootView;
    }

    private void onReviewClick(View view) {
        // If the fragment is detached, the action and its logging are skipped, but the dialog
        // still closes.
        if (getActivity() != null) {
            onClickReviewButton(getActivity(), selectedVariation);
        }
        close();
    }

    private void onGoikenClick(View view) {
        if (getActivity() != null) {
            onClickGoikenButton(getActivity(), selectedVariation);
        }
        close();
    }

    private void onCloseClick(View view) {
        if (getActivity() != null) {
            onClickCloseButton(getActivity(), selectedVariation);
        }
        close();
    }

    private void launchGooglePlay(FragmentActivity activity) {
        try {
            // Opens the store listing for the package named by the package_name_sagasu string
            // resource.
            Intent intent = OutgoingIntent.INSTANCE.openGooglePlay(activity, getString(R.string.package_name_sagasu));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app can handle the Google Play intent.
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectedVariation = getArguments().getInt("variation", -1);
        FragmentActivity activity = getActivity();
        // onCreate runs again when the fragment is recreated, so the shown record and the show log
        // can happen more than once per dialog.
        new AncientPreferenceManager(activity).saveReviewDialogShowed();
        HakariLog.send("ps.review_dialog.show");
    }

    private void onClickReviewButton(FragmentActivity activity, int selectedVariation) {
        // launchGooglePlay swallows the exception when no store app is present, so the click is
        // still logged and saveReviewed still runs.
        launchGooglePlay(activity);
        HakariLog.send("ps.review_dialog.click.review");
        new AncientPreferenceManager(activity).saveReviewed();
    }

    private void onClickGoikenButton(FragmentActivity activity, int selectedVariation) {
        // Unlike the review and close paths, this path does not call saveReviewed.
        startActivity(SuggestionsActivity.createIntent(activity));
        HakariLog.send("ps.review_dialog.click.goiken");
    }

    private void onClickCloseButton(FragmentActivity activity, int selectedVariation) {
        HakariLog.send("ps.review_dialog.click.close");
        new AncientPreferenceManager(activity).saveReviewed();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Logged for any dismissal, whether from a button or by other means.
        HakariLog.send("ps.review_dialog.close");
    }
}
