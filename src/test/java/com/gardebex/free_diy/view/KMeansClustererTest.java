package com.gardebex.free_diy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.ArrayList;

/** Photo to pixel reduces a picture's colours with KMeansClusterer before the cells are numbered. */
public class KMeansClustererTest {

    private static ArgbColor color(double red, double green, double blue) {
        ArgbColor c = new ArgbColor();
        c.alpha = 255;
        c.red = red;
        c.green = green;
        c.blue = blue;
        return c;
    }

    /** Two colours in a picture come out as two clusters whose centres are those colours. */
    @Test
    public void twoColoursGiveTwoClustersAtTheirColours() {
        KMeansClusterer clusterer = new KMeansClusterer();
        clusterer.points = new ArrayList();
        for (int i = 0; i < 6; i++) {
            clusterer.points.add(i % 2 == 0 ? color(250, 10, 10) : color(10, 10, 250));
        }
        clusterer.clusterCount = 2;
        clusterer.cluster();

        int red = clusterer.assignments[0];
        int blue = clusterer.assignments[1];
        assertNotEquals(red, blue);
        for (int i = 0; i < 6; i++) {
            assertEquals(i % 2 == 0 ? red : blue, clusterer.assignments[i]);
        }
        assertEquals(250, ((ArgbColor) clusterer.centers.get(red)).red, 0.001);
        assertEquals(250, ((ArgbColor) clusterer.centers.get(blue)).blue, 0.001);
    }

    /** A picture whose only other colour is its first pixel still gets two clusters (seeding can draw point 0). */
    @Test(timeout = 10000)
    public void firstPixelsOwnColourBecomesACluster() {
        KMeansClusterer clusterer = new KMeansClusterer();
        clusterer.points = new ArrayList();
        clusterer.points.add(color(250, 10, 10));
        for (int i = 1; i < 1000; i++) {
            clusterer.points.add(color(10, 10, 250));
        }
        clusterer.clusterCount = 2;
        clusterer.cluster();

        assertNotEquals(clusterer.assignments[0], clusterer.assignments[1]);
        assertEquals(250, ((ArgbColor) clusterer.centers.get(clusterer.assignments[0])).red, 0.001);
    }
}
