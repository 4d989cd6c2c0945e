/*
 * Loads the clojure-mauth-client.middleware namespace when the class initializes, binding the
 * private downcase-header-keys and the public wrap-mauth-verification to their function objects.
 * __init0 resolves every var and metadata map up front. load then switches namespace, runs the
 * setup function inside a transaction and binds each var after setting its metadata.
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
 * Loads the clojure-mauth-client.middleware namespace and binds its vars.
 */
public class middleware__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;

    static {
        __init0();
        // Pushes the bindings that in-ns and the rest of load rely on; the matching pop is in the
        // finally block.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("fenvivex.middleware__init").getClassLoader());
        try {
            load();
        } catch (Exception e) {
            // Rethrows without wrapping, so callers see the same exception load raised.
            throw Util.sneakyThrow(e);
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() throws Exception {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new middleware$loading__6789__auto____171().invoke();
        if (!const__1.equals(const__2)) {
            // Runs on every load, since this namespace symbol never equals clojure.core.
            LockingTransaction.runInTransaction(new middleware$fn__2816());
        }
        final Var downcaseHeaderKeysVar = const__3;
        downcaseHeaderKeysVar.setMeta((IPersistentMap) const__12);
        downcaseHeaderKeysVar.bindRoot(new middleware$downcase_header_keys());
        final Var wrapMauthVerificationVar = const__13;
        wrapMauthVerificationVar.setMeta((IPersistentMap) const__16);
        wrapMauthVerificationVar.bindRoot(new middleware$wrap_mauth_verification());
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "clojure-mauth-client.middleware");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("clojure-mauth-client.middleware", "downcase-header-keys");
        // The :private true entry keeps downcase-header-keys out of other namespaces' direct
        // reach; its arglist is a single headers argument.
        const__12 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "headers"))})),
                RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "fenvivex/middleware.clj"});
        const__13 = (Var) RT.var("clojure-mauth-client.middleware", "wrap-mauth-verification");
        // No :private key here, so wrap-mauth-verification is public; it takes one argument,
        // handler.
        const__16 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "handler"))})),
                RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "fenvivex/middleware.clj"});
    }
}
