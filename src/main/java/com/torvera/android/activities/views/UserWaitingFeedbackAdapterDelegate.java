/*
 * Binds pending recipe feedback entries into RecyclerView rows and wires each row's taps to
 * dialogs, navigation and listener callbacks. The delegate keeps its own list of RecipeFeedback
 * items. onBindViewHolder stores the holder's binding in the shared binding field, then attachTo
 * fills that binding from the item at the position. Tapping the user opens that user's kitchen
 * screen, the title opens the recipe detail screen and the photo opens a full image dialog. The
 * remove icon opens a reject confirmation dialog that is given the reject listener, and the reply
 * button calls the reply listener.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.dialogs.PhotoDialogFragment;
import com.torvera.android.activities.dialogs.RejectFeedbackConfirmDialog;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ListitemWaitingFeedbackBinding;
import com.torvera.android.activities.listeners.OnRejectClickListener;
import com.torvera.android.activities.listeners.OnReplyClickListener;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.RecipeFeedback;
import com.torvera.android.activities.navigation.Destination;
import com.torvera.android.activities.navigation.NavigationController;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.glide.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class UserWaitingFeedbackAdapterDelegate implements RecyclerViewAdapterDelegate<RecipeFeedback, UserWaitingFeedbackAdapterDelegate.ViewHolder> {

    /**
     * Taken from the runtime class, so a subclass uses its own name as the dialog tag.
     */
    private String TAG = this.getClass().getSimpleName();
    /**
     * Holds the binding of the row being bound. Every setup method writes through it, so it must
     * be set before attachTo runs, which onBindViewHolder does.
     */
    public ListitemWaitingFeedbackBinding binding;
    private List<RecipeFeedback> feedbackList = new ArrayList<>();
    /**
     * Read only while a row is bound, so a change shows only on rows bound afterwards.
     */
    private boolean isEditing = false;
    private Context context;
    private NavigationController navigationController;
    private FragmentManager childFragmentManager;
    private AppDestinationFactory appDestinationFactory;
    private OnRejectClickListener onRejectClickListener;
    private OnReplyClickListener onReplyClickListener;

    public UserWaitingFeedbackAdapterDelegate(Context context, NavigationController navigationController, FragmentManager childFragmentManager,
                                              AppDestinationFactory appDestinationFactory, OnRejectClickListener onRejectClickListener, OnReplyClickListener onReplyClickListener) {
        this.context = context;
        this.navigationController = navigationController;
        this.childFragmentManager = childFragmentManager;
        this.appDestinationFactory = appDestinationFactory;
        this.onRejectClickListener = onRejectClickListener;
        this.onReplyClickListener = onReplyClickListener;
    }

    /**
     * The position indexes feedbackList directly, so it must lie between 0 and size minus 1, or
     * get throws IndexOutOfBoundsException.
     */
    private void attachTo(int position) {
        RecipeFeedback item = feedbackList.get(position);
        Recipe recipe = item.getRecipe();

        binding.feedbackDate.setText(item.getDate());
        binding.recipeTitle.setText(recipe.getName());
        binding.feedbackMessage.setText(item.getMessage());

        setupFeedbackUser(item);
        setupFeedbackUserContainer(item);
        setupFeedbackImage(item);
        setupRecipeTitle(item);
        setupRemoveIconClick(item);
        setupReply(item);
    }

    private void onFeedbackImageClick(RecipeFeedback item, View v) {
        PhotoDialogFragment
                .newInstance(item.getOriginImageUrl())
                .show(childFragmentManager, TAG);
    }

    private void onUserContainerClick(RecipeFeedback item, View v) {
        Destination destination = appDestinationFactory.createKitchenFragment(item.getUserId().getValue());
        navigationController.navigate(destination);
    }

    private void onRecipeTitleClick(RecipeFeedback item, View v) {
        Recipe recipe = item.getRecipe();
        Destination destination = appDestinationFactory.createRecipeDetailFragment(recipe.getId().getValue(), false);
        navigationController.navigate(destination);
    }

    private void onRemoveIconClick(RecipeFeedback item, View v) {
        RejectFeedbackConfirmDialog.createDialog(context, item, false, onRejectClickListener).show(childFragmentManager, TAG);
    }

    private void onReplyClick(RecipeFeedback item, View v) {
        onReplyClickListener.onReplyClick(item);
    }

    private void setupFeedbackUser(RecipeFeedback item) {
        binding.feedbackUserName.setText(item.getUserName());

        // With no icon URL, any Glide request still attached to this recycled view is cleared
        // first, so a late load cannot replace the placeholder.
        if (TextUtils.isEmpty(item.getUserIconUrl())) {
            GlideApp.with(context).clear(binding.feedbackUserIcon);
            binding.feedbackUserIcon.setImageResource(R.drawable.blank_user_icon);
        } else {
            // The icon is decoded at the fixed feedback_user_icon_size in pixels, for both width
            // and height.
            int size = context.getResources().getDimensionPixelSize(R.dimen.feedback_user_icon_size);
            GlideApp.with(context).load(item.getUserIconUrl())
                .defaultOptions()
                .override(size, size)
                .roundedCornersCrop(context)
                .into(binding.feedbackUserIcon);
        }
    }

    private void setupFeedbackUserContainer(RecipeFeedback item) {
        // The lambda captures the item rather than the position, so a tap acts on the entry this
        // row was last bound to.
        binding.feedbackUserContainer.setOnClickListener(v -> onUserContainerClick(item, v));
    }

    private void setupFeedbackImage(final RecipeFeedback item) {
        GlideApp.with(context).load(item.getThumbUrl())
            .defaultOptions()
            .override(binding.feedbackImage.getLayoutParams())
            .roundedCornersCrop(context)
            .into(binding.feedbackImage);

        binding.feedbackImage.setOnClickListener(v -> onFeedbackImageClick(item, v));
    }

    private void setupRecipeTitle(final RecipeFeedback item) {
        binding.recipeTitle.setOnClickListener(v -> onRecipeTitleClick(item, v));
    }

    private void setupRemoveIconClick(final RecipeFeedback item){
        // Visibility follows the editing flag, but the click listener is set either way; while the
        // icon is gone it gets no taps.
        if (isEditing) {
            binding.removeIcon.setVisibility(View.VISIBLE);
        } else {
            binding.removeIcon.setVisibility(View.GONE);
        }

        binding.removeIcon.setOnClickListener(v -> onRemoveIconClick(item, v));
    }

    private void setupReply(final RecipeFeedback item){
        // The reply listener is attached only when the layout has a reply button and a listener
        // was supplied.
        if(binding.replyButton != null && onReplyClickListener != null){
            binding.replyButton.setOnClickListener(v -> onReplyClick(item, v));
        }
    }

    @Override
    public void add(RecipeFeedback item) {
        feedbackList.add(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        binding = holder.getBinding();
        attachTo(position);
    }

    @Override
    public ViewHolder onCreateView(ViewGroup parent, LayoutInflater inflater) {
        return new ViewHolder(inflater.inflate(R.layout.listitem_waiting_feedback, parent, false));
    }

    @Override
    public void clear() {
        feedbackList.clear();
    }

    @Override
    public List<RecipeFeedback> getList() { return feedbackList; }

    public void setEditing(boolean isEditing) {
        this.isEditing = isEditing;
    }

    /**
     * Inner class, so each holder keeps a reference to its delegate; the binding is created once
     * per inflated row and reused on every rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ListitemWaitingFeedbackBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ListitemWaitingFeedbackBinding.bind(itemView);
        }

        public ListitemWaitingFeedbackBinding getBinding() {
            return binding;
        }
    }
}
