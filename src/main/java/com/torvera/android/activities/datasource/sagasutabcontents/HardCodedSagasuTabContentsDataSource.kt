/*
 * Injectable implementation of SagasuTabContentsDataSource that holds a UserFeatures instance and
 * declares no members of its own.
 */
package com.torvera.android.activities.datasource.sagasutabcontents

import com.torvera.android.activities.userfeatures.UserFeatures
import javax.inject.Inject

class HardCodedSagasuTabContentsDataSource @Inject constructor(
  val userFeatures: UserFeatures
): SagasuTabContentsDataSource
