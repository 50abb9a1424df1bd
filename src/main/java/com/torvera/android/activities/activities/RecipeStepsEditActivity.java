/*
 * A screen for writing one recipe step's text and optional photo, which also gathers ingredient
 * candidates found from step texts. Launch extras give the step, the earlier steps and the known
 * candidates. On start it searches each earlier step's normalized text through the ingredient API
 * and adds the known candidates to the results. "Next" appends the step and opens another instance
 * for the following position, and that instance's result is passed straight back. "Save" searches
 * the current step's text, merges those hits with the gathered list and returns the steps and
 * candidates.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.ActionBar;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.IngredientApi;
import com.torvera.android.activities.dialogs.PhotoDialogListener;
import com.torvera.android.activities.dialogs.PhotoSelectDialogFragment;
import com.torvera.android.activities.listeners.RemainingCharCountListener;
import com.torvera.android.activities.models.Media;
import com.torvera.android.activities.models.Step;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.utils.DialogHelper;
import com.torvera.android.activities.utils.DialogType;
import com.torvera.android.activities.ui.components.tools.ImageUtils;
import com.torvera.android.activities.views.RemainingCharCountView;
import com.torvera.android.activities.views.StepImageView;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.adapter.CharacterFilterWatcher;
import com.torvera.android.commons.utils.KeyboardHelper;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.utils.StepComparator;
import com.torvera.android.commons.utils.StringUtils;
import com.torvera.android.activities.ui.tools.ToastUtils;
import rx.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import roboguice.inject.InjectView;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * Request codes are shared across the class: 1 is a chained instance of this screen for the next
 * step, 2 is image selection and 3 is the photo edit screen.
 */
public class RecipeStepsEditActivity extends RoboAppCompatActivity implements PhotoDialogListener {
    private static final String TAG = RecipeStepsEditActivity.class.getSimpleName();
    @Inject
    private ApiClient apiClient;
    @Inject
    FragmentManager fragmentManager;
    @InjectView(R.id.recipe_step_edit_text)
    EditText editText;
    @InjectView(R.id.remaining_char_count_view)
    RemainingCharCountView remainingCharCountView;
    @InjectView(R.id.step_image)
    StepImageView stepImageView;
    @InjectView(R.id.save_button)
    private View saveButton;
    @InjectView(R.id.next_button)
    private View nextButton;
    Step step;
    /**
     * Steps already written before this one; the current step is appended to this list before
     * results are returned.
     */
    ArrayList<Step> steps;
    private Step originalStep;
    private ArrayList<String> candidatesOfIngredient;
    /**
     * Set from the launch extra in onCreate; when that extra is absent the value read is false,
     * not this initial true.
     */
    private boolean isCreateNewStep = true;
    private boolean isSelectPhoto;
    private int stepNumber = 1;

    /**
     * Builds a blank Step at the given position with an empty earlier-steps list and no candidates
     * extra, so the list read on start is empty.
     */
    public static Intent createIntentForPosition(Context context, int position, boolean isCreateNewStep, boolean isSelectPhoto) {
        Step step = new Step();
        step.setPosition(position);
        return createIntentWithSteps(context, step, isCreateNewStep, isSelectPhoto, new ArrayList<Step>());
    }

    public static Intent createIntent(Context context, Step step, boolean isCreateNewStep, boolean isSelectPhoto) {
        return createIntentWithSteps(context, step, isCreateNewStep, isSelectPhoto, new ArrayList<Step>());
    }

    public static Intent createIntentWithSteps(Context context, Step step, boolean isCreateNewStep, boolean isSelectPhoto,
                                               ArrayList<Step> steps) {

        Intent intent = new Intent(context, RecipeStepsEditActivity.class);
        intent.putExtra("extra_step", step);
        intent.putExtra("extra_is_create_new_step", isCreateNewStep);
        intent.putExtra("extra_is_select_photo", isSelectPhoto);
        intent.putParcelableArrayListExtra("extra_steps", steps);
        return intent;
    }

    /**
     * Both candidate factories always pass true for photo selection and an empty earlier-steps
     * list.
     */
    public static Intent createIntentWithIngredients(Context context, Step step, ArrayList<String> candidates, boolean isCreateNewStep) {
        return createIntentWithStepsAndCandidates(context, step, isCreateNewStep, true, new ArrayList<Step>(), candidates);
    }

    public static Intent createIntentWithCandidates(Context context, int stepPosition, ArrayList<String> candidates, boolean isCreateNewStep) {
        Step step = new Step();
        step.setPosition(stepPosition);
        return createIntentWithStepsAndCandidates(context, step, isCreateNewStep, true, new ArrayList<Step>(), candidates);
    }

