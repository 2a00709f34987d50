/*
 * Applies window insets to a view's padding on every dispatch. The options fn captures the padding
 * the view has at registration, together with the normalized side set and the type bitmask.
 * onApplyWindowInsets fetches the insets for that mask and adds each side's inset to its base only
 * when that side is in the set. It then sets all four paddings in one call. The per-side set
 * lookups use keyword lookup thunks cached in static fields, which every instance shares.
 */
package neko.ui.support;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import clojure.lang.ILookupThunk;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.KeywordLookupSite;
import clojure.lang.Numbers;
import clojure.lang.RT;

/**
 * Holds parameters for applying system-bar insets as additional padding on a View.
 *
 * baseBottom/Right/Left/Top — the view's padding when the listener was registered
 * sides — set of side keywords: :top :bottom :left :right
 * flags — numeric bitmask of WindowInsetsCompat.Type flags
 * consumeInsets — when true, consume insets so children do not also receive them
 *
 * Padding is set absolutely (base + inset delta) rather than additively, so the
 * listener is idempotent across repeated dispatches of the same inset values.
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener, IObj {
    /**
     * Fixed at construction, so withMeta builds a new listener instead of changing this one.
     */
    final IPersistentMap __meta;
    int baseBottom;
    int baseRight;
    Object sides;
    int baseLeft;
    /**
     * Cast to Number and narrowed to int on each dispatch, so a non-numeric value throws there.
     */
    Object flags;
    /**
     * Only nil and false count as off; any other value, not just true, consumes the insets.
     */
    Object consumeInsets;
    int baseTop;
    public InsetsPaddingListener(int baseBottom, int baseRight, Object sides, int baseLeft, Object flags, Object consumeInsets, int baseTop) {
        this(null,baseBottom,baseRight,sides,baseLeft,flags,consumeInsets,baseTop);
    }

    public InsetsPaddingListener(IPersistentMap __meta, int baseBottom, int baseRight, Object sides, int baseLeft, Object flags, Object consumeInsets, int baseTop) {
        this.__meta = __meta;
        this.baseBottom = baseBottom;
        this.baseRight = baseRight;
        this.sides = sides;
        this.baseLeft = baseLeft;
        this.flags = flags;
        this.consumeInsets = consumeInsets;
        this.baseTop = baseTop;
    }

    public IPersistentMap meta() {
        return this.__meta;
    }

    /**
     * Looking up :left in a set returns :left when present, else nil, and that truthiness decides
     * each side.
     */
    static final KeywordLookupSite leftSite = new KeywordLookupSite(RT.keyword(null, "left"));

    static ILookupThunk leftThunk = leftSite;
    static final KeywordLookupSite topSite = new KeywordLookupSite(RT.keyword(null, "top"));

    static ILookupThunk topThunk = topSite;
    static final KeywordLookupSite rightSite = new KeywordLookupSite(RT.keyword(null, "right"));

    static ILookupThunk rightThunk = rightSite;
    static final KeywordLookupSite bottomSite = new KeywordLookupSite(RT.keyword(null, "bottom"));

    static ILookupThunk bottomThunk = bottomSite;

    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        {
            // With a mask covering only system bars, an IME inset contributes nothing here.
            Insets typeInsets = insets.getInsets(RT.intCast((Number) this.flags));
            ILookupThunk thunk;
            Object result;
            Object currentSides;
            int left;
            {
                thunk = (leftThunk);
                {
                    currentSides = sides;
                    Object target = (currentSides);
                    result = thunk.get(target);
                    // A returned thunk identical to the one called signals a miss for this
                    // target's class. The site's fault makes a thunk that fits and caches it in
                    // the static field, and then the lookup is retried.
                    if (thunk == result) {
                        result = leftSite.fault(target);
                        leftThunk = (ILookupThunk) result;
                        result = leftThunk.get(target);
                    }
                    // Example: base top 12, inset top 48, sides #{:top :bottom}, inset bottom 0
                    // gives top 60 and bottom at its base; sides outside the set keep their base
                    // whatever the inset.
                    if (!(result == null) && !(result == Boolean.FALSE)) {
                        long arg1 = baseLeft;
                        long arg2 = typeInsets.left;
                        // Added as longs, boxed, then narrowed by RT.intCast, which throws instead
                        // of wrapping when the sum exceeds int range.
                        result = Numbers.num(Numbers.add(arg1, arg2));
                    } else {
                        result = baseLeft;
                    }
                }
                left = RT.intCast(result);
            }
            int top;
            {
                thunk = (topThunk);
                {
                    currentSides = sides;
                    Object target = (currentSides);
                    result = thunk.get(target);
                    if (thunk == result) {
                        result = topSite.fault(target);
                        topThunk = (ILookupThunk) result;
                        result = topThunk.get(target);
                    }
                    if (!(result == null) && !(result == Boolean.FALSE)) {
                        long arg1 = baseTop;
                        long arg2 = typeInsets.top;
                        result = Numbers.num(Numbers.add(arg1, arg2));
                    } else {
                        result = baseTop;
                    }
                }
                top = RT.intCast(result);
            }
            int right;
            {
                thunk = (rightThunk);
                {
                    currentSides = sides;
                    Object target = (currentSides);
                    result = thunk.get(target);
                    if (thunk == result) {
                        result = rightSite.fault(target);
                        rightThunk = (ILookupThunk) result;
                        result = rightThunk.get(target);
                    }
                    if (!(result == null) && !(result == Boolean.FALSE)) {
                        long arg1 = baseRight;
                        long arg2 = typeInsets.right;
                        result = Numbers.num(Numbers.add(arg1, arg2));
                    } else {
                        result = baseRight;
                    }
                }
                right = RT.intCast(result);
            }
            int bottom;
            {
                thunk = (bottomThunk);
                {
                    currentSides = sides;
                    Object target = (currentSides);
                    result = thunk.get(target);
                    if (thunk == result) {
                        result = bottomSite.fault(target);
                        bottomThunk = (ILookupThunk) result;
                        result = bottomThunk.get(target);
                    }
                    if (!(result == null) && !(result == Boolean.FALSE)) {
                        long arg1 = baseBottom;
                        long arg2 = typeInsets.bottom;
                        result = Numbers.num(Numbers.add(arg1, arg2));
                    } else {
                        result = baseBottom;
                    }
                }
                bottom = RT.intCast(result);
            }
            // The base fields are never updated, so this overwrites any padding set on the view
            // after registration.
            v.setPadding(left, top, right, bottom);
            // Returning the insets unchanged lets child views receive and apply them as well.
            if (consumeInsets == null || consumeInsets == Boolean.FALSE) {
                return insets;
            }
            // CONSUMED stops descendants from getting these insets.
            return WindowInsetsCompat.CONSUMED;
        }
    }

    /**
     * Returns a copy carrying the new metadata, with all other fields passed through unchanged.
     */
    public IObj withMeta(IPersistentMap __meta) {
        return new InsetsPaddingListener(__meta, baseBottom, baseRight, sides, baseLeft, flags,
            consumeInsets, baseTop);
    }
}
