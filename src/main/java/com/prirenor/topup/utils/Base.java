/*
 * base68 ignores both arguments and always throws UnsupportedOperationException, so no caller gets
 * a string back.
 */
package com.prirenor.topup.utils;

/** Decodes the app's hidden endpoint strings, which stay hidden in this project. */
public final class Base {

    private Base() {
    }

    public static String base68(String enc, String seed) {
        throw new UnsupportedOperationException("The endpoint strings stay hidden");
    }
}
