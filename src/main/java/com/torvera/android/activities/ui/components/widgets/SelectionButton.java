/*
 * A button whose label shows the current selection and whose click opens a single-choice list
 * dialog over its options; picking an item in the dialog becomes the new selection. Options, a
 * default selection and the dialog title can come from XML attributes at construction or from the
 * setters. Every selection set through the public path must equal one of the options, and the
 * change listener fires only when the value actually changes. Options and selection are kept
 * across state save and restore in a Bundle.
 */
package com.torvera.android.activities.ui.components.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.infra.toolbox.ObjectUtils;
import com.torvera.android.activities.infra.utils.StringUtils;
import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.components.dialogs.SingleChoiceListDialog;
import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressLint("AppCompatCustomView")
public class SelectionButton extends Button implements View.OnClickListener {

    /**
     * Fragment tag for the dialog, derived from this class name.
     */
    private static final String DIALOG_TAG = SelectionButton.class.getName() + "_dialog";

    String dialogTitle;
    OnSelectionChangedListener listener;
    TorveraBaseDialogFragment.OnDismissListener onDismissListener;
    /**
     * Items shown in the dialog; a non-null selection set through the public setter must equal one
     * of these.
     */
    Parcelable[] options;
    Parcelable selectedOption;

    /**
     * Wraps a String so plain-text options fit in Parcelable arrays and Bundles. Equality is by
     * string content, which the membership check and change detection in setSelectedOption rely
     * on.
     */
    public static class ParcelableString implements Parcelable {

        private String string;

        /**
         * Reads the single string that writeToParcel writes; the two must stay in the same order.
         */
        private ParcelableString(Parcel source) {
            string = source.readString();
        }

        public ParcelableString(String string) {
            this.string = string;
        }

        public static ParcelableString valueOf(String string) {
            return new ParcelableString(string);
        }

        /**
         * Null input gives null; otherwise each element is wrapped, so a null element becomes a
         * wrapper holding null.
         */
        public static ParcelableString[] valueOf(String[] strings) {
            if (strings == null) {
                return null;
            }
            ParcelableString[] parcelableStrings = new ParcelableString[strings.length];
            for (int i = 0; i < strings.length; i++) {
                parcelableStrings[i] = new ParcelableString(strings[i]);
            }
            return parcelableStrings;
        }

        @Override public int describeContents() {
            return 0;
        }

        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ParcelableString that = (ParcelableString) o;

            // Two wrappers around null strings count as equal.
            return string != null ? string.equals(that.string) : that.string == null;

        }

        @Override public int hashCode() {
            // Kept consistent with equals: a null string hashes to 0.
            return string != null ? string.hashCode() : 0;
        }

        @Override public String toString() {
            // Used as the button label, so this raw string is what Html.fromHtml renders.
            return string;
        }

