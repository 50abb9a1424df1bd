/*
 * Shows a list of articles loaded through ArticleApiClient, with a progress container visible
 * while the first request runs and paging continued by ListViewAutoLoadingUtil from
 * lastPagination. The adapter is built once in onCreate and outlives each view, so a recreated
 * view reuses rows already loaded instead of requesting them again. Requests are held in
 * compositeDisposable, which onPause clears and onResume refills when nothing has loaded yet;
 * clearState scrolls back to the top.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ArticleApiClient;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentArticleListBinding;
import com.torvera.android.activities.network.garage.legacy.Pagination;
import com.torvera.android.activities.ui.app.TorveraBaseFragment;
import com.torvera.android.activities.ui.app.TabContentsContainerContract;
import com.torvera.android.activities.utils.ListViewAutoLoadingUtil;
import com.torvera.android.activities.views.adapter.ArticleListAdapter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import n1.a0.a;

import o1.e.a.a.e.c;
import o1.e.a.a.e.d;
import o1.e.a.a.e.e;
import o1.e.a.a.e.f;

public class ArticleListFragment extends TorveraBaseFragment implements TabContentsContainerContract.InitialTabContents {
    /**
     * Created in onCreate rather than with the view, so loaded rows survive onDestroyView and a
     * recreated view can show them at once.
     */
    public ArticleListAdapter adapter;
    @Inject
    public ApiClient apiClient;
    public FragmentArticleListBinding binding;
    /**
     * Holds in-flight requests; onResume also uses its size as a flag, since entries stay in it
     * until clear() removes them.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Read in onViewCreated to resume auto-loading from where the earlier view stopped.
     */
    public Pagination lastPagination;
    public ListViewAutoLoadingUtil listViewAutoLoadingUtil = new ListViewAutoLoadingUtil();

    @Override
    public void clearState() {
        // Only scrolls back to the first row; loaded data is left as it is.
        this.binding.articleList.smoothScrollToPosition(0);
    }

    @Override
    public void onAttach(Context context) {
        o1.j.e.g1.p.j.o0(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.adapter = new ArticleListAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setHasOptionsMenu(true);
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        this.binding = (FragmentArticleListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_article_list, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing disposes any request still running, so no result arrives while paused; onResume
        // starts it again if the list is still empty.
        this.compositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks matter: after onViewCreated adds the first request the size is 1, so no
        // duplicate starts; after onPause has cleared it the size is 0, and if no rows arrived the
        // load restarts.
        if (this.adapter.isEmpty() && this.compositeDisposable.size() == 0) {
            this.binding.progressContainerLayout.setVisibility(0);
            this.binding.errorView.hide();
            this.binding.articleList.setVisibility(8);
            this.compositeDisposable.add(ArticleApiClient.get(this.apiClient, 1, 15).subscribe(new e(this), new d(this)));
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        a.setRecipeSearchItemVisibleForJava(getSupportActionBar(), menu, false, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.listViewAutoLoadingUtil.start(this.binding.articleList);
        getSupportActionBar().B(R.string.article_list_title);
        this.binding.articleList.setAdapter(this.adapter);
        this.binding.articleList.setOnItemClickListener(new f(this));
        // An empty adapter means a fresh start or a load that never finished; otherwise the kept
        // rows are shown and paging resumes from lastPagination with no new first-page request.
        if (this.adapter.isEmpty()) {
            this.binding.progressContainerLayout.setVisibility(0);
            this.binding.errorView.hide();
            this.binding.articleList.setVisibility(8);
            this.compositeDisposable.add(ArticleApiClient.get(this.apiClient, 1, 15).subscribe(new e(this), new d(this)));
        } else {
            showContent();
            Pagination pagination = this.lastPagination;
            this.listViewAutoLoadingUtil.subscribe(pagination, new c(this));
        }
    }

    /**
     * Reverse of the loading state: progress gone, error hidden, list shown.
     */
    public final void showContent() {
        this.binding.progressContainerLayout.setVisibility(8);
        this.binding.errorView.hide();
        this.binding.articleList.setVisibility(0);
    }
}
