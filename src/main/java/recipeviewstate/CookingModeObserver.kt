package recipeviewstate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.RecipeApi
import com.torvera.android.entity.FindMethod
import com.torvera.android.openapi.data.RecipeVisitRequestBodyDTO
import kotlinx.coroutines.launch
import java.time.OffsetDateTime

/** Tells the server of each opening of a recipe's page: when, and how the recipe was found. */
class CookingModeObserver(private val recipeId: String, private val findMethod: FindMethod, private val api: RecipeApi) : ViewModel() {
    fun onFragmentCreated() {
        viewModelScope.launch {
            runCatching { api.postVisit(recipeId, RecipeVisitRequestBodyDTO(findMethod.name.lowercase(), OffsetDateTime.now().toString())) }
        }
    }
}
