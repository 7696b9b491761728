/*
 * Caches the JVM's available processor count once, when the class is first loaded.
 */
package com.gardebex.free_diy.view;

public final class ProcessorInfo {

    public static final int processorCount = Runtime.getRuntime().availableProcessors();

}
