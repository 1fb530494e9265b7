/*
 * Memberless final class; a private constructor keeps any caller from creating it.
 */
package com.jalvinix.yqhsg;

public final class R$string {
    private R$string() {
    }
}
