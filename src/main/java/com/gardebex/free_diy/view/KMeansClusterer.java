/*
 * Groups ArgbColor points into at most clusterCount clusters. The no-argument cluster draws seed
 * centers from the points and finds each point's nearest seed. It then hands the seeds to the
 * recursive overload, which reassigns points, replaces each center with its group's mean and
 * repeats. Results are left in centers and assignments rather than returned; distances use red,
 * green and blue, while means also average alpha.
 */
package com.gardebex.free_diy.view;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class KMeansClusterer {
    /**
     * Input colors; every element must be an ArgbColor, since distance and the mean step cast each
     * one.
     */
    public ArrayList points;
    public ArrayList centers;
    public int clusterCount = 3;
    /**
     * One entry per point giving the index in centers of its nearest center; set only when
     * refinement stops.
     */
    public int[] assignments;
    /**
     * Upper bound on the refinement recursion, compared with the iteration number of each pass.
     */
    public int maxIterations = 500;

    // 先用 k-means++ 选出初始中心，再迭代聚类
    public final void cluster() {
        ArrayList pointList = this.points;
        // A null or empty list returns at once and leaves centers and assignments untouched.
        if (pointList == null || pointList.isEmpty()) {
            return;
        }
        // The seed count is capped at the point count: 2 points with clusterCount 3 give 2 seeds.
        int size = clusterCount > pointList.size() ? this.points.size() : clusterCount;
        ArrayList seeds = new ArrayList(size);

        // The first seed is uniform; its index is kept in random so the next draw can exclude it.
        int random = new Random().nextInt(this.points.size());
        seeds.add(this.points.get(random));
        int pointCount = this.points.size();
        // Each point keeps its distance to the nearest seed chosen so far, so every round compares
        // only against the newest seed.
        double[] minDistances = new double[pointCount];
        double[] weights = new double[this.points.size()];
        for (int i = 0; i < pointCount; i++) {
            minDistances[i] = Double.MAX_VALUE;
        }
        while (seeds.size() < size) {
            double d = 0.0d;
            for (int i = 0; i < this.points.size(); i++) {
                minDistances[i] = Math.min(minDistances[i], distance(this.points.get(i), seeds.get(seeds.size() - 1)));
                d += minDistances[i];
            }
            // A zero total means every point sits on a chosen seed in RGB, so seeding stops with
            // fewer seeds than size.
            if (d == 0.0d) {
                break;
            }
            // 累积概率，按距离加权抽取下一个中心
            double[] cumulative = new double[this.points.size()];
            // Example: distances 0, 3 and 1 give d = 4 and cumulative values 0, 0.75 and 1.0, so a
            // draw of 0.5 picks index 1.
            cumulative[0] = minDistances[0] / d;
            for (int i2 = 0; i2 < this.points.size(); i2++) {
                weights[i2] = minDistances[i2] / d;
                if (i2 > 0) {
                    cumulative[i2] = weights[i2] + cumulative[i2 - 1];
                }
            }
            int flagCount = this.points.size();
            boolean[] available = new boolean[flagCount];
            for (int i3 = 0; i3 < flagCount; i3++) {
                available[i3] = true;
            }
            // Only the seed picked in the previous round is marked unavailable for this draw.
            available[random] = false;
            int found = 0;
            // Draws repeat until an index is picked; a draw that lands only on unavailable indices
            // or not below any cumulative value retries.
            while (true) {
                float nextFloat = new Random().nextFloat();
                int i5 = 0;
                while (true) {
                    if (i5 >= this.points.size()) {
                        break;
                    } else if (!(nextFloat < cumulative[i5]) || !available[i5]) {
                        i5++;
                    } else {
                        found = 1;
                        available[i5] = false;
                        random = i5;
                        break;
                    }
                }
                if (found != 0) {
                    seeds.add(this.points.get(random));
                    break;
                }
            }
        }
        int nearestCount = this.points.size();
        double[] nearestDistances = new double[nearestCount];
        int[] nearestIndices = new int[this.points.size()];
        for (int i8 = 0; i8 < nearestCount; i8++) {
            nearestDistances[i8] = Double.MAX_VALUE;
        }
        for (int i7 = 0; i7 < nearestIndices.length; i7++) {
            nearestIndices[i7] = 0;
        }
        // Initial assignment: ties keep the lower seed index because the comparison is strict.
        for (int i6 = 0; i6 < this.points.size(); i6++) {
            Object point = this.points.get(i6);
            for (int i7 = 0; i7 < seeds.size(); i7++) {
                double dist = distance(point, seeds.get(i7));
                if (dist < nearestDistances[i6]) {
                    nearestDistances[i6] = dist;
                    nearestIndices[i6] = i7;
                }
            }
        }
        // Refinement starts at iteration 0 and reuses both arrays, which the overload recomputes
        // anyway.
        cluster(seeds, 0, nearestDistances, nearestIndices);
    }

    /**
     * One refinement pass. Each point is compared against every center, and its stored nearest
     * distance and index are set to the closest one, ties going to the lower index. The pass then recomputes
     * the group means and recurses until the centers stop changing.
     */
    public final void cluster(ArrayList centerList, int iteration, double[] nearestDistances, int[] nearestIndices) {
        // An empty center list leaves both result fields untouched.
        if (centerList.size() < 1) {
            return;
        }
        int size = centerList.size();
        ArrayList groups = new ArrayList(size);
        for (int i2 = 0; i2 < size; i2++) {
            groups.add(new ArrayList());
        }
        for (int i3 = 0; i3 < this.points.size(); i3++) {
            Object point = this.points.get(i3);
            nearestDistances[i3] = Double.MAX_VALUE;
            for (int c = 0; c < centerList.size(); c++) {
                double dist = distance(point, centerList.get(c));
                if (dist < nearestDistances[i3]) {
                    nearestDistances[i3] = dist;
                    nearestIndices[i3] = c;
                }
            }
            int group = nearestIndices[i3];
            ((List) groups.get(group)).add(point);
        }
        ArrayList newCenters = new ArrayList();
        Iterator it = groups.iterator();
        while (it.hasNext()) {
            List<Object> list = (List) it.next();
            // An empty group keeps its old center at the same position, since newCenters.size()
            // equals that group's index.
            if (list.isEmpty()) {
                newCenters.add(centerList.get(newCenters.size()));
                continue;
            }
            double red = 0.0d;
            double green = 0.0d;
            double blue = 0.0d;
            double alpha = 0.0d;
            try {
                for (Object obj : list) {
                    red += ((ArgbColor) obj).red;
                    green += ((ArgbColor) obj).green;
                    blue += ((ArgbColor) obj).blue;
                    alpha += ((ArgbColor) obj).alpha;
                }
                red /= (double) list.size();
                green /= (double) list.size();
                blue /= (double) list.size();
                alpha /= (double) list.size();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            ArgbColor argbColor = new ArgbColor();
            argbColor.alpha = alpha;
            argbColor.red = red;
            argbColor.green = green;
            argbColor.blue = blue;
            newCenters.add(argbColor);
        }
        // Refinement also stops after one pass when there are fewer centers than clusterCount, for
        // example 2 points with clusterCount 3.
        if (iteration >= this.maxIterations || centerList.size() < this.clusterCount) {
            this.assignments = nearestIndices;
            this.centers = newCenters;
            return;
        }
        // centers is set before the comparison so it holds the latest means whether or not the
        // pass recurses.
        this.centers = newCenters;
        // 只要有旧中心在新中心里找不到相同的，就继续迭代
        boolean changed = false;
        for (Object previous : centerList) {
            boolean matched = false;
            for (Object next : newCenters) {
                ArgbColor oldCenter = (ArgbColor) previous;
                ArgbColor newCenter = (ArgbColor) next;
                // Only red, green and blue must match exactly; alpha is ignored, and the same
                // centers in a new order count as unchanged.
                if (oldCenter.green == newCenter.green && oldCenter.blue == newCenter.blue && oldCenter.red == newCenter.red) {
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                changed = true;
                break;
            }
        }
        // The next pass receives the new means and iteration + 1, with the same distance and index
        // arrays.
        if (changed) {
            for (Object group : groups) {
                ((List) group).clear();
            }
            groups.clear();
            cluster(newCenters, iteration + 1, nearestDistances, nearestIndices);
            return;
        }
        // On convergence only assignments is set here, because centers was already set above.
        this.assignments = nearestIndices;
    }

    /**
     * Euclidean distance over red, green and blue only; for example, (0,0,0) against red 3 and
     * green 4 gives 5.
     */
    public static double distance(Object first, Object second) {
        ArgbColor firstColor = (ArgbColor) first;
        ArgbColor secondColor = (ArgbColor) second;
        double green = firstColor.green - secondColor.green;
        double red = firstColor.red - secondColor.red;
        double blue = firstColor.blue - secondColor.blue;
        return Math.sqrt(blue * blue + (red * red + green * green));
    }
}
