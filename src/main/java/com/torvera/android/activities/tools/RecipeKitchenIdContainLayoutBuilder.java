/*
 * Builds the view for one recipe step. Plain text becomes a TextView inflated from the given
 * layout. Text that holds an ID reference becomes a WebView whose HTML turns kitchen IDs and
 * recipe IDs into tappable links. create first rewrites the text with UrlIdLinkUtils and checks it
 * with isIncludeId. It then cuts the text at each kitchen-ID span and passes every gap to
 * addRecipeIdLink, which cuts it again at recipe-ID spans and HTML-encodes the plain text between
 * them. setupWebview wraps the result in a styled page and routes link taps back to the
 * OnClickListener as numeric IDs.
 */
package com.torvera.android.activities.tools;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.models.KitchenIdData;
import com.torvera.android.activities.models.RecipeIdData;
import com.torvera.android.activities.utils.KitchenIdUtils;
import com.torvera.android.activities.utils.RecipeIdUtils;
import com.torvera.android.activities.utils.UrlIdLinkUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * 機能 レシピIDあるいは厨房ID 内包表示レイアウトビルダ
 * 名称規約.
 * レシピID      : RecipeId
 * 厨房ID       : KitchenId
 */
public class RecipeKitchenIdContainLayoutBuilder {

    private static final String TAG = RecipeKitchenIdContainLayoutBuilder.class.getSimpleName();

    /**
     * Matches ID written in ASCII or full-width letters, then at most one whitespace, an optional
     * equals sign or colon in either width, and at most one more whitespace. It then captures a
     * run of ASCII or full-width digits, so both ID:123 and ID = 45 match, with group 1 holding
     * the digits.
     */
    private static final Pattern PATTERN_ID_LINK = Pattern.compile("(?:ID|\uFF29\uFF24)\\s?[=\uFF1d:\uFF1a]?\\s?([0-9\uFF10-\uFF19]+)");

    /**
     * Called from the WebView client when a generated link is tapped; the view passed is the
     * WebView and the ID is the number parsed from the link URL.
     */
    public interface OnClickListener {
        void onClickRecipeId(View view, int recipeId);
        void onClickKitchenId(View view, int kitchenId);
    }

    /**
     * Used to inflate the text layout, create the WebView and read the default font size resource.
     */
    private Context context;

    /**
     * Layout resource for the no-ID case; createText casts its inflated root to TextView, so that
     * root must be a TextView.
     */
    private int normalStyleTextLayoutId;

    public RecipeKitchenIdContainLayoutBuilder(final Context context, final int normalStyleTextLayoutId) {
        this.context = context;
        this.normalStyleTextLayoutId = normalStyleTextLayoutId;
    }

    /**
     * IDへのリンクを含む場合はtrue
     */
    public static boolean isIncludeId(final String recipeStep) {
        // A null step counts as having no ID, so create falls back to the TextView path.
        if (recipeStep == null) {
            return false;
        }
        final Matcher matcher = PATTERN_ID_LINK.matcher(recipeStep);
        while (matcher.find()) {
            try {
                // Long.parseLong reads digits through Character.digit, so full-width digits parse
                // as well. A digit run too long for a long throws, and the loop then tries the
                // next match instead of answering false.
                Long.parseLong(matcher.group(1));
                return true;
            } catch (NumberFormatException e) {
                continue;
            }
        }
        return false;
    }

    private TextView createText(final Context context, final String text) {
        // Inflated with no parent, so the layout's root comes back unattached and the caller
        // decides where it goes.
        final TextView view = (TextView) View.inflate(context, normalStyleTextLayoutId, null);
        view.setText(text);
        view.setTag(null);
        return view;
    }

