;; Stands in for neko.listeners.tab-layout, part of neko's core, which no registry serves. It
;; holds only on-tab-selected-call.
(ns neko.listeners.tab-layout
  (:import com.google.android.material.tabs.TabLayout$OnTabSelectedListener))

(defn on-tab-selected-call
  "Returns a TabLayout.OnTabSelectedListener that calls (f tab) when a tab is selected."
  [f]
  (reify TabLayout$OnTabSelectedListener
    (onTabSelected [_ tab] (f tab))
    (onTabUnselected [_ _tab])
    (onTabReselected [_ _tab])))
