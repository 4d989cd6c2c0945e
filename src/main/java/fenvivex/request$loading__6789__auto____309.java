/*
 * Prepares the request namespace: it refers clojure.core, then loads the credentials, header and
 * header-v2 namespaces by initializing their init classes, and returns null.
 */
package fenvivex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class request$loading__6789__auto____309 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Symbol const__1 = Symbol.intern(null, "clojure.core");

    public static Object invokeStatic() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        // Each class is initialized, so each namespace's static initializer runs in the order
        // listed.
        RT.classForName("fenvivex.credentials__init");
        RT.classForName("fenvivex.header__init");
        RT.classForName("fenvivex.header_v2__init");
        return null;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
