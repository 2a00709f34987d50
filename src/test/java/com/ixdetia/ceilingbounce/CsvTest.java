/*
 * Tests the csv namespace, which is required once before any test runs. write-csv-line adds one
 * line to a file on each call, csv->seq reads the rows back as vectors, and seq->csv quotes only
 * string cells.
 */
package com.ixdetia.ceilingbounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CsvTest {
    private static final String NS = "com.ixdetia.ceilingbounce.csv";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void requireNamespace() {
        RT.var("clojure.core", "require").invoke(Symbol.intern(NS));
    }

    private static IFn fn(String name) {
        return RT.var(NS, name);
    }

    @Test
    public void writesLinesAndReadsThemBack() throws Exception {
        String f = new File(tmp.getRoot(), "out.csv").getPath();
        // Both calls write to the same path, and the expected text holds both lines, so a call
        // appends instead of overwriting.
        fn("write-csv-line").invoke(PersistentVector.create(1L, "a b", 2.5), f);
        fn("write-csv-line").invoke(PersistentVector.create(2L, "c", 3.5), f);

        assertEquals("1,\"a b\",2.5\n2,\"c\",3.5\n",
            new String(Files.readAllBytes(new File(f).toPath()), StandardCharsets.UTF_8));
        Object rows = fn("csv->seq").invoke(f);
        // Util.equiv compares numbers across types; on failure the rows are printed as the
        // message.
        assertTrue(String.valueOf(rows), Util.equiv(PersistentVector.create(
            PersistentVector.create(1L, "a b", 2.5),
            PersistentVector.create(2L, "c", 3.5)), rows));
    }

    @Test
    public void quotesOnlyStrings() {
        assertEquals("1,\"x\"", fn("seq->csv").invoke(PersistentVector.create(1L, "x")));
        // A keyword is written as :k and nil as an empty cell, which leaves a trailing comma.
        assertEquals("\"s\",2.5,:k,", fn("seq->csv").invoke(
            PersistentVector.create("s", 2.5, RT.keyword(null, "k"), null)));
        assertEquals(5L, fn("quote-if-string").invoke(5L));
    }
}
