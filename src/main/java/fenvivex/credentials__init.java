/*
 * Brings up the clojure-mauth-client.credentials namespace when the JVM initializes the class.
 * __init0 resolves vars, symbols and metadata maps into the static fields. load then switches into
 * the namespace, runs its setup functions and binds define-credentials and get-credentials to
 * their function objects. load only reads the fields, so __init0 has to run first, and the static
 * block keeps that order.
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
 * Loads the clojure-mauth-client.credentials namespace and binds its vars.
 */
public class credentials__init {
    /**
     * Written only by __init0 and read by load, each Var paired with the metadata map set on it:
     * const__3 with const__11, const__12 with const__15.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;

    static {
        __init0();
        // in-ns changes the current namespace through a thread binding, so one must be pushed
        // before load. The class name string has to match this class or RT.classForName throws
        // before load runs.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("fenvivex.credentials__init").getClassLoader());
        try {
            load();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        } finally {
            // Runs even if load throws, undoing the push above so the namespace binding never
            // stays on the initializing thread.
            Var.popThreadBindings();
        }
    }

    public static void load() throws Exception {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new credentials$loading__6789__auto____2772().invoke();
        // const__1 and const__2 are fixed, different symbols, so this branch always runs its
        // function inside an STM transaction.
        if (!const__1.equals(const__2)) {
            LockingTransaction.runInTransaction(new credentials$fn__2774());
        }
        new credentials$fn__2776().invoke();
        final Var defineCredentialsVar = const__3;
        defineCredentialsVar.setMeta((IPersistentMap) const__11);
        defineCredentialsVar.bindRoot(new credentials$define_credentials());
        final Var getCredentialsVar = const__12;
        getCredentialsVar.setMeta((IPersistentMap) const__15);
        getCredentialsVar.bindRoot(new credentials$get_credentials());
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "clojure-mauth-client.credentials");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("clojure-mauth-client.credentials", "define-credentials");
        const__11 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "app-uuid"),
                Symbol.intern(null, "private-key"), Symbol.intern(null, "mauth-service-url"))})),
                RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "fenvivex/credentials.clj"});
        const__12 = (Var) RT.var("clojure-mauth-client.credentials", "get-credentials");
        const__15 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 21,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fenvivex/credentials.clj"});
    }
}
