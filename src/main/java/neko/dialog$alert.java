/*
 * Turns an options map into an AlertDialog: each option that is present and truthy goes to the
 * matching AlertDialog.Builder setter, and the dialog is then shown. Clojure fns for buttons, item
 * clicks, cancel and dismiss become Android listener objects through the factories in
 * neko.listeners.dialog, looked up through their vars on every call. Missing keys are skipped,
 * except :cancelable, which defaults to true.
 */
package neko;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Creates and shows an AlertDialog from a map of options (see the Var's doc in dialog__init).
 */
public final class dialog$alert extends AFunction {
    public static final Keyword titleKey = RT.keyword(null, "title");
    public static final Keyword messageKey = RT.keyword(null, "message");
    public static final Keyword positiveButtonKey = RT.keyword(null, "positive-button");
    public static final Keyword negativeButtonKey = RT.keyword(null, "negative-button");
    public static final Keyword neutralButtonKey = RT.keyword(null, "neutral-button");
    public static final Keyword itemsKey = RT.keyword(null, "items");
    public static final Keyword onItemClickKey = RT.keyword(null, "on-item-click");
    public static final Keyword cancelableKey = RT.keyword(null, "cancelable");
    public static final Keyword onCancelKey = RT.keyword(null, "on-cancel");
    public static final Keyword onDismissKey = RT.keyword(null, "on-dismiss");

    public static final Var intoArrayVar = RT.var("clojure.core","into-array");
    public static final Var onClickCallVar = RT.var("neko.listeners.dialog","on-click-call");
    public static final Var onCancelCallVar = RT.var("neko.listeners.dialog","on-cancel-call");
    public static final Var onDismissCallVar = RT.var("neko.listeners.dialog","on-dismiss-call");

    /**
     * Clojure's truth rule: only nil and false are falsy, so 0 or an empty string still counts as
     * given.
     */
    static boolean truthy(Object x) {
        return !(x == null || x == Boolean.FALSE);
    }

    /** The click listener for f, or null when f is nil. */
    static DialogInterface.OnClickListener clickListener(Object f) {
        // The factory is read from its var on each call, so redefining on-click-call takes effect
        // without rebuilding this fn.
        return truthy(f)
            ? (DialogInterface.OnClickListener) ((IFn)(onClickCallVar.getRawRoot())).invoke(f)
            : null;
    }

    static public Object invokeStatic(Object context, Object opts)
    {
        // context must be a Context; anything else fails here with a ClassCastException.
        AlertDialog.Builder builder = new AlertDialog.Builder((Context) context);
        Object title = RT.get(opts, titleKey);
        if (truthy(title)) {
            // The title must already be a CharSequence; a keyword or number fails with a
            // ClassCastException.
            builder.setTitle((CharSequence) title);
        }
        Object message = RT.get(opts, messageKey);
        if (truthy(message)) {
            builder.setMessage((CharSequence) message);
        }
        // Each button option is ["label" (fn [dialog which] ...)].
        Object positive = RT.get(opts, positiveButtonKey);
        if (truthy(positive)) {
            // For ["OK" f] the button gets label "OK" and f's listener; for ["OK"] alone, nth with
            // a default yields nil, so the button has a null listener.
            builder.setPositiveButton((CharSequence) RT.nth(positive, 0),
                clickListener(RT.nth(positive, 1, null)));
        }
        Object negative = RT.get(opts, negativeButtonKey);
        if (truthy(negative)) {
            builder.setNegativeButton((CharSequence) RT.nth(negative, 0),
                clickListener(RT.nth(negative, 1, null)));
        }
        Object neutral = RT.get(opts, neutralButtonKey);
        if (truthy(neutral)) {
            builder.setNeutralButton((CharSequence) RT.nth(neutral, 0),
                clickListener(RT.nth(neutral, 1, null)));
        }
        // The item listener gets the dialog and the clicked position as `which`.
        Object items = RT.get(opts, itemsKey);
        if (truthy(items)) {
            // into-array with CharSequence.class builds a CharSequence[], which the cast needs; a
            // missing :on-item-click gives the items a null listener.
            builder.setItems(
                (CharSequence[]) ((IFn)(intoArrayVar.getRawRoot())).invoke(CharSequence.class, items),
                clickListener(RT.get(opts, onItemClickKey)));
        }
        // Absent means cancelable; only an explicit false or nil turns it off.
        builder.setCancelable(truthy(RT.get(opts, cancelableKey, Boolean.TRUE)));
        Object onCancel = RT.get(opts, onCancelKey);
        if (truthy(onCancel)) {
            // Cancel and dismiss listeners are set only when given, otherwise the builder keeps
            // its defaults.
            builder.setOnCancelListener((DialogInterface.OnCancelListener)
                ((IFn)(onCancelCallVar.getRawRoot())).invoke(onCancel));
        }
        Object onDismiss = RT.get(opts, onDismissKey);
        if (truthy(onDismiss)) {
            builder.setOnDismissListener((DialogInterface.OnDismissListener)
                ((IFn)(onDismissCallVar.getRawRoot())).invoke(onDismiss));
        }
        // show creates the dialog, shows it and returns it.
        return builder.show();
    }

    @Override
    public Object invoke(Object context, Object opts) {
        return invokeStatic(context, opts);
    }

}
