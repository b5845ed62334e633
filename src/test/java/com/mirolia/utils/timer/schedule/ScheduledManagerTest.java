/*
 * Both triggers are due 300 ms ahead, and one is cancelled straight away. The 800 ms sleep leaves
 * 500 ms for the timer thread, and AtomicInteger carries the counts from that thread to this one.
 */
package com.mirolia.utils.timer.schedule;

import static org.junit.Assert.assertEquals;

import com.mirolia.utils.timer.trigger.SimpleTrigger;

import org.junit.Test;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class ScheduledManagerTest {

    @Test
    public void runsATriggerOnceUnlessCancelled() throws Exception {
        AtomicInteger kept = new AtomicInteger();
        AtomicInteger cancelled = new AtomicInteger();
        Date soon = new Date(System.currentTimeMillis() + 300);
        ScheduledManager.getInstance().schedule(new SimpleTrigger("kept", soon, t -> kept.incrementAndGet()));
        ScheduledManager.getInstance().schedule(new SimpleTrigger("cancelled", soon, t -> cancelled.incrementAndGet()));
        ScheduledManager.getInstance().cancel("cancelled");

        Thread.sleep(800);
        assertEquals(1, kept.get());
        assertEquals(0, cancelled.get());
    }
}
