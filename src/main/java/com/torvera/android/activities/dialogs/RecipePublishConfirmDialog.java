/*
 * Asks the user to confirm publishing a recipe. The body shows the recipe title from the arguments
 * and a message in which text matching GUIDELINE_PATTERN links to the terms page, built from the
 * injected ServerSettings. Yes and No each send a fresh Bundle holding a single true flag to
 * onClickListener and then close, so the receiver tells the answers apart by which key is present.
 */
package com.torvera.android.activities.dialogs;

import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.network.web.TorveraWebContents;
import com.torvera.android.activities.network.web.TorveraWebContentsKt;
import com.torvera.android.activities.settings.ServerSettings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class RecipePublishConfirmDialog extends Hilt_RecipePublishConfirmDialog {

    /**
     * Only one of the two keys is set per click, and its value is always true; reading the other
     * key with getBoolean gives false.
     */
    private static final String BUNDLE_KEY_YES = "bundle_key_yes";
    private static final String BUNDLE_KEY_NO = "bundle_key_no";
    private static final Pattern GUIDELINE_PATTERN = Pattern.compile("ガイドライン");

    @Inject ServerSettings serverSettings;

    @Override
    public View getBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle args) {
        // serverSettings must already be injected when this runs, since the link URL below is
        // built from it; Hilt_RecipePublishConfirmDialog injects it in onAttach.
        View dialogView = View.inflate(getActivity(), R.layout.dialog_body_recipe_publish_confirm, null);
        // The arguments' args_dialog_message is shown as the recipe title, not in the
        // dialog_message view.
        CharSequence dialogMessage = args.getCharSequence("args_dialog_message");
        ((TextView) dialogView.findViewById(R.id.recipe_title)).setText(dialogMessage);

        TextView dialogMessageView = (TextView) dialogView.findViewById(R.id.dialog_message);

        // Every match links to the terms page itself, so the matched text is not appended to the URL.
        Linkify.addLinks(dialogMessageView, GUIDELINE_PATTERN, TorveraWebContentsKt.torveraWebUriString(serverSettings, TorveraWebContents.TERMS_MYKITCHEN), null, (m, url) -> emptyReplacement(m, url));
        // Link text uses R.color.black instead of the default link colour.
        dialogMessageView.setLinkTextColor(getDefaultTextColor());

        positiveButton.setOnClickListener(v -> handleYes(v));
        negativeButton.setOnClickListener(v -> handleNo(v));

        return dialogView;
    }

    public int getDefaultTextColor() {
        // Needs an attached fragment, because getContext returns null when detached and
        // ContextCompat.getColor cannot resolve the colour without one.
        return ContextCompat.getColor(getContext(), R.color.black);
    }

    /**
     * m and url are ignored; being static, the method keeps the transform lambda from capturing
     * the dialog.
     */
    private static String emptyReplacement(Matcher m, String url) {
        return "";
    }

    private void handleYes(View v) {
        Bundle bundle = new Bundle();
        // Only the yes key is put, so a receiver checking the no key sees false by default.
        bundle.putBoolean(BUNDLE_KEY_YES, true);
        onClickListener.onClick(bundle);
        close();
    }

    private void handleNo(View v) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_KEY_NO, true);
        onClickListener.onClick(bundle);
        close();
    }
}
