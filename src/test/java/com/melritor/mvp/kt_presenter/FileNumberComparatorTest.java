package com.melritor.mvp.kt_presenter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A downloaded backup comes in parts "<name>.zip.<n>" that are joined in the order FileNumberComparator gives. */
public class FileNumberComparatorTest {

    private static List<String> sorted(String... names) {
        List<File> files = new ArrayList<>();
        for (String name : names) files.add(new File(name));
        files.sort(new FileNumberComparator());
        List<String> out = new ArrayList<>();
        for (File f : files) out.add(f.getName());
        return out;
    }

    /** Parts sort by their number, not as text: part 10 comes after part 2. */
    @Test
    public void partsJoinInNumberOrder() {
        assertEquals(Arrays.asList("1700.zip.1", "1700.zip.2", "1700.zip.10"),
                sorted("1700.zip.10", "1700.zip.1", "1700.zip.2"));
    }

    /** A name whose last part is no number counts as 0 and goes first. */
    @Test
    public void nameWithoutNumberGoesFirst() {
        assertEquals(Arrays.asList("1700.zip", "1700.zip.1"), sorted("1700.zip.1", "1700.zip"));
    }
}
