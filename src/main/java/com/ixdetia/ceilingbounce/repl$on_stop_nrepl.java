/*
 * Reads state* once, and only when it holds a server calls nREPL's stop-server and then swaps
 * :server to nil, leaving :port and :error as they were.
 */
package com.ixdetia.ceilingbounce;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn- on-stop-nrepl [_view]): the "Stop nREPL" button's click. Stops the running server, if
 * any, and clears :server in state*.
 */
public final class repl$on_stop_nrepl extends AFunction {
    public static final Var DEREF = RT.var("clojure.core", "deref");
    public static final Var SWAP = RT.var("clojure.core", "swap!");
    public static final Var ASSOC = RT.var("clojure.core", "assoc");
    public static final Var STATE = RT.var("com.ixdetia.ceilingbounce.repl", "state*");
    public static final Var STOP_SERVER = RT.var("clojure.tools.nrepl.server", "stop-server");
    public static final Keyword SERVER = RT.keyword(null, "server");

    public static Object invokeStatic(Object _view) {
        Object state = STATE.getRawRoot();
        Object server = RT.get(((IFn) DEREF.getRawRoot()).invoke(state), SERVER);
        // With no server the click returns nil and state* is not touched.
        if (server == null) {
            return null;
        }
        ((IFn) STOP_SERVER.getRawRoot()).invoke(server);
        // Stopping comes before the swap, so if stop-server throws, :server still refers to the
        // server; assoc keeps the key with nil, which on-start-nrepl's nil check treats as
        // stopped.
        return ((IFn) SWAP.getRawRoot()).invoke(state, ASSOC.getRawRoot(), SERVER, null);
    }

    @Override
    public Object invoke(Object _view) {
        return invokeStatic(_view);
    }
}
