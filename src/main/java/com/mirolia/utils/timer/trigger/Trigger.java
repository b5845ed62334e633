/*
 * ScheduledManager keys cancel by getName and reads getTime once, at scheduling.
 */
package com.mirolia.utils.timer.trigger;

import com.mirolia.utils.timer.schedule.Job;

import java.util.Date;

/**
 * A named job with the time it is to run.
 */
public interface Trigger {

    String getName();

    Date getTime();

    Job getJob();
}
