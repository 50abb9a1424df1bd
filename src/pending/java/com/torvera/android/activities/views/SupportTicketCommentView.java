/*
 * Renders one support-ticket comment: author icon and name, creation time, body text with links,
 * and a row of attachment thumbnails. Every constructor inflates the fixed layout into this
 * vertical LinearLayout and caches its child views, so showComment can be called again on the same
 * instance. showComment fills each part in turn. The attachment row keeps image views from earlier
 * calls and hides the surplus ones. The two listener setters work at any time after construction.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.SupportTicketAttachment;
import com.torvera.android.activities.models.SupportTicketComment;
import com.torvera.android.activities.tools.DateFormats;
import com.torvera.android.commons.utils.ImageLoader;
import com.torvera.android.commons.utils.ImageUrl;
import com.torvera.android.commons.utils.StringUtils;
import com.torvera.android.commons.views.LinkTextView;
import com.torvera.android.commons.views.OnClickLinkListener;

import java.util.List;
import java.util.TimeZone;

public class SupportTicketCommentView extends LinearLayout {
    ImageView userIconView;
    TextView dateTimeView;
    LinkTextView commentView;
    TextView userNameView;
    LinearLayout attachmentContainer;
    OnAttachmentClickListener attachmentClickListener;

    public SupportTicketCommentView(Context context) {
        super(context);
        bindViews(context);
    }

    public SupportTicketCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    public SupportTicketCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindViews(context);
    }

    public void bindViews(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view makes the layout's children direct children of this LinearLayout,
        // and the returned views is this view, so the lookups below search those children.
        View views = inflater.inflate(R.layout.listitem_ticket_comment, this, true);
        userIconView = (ImageView) views.findViewById(R.id.user_icon_image_view);
        userNameView = (TextView) views.findViewById(R.id.user_name_text_view);
        dateTimeView = (TextView) views.findViewById(R.id.date_time_text_view);
        commentView = (LinkTextView) views.findViewById(R.id.comment_text_view);
        attachmentContainer = (LinearLayout) views.findViewById(R.id.attachment_image_container);
    }

    public void showComment(int position, SupportTicketComment comment) {
        setupUserIconAndName(comment);
        setupDateTime(comment);
        setupBody(position, comment);
        setupAttachments(comment);
    }

    private void setupUserIconAndName(SupportTicketComment comment) {
        if (comment.isSelfComment()) {
            userIconView.setImageResource(R.drawable.contact_icon_user);
            userNameView.setText(R.string.contact_comment_by_you);
        } else {
            String name = comment.getAuthorName();
            // TextUtils.isEmpty is true for both null and empty names, so either one falls back to
            // the contact_comment_by_torvera string.
            if (TextUtils.isEmpty(name)) {
                name = getResources().getString(R.string.contact_comment_by_torvera);
            }

            userIconView.setImageResource(R.drawable.contact_icon_torvera);
            userNameView.setText(name);
        }
    }

    private void setupDateTime(SupportTicketComment comment) {
        // Single-letter month, day, hour and minute fields are not zero-padded, so 9:05 prints as
        // 9時5分; the device's default time zone is used, so the shown time follows the phone's
        // setting.
        String dateTime = DateFormats.create("yyyy年M月d日 H時m分", TimeZone.getDefault()).
                format(comment.getCreatedAt());
        dateTimeView.setText(dateTime);
    }

    private void setupBody(int position, SupportTicketComment comment) {
        String body = comment.getBody();
        // Only the first comment (position 0) gets an extra newline strip before the steps every
        // comment shares.
        if (position == 0) {
            body = StringUtils.strip(body, "\n");
        }
        // Every body is passed to truncateAt with the dash-line marker, then stripped of ASCII
        // spaces, full-width spaces, CR and LF before setTextWithLinks.
        body = StringUtils.truncateAt(body, "--------------------------------------------------------");
        body = StringUtils.strip(body, " ", "　", "\r", "\n");
        commentView.setTextWithLinks(body);
    }

    private void setupAttachments(final SupportTicketComment comment) {
        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        List<SupportTicketAttachment> attachments = comment.getAttachments();
        ensureAttachmentViews(inflater, attachmentContainer, attachments);
        bindAttachments(context, attachmentContainer, attachments);
    }

    private void ensureAttachmentViews(LayoutInflater inflater, ViewGroup container,
                                                  List<SupportTicketAttachment> attachments) {
        // This only grows the container: one image view is inflated per missing slot and none are
        // removed. A view that held 1 attachment and is then given 3 inflates 2 more; if it is
        // later given 1, it keeps all 3.
        while (attachments.size() > container.getChildCount()) {
            inflater.inflate(R.layout.view_comment_attachment_image_view, container, true);
        }
    }

    private void bindAttachments(Context context, ViewGroup container,
                                 List<SupportTicketAttachment> attachments) {
        // Square thumbnail edge in pixels, used for both width and height in the load below.
        int size = context.getResources().getDimensionPixelSize(
                R.dimen.contact_attachment_image_size);
        // This walks every child, not just the attachments. The first attachments.size() children
        // are shown, and the ones left over from earlier, larger comments are set to GONE. Each
        // child is cast to ImageView, so the inflated attachment layout's root must be one.
        for (int i = 0; i < container.getChildCount(); i++) {
            ImageView imageView = (ImageView) container.getChildAt(i);

            if (i < attachments.size()) {
                imageView.setVisibility(View.VISIBLE);
                SupportTicketAttachment attachment = attachments.get(i);
                ImageLoader.loadResized(context, imageView, size, size,
                        new ImageUrl(attachment.getThumbnailContentUrl()));
                // The listener is replaced on every bind, so a reused view opens the attachment it
                // now shows.
                imageView.setOnClickListener(new AttachmentClickListener(this, attachment));
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    public void setOnClickAttachmentListener(OnAttachmentClickListener listener) {
        this.attachmentClickListener = listener;
    }

    public void setOnClickLinkListener(OnClickLinkListener onClickLinkListener) {
        // Forwards straight to the body view, which exists from construction on.
        commentView.setOnClickLinkListener(onClickLinkListener);
    }
}
