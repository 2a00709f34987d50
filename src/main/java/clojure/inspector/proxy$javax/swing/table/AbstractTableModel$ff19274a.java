/*
 * Backs a Swing table model with Clojure functions looked up by method name in a replaceable map,
 * so row count, column count and cell values come from whichever fns the map holds. Methods that
 * AbstractTableModel implements fall back to that code when no fn is mapped. The three TableModel
 * methods it leaves abstract throw instead. Listener registration and the fire* methods use the
 * same lookup, so a mapped fn can take over how events are delivered. Instances refuse Java
 * serialization.
 */
package clojure.inspector.proxy$javax.swing.table;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.EventListener;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

// Proxy over AbstractTableModel: each method calls the fn mapped under its name, otherwise the superclass (or throws for abstract methods).
public class AbstractTableModel$ff19274a extends AbstractTableModel
        implements IProxy {

    /**
     * Every method reads this once per call; it is volatile so that a replaced map is seen by
     * other threads.
     */
    private volatile IPersistentMap __clojureFnMap;

    /**
     * AbstractTableModel is Serializable, so this and writeObject make any attempt to serialize or
     * deserialize the proxy fail with NotSerializableException.
     */
    private void readObject(ObjectInputStream stream) throws NotSerializableException {
        throw new NotSerializableException("clojure.inspector.proxy$javax.swing.table.AbstractTableModel$ff19274a");
    }

    private void writeObject(ObjectOutputStream stream) throws NotSerializableException {
        throw new NotSerializableException("clojure.inspector.proxy$javax.swing.table.AbstractTableModel$ff19274a");
    }

    public IPersistentMap __getClojureFnMappings() {

        return __clojureFnMap;
    }

    public void __initClojureFnMappings(IPersistentMap map) {

        __clojureFnMap = map;
    }

    public void __updateClojureFnMappings(IPersistentMap map) {

        // Entries of the given map are added to the current one and replace fns under the same
        // names; calling this before __initClojureFnMappings dereferences a null field.
        __clojureFnMap = (IPersistentMap) __clojureFnMap.cons(map);
    }

    public void addTableModelListener(TableModelListener listener) {
        Object fn = RT.get(__clojureFnMap, "addTableModelListener");
        // If a fn takes over registration, the inherited fire* methods and getTableModelListeners
        // still read the inherited listener list and will not see listeners the fn keeps
        // elsewhere.
        if (fn != null) ((IFn) fn).invoke(this, listener);
        else
            super.addTableModelListener(listener);
    }

    public Object clone() throws CloneNotSupportedException {

        Object fn = RT.get(__clojureFnMap, "clone");
        return ((fn != null) ? ((IFn) fn).invoke(this) : super.clone());
    }

    public boolean equals(Object obj) {

        Object fn = RT.get(__clojureFnMap, "equals");
        return (Boolean) ((fn != null) ?
                ((IFn) fn).invoke(this, obj) : super.equals(obj));
    }

    public int findColumn(String columnName) {

        Object fn = RT.get(__clojureFnMap, "findColumn");
        // With no fn, the inherited search compares columnName with getColumnName(i) for each i
        // below getColumnCount() and returns -1 when none matches, so getColumnCount must be
        // mapped.
        return ((Number) ((fn != null) ?
                ((IFn) fn).invoke(this, columnName) : super.findColumn(columnName))).intValue();
    }

    public void fireTableCellUpdated(int row, int column) {

        Object fn = RT.get(__clojureFnMap, "fireTableCellUpdated");
        if (fn != null) ((IFn) fn).invoke(this, row, column);
        else
            super.fireTableCellUpdated(row, column);
    }

    public void fireTableChanged(TableModelEvent event) {

        // The inherited fire* methods build a TableModelEvent and pass it to fireTableChanged on
        // this proxy, so a fn here also sees events raised by fireTableRowsInserted and the others
        // when those have no fn.
        Object fn = RT.get(__clojureFnMap, "fireTableChanged");
        if (fn != null) ((IFn) fn).invoke(this, event);
        else
            super.fireTableChanged(event);
    }

    public void fireTableDataChanged() {

        Object fn = RT.get(__clojureFnMap, "fireTableDataChanged");
        if (fn != null) ((IFn) fn).invoke(this);
        else
            super.fireTableDataChanged();
    }

    public void fireTableRowsDeleted(int firstRow, int lastRow) {

        Object fn = RT.get(__clojureFnMap, "fireTableRowsDeleted");
        if (fn != null) ((IFn) fn).invoke(this, firstRow, lastRow);
        else
            super.fireTableRowsDeleted(firstRow, lastRow);
    }

    public void fireTableRowsInserted(int firstRow, int lastRow) {

        Object fn = RT.get(__clojureFnMap, "fireTableRowsInserted");
        if (fn != null) ((IFn) fn).invoke(this, firstRow, lastRow);
        else
            super.fireTableRowsInserted(firstRow, lastRow);
    }

    public void fireTableRowsUpdated(int firstRow, int lastRow) {

        Object fn = RT.get(__clojureFnMap, "fireTableRowsUpdated");
        if (fn != null) ((IFn) fn).invoke(this, firstRow, lastRow);
        else
            super.fireTableRowsUpdated(firstRow, lastRow);
    }

    public void fireTableStructureChanged() {

        Object fn = RT.get(__clojureFnMap, "fireTableStructureChanged");
        if (fn != null) ((IFn) fn).invoke(this);
        else
            super.fireTableStructureChanged();
    }

    public Class getColumnClass(int columnIndex) {

        Object fn = RT.get(__clojureFnMap, "getColumnClass");
        // With no fn, the inherited method reports Object.class for every column.
        return (Class) ((fn != null) ?
                ((IFn) fn).invoke(this, columnIndex) : super.getColumnClass(columnIndex));
    }

    public int getColumnCount() {

        Object fn = RT.get(__clojureFnMap, "getColumnCount");
        // There is no inherited body, so with no fn this throws. Any Number from the fn is
        // narrowed, so a Long 3 gives 3, while a null result fails on intValue.
        if (fn != null) return ((Number) ((IFn) fn).invoke(this)).intValue();
        throw new UnsupportedOperationException("getColumnCount");
    }

    public String getColumnName(int column) {

        Object fn = RT.get(__clojureFnMap, "getColumnName");
        // With no fn, the inherited names run spreadsheet-style: column 0 is "A", 25 is "Z" and 26
        // is "AA".
        return (String) ((fn != null) ?
                ((IFn) fn).invoke(this, column) : super.getColumnName(column));
    }

    public EventListener[] getListeners(Class listenerType) {
        Object fn = RT.get(__clojureFnMap, "getListeners");
        // The fn must return a Java array assignable to EventListener[], such as a
        // TableModelListener[], or the cast throws ClassCastException.
        return (EventListener[]) ((fn != null) ?
                ((IFn) fn).invoke(this, listenerType) : super.getListeners(listenerType));
    }

    public int getRowCount() {

        Object fn = RT.get(__clojureFnMap, "getRowCount");
        if (fn != null) return ((Number) ((IFn) fn).invoke(this)).intValue();
        throw new UnsupportedOperationException("getRowCount");
    }

    public TableModelListener[] getTableModelListeners() {
        Object fn = RT.get(__clojureFnMap, "getTableModelListeners");
        return (TableModelListener[]) ((fn != null) ? ((IFn) fn).invoke(this) : super.getTableModelListeners());
    }

    public Object getValueAt(int rowIndex, int columnIndex) {

        Object fn = RT.get(__clojureFnMap, "getValueAt");
        // The fn's result is returned uncast, so any object, null included, is a valid cell value.
        if (fn != null) return ((IFn) fn).invoke(this, rowIndex, columnIndex);
        throw new UnsupportedOperationException("getValueAt");
    }

    public int hashCode() {

        Object fn = RT.get(__clojureFnMap, "hashCode");
        return ((Number) ((fn != null) ?
                ((IFn) fn).invoke(this) : super.hashCode())).intValue();
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {

        Object fn = RT.get(__clojureFnMap, "isCellEditable");
        // The result is cast to Boolean and unboxed, so a null or non-Boolean result throws; with
        // no fn every cell is reported as not editable.
        return (Boolean) ((fn != null) ?
                ((IFn) fn).invoke(this, rowIndex, columnIndex) : super.isCellEditable(rowIndex, columnIndex));
    }

    public void removeTableModelListener(TableModelListener listener) {
        Object fn = RT.get(__clojureFnMap, "removeTableModelListener");
        if (fn != null) ((IFn) fn).invoke(this, listener);
        else
            super.removeTableModelListener(listener);
    }

    public void setValueAt(Object value, int rowIndex, int columnIndex) {

        Object fn = RT.get(__clojureFnMap, "setValueAt");
        // With no fn, the inherited method ignores the value, so edits are dropped; a fn that
        // stores them can call fireTableCellUpdated(rowIndex, columnIndex) on this proxy to notify
        // listeners.
        if (fn != null) ((IFn) fn).invoke(this, value, rowIndex, columnIndex);
        else
            super.setValueAt(value, rowIndex, columnIndex);
    }

    public String toString() {

        Object fn = RT.get(__clojureFnMap, "toString");
        return (String) ((fn != null) ?
                ((IFn) fn).invoke(this) : super.toString());
    }
}
