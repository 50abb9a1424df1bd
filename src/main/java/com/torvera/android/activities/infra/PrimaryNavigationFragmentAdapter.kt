/*
 * Switches the fragment shown in one container when a tab changes, keeping one fragment per tab in
 * the FragmentManager under a tag built from the container and tab ids. Subclasses supply new
 * fragments through createFragment. changeFragment detaches the current primary navigation
 * fragment, then reattaches or adds the target fragment and marks it primary.
 */
package com.torvera.android.activities.infra

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * TabsやBottomNavigationViewの画面切り替えするアダプタ
 *
 * @param containerId 切り替え先のコンテナID
 * @param fragmentManager
 */
abstract class PrimaryNavigationFragmentAdapter(
    private val containerId: Int,
    private val fragmentManager: FragmentManager
) {
    /**
     * -1 means no tab has been shown yet, so the first changeFragment call always runs a
     * transaction.
     */
    private var tabId = -1

    abstract fun createFragment(tabId: Int): Fragment

    fun getTabId(): Int = tabId

    /**
     * 画面を切り替える
     */
    fun changeFragment(tabId: Int): Fragment {
        val fragment: Fragment? =
            fragmentManager.findFragmentByTag(makeFragmentName(containerId, tabId))
        // The same tab with its fragment still present is returned without a transaction; a
        // missing fragment forces a new add even for the same tab.
        if (this.tabId != tabId || fragment == null) {
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            val primaryNavigationFragment = fragmentManager.getPrimaryNavigationFragment()
            if (primaryNavigationFragment != null) {
                fragmentTransaction.detach(primaryNavigationFragment)
            }
            val f: Fragment = if (fragment == null) createFragment(tabId) else fragment
            if (fragment == null) {
                fragmentTransaction.add(containerId, f, makeFragmentName(containerId, tabId))
            } else {
                fragmentTransaction.attach(f)
            }
            fragmentTransaction.setPrimaryNavigationFragment(f)
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE)
                .commitNowAllowingStateLoss()
            this.tabId = tabId
            return f
        }
        return fragment
    }

    /**
     * FragmentManagerで管理する際に使われるFragmentの管理用タグを作成するメソッド
     *
     * @param viewId Viewに与えられたID
     * @param id 変更後のタブID
     * @return タグの名前
     */
    private fun makeFragmentName(viewId: Int, id: Int): String {
        // For example, container 5 and tab 2 give "android:switcher:5:2".
        return "android:switcher:$viewId:$id"
    }
}
