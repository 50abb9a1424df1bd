/*
 * Turns one cooksnap-detail event into a side effect: navigation through the ju8 navigator, a
 * message shown on the context, or an error dialog. create makes a fresh handler with the same
 * navigator, context and bundle and stores the event in it, and invoke runs create and then
 * invokeSuspend at once. invokeSuspend branches on the event's class. Events it does not handle
 * call zm1.b() and yield null, while handled events and the few it accepts and ignores yield
 * uie.a.
 */
package unnamed;

import android.content.Context;

import com.torvera.android.activities.R;
import com.torvera.android.entity.comment.CommentThreadLogInfo;
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle;
import com.torvera.android.entity.recipe.RecipeViewBundle;
import com.torvera.android.entity.userprofile.UserProfileComposeBundle;
import com.torvera.android.uicommons.navigate.EditCommentRoute;
import com.torvera.android.uicommons.navigate.RecipeViewRoute;
import com.torvera.android.uicommons.navigate.ReportContentRoute;
import com.torvera.android.uicommons.navigate.UserProfileComposeRoute;
import com.torvera.mobile.kmp.type.FindMethod;

public final class CooksnapDetailEffectHandler extends kod implements p25 {
    /**
     * Written by create before invokeSuspend casts it to nr1; an instance made only through the
     * constructor leaves it null.
     */
    public Object event;
    public final ju8 navigator;
    public final Context context;
    public final CooksnapDetailBundle bundle;

    public CooksnapDetailEffectHandler(ju8 navigator, Context context, CooksnapDetailBundle bundle, s82 completion) {
        // The 2 passed up matches the two arguments that invoke accepts.
        super(2, completion);
        this.navigator = navigator;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public final s82 create(Object value, s82 completion) {
        Context context = this.context;
        CooksnapDetailBundle cooksnapDetailBundle = this.bundle;
        CooksnapDetailEffectHandler cooksnapDetailEffectHandler = new CooksnapDetailEffectHandler(this.navigator, context, cooksnapDetailBundle, completion);
        cooksnapDetailEffectHandler.event = value;
        return cooksnapDetailEffectHandler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not an nr1 fails this cast with ClassCastException.
        CooksnapDetailEffectHandler handler = (CooksnapDetailEffectHandler) create((nr1) value, (s82) completion);
        uie unit = uie.a;
        // The result of invokeSuspend is dropped, so invoke returns unit even where invokeSuspend
        // returns null.
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        nr1 event = (nr1) this.event;
        df7.N(result);
        if (event instanceof bt6) {
            ju8.e(this.navigator, new EditCommentRoute(((bt6) event).a), null, 6);
        } else if (event instanceof ct6) {
            // Opens the recipe with a COMMENT find method in its visit log and explicit enter and
            // exit animations, where the other routes pass null options.
            ju8.e(this.navigator, new RecipeViewRoute(new RecipeViewBundle(((ct6) event).a, null, null, false, null, null, false, false, new RecipeViewBundle.RecipeVisitLogBundle(null, FindMethod.COMMENT, null, null, null, null, null, null, null, null, null, null, 8189), 1790)), new tu8(false, false, -1, false, false, R.anim.push_left_enter_slower, R.anim.push_left_exit_slower_with_resize, R.anim.push_right_enter_with_resize_slower, R.anim.push_right_exit_slower), 4);
        } else if (event instanceof v4d) {
            lr1 error = ((v4d) event).a;
            if (error instanceof tje) {
                Context context = this.context;
                sr3.a0(context, R.string.comment_error_msg_adding);
            } else if (error instanceof sje) {
                Context context2 = this.context;
                sr3.a0(context2, R.string.comment_error_msg_deleting);
            } else if (!(error instanceof t8e)) {
                zm1.b();
                return null;
            } else {
                Context context3 = this.context;
                al7 dialogBuilder = new al7(context3, 0);
                dialogBuilder.f(R.string.error);
                // The dialog is titled with R.string.error, takes its message from the error's b
                // field and gets one button.
                qr7.B(dialogBuilder, ((t8e) error).b);
                dialogBuilder.d(R.string.too_many_mentions_button, new xs1((byte) 5)).a();
            }
        } else if (event instanceof dt6) {
            dt6 reportEvent = (dt6) event;
            CooksnapDetailBundle cooksnapDetailBundle = this.bundle;
            // The report route mixes the event's two fields with C and the log info's b, both
            // taken from the bundle.
            ju8.e(this.navigator, new ReportContentRoute(reportEvent.a, reportEvent.b, cooksnapDetailBundle.C, cooksnapDetailBundle.B.b), null, 6);
        } else {
            if (event instanceof ft6) {
                ft6 profileEvent = (ft6) event;
                CooksnapDetailBundle cooksnapDetailBundle = this.bundle;
                CommentThreadLogInfo logInfo = cooksnapDetailBundle.B;
                UserProfileComposeBundle userProfileComposeBundle = new UserProfileComposeBundle(profileEvent.a, FindMethod.COOKSNAP_DETAIL_PAGE, null, profileEvent.b, logInfo.z, logInfo.b, cooksnapDetailBundle.H, 4);
                ju8.e(this.navigator, new UserProfileComposeRoute(userProfileComposeBundle), null, 6);
            } else {
                // v95.a, any et6 and htb.a are accepted with no action and fall through to uie.a.
                if (!yf6.q(event, v95.a) && !(event instanceof et6) && !yf6.q(event, htb.a)) {
                    zm1.b();
                    return null;
                }
            }
        }
        return uie.a;
    }
}
