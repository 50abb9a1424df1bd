/*
 * Builds the body of a dialog that guides the user to permission settings: the message is
 * formatted with a display name from the arguments, and two guide lines get fixed character ranges
 * styled bold, the second also orange. The open-settings button calls onClickListener with a null
 * Bundle and the cancel button calls onDismissListener, each only if set, and both then close.
 * applyBoldSpannable has two overloads, one that styles a given builder and one that builds the
 * text and puts it on a TextView.
 */
package com.torvera.android.activities.dialogs;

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

import com.torvera.android.activities.navigation.R;
import com.torvera.android.activities.navigation.databinding.DialogPermissionSettingGuideBinding;
import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment;

public class PermissionSettingGuideDialog extends TorveraBaseDialogFragment {

    /**
     * The span is exclusive at both ends, so text later inserted at start or end is not bolded.
     */
    private void applyBoldSpannable(SpannableStringBuilder spannableString, int start, int end) {
        // 指定範囲だけboldにする
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // 指定範囲だけboldにし、さらに色をorangeにする
    private void applyColorAndBoldSpannable(TextView textView, String target, int start, int end) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(target);
        applyBoldSpannable(spannableString, start, end);
        applyColorSpannable(spannableString, start, end);
        textView.setText(spannableString);
    }

    // 指定範囲だけ色をorangeにする
    private void applyColorSpannable(SpannableStringBuilder spannableString, int start, int end) {
        // The colour is resolved through getContext() on each call, so the fragment must be
        // attached when this runs.
        int spanColor = ContextCompat.getColor(getContext(), R.color.orange);
        spannableString.setSpan(new ForegroundColorSpan(spanColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public View getBodyView(TextView title, TextView confirm, TextView cancel, Bundle args) {
        DialogPermissionSettingGuideBinding binding = DialogPermissionSettingGuideBinding.inflate(LayoutInflater.from(getActivity()));

        String displayName = args.getString("display_name");

        binding.dialogMessage.setText(getString(R.string.runtime_permission_setting_guide_message, displayName));
        String guideText1 = getString(R.string.runtime_permission_setting_guide_guide_1);
        // The end index is exclusive: chars 6, 7 and 8 become bold, and a string shorter than 9
        // chars makes setSpan throw IndexOutOfBoundsException.
        applyBoldSpannable(binding.guide1, guideText1, 6, 9);

        String guideText2 = getString(R.string.runtime_permission_setting_guide_guide_2);
        // Chars 3 and 4 become both bold and orange.
        applyColorAndBoldSpannable(binding.guide2, guideText2, 3, 5);

        binding.openSettingButton.setOnClickListener(v -> handleOpenSetting(v));
        binding.cancelButton.setOnClickListener(v -> handleCancel(v));
        return binding.getRoot();
    }

    // 指定範囲だけboldにしてTextViewに表示する
    private void applyBoldSpannable(TextView textView, String target, int start, int end) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(target);
        applyBoldSpannable(spannableString, start, end);
        textView.setText(spannableString);
    }

    private void handleOpenSetting(View view) {
        // Opening settings carries no data, so a null result is sent.
        if (onClickListener != null) onClickListener.onClick(null);
        close();
    }

    private void handleCancel(View view) {
        // Cancel reports through onDismissListener rather than onClickListener, so the caller can
        // tell the two buttons apart.
        if (onDismissListener != null) onDismissListener.onDismiss();
        close();
    }

    public static PermissionSettingGuideDialog newInstance() {
        return new PermissionSettingGuideDialog();
    }
}
