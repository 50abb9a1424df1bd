/*
 * Holds typed references to the report dialog's five views under a FrameLayout root. inflate
 * builds the layout and hands it to bind, and bind looks each view up by id and either returns the
 * binding or throws, naming the first absent view.
 */
package com.torvera.android.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.block.R;

/** View binding of layout/dialog_report_content.xml. */
public final class DialogReportContentBinding implements ViewBinding {
    /**
     * The FrameLayout that getRoot returns; the five views below are found under it.
     */
    private final FrameLayout rootView;
    public final Button confirmButton;
    public final ProgressBar loadingStateView;
    public final Button reportButton;
    public final CheckBox reportCheckBox;
    public final LinearLayout reportDialogContainer;

    private DialogReportContentBinding(FrameLayout rootView, Button confirmButton, ProgressBar loadingStateView, Button reportButton,
            CheckBox reportCheckBox, LinearLayout reportDialogContainer) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.loadingStateView = loadingStateView;
        this.reportButton = reportButton;
        this.reportCheckBox = reportCheckBox;
        this.reportDialogContainer = reportDialogContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, so the layout's own root comes back rather than parent, then
     * adds it by hand when attachToParent is true; parent must be non-null in that case.
     */
    public static DialogReportContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_report_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run confirm, loading, report, check box, container; the first null ends the chain.
     */
    public static DialogReportContentBinding bind(View rootView) {
        // id tracks the current lookup so the message names the failing view; for example, with
        // all but reportCheckBox found, it carries the reportCheckBox resource name.
        int id = R.id.confirmButton;
        Button confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton != null) {
            id = R.id.loadingStateView;
            ProgressBar loadingStateView = ViewBindings.findChildViewById(rootView, id);
            if (loadingStateView != null) {
                id = R.id.reportButton;
                Button reportButton = ViewBindings.findChildViewById(rootView, id);
                if (reportButton != null) {
                    id = R.id.reportCheckBox;
                    CheckBox reportCheckBox = ViewBindings.findChildViewById(rootView, id);
                    if (reportCheckBox != null) {
                        id = R.id.reportDialogContainer;
                        LinearLayout reportDialogContainer = ViewBindings.findChildViewById(rootView, id);
                        if (reportDialogContainer != null) {
                            return new DialogReportContentBinding((FrameLayout) rootView, confirmButton, loadingStateView, reportButton,
                                    reportCheckBox, reportDialogContainer);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id back into its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
