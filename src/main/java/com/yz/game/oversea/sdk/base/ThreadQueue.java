/*
 * Runs queued Thread objects one at a time. enqueue adds one to the list and schedules a
 * ThreadQueueRunner on a single-thread executor, which drains the list and calls each run()
 * directly. The running flag keeps an active drain from getting extra runners. stop clears pending
 * entries, shuts the executor down and interrupts the entries tracked as running.
 */
package com.yz.game.oversea.sdk.base;

import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在单线程执行器中按顺序执行排队的线程任务
 */
public class ThreadQueue {

    final LinkedList<Thread> threads = new LinkedList<>();
    final LinkedHashSet<Thread> runningThreads = new LinkedHashSet<>();
    final ExecutorService executor = Executors.newSingleThreadExecutor();
    boolean stopped = false;
    boolean running = false;

    private ThreadQueue() {
    }

    public static ThreadQueue create() {
        return new ThreadQueue();
    }

    final void removeRunning(Thread thread) {
        if (thread != null) {
            synchronized (runningThreads) {
                runningThreads.remove(thread);
            }
        }
    }

    void schedule() {
        // While a runner is draining, new entries are picked up by its loop, so no second runner
        // is submitted.
        if (!running) {
            executor.execute(new ThreadQueueRunner(this));
        }
    }

    public final void enqueue(Thread thread) {
        synchronized (threads) {
            if (!stopped && thread != null) {
                threads.add(thread);
                schedule();
            }
        }
    }

    /**
     * Once stopped, the queue cannot restart: enqueue ignores new threads and the executor is shut
     * down.
     */
    public final void stop() {
        stopped = true;
        synchronized (threads) {
            threads.clear();
            executor.shutdown();
        }
        synchronized (runningThreads) {
            for (Thread thread : runningThreads) {
                thread.interrupt();
            }
            runningThreads.clear();
        }
    }
}
