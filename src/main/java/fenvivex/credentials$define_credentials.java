/*
 * Replaces the value of the shared credentials atom with a map of app UUID, private key and
 * service URL, so the next read of the credentials sees only this call's values.
 */
package fenvivex;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Var;

public final class credentials$define_credentials extends AFunction {
    public static final Var const__0 = RT.var("clojure-mauth-client.credentials", "credentials");

    public static Object invokeStatic(Object appUuid, Object privateKey, Object mauthServiceUrl) {
        // Each call stores all three keys, even when an argument is null, and nothing from an
        // earlier map survives the reset.
        return ((Atom) const__0.getRawRoot()).reset(RT.map(RT.keyword(null, "app-uuid"), appUuid,
                RT.keyword(null, "private-key"), privateKey, RT.keyword(null, "mauth-service-url"), mauthServiceUrl));
    }

    public Object invoke(Object appUuid, Object privateKey, Object mauthServiceUrl) {
        return invokeStatic(appUuid, privateKey, mauthServiceUrl);
    }
}
