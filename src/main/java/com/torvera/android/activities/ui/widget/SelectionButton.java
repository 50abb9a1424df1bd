/*
 * A button that shows its current choice as its label and, when tapped, opens a single-choice list
 * dialog built from its parcelable options. Options, a default choice and the dialog title can
 * come from XML attributes at construction or from the setters. The dialog's click callback feeds
 * the picked item back through setSelectedOption, which checks it is among the options, notifies
 * the listener on a real change and refreshes the label. Options and selection are saved to and
 * restored from a Bundle, and ParcelableString wraps plain strings so they can be stored and
 * compared by value. The view's context must be a FragmentActivity.
 */
package com.torvera.android.activities.ui.widget;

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
import android.view.View.OnClickListener;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.infra.toolbox.ObjectUtils;
import com.torvera.android.activities.infra.utils.StringUtils;
import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment;
import com.torvera.android.activities.ui.dialogs.SingleChoiceListDialog;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressLint("AppCompatCustomView")
public class SelectionButton extends Button implements OnClickListener {
    /**
     * Fragment manager tag for the dialog, built from the class name, so it is the same for every
     * instance.
     */
    private static final String DIALOG_TAG = SelectionButton.class.getName() + "_dialog";

    /**
     * Choices offered in the dialog; may be null, in which case the dialog gets a null item list
     * and any non-null selection is rejected.
     */
    public Parcelable[] options;
    /**
     * Current choice; null means nothing is selected and the label is empty.
     */
    public Parcelable selectedOption;
    public String dialogTitle;
    public OnSelectionChangedListener listener;
    public TorveraBaseDialogFragment.OnDismissListener onDismissListener;

    public SelectionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    public SelectionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    /**
     * Attributes are read before the click listener is set; a default value from XML is validated
     * against the options read just before it, so options must be declared for a default to be
     * accepted.
     */
    private void initialize(Context context, AttributeSet attrs) {
        loadAttributes(context, attrs);
        setOnClickListener(this);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.SelectionButton);

        CharSequence[] options = attributeArray.getTextArray(R.styleable.SelectionButton_selectionButton_options);
        // An absent or empty option array leaves options untouched, which is null on a fresh view.
        if (options != null && options.length != 0) {
            setOptions(ParcelableString.valueOf(StringUtils.toStringArray(options)));
        }

        CharSequence defaultValue = attributeArray.getText(R.styleable.SelectionButton_selectionButton_defaultValue);
        // An empty default counts as no default; a non-empty one must match an option by text,
        // since ParcelableString equality compares the wrapped string, or setSelectedOption throws
        // IllegalStateException.
        if (!TextUtils.isEmpty(defaultValue)) {
            setSelectedOption(ParcelableString.valueOf(defaultValue.toString()));
        }

