/*
 * Gives typed access to a MaterialCardView item holding three ImageViews, a header TextView, a
 * ConstraintLayout container and a Barrier. inflate builds the card from
 * list_item_home_present_box and hands it to bind. bind fetches the six children through o0_2.p
 * once and keeps the card as the root that getRoot returns.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o0_2;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.card.MaterialCardView;

import r4.a_2;

public final class ListItemHomePresentBoxBinding implements a_2 {
    private final MaterialCardView rootView;

    public final ImageView expandCollapseButton;

    /**
     * A Barrier is a ConstraintLayout helper that positions views against the edge of the views it
     * references and draws nothing itself. bind still demands it like any visible child, so
     * removing it from the layout makes bind throw.
     */
    public final Barrier headerBarrier;

    public final TextView headerTextView;

    public final ConstraintLayout presentBoxContainer;

    public final ImageView presentBoxIcon;

    public final ImageView ticketImageView;

    private ListItemHomePresentBoxBinding(MaterialCardView rootView, ImageView expandCollapseButton, Barrier headerBarrier, TextView headerTextView, ConstraintLayout presentBoxContainer, ImageView presentBoxIcon, ImageView ticketImageView) {
        this.rootView = rootView;
        this.expandCollapseButton = expandCollapseButton;
        this.headerBarrier = headerBarrier;
        this.headerTextView = headerTextView;
        this.presentBoxContainer = presentBoxContainer;
        this.presentBoxIcon = presentBoxIcon;
        this.ticketImageView = ticketImageView;
    }

    /**
     * Casts each result of o0_2.p to the field's type and null-checks it before the next id is
     * tried, so a null ends the chain at that id. p must be a MaterialCardView, or the cast in the
     * return throws ClassCastException, but only after all six lookups succeed.
     */
    public static ListItemHomePresentBoxBinding bind(View p) {
        int i = R.id.expandCollapseButton;
        ImageView expandCollapseButton = (ImageView) o0_2.p(p, i);
        if (expandCollapseButton != null) {
            i = R.id.headerBarrier;
            Barrier headerBarrier = (Barrier) o0_2.p(p, i);
            if (headerBarrier != null) {
                i = R.id.headerTextView;
                TextView headerTextView = (TextView) o0_2.p(p, i);
                if (headerTextView != null) {
                    i = R.id.presentBoxContainer;
                    ConstraintLayout presentBoxContainer = (ConstraintLayout) o0_2.p(p, i);
                    if (presentBoxContainer != null) {
                        i = R.id.presentBoxIcon;
                        ImageView presentBoxIcon = (ImageView) o0_2.p(p, i);
                        if (presentBoxIcon != null) {
                            i = R.id.ticketImageView;
                            ImageView ticketImageView = (ImageView) o0_2.p(p, i);
                            if (ticketImageView != null) {
                                return new ListItemHomePresentBoxBinding((MaterialCardView) p, expandCollapseButton, headerBarrier, headerTextView, presentBoxContainer, presentBoxIcon, ticketImageView);
                            }
                        }
                    }
                }
            }
        }
        // i is the id whose lookup returned null. If the button and barrier resolve but
        // headerTextView does not, the message ends with id/headerTextView, and the container and
        // both images are never looked up.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(p.getResources().getResourceName(i)));
        throw nullPointerException;
    }

    /**
     * Keeps attach off during inflation so inflate returns the card itself for bind. parent still
     * shapes the layout params, and addView runs only when attachToParent is true, which needs a
     * non-null parent.
     */
    public static ListItemHomePresentBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_home_present_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
