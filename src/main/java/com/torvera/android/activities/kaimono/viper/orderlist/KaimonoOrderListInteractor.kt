/*
 * Empty Interactor implementation, injectable with no dependencies or operations.
 */
package com.torvera.android.activities.kaimono.viper.orderlist

import javax.inject.Inject

class KaimonoOrderListInteractor @Inject constructor() : KaimonoOrderListContract.Interactor
