/*
 * Builds the clojure-mauth-client.header namespace at class initialization and binds four vars to
 * their function objects. sign-mauth, make-mws-auth-string and make-mws-auth-string-for-response
 * get :private true metadata, so other namespaces cannot refer to them directly.
 * build-mauth-headers is the only public var here. The static fields carry state from __init0 into
 * load, which runs under thread bindings pushed just before it and popped just after.
 */
package fenvivex;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the clojure-mauth-client.header namespace and binds its vars.
 */
public class header__init {
    /**
     * Set once by __init0; load pairs each Var with the metadata map that follows it, for example
     * const__21 with const__24.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;

    static {
        __init0();
        // in-ns inside load replaces the namespace pushed here. Without this binding that switch
        // would fail, as the current namespace can only be set where it is thread-bound.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("fenvivex.header__init").getClassLoader());
        try {
            load();
        } catch (Exception e) {
            // Lets load declare throws Exception while the static block rethrows the same
            // exception unchanged.
            throw Util.sneakyThrow(e);
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() throws Exception {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new header$loading__6789__auto____2482().invoke();
        // Compares two fixed symbols that never match, so the transactional step always runs for
        // this namespace.
        if (!const__1.equals(const__2)) {
            // The function runs inside a Clojure STM transaction, which may retry it if it
            // conflicts with another transaction.
            LockingTransaction.runInTransaction(new header$fn__2741());
        }
        final Var signMauthVar = const__3;
        signMauthVar.setMeta((IPersistentMap) const__12);
        signMauthVar.bindRoot(new header$sign_mauth());
        final Var makeMwsAuthStringVar = const__13;
        makeMwsAuthStringVar.setMeta((IPersistentMap) const__16);
        makeMwsAuthStringVar.bindRoot(new header$make_mws_auth_string());
        final Var makeMwsAuthStringForResponseVar = const__17;
        makeMwsAuthStringForResponseVar.setMeta((IPersistentMap) const__20);
        makeMwsAuthStringForResponseVar.bindRoot(new header$make_mws_auth_string_for_response());
        final Var buildMauthHeadersVar = const__21;
        buildMauthHeadersVar.setMeta((IPersistentMap) const__24);
        buildMauthHeadersVar.bindRoot(new header$build_mauth_headers());
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "clojure-mauth-client.header");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("clojure-mauth-client.header", "sign-mauth");
        const__12 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "message"),
                Symbol.intern(null, "app-uuid"), Symbol.intern(null, "private-key"))})), RT.keyword(null, "line"), 9,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fenvivex/header.clj"});
        const__13 = (Var) RT.var("clojure-mauth-client.header", "make-mws-auth-string");
        const__16 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "verb"),
                Symbol.intern(null, "url"), Symbol.intern(null, "body"), Symbol.intern(null, "app-uuid"),
                Symbol.intern(null, "time"))})), RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "fenvivex/header.clj"});
        const__17 = (Var) RT.var("clojure-mauth-client.header", "make-mws-auth-string-for-response");
        const__20 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "status"),
                Symbol.intern(null, "body"), Symbol.intern(null, "app-uuid"), Symbol.intern(null, "time"))})),
                RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "fenvivex/header.clj"});
        const__21 = (Var) RT.var("clojure-mauth-client.header", "build-mauth-headers");
        // build-mauth-headers records two arities: five arguments (verb url body app-uuid
        // private-key) and four (status body app-uuid private-key). The shorter one drops url and
        // takes status in place of verb.
        const__24 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "verb"),
                Symbol.intern(null, "url"), Symbol.intern(null, "body"), Symbol.intern(null, "app-uuid"),
                Symbol.intern(null, "private-key")),
                Tuple.create(Symbol.intern(null, "status"), Symbol.intern(null, "body"),
                Symbol.intern(null, "app-uuid"), Symbol.intern(null, "private-key"))})), RT.keyword(null, "line"), 28,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fenvivex/header.clj"});
    }
}
