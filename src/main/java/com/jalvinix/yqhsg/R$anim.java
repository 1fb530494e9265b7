/*
 * Empty final class whose private constructor blocks instantiation; it declares no members.
 */
package com.jalvinix.yqhsg;

public final class R$anim {
    private R$anim() {
    }
}