    /**
     * Writes the same extra keys that onCreate reads back, plus the candidates extra.
     */
    public static Intent createIntentWithStepsAndCandidates(Context context, Step step, boolean isCreateNewStep, boolean isSelectPhoto,
                                                            ArrayList<Step> steps, ArrayList<String> candidates) {
        Intent intent = new Intent(context, RecipeStepsEditActivity.class);
        intent.putExtra("extra_step", step);
        intent.putExtra("extra_is_create_new_step", isCreateNewStep);
        intent.putExtra("extra_is_select_photo", isSelectPhoto);
        intent.putParcelableArrayListExtra("extra_steps", steps);
        intent.putStringArrayListExtra("extra_candidates_of_ingredient", candidates);
        return intent;
    }

    /**
     * Reads every launch extra into fields and must run before setupViews and setupStepStreams,
     * which use step, steps and the flags.
     */
    private void reportIssue() {
        Intent intent = getIntent();
        step = intent.getParcelableExtra("extra_step");
        isCreateNewStep = intent.getBooleanExtra("extra_is_create_new_step", false);
        isSelectPhoto = intent.getBooleanExtra("extra_is_select_photo", true);
        steps = intent.getParcelableArrayListExtra("extra_steps");

        candidatesOfIngredient = intent.getStringArrayListExtra("extra_candidates_of_ingredient");
        if (candidatesOfIngredient == null) {
            candidatesOfIngredient = new ArrayList<String>();
        }

        // Positions count from zero, so position 2 gives step number 3 in the action bar title.
        stepNumber = step.getPosition() + 1;
        // A snapshot of the step as launched, so that hasChanges can compare the edited step
        // against it.
        originalStep = (Step) step.clone();
    }

    /**
     * Each step's text is normalized and searched separately, the hit lists are flattened, and
     * collect emits one list containing every hit. An empty steps list still emits one empty list
     * when the source completes.
     */
    private Observable<ArrayList<String>> collectStepTexts(List<Step> steps) {
        return Observable.from(steps).onBackpressureBuffer()
                .map(o -> o.getText())
                .map(o -> StringUtils.normalize(o))
                .flatMap((Object o) -> searchIngredientCandidates((String) o))
                .map(o -> new ArrayList<String>((List<String>) o))
                .collect(() -> new ArrayList<String>(), (acc, list) -> ((ArrayList<String>) acc).addAll((List<String>) list));
    }

    private Observable searchIngredientCandidates(String text) {
        return IngredientApi.searchIngredients(apiClient, text);
    }

    /**
     * Read by the caller from this screen's result intent, as onActivityResult does for request 1.
     */
    public static ArrayList<String> getResultCandidates(Intent intent) {
        return intent.getStringArrayListExtra("extra_result_candidates_of_ingredient");
    }

    public static ArrayList<Step> getResultSteps(Intent intent) {
        return intent.getParcelableArrayListExtra("extra_result_steps");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_steps_edit);
        reportIssue();
        setupActionBar();
        setupViews();
        setupStepStreams();

        KeyboardHelper.setupKeyboard(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(this).sendScreenView("recipe_step_edit");
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.actionbar_logo);

