/*
 * Builds the login form: it inflates the email and password fields, adds empty-input validators
 * and email suggestions from CredentialStore, and calls the LoginListener with the typed text only
 * when every field validates. It also toggles password visibility and lets the owning activity
 * prefill both fields.
 */
package com.torvera.android.activities.account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.torvera.android.activities.R;
import com.torvera.android.activities.views.InputFormEditText;
import com.torvera.android.activities.views.InputValidator;
import com.torvera.android.commons.utils.ToastUtils;

public class LoginFormView extends LinearLayout {

    /**
     * Assigned in setupView from the inflated layout, which the constructors call.
     */
    InputFormEditText emailInput;
    InputFormEditText passwordInput;
    /**
     * Must be set before the login button is pressed, because the click handler calls it without a
     * null check.
     */
    LoginListener loginListener;

    public LoginFormView(final Context context) {
        super(context);
        setupView(context);
    }

    public LoginFormView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void setEmail(String email) {
        emailInput.setText(email);
    }

    public void setPassword(String password) {
        passwordInput.setText(password);
    }

    private void setupView(final Context context) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Inflated with a null parent and added as the last step with match-parent width.
        View view = inflate(context, R.layout.view_login_form, null);

        emailInput = (InputFormEditText) view.findViewById(R.id.email_input_form);
        // Suggestions are read once at construction, so credentials saved afterwards are not
        // offered until the view is built again.
        final String[] suggestions = CredentialStore.getSuggestions(getContext());
        emailInput.setSuggestions(getContext(), suggestions);
        emailInput.addValidator(InputValidator.EMPTY);
        passwordInput = (InputFormEditText) view.findViewById(R.id.password_input_form);
        passwordInput.addValidator(InputValidator.EMPTY);

        // The order matters: validation checks email first and stops at the first failing field.
        final InputFormEditText[] inputForms = {emailInput, passwordInput};

        view.findViewById(R.id.login_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInputs(inputForms)) {
                    loginListener.login(emailInput.getText(), passwordInput.getText());
                } else {
                    showValidationError();
                }
            }
        });

        final Button button = (Button) view.findViewById(R.id.display_password_button);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the password is hidden, the button text becomes hide_text and the password
                // is shown; when it is visible, the reverse happens.
                boolean hiddenFlag = passwordInput.isHidden();
                int visibleResource = hiddenFlag ? R.string.hide_text : R.string.display_text;

                button.setText(visibleResource);
                passwordInput.setShowPassword(!hiddenFlag);
            }
        });

        addView(view, params);
    }

    /**
     * Returns false at the first input whose validate fails, so later inputs are left unchecked.
     * An empty array returns true.
     */
    final boolean validateInputs(final InputFormEditText[] inputForms) {
        for (InputFormEditText input : inputForms) {
            if (!input.validate()) {
                return false;
            }
        }
        return true;
    }

    final void showValidationError() {
        ToastUtils.show(getContext(), getContext().getString(R.string.login_validation_failed));
    }

}
