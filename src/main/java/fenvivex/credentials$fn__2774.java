/*
 * Adds the credentials namespace symbol to the global loaded-libs ref by commuting conj onto it,
 * which marks that namespace as already loaded.
 */
package fenvivex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class credentials$fn__2774 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__1 = RT.var("clojure.core", "conj");
    public static final Symbol const__2 = Symbol.intern(null, "clojure-mauth-client.credentials");

    public static Object invokeStatic() {
        // Ref.commute requires a running transaction, so this must be invoked inside one; outside
        // a transaction it throws.
        return ((Ref) const__0.get()).commute((IFn) const__1.getRawRoot(), RT.list(const__2));
    }

    public Object invoke() {
        return invokeStatic();
    }
}
