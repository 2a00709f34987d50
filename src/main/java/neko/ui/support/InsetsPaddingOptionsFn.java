/*
 * Runs as the :insets-padding options step for a view. It turns the attribute argument into a map
 * and reads :insets-padding, :inset-types and :consume-insets. When the trait value is non-nil, it
 * builds an InsetsPaddingListener from the view's current padding and installs it through
 * ViewCompat. Every View has padding, so unlike the margin variant there is no layout-params
 * check. It returns a pair whose first function is InsetsPaddingAttrFn, stripping the three keys,
 * and whose second is identity.
 */
package neko.ui.support;

import android.view.View;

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
 * Registers an OnApplyWindowInsetsListener on the view when :insets-padding is set.
 * See InsetsPaddingTrait docstring for full usage.
 */
final public class InsetsPaddingOptionsFn extends AFunction {


    public static final Var seqPredicateVar = RT.var("clojure.core","seq?");

    public static final Var nextVar = RT.var("clojure.core","next");

    public static final Var toArrayVar = RT.var("clojure.core","to-array");

    public static final Var seqVar = RT.var("clojure.core","seq");

    public static final Var firstVar = RT.var("clojure.core","first");
    public static final Keyword insetsPaddingKey = RT.keyword(null, "insets-padding");
    public static final Keyword insetTypesKey = RT.keyword(null, "inset-types");
    public static final Keyword consumeInsetsKey = RT.keyword(null, "consume-insets");
    public static final Var somePredicateVar = RT.var("clojure.core","some?");
    public static final Var normalizeSidesVar = RT.var("neko.ui.support.window-insets","normalize-sides");
    public static final Var insetTypeFlagsVar = RT.var("neko.ui.support.window-insets","inset-type-flags");
    /**
     * Default when :inset-types is nil or false: display cutout plus system bars.
     */
    public static final AFn defaultInsetTypes = PersistentHashSet
        .create(RT.keyword(null, "display-cutout"), RT.keyword(null, "system-bars"));
    /**
     * Metadata map given to each listener via withMeta.
     */
    public static final AFn listenerMeta = ((AFn)(RT.map(RT.keyword(null, "column"), 7,
            RT.keyword(null, "line"), 118)));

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
            // Only a seq is reshaped; a map passes through unchanged.
            Object check = ((IFn)(seqPredicateVar.getRawRoot()))
                .invoke(attrs);
            // A seq of keyword arguments is turned into a map
            if (check == null
                    || check == Boolean.FALSE) {
            } else {
                Object test;
                test = ((IFn)(nextVar.getRawRoot())).invoke(attrs);
                // Two or more elements are paired as keys and values, e.g. (:insets-padding :all)
                // gives {:insets-padding :all}.
                if (!(test == null || test == Boolean.FALSE)) {
                    attrs = PersistentArrayMap
                        .createAsIfByAssoc((Object[]) ((IFn)(toArrayVar.getRawRoot())).invoke(attrs));
                } else {
                    // One element is taken as the map itself; an empty seq gives the empty map.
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
                Object padding = RT.get(attrs, insetsPaddingKey);
                Object inset_types = RT.get(attrs, insetTypesKey);
                Object consume_insets = RT.get(attrs, consumeInsetsKey);
                RT.nth(argVector, 2, null);
                // some? treats any non-nil value as present.
                Object hasPadding = ((IFn)(somePredicateVar.getRawRoot())).invoke(padding);
                if (!(hasPadding == null || hasPadding == Boolean.FALSE)) {
                    // e.g. :all or true becomes #{:top :bottom :left :right}, and :start becomes
                    // #{:left}.
                    Object sides = ((IFn)(normalizeSidesVar.getRawRoot())).invoke(padding);
                    Object flags = ((IFn)(insetTypeFlagsVar.getRawRoot())).invoke(!(inset_types == null)
                        && !(inset_types == Boolean.FALSE) ? inset_types : defaultInsetTypes);
                    View targetView = (View) viewArg;
                    // The baseline is the padding the view holds at this moment; later padding
                    // changes are not tracked.
                    int paddingLeft = targetView.getPaddingLeft();
                    int paddingTop = targetView.getPaddingTop();
                    int paddingRight = targetView.getPaddingRight();
                    int paddingBottom = targetView.getPaddingBottom();
                    // Argument order is meta, bottom, right, sides, left, flags, consume, top,
                    // which differs from InsetsMarginListener; swapped ints put padding on the
                    // wrong sides.
                    Object listener = new InsetsPaddingListener(null, paddingBottom, paddingRight,
                        sides, paddingLeft, flags, consume_insets, paddingTop).withMeta((IPersistentMap) listenerMeta);
                    // A view holds one such listener, so this replaces any earlier one, including
                    // one from :insets-margin.
                    ViewCompat.setOnApplyWindowInsetsListener(targetView,
                        (OnApplyWindowInsetsListener) listener);
                    InsetsPaddingAttrFn attrFn = new InsetsPaddingAttrFn();
                    // map? of nil is false, so this path returns the pair of InsetsPaddingAttrFn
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
                    // Without :insets-padding both functions are identity.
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
