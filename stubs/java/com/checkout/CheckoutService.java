// Stand-in for the PayPal checkout (the approval of a payment the server created, given by its payment
// id), a payment service that is not rebuilt: it answers "cancelled" unless a test's own approval
// approves the payment.
package com.checkout;

import android.app.Activity;

import java.util.function.Predicate;

public final class CheckoutService {
    public interface Callback {
        void onResult(boolean approved);
    }

    private static Predicate<String> approval;

    private CheckoutService() {
    }

    /** For tests: asked with each payment id; the checkout approves the payment when it answers true (null: cancelled). */
    public static void setApproval(Predicate<String> approve) {
        approval = approve;
    }

    /** Opens the checkout for the payment in the given environment; answers whether the buyer approved it. */
    public static void checkout(Activity activity, String paymentId, String env, Callback callback) {
        callback.onResult(approval != null && approval.test(paymentId));
    }
}
