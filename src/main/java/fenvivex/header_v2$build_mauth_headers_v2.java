/*
 * Builds the version-two header map. It forms a newline-separated string to sign from the verb or
 * status, the URL when given, the SHA-512 hex of the body, the app UUID, the time in seconds and,
 * for requests, the query string. generate-headers-v2 signs that string, and an MCC-Time header
 * with the same time is added to the result. The four-argument form serves responses and the
 * six-argument form serves requests.
 */
package fenvivex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Objects;

public final class header_v2$build_mauth_headers_v2 extends AFunction {
    public static final Var const__0 = RT.var("clojure-mauth-client.header-v2", "generate-headers-v2");

    public static Object invokeStatic(Object verbOrStatus, Object body, Object appUuid, Object privateKey) {
        long time = System.currentTimeMillis() / 1000;
        // Only the hash of the body is signed, not the body itself. For example, status 200 with a
        // null body signs 200, the hash of the empty string, the UUID and the time.
        return RT.assoc(((IFn) const__0.getRawRoot()).invoke(verbOrStatus + "\n" + header$sign_mauth.sha512Hex(body) + "\n"
                + appUuid + "\n" + time, appUuid, privateKey), "MCC-Time", String.valueOf(time));
    }

    public static Object invokeStatic(Object verbOrStatus, Object url, Object body, Object appUuid, Object privateKey,
            Object queryParam) {
        long time = System.currentTimeMillis() / 1000;
        // A null query string gives an empty last line, so the string still ends with a newline
        // after the time.
        return RT.assoc(((IFn) const__0.getRawRoot()).invoke(verbOrStatus + "\n" + url + "\n" + header$sign_mauth.sha512Hex(body)
                + "\n" + appUuid + "\n" + time + "\n" + Objects.toString(queryParam, ""), appUuid, privateKey),
                "MCC-Time", String.valueOf(time));
    }

    public Object invoke(Object verbOrStatus, Object body, Object appUuid, Object privateKey) {
        return invokeStatic(verbOrStatus, body, appUuid, privateKey);
    }

    public Object invoke(Object verbOrStatus, Object url, Object body, Object appUuid, Object privateKey,
            Object queryParam) {
        return invokeStatic(verbOrStatus, url, body, appUuid, privateKey, queryParam);
    }
}
