/*
 * Immutable pair of a response code and a message, handed to every billing listener. isSuccess
 * tests only for 0, so every other value, including 1 for a canceled purchase and the negative
 * helper codes, counts as failure.
 */
package com.yz.game.oversea.sdk.util.billing;

/**
 * Outcome of a billing operation: a Play billing response code (0 OK, 1 user canceled, 3 billing
 * unavailable, 4 item unavailable, 5 developer error, 6 error, 7 item already owned, 8 item not
 * owned) or one of BillingHelper's negative helper codes, plus a message.
 */
public class BillingResult {
    private final int response;
    private final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        // For example, new BillingResult(7, "x") prints "BillingResult: x (response: 7)".
        return "BillingResult: " + message + " (response: " + response + ")";
    }
}
