/*
 * Adds the window-insets namespace symbol, with its docstring riding along as metadata, to the ref
 * held by *loaded-libs* through commute and conj. The class keeps no state of its own, and invoke
 * simply forwards to the static invokeStatic. Its call has to come while a transaction is open.
 */
package neko.ui.support;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Registers 'neko.ui.support.window-insets in *loaded-libs*.
 */
public final class WindowInsetsRegisterLoadedLibFn extends AFunction {
    /**
     * Each Var is resolved once, when the class initializes, but its root is read with getRawRoot
     * at every call. A root that is redefined later is therefore picked up, while thread-local
     * bindings are ignored.
     */
    public static final Var commuteVar = RT.var("clojure.core","commute");
    public static final Var derefVar = RT.var("clojure.core","deref");
    /**
     * Applying deref to this Var yields the ref that holds the loaded-libs set. That ref, and not
     * the set inside it, is what commute updates.
     */
    public static final Var loadedLibsVar = RT.var("clojure.core","*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core","conj");
    /**
     * The namespace docstring travels as :doc metadata on the symbol that is registered.
     */
    public static final AFn libSymbol = ((AFn)(Symbol.intern(null,"neko.ui.support.window-insets").withMeta(RT.map(RT.keyword(null,"doc"),"Edge-to-edge window inset support via AndroidX ViewCompat.\n\n  Requires `androidx.core:core` on the classpath (already a compileOnly\n  dependency in neko; the consuming app must declare it as `implementation`).\n\n  ## Typical usage\n\n  In your activity's on-create, before setContentView:\n\n    (neko.ui.support.window-insets/enable-edge-to-edge! activity)\n\n  In your UI tree, annotate views that should respond to system bar insets:\n\n    [:linear-layout {:insets-padding :top}]        ; header \u2014 pads by status bar height\n    [:recycler-view {:insets-padding :bottom        ; content \u2014 pads by nav bar height\n                     :clip-to-padding true}]\n\n  ## Traits\n\n  `:insets-padding` \u2014 adds system bar insets as *additional* padding on the\n  specified sides. Existing padding (from `:padding`) is preserved as the\n  baseline; inset pixels are added on top each time insets are dispatched.\n\n  `:insets-margin` \u2014 same as `:insets-padding` but adjusts layout margins.\n  Requires the view's LayoutParams to be a MarginLayoutParams subclass (true\n  for LinearLayout, FrameLayout, RelativeLayout, ConstraintLayout, etc.).\n  Silently no-ops if the LayoutParams are not a MarginLayoutParams.\n\n  ## Side values (apply to both traits)\n\n    :top, :bottom, :left, :right   \u2014 a single side\n    #{:top :bottom}                \u2014 a set of sides\n    :all or true                   \u2014 all four sides\n    :start, :end                   \u2014 aliases for :left, :right\n\n  ## Companion attributes (apply to both traits)\n\n  `:inset-types` \u2014 which WindowInsetsCompat types to use.\n    Default: #{:system-bars :display-cutout} (the recommended combination).\n    Options: :system-bars, :display-cutout, :ime, :system-gestures,\n             :mandatory-system-gestures, :tappable-element.\n    Accepts a single keyword or a set of keywords.\n\n  `:consume-insets` \u2014 when true, returns WindowInsetsCompat.CONSUMED after\n    handling, so child views do not also receive the insets. Default: false."))));

    /**
     * Returns what commute returns, which is the ref's in-transaction value after the conj. That
     * value is the set now containing libSymbol.
     */
    static public Object invokeStatic()
    {
        // Conjoining the symbol into *loaded-libs* marks the namespace as loaded, so require does
        // not load it again. commute works only inside a transaction and throws
        // IllegalStateException outside dosync. Conj into the set leaves it unchanged if the
        // symbol is already present.
        return ((IFn)(commuteVar.getRawRoot())).invoke(((IFn)(derefVar.getRawRoot())).invoke(loadedLibsVar),
            conjVar.getRawRoot(), libSymbol);
        }

    @Override
    public Object invoke() {
        // Both entry points share this one body, so a change to invokeStatic reaches direct static
        // callers and callers of the fn object alike.
        return invokeStatic();
    }

}
