/*
 * Empty and final, this class cannot be instantiated from outside itself.
 */
package com.jalvinix.yqhsg;

public final class R$raw {
    private R$raw() {
    }
}
