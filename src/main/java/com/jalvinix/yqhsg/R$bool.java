/*
 * Declares no members, and its private constructor prevents creating any instance.
 */
package com.jalvinix.yqhsg;

public final class R$bool {
    private R$bool() {
    }
}
