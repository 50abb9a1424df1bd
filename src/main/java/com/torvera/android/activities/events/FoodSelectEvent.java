package com.torvera.android.activities.events;

/**
 * 主食メニューを選択したときのイベント用
 */
public class FoodSelectEvent {
}
