/*
 * Joins verb, URL, body, app UUID and time with newlines to form the version-one request string to
 * sign. A null body becomes empty, so GET, /a, null, u, 5 gives GET\n/a\n\nu\n5. Other null
 * arguments appear as the text null.
 */
package fenvivex;

import clojure.lang.AFunction;

public final class header$make_mws_auth_string extends AFunction {
    public static Object invokeStatic(Object verb, Object url, Object body, Object appUuid, Object time) {
        return verb + "\n" + url + "\n" + (body == null ? "" : body) + "\n" + appUuid + "\n" + time;
    }

    public Object invoke(Object verb, Object url, Object body, Object appUuid, Object time) {
        return invokeStatic(verb, url, body, appUuid, time);
    }
}
