/*
 * Lets a logged-in user mark a recipe as cooked on today, yesterday or the day before.
 * createBodyView wires three day checkboxes and requests the user's cooked-recipe entries for this
 * recipe and date window. updateCheckBoxes ticks the days that already have entries, stores their
 * entry ids and enables the buttons. createRequest then chooses, per day, between a create
 * request, a delete request or none, and onRequestsComplete reports errors or shows the success
 * dialog. The access$ static methods let helper classes in this package reach these private steps.
 */
package com.torvera.android.activities.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiHelper;
import com.torvera.android.activities.api.CalendarSaveRequest;
import com.torvera.android.activities.api.fields.CookedRecipeFields;
import com.torvera.android.activities.api.fields.RecipeFields;
import com.torvera.android.activities.events.RecipeDetailEvent;
import com.torvera.android.activities.models.CookedRecipe;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.utils.DateUtils;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.google.inject.Inject;

import java.util.Date;
import java.util.List;

public class MyCalendarSaveDialog extends DialogFragmentBase {

    public static final String TAG = MyCalendarSaveDialog.class.getSimpleName();
    @Inject private ApiClient mApiClient;
    CheckBox todayCheckBox;
    CheckBox yesterdayCheckBox;
    CheckBox dayBeforeYesterdayCheckBox;
    /**
     * -1 means no entry exists for that day; updateCheckBoxes replaces it with the entry id, and
     * createRequest compares against -1.
     */
    int todayRecipeId = -1;
    int yesterdayRecipeId = -1;
    int dayBeforeYesterdayRecipeId = -1;
    View contentView;
    /**
     * Copied from the arguments in createBodyView and used to filter entries and build requests.
     */
    int recipeId;
    private TorveraAccount account;
    private User user;

    /**
     * Static bridge to the private createRequest.
     */
    static CalendarRequest access$2200(MyCalendarSaveDialog dialog, CheckBox checkBox, int cookedRecipeId, String date) {
        return dialog.createRequest(checkBox, cookedRecipeId, date);
    }

    /**
     * Static bridge that shows the spinner through setupBackground.
     */
    static void access$2300(MyCalendarSaveDialog dialog, View view) {
        dialog.setupBackground(view);
    }

    /**
     * Static bridge to the private updateCheckBoxes.
     */
    static void access$2400(MyCalendarSaveDialog dialog, View view, List<CookedRecipe> cookedRecipes) {
        dialog.updateCheckBoxes(view, cookedRecipes);
    }

    /**
     * Static bridge that passes finished requests to onRequestsComplete.
     */
    static void access$2500(MyCalendarSaveDialog dialog, CalendarRequest[] requests) {
        dialog.onRequestsComplete(requests);
    }

    public static DialogFragmentBase newInstance(Context context, int recipeId) {
        Bundle args = new Bundle();
        args.putInt("recipe_id", recipeId);
        ConfirmDialogBuilder<MyCalendarSaveDialog> builder = new ConfirmDialogBuilder<>(
                context, new MyCalendarSaveDialog());
        return builder.setTitle(context.getString(R.string.save_mycalendar)).setArguments(args).build();
    }

    @Override
    protected View createBodyView(TextView titleTextView, TextView okButton,
                                  TextView cancelLabelView, Bundle args) {
        contentView = View.inflate(getActivity(), R.layout.dialog_save_mycalendar, null);
        // ログインしていないときは閉じる
        account = TorveraAccount.getInstance(getActivity());
        user = account.getUser();
        // With no user the dialog is closed and the bare layout is returned, so no checkbox fields
        // are assigned and no fetch is started.
        if (user == null) {
            dismiss();
            return contentView;
        }
        todayCheckBox = (CheckBox) contentView.findViewById(R.id.today_checkbox);
        // Each row layout toggles its checkbox, so the whole row acts as the tap target.
        bindToggle(todayCheckBox, contentView.findViewById(R.id.today_layout));
        yesterdayCheckBox = (CheckBox) contentView.findViewById(R.id.yesterday_checkbox);
        bindToggle(yesterdayCheckBox, contentView.findViewById(R.id.yesterday_layout));
        dayBeforeYesterdayCheckBox = (CheckBox) contentView.findViewById(R.id.day_before_yesterday_checkbox);
        bindToggle(dayBeforeYesterdayCheckBox, contentView.findViewById(R.id.day_before_yesterday_layout));

        recipeId = getArguments().getInt("recipe_id");
        // 今日から過去二日分のカレンダー情報を取得
        ApiHelper.getCookedRecipes(mApiClient, new CalendarSaveRequest(
                        user.getId())
                .setRecipeId(recipeId)
                .setStartDate(getStartDate())
                .setEndDate(getEndDate())
                .setFields(new CookedRecipeFields().includeId().includeCreated()
                        .includeRecipe(new RecipeFields().includeId()))
                .build(),
                new CalendarRequestCallback(this));
        return contentView;
    }

