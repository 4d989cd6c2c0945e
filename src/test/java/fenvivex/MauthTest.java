/*
 * Drives the client library from JUnit through its Clojure Vars. Setup loads the middleware
 * namespace and makes one RSA key pair, written as PKCS#1 and PKCS#8 PEM. V1 and V2 signature
 * headers are checked against that public key, and signed outgoing requests are captured by a
 * local HTTP server. A stub mauth service, loaded from a Clojure file, backs the incoming
 * verification middleware. The tests share the static keys, and two of them redefine credentials.
 */
package fenvivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import clojure.lang.AFn;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.openssl.jcajce.JcaPKCS8Generator;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URI;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Function;
import javax.crypto.Cipher;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

public class MauthTest {
    static final String UUID = "app-1";
    /**
     * Generated once per class and used both to sign, through the PEM strings, and to verify.
     */
    static KeyPair keys;
    static String pkcs1;
    static String pkcs8;

    @BeforeClass
    public static void setUp() throws Exception {
        call("", "load", "/fenvivex/middleware");
        keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // JcaPEMWriter writes a bare RSA private key in the traditional form, while the generator
        // on the next line yields an unencrypted PKCS#8 block because its encryptor is null.
        pkcs1 = pem(keys.getPrivate());
        pkcs8 = pem(new JcaPKCS8Generator(keys.getPrivate(), null));
    }

    static String pem(Object object) throws Exception {
        StringWriter out = new StringWriter();
        try (JcaPEMWriter writer = new JcaPEMWriter(out)) {
            writer.writeObject(object);
        }
        return out.toString();
    }

    static Object call(String ns, String name, Object... args) {
        // An empty namespace means clojure.core, and any other name gets the library prefix, so
        // ("request", "get!") resolves clojure-mauth-client.request/get!.
        return RT.var(ns.isEmpty() ? "clojure.core" : "clojure-mauth-client." + ns, name).applyTo(RT.seq(args));
    }

    static Keyword kw(String name) {
        return Keyword.intern(name);
    }

    static String sha512Hex(String text) throws Exception {
        // Signum 1 keeps the digest positive, and %0128x pads to 128 hex digits so leading zero
        // bytes are not lost.
        return String.format("%0128x", new BigInteger(1, MessageDigest.getInstance("SHA-512").digest(text.getBytes())));
    }

    static byte[] signature(Function<String, Object> headers, String name, String prefix) {
        String auth = (String) headers.apply(name);
        // Asserts the header starts with the scheme and "app-1:", then decodes everything after
        // the first colon with semicolons removed, so "MWSV2 app-1:sig;" decodes "sig".
        assertTrue(auth, auth.startsWith(prefix + UUID + ":"));
        return Base64.getDecoder().decode(auth.substring(auth.indexOf(':') + 1).replace(";", ""));
    }

