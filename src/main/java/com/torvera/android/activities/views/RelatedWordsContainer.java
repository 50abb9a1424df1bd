/*
 * Lays out TextView children left to right in wrapping rows, stopping at maxLines rows. onMeasure
 * must run first: it measures each child, chooses its row and x offset, hides children that do not
 * fit, and records position and size in four parallel lists indexed by child. onLayout then places
 * each visible child from those lists. Row tops are computed from each child's own measured height
 * plus a vertical gap, so rows line up only when the children share a height.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvera.android.activities.legacy.R;

import java.util.ArrayList;
import java.util.List;

public class RelatedWordsContainer extends ViewGroup {
    /**
     * Defaults to unlimited rows. setMaxLines takes effect on the next measure pass.
     */
    private int maxLines = Integer.MAX_VALUE;
    private List<Integer> xPosList = new ArrayList<>();
    private List<Integer> yPosList = new ArrayList<>();
    private List<Integer> widthList = new ArrayList<>();
    private List<Integer> heightList = new ArrayList<>();

    public RelatedWordsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelatedWordsContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Together with the generate methods, this makes every child carry MarginLayoutParams, which
     * measureChildWithMargins expects.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < xPosList.size(); i++) {
            View child = getChildAt(i);
            // Children hidden in onMeasure because they ran past maxLines are skipped here, so
            // they get no position.
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            LayoutParams params = child.getLayoutParams();
            // 指定(wrap_content,match_parent)をpixel幅へ変換
            int widthSpec = MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.UNSPECIFIED);
            int heightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.UNSPECIFIED);
            child.measure(widthSpec, heightSpec);
            // Placement uses the width and height recorded in onMeasure, not the size just
            // measured.
            child.layout(xPosList.get(i), yPosList.get(i), xPosList.get(i) + widthList.get(i), yPosList.get(i) + heightList.get(i));
        }
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no usable width the lists are left as they were, so the next layout reuses the
        // previous positions.
        if (maxWidth == 0) {
            return;
        }
        xPosList.clear();
        yPosList.clear();
        widthList.clear();
        heightList.clear();

        int widthPadding = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        int heightPadding = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        int lastBottomPadding = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        int lineAdditionalHeight = 0;
        int maxWidthUsage = 0;
        int lastMeasuredHeight = 0;
        int marginedRight;
        int x = 0;
        int row = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {

            // Children must be TextViews, because the cast throws otherwise and setMaxWidth below
            // needs the TextView type.
            final TextView child = (TextView) getChildAt(i);

            measureChildWithMargins(child, widthMeasureSpec, maxWidthUsage, heightMeasureSpec, lineAdditionalHeight);

            LayoutParams params = child.getLayoutParams();
            // 指定(wrap_content,match_parent)をpixel幅へ変換
            int widthSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
            int heightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.UNSPECIFIED);
            child.measure(widthSpec, heightSpec);
            int marginedHeight = child.getMeasuredHeight() + heightPadding;
            marginedRight = child.getMeasuredWidth();
            lastMeasuredHeight = child.getMeasuredHeight();

            // View自身の幅が1行幅を超える場合は折り返す
            if (marginedRight > maxWidth) {
                // An over-wide child is capped at the row width and given a max width so its text
                // wraps inside it. It is then treated as exactly one row wide.
                params.width = maxWidth;
                child.setMaxWidth(maxWidth);
                child.setLayoutParams(params);
                child.invalidate();

                marginedRight = maxWidth;
            }

            // Every pass first makes the child visible again, so a child hidden earlier returns
            // when maxLines grows or the width widens.
            child.setVisibility(VISIBLE);
            // Example with a row width of 300 and gap g: widths 120 then 200 put the first child
            // at x 0 and move x to 120 + g. The second would end past 300, so it starts a new row
            // at x 0.
            if (x + marginedRight > maxWidth) {
                // 折り返し
                // Children that would start a row at or beyond maxLines are set to GONE. The row
                // stays the last one, so a later child that fits its remaining width shows there.
                if (row + 1 < maxLines) {
                    row++;
                    x = 0;
                    xPosList.add(x);
                    x += marginedRight + widthPadding;
                    lineAdditionalHeight += marginedHeight;
                } else {
                    // 折り返し指定の場合は最後の行に収まらないものは表示しない
                    child.setVisibility(GONE);
                    // Each child has one entry in every list; onLayout reads them by child index.
                    xPosList.add(x);
                }
            } else {
                // 一行分を加算
                xPosList.add(x);
                x += marginedRight + widthPadding;
            }

            // The reported width includes the trailing gap after the last child of the widest row.
            maxWidthUsage = Math.max(maxWidthUsage, x);

            // Row tops use the current child's height times the row number, so every earlier row
            // is assumed to be as tall as this child.
            yPosList.add(marginedHeight * row);
            widthList.add(marginedRight);
            heightList.add(lastMeasuredHeight);
        }
        // The total height is the last child's height, plus the bottom gap, plus one margined
        // height for each wrap.
        lastMeasuredHeight += lastBottomPadding;
        lastMeasuredHeight += lineAdditionalHeight;
        setMeasuredDimension(maxWidthUsage, lastMeasuredHeight);
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }
}
