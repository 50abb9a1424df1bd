/*
 * Shows one support ticket as a list of comment views followed by a reply component, and posts
 * replies with optional image attachments. onCreate takes the ticket from the launching intent or
 * from saved state. A ticket that already has comments is rendered at once, a ticket with no
 * comments is fetched by id, and with no ticket at all the ticket link is first looked up by
 * support contact id. Every successful load ends in showTicket, which stores the ticket in the
 * field that retry, reply posting and state saving read later. The progress container, scroll view
 * and error view are shown or hidden at each stage of a request.
 */
package com.torvera.android.activities.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.LoginTokensApiClient;
import com.torvera.android.activities.api.LoginTokensCallback;
import com.torvera.android.activities.api.SupportTicketCallback2;
import com.torvera.android.activities.api.SupportTicketCommentCallback;
import com.torvera.android.activities.api.SupportTicketLinkCallback;
import com.torvera.android.activities.api.SupportTicketLoader;
import com.torvera.android.activities.api.SupportTicketApi;
import com.torvera.android.activities.api.SupportTicketUrlCallback;
import com.torvera.android.activities.api.config.ApiHost;
import com.torvera.android.activities.dialogs.ConfirmDialog;
import com.torvera.android.activities.dialogs.ConfirmDialogBuilder;
import com.torvera.android.activities.dialogs.ConfirmDialogListener;
import com.torvera.android.activities.dialogs.PhotoDialogFragment;
import com.torvera.android.activities.dialogs.progress.LoadingDialog;
import com.torvera.android.activities.models.SupportTicket;
import com.torvera.android.activities.models.SupportTicketAttachment;
import com.torvera.android.activities.models.SupportTicketComment;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.LinkParser;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.activities.utils.ViewUtils;
import com.torvera.android.activities.utils.ImageUtils;
import com.torvera.android.activities.views.ErrorRetryListener;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.OnAttachmentClickListener;
import com.torvera.android.activities.views.SupportTicketCommentView;
import com.torvera.android.activities.widget.OnComponentStatusChangeListener;
import com.torvera.android.activities.widget.OnRequestToAttachImageListener;
import com.torvera.android.activities.widget.OnRequestToReplyListener;
import com.torvera.android.activities.widget.ReplyCommentComponent;
import com.torvera.android.commons.util.StringUtils;
import com.torvera.android.commons.pantry.entities.LinkInfo;
import com.torvera.android.commons.pantry.entities.LoginToken;
import com.torvera.android.commons.views.LinkClickListener;
import com.torvera.android.commons.views.LinkTextView;
import com.torvera.android.pantryman.ApiError;
import com.crashlytics.android.Crashlytics;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public class TicketActivity extends RoboAppCompatActivity {
    /**
     * Tag passed with every message given to errorView.showMessage.
     */
    static final String TAG5 = TicketActivity.class.getSimpleName();

    /**
     * Lets the anonymous callbacks below refer to the activity, since `this` inside them is the
     * callback object.
     */
    TicketActivity self = this;

    @Inject
    ApiClient apiClient;

    @InjectView(R.id.progress_container)
    FrameLayout progressContainer;

    @InjectView(R.id.scroll_view)
    ScrollView scrollView;

    @InjectView(R.id.comment_container)
    LinearLayout commentContainer;

    @InjectView(R.id.error_view)
    ErrorView errorView;

    /**
     * Created in code rather than injected. It must stay the last child of commentContainer,
     * because showTicket inserts comments before it and scrollToComment counts positions from the
     * end.
     */
    com.torvera.android.activities.widget.ReplyCommentComponent replyComponent;

    Handler handler;

    /**
     * Reply component state read back in restoreState and applied in setupReplyComponent; null on
     * a fresh start.
     */
    Bundle replyComponentState;
    /**
     * Current ticket; null until the intent, saved state or a load supplies one, and replaced on
     * every showTicket.
     */
    SupportTicket ticket;
    /**
     * -1 when neither the intent nor the saved bundle carries the id.
     */
    long ticketId;
    /**
     * -1 when the intent lacks the extra.
     */
    int supportContactId;

    /**
     * Shared by the login token request and reply posting; both paths dismiss it in their success
     * and error callbacks.
     */
    LoadingDialog progressDialog = new LoadingDialog();

    /**
     * Passes the whole parcelable ticket, so a ticket that already holds comments is shown without
     * a network call.
     */
    public static Intent createIntent(Activity currentActivity, SupportTicket ticket) {
        Intent intent = new Intent(currentActivity, TicketActivity.class);
        intent.putExtra("ticket", ticket);
        return intent;
    }

    /**
     * Carries ids only, so onCreate finds no ticket and starts with loadTicketById.
     */
    public static Intent createIntentByIds(Activity currentActivity, int supportContactId, long ticketId) {
        Intent intent = new Intent(currentActivity, TicketActivity.class);
        intent.putExtra("support_contact_id", supportContactId);
        intent.putExtra("ticket_id", ticketId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ticket);

        AnalyticsTracker.getInstance((Context) this).sendEvent("お問い合わせ", "起動", "お問い合わせ詳細", 0L);

        handler = new Handler();
        // Must run first: setupReplyComponent needs replyComponentState, and the branch below
        // needs ticket and supportContactId.
        restoreState(bundle, getIntent());
        setupActionBar();
        // The reply component is added before any comment view, so showTicket's index-based
        // inserts place the comments ahead of it.
        setupReplyComponent();
        setupErrorView();

        // Starts hidden; each load method shows it again while its request runs.
        hideProgress();
        if (ticket == null) {
            loadTicketById(supportContactId);
        } else {
            showTicketHeader(ticket);
            // A ticket without comments is treated as incomplete and fetched in full by its id.
            if (ticket.getCommentList().isEmpty()) {
                loadTicket(ticket.getId());
            } else {
                showTicket(ticket);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsTracker.getInstance((Context) this).onActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AnalyticsTracker.getInstance((Context) this).onActivityStop(this);
    }

    /**
     * A fresh start reads the intent extras. A recreation reads the bundle written by
     * onSaveInstanceState, except supportContactId, which still comes from the intent. Missing
     * values fall back to null or -1.
     */
    private void restoreState(Bundle savedInstanceState, Intent intent) {
        if (savedInstanceState == null) {
            ticket = intent.getParcelableExtra("ticket");
            ticketId = intent.getLongExtra("ticket_id", -1);
            supportContactId = intent.getIntExtra("support_contact_id", -1);
        } else {
            ticket = savedInstanceState.getParcelable("ticket");
            ticketId = savedInstanceState.getLong("ticket_id", -1);
            supportContactId = intent.getIntExtra("support_contact_id", -1);
            replyComponentState = savedInstanceState.getBundle("reply_component");
        }
    }

    private void setupActionBar() {
        getSupportActionBar().a(true);
    }

    /**
     * Builds a custom action bar view from the first comment's subject and the ticket id. For
     * example, id 42 is shown as "QID: #42". It runs again after every full load, so the header
     * follows the latest ticket.
     */
    private void showTicketHeader(SupportTicket ticket) {
        View v = LayoutInflater.from(this).inflate(R.layout.actionbar_contact_ticket, null, false);
        ViewUtils.setText(v, R.id.ticket_title_text_view, ticket.getSubjectFromFirstComment());
        ViewUtils.setText(v, R.id.ticket_id_text_view, "QID: #" + ticket.getId());

        ActionBar actionBar = getSupportActionBar();
        actionBar.a("");
        actionBar.c(true);
        actionBar.setCustomView(v);
    }

    private void setupReplyComponent() {
        replyComponent = new com.torvera.android.activities.widget.ReplyCommentComponent(this);
        // Reply requests go through sendReply, which validates the text before posting.
        replyComponent.setOnRequestToReplyCommentListener(new OnRequestToReplyListener() {
            @Override
            public void onReplyRequested(String text) {
                sendReply(text);
            }
        });
        replyComponent.setOnRequestToAttachImageListener(new OnRequestToAttachImageListener() {
            @Override
            public void onAttachImageRequested() {
                Intent intent = SelectImageActivity.createIntent(self);
                // Request code 1 is matched in onActivityResult, which adds the picked image to
                // the reply.
                startActivityForResult(intent, 1);
            }
        });
        replyComponent.setOnComponentStatusChangeListener(new OnComponentStatusChangeListener() {
            @Override
            public void onReplyStarted() {
                // reverseIndex 0 selects the last child, which is the reply component, so the view
                // scrolls to the reply box.
                scrollToComment(0);
                AnalyticsTracker.getInstance((Context) self).sendEvent("お問い合わせ", "クリック", "返信", 0L);
            }

            @Override
            public void onReplyCancelled() {
            }
        });
        replyComponent.restoreState(replyComponentState);
        commentContainer.addView(replyComponent);
    }

    /**
     * Opens a link tapped in a comment. A logged-out user gets the link as it is. For a logged-in
     * user a login token is requested first and the browser opens the web host's login_tokens path
     * with that token. If the token request fails, the plain link is opened instead.
     */
    private void requestLoginToken(final String link) {
        if (!TorveraAccount.getInstance(getApplicationContext()).isLoggedIn()) {
            UrlOpener.open(this, link);
        } else {
            progressDialog.showProgress(this);
            LoginTokensApiClient.requestLoginToken(apiClient, link, new LoginTokensCallback() {
                @Override
                public void onLoginTokenReceived(LoginToken loginToken) {
                    progressDialog.dismissProgress();
                    String loginUrl = String.format("https://%s/login_tokens/%s",
                            ApiHost.getWebHost(), loginToken.getToken());
                    UrlOpener.open(self, loginUrl);
                }

                @Override
                public void onLoginTokenError(LoginTokensApiClient.LoginTokensClientError loginTokensClientError) {
                    progressDialog.dismissProgress();
                    UrlOpener.open(self, link);
                }
            });
        }
    }

    // reverseIndex counts back from the last child of the comment container
    private void scrollToComment(final int reverseIndex) {
        // Posting defers reading child positions until the current work on the main thread, such
        // as views just added by showTicket, has finished.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Skips the scroll once the activity is finishing.
                if (!isFinishing()) {
                    int childCount = commentContainer.getChildCount();
                    // Example: three comments plus the reply component give 4 children.
                    // reverseIndex 1 reads child 2, the last comment, and reverseIndex 0 reads
                    // child 3, the reply component.
                    float calculateY = commentContainer.getChildAt((childCount - reverseIndex) - 1).getY();
                    scrollView.scrollTo(0, (int) calculateY);
                }
            }
        });
    }

    private void setupErrorView() {
        // Retry repeats the path that applies: the link lookup while no ticket has been loaded,
        // otherwise a reload by the current ticket's id.
        errorView.setup(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                if (ticket == null) {
                    loadTicketById(supportContactId);
                } else {
                    loadTicket(ticket.getId());
                }
            }
        });
    }

    private void hideProgress() {
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Resolves a ticket from a support contact id. It requests the ticket link, parses a ticket id
     * from it and hands that id to loadTicket. Each error outcome is mapped onto the error view,
     * and only the retryable ones show the reload button.
     */
    private void loadTicketById(int supportContactId) {
        User u = TorveraAccount.getInstance(getApplicationContext()).getUser();
        progressContainer.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        SupportTicketLoader.requestTicketLink(apiClient, u, supportContactId, new SupportTicketLinkCallback() {
            private void loadTicketByUrl(String url) {
                User u = TorveraAccount.getInstance(self).getUser();
                SupportTicketLoader.requestUrl(apiClient, u, url, new SupportTicketUrlCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                    }

                    @Override
                    public void onNetworkError(ApiError apiError) {
                    }
                });
            }

            @Override
            public void onLinkLoaded(LinkInfo linkInfo) {
                progressContainer.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                String link = linkInfo.getUrl();
                long ticketId = LinkParser.parseTicketId(linkInfo);
                // A negative id means the link could not be parsed into a ticket. The URL is
                // logged and a retryable network error is shown.
                if (ticketId < 0) {
                    Crashlytics.logException(new RuntimeException("Unexpected link url, url=" + link));
                    progressContainer.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setReloadButtonVisibility(View.VISIBLE);
                    errorView.showMessage(R.string.contact_network_error, TAG5);
                } else {
                    loadTicketByUrl(linkInfo.getApiUrl());
                    // loadTicket shows the progress container again and renders the ticket on
                    // success.
                    loadTicket(ticketId);
                }
            }

            @Override
            public void onNotFound(ApiError apiError) {
                // This ticketId is the field taken from the intent or saved state, not the local
                // one in onLinkLoaded. When no link is found but an id was passed in, the ticket
                // is loaded directly by that id.
                if (ticketId >= 0) {
                    loadTicket(ticketId);
                } else {
                    progressContainer.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                    // Not-found and client errors hide the reload button, so repeating the same
                    // request is not offered.
                    errorView.setReloadButtonVisibility(View.GONE);
                    errorView.showMessage(R.string.contact_ticket_not_found, TAG5);
                }
            }

            @Override
            public void onClientError(ApiError apiError) {
                progressContainer.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                errorView.setReloadButtonVisibility(View.GONE);
                errorView.showMessage(R.string.contact_ticket_not_found, TAG5);
            }

            @Override
            public void onServerError(ApiError apiError) {
                // Server and network errors keep the reload button, which retries through the
                // listener set in setupErrorView.
                progressContainer.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                errorView.setReloadButtonVisibility(View.VISIBLE);
                errorView.showMessage(R.string.contact_network_error, TAG5);
            }

            @Override
            public void onNetworkError(ApiError apiError) {
                progressContainer.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                errorView.setReloadButtonVisibility(View.VISIBLE);
                errorView.showMessage(R.string.contact_network_error, TAG5);
            }
        });
    }

    /**
     * Fetches a ticket by id. Success shows the header and comments, and any error shows a
     * retryable network error. The ticket field is set by showTicket, not here.
     */
    private void loadTicket(long ticketId) {
        progressContainer.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        User user = TorveraAccount.getInstance(getApplicationContext()).getUser();
        SupportTicketApi.getTicket(apiClient, user, ticketId, new SupportTicketCallback2() {
            @Override
            public void onTicketLoaded(SupportTicket ticket) {
                progressContainer.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                showTicketHeader(ticket);
                showTicket(ticket);
            }

            @Override
            public void onError(ApiError apiError) {
                progressContainer.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                errorView.showMessage(R.string.contact_network_error, TAG5);
                errorView.setReloadButtonVisibility(View.VISIBLE);
                errorView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Stores the ticket and rebuilds the comment views. Inserting each view at index i keeps the
     * comments in list order and ahead of the reply component. It ends by scrolling to the last
     * comment.
     */
    private void showTicket(SupportTicket ticket) {
        // The field is written through self because the parameter has the same name.
        self.ticket = ticket;
        removeCommentViews(commentContainer);
        List<SupportTicketComment> commentList = ticket.getCommentList();
        for (int i = 0; i < commentList.size(); i++) {
            SupportTicketComment comment = commentList.get(i);
            View v = createCommentView(i, comment);
            commentContainer.addView(v, i);
        }
        scrollToComment(1);
    }

    // Removes every child except the reply component
    private void removeCommentViews(ViewGroup group) {
        // Walks backwards so that removing a child does not shift the index of children not yet
        // visited.
        for (int i = group.getChildCount() - 1; i >= 0; --i) {
            View v = group.getChildAt(i);
            if (!(v instanceof com.torvera.android.activities.widget.ReplyCommentComponent)) {
                group.removeView(v);
            }
        }
    }

    /**
     * Wires each comment view to this activity. A tapped link goes through requestLoginToken, an
     * open request starts a view intent for the URL, and a share request starts a mail intent
     * built from the URL.
     */
    private View createCommentView(int index, SupportTicketComment comment) {
        SupportTicketCommentView commentView = new SupportTicketCommentView(this);
        commentView.showComment(index, comment);
        commentView.setOnClickLinkListener(new LinkClickListener() {
            @Override
            public void onLinkClicked(LinkTextView view, String url) {
                requestLoginToken(url);
            }

            @Override
            public void onLinkOpenRequested(LinkTextView view, String url) {
                Intent intent = UrlOpener.createViewIntent((Context) self, url);
                startActivity(intent);
            }

            @Override
            public void onLinkShareRequested(LinkTextView view, String url) {
                Intent intent = UrlOpener.createMailIntent(self, new String[]{url}, "", "");
                startActivity(intent);
            }
        });
        commentView.setOnClickAttachmentListener(new OnAttachmentClickListener() {
            @Override
            public void onAttachmentClicked(SupportTicketAttachment attachment) {
                // Tapping an attachment opens its original content URL in a photo dialog.
                PhotoDialogFragment photoDialog = PhotoDialogFragment.newInstance(attachment.getOriginalContentUrl());
                photoDialog.show(getSupportFragmentManager(), PhotoDialogFragment.class.getName());
            }
        });
        return commentView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled;
        // The Up button runs the same discard check as the back button.
        if (menuItem.getItemId() == android.R.id.home) {
            confirmDiscardOrFinish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(menuItem);
        }
        return handled;
    }

    /**
     * Rejects a null comment, or one made only of half-width spaces, full-width spaces, CR or LF.
     * For example, " \r\n" strips to empty and shows a toast. Comments that contain URLs are
     * rejected too, with the URLs listed comma-separated in the message. Otherwise the comment is
     * posted with the component's current attachments.
     */
    private void sendReply(String comment) {
        if (comment == null || StringUtils.removeAll(comment, new String[]{" ", "　", "\r", "\n"}).isEmpty()) {
            Toast.makeText(getApplicationContext(), R.string.contact_empty_comment_error, Toast.LENGTH_SHORT).show();
        } else {
            List<String> urlList = StringUtils.extractUrls(comment);
            if (urlList.size() > 0) {
                String text = getString(R.string.contact_can_not_use, StringUtils.join(urlList, ","));
                Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
            } else {
                AnalyticsTracker.getInstance((Context) this).sendEvent("お問い合わせ", "クリック", "返信を送信", 0L);
                // Requires a loaded ticket; the reply uses its id, not the ticketId field.
                long ticketId = this.ticket.getId();
                User user = TorveraAccount.getInstance(getApplicationContext()).getUser();
                List<File> attachments = replyComponent.getAttachmentFileList();
                progressDialog.showProgress(this);
                SupportTicketApi.postComment(apiClient, user, ticketId, comment, attachments, new SupportTicketCommentCallback() {
                    @Override
                    public void onCommentCreated(SupportTicketComment ticketComment) {
                        progressDialog.dismissProgress();
                        // The reply box is cleared and collapsed. The returned comment is then
                        // appended to the local list and re-rendered, instead of fetching the
                        // ticket again.
                        replyComponent.reset();
                        replyComponent.collapse();

                        self.ticket.getCommentList().add(ticketComment);
                        showTicket(self.ticket);
                        Toast.makeText(getApplicationContext(), R.string.contact_sent_reply, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        // Because reset is not called on error, the text and attachments stay in
                        // the component for another attempt.
                        progressDialog.dismissProgress();
                        Toast.makeText(getApplicationContext(), R.string.contact_failed_to_create_comment, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only request code 1, the image picker, is handled here; other codes go to the
        // superclass.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri outputFileUri = data.getData();
                    // A failure to resolve the picked image into a file path, or to attach it, is
                    // logged and reported with a toast. A cancelled pick is ignored.
                    String filepath = ImageUtils.getFilePath(getApplicationContext(), outputFileUri);
                    File file = new File(filepath);
                    replyComponent.addAttachment(file);
                } catch (IOException e) {
                    Crashlytics.logException(e);
                    Toast.makeText(getApplicationContext(), R.string.contact_unable_to_attach, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys match those read in restoreState. The reply component's state is nested in its
        // own bundle, so it survives recreation.
        super.onSaveInstanceState(outState);
        outState.putParcelable("ticket", ticket);
        outState.putInt("support_contact_id", supportContactId);
        outState.putLong("ticket_id", ticketId);
        outState.putBundle("reply_component", replyComponent.saveState());
    }

    @Override
    public void onBackPressed() {
        confirmDiscardOrFinish();
    }

    /**
     * When the reply component has content, a confirmation dialog is shown before leaving. Only
     * the positive result finishes the activity; any other result keeps it open. With no content,
     * the activity finishes at once.
     */
    private void confirmDiscardOrFinish() {
        if (replyComponent.hasContent()) {
            ConfirmDialogBuilder<ConfirmDialog> dialogBuilder = new ConfirmDialogBuilder<>(this, new ConfirmDialog());
            ConfirmDialog discardConfirmDialog = dialogBuilder.setTitle(R.string.contact_confirm_discard_reply_title)
                    .setMessage(R.string.contact_confirm_discard_reply_message)
                    .setPositiveButton(R.string.contact_discard)
                    .setNegativeButton(R.string.contact_cancel)
                    .setCancelable(true)
                    .setListener(new ConfirmDialogListener() {
                        @Override
                        public void onDialogResult(Bundle bundle) {
                            if (ConfirmDialog.isPositive(bundle)) {
                                finish();
                            }
                        }
                    })
                    .build();
            discardConfirmDialog.show(getSupportFragmentManager(), "confirm");
        } else {
            finish();
        }
    }
}
