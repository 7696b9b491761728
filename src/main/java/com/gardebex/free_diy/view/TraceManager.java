/*
 * A single shared instance, reached through aspectOf or getInstance, builds a trace line from a
 * join point and logs it under the "trace" tag. Each line starts with the method name from the
 * join point's static signature, followed by either the clicked view's id name or every argument.
 */
package com.gardebex.free_diy.view;

import android.content.res.Resources;
import android.view.View;

/**
 * The trace aspect: logs each traced click (with the clicked view's id name) and each traced
 * method run (with its arguments) before the body runs.
 */
public final class TraceManager {
    private static final TraceManager INSTANCE = new TraceManager();

    public static TraceManager aspectOf() {
        return INSTANCE;
    }

    public static TraceManager getInstance() {
        return INSTANCE;
    }

    public void beforeClick(TraceSpan joinPoint) {
        String clickEvent = "";
        // Only the first View argument is used. The loop stops there even if that view has no id,
        // and then the event text stays empty.
        for (Object arg : joinPoint.args) {
            if (arg instanceof View) {
                View view = (View) arg;
                if (view.getId() != View.NO_ID) {
                    try {
                        // A view with the id R.id.ok logs "ok -- click". If no entry name is
                        // found, the text is left empty.
                        clickEvent = view.getResources().getResourceEntryName(view.getId()) + " -- click";
                    } catch (Resources.NotFoundException ignored) {
                    }
                }
                break;
            }
        }
        AndroidLogger.i("trace", methodName(joinPoint) + "--" + clickEvent);
    }

    public void beforeMethod(TraceSpan joinPoint) {
        StringBuilder sb = new StringBuilder(methodName(joinPoint)).append("--");
        Object[] args = joinPoint.args;
        for (int i = 0; i < args.length; i++) {
            sb.append("args[").append(i).append("] = ").append(args[i]).append("\t");
        }
        AndroidLogger.i("trace", sb.toString());
    }

    private static String methodName(JoinPoint joinPoint) {
        JoinPoint.StaticPart part = joinPoint.staticPart;
        // An empty name comes back when the static part or its signature is null.
        return part == null || part.signature == null ? "" : part.signature.name;
    }
}
