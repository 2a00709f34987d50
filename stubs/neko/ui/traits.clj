;; Stands in for neko.ui.traits, part of neko's core, which no registry serves. It holds only
;; what this project calls: apply-trait, add-attributes-to-meta, deftrait and the traits
;; :id-holder, :id and :on-click.
(ns neko.ui.traits
  (:import [android.view View View$OnClickListener]
           java.util.HashMap))

(defmulti apply-trait
  "(apply-trait trait widget attributes options) applies TRAIT to WIDGET and returns
  [attributes-fn options-fn]: the first strips the trait's attributes, the second updates the
  options handed to the widget's children. The metadata of this Var maps each attribute to
  its trait under :attributes."
  (fn [trait _widget _attributes _options] trait))

(defn add-attributes-to-meta
  "Returns META with each of ATTRS recorded as an attribute of TRAIT under :attributes."
  [meta attrs trait]
  (update meta :attributes merge (zipmap attrs (repeat trait))))

(defmacro deftrait
  "(deftrait :trait [:attribute ...] [widget attributes options] body...) records the
  attributes of the trait and adds its method to apply-trait; body returns
  [attributes-fn options-fn]."
  [trait attrs args & body]
  `(do (alter-meta! #'apply-trait add-attributes-to-meta ~attrs ~trait)
       (defmethod apply-trait ~trait [_# ~@args] ~@body)))

(deftrait :id-holder [:id-holder] [^View widget _attributes _options]
  ;; The tag maps the ids of the views below this one to those views.
  (.setTag widget (HashMap.))
  [#(dissoc % :id-holder) #(assoc % :id-holder widget)])

(deftrait :id [:id] [widget attributes options]
  (when-let [^View holder (:id-holder options)]
    (.put ^HashMap (.getTag holder) (:id attributes) widget))
  [#(dissoc % :id) identity])

(deftrait :on-click [:on-click] [^View widget attributes _options]
  (let [f (:on-click attributes)]
    (.setOnClickListener widget (reify View$OnClickListener
                                  (onClick [_ view] (f view)))))
  [#(dissoc % :on-click) identity])
