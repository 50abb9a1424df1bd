/*
 * Turns a tapped group into navigation: the injected destination factory builds the group detail
 * destination, and the controller from the injected fragment navigates to it.
 */
package com.torvera.android.activities.kaimono.viper.productcategorygrouplist

import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.navigationController
import javax.inject.Inject

class KaimonoProductCategoryGroupListRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory
) : KaimonoProductCategoryGroupListContract.Routing {

    // As the Kaimono top opens a group: no category is preselected.
    override fun navigateKaimonoProductCategoryGroupDetail(productCategoryGroupId: Long) {
        // A new destination is built on each call, with only the group id set.
        fragment.navigationController.navigate(
            appDestinationFactory.createKaimonoProductCategoryGroupDetailFragment(
                groupId = productCategoryGroupId,
                categoryId = null
            )
        )
    }
}
