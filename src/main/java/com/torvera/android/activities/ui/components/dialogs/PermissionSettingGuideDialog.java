/*
 * Guides the user to the permission settings screen. It fills a message with the display_name
 * argument, styles parts of two guide strings and wires the open-setting and cancel buttons. The
 * three TextViews passed to getBodyView are not used; the layout binding supplies its own buttons.
 * Opening settings calls onClickListener with a null Bundle, while cancel calls onDismissListener,
 * and both then close the dialog.
 */
package com.torvera.android.activities.ui.components.dialogs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.databinding.DialogPermissionSettingGuideBinding;
import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment;

public class PermissionSettingGuideDialog extends TorveraBaseDialogFragment {

    public static PermissionSettingGuideDialog newInstance() {
        return new PermissionSettingGuideDialog();
    }

    @Override
    public View getBodyView(TextView dismissButton, TextView headComment, TextView submitButton, Bundle args) {
        DialogPermissionSettingGuideBinding binding = DialogPermissionSettingGuideBinding.inflate(LayoutInflater.from(getActivity()));
        String displayName = args.getString("display_name");
        binding.dialogMessage.setText(getString(R.string.runtime_permission_setting_guide_message, new Object[]{displayName}));

        String addFriendGuide1 = getString(R.string.runtime_permission_setting_guide_guide_1);
        // Offsets are character indices with the end excluded, so characters 6 through 8 are bold;
        // a string shorter than 9 characters makes setSpan throw IndexOutOfBoundsException.
        applyBoldSpannable(binding.guide1, addFriendGuide1, 6, 9);

        String addFriendGuide2 = getString(R.string.runtime_permission_setting_guide_guide_2);
        // The same range, characters 3 and 4, is both bold and orange, through two spans on one
        // builder.
        applyColorAndBoldSpannable(binding.guide2, addFriendGuide2, 3, 5);

        binding.openSettingButton.setOnClickListener(this::onOpenSettingClick);
        binding.cancelButton.setOnClickListener(this::onCancelClick);

        return binding.getRoot();
    }

    /**
     * The text is wrapped in a builder because spans attach to a Spannable, not to a plain String.
     */
    private void applyBoldSpannable(TextView textView, String text, int start, int end) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text);
        applyBoldSpannable(ssb, start, end);
        textView.setText(ssb);
    }

    private void applyColorAndBoldSpannable(TextView textView, String text, int start, int end) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text);
        applyBoldSpannable(ssb, start, end);
        applyColorSpannable(ssb, start, end);
        textView.setText(ssb);
    }

    private void applyBoldSpannable(SpannableStringBuilder ssb, int start, int end) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside the bold
        // range.
        ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void applyColorSpannable(SpannableStringBuilder ssb, int start, int end) {
        int color = ContextCompat.getColor(getContext(), R.color.orange);
        ssb.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void onOpenSettingClick(View view) {
        if(onClickListener != null){
            // The Bundle is null because this action carries no data, so receivers must not read
            // from it.
            onClickListener.onClick(null);
        }
        close();
    }

    private void onCancelClick(View view) {
        if(onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        close();
    }
}
