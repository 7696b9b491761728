package com.gardebex.free_diy.view;

import java.util.regex.Pattern;

/**
 * The names AndroidAOP gives what it weaves, which ProceedingCall trims from a failure's stack:
 * a woven method is "name$$<32 chars>$$AndroidAOP", an invoke class ends in "Invoke<32 chars>"
 * (as a nested class, "$Invoke<32 chars>").
 */
public final class AopPatterns {
    public static final Pattern AOP_METHOD_PATTERN = Pattern.compile("\\$\\$.{32}\\$\\$AndroidAOP$");
    public static final Pattern INVOKE_CLASS_PATTERN = Pattern.compile("\\$Invoke[a-zA-Z0-9]{32}$");
    public static final Pattern INVOKE_STATIC_CLASS_PATTERN = Pattern.compile("Invoke[a-zA-Z0-9]{32}$");

    private AopPatterns() {
    }
}