    /**
     * IDを含まなければTextView、含めばIDをリンクにしたWebViewを返す
     */
    public View create(final String recipeStep, final OnClickListener onClickListener) {
        // Every later step, including the span positions returned by the ID parsers, works on this
        // rewritten string rather than on recipeStep.
        final String replaceRecipeStep = UrlIdLinkUtils.replaceUrlToId(recipeStep);
        if (!isIncludeId(replaceRecipeStep)) {
            Timber.d("textview mode:%s", replaceRecipeStep);
            return createText(context, replaceRecipeStep);
        }

        StringBuilder urlString = new StringBuilder();

        // The spans' start and end positions index into replaceRecipeStep. subString needs them in
        // ascending, non-overlapping order, or substring throws when a start passes an end.
        final List<KitchenIdData> kitchenIds = KitchenIdUtils.parseKitchenIdLink(replaceRecipeStep);
        KitchenIdData prevKid = null;
        if (!ListUtils.isEmpty(kitchenIds)) {
            for (KitchenIdData currKid : kitchenIds) {
                // Takes the text between the previous kitchen link and this one. For a
                // 30-character step with kitchen spans 5 to 10 and 20 to 25, the loop takes 0 to 5
                // and then 10 to 20, and the step after the loop takes 25 to 30.
                String restString = subString(replaceRecipeStep, prevKid, currKid);

                if (!TextUtils.isEmpty(restString)) {
                    urlString = addRecipeIdLink(urlString, restString);
                }

                urlString.append(new StringBuilder("<a class=\"idlink\" href=\"http://kitchen/")
                        .append(currKid.getKitchenId()).append("\">").append(TextUtils.htmlEncode(currKid.getText())).append("</a>").toString());
                prevKid = currKid;
            }
        } else {
            // With no kitchen IDs the whole step goes through the recipe-ID pass, which encodes it
            // as plain text if it has no recipe IDs either.
            urlString = addRecipeIdLink(urlString, replaceRecipeStep);
        }
        // prevKid is set only when the loop ran, so this appends whatever follows the last kitchen
        // link.
        if (prevKid != null) {
            String restString = subString(replaceRecipeStep, prevKid, null);
            urlString = addRecipeIdLink(urlString, restString);
        }
        return setupWebview(urlString, onClickListener);
    }

    /**
     * Appends to the builder it is given and returns that same builder. The recipe-ID positions
     * index into the segment passed in, not into the whole step.
     */
    private StringBuilder addRecipeIdLink(StringBuilder urlString, String replaceRecipeStep) {
        List<RecipeIdData> recipeIds = RecipeIdUtils.parseRecipeIdLink(replaceRecipeStep);
        RecipeIdData prevRid = null;
        if (!ListUtils.isEmpty(recipeIds)) {
            for (RecipeIdData currRid : recipeIds) {
                String restString = subString(replaceRecipeStep, prevRid, currRid);
                if (!TextUtils.isEmpty(restString)) {
                    // Plain text is encoded so characters such as < and & are shown, not read as
                    // HTML.
                    urlString.append(TextUtils.htmlEncode(restString));
                }

                urlString.append(new StringBuilder("<a class=\"idlink\" href=\"http://recipe/")
                        .append(currRid.getRecipeId().getValue()).append("\">").append(TextUtils.htmlEncode(currRid.getText())).append("</a>").toString());
                prevRid = currRid;
            }
        } else {
            urlString.append(TextUtils.htmlEncode(replaceRecipeStep));
        }
        // Appends the text after the last recipe link; nothing is added when that link ends the
        // segment.
        if (prevRid != null) {
            String restString = subString(replaceRecipeStep, prevRid, null);
            if (!TextUtils.isEmpty(restString)) {
                urlString.append(TextUtils.htmlEncode(restString));
            }
        }
        return urlString;
    }

    /**
     * 前のIDの終わりから次のIDの始まりまでの文字列を返す。次のIDがなければ末尾まで
     */
    private String subString(String replaceRecipeStep, final KitchenIdData prevKid, final KitchenIdData nextKid) {
        // Start is the previous span's end, or 0 before the first span; end is the next span's
        // start, or the string length after the last one. With the previous span ending at 10 and
        // the next starting at 20, it returns characters 10 through 19.
        int start = prevKid != null ? prevKid.getEndPos() : 0;
        int end = nextKid != null ? nextKid.getStartPos() : replaceRecipeStep.length();
        Timber.d("subString KitchenId:%s:%s:%s", replaceRecipeStep, start, end);
        return replaceRecipeStep.substring(start, end);
    }

