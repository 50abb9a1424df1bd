/*
 * Extends ConfirmDialog without adding any members, so all behavior comes from ConfirmDialog.
 */
package com.torvera.android.activities.dialogs;

import com.torvera.android.activities.ui.dialogs.ConfirmDialog;

public class DeleteSentFeedbackDialog extends ConfirmDialog {
}
