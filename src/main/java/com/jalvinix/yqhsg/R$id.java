/*
 * Memberless final class whose single private constructor forbids creating instances.
 */
package com.jalvinix.yqhsg;

public final class R$id {
    private R$id() {
    }
}
