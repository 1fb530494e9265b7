/*
 * Empty final class whose private constructor blocks instantiation and subclassing.
 */
package com.jalvinix.yqhsg;

public final class R$styleable {
    private R$styleable() {
    }
}
