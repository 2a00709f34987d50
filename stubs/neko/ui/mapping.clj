;; Stands in for neko.ui.mapping, part of neko's core, which no registry serves. It holds only
;; the elements this project's UI trees use.
(ns neko.ui.mapping
  (:import [android.widget Button EditText LinearLayout TextView]
           com.google.android.material.tabs.TabLayout))

(def ^:private element-classes
  {:linear-layout LinearLayout
   :text-view TextView
   :edit-text EditText
   :button Button
   :tab-layout TabLayout})

(defn element-class
  "Returns the view class of the element keyword KW."
  [kw]
  (or (element-classes kw)
      (throw (IllegalArgumentException. (str "Unknown UI element: " kw)))))
