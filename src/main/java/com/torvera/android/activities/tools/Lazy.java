package com.torvera.android.activities.tools;

/**
 * あとから生成されるクラスのインスタスを lazy に使うためのクラス
 *
 * @param <T> lazyに遅延されたインスタンスの型
 */
public class Lazy <T> {
    /**
     * Stays null until set() is called, and get() never creates anything.
     */
    private T mLazyObject;

    public T get() {
        return mLazyObject;
    }

    public void set(T lazyObject) {
        mLazyObject = lazyObject;
    }
}