    static void assertV1(Function<String, Object> headers, String signed) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // The V1 signature is the private-key encryption of a hex string, so decrypting with the
        // public key must give the SHA-512 hex of the signed text, the app id and the time.
        cipher.init(Cipher.DECRYPT_MODE, keys.getPublic());
        String hex = new String(cipher.doFinal(signature(headers, "X-MWS-Authentication", "MWS ")));
        assertEquals(sha512Hex(signed + "\n" + UUID + "\n" + headers.apply("X-MWS-Time")), hex);
    }

    static void assertV2(Function<String, Object> headers, String signed, String query) throws Exception {
        Signature verifier = Signature.getInstance("SHA512withRSA");
        verifier.initVerify(keys.getPublic());
        // The query is appended as passed: callers give "\n" plus the query, or "" when there is
        // none.
        verifier.update((signed + "\n" + UUID + "\n" + headers.apply("MCC-Time") + query).getBytes());
        assertTrue(verifier.verify(signature(headers, "MCC-Authentication", "MWSV2 ")));
    }

    @Test
    public void loadsAllNamespaces() {
        assertNull(call("", "require", Symbol.intern("clojure-mauth-client.request")));
    }

    @Test
    public void signsV1RequestsAndResponsesWithPkcs1AndPkcs8Keys() throws Exception {
        for (String key : new String[]{pkcs1, pkcs8}) {
            assertV1(((IFn) call("header", "build-mauth-headers", "GET", "/things", "a body", UUID, key))::invoke, "GET\n/things\na body");
            // The response form signs the status code in place of the verb and path.
            assertV1(((IFn) call("header", "build-mauth-headers", 200L, "a body", UUID, key))::invoke, "200\na body");
        }
    }

    @Test
    public void signsV2RequestsAndResponses() throws Exception {
        // V2 signs a hash of the body rather than the body itself; a null response body is hashed
        // as the empty string.
        assertV2(((IFn) call("header-v2", "build-mauth-headers-v2", "POST", "/a", "{}", UUID, pkcs1, "b=2&c=3"))::invoke,
                "POST\n/a\n" + sha512Hex("{}"), "\nb=2&c=3");
        assertV2(((IFn) call("header-v2", "build-mauth-headers-v2", 200L, null, UUID, pkcs8))::invoke, "200\n" + sha512Hex(""), "");
    }

    @Test
    public void sendsSignedRequests() throws Exception {
        List<Object[]> received = new ArrayList<>();
        // Port 0 takes a free port; each exchange records "method path query body" along with the
        // headers, then replies "ok" with a content length of 2, or status 404 for /missing.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            // getRawQuery is null when there is no query, and concatenation prints "null";
            // String.join prints the null entries in expected the same way, giving "POST /a null
            // {}".
            received.add(new Object[]{exchange.getRequestMethod() + " " + uri.getRawPath() + " " + uri.getRawQuery() + " "
                    + new String(exchange.getRequestBody().readAllBytes()), exchange.getRequestHeaders()});
            exchange.sendResponseHeaders(uri.getPath().equals("/missing") ? 404 : 200, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort();
        call("credentials", "define-credentials", UUID, pkcs1, "http://localhost:1");
        // List.of evaluates the calls in order, so received.get(i) pairs with responses.get(i) and
        // expected[i].
        List<Object> responses = List.of(
                call("request", "get!", base, "/a?b=2", kw("additional-headers"), RT.map("X-Trace", "7")),
                call("request", "post!", base, "/a", "{}"),
                call("request", "put!", base, "/a/1", "x", kw("with-sni?"), true),
                call("request", "delete!", base, "/a/1"));
        String[][] expected = {{"GET", "/a", "b=2", ""}, {"POST", "/a", null, "{}"}, {"PUT", "/a/1", null, "x"}, {"DELETE", "/a/1", null, ""}};
        for (int i = 0; i < expected.length; i++) {
            String[] e = expected[i];
            Function<String, Object> headers = ((Headers) received.get(i)[1])::getFirst;
            assertEquals(String.join(" ", e), received.get(i)[0]);
            assertV1(headers, e[0] + "\n" + e[1] + "\n" + e[3]);
            // Every outgoing request must carry both a valid V1 and a valid V2 signature header.
            assertV2(headers, e[0] + "\n" + e[1] + "\n" + sha512Hex(e[3]), "\n" + (e[2] == null ? "" : e[2]));
            assertEquals("ok", RT.get(responses.get(i), kw("body")));
        }
        assertEquals("7", ((Headers) received.get(0)[1]).getFirst("X-Trace"));
        // Response header names come back lowercase.
        assertEquals("2", RT.get(RT.get(responses.get(0), kw("headers")), "content-length"));
        assertEquals(404L, RT.get(call("request", "make-request", kw("get"), base, "/missing", null), kw("status")));
        ExceptionInfo thrown = assertThrows(ExceptionInfo.class,
                () -> call("request", "make-request", kw("get"), base, "/missing", null, kw("throw-exceptions?"), true));
        assertEquals(404L, RT.get(thrown.getData(), kw("status")));
        server.stop(0);
        // Runs after the server stops because it only configures an SSLEngine: the host of the URI
        // becomes its SNI server name.
        SSLEngine engine = (SSLEngine) call("request", "sni-configure", SSLContext.getDefault().createSSLEngine(), URI.create("https://api.example.com/x"));
        assertEquals(List.of(new SNIHostName("api.example.com")), engine.getSSLParameters().getServerNames());
    }

    @Test
    public void verifiesIncomingRequestsThroughTheMauthService() throws Exception {
        call("", "load-file", "stubs/mauth_service.clj");
        // The stub listens on port 0 and is given the app id and public key it checks signatures
        // against.
        HttpServer mauth = (HttpServer) RT.var("mauth-service", "start").invoke(0L, UUID, pem(keys.getPublic()));
        call("credentials", "define-credentials", UUID, pkcs8, "http://localhost:" + mauth.getAddress().getPort());
        List<Object> bodiesRead = new ArrayList<>();
        // The inner handler slurps the body to show the middleware hands on a readable stream, and
        // returns "handled".
        IFn handler = (IFn) call("middleware", "wrap-mauth-verification", new AFn() {
            public Object invoke(Object request) {
                bodiesRead.add(MauthTest.call("", "slurp", RT.get(request, kw("body"))));
                return "handled";
            }
        });
        Object v2 = call("header-v2", "build-mauth-headers-v2", "POST", "/a", "{}", UUID, pkcs8, "b=2");
        Object v1 = call("header", "build-mauth-headers", "POST", "/a", "{}", UUID, pkcs8);
        Object unauthorized = RT.map(kw("status"), 401L, kw("body"), "Unauthorized");
        // The third case sends headers signed for "{}" with the body "{ }", so it must be
        // rejected; the fourth has no headers at all.
        Object[][] cases = {{v2, "{}", "handled"}, {v1, "{}", "handled"}, {v2, "{ }", unauthorized}, {null, "{}", unauthorized}};
        for (Object[] c : cases) {
            assertEquals(c[2], handler.invoke(RT.map(kw("request-method"), kw("post"), kw("uri"), "/a", kw("query-string"), "b=2",
                    kw("headers"), c[0], kw("body"), new ByteArrayInputStream(((String) c[1]).getBytes()))));
        }
        // Only the two accepted cases reach the handler, and each sees the full original body.
        assertEquals(List.of("{}", "{}"), bodiesRead);
        mauth.stop(0);
    }
}
