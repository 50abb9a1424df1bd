package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Koin's view-model lookup behind a screen's `by viewModel()`; [type] 6 is the cooksnap editor's, given its route. */
class ViewModelProducer(private val fragment: Fragment, private val ownerProducer: () -> Any?, private val type: Byte) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val route = (fragment as ProfileImageFragment).lifecycleHolder.value
        return fragment.viewModel<ProfileImageViewModel>(ownerProducer = { ownerProducer() as ViewModelStoreOwner }) { parametersOf(route) }.value
    }
}
