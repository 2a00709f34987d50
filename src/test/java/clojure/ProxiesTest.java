/*
 * Checks that the proxy classes Clojure code makes come from the project's compiled classes. It
 * drives a writer made by PrintWriter-on and an inspector table model, then asserts that each
 * proxy class loads from a path ending in /classes/.
 */
package clojure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clojure.lang.RT;

import java.io.PrintWriter;

import org.junit.Test;

public class ProxiesTest {
    static Object eval(String code) {
        return RT.var("clojure.core", "eval").invoke(RT.var("clojure.core", "read-string").invoke(code));
    }

    /** Clojure's proxy finds the project's class by its name, ahead of the jar's own copy. */
    static Class<?> projectClass(String name) throws Exception {
        Class<?> c = Class.forName(name);
        // The code source must be the project's output directory, whose path ends in /classes/,
        // not a jar.
        assertTrue(c.getProtectionDomain().getCodeSource().getLocation().getPath().endsWith("/classes/"));
        return c;
    }

    @Test
    public void proxiesAreTheProjectsClasses() throws Exception {
        Object flushed = eval("(atom [])");
        RT.var("user", "flushed", flushed);
        // The fn gets each flushed chunk, so one print followed by flush leaves the atom holding
        // ["hello"].
        PrintWriter w = (PrintWriter) eval("(PrintWriter-on #(swap! user/flushed conj %) nil)");
        w.print("hello");
        w.flush();
        assertEquals(RT.vector("hello"), ((clojure.lang.IDeref) flushed).deref());
        projectClass("clojure.core.proxy$java.io.Writer$ff19274a");

        eval("(require 'clojure.inspector)");
        Object model = eval("(clojure.inspector/table-model 42)");
        assertTrue(projectClass("clojure.inspector.proxy$javax.swing.table.AbstractTableModel$ff19274a")
            .isInstance(model));
        // For the value 42 the model reports 42 as a Long in row 0, column 1.
        assertEquals(42L, ((javax.swing.table.TableModel) model).getValueAt(0, 1));
    }
}
