/*
 * Checks that the hand-written id tables agree with the generated R class. The test first maps
 * each resource type byte to its R inner class, then reads the text of every main source file. For
 * each int field in each table, it compares the value with R's field of the same name and counts
 * the names the source writes as Table.name. Styleable is checked separately. All mismatches are
 * collected and asserted together, so one run reports every problem.
 */
package com.gardebex.free_diy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.no.color.cn.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * The id tables stand in for R: each of their entries that R holds must carry R's id, and each entry
 * that the code names must be in R.
 */
public class ResourceTablesTest {
    private static final Class<?>[] TABLES = {StringResources.class, ViewIds.class, DrawableIds.class,
            ColorResources.class, DimenIds.class, StyleIds.class, ResourceIds.class};

    @Test
    public void tableIdsAreRsIds() throws Exception {
        // an id's type byte names its R class
        Map<Integer, Class<?>> types = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // Only app ids, whose top byte is 0x7f, are used. The first such field sets the
                // class's type byte: for example, 0x7f0e0012 gives 0x0e. The loop breaks after
                // that field, so every id in a class is taken to share that byte.
                if (f.getType() == int.class && f.getInt(null) >>> 24 == 0x7f) {
                    types.put(f.getInt(null) >>> 16 & 0xff, type);
                    break;
                }
            }
        }
        String code = readCode();
        List<String> problems = new ArrayList<>();
        int used = 0;
        for (Class<?> table : TABLES) {
            // The word-boundary pattern matches Table.name anywhere in the raw source, including
            // comments and strings.
            Matcher m = Pattern.compile("\\b" + table.getSimpleName() + "\\.(\\w+)").matcher(code);
            Set<String> names = new HashSet<>();
            while (m.find()) {
                names.add(m.group(1));
            }
            for (Field f : table.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) {
                    continue;
                }
                int id = f.getInt(null);
                // The id's own type byte picks the R class to search. An unknown byte or a name R
                // lacks gives null, which is not reported as a mismatch; it only fails when the
                // source uses that entry.
                Integer r = rId(types.get(id >>> 16 & 0xff), f.getName());
                String entry = table.getSimpleName() + "." + f.getName();
                // r is an Integer and id is an int, so r is unboxed and the values themselves are
                // compared.
                if (r != null && r != id) {
                    problems.add(entry + " is 0x" + Integer.toHexString(id) + ", R has 0x" + Integer.toHexString(r));
                }
                if (names.contains(f.getName())) {
                    used++;
                    if (r == null) {
                        problems.add(entry + " is used but R lacks it");
                    }
                }
            }
        }
        // the attr ids in Styleable's arrays are left out: aapt1 makes attr the first type (0x01), the table has 0x04
        for (Field f : Styleable.class.getDeclaredFields()) {
            Field r = rField(R.styleable.class, f.getName());
            // Styleable names that R lacks are skipped without a report.
            if (r == null) {
                continue;
            }
            if (f.getType() == int.class) {
                if (r.getInt(null) != f.getInt(null)) {
                    problems.add("Styleable." + f.getName() + " is " + f.getInt(null) + ", R has " + r.getInt(null));
                }
            } else if (((int[]) r.get(null)).length != ((int[]) f.get(null)).length) {
                problems.add("Styleable." + f.getName() + " has another length in R");
            }
        }
        // This guards against the pattern or the source path matching nothing, which would make
        // the used-entry check pass trivially.
        assertTrue("the code names table entries", used > 1000);
        assertEquals(new ArrayList<String>(), problems);
    }

    private static Integer rId(Class<?> type, String name) throws IllegalAccessException {
        Field f = type == null ? null : rField(type, name);
        return f == null ? null : f.getInt(null);
    }

    private static Field rField(Class<?> type, String name) {
        try {
            return type.getField(name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static String readCode() throws Exception {
        StringBuilder sb = new StringBuilder();
        // The path is relative to the working directory, so the test must run from the module
        // root.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String name = p.toString();
                if (name.endsWith(".java") || name.endsWith(".kt")) {
                    sb.append(new String(Files.readAllBytes(p), "UTF-8")).append('\n');
                }
            }
        }
        return sb.toString();
    }
}
