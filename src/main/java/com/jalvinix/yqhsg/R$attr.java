/*
 * Empty final class with a private constructor, so it cannot be instantiated.
 */
package com.jalvinix.yqhsg;

public final class R$attr {
    private R$attr() {
    }
}
