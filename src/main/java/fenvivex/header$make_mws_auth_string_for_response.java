/*
 * Joins status, body, app UUID and time with newlines to form the version-one response string to
 * sign. A null body is written as empty, so 200, null, u, 5 gives 200\n\nu\n5.
 */
package fenvivex;

import clojure.lang.AFunction;

public final class header$make_mws_auth_string_for_response extends AFunction {
    public static Object invokeStatic(Object status, Object body, Object appUuid, Object time) {
        return status + "\n" + (body == null ? "" : body) + "\n" + appUuid + "\n" + time;
    }

    public Object invoke(Object status, Object body, Object appUuid, Object time) {
        return invokeStatic(status, body, appUuid, time);
    }
}