        // The title format string is filled with the one-based step number.
        ActionBarHelper.setTitle(this, ActionBarTitle.create(String.format("作り方%d", stepNumber)));
    }

    /**
     * Each subject takes at most one step: the listeners and onActivityResult call onCompleted
     * right after their single onNext.
     */
    final PublishSubject<Step> createdStepSubject = PublishSubject.create();
    final PublishSubject<Step> nextStepSubject = PublishSubject.create();

    private void setupStepStreams() {
        // The gathered candidate list reaches both zips below through this subject. Each zip waits
        // for its step subject, so only the button pressed (or a cancelled next screen) decides
        // which path runs.
        PublishSubject<ArrayList<String>> inputCandidateSubject = PublishSubject.create();

        // find original candidates
        collectStepTexts(steps)
                // add original candidates as a result
                .map(o -> appendCandidates(o))
                .onErrorResumeNext(o -> fallbackCandidates(o))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object o) -> {
                    inputCandidateSubject.onNext((ArrayList<String>) o);
                });

        // run step edit
        Observable.zip(
                nextStepSubject, inputCandidateSubject, (o, o2) -> Pair.create(o, o2)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object o) -> startEditStep((Pair<Step, ArrayList<String>>) o));

        // merge two candidates
        Observable.zip(inputCandidateSubject, createdStepSubject.map(o -> o.getText())
                        .map(o -> StringUtils.normalize(o))
                        .flatMap((Object o) -> fetchIngredientCandidates((String) o))
                        .onErrorResumeNext(o -> emptyCandidates((Throwable) o))
                , (o, o2) -> mergeCandidates(o, (List<String>) o2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object o) -> finishWithResult((ArrayList<String>) o));
    }

    /**
     * On any search error, the whole result becomes the candidates from the launch extras, and the
     * per-step hits are dropped.
     */
    final Observable<ArrayList<String>> fallbackCandidates(Throwable throwable) {
        return Observable.just(candidatesOfIngredient);
    }

    /**
     * Mutates and returns the collected list, so known candidates follow the fresh hits;
     * duplicates are kept.
     */
    private ArrayList<String> appendCandidates(ArrayList<String> output) {
        output.addAll(candidatesOfIngredient);
        return output;
    }

    private void startEditStep(Pair<Step, ArrayList<String>> pair) {
        // Opens the next step as a new step, passing on the photo flag, the updated step list and
        // the gathered candidates.
        startActivityForResult(createIntentWithStepsAndCandidates(this, pair.first, true, isSelectPhoto, steps, pair.second), 1);
    }

    private Observable fetchIngredientCandidates(String text) {
        return IngredientApi.searchIngredients(apiClient, text);
    }

    /**
     * Lets a failed search for the saved step's text still reach finishWithResult, with only the
     * earlier candidates.
     */
    private static Observable<ArrayList<String>> emptyCandidates(Throwable throwable) {
        return Observable.just(new ArrayList<String>());
    }

    /**
     * Appends in place, so the returned list is the same object as output and duplicates stay.
     */
    static ArrayList<String> mergeCandidates(ArrayList<String> output, List<String> input) {
        output.addAll(input);
        return output;
    }

    private final RemainingCharCountListener charCountListener = new RemainingCharCountListener() {
        @Override
        public void onCountChanged(int remaining) {
            updateSaveButtonState();
        }
    };

    /**
     * Only the next button depends on the text; it is enabled when the trimmed-or-not text string
     * is non-empty, and the save button stays as it is.
     */
    final void updateSaveButtonState() {
        if (StringUtils.isNotEmpty((CharSequence) editText.getText().toString())) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
    }

    private final View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean hasImage = stepImageView.hasImage();

            // With no image yet, the gallery picker opens directly (request 2). With an image, a
            // dialog offers a new photo or deleting it.
            if (!hasImage) {
                Intent intent = SelectImageActivity.createIntentWithTitle(RecipeStepsEditActivity.this, getString(R.string.photo_dialog_from_gallery_photo));

                startActivityForResult(intent, 2);
            } else {
                PhotoSelectDialogFragment.builder(
                        RecipeStepsEditActivity.this,
                        1,
                        "\u30ec\u30b7\u30d4\u624b\u9806\u5199\u771f\u9078\u629e"
                )
                        .deletable(hasImage)
                        .title(R.string.photo_dialog_title_recipe_step_photo)
                        .galleryButtonMessage(R.string.photo_dialog_from_gallery_photo)
                        .deleteButtonMessage(R.string.photo_dialog_delete_photo)
                        .galleryTitle(R.string.photo_dialog_from_gallery_photo)
                        .build()
                        .show(fragmentManager, null);
            }
        }
    };

    private final View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KeyboardHelper.hideKeyboard(RecipeStepsEditActivity.this, editText);
            // Over-limit text blocks both buttons and shows the limit dialog instead.
            if (remainingCharCountView.isTooLong()) {
                showStepDialog();
            } else {
                syncStepText();
                // The current step is added even if it is empty, unlike save, which checks
                // hasChanges.
                steps.add(step);

                Step newStep = new Step();
                // For example, position 2 gives the next step position 3, shown there as step
                // number 4.
                newStep.setPosition(step.getPosition() + 1);

                // Completing the subject after one item keeps a second tap from pairing with the
                // candidate list again.
                nextStepSubject.onNext(newStep);
                nextStepSubject.onCompleted();
            }
        }
    };

    private final View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KeyboardHelper.hideKeyboard(RecipeStepsEditActivity.this, editText);
            if (remainingCharCountView.isTooLong()) {
                showStepDialog();
            } else {
                syncStepText();
                // Unchanged or empty steps are not added, yet the step is still emitted below so
                // its text is searched and the screen returns a result.
                if (hasChanges()) {
                    steps.add(step);
                }
                createdStepSubject.onNext(step);
                createdStepSubject.onCompleted();
            }
        }
    };

    final void syncStepText() {
        step.setText(editText.getText().toString());
    }

    /**
     * A new step counts as changed when it is not empty. An edited step counts as changed when it
     * differs from the snapshot taken at start.
     */
    final boolean hasChanges() {
        boolean hasChanges;
        if (isCreateNewStep) {
            hasChanges = !step.isEmpty();
        } else {
            hasChanges = !StepComparator.isSame(step, originalStep);
        }
        return hasChanges;
    }

    final void showStepDialog() {
        DialogHelper.showOverLimitDialog(RecipeStepsEditActivity.this, DialogType.STEP);
    }

    /**
     * Returns the current steps list, which request 1 may have replaced with the chained screen's
     * list, with the given candidates.
     */
    private void finishWithResult(ArrayList<String> candidates) {
        Intent intent = new Intent();
        intent.putExtra("extra_result_steps", steps);
        intent.putStringArrayListExtra("extra_result_candidates_of_ingredient", candidates);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled next step screen (1) feeds an empty Step to createdStepSubject. This is the
        // same subject the save button uses. Other cancelled results are ignored.
        if (resultCode == RESULT_CANCELED) {
            if (requestCode == 1) {
                createdStepSubject.onNext(new Step());
                createdStepSubject.onCompleted();
            }
            return;
        }

        // A data intent is expected for each successful result handled here.
        switch (requestCode) {
            case 2:
                // A picked image goes through the photo edit screen first, and its result arrives
                // as request 3.
                Intent intent = RecipeEditPhotoActivity.createIntent(this, data.getData());
                startActivityForResult(intent, 3);
                break;
            case 3:
                setPhotoFromUri(data.getData());
                break;
            case 1:
                ArrayList<Step> results = getResultSteps(data);
                // The chained screen's steps already include this step, because next appended it
                // before launching, so its list replaces ours and both results go one level up.
                this.steps = results;
                candidatesOfIngredient = getResultCandidates(data);
                finishWithResult(candidatesOfIngredient);
                break;
        }
    }

    private void setupViews() {
        String text;
        // The limit passed for the step text is 60 characters; the count listener refreshes the
        // next button on each change.
        remainingCharCountView.setObservedEditText(editText, -1, 60, charCountListener);
        editText.addTextChangedListener(new CharacterFilterWatcher() {
            @Override
            public void onInvalidCharacter(String lastValid, String invalid) {
                String message = getString(R.string.recipe_edit_invalid_character, invalid);
                String modified = lastValid.replace(invalid, "");
                // The cursor is clamped to the valid text's length, and its new place is the
                // length of the text before it with the rejected characters removed. For lastValid
                // "abXc", invalid "X" and cursor 3, the prefix "abX" becomes "ab", so the cursor
                // goes to 2.
                int cursor = Math.min(Math.max(editText.getSelectionStart(), 0), lastValid.length());
                editText.setText(modified);
                editText.setSelection(Math.min(lastValid.substring(0, cursor).replace(invalid, "").length(), editText.length()));

                ToastUtils.show(RecipeStepsEditActivity.this, message);
            }
        });

        // Existing text is restored with the cursor at its end.
        text = step.getText();
        if (StringUtils.isNotEmpty((CharSequence) text)) {
            editText.setText(text);
            editText.setSelection(text.length());
        }

        Media image = step.getMedia();
        if (image != null) {
            if (image.getOriginal() != null) {
                stepImageView.setImageURL(image.getOriginal());
            }
        }

        // When photo selection is off the image view is hidden, so no photo listener can be
        // reached.
        if (isSelectPhoto) {
            stepImageView.setVisibility(View.VISIBLE);
        } else {
            stepImageView.setVisibility(View.GONE);
        }

        setupClickListeners();
    }

    private void setupClickListeners() {
        stepImageView.setOnClickListener(imageClickListener);

        // New steps show both buttons; editing an existing step shows only save, resized to the
        // common button size.
        if (isCreateNewStep) {
            nextButton.setVisibility(View.VISIBLE);
        } else {
            //（編集のみの場合は）保存ボタンのみ
            nextButton.setVisibility(View.GONE);
            saveButton.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.common_button_width), getResources().getDimensionPixelSize(R.dimen.common_button_height)));
        }

        saveButton.setOnClickListener(saveClickListener);
        nextButton.setOnClickListener(nextClickListener);
        // Sets the next button's first state from the restored text.
        updateSaveButtonState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishing here sets no result, so the caller sees RESULT_CANCELED. When the
                // caller is a chained instance, that leads it to finish with its own steps.
                finish();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public void onPhotoDialogResult(int dialogTag, int item, Uri result) {
        switch (item) {
            case 1:
                Intent intent = RecipeEditPhotoActivity.createIntent(this, result);
                startActivityForResult(intent, 3);
                break;

            case 2:
                // 写真を外す
                Media media = new Media();
                stepImageView.setImageURL(null);
                media.setOriginal("pantry:delete_photo");
                step.setMedia(media);
                break;
        }

    }

    /**
     * The view shows the Uri at once, and the step's media is set to a copied file path only if
     * copying succeeds.
     */
    private void setPhotoFromUri(Uri result) {
        Media media = new Media();

        try {
            stepImageView.setImageURL(result.toString());
            String imageFile = ImageUtils.getCopyFilePathFromUri(getApplicationContext(), result);
            media.setOriginal(imageFile);

            step.setMedia(media);
        } catch (IOException e) {
            Logger.d(TAG, e.getMessage(), e);
            ToastUtils.show(this, R.string.load_image_error);
        }
    }
}
