package com.torvera.android.activities.fragments;

/**
 * Declares the injection entry point that fills a KeywordRankingFragment's dependencies.
 */
public interface KeywordRankingFragment_GeneratedInjector {
  void injectKeywordRankingFragment(KeywordRankingFragment keywordRankingFragment);
}
