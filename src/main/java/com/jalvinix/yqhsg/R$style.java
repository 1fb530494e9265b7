/*
 * Declares nothing beyond a private constructor, so it cannot be instantiated.
 */
package com.jalvinix.yqhsg;

public final class R$style {
    private R$style() {
    }
}
