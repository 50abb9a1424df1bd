/*
 * Hosts the mart user-setting screen in a Compose view and connects it to the view model, the
 * clipboard and navigation results. In onCreate it listens on the navigation controller's fragment
 * manager for the result key that the routing passes when it opens the mart-station setting. When
 * that result reports that setup is complete, it asks the view model to retry. The screen's copy
 * callback puts the mart user id on the clipboard and shows a toast.
 */
package com.torvera.android.activities.kaimono.viper.usersetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.navigation.KaimonoMartStationSetting
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import com.torvera.android.activities.ui.tools.ToastUtils
import javax.inject.Inject

internal class KaimonoUserSettingFragment : Hilt_KaimonoUserSettingFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactoryProvider<KaimonoUserSettingViewModel>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The key must equal the one KaimonoUserSettingRouting passes to the mart-station setting, or
    // the result never arrives here. Because this fragment is the lifecycle owner, results are
    // delivered only while it is started, and the listener goes away when the fragment is
    // destroyed.
    navigationController.fragmentManager.setFragmentResultListener(
      "KaimonoMartStationSetting_KaimonoUserSetting",
      this,
    ) { _, result ->
      if (with(KaimonoMartStationSetting) { result.isMartStationSettingCompleted() }) {
        viewModel.onRetry()
      }
    }
  }

  private val viewModel: KaimonoUserSettingViewModel by viewModels {
    viewModelFactory
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return ComposeView(requireContext()).apply {
      // Keeps the composition until the view's lifecycle owner is destroyed instead of disposing
      // it when the view is detached.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        val clipboardManager = LocalClipboardManager.current
        KaimonoUserSettingScreen(viewModel = viewModel) { userId ->
          copyMartUserId(clipboardManager, userId)
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    supportActionBar?.title = "受け取り設定"
  }

  private fun copyMartUserId(clipboardManager: ClipboardManager, martUserId: Long) {
    // Copies the id as a plain decimal string, so 12345 becomes "12345".
    clipboardManager.setText(AnnotatedString(martUserId.toString()))
    ToastUtils.show(
      requireContext(),
      getString(R.string.kaimono_user_setting_mart_user_id_copied),
    )
  }

  companion object {
    fun newInstance(): Fragment = KaimonoUserSettingFragment()
  }
}
