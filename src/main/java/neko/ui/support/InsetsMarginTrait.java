package neko.ui.support;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Trait :insets-margin — applies system-bar insets as additional layout margins on a View.
 *
 * Existing margins (from :layout-margin attributes) are the baseline; insets are added on top.
 * Requires the view's LayoutParams to be a MarginLayoutParams subclass (LinearLayout,
 * FrameLayout, RelativeLayout, ConstraintLayout). Silently no-ops otherwise.
 *
 * Value: keyword side (:top :bottom :left :right), a set of sides, or :all / true.
 *
 * Companion attributes:
 *   :inset-types    — keyword or set: :system-bars :display-cutout (default both) :ime etc.
 *   :consume-insets — bool; when true returns WindowInsetsCompat.CONSUMED (default false)
 *
 * This function records the trait's doc and attribute keys in the trait metadata.
 */
public final class InsetsMarginTrait extends AFunction {
    public static final Var addAttributesToMetaVar = RT.var("neko.ui.traits","add-attributes-to-meta");
    public static final Var assocInVar = RT.var("clojure.core","assoc-in");
    public static final Keyword insetsMarginKey = RT.keyword(null, "insets-margin");
    /**
     * This is the assoc-in path where the :insets-margin docstring is stored in the trait map.
     */
    public static final AFn traitDocPath = ((AFn)(Tuple.create(RT.keyword(null, "trait-doc"),
            RT.keyword(null, "insets-margin"))));
    public static final AFn attrKeys = ((AFn)(Tuple
            .create(RT.keyword(null, "insets-margin"), RT.keyword(null, "inset-types"),
            RT.keyword(null, "consume-insets"))));
    public static final AFn defaultAttrKeys = ((AFn)(Tuple.create(RT.keyword(null, "insets-margin"))));


    /**
     * Takes the trait map and returns it with the docstring under [:trait-doc :insets-margin] and
     * the attribute keys recorded for :insets-margin.
     */
    static public Object invokeStatic(Object type)
    {
        {
            IFn addAttributesToMeta = ((IFn)(addAttributesToMetaVar.getRawRoot()));
            Object withDoc = ((IFn)(assocInVar.getRawRoot())).invoke(type, traitDocPath,
                "Registers a WindowInsetsCompat listener that adjusts the view\'s layout\n  margins when system bar insets are dispatched. Base margins (from\n  :layout-margin attributes) are preserved as the baseline. Requires\n  MarginLayoutParams; silently no-ops otherwise.\n\n  Value: :top, :bottom, :left, :right; a set thereof; or :all / true.");
            Object keys = attrKeys;
            // All three keys are passed, so :inset-types and :consume-insets are recorded together
            // with :insets-margin. The result is the updated trait map.
            return addAttributesToMeta.invoke(withDoc, !(keys == null) && !(keys == Boolean.FALSE) ? attrKeys : defaultAttrKeys, insetsMarginKey);
        }
    }

    @Override
    public Object invoke(Object type) {
        return invokeStatic(type);
    }
}
