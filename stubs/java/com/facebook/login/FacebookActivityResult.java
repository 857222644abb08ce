// Not a stand-in: the real Facebook SDK (facebook-login 7.1.0) runs. Its login activity (FacebookActivity) needs
// Facebook's servers, so a test hands back the result that activity would: this builds that result Intent for the
// request the SDK started the activity with. LoginClient.Result can only be made from inside com.facebook.login.
package com.facebook.login;

import android.content.Intent;
import com.facebook.AccessToken;

public final class FacebookActivityResult {
    /** The data of a login that gave token (pass with RESULT_OK). */
    public static Intent success(Intent loginIntent, AccessToken token) {
        return result(LoginClient.Result.createTokenResult(request(loginIntent), token));
    }

    /** The data of a login that failed with message (pass with RESULT_OK; the SDK reports a FacebookAuthorizationException). */
    public static Intent error(Intent loginIntent, String message) {
        return result(LoginClient.Result.createErrorResult(request(loginIntent), message, null));
    }

    private static LoginClient.Request request(Intent loginIntent) {
        return loginIntent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
    }

    private static Intent result(LoginClient.Result result) {
        return new Intent().putExtra(LoginFragment.RESULT_KEY, result);
    }
}
