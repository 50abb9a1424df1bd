/*
 * Keeps loaded categories in observable LiveData that outlives view recreation.
 */
package com.torvera.android.activities.viper.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CategoryViewModel : ViewModel() {
    val categories = MutableLiveData<CategoryContract.Categories>()
}
