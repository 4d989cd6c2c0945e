/*
 * Returns the current value of the credentials atom, which is the map stored by the latest
 * define-credentials call, or whatever the atom held before any call.
 */
package fenvivex;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Var;

public final class credentials$get_credentials extends AFunction {
    public static final Var const__0 = RT.var("clojure-mauth-client.credentials", "credentials");

    public static Object invokeStatic() {
        return ((Atom) const__0.getRawRoot()).deref();
    }

    public Object invoke() {
        return invokeStatic();
    }
}
