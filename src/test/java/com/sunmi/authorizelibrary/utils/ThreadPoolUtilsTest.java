/*
 * Uses the ThreadPoolUtils singleton to show two things. Tasks run one after another in the order
 * they were submitted, and shutdown lets queued tasks finish but refuses new ones.
 */
package com.sunmi.authorizelibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Shuts the shared pool down for this JVM: no other plain test may use it after. */
public class ThreadPoolUtilsTest {
    @Test
    public void runsTasksInOrderAndRejectsAfterShutdown() throws Exception {
        ThreadPoolUtils pool = ThreadPoolUtils.getInstance();
        assertSame(pool, ThreadPoolUtils.getInstance());
        List<Integer> order = new CopyOnWriteArrayList<>();
        CountDownLatch gate = new CountDownLatch(1);
        // The first task blocks on the latch, so tasks 2 and 3 wait in the queue. The order can
        // only be 1, 2, 3 if nothing runs them ahead of the blocked task.
        pool.submit(() -> gate.await(5, TimeUnit.SECONDS) && order.add(1));
        pool.execute(() -> order.add(2));
        Future<Integer> third = pool.submit(() -> {
            order.add(3);
            return 3;
        });
        // Shutting down before the latch opens shows that tasks already queued still run after
        // shutdown.
        pool.shutdown();
        gate.countDown();
        assertEquals(Integer.valueOf(3), third.get(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList(1, 2, 3), order);
        // Waiting on the underlying threadPool field confirms that the workers have exited before
        // the check for rejection.
        assertTrue(pool.threadPool.awaitTermination(5, TimeUnit.SECONDS));
        assertThrows(RejectedExecutionException.class, () -> pool.execute(() -> order.add(4)));
    }
}
