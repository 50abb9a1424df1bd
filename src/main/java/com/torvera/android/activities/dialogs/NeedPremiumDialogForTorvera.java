/*
 * Concrete premium dialog: inflates DialogNeedPremiumBinding, fills its image, texts and register
 * button from the Style's resource ids, and wires the three buttons to the base class's login,
 * register and cancel handlers.
 */
package com.torvera.android.activities.dialogs;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.legacy.databinding.DialogNeedPremiumBinding;

import javax.inject.Inject;

public class NeedPremiumDialogForTorvera extends Hilt_NeedPremiumDialogForTorvera {

    @Inject
    TorveraAccount torveraAccount;

    @Override
    public View getBodyView(NeedPremiumDialog.Style style, String linkId, Intent afterIntent) {
        DialogNeedPremiumBinding binding = DialogNeedPremiumBinding.inflate(LayoutInflater.from(getActivity()), null, false);

        binding.descriptionImage.setImageResource(style.descriptionImageId);
        binding.normalDescription.setText(style.normalDescriptionId);
        binding.primaryDescription.setText(style.primaryDescriptionId);
        binding.message.setText(style.messageId);

        binding.psButton.setText(style.registerTextId);

        // The login button is shown only when the injected TorveraAccount reports loginAvailable;
        // otherwise it is GONE and takes no layout space.
        binding.loginButton.setVisibility(torveraAccount.loginAvailable() ? View.VISIBLE : View.GONE);
        // Each listener forwards to a base handler that logs with the link id stored before this
        // method was called.
        binding.loginButton.setOnClickListener(this::onLoginButtonClick);
        binding.psButton.setOnClickListener(this::onPsLinkButtonClick);
        binding.cancelButton.setOnClickListener(this::onCancelButtonClick);

        return binding.getRoot();
    }

    private void onLoginButtonClick(View view) {
        onClickLoginButton();
    }

    private void onPsLinkButtonClick(View view) {
        onClickPsLink();
    }

    private void onCancelButtonClick(View view) {
        onClickCancelButton();
    }
}
