package accountscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.repository.currentuser.CurrentUserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The signed-in user's e-mail address, as the server has it (null until loaded, or for a guest). */
class AccountSettingViewModel(currentUserRepository: CurrentUserRepository) : ViewModel() {
    private val _email = MutableStateFlow<String?>(null)
    val email: StateFlow<String?> = _email

    init {
        viewModelScope.launch {
            _email.value = runCatching { currentUserRepository.requireFreshUser().email }.getOrNull()
        }
    }
}
