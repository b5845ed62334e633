/*
 * Holds its three values without checks. ScheduledManager reads the name and time when it
 * schedules and reads the job only when the timer fires, so the Date, stored as passed, still sets
 * the run time if it is changed before schedule.
 */
package com.mirolia.utils.timer.trigger;

import com.mirolia.utils.timer.schedule.Job;

import java.util.Date;

/**
 * Runs its job once, at the given time.
 */
public class SimpleTrigger implements Trigger {

    private final String name;
    private final Date time;
    private final Job job;

    public SimpleTrigger(String name, Date time, Job job) {
        this.name = name;
        this.time = time;
        this.job = job;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Date getTime() {
        return time;
    }

    @Override
    public Job getJob() {
        return job;
    }
}
