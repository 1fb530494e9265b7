/*
 * Empty final class; its private constructor stops both construction and subclassing.
 */
package com.jalvinix.yqhsg;

public final class R$drawable {
    private R$drawable() {
    }
}
