package com.gardebex.free_diy.view;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * K-means over colour points. The caller fills points, k and maxIterations, seeds the first
 * centres and the first nearest-centre assignment itself, then calls iterate; the final centres and
 * each point's centre index are left in centers and labels.
 */
public final class KMeans {
    public List points;
    public int k;
    public int maxIterations;
    public List centers;
    public int[] labels;

    /** Euclidean distance of two ColorPoints in ARGB space. */
    public double distance(Object first, Object second) {
        ColorPoint a = (ColorPoint) first;
        ColorPoint b = (ColorPoint) second;
        double da = a.alpha - b.alpha;
        double dr = a.red - b.red;
        double dg = a.green - b.green;
        double db = a.blue - b.blue;
        return Math.sqrt(da * da + dr * dr + dg * dg + db * db);
    }

    /**
     * One refinement step after another: each centre moves to the mean of its points (a centre
     * left without points stays where it is), then every point goes to its nearest centre. Stops
     * when no point changes centre or after maxIterations steps.
     */
    public void iterate(List centers, int iteration, double[] nearestDistances, int[] nearestCenters) {
        int centerCount = centers.size();
        int pointCount = points.size();
        while (true) {
            double[][] sums = new double[centerCount][4];
            int[] counts = new int[centerCount];
            for (int i = 0; i < pointCount; i++) {
                ColorPoint point = (ColorPoint) points.get(i);
                int c = nearestCenters[i];
                sums[c][0] += point.alpha;
                sums[c][1] += point.red;
                sums[c][2] += point.green;
                sums[c][3] += point.blue;
                counts[c]++;
            }
            List moved = new ArrayList(centerCount);
            for (int c = 0; c < centerCount; c++) {
                if (counts[c] == 0) {
                    moved.add(centers.get(c));
                } else {
                    moved.add(new ColorPoint(sums[c][0] / counts[c], sums[c][1] / counts[c],
                            sums[c][2] / counts[c], sums[c][3] / counts[c]));
                }
            }
            centers = moved;
            iteration++;

            boolean changed = false;
            Arrays.fill(nearestDistances, Double.MAX_VALUE);
            for (int i = 0; i < pointCount; i++) {
                Object point = points.get(i);
                int nearest = 0;
                for (int c = 0; c < centerCount; c++) {
                    double distance = distance(point, centers.get(c));
                    if (distance < nearestDistances[i]) {
                        nearestDistances[i] = distance;
                        nearest = c;
                    }
                }
                if (nearest != nearestCenters[i]) {
                    nearestCenters[i] = nearest;
                    changed = true;
                }
            }
            if (!changed || iteration >= maxIterations) {
                break;
            }
        }
        this.centers = centers;
        this.labels = nearestCenters;
    }
}
