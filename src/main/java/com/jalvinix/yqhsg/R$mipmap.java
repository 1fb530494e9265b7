/*
 * Final class holding no members; only its private constructor is declared.
 */
package com.jalvinix.yqhsg;

public final class R$mipmap {
    private R$mipmap() {
    }
}
