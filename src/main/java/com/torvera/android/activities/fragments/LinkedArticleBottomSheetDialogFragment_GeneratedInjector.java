package com.torvera.android.activities.fragments;

/**
 * Declares the injection entry point that fills a LinkedArticleBottomSheetDialogFragment's
 * dependencies.
 */
public interface LinkedArticleBottomSheetDialogFragment_GeneratedInjector {
  void injectLinkedArticleBottomSheetDialogFragment(
      LinkedArticleBottomSheetDialogFragment linkedArticleBottomSheetDialogFragment);
}
