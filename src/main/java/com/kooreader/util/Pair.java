/*
 * Holds two values of unrelated types in public final fields, set once by the constructor.
 */
package com.kooreader.util;

public class Pair<T1, T2> {
    public final T1 First;
    public final T2 Second;

    public Pair(T1 first, T2 second) {
        First = first;
        Second = second;
    }
}
