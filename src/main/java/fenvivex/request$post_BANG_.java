/*
 * Sends a POST by applying make-request to the post keyword, the base URL, the URI and the body,
 * with any trailing option pairs spliced after them. At least three arguments are required.
 */
package fenvivex;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

public final class request$post_BANG_ extends RestFn {
    public static final Var const__0 = RT.var("clojure-mauth-client.request", "make-request");
    public static final Keyword const__1 = RT.keyword(null, "post");

    public static Object invokeStatic(Object baseUrl, Object uri, Object body, ISeq options) {
        // The body is passed through as given, so a null body posts with no body, and a non-null
        // body must be a String.
        return ((IFn) const__0.getRawRoot()).applyTo(RT.listStar(const__1, baseUrl, uri, body, options));
    }

    public Object doInvoke(Object baseUrl, Object uri, Object body, Object options) {
        return invokeStatic(baseUrl, uri, body, (ISeq) options);
    }

    public int getRequiredArity() {
        return 3;
    }
}
