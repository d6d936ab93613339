package com.yz.game.oversea.sdk.base;

import android.os.Build;

class ThreadQueueRunner implements Runnable {

    final ThreadQueue queue;

    ThreadQueueRunner(ThreadQueue queue) {
        super();
        this.queue = queue;
    }

    public void run() {
        // The executor lock is held for the whole drain; the list is read and changed under its own
        // lock, which enqueue and stop take too.
        synchronized (queue.executor) {
            queue.running = true;
            try {
                while (true) {
                    Thread thread;
                    synchronized (queue.threads) {
                        if (queue.stopped || queue.threads.isEmpty()) {
                            break;
                        }
                        // pollFirst needs API 9; both calls remove the head of the list.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                            thread = queue.threads.pollFirst();
                        } else {
                            thread = queue.threads.poll();
                        }
                    }
                    synchronized (queue.runningThreads) {
                        queue.runningThreads.add(thread);
                    }
                    // 直接在执行器线程中调用run()，不另起线程
                    thread.run();
                    queue.removeRunning(thread);
                }
            } finally {
                // A thread enqueued after the last check, or left by a task that threw, gets a new
                // runner.
                synchronized (queue.threads) {
                    queue.running = false;
                    if (!queue.stopped && !queue.threads.isEmpty()) {
                        queue.schedule();
                    }
                }
            }
        }
    }
}
