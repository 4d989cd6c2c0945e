/*
 * Prepares the middleware namespace in three steps: it refers clojure.core, loads the request
 * namespace by initializing its init class, and then requires clojure.data.json. It returns
 * whatever require returns.
 */
package fenvivex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class middleware$loading__6789__auto____171 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Symbol const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final Symbol const__3 = Symbol.intern(null, "clojure.data.json");

    public static Object invokeStatic() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        // RT.classForName initializes the class, so its static initializer runs here, before the
        // JSON library is required.
        RT.classForName("fenvivex.request__init");
        return ((IFn) const__2.getRawRoot()).invoke(const__3);
    }

    public Object invoke() {
        return invokeStatic();
    }
}
