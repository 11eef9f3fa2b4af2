/*
 * Tests LazyCloseable, which builds its value on the first getOrBuild and hands back the same
 * value afterwards. When closed, it passes that value once to the closer given to its constructor.
 * After close, getOrBuild throws IllegalStateException.
 */
package io.elbetix.apim.common.lifecycle;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;

class LazyCloseableTest {

    @Test
    void buildsOnceAndClosesOnce() {
        List<Object> closed = new ArrayList<>();
        LazyCloseable<Object> lazy = new LazyCloseable<>(closed::add);
        AtomicInteger builds = new AtomicInteger();

        Object first = lazy.getOrBuild(() -> { builds.incrementAndGet(); return new Object(); });
        // The second supplier is never called, and the cached first value comes back.
        assertSame(first, lazy.getOrBuild(Object::new));
        assertEquals(1, builds.get());
        assertFalse(lazy.isClosed());

        lazy.close();
        lazy.close();
        assertEquals(List.of(first), closed);
        assertTrue(lazy.isClosed());
        assertThrows(IllegalStateException.class, () -> lazy.getOrBuild(Object::new));
    }

    @Test
    void nullResultIsBuiltAgainAndNothingToClose() {
        List<String> closed = new ArrayList<>();
        LazyCloseable<String> lazy = new LazyCloseable<>(closed::add);

        assertNull(lazy.getOrBuild(() -> null));
        // A null result is not cached, so the next call runs its supplier.
        assertEquals("built", lazy.getOrBuild(() -> "built"));

        LazyCloseable<String> neverBuilt = new LazyCloseable<>(closed::add);
        // Closing an instance that never built a value does not call the closer.
        neverBuilt.close();
        assertTrue(closed.isEmpty());
    }
}
