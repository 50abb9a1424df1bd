/*
 * Shows an error panel with an icon, a message and a reload button, inflated into this
 * RelativeLayout. The fallback text comes from the XML text attribute or, failing that, from the
 * network_error string. Every show method ends in showErrorMessage, which sends an analytics event
 * carrying the API error code and then shows the given text or the fallback. showException also
 * reports non-API errors to Crashlytics. setup wires the reload button and makes it visible, while
 * hide and the icon methods only change visibility.
 */
package com.torvera.android.activities.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.exceptions.UnexpectedStateException;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.commons.util.AttributeSetUtils;
import com.crashlytics.android.Crashlytics;

public class ErrorView extends RelativeLayout {

    private View container;
    /**
     * Set by setup; it is package-private rather than private.
     */
    ErrorRetryListener reloadListener;
    private TextView messageView;
    private ImageView iconView;
    /**
     * Text shown whenever showErrorMessage receives a null or empty message.
     */
    private String defaultMessage;

    public ErrorView(Context context) {
        super(context);
        init(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        container = inflate(context, R.layout.view_error, null);
        iconView = (ImageView) container.findViewById(R.id.error_icon);
        messageView = (TextView) container.findViewById(R.id.error_text);

        // attrs is null from the code-only constructor. XML text is shown at once only when it is
        // not empty.
        if(attrs != null) {
            defaultMessage = AttributeSetUtils.getText(context, attrs);
            if (!TextUtils.isEmpty(defaultMessage)) {
                messageView.setText(defaultMessage);
            }
        }

        // Runs even when attrs was present but gave no text, so a layout without text still has
        // network_error as its fallback.
        if (TextUtils.isEmpty(defaultMessage)) {
            defaultMessage = context.getString(R.string.network_error);
        }

        addView(container, params);
    }

    /**
     * Each call replaces the button's click listener with a new ReloadClickListener bound to this
     * view, and forces the button visible.
     */
    public void setup(ErrorRetryListener listener) {
        this.reloadListener = listener;
        ((Button)container.findViewById(R.id.reload_button)).setOnClickListener(
                new ReloadClickListener(this));
        container.findViewById(R.id.reload_button).setVisibility(View.VISIBLE);
    }

    /**
     * value is a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setReloadButtonVisibility(int value) {
        ((Button)container.findViewById(R.id.reload_button)).setVisibility(value);
    }

    @SuppressLint("Deprecated")
    @Deprecated
    public void showMessage(String apiErrorCode) {
        // Passing an empty message makes showErrorMessage fall back to defaultMessage.
        showErrorMessage("", apiErrorCode);
    }

    /**
     * エラーが発生したことを表すラベルを表示する。
     *
     * @param textResId エラーメッセージに用いる文字列リソース
     * @param apiErrorCode APIエラー
     */
    public void showMessage(int textResId, String apiErrorCode) {
        showErrorMessage(getResources().getString(textResId), apiErrorCode);
    }

    /**
     * APIクライアントエラーをViewとして表示する。
     *
     * @param error エラーオブジェクト
     * @param apiErrorCode APIエラーCode
     */
    public void showApiError(ApiClientError error, String apiErrorCode) {
        // A null error turns into a null message, which also ends on defaultMessage.
        showErrorMessage(error != null ? error.getMessageForUser() : null, apiErrorCode);
    }

    /**
     * エラーをViewとして表示する。
     *
     * @param error エラーオブジェクト
     * @param apiErrorCode APIエラーCode
     */
    public void showException(Throwable error, String apiErrorCode) {
        // A null error still shows the network error text, and is reported as an
        // UnexpectedStateException.
        if (error == null) {
            showMessage(R.string.network_error, apiErrorCode);
            Crashlytics.logException(new UnexpectedStateException("Arguments 'error' is null."));
            return;
        }

        // An API client error shows its user-facing message and is not reported. Any other
        // Throwable shows network_error and is logged to Crashlytics.
        if (error instanceof ApiClientError) {
            showApiError((ApiClientError) error, apiErrorCode);
        } else {
            showMessage(R.string.network_error, apiErrorCode);
            Crashlytics.logException(error);
        }
    }

    /**
     * エラー時に表示するエラーメッセージをViewとして表示する。
     *
     * @param errorMessage エラーメッセージ
     * @param apiErrorCode APIエラーCode
     */
    public void showErrorMessage(String errorMessage, String apiErrorCode) {
        // エラーの発生を報告
        AnalyticsTracker.getInstance(getContext())
                .sendEvent("\u30a8\u30e9\u30fc", "\u8868\u793a", apiErrorCode, 0L);

        // TextUtils.isEmpty treats null and "" alike. The analytics event above is sent first on
        // every call, with fixed category and action strings, apiErrorCode as the label and value
        // 0.
        if (TextUtils.isEmpty(errorMessage) ) {
            messageView.setText(defaultMessage);
        } else {
            messageView.setText(errorMessage);
        }
        // Only the inner container is toggled; this layout itself keeps its own visibility, and
        // hide sets the container to GONE.
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }

    public void showIcon() {
        iconView.setVisibility(VISIBLE);
    }

    public void hideIcon() {
        iconView.setVisibility(GONE);
    }
}
