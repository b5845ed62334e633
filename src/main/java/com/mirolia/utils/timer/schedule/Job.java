/*
 * ScheduledManager calls execute on its timer thread and passes in the trigger that fired.
 */
package com.mirolia.utils.timer.schedule;

import com.mirolia.utils.timer.trigger.Trigger;

/**
 * The work that a trigger runs when its time comes.
 */
public interface Job {

    void execute(Trigger t);
}
