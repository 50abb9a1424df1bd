/*
 * Gives typed access to the views of the fragment_suggestion layout: three radio buttons, a radio
 * group, an edit box, several text views and a material button, all under a NestedScrollView root.
 * inflate builds the view tree and passes its root to bind. bind looks up each required child by
 * id in a fixed order, then either returns a binding holding all of them or throws, naming the
 * first id it could not find. Every field is final and set once by the private constructor, so a
 * binding exists only when every lookup succeeded.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentSuggestionBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. It is the same object as scrollView, because
     * bind casts the root itself for both.
     */
    private final NestedScrollView rootView;
    public final RadioButton forDefaultButton;
    public final RadioButton forGuideButton;
    public final RadioButton forReportButton;
    public final EditText messageEdit;
    public final NestedScrollView scrollView;
    public final TextView seeHelp;
    public final TextView seeServiceStatus;
    public final MaterialButton suggestionButton;
    /**
     * Found by its own id, separately from the three radio button lookups, so bind fails if this
     * id is absent even when all three buttons are present.
     */
    public final RadioGroup suggestionCategoryGroup;
    public final TextView suggestionHeader;
    public final TextView suggestionInquiryBody;
    public final TextView suggestionInquiryTitle;

    /**
     * Private, so instances come only from bind, which passes every argument non-null.
     */
    private FragmentSuggestionBinding(NestedScrollView rootView, RadioButton forDefaultButton,
            RadioButton forGuideButton, RadioButton forReportButton, EditText messageEdit,
            NestedScrollView scrollView, TextView seeHelp, TextView seeServiceStatus,
            MaterialButton suggestionButton, RadioGroup suggestionCategoryGroup,
            TextView suggestionHeader, TextView suggestionInquiryBody,
            TextView suggestionInquiryTitle) {
        this.rootView = rootView;
        this.forDefaultButton = forDefaultButton;
        this.forGuideButton = forGuideButton;
        this.forReportButton = forReportButton;
        this.messageEdit = messageEdit;
        this.scrollView = scrollView;
        this.seeHelp = seeHelp;
        this.seeServiceStatus = seeServiceStatus;
        this.suggestionButton = suggestionButton;
        this.suggestionCategoryGroup = suggestionCategoryGroup;
        this.suggestionHeader = suggestionHeader;
        this.suggestionInquiryBody = suggestionInquiryBody;
        this.suggestionInquiryTitle = suggestionInquiryTitle;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passing parent with attachToRoot false lets the inflater give the root layout params suited
     * to parent without adding it yet. The root is then added only when attachToParent is true. If
     * attachToParent is true and parent is null, addView throws NullPointerException.
     */
    public static FragmentSuggestionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If all lookups succeed but the root is not a NestedScrollView, the cast at the scrollView
     * step throws ClassCastException.
     */
    public static FragmentSuggestionBinding bind(View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Labelled block: any failed lookup breaks out past the return to the throw below, with id
        // still holding that lookup's id. Lookups run in field order, so if both message_edit and
        // see_help are missing, message_edit is the one reported.
        missingId: {
            id = R.id.for_default_button;
            RadioButton forDefaultButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (forDefaultButton == null) {
                break missingId;
            }

            id = R.id.for_guide_button;
            RadioButton forGuideButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (forGuideButton == null) {
                break missingId;
            }

            id = R.id.for_report_button;
            RadioButton forReportButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (forReportButton == null) {
                break missingId;
            }

            id = R.id.message_edit;
            EditText messageEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (messageEdit == null) {
                break missingId;
            }

            // No lookup here: the scroll view is the root itself, so this step can never take the
            // failure path.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.see_help;
            TextView seeHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seeHelp == null) {
                break missingId;
            }

            id = R.id.see_service_status;
            TextView seeServiceStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seeServiceStatus == null) {
                break missingId;
            }

            id = R.id.suggestion_button;
            MaterialButton suggestionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (suggestionButton == null) {
                break missingId;
            }

            id = R.id.suggestion_category_group;
            RadioGroup suggestionCategoryGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (suggestionCategoryGroup == null) {
                break missingId;
            }

            id = R.id.suggestion_header;
            TextView suggestionHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (suggestionHeader == null) {
                break missingId;
            }

            id = R.id.suggestion_inquiry_body;
            TextView suggestionInquiryBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (suggestionInquiryBody == null) {
                break missingId;
            }

            id = R.id.suggestion_inquiry_title;
            TextView suggestionInquiryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (suggestionInquiryTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null.
            return new FragmentSuggestionBinding((NestedScrollView) rootView, forDefaultButton,
                    forGuideButton, forReportButton, messageEdit, scrollView, seeHelp,
                    seeServiceStatus, suggestionButton, suggestionCategoryGroup, suggestionHeader,
                    suggestionInquiryBody, suggestionInquiryTitle);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows
        // the id's name rather than a raw integer. An id unknown to the resources makes this call
        // throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
