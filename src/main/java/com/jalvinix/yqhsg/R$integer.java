/*
 * Declares no fields or methods, and its private constructor blocks instantiation.
 */
package com.jalvinix.yqhsg;

public final class R$integer {
    private R$integer() {
    }
}
