/*
 * Builds the version-one signed header map from the current Unix time in seconds. The time and the
 * request or response fields go to the matching string-to-sign function. sign-mauth signs that
 * string, and the result holds the signature header and the time header. The five-argument form
 * serves requests (verb, URL, body) and the four-argument form serves responses (status, body).
 */
package fenvivex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class header$build_mauth_headers extends AFunction {
    public static final Var const__0 = RT.var("clojure-mauth-client.header", "sign-mauth");
    public static final Var const__1 = RT.var("clojure-mauth-client.header", "make-mws-auth-string");
    public static final Var const__2 = RT.var("clojure-mauth-client.header", "make-mws-auth-string-for-response");

    public static Object invokeStatic(Object verb, Object url, Object body, Object appUuid, Object privateKey) {
        // Milliseconds are divided down to whole seconds, so 1700000000123 becomes 1700000000. The
        // same value goes into the signed string and into X-MWS-Time, so a verifier can rebuild
        // the string.
        long time = System.currentTimeMillis() / 1000;
        return RT.map("X-MWS-Authentication", ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot())
                .invoke(verb, url, body, appUuid, time), appUuid, privateKey), "X-MWS-Time", String.valueOf(time));
    }

    /**
     * Response form: the same steps, but the string to sign begins with the status instead of the
     * verb and URL.
     */
    public static Object invokeStatic(Object status, Object body, Object appUuid, Object privateKey) {
        long time = System.currentTimeMillis() / 1000;
        return RT.map("X-MWS-Authentication", ((IFn) const__0.getRawRoot()).invoke(((IFn) const__2.getRawRoot())
                .invoke(status, body, appUuid, time), appUuid, privateKey), "X-MWS-Time", String.valueOf(time));
    }

    public Object invoke(Object verb, Object url, Object body, Object appUuid, Object privateKey) {
        return invokeStatic(verb, url, body, appUuid, privateKey);
    }

    public Object invoke(Object status, Object body, Object appUuid, Object privateKey) {
        return invokeStatic(status, body, appUuid, privateKey);
    }
}
