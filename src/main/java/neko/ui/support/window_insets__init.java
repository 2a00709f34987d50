/*
 * Defines the neko.ui.support.window-insets namespace when the class loads. The static block first
 * runs __init0, which fills the Var, keyword and metadata fields, then runs load() with the
 * namespace and class loader pushed as thread bindings. load() switches to the namespace, puts the
 * doc map on it, runs the namespace loader and registers the lib inside a transaction. It then
 * gives each Var its metadata and root in turn: a keyword-to-flag map, two helper fns, the
 * :insets-padding and :insets-margin traits on apply-trait, and the edge-to-edge fn.
 */
package neko.ui.support;

import androidx.core.view.WindowInsetsCompat;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IMeta;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loading this class defines the neko.ui.support.window-insets namespace: its helper Vars and the
 * :insets-padding and :insets-margin traits on neko.ui.traits/apply-trait.
 */
public class window_insets__init {
/**
 * Filled once by __init0 and read by load(); each *Meta map becomes the metadata of the Var with
 * the same prefix, set just before that Var's root is bound.
 */
public static Var inNsVar;
public static AFn nsSymbol;
public static IPersistentMap nsMeta;
public static AFn coreSymbol;
public static Var insetTypeMapVar;
public static AFn insetTypeMapMeta;
public static Var normalizeSidesVar;
public static AFn normalizeSidesMeta;
public static Var insetTypeFlagsVar;
public static AFn insetTypeFlagsMeta;
public static Var alterMetaVar;
public static Var applyTraitVar;
public static Keyword insetsPaddingKey;
public static Keyword insetsMarginKey;
public static Var enableEdgeToEdgeVar;
public static AFn enableEdgeToEdgeMeta;

static {
    // load() reads the fields that __init0 fills, so __init0 runs first.
    __init0();
    // The finally block pops the namespace and loader bindings even when load() throws.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("neko.ui.support.window_insets__init").getClassLoader());
    try {
        load();
    } finally {
        Var.popThreadBindings();
    }
}

public static void __init0() {
    inNsVar = RT.var("clojure.core", "in-ns");
    // The registered symbol carries the namespace doc; the namespace gets the same map.
    nsSymbol = WindowInsetsRegisterLoadedLibFn.libSymbol;
    nsMeta = ((IMeta) nsSymbol).meta();
    coreSymbol = Symbol.intern(null, "clojure.core");
    insetTypeMapVar = RT.var("neko.ui.support.window-insets", "inset-type-map");
    // This metadata has no :arglists key, since the Var holds a map rather than a fn.
    insetTypeMapMeta = (AFn) RT.map(RT.keyword(null, "doc"),
        "Maps the inset-type keywords of :inset-types to WindowInsetsCompat.Type flags.",
        RT.keyword(null, "file"), "neko/ui/support/window_insets.clj");
    normalizeSidesVar = RT.var("neko.ui.support.window-insets", "normalize-sides");
    // The arglist is a list holding one vector [sides], so the Var's metadata shows a single
    // one-argument form.
    normalizeSidesMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "sides"))})),
        RT.keyword(null, "doc"),
        "Normalises a side specification to a set of :top :bottom :left :right keywords.\n\n  Accepts: :all, true, :top, :bottom, :left, :right, :start, :end, or a set thereof.",
        RT.keyword(null, "file"), "neko/ui/support/window_insets.clj");
    insetTypeFlagsVar = RT.var("neko.ui.support.window-insets", "inset-type-flags");
    insetTypeFlagsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "types"))})),
        RT.keyword(null, "doc"),
        "Converts an inset-type keyword or set of keywords to the combined bitmask used by\n  WindowInsetsCompat.getInsets(int).",
        RT.keyword(null, "file"), "neko/ui/support/window_insets.clj");
    alterMetaVar = RT.var("clojure.core", "alter-meta!");
    applyTraitVar = RT.var("neko.ui.traits", "apply-trait");
    insetsPaddingKey = RT.keyword(null, "insets-padding");
    insetsMarginKey = RT.keyword(null, "insets-margin");
    enableEdgeToEdgeVar = RT.var("neko.ui.support.window-insets", "enable-edge-to-edge!");
    // The arglist's tag says the argument is an Activity.
    enableEdgeToEdgeMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
            Symbol.intern(null, "activity").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Activity"))))})),
        RT.keyword(null, "doc"),
        "Enables edge-to-edge mode on an activity: calls\n  WindowCompat.setDecorFitsSystemWindows with false so the app content can draw\n  behind the status bar and navigation bar. The :insets-padding and :insets-margin\n  traits then read those insets and adjust individual views.\n\n  Must be called before setContentView.",
        RT.keyword(null, "file"), "neko/ui/support/window_insets.clj");
}

public static void load() {
    ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
    // in-ns has just made or found the namespace, so find returns it; resetMeta replaces any
    // metadata it had instead of merging into it.
    Namespace.find((Symbol) nsSymbol).resetMeta(nsMeta);
    new WindowInsetsLoader().invoke();
    if (!((Symbol) nsSymbol).equals(coreSymbol)) {
        // runInTransaction declares a checked Exception; sneakyThrow rethrows it as is, without
        // wrapping, so load() needs no throws clause.
        try {
            LockingTransaction.runInTransaction(new WindowInsetsRegisterLoadedLibFn());
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
    // setMeta replaces the Var's whole metadata map with the one built in __init0.
    insetTypeMapVar.setMeta((IPersistentMap) insetTypeMapMeta);
    // Six keywords, each mapped to the int that the matching WindowInsetsCompat.Type method
    // returns at load time; mapUniqueKeys does not check for repeats, so every key here must stay
    // distinct.
    insetTypeMapVar.bindRoot(RT.mapUniqueKeys(
        RT.keyword(null, "system-bars"), WindowInsetsCompat.Type.systemBars(),
        RT.keyword(null, "display-cutout"), WindowInsetsCompat.Type.displayCutout(),
        RT.keyword(null, "ime"), WindowInsetsCompat.Type.ime(),
        RT.keyword(null, "system-gestures"), WindowInsetsCompat.Type.systemGestures(),
        RT.keyword(null, "mandatory-system-gestures"), WindowInsetsCompat.Type.mandatorySystemGestures(),
        RT.keyword(null, "tappable-element"), WindowInsetsCompat.Type.tappableElement()));
    normalizeSidesVar.setMeta((IPersistentMap) normalizeSidesMeta);
    normalizeSidesVar.bindRoot(new NormalizeSides());
    insetTypeFlagsVar.setMeta((IPersistentMap) insetTypeFlagsMeta);
    insetTypeFlagsVar.bindRoot(new InsetTypeFlags());
    // Each trait records its doc and attributes in apply-trait's metadata, then adds its method.
    ((IFn) alterMetaVar.getRawRoot()).invoke(applyTraitVar, new InsetsPaddingTrait());
    ((MultiFn) applyTraitVar.getRawRoot()).addMethod(insetsPaddingKey, new InsetsPaddingOptionsFn());
    ((IFn) alterMetaVar.getRawRoot()).invoke(applyTraitVar, new InsetsMarginTrait());
    ((MultiFn) applyTraitVar.getRawRoot()).addMethod(insetsMarginKey, new InsetsMarginOptionsFn());
    enableEdgeToEdgeVar.setMeta((IPersistentMap) enableEdgeToEdgeMeta);
    enableEdgeToEdgeVar.bindRoot(new EnableEdgeToEdge());
}
}
