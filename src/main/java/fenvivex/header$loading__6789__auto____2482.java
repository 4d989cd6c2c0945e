/*
 * Calls refer with the clojure.core symbol, which makes the public vars of clojure.core usable
 * unqualified in the namespace that is current when this runs.
 */
package fenvivex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class header$loading__6789__auto____2482 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Symbol const__1 = Symbol.intern(null, "clojure.core");

    public static Object invokeStatic() {
        return ((IFn) const__0.getRawRoot()).invoke(const__1);
    }

    public Object invoke() {
        return invokeStatic();
    }
}
