/*
 * Holds nothing and cannot be instantiated, because its only constructor is private.
 */
package com.jalvinix.yqhsg;

public final class R$dimen {
    private R$dimen() {
    }
}
