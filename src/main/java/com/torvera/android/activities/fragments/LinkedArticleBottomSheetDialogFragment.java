/*
 * Bottom sheet previewing a linked article. newInstance stores the title, summary and link in the
 * arguments under the keys "title", "summary" and "url". onCreateView reads them back and shows
 * the title and the summary with read-more text appended. Tapping the text opens the link in a web
 * view destination and dismisses the sheet. Tapping the outer frame only dismisses it.
 */
package com.torvera.android.activities.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentLinkedArticleBottomSheetBinding;
import com.torvera.android.activities.ui.navigation.Destination;
import com.torvera.android.activities.ui.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

import javax.inject.Inject;

public class LinkedArticleBottomSheetDialogFragment extends Hilt_LinkedArticleBottomSheetDialogFragment {

    @Inject
    AppDestinationFactory appDestinationFactory;

    private FragmentLinkedArticleBottomSheetBinding binding;

    /**
     * The framework recreates fragments through the public no-argument constructor, which is why
     * the data lives in the arguments Bundle rather than in constructor parameters.
     */
    public LinkedArticleBottomSheetDialogFragment() {
    }

    public static LinkedArticleBottomSheetDialogFragment newInstance(String articleTitle, String articleLead, String linkJson) {
        LinkedArticleBottomSheetDialogFragment linkedArticleBottomSheet = new LinkedArticleBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", articleTitle);
        args.putString("summary", articleLead);
        // The linkJson value is stored under "url" and later passed unchanged as the web view's
        // address.
        args.putString("url", linkJson);
        linkedArticleBottomSheet.setArguments(args);
        return linkedArticleBottomSheet;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super.onCreateDialog builds the dialog, or the theme would
        // not apply to it.
        setStyle(STYLE_NORMAL, R.style.VisitedHistoryBottomSheetDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    private String appendReadMoreText(String summary) {
        String readMoreText = getResources().getString(R.string.footer_article_read_more);
        // Plain string concatenation, so a null summary becomes the text "null" followed by the
        // read-more text.
        return summary + readMoreText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLinkedArticleBottomSheetBinding.inflate(inflater, null, false);
        String title = getArguments().getString("title");
        String summary = getArguments().getString("summary");
        String url = getArguments().getString("url");

        binding.articleTitle.setText(title);
        binding.articleLead.setSrc(appendReadMoreText(summary));
        binding.textLayout.setOnClickListener(view -> onArticleClicked(url, view));
        binding.outerFrame.setOnClickListener(this::onCloseClicked);
        return binding.getRoot();
    }

    private void onArticleClicked(String url, View view) {
        Destination.FragmentDestination destination = appDestinationFactory.createWebViewFragment(
                url,
                null
        );
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(destination);
        // Dismissed after navigating, so the sheet does not stay over the web view.
        dismiss();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }
}
