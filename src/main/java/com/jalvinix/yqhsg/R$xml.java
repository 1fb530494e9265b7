/*
 * Final class with no members; its private constructor forbids creating instances.
 */
package com.jalvinix.yqhsg;

public final class R$xml {
    private R$xml() {
    }
}
