/*
 * Click handler for a login fragment: type 0 navigates to the fragment's primary action
 * destination, and any other type calls doLogin.
 */
package com.jalvavia.mytv.ui.login;

import android.view.View;

import com.jalvavia.extension.FragmentExtensionKt;

public final class LoginClickListener implements View.OnClickListener {
    public final int type;
    public final BaseLoginFragment fragment;


    /**
     * The fragment comes first and the type second here, unlike the type-then-fragment order of
     * the other listeners in this package.
     */
    public LoginClickListener(BaseLoginFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseLoginFragment loginFragment;
        switch (this.type) {
            case 0:
                loginFragment = this.fragment;
                FragmentExtensionKt.navigate(loginFragment, loginFragment.primaryActionId(), null, null, null);
                break;
            default:
                loginFragment = this.fragment;
                loginFragment.doLogin();
                break;
        }
    }


}
