// Stand-in for the app stores' account sign-in SDKs (the vivo and Huawei channels the settings
// screen offers login for), which are not rebuilt: it answers "not signed in" unless a test sets
// a signed-in account.
package com.signin;

import android.app.Activity;

public final class SignInService {
    public interface Callback {
        void onResult(String account, String message);
    }

    private static String account;

    private SignInService() {
    }

    /** For tests: the account the next sign-in answers with (null: not signed in). */
    public static void setAccount(String signedIn) {
        account = signedIn;
    }

    /** Asks the channel's account service to sign in; answers with the account, or null and a message. */
    public static void signIn(Activity activity, String channel, Callback callback) {
        callback.onResult(account, account == null ? "Not signed in" : null);
    }
}
