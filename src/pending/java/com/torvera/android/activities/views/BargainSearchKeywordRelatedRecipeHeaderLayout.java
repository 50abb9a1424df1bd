/*
 * Header row that, after each layout pass, checks whether its target text view is ellipsized. In
 * horizontal orientation it then posts a runnable to run after the pass. setTarget must be called
 * before the first layout.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.utils.TextViewUtils;

public class BargainSearchKeywordRelatedRecipeHeaderLayout extends LinearLayout {

    TextView target;
    LinearLayout productContainer;
    boolean targetVisible;

    public BargainSearchKeywordRelatedRecipeHeaderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTarget(TextView target){
	    this.target = target;
    }

    public void setProductContainer(LinearLayout layout){
        this.productContainer = layout;
    }

	/**
	 * One runnable instance is reused, and each qualifying layout pass posts it again.
	 */
	Runnable layoutRunnable = new HeaderLayoutRunnable(this);

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b){
		super.onLayout(changed, l, t, r, b);
        targetVisible = TextViewUtils.isEllipsized(target);
        if(targetVisible && getOrientation() == LinearLayout.HORIZONTAL) {
            post(layoutRunnable);
        }
	}
}
