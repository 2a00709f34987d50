package com.ixdetia.ceilingbounce;

import android.view.ViewGroup;
import android.widget.EditText;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import com.goodanser.clj_android.runtime.ClojureActivity;

import java.util.HashMap;

/**
 * (defn on-start-nrepl [_view]): the "Start nREPL" button's click. Unless a server runs already,
 * reads the port field (found through the id holder, the root layout of the live activity's
 * content) and starts an nREPL server on that port. The outcome goes into
 * state*: :server and :port, or the :error to show.
 */
public final class repl$on_start_nrepl extends AFunction {
    public static final Var DEREF = RT.var("clojure.core", "deref");
    public static final Var SWAP = RT.var("clojure.core", "swap!");
    public static final Var ASSOC = RT.var("clojure.core", "assoc");
    public static final Var STATE = RT.var("com.ixdetia.ceilingbounce.repl", "state*");
    public static final Var PORT_FIELD_ID = RT.var("com.ixdetia.ceilingbounce.repl", "port-field-id");
    public static final Var PARSE_PORT = RT.var("com.ixdetia.ceilingbounce.repl", "parse-port");
    public static final Var START_SERVER = RT.var("clojure.tools.nrepl.server", "start-server");
    public static final Var NS = RT.var("clojure.core", "*ns*");
    public static final Var CREATE_NS = RT.var("clojure.core", "create-ns");
    public static final Var REFER = RT.var("clojure.core", "refer");
    public static final Symbol USER = Symbol.intern(null, "user");
    public static final Symbol CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    public static final Keyword SERVER = RT.keyword(null, "server");
    public static final Keyword PORT = RT.keyword(null, "port");
    public static final Keyword ERROR = RT.keyword(null, "error");

    public static Object invokeStatic(Object _view) {
        Object state = STATE.getRawRoot();
        // A second start while one runs does nothing.
        if (RT.get(((IFn) DEREF.getRawRoot()).invoke(state), SERVER) != null) {
            return null;
        }
        ViewGroup content = (ViewGroup) ClojureActivity.activity.findViewById(android.R.id.content);
        Object ids = content.getChildAt(0).getTag();
        EditText et = (EditText) ((HashMap) ids).get(PORT_FIELD_ID.getRawRoot());
        Object port = ((IFn) PARSE_PORT.getRawRoot()).invoke(et);
        if (port == null) {
            return ((IFn) SWAP.getRawRoot()).invoke(state, ASSOC.getRawRoot(), ERROR,
                "Invalid port: " + et.getText());
        }
        try {
            // Embedded Clojure leaves user without clojure.core's names, and nREPL evaluates
            // client code in user: (binding [*ns* (create-ns 'user)] (refer-clojure)), whose
            // expansion is (refer 'clojure.core).
            Var.pushThreadBindings(RT.mapUniqueKeys(NS, ((IFn) CREATE_NS.getRawRoot()).invoke(USER)));
            try {
                ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            } finally {
                Var.popThreadBindings();
            }
            Object server = ((IFn) START_SERVER.getRawRoot()).invoke(PORT, port);
            return ((IFn) SWAP.getRawRoot()).invoke(state, ASSOC.getRawRoot(), SERVER, server,
                PORT, RT.get(server, PORT), ERROR, null);
        } catch (Exception e) {
            // e.g. the port is in use or out of range
            String message = e.getMessage();
            return ((IFn) SWAP.getRawRoot()).invoke(state, ASSOC.getRawRoot(), ERROR,
                message != null ? message : e.toString());
        }
    }

    @Override
    public Object invoke(Object _view) {
        return invokeStatic(_view);
    }
}
