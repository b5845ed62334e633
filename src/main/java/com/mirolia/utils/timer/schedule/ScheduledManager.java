/*
 * One shared instance turns each trigger into a TimerTask and keeps it under the trigger's name,
 * so cancel can stop it before it fires. Jobs run one at a time on the timer's thread, outside the
 * lock.
 */
package com.mirolia.utils.timer.schedule;

import com.mirolia.utils.timer.trigger.Trigger;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs each trigger's job once at its time, on a background thread of its own.
 */
public class ScheduledManager {

    private static final ScheduledManager sInstance = new ScheduledManager();

    /**
     * A job that throws ends this daemon thread, and after that schedule throws
     * IllegalStateException.
     */
    private final Timer timer = new Timer("ScheduledManager", true);
    private final Map<String, TimerTask> pending = new HashMap<>();

    public static ScheduledManager getInstance() {
        return sInstance;
    }

    public synchronized void schedule(final Trigger trigger) {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                trigger.getJob().execute(trigger);
            }
        };
        // A repeated name replaces the earlier task in the map; that earlier task still runs but
        // can no longer be cancelled.
        pending.put(trigger.getName(), task);
        timer.schedule(task, trigger.getTime());
    }

    // Harmless when nothing of that name is pending, or when the job calls it while it runs.
    public synchronized void cancel(String name) {
        TimerTask task = pending.remove(name);
        if (task != null) {
            task.cancel();
        }
    }
}