        @Override public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(string);
        }

        /**
         * Lets Bundle restore rebuild ParcelableString values, including the options array saved
         * in onSaveInstanceState.
         */
        public static final Parcelable.Creator<ParcelableString> CREATOR = new Parcelable.Creator<ParcelableString>() {
            public ParcelableString createFromParcel(Parcel source) {
                return new ParcelableString(source);
            }

            public ParcelableString[] newArray(int size) {
                return new ParcelableString[size];
            }
        };
    }

    /**
     * Called from setSelectedOption only when the new value differs from the old one.
     */
    public interface OnSelectionChangedListener {
        void onChangeSelection(SelectionButton button, Parcelable selectedOption);
    }

    public SelectionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public SelectionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    /**
     * Public path always checks that a non-null value is in the options and throws
     * IllegalStateException if not.
     */
    public void setSelectedOption(Parcelable selectedOption) {
        setSelectedOption(selectedOption, true);
    }

    /**
     * Null always passes and clears the selection. The check uses equals, so with options wrapping
     * "A" and "B", a new ParcelableString("A") passes.
     */
    private void setSelectedOption(Parcelable selectedOption, boolean requireContainsInOptions) {
        if (selectedOption != null && requireContainsInOptions) {
            if (options == null || !Arrays.asList(options).contains(selectedOption)) {
                throw new IllegalStateException("'" + selectedOption + "' is not in the options");
            }
        }

        boolean changed = !ObjectUtils.equal(this.selectedOption, selectedOption);
        // Stored before the listener runs, so getSelectedOption inside the callback already
        // returns the new value, while the label is still the old one.
        this.selectedOption = selectedOption;
        if (changed && listener != null) {
            listener.onChangeSelection(this, selectedOption);
        }

        if (selectedOption == null) {
            setText("");
        } else {
            // The option's text is read as HTML, so markup in it is rendered rather than shown
            // literally.
            setText(Html.fromHtml(selectedOption.toString()));
        }
    }

    /**
     * Replacing options neither checks nor clears the current selection.
     */
    public void setOptions(Parcelable[] options) {
        this.options = options;
    }

    public void setOptions(String[] options) {
        this.options = ParcelableString.valueOf(options);
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public void setOnDismissListener(TorveraBaseDialogFragment.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public Parcelable getSelectedOption() {
        return selectedOption;
    }

    /**
     * Attributes are read before any listener can be set, so a default value from XML never fires
     * onChangeSelection.
     */
    private void initialize(Context context, AttributeSet attrs) {
        loadAttributes(context, attrs);
        setOnClickListener(this);
    }

    /**
     * The keys written here must match those read in onRestoreInstanceState.
     */
    @Override public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("parent", super.onSaveInstanceState());
        state.putParcelableArray("options", options);
        state.putParcelable("selected_option", selectedOption);
        return state;
    }

    @Override public void onRestoreInstanceState(Parcelable state) {
        // Any non-Bundle state is ignored entirely, including the superclass part.
        if (!(state instanceof Bundle)) {
            return;
        }

        Bundle b = (Bundle) state;
        // Needed so custom Parcelables such as ParcelableString can be unmarshalled from the
        // Bundle.
        b.setClassLoader(getClass().getClassLoader());
        super.onRestoreInstanceState(b.getParcelable("parent"));
        // Options are restored before the selection because the selection check needs them.
        setOptions(b.getParcelableArray("options"));
        setSelectedOption(b.getParcelable("selected_option"), true);
    }

    /**
     * The options are copied into an ArrayList for the dialog builder; null options give a null
     * list. The chosen item comes back under "selected_item" and goes through the checked public
     * setter.
     */
    @Override public void onClick(View view) {
        ArrayList<Parcelable> listItems = options == null ? null : new ArrayList<>(Arrays.asList(options));
        new SingleChoiceListDialog.Builder(getActivity())
                .showPremiumIcon(false)
                .title(dialogTitle)
                .listItems(listItems)
                .selectedItem(selectedOption)
                .showCancelButton(true)
                .onClickListener(bundle -> setSelectedOption(bundle.getParcelable("selected_item")))
                .onDismissListener(onDismissListener)
                .build()
                .show(getActivity().getSupportFragmentManager(), DIALOG_TAG);

    }

    /**
     * Precondition: the view's context must be a FragmentActivity, or this cast throws
     * ClassCastException.
     */
    private FragmentActivity getActivity() {
        return (FragmentActivity) getContext();
    }

    /**
     * Options are applied before the default value so its membership check can pass. The default
     * must match an option's text exactly, or inflation throws IllegalStateException. A missing or
     * empty options array leaves the options unset.
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SelectionButton);
        CharSequence[] options = ta.getTextArray(R.styleable.SelectionButton_selectionButton_options);
        if (options != null && options.length != 0) {
            setOptions(ParcelableString.valueOf(StringUtils.toStringArray(options)));
        }
        CharSequence defaultValue = ta.getText(R.styleable.SelectionButton_selectionButton_defaultValue);
        if (!TextUtils.isEmpty(defaultValue)) {
            setSelectedOption(ParcelableString.valueOf(defaultValue.toString()));
        }
        dialogTitle = ta.getString(R.styleable.SelectionButton_selectionButton_dialogTitle);
        ta.recycle();
    }
}
