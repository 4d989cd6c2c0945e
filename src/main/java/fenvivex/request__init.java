/*
 * Initializes the clojure-mauth-client.request namespace and binds seven vars: the private
 * sni-configure, build-header, make-request, and the four verb helpers get!, post!, delete! and
 * put!. __init0 builds every Var and metadata map, including arglists that describe keyword
 * options and their defaults. The static block then pushes namespace and loader bindings and runs
 * load. load switches into the namespace, runs the setup function in a transaction and sets
 * metadata before binding each var's root.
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
 * Loads the clojure-mauth-client.request namespace and binds its vars.
 */
public class request__init {
    /**
     * const__3 pairs with const__12, and each later Var const__N pairs with const__N+3, up to
     * const__33 with const__36.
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
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__36;

    static {
        __init0();
        // The class name string is resolved at runtime to get this class's loader. Renaming the
        // class without updating it makes initialization fail with a class-not-found error.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("fenvivex.request__init").getClassLoader());
        try {
            load();
        } catch (Exception e) {
            // Any failure in load escapes unchecked and unwrapped, after the finally block has
            // popped the bindings.
            throw Util.sneakyThrow(e);
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() throws Exception {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new request$loading__6789__auto____309().invoke();
        if (!const__1.equals(const__2)) {
            // Entered on every load, since const__1 names this namespace and can never equal
            // clojure.core.
            LockingTransaction.runInTransaction(new request$fn__2783());
        }
        final Var sniConfigureVar = const__3;
        sniConfigureVar.setMeta((IPersistentMap) const__12);
        sniConfigureVar.bindRoot(new request$sni_configure());
        final Var buildHeaderVar = const__13;
        buildHeaderVar.setMeta((IPersistentMap) const__16);
        buildHeaderVar.bindRoot(new request$build_header());
        // make-request is bound before get!, post!, delete! and put!. Each var is looked up when
        // called, so this binding order matters only while load itself is running.
        final Var makeRequestVar = const__17;
        makeRequestVar.setMeta((IPersistentMap) const__20);
        makeRequestVar.bindRoot(new request$make_request());
        // The ! in get! and the others appears as _BANG_ in the function class names, as
        // request$get_BANG_ shows.
        final Var getBangVar = const__21;
        getBangVar.setMeta((IPersistentMap) const__24);
        getBangVar.bindRoot(new request$get_BANG_());
        final Var postBangVar = const__25;
        postBangVar.setMeta((IPersistentMap) const__28);
        postBangVar.bindRoot(new request$post_BANG_());
        final Var deleteBangVar = const__29;
        deleteBangVar.setMeta((IPersistentMap) const__32);
        deleteBangVar.bindRoot(new request$delete_BANG_());
        final Var putBangVar = const__33;
        putBangVar.setMeta((IPersistentMap) const__36);
        putBangVar.bindRoot(new request$put_BANG_());
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "clojure-mauth-client.request");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("clojure-mauth-client.request", "sni-configure");
        // sni-configure is private and takes ssl-engine and uri, with :tag metadata on each
        // parameter symbol recording the types SSLEngine and URI.
        const__12 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ssl-engine")
                .withMeta(RT.map(new Object[]{RT.keyword(null, "tag"),
                Symbol.intern(null, "SSLEngine")})),
                Symbol.intern(null, "uri")
                .withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "URI")})))})),
                RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "fenvivex/request.clj"});
        const__13 = (Var) RT.var("clojure-mauth-client.request", "build-header");
        // build-header has one three-argument arity: mauth-version, query-string and params.
        const__16 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "mauth-version"),
                Symbol.intern(null, "query-string"), Symbol.intern(null, "params"))})), RT.keyword(null, "line"), 17,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fenvivex/request.clj"});
        const__17 = (Var) RT.var("clojure-mauth-client.request", "make-request");
        // make-request takes type, base-url, uri and body, then keyword options destructured from
        // the rest arguments. The :or map records their defaults: with no options passed,
        // additional-headers is an empty map, with-sni? is nil and throw-exceptions? is false.
        const__20 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "type"),
                Symbol.intern(null, "base-url"), Symbol.intern(null, "uri"), Symbol.intern(null, "body"),
                Symbol.intern(null, "&"),
                RT.map(new Object[]{RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "additional-headers"), Symbol.intern(null, "with-sni?"),
                Symbol.intern(null, "throw-exceptions?")), RT.keyword(null, "or"),
                RT.map(new Object[]{Symbol.intern(null, "additional-headers"), RT.map(new Object[0]),
                Symbol.intern(null, "with-sni?"), null, Symbol.intern(null, "throw-exceptions?"), Boolean.FALSE})}))})),
                RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "fenvivex/request.clj"});
        // get! drops body and type from make-request's arglist and offers only additional-headers
        // and with-sni?, with the same defaults of an empty map and nil. throw-exceptions? is not
        // among its options.
        const__21 = (Var) RT.var("clojure-mauth-client.request", "get!");
        const__24 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "base-url"),
                Symbol.intern(null, "uri"), Symbol.intern(null, "&"),
                RT.map(new Object[]{RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "additional-headers"), Symbol.intern(null, "with-sni?")),
                RT.keyword(null, "or"),
                RT.map(new Object[]{Symbol.intern(null, "additional-headers"), RT.map(new Object[0]),
                Symbol.intern(null, "with-sni?"), null})}))})), RT.keyword(null, "line"), 48,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fenvivex/request.clj"});
        const__25 = (Var) RT.var("clojure-mauth-client.request", "post!");
        // post! differs from get! only by a body argument after uri; the option keys and defaults
        // match.
        const__28 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "base-url"),
                Symbol.intern(null, "uri"), Symbol.intern(null, "body"), Symbol.intern(null, "&"),
                RT.map(new Object[]{RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "additional-headers"), Symbol.intern(null, "with-sni?")),
                RT.keyword(null, "or"),
                RT.map(new Object[]{Symbol.intern(null, "additional-headers"), RT.map(new Object[0]),
                Symbol.intern(null, "with-sni?"), null})}))})), RT.keyword(null, "line"), 54,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fenvivex/request.clj"});
        const__29 = (Var) RT.var("clojure-mauth-client.request", "delete!");
        // delete! has the same argument shape as get!: base-url, uri and the two keyword options.
        const__32 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "base-url"),
                Symbol.intern(null, "uri"), Symbol.intern(null, "&"),
                RT.map(new Object[]{RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "additional-headers"), Symbol.intern(null, "with-sni?")),
                RT.keyword(null, "or"),
                RT.map(new Object[]{Symbol.intern(null, "additional-headers"), RT.map(new Object[0]),
                Symbol.intern(null, "with-sni?"), null})}))})), RT.keyword(null, "line"), 60,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fenvivex/request.clj"});
        const__33 = (Var) RT.var("clojure-mauth-client.request", "put!");
        // put! mirrors post!, taking a body between uri and the options.
        const__36 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "base-url"),
                Symbol.intern(null, "uri"), Symbol.intern(null, "body"), Symbol.intern(null, "&"),
                RT.map(new Object[]{RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "additional-headers"), Symbol.intern(null, "with-sni?")),
                RT.keyword(null, "or"),
                RT.map(new Object[]{Symbol.intern(null, "additional-headers"), RT.map(new Object[0]),
                Symbol.intern(null, "with-sni?"), null})}))})), RT.keyword(null, "line"), 66,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fenvivex/request.clj"});
    }
}
