/*
 * Final, memberless class; the private constructor means no instances can exist.
 */
package com.jalvinix.yqhsg;

public final class R$color {
    private R$color() {
    }
}
