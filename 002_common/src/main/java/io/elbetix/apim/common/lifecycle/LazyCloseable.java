/*
 * Caches one resource, built on the first getOrBuild call, and hands it to the closer at most
 * once. Later calls are served by an unlocked read, while building and closing share the object's
 * lock.
 */
package io.elbetix.apim.common.lifecycle;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Holds a resource that is built on demand and closed once.
 */
public final class LazyCloseable<T> {

    private final Consumer<T> closer;

    /**
     * Volatile so the unlocked read in getOrBuild sees a fully published value.
     */
    private volatile T resource;

    private boolean closed;

    public LazyCloseable(Consumer<T> closer) {
        this.closer = closer;
    }

    public T getOrBuild(Supplier<T> builder) {
        T current = this.resource;
        if (current != null) {
            return current;
        }

        synchronized (this) {
            if (closed) {
                throw new IllegalStateException("Resource already closed");
            }

            if (this.resource == null) {
                this.resource = builder.get();
            }

            return this.resource;
        }
    }

    public synchronized void close() {
        closed = true;

        T current = resource;
        // Cleared so later getOrBuild calls take the lock and fail the closed check.
        resource = null;

        if (current != null) {
            closer.accept(current);
        }
    }

    public synchronized boolean isClosed() {
        return closed;
    }
}
