/*
 * Sends a DELETE by applying make-request to the delete keyword, the base URL, the URI, a null
 * body and any trailing option pairs. At least two arguments are required.
 */
package fenvivex;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

public final class request$delete_BANG_ extends RestFn {
    public static final Var const__0 = RT.var("clojure-mauth-client.request", "make-request");
    public static final Keyword const__1 = RT.keyword(null, "delete");

    public static Object invokeStatic(Object baseUrl, Object uri, ISeq options) {
        // The null body makes make-request send no body. The options, such as :throw-exceptions?
        // true, are spliced after the body.
        return ((IFn) const__0.getRawRoot()).applyTo(RT.listStar(const__1, baseUrl, uri, null, options));
    }

    public Object doInvoke(Object baseUrl, Object uri, Object options) {
        return invokeStatic(baseUrl, uri, (ISeq) options);
    }

    public int getRequiredArity() {
        return 2;
    }
}
