package com.torvera.android.activities.events;

/**
 * ブックマークタグを付け替えた時のイベント
 */
public class ModifyBookmarkTagEvent {
}
