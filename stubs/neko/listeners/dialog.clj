;; Stands in for neko's neko.listeners.dialog, which no registry serves here.
;; It holds only the listener factories that neko.dialog calls.
(ns neko.listeners.dialog
  (:import [android.content DialogInterface$OnClickListener
            DialogInterface$OnCancelListener DialogInterface$OnDismissListener]))

(defn on-click-call
  "Returns a DialogInterface$OnClickListener that calls (f dialog which)."
  [f]
  (reify DialogInterface$OnClickListener
    (onClick [_ dialog which] (f dialog which))))

(defn on-cancel-call
  "Returns a DialogInterface$OnCancelListener that calls (f dialog)."
  [f]
  (reify DialogInterface$OnCancelListener
    (onCancel [_ dialog] (f dialog))))

(defn on-dismiss-call
  "Returns a DialogInterface$OnDismissListener that calls (f dialog)."
  [f]
  (reify DialogInterface$OnDismissListener
    (onDismiss [_ dialog] (f dialog))))
