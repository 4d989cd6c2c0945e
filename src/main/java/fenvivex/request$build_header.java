/*
 * Chooses the header scheme for one request. It reads the app UUID and private key from the stored
 * credentials and appends them to the caller's request parameters. It then applies the version-two
 * builder when the version is :v2, and the version-one builder otherwise.
 */
package fenvivex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

public final class request$build_header extends AFunction {
    public static final Var const__0 = RT.var("clojure-mauth-client.credentials", "get-credentials");
    public static final Var const__1 = RT.var("clojure.core", "concat");
    public static final Var const__2 = RT.var("clojure-mauth-client.header-v2", "build-mauth-headers-v2");
    public static final Var const__3 = RT.var("clojure-mauth-client.header", "build-mauth-headers");
    public static final Keyword const__4 = RT.keyword(null, "v2");

    public static Object invokeStatic(Object mauthVersion, Object queryString, Object params) {
        Object credentials = ((IFn) const__0.getRawRoot()).invoke();
        Object appUuid = RT.get(credentials, RT.keyword(null, "app-uuid"));
        Object privateKey = RT.get(credentials, RT.keyword(null, "private-key"));
        // Any value other than :v2, including :v1 or nil, selects version one.
        if (const__4.equals(mauthVersion)) {
            // For :v2 the query string is appended last, which fits the six-argument request form.
            // concat and apply spread the parameters, so [GET /p body] becomes GET, /p, body,
            // uuid, key, query.
            return ((IFn) const__2.getRawRoot()).applyTo(RT.seq(((IFn) const__1.getRawRoot())
                    .invoke(params, Tuple.create(appUuid, privateKey, queryString))));
        }
        // Version one gets five arguments, so the query string is left out of its signature.
        return ((IFn) const__3.getRawRoot()).applyTo(RT.seq(((IFn) const__1.getRawRoot())
                .invoke(params, Tuple.create(appUuid, privateKey))));
    }

    public Object invoke(Object mauthVersion, Object queryString, Object params) {
        return invokeStatic(mauthVersion, queryString, params);
    }
}