        dialogTitle = attributeArray.getString(R.styleable.SelectionButton_selectionButton_dialogTitle);
        // The TypedArray goes back to the pool once all three attributes are read and must not be
        // used afterwards.
        attributeArray.recycle();
    }

    @Override
    public void onClick(View view) {
        ArrayList<Parcelable> items = null;
        if (options != null) {
            // Options are copied into a new ArrayList, so the dialog gets its own list rather than
            // a view over the array.
            items = new ArrayList<Parcelable>(Arrays.asList(options));
        }

        // getActivity casts the context, so a context that is not a FragmentActivity fails here
        // with ClassCastException; the dialog's click callback hands a Bundle to
        // setSelectedOptionFromBundle, which reads the pick under SELECTED_ITEM.
        SingleChoiceListDialog dialog = new SingleChoiceListDialog.Builder(getActivity())
                .showPremiumIcon(false)
                .title(dialogTitle)
                .listItems(items)
                .selectedItem(selectedOption)
                .showCancelButton(true)
                .onClickListener(this::setSelectedOptionFromBundle)
                .onDismissListener(onDismissListener)
                .build();

        dialog.show(getActivity().getSupportFragmentManager(), DIALOG_TAG);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Anything not a Bundle is ignored, so in that case the parent view state is not restored
        // either.
        if (!(state instanceof Bundle)) {
            return;
        }

        Bundle bundle = (Bundle) state;
        // The class loader is set so the Bundle can unparcel ParcelableString and other custom
        // Parcelable options.
        bundle.setClassLoader(getClass().getClassLoader());
        super.onRestoreInstanceState(bundle.getParcelable(PARENT));
        // Options are restored before the selection because the selection is checked against them;
        // a restored selection that differs from the current one fires the listener.
        setOptions(bundle.getParcelableArray(OPTIONS));
        setSelectedOption(bundle.getParcelable(SELECTED_OPTION), true);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The parent's state is nested under PARENT so onRestoreInstanceState can unpack it before
        // reading this view's own keys.
        Bundle outState = new Bundle();
        outState.putParcelable(PARENT, super.onSaveInstanceState());
        outState.putParcelableArray(OPTIONS, options);
        outState.putParcelable(SELECTED_OPTION, selectedOption);
        return outState;
    }

    private void setSelectedOptionFromBundle(Bundle state) {
        setSelectedOption(state.getParcelable(SELECTED_ITEM));
    }

    private FragmentActivity getActivity() {
        return (FragmentActivity) getContext();
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public void setOnDismissListener(TorveraBaseDialogFragment.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public void setOptions(String[] options) {
        this.options = ParcelableString.valueOf(options);
    }

    public void setOptions(Parcelable[] options) {
        this.options = options;
    }

    public Parcelable getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(Parcelable selectedOption) {
        this.setSelectedOption(selectedOption, true);
    }

    /**
     * Validation goes through List.contains and so uses equals, which lets a ParcelableString
     * match by text. The listener runs after the field is updated, so getSelectedOption already
     * returns the new value inside the callback. The label is reset on every call, even when
     * nothing changed. Example: options {a, b}, selection a; setting b fires the listener once and
     * shows b, and setting b again fires nothing.
     */
    private void setSelectedOption(Parcelable selectedOption, boolean checkAvailability) {
        if (selectedOption != null && checkAvailability) {
            if (options == null || !Arrays.asList(options).contains(selectedOption)) {
                throw new IllegalStateException("\'" + selectedOption + "\' is not in the options");
            }
        }

        boolean hasChanged = !ObjectUtils.equal(this.selectedOption, selectedOption);
        this.selectedOption = selectedOption;

        if (hasChanged && listener != null) {
            listener.onChangeSelection(this, selectedOption);
        }

        if (selectedOption == null) {
            setText("");
        } else {
            // The option's toString is parsed as HTML, so markup inside an option is rendered
            // rather than shown literally.
            setText(Html.fromHtml(selectedOption.toString()));
        }
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    /**
     * PARENT, OPTIONS and SELECTED_OPTION key the saved state; SELECTED_ITEM is the key read from
     * the dialog's result Bundle.
     */
    private static final String PARENT = "parent";
    private static final String SELECTED_ITEM = "selected_item";
    private static final String OPTIONS = "options";
    private static final String SELECTED_OPTION = "selected_option";

    public interface OnSelectionChangedListener {
        void onChangeSelection(SelectionButton selectionButton, Parcelable selection);
    }

    /**
     * Parcelable wrapper around a String whose equality, hash and toString all follow the wrapped
     * text, null included, so plain string options survive instance state and match the options
     * list by value.
     */
    public static class ParcelableString implements Parcelable {
        private String string;

        public ParcelableString(String string) {
            this.string = string;
        }

        public static ParcelableString valueOf(String string) {
            return new ParcelableString(string);
        }

        /**
         * Null input gives null; otherwise each entry is wrapped in order, and a null entry
         * becomes a wrapper around null.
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

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (other == null || getClass() != other.getClass()) {
                return false;
            }

            ParcelableString that = (ParcelableString) other;
            return string != null ? string.equals(that.string) : that.string == null;
        }

        @Override
        public int hashCode() {
            return string != null ? string.hashCode() : 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(string);
        }

        /**
         * Reads back the single string written by writeToParcel; CREATOR builds instances through
         * this constructor.
         */
        private ParcelableString(Parcel in) {
            this.string = in.readString();
        }

        public static final Creator<ParcelableString> CREATOR = new Creator<ParcelableString>() {
            @Override
            public ParcelableString createFromParcel(Parcel source) {
                return new ParcelableString(source);
            }

            @Override
            public ParcelableString[] newArray(int size) {
                return new ParcelableString[size];
            }
        };

        @Override
        public String toString() {
            return string;
        }
    }
}