    /**
     * 前のIDの終わりから次のIDの始まりまでの文字列を返す。次のIDがなければ末尾まで
     */
    private String subString(String replaceRecipeStep, final RecipeIdData prevRid, final RecipeIdData nextRid) {
        // Same cutting rule as the kitchen overload, applied to recipe spans within one segment.
        int start = prevRid != null ? prevRid.getEndPos() : 0;
        int end = nextRid != null ? nextRid.getStartPos() : replaceRecipeStep.length();
        Timber.d("subString RecipeId:%s:%s:%s", replaceRecipeStep, start, end);
        return replaceRecipeStep.substring(start, end);
    }

    private View setupWebview(final StringBuilder replaceRecipeSteps, final OnClickListener onClickListener) {
        // The idlink class styles every generated link. Body overflow is hidden and the vertical
        // scroll bar is disabled below, so the step shows no scroll controls.
        final String style = ("<style>" +
                "body{margin:0px;color:#484432;line-height:150%;padding-top:3px;padding-left:0px;padding-right:0px;overflow:hidden;}" +
                ".idlink{font-size:small;text-decoration:none;color:#484432; margin:1px; background: #faf9f7;-webkit-border-radius:4px;padding-left:4px;padding-right:4px;border:1px solid #ebeae6;}" +
                ".idlink:active{-webkit-tap-highlight-color:rgba(123,119,105,0.4);}" +
                ".keywordlink{color:#484432;text-decoration:none;border-bottom:dashed 1px #7b7769;-webkit-tap-highlight-color:rgba(123,119,105,0.4);}" +
                "</style>");
        final StringBuilder htmlString = new StringBuilder();
        htmlString.append("<html>" +
                "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">" +
                style +
                "<body>")
                .append(replaceRecipeSteps)
                .append("</body></html>");

        WebView webview = new WebView(context);
        // Held weakly, so the WebView's client does not keep the listener alive. Once it is
        // collected, taps are ignored, so the caller must hold on to the listener itself.
        final WeakReference<OnClickListener> onClickListenerWeakReference = new WeakReference<>(onClickListener);
        webview.setVerticalScrollBarEnabled(false);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                final OnClickListener onClickListener = onClickListenerWeakReference.get();
                if (onClickListener != null) {
                    if (url.contains("http://recipe/")) {
                        String recipeIdText = url.replace("http://recipe/", "");
                        try {
                            int recipeId = Integer.parseInt(recipeIdText);
                            onClickListener.onClickRecipeId(webview, recipeId);
                        } catch (NumberFormatException e) {
                        }
                    } else if (url.contains("http://kitchen/")) {
                        String kitchenIdText = url.replace("http://kitchen/", "");
                        try {
                            int kitchenId = Integer.parseInt(kitchenIdText);
                            onClickListener.onClickKitchenId(webview, kitchenId);
                        } catch (NumberFormatException e) {
                        }
                    }
                }
                // Returning true for every URL keeps the WebView from navigating, whether or not a
                // callback ran.
                return true;
            }
        });

        // 改行をHTMLの改行タグに置き換える
        final String convertedHtmlString = htmlString.toString().replaceAll("\n", "</br>");

        // The page is passed as a string with utf-8 encoding, matching the meta tag built above.
        webview.loadDataWithBaseURL(null, convertedHtmlString, "text/html", "utf-8", null);
        // Transparent, so the parent layout's background shows behind the text, as it would behind
        // the TextView path.
        webview.setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSettings = webview.getSettings();
        // Font size comes from an integer resource, read through context on each call.
        webSettings.setDefaultFontSize(context.getResources().getInteger(R.integer.defaultTextSizeInt));

        return webview;
    }
}
