/*
 * Empty final class with a private constructor, so no instances can exist.
 */
package com.jalvinix.yqhsg;

public final class R$layout {
    private R$layout() {
    }
}
