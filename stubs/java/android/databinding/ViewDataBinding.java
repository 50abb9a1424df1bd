// Stand-in for the old Data Binding runtime (android.databinding, not served): the base of the app's binding
// classes, holding the layout's root view.
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Drops the binding's hold on its views; a binding with no bound expressions holds nothing more. */
    public void unbind() {
    }
}
