package neko.ui.support;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Trait :insets-padding — applies system-bar insets as additional padding on a View.
 *
 * View's padding set via :padding is the baseline; insets values are added on top.
 *
 * Value: keyword side (:top :bottom :left :right), a set of sides, or :all / true.
 *
 * Companion attributes:
 *   :inset-types    — keyword or set: :system-bars :display-cutout (default both) :ime etc.
 *   :consume-insets — bool; when true returns WindowInsetsCompat.CONSUMED (default false)
 *
 * This function records the trait's doc and attribute keys in the trait metadata.
 */
public final class InsetsPaddingTrait extends AFunction {
    public static final Var addAttributesToMetaVar = RT.var("neko.ui.traits","add-attributes-to-meta");
    public static final Var assocInVar = RT.var("clojure.core","assoc-in");
    public static final Keyword insetsPaddingKey = RT.keyword(null, "insets-padding");
    /**
     * This is the assoc-in path in the trait map where the trait's docstring is stored.
     */
    public static final AFn traitDocPath = ((AFn)(Tuple.create(RT.keyword(null, "trait-doc"),
            RT.keyword(null, "insets-padding"))));
    public static final AFn attrKeys = ((AFn)(Tuple
            .create(RT.keyword(null, "insets-padding"), RT.keyword(null, "inset-types"),
            RT.keyword(null, "consume-insets"))));
    public static final AFn defaultAttrKeys = ((AFn)(Tuple.create(RT.keyword(null, "insets-padding"))));

    /**
     * Takes the trait map and returns it with the docstring under [:trait-doc :insets-padding] and
     * the attribute keys recorded for :insets-padding.
     */
    static public Object invokeStatic(Object type)
    {
        {
            IFn addAttributesToMeta = ((IFn)(addAttributesToMetaVar.getRawRoot()));
            Object withDoc = ((IFn)(assocInVar.getRawRoot())).invoke(type, traitDocPath,
                "Registers a WindowInsetsCompat listener that adjusts the view\'s padding\n  when system bar insets are dispatched. The padding from :padding attributes\n  is used as a baseline; inset values are added on top.\n\n  Value: :top, :bottom, :left, :right; a set thereof; or :all / true.");
            Object keys = attrKeys;
            // All three keys are passed, so :inset-types and :consume-insets are recorded together
            // with the trait key.
            return addAttributesToMeta.invoke(withDoc, !(keys == null) && !(keys == Boolean.FALSE) ? attrKeys : defaultAttrKeys, insetsPaddingKey);
        }
    }

    @Override
    public Object invoke(Object type) {
        return invokeStatic(type);
    }
}
