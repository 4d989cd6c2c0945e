/*
 * Marks the Var clojure-mauth-client.credentials/credentials private and, when it has no root yet,
 * binds it to an Atom holding nil; it returns nil.
 */
package fenvivex;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Var;

public final class credentials$fn__2776 extends AFunction {
    public static final Var const__0 = RT.var("clojure-mauth-client.credentials", "credentials");

    public static Object invokeStatic() {
        const__0.setMeta(RT.map(RT.keyword(null, "private"), Boolean.TRUE));
        // The hasRoot check keeps an existing atom and its contents if this runs again, so a
        // reload does not clear stored credentials.
        if (!const__0.hasRoot()) {
            const__0.bindRoot(new Atom(null));
        }
        return null;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