    private Date getStartDate() {
        return DateUtils.startDate();
    }

    private Date getEndDate() {
        return DateUtils.endDate();
    }

    /**
     * All three boxes are cleared first, and then only entries for this recipe are matched by
     * prefix against the three formatted dates. For example, an entry whose created text starts
     * with formatYesterday's string ticks the yesterday box and stores its id in
     * yesterdayRecipeId. An entry outside the three days is ignored, and with two entries on the
     * same day the later one's id is kept.
     */
    private void updateCheckBoxes(View view, List<CookedRecipe> cookedRecipes) {
        String today = DateUtils.formatToday();
        String yesterday = DateUtils.formatYesterday();
        String byesterday = DateUtils.formatDayBeforeYesterday();
        todayCheckBox.setChecked(false);
        yesterdayCheckBox.setChecked(false);
        dayBeforeYesterdayCheckBox.setChecked(false);
        for (CookedRecipe recipe : cookedRecipes) {
            String created = recipe.getCreated();
            if (recipe.getRecipe().getId().getValue() != recipeId) continue;
            if (created.startsWith(today)) {
                todayCheckBox.setChecked(true);
                todayRecipeId = recipe.getId();
            } else if (created.startsWith(yesterday)) {
                yesterdayCheckBox.setChecked(true);
                yesterdayRecipeId = recipe.getId();
            } else if (created.startsWith(byesterday)) {
                dayBeforeYesterdayCheckBox.setChecked(true);
                dayBeforeYesterdayRecipeId = recipe.getId();
            }
        }
        // The spinner is hidden and the buttons are enabled only here, so they stay inert until
        // the existing entries are known.
        hideProgress(view);
        Button completeButton = (Button) view.findViewById(R.id.complete_button);
        completeButton.setEnabled(true);
        completeButton.setOnClickListener(new CompleteClickListener(this, view));
        Button cancelButton = (Button) view.findViewById(R.id.cancel_button);
        cancelButton.setEnabled(true);
        cancelButton.setOnClickListener(new CancelCalendarClickListener(this));
    }

    /**
     * This runs only while resumed. The first request holding an exception logs it, shows a
     * network-error toast, restores the date rows and returns before the event is posted. With no
     * errors, the dialog closes and the success dialog is shown. When not resumed, the results are
     * skipped and the dialog just closes; in both of those non-error cases RecipeDetailEvent is
     * then posted for the recipe.
     */
    private void onRequestsComplete(CalendarRequest... requests) {
        if (isResumed()) {
            for (CalendarRequest request : requests) {
                Exception e = request.getException();
                if (e != null) {
                    Logger.error(TAG, "", e);
                    ToastUtils.show(getActivity(), R.string.network_error);
                    hideProgress(contentView);
                    return;
                }
            }
            dismiss();
            MyCalendarSuccessDialog.newInstance(getActivity()).show(getFragmentManager(), MyCalendarSuccessDialog.TAG);
        } else {
            // 画面が表示されていないときは結果を処理せずに閉じる
            dismiss();
        }
        EventBus.get().post(new RecipeDetailEvent(recipeId));
    }

    /**
     * Of the four cases only two need a request. For example, today ticked with todayRecipeId at
     * -1 gives a create request, and yesterday unticked with yesterdayRecipeId at 57 gives a
     * delete request for entry 57. Ticked and already saved, or unticked and never saved, gives
     * null.
     */
    private CalendarRequest createRequest(CheckBox checkBox, int cookedRecipeId, String date) {
        // チェックされていて未登録(-1)のときは登録リクエスト
        if (checkBox.isChecked() && cookedRecipeId == -1) {
            return new CreateCalendarRequest(mApiClient, recipeId, user.getId(), date);
        // チェックが外されていて登録済みのときは削除リクエスト、それ以外はしない
        } else if (!checkBox.isChecked() && cookedRecipeId != -1) {
            return new DeleteCalendarRequest(mApiClient, cookedRecipeId);
        }
        return null;
    }

    /**
     * Swaps the date rows for the spinner; hideProgress swaps them back.
     */
    private void setupBackground(View view) {
        view.findViewById(R.id.progress_circular).setVisibility(View.VISIBLE);
        view.findViewById(R.id.mycalendar_date_layout).setVisibility(View.GONE);
    }

    private void hideProgress(View view) {
        view.findViewById(R.id.progress_circular).setVisibility(View.GONE);
        view.findViewById(R.id.mycalendar_date_layout).setVisibility(View.VISIBLE);
    }

    /**
     * Binds the click on the row view, not on the checkbox, through a listener that holds the
     * checkbox.
     */
    private void bindToggle(CheckBox checkBox, View view) {
        view.setOnClickListener(new ToggleClickListener(this, checkBox));
    }

}
