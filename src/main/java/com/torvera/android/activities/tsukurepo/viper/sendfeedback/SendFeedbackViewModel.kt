/*
 * Holds up to three selected feedback items in fixed, ordered slots, each exposed read-only as
 * LiveData so a screen can observe every slot. updateItem fills one slot, removeImage closes the
 * gap a removal leaves by shifting later slots down, and selectedImageCount reads the highest
 * filled slot.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SendFeedbackViewModel @Inject constructor() : ViewModel() {

    private val mutableItemLiveData1 = MutableLiveData<SendFeedbackContract.Item>()
    val itemLiveData1: LiveData<SendFeedbackContract.Item> = mutableItemLiveData1

    private val mutableItemLiveData2 = MutableLiveData<SendFeedbackContract.Item>()
    val itemLiveData2: LiveData<SendFeedbackContract.Item> = mutableItemLiveData2

    private val mutableItemLiveData3 = MutableLiveData<SendFeedbackContract.Item>()
    val itemLiveData3: LiveData<SendFeedbackContract.Item> = mutableItemLiveData3

    /**
     * Counts by the highest non-null slot, so it equals the number of items only while slots are
     * filled from 1 upward without gaps.
     */
    val selectedImageCount: Int
        get() = when {
            mutableItemLiveData3.value != null -> 3
            mutableItemLiveData2.value != null -> 2
            mutableItemLiveData1.value != null -> 1
            else -> 0
        }

    /**
     * Example: slots A, B, C with position 1 become B, C, empty, so the count drops from 3 to 2.
     * Positions outside 1 to 3 change nothing.
     */
    fun removeImage(position: Int) {
        when (position) {
            1 -> {
                mutableItemLiveData1.value = mutableItemLiveData2.value
                mutableItemLiveData2.value = mutableItemLiveData3.value
                mutableItemLiveData3.value = null
            }
            2 -> {
                mutableItemLiveData2.value = mutableItemLiveData3.value
                mutableItemLiveData3.value = null
            }
            3 -> {
                mutableItemLiveData3.value = null
            }
        }
    }

    /**
     * Positions outside 1 to 3 are ignored. Setting a LiveData value this way must happen on the
     * main thread.
     */
    fun updateItem(position: Int, item: SendFeedbackContract.Item) {
        when (position) {
            1 -> mutableItemLiveData1.value = item
            2 -> mutableItemLiveData2.value = item
            3 -> mutableItemLiveData3.value = item
        }
    }
}
