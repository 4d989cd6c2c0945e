/*
 * Request verifier closed over a downstream handler: it reads the request body, takes the
 * signature from the MCC (V2) header or else the X-MWS (V1) header, and posts an authentication
 * ticket as JSON to the mauth service URL from get-credentials. Only a 204 reply passes the
 * request on, with a replayable body; a missing header or any other status yields a 401 map.
 */
package fenvivex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Base64;
import java.util.Objects;

public final class middleware$wrap_mauth_verification$fn__2812 extends AFunction {
    public static final Var const__0 = RT.var("clojure-mauth-client.middleware", "downcase-header-keys");
    public static final Var const__1 = RT.var("clojure-mauth-client.credentials", "get-credentials");
    public static final Var const__2 = RT.var("clojure-mauth-client.request", "post!");
    public static final Var const__3 = RT.var("clojure.data.json", "write-str");
    public static final Keyword const__4 = RT.keyword(null, "body");
    public static final Keyword const__5 = RT.keyword(null, "status");
    public static final Object const__6 = RT.map(const__5, 401L, const__4, "Unauthorized");
    /**
     * The downstream handler, invoked only after the service accepts the ticket.
     */
    final Object handler;

    public middleware$wrap_mauth_verification$fn__2812(Object handler) {
        this.handler = handler;
    }

    public Object invoke(Object request) {
        try {
            Object headers = ((IFn) const__0.getRawRoot()).invoke(RT.get(request, RT.keyword(null, "headers")));
            Object in = RT.get(request, const__4);
            // The body stream is drained here, so it cannot be read again later; a missing body
            // counts as zero bytes, which encode to an empty Base64 string.
            byte[] body = in == null ? new byte[0] : ((InputStream) in).readAllBytes();
            String v2 = (String) RT.get(headers, "mcc-authentication");
            // V2 wins when both headers exist, and that choice also selects the matching time
            // header and the extra V2 ticket fields.
            String authentication = v2 != null ? v2 : (String) RT.get(headers, "x-mws-authentication");
            if (authentication == null) {
                return const__6;
            }
            // Drops the scheme before the first space, then splits on colon or semicolon; "MWSV2
            // app-1:abc;" gives ["app-1", "abc"], since split discards trailing empty parts.
            String[] signed = authentication.substring(authentication.indexOf(' ') + 1).split("[:;]");
            // The verb comes from the request-method keyword's name, upper-cased, so :post becomes
            // "POST".
            IPersistentMap ticket = RT.map("verb",
                    ((Keyword) RT.get(request, RT.keyword(null, "request-method"))).getName().toUpperCase(),
                    "app_uuid", signed[0], "client_signature", signed[1],
                    "request_url", RT.get(request, RT.keyword(null, "uri")),
                    "request_time", RT.get(headers, v2 != null ? "mcc-time" : "x-mws-time"),
                    "b64encoded_body", Base64.getEncoder().encodeToString(body));
            if (v2 != null) {
                // A request without a query string sends an empty query_string instead of null.
                ticket = ticket.assoc("token", "MWSV2").assoc("query_string",
                        Objects.toString(RT.get(request, RT.keyword(null, "query-string")), ""));
            }
            Object response = ((IFn) const__2.getRawRoot()).invoke(
                    RT.get(((IFn) const__1.getRawRoot()).invoke(), RT.keyword(null, "mauth-service-url")),
                    "/mauth/v1/authentication_tickets.json",
                    ((IFn) const__3.getRawRoot()).invoke(RT.map("authentication_ticket", ticket)),
                    RT.keyword(null, "additional-headers"), RT.map("Content-Type", "application/json"));
            // Any status other than 204, including an error status, ends in the same 401 map.
            if (Util.equiv(RT.get(response, const__5), 204L)) {
                // The consumed body is replaced by a fresh stream over the same bytes, so the
                // handler can still read it in full.
                return ((IFn) handler).invoke(RT.assoc(request, const__4, new ByteArrayInputStream(body)));
            }
            return const__6;
        } catch (Exception e) {
            // sneakyThrow rethrows checked exceptions such as an IOException from readAllBytes
            // unchanged, without wrapping them.
            throw Util.sneakyThrow(e);
        }
    }
}
