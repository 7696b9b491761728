package com.gardebex.free_diy.view;

/**
 * A join point of a traced click or method (TraceSpan.StaticPart is JoinPoint.StaticPart).
 */
public class TraceSpan extends JoinPoint {
    public TraceSpan(StaticPart staticPart, Object thisObject, Object target, Object[] args) {
        super(staticPart, thisObject, target, args);
    }
}
