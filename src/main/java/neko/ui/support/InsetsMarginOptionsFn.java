/*
 * Runs as the :insets-margin options step for a view. It normalizes the attribute argument to a
 * map and reads the trait value and its two companion attributes. When the trait value is present
 * and the view's params support margins, it builds an InsetsMarginListener from the current
 * margins and installs it with ViewCompat. It returns a pair whose first function is
 * InsetsMarginAttrFn, which strips the three keys before they reach the view, and whose second is
 * identity.
 */
package neko.ui.support;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import clojure.VectorLiterals;
import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Registers an OnApplyWindowInsetsListener on the view when :insets-margin is set.
 * No-ops if the view's LayoutParams are not a MarginLayoutParams subclass.
 * See InsetsMarginTrait docstring for full usage.
 */
final public class InsetsMarginOptionsFn extends AFunction {


    public static final Var seqPredicateVar = RT.var("clojure.core","seq?");

    public static final Var nextVar = RT.var("clojure.core","next");

    public static final Var toArrayVar = RT.var("clojure.core","to-array");

    public static final Var seqVar = RT.var("clojure.core","seq");

    public static final Var firstVar = RT.var("clojure.core","first");
    public static final Keyword insetsMarginKey = RT.keyword(null, "insets-margin");
    public static final Keyword insetTypesKey = RT.keyword(null, "inset-types");
    public static final Keyword consumeInsetsKey = RT.keyword(null, "consume-insets");
    public static final Var somePredicateVar = RT.var("clojure.core","some?");
    public static final Var normalizeSidesVar = RT.var("neko.ui.support.window-insets","normalize-sides");
    public static final Var insetTypeFlagsVar = RT.var("neko.ui.support.window-insets","inset-type-flags");
    /**
     * Used when :inset-types is nil or false, so display cutout and system bar insets both apply
     * by default.
     */
    public static final AFn defaultInsetTypes = PersistentHashSet
        .create(RT.keyword(null, "display-cutout"), RT.keyword(null, "system-bars"));
    /**
     * Metadata map attached to each listener through withMeta and returned by its meta().
     */
    public static final AFn listenerMeta = ((AFn)(RT.map(RT.keyword(null, "column"), 9,
            RT.keyword(null, "line"), 148)));

    public static final Var mapPredicateVar = RT.var("clojure.core","map?");
    public static final Keyword attributesFnKey = RT.keyword(null, "attributes-fn");
    public static final Keyword optionsFnKey = RT.keyword(null, "options-fn");

    public static final Var identityVar = RT.var("clojure.core","identity");

    static public Object invokeStatic(Object context, Object view, Object attributes, Object options)
    {
        {
            IPersistentVector argVector = Tuple.create(view, attributes, options);
            Object viewArg = RT.nth(argVector, 0, null);
            Object attrs = RT.nth(argVector, 1, null);
            // A map argument is not a seq and is used as is.
            Object check = ((IFn)(seqPredicateVar.getRawRoot()))
                .invoke(attrs);
            // A seq of keyword arguments is turned into a map
            if (check == null
                    || check == Boolean.FALSE) {
            } else {
                Object test;
                test = ((IFn)(nextVar.getRawRoot())).invoke(attrs);
                // Two or more elements are read as alternating keys and values, e.g.
                // (:insets-margin :top :consume-insets true) becomes {:insets-margin :top,
                // :consume-insets true}.
                if (!(test == null || test == Boolean.FALSE)) {
                    attrs = PersistentArrayMap
                        .createAsIfByAssoc((Object[]) ((IFn)(toArrayVar.getRawRoot())).invoke(attrs));
                } else {
                    // A one-element seq holds the map itself; an empty seq becomes the empty map.
                    test = ((IFn)(seqVar.getRawRoot())).invoke(attrs);
                    if (!(test == null || test == Boolean.FALSE)) {
                        test = ((IFn)(firstVar.getRawRoot())).invoke(attrs);
                        attrs = test;
                    } else {
                        attrs = PersistentArrayMap.EMPTY;
                    }
                }
            }
            {
                Object margin = RT.get(attrs, insetsMarginKey);
                Object inset_types = RT.get(attrs, insetTypesKey);
                Object consume_insets = RT.get(attrs, consumeInsetsKey);
                RT.nth(argVector, 2, null);
                // some? is true for any non-nil value, so only a missing or nil :insets-margin
                // skips registration.
                Object hasMargin = ((IFn)(somePredicateVar.getRawRoot())).invoke(margin);
                if (!(hasMargin == null || hasMargin == Boolean.FALSE)) {
                    View targetView = (View) viewArg;
                    Object layoutParams = targetView.getLayoutParams();
                    // Without MarginLayoutParams no listener is installed, but the attributes pair
                    // below is still returned, so the trait keys are stripped either way.
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        Object sides = ((IFn)(normalizeSidesVar.getRawRoot())).invoke(margin);
                        Object flags = ((IFn)(insetTypeFlagsVar.getRawRoot())).invoke(!(inset_types == null)
                            && !(inset_types == Boolean.FALSE) ? inset_types : defaultInsetTypes);
                        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
                        // The baseline is whatever margins the params hold right now; margins
                        // applied to the view later are not part of it.
                        int leftMargin = mp.leftMargin;
                        int topMargin = mp.topMargin;
                        int rightMargin = mp.rightMargin;
                        int bottomMargin = mp.bottomMargin;
                        // Argument order is meta, bottom, sides, right, left, flags, consume, top;
                        // swapping the int arguments would put margins on the wrong sides without
                        // any error.
                        Object listener = new InsetsMarginListener(null, bottomMargin,
                            sides, rightMargin, leftMargin, flags, consume_insets, topMargin)
                            .withMeta((IPersistentMap) listenerMeta);
                        // A view holds one such listener, so this replaces any set earlier,
                        // including one from :insets-padding on the same view.
                        ViewCompat.setOnApplyWindowInsetsListener(targetView,
                            (OnApplyWindowInsetsListener) listener);
                    }
                    InsetsMarginAttrFn attrFn = new InsetsMarginAttrFn();
                    // map? of nil is false, so this path returns the pair of InsetsMarginAttrFn
                    // and identity.
                    Object isMap = ((IFn)(mapPredicateVar.getRawRoot())).invoke(null);
                    if (isMap == null
                        || isMap == Boolean.FALSE) {
                        return Tuple.create(attrFn,
                            identityVar.getRawRoot());
                    } else {
                        return VectorLiterals.traitFnPair(identityVar,
                            optionsFnKey, null, attributesFnKey.invoke(null, attrFn));
                    }
                } else {
                    // Without :insets-margin both functions are identity and the attributes pass
                    // through untouched.
                    return Tuple.create(identityVar.getRawRoot(), identityVar.getRawRoot());
                }
            }
        }
    }

    @Override
    public Object invoke(Object context, Object view, Object attributes, Object options) {
        return invokeStatic(context, view, attributes, options);
    }
}
