// Stand-in for org.mozilla.geckoview.GeckoResult (GeckoView browser engine, not served): a value or an error that arrives later.
package org.mozilla.geckoview;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners run on the thread that completes the result; one added after completion runs at once
 * on the adding thread.
 */
public class GeckoResult<T> {
    public interface OnValueListener<T, U> {
        GeckoResult<U> onValue(T value) throws Throwable;
    }

    public interface OnExceptionListener<V> {
        GeckoResult<V> onException(Throwable exception) throws Throwable;
    }

    public interface Consumer<T> {
        void accept(T value);
    }

    private boolean done;
    private T value;
    private Throwable exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public GeckoResult() {
    }

    public static <U> GeckoResult<U> fromValue(U value) {
        GeckoResult<U> result = new GeckoResult<>();
        result.complete(value);
        return result;
    }

    public static <U> GeckoResult<U> fromException(Throwable exception) {
        GeckoResult<U> result = new GeckoResult<>();
        result.completeExceptionally(exception);
        return result;
    }

    public void complete(T value) {
        finish(value, null);
    }

    public void completeExceptionally(Throwable exception) {
        finish(null, exception);
    }

    public synchronized boolean isDone() {
        return done;
    }

    private void finish(T value, Throwable exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) throw new IllegalStateException("result already completed");
            done = true;
            this.value = value;
            this.exception = exception;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : toRun) r.run();
    }

    public <U> GeckoResult<U> then(OnValueListener<T, U> valueListener) {
        return then(valueListener, null);
    }

    /**
     * The returned result follows the listener's result; a null one completes it with null, and a
     * throwing listener completes it exceptionally. Without a listener for the outcome at hand, the
     * outcome passes through unchanged.
     */
    @SuppressWarnings("unchecked")
    public <U> GeckoResult<U> then(OnValueListener<T, U> valueListener, OnExceptionListener<U> exceptionListener) {
        GeckoResult<U> next = new GeckoResult<>();
        Runnable step = () -> {
            GeckoResult<U> inner;
            try {
                if (exception == null) {
                    if (valueListener == null) {
                        next.complete((U) value);
                        return;
                    }
                    inner = valueListener.onValue(value);
                } else {
                    if (exceptionListener == null) {
                        next.completeExceptionally(exception);
                        return;
                    }
                    inner = exceptionListener.onException(exception);
                }
            } catch (Throwable t) {
                next.completeExceptionally(t);
                return;
            }
            if (inner == null) {
                next.complete(null);
            } else {
                inner.then(v -> {
                    next.complete(v);
                    return null;
                }, e -> {
                    next.completeExceptionally(e);
                    return null;
                });
            }
        };
        boolean now;
        synchronized (this) {
            now = done;
            if (!now) waiting.add(step);
        }
        // A step for a result that is already complete runs right here, before then returns, and a
        // pending step runs on whichever thread later completes the result; GeckoView's
        // GeckoResult instead posts its listeners to the Looper of the thread that called then.
        if (now) step.run();
        return next;
    }

    public GeckoResult<Void> accept(Consumer<T> valueConsumer) {
        return then(v -> {
            if (valueConsumer != null) valueConsumer.accept(v);
            return null;
        });
    }
}
