/*
 * Performs one HTTP exchange with both header versions attached. It joins the base URL and URI and
 * builds v1 and v2 signed headers over the verb, raw path and body. It merges in any additional
 * headers and sends the request through the JDK HttpClient, with SNI set from the host if asked.
 * It returns a map of status, lower-cased headers and body.
 */
package fenvivex;

import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

public final class request$make_request extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "merge");
    public static final Var const__1 = RT.var("clojure-mauth-client.request", "build-header");
    public static final Var const__2 = RT.var("clojure-mauth-client.request", "sni-configure");

    public static Object invokeStatic(Object type, Object baseUrl, Object uri, Object body, ISeq options) {
        // Trailing options become a map, as in :with-sni? true :throw-exceptions? true. A repeated
        // key keeps its last value, and an odd count of options fails.
        IPersistentMap keys = PersistentArrayMap.createAsIfByAssoc(RT.toArray(options));
        try {
            // This is plain string concatenation: no slash is added or removed, so the base and
            // the URI must fit together as they are.
            URI target = URI.create(baseUrl + (String) uri);
            // A keyword such as :post yields POST, which serves both as the HTTP method and as the
            // signed verb.
            String verb = ((Keyword) type).getName().toUpperCase();
            // Only the raw path is signed as the URL, not the host. The query goes in separately,
            // so the v2 signature covers it and the v1 signature does not.
            Object params = Tuple.create(verb, target.getRawPath(), body);
            IFn buildHeader = (IFn) const__1.getRawRoot();
            // merge lets later maps win, so an additional header with the same key replaces a
            // signed one. Keys that differ only in case both stay.
            Object headers = ((IFn) const__0.getRawRoot()).invoke(
                    buildHeader.invoke(RT.keyword(null, "v1"), target.getRawQuery(), params),
                    buildHeader.invoke(RT.keyword(null, "v2"), target.getRawQuery(), params),
                    RT.get(keys, RT.keyword(null, "additional-headers"), PersistentArrayMap.EMPTY));
            // A non-null body must be a String; the same value is sent and signed.
            HttpRequest.Builder request = HttpRequest.newBuilder(target).method(verb, body == null
                    ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString((String) body));
            // Every header key and value must be a String; any other type fails the cast.
            for (Object header : (Iterable) headers) {
                request.header((String) ((Map.Entry) header).getKey(), (String) ((Map.Entry) header).getValue());
            }
            HttpClient.Builder client = HttpClient.newBuilder();
            // With SNI, a new engine from the default context is set to the target host, and its
            // SSL parameters are copied into the client.
            if (RT.booleanCast(RT.get(keys, RT.keyword(null, "with-sni?")))) {
                client.sslParameters(((SSLEngine) ((IFn) const__2.getRawRoot())
                        .invoke(SSLContext.getDefault().createSSLEngine(), target)).getSSLParameters());
            }
            // The call blocks until the response arrives, and the body is decoded as a string.
            HttpResponse<String> response = client.build().send(request.build(), HttpResponse.BodyHandlers.ofString());
            IPersistentMap responseHeaders = PersistentArrayMap.EMPTY;
            // Only the first value of a header with several values is kept. Names that are equal
            // after lower-casing collapse into one entry.
            for (Map.Entry<String, List<String>> header : response.headers().map().entrySet()) {
                responseHeaders = responseHeaders.assoc(header.getKey().toLowerCase(), header.getValue().get(0));
            }
            Object result = RT.map(RT.keyword(null, "status"), (long) response.statusCode(), RT.keyword(null, "headers"),
                    responseHeaders, RT.keyword(null, "body"), response.body());
            // Without throw-exceptions? every status is returned. With it, status 400 or above
            // throws an ExceptionInfo that carries the same map, so 404 gives "HTTP status 404".
            if (RT.booleanCast(RT.get(keys, RT.keyword(null, "throw-exceptions?"))) && response.statusCode() >= 400) {
                throw new ExceptionInfo("HTTP status " + response.statusCode(), (IPersistentMap) result);
            }
            return result;
        } catch (Exception e) {
            // The ExceptionInfo above is caught here too and rethrown as is, along with checked
            // I/O and interruption exceptions.
            throw Util.sneakyThrow(e);
        }
    }

    public Object doInvoke(Object type, Object baseUrl, Object uri, Object body, Object options) {
        return invokeStatic(type, baseUrl, uri, body, (ISeq) options);
    }

    public int getRequiredArity() {
        return 4;
    }
}
