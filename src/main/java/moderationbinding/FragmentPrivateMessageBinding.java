/*
 * Binds the private-message layout's root LinearLayout and four required children. bind looks up
 * each id in turn and stops at the first one missing, throwing a NullPointerException that names
 * that view's resource. getRoot returns the bound root.
 */
package moderationbinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.R;

/** View binding of layout/fragment_private_message.xml. */
public final class FragmentPrivateMessageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final EditText replyEditText;
    public final Button sendButton;

    private FragmentPrivateMessageBinding(LinearLayout rootView, Toolbar toolbar, RecyclerView recyclerView, EditText replyEditText,
            Button sendButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.replyEditText = replyEditText;
        this.sendButton = sendButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPrivateMessageBinding bind(View rootView) {
        // id always holds the view being looked up, so on failure it names the missing one. If
        // recyclerView is absent, the message names R.id.recyclerView.
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.replyEditText;
                EditText replyEditText = ViewBindings.findChildViewById(rootView, id);
                if (replyEditText != null) {
                    id = R.id.sendButton;
                    Button sendButton = ViewBindings.findChildViewById(rootView, id);
                    if (sendButton != null) {
                        // The root must be a LinearLayout; any other root fails this cast.
                        return new FragmentPrivateMessageBinding((LinearLayout) rootView, toolbar, recyclerView, replyEditText, sendButton);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
