/*
 * Runs a deferred call into LoanActivity with a stored message: mode 0 calls handleMessage, and
 * any other mode calls handleOtherMessage.
 */
package com.prirenor.topup.screens;

public final class LoanActionRunnable implements Runnable {
    public final int mode;
    public final LoanActivity activity;
    public final String message;

    public LoanActionRunnable(final LoanActivity activity, final String message, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                LoanActivity.handleOtherMessage(this.activity, this.message);
                return;
            }
            // This case has no return, but no statement follows it, so only handleMessage runs.
            case 0: {
                LoanActivity.handleMessage(this.activity, this.message);
            }
        }
    }
}
