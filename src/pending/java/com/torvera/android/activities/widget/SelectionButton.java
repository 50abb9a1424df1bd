/*
 * Button that shows the selected option of a fixed list and opens a single-choice selection dialog
 * when tapped. The options, an initial selection and the dialog title can come from styled
 * attributes or from the setters. Options are held as Parcelable values, and plain strings are
 * wrapped as ParcelableString. Every selection change goes through applySelection, which checks
 * membership, notifies the listener when the value changes and renders the option's text as HTML.
 * The selection is saved to and restored from a Bundle together with the superclass state.
 */
package com.torvera.android.activities.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.torvera.android.activities.StyleableAttributes;
import com.torvera.android.activities.dialogs.SelectionDialogBuilder;
import com.torvera.android.commons.util.ArrayUtils;
import com.torvera.android.commons.util.ObjectUtils;
import com.torvera.android.commons.util.StringUtils;
import com.torvera.android.commons.lang.ParcelableString;

import java.util.ArrayList;

public class SelectionButton extends Button implements View.OnClickListener {

    static private final String DIALOG_TAG = SelectionButton.class.getName() + "_dialog";

    String dialogTitle;

    Parcelable[] options;

    Parcelable selectedOption;

    OnSelectionChangedListener selectionListener;

    public SelectionButton(Context context) {
        super(context);
    }

    public SelectionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SelectionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        setOnClickListener(this);
    }

    /**
     * Options must be read before the selected option, because setSelectedOption throws unless the
     * value is already among the options. Indices 0, 1 and 2 are positions in
     * StyleableAttributes.SelectionButton.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray values = context.obtainStyledAttributes(attrs, StyleableAttributes.SelectionButton);
        CharSequence[] options = values.getTextArray(0);
        if (!ArrayUtils.isEmpty(options)) {
            setOptions(ParcelableString.ofArray(StringUtils.toStringArray(options)));
        }
        CharSequence selectedOption = values.getText(1);
        if (!TextUtils.isEmpty(selectedOption)) {
            setSelectedOption(ParcelableString.of(selectedOption.toString()));
        }
        this.dialogTitle = values.getString(2);
        values.recycle();
    }

    public void setDialogTitle(String title) {
        this.dialogTitle = title;
    }

    public void setOptions(String[] options) {
        this.options = ParcelableString.ofArray(options);
    }

    public void setOptions(Parcelable[] options) {
        this.options = options;
    }

    public void setSelectedOption(Parcelable selectedOption) {
        applySelection(selectedOption, true);
    }

    private void applySelection(Parcelable selectedOption, boolean notifyChanges) {
        // A null selection skips the membership check and ends with empty text. A non-null value
        // must be among the current options when notifyChanges is true.
        if (selectedOption != null && notifyChanges && !ArrayUtils.contains(this.options, selectedOption)) {
            throw new IllegalStateException("'" + selectedOption + "' is not in the options");
        }

        // Old and new values are compared with ObjectUtils.equals. When they count as equal the
        // listener is not called, but the text below is still set again.
        boolean changed = !ObjectUtils.equals(this.selectedOption, selectedOption);
        this.selectedOption = selectedOption;
        if (changed && selectionListener != null) {
            selectionListener.onSelectionChanged(this, this.selectedOption);
        }
        if (selectedOption == null) {
            setText("");
        } else {
            // The option's toString is parsed as HTML, so markup in an option shows as styled
            // text, and characters such as < or & are read as markup rather than shown literally.
            setText(Html.fromHtml(selectedOption.toString()));
        }
    }

    public Parcelable getSelectedOption() {
        return selectedOption;
    }

    @Override
    public void onClick(View v) {
        ArrayList<Parcelable> optionList = ArrayUtils.toArrayList(options);
        new SelectionDialogBuilder(getActivity())
            .setMultipleChoice(false)
            .setTitle(dialogTitle)
            .setItems(optionList)
            .setSelectedItem(selectedOption)
            .setCancelable(true)
            .setListener(new SelectionDialogItemListener(this))
            .build()
            .show(getActivity().getSupportFragmentManager(), DIALOG_TAG);
    }

    private FragmentActivity getActivity() {
        return (FragmentActivity) getContext();
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.selectionListener = listener;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("parent", super.onSaveInstanceState());
        bundle.putParcelable("selected_option", selectedOption);

        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // The class loader is set so Parcelable values such as ParcelableString can be
            // unmarshalled from the Bundle.
            bundle.setClassLoader(getClass().getClassLoader());
            super.onRestoreInstanceState(bundle.getParcelable("parent"));
            // Restoring goes through applySelection. The options must already be set by then, or a
            // saved selection that is not among them throws, and the listener fires when the value
            // differs from the current one.
            applySelection(bundle.getParcelable("selected_option"), true);
        }
    }

}
