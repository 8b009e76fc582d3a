/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package com.facebook.ads;

public abstract class oo0Xoo0Xo {
}
