/*
 * Coroutine context element that holds only the key given to its constructor. Each context
 * operation (fold, get, minusKey, plus) is passed to the standard Element.DefaultImpls helpers
 * with this object as the receiver, so a subclass gets ordinary single-element context behavior
 * just by supplying a key. getKey returns the stored key, which those helpers compare against
 * during lookup and removal.
 */
package com.gardebex.free_diy.view;

public abstract class AbstractContextElement implements kotlin.coroutines.CoroutineContext.Element {
    /**
     * Fixed for the object's life; get and minusKey match this element by this key.
     */
    private final kotlin.coroutines.CoroutineContext.Key<?> key;

    public AbstractContextElement(kotlin.coroutines.CoroutineContext.Key<?> key) {
        Intrinsics.f(key, "key");
        this.key = key;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> elementKey) {
        // Returns this element when elementKey equals the stored key, otherwise null.
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, elementKey);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public kotlin.coroutines.CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> elementKey) {
        // Yields the empty context when the key matches, otherwise this element unchanged.
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, elementKey);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
