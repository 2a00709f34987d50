/*
 * Applies window insets to a view's layout margins each time insets are dispatched. The options fn
 * captures the view's margins once at registration as the four base fields, together with the
 * normalized side set and the type bitmask. Each dispatch reads the insets for that mask and adds
 * them to the base only on the sides in the set. It then writes all four margins and reassigns the
 * params. The per-side set lookups share keyword lookup thunks cached in static fields.
 */
package neko.ui.support;

import android.view.View;
import android.view.ViewGroup;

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
 * Holds parameters for applying system-bar insets as additional layout margins on a View.
 * Expects the view's LayoutParams to be a MarginLayoutParams subclass; it is only
 * registered for such views.
 *
 * Margins are set absolutely (base + inset delta) for idempotency.
 */
public final class InsetsMarginListener implements OnApplyWindowInsetsListener, IObj {
    /**
     * Fixed at construction; withMeta builds a new listener instead of changing this one.
     */
    final IPersistentMap __meta;
    int baseBottom;
    /**
     * Looking up :left and the other sides in this set returns the keyword when present, else nil.
     */
    Object sides;
    int baseRight;
    int baseLeft;
    /**
     * Must be a Number, as inset-type-flags returns; it is narrowed to int on every dispatch.
     */
    Object flags;
    /**
     * Only nil and false leave the insets unconsumed; any other value consumes them.
     */
    Object consumeInsets;
    int baseTop;
    public InsetsMarginListener(int baseBottom, Object sides, int baseRight, int baseLeft, Object flags, Object consumeInsets, int baseTop) {
        this(null,baseBottom,sides,baseRight,baseLeft,flags,consumeInsets,baseTop);
    }

    public InsetsMarginListener(IPersistentMap __meta, int baseBottom, Object sides, int baseRight, int baseLeft, Object flags, Object consumeInsets, int baseTop) {
        this.__meta = __meta;
        this.baseBottom = baseBottom;
        this.sides = sides;
        this.baseRight = baseRight;
        this.baseLeft = baseLeft;
        this.flags = flags;
        this.consumeInsets = consumeInsets;
        this.baseTop = baseTop;
    }

    public IPersistentMap meta() {
        return this.__meta;
    }

    /**
     * Each side has a lookup site plus a static thunk cache that is swapped when it cannot handle
     * the type of sides.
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
            // Only the inset types selected by flags contribute; with a system-bars-only mask, IME
            // insets add nothing.
            Insets typeInsets = insets.getInsets(RT.intCast((Number) this.flags));
            Object params = v.getLayoutParams();
            // Relies on the params still being MarginLayoutParams; if another type replaced them
            // after registration, this cast throws.
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) params;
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
                    // get returns the thunk itself as a miss marker for a target class it cannot
                    // handle; fault builds a fitting thunk, which replaces the cached one before
                    // the retry.
                    if (thunk == result) {
                        result = leftSite.fault(target);
                        leftThunk = (ILookupThunk) result;
                        result = leftThunk.get(target);
                    }
                    // Example: base left 8, inset left 24, sides #{:left :top} gives left 32; with
                    // :left absent the margin stays 8 whatever the inset.
                    if (!(result == null) && !(result == Boolean.FALSE)) {
                        long arg1 = baseLeft;
                        long arg2 = typeInsets.left;
                        // The sum is computed in long and narrowed by RT.intCast, which throws
                        // rather than wrapping if it leaves int range.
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
            // The values start from bases captured at registration, so repeated dispatches of
            // inset 24 over base 16 keep giving 40, not 64 then 88.
            mp.setMargins(left, top, right, bottom);
            // Reassigning the params makes the view take up the new margins on its next layout.
            v.setLayoutParams(mp);
            if (consumeInsets == null || consumeInsets == Boolean.FALSE) {
                return insets;
            }
            // CONSUMED keeps descendants from receiving these insets.
            return WindowInsetsCompat.CONSUMED;
        }
    }

    /**
     * Copies every field into a new listener carrying the given metadata; the options fn uses this
     * to attach its metadata map.
     */
    public IObj withMeta(IPersistentMap __meta) {
        return new InsetsMarginListener(__meta, baseBottom, sides, baseRight, baseLeft, flags,
            consumeInsets, baseTop);
    }
}
