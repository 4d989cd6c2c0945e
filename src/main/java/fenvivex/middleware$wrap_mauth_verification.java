/*
 * Returns a new function object built with the given handler; calling this does nothing else.
 */
package fenvivex;

import clojure.lang.AFunction;

public final class middleware$wrap_mauth_verification extends AFunction {
    public static Object invokeStatic(Object handler) {
        return new middleware$wrap_mauth_verification$fn__2812(handler);
    }

    public Object invoke(Object handler) {
        return invokeStatic(handler);
    }
}
