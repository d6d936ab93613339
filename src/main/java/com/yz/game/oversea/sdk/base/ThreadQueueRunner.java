package com.yz.game.oversea.sdk.base;

import android.os.Build;

class ThreadQueueRunner implements Runnable {

    final ThreadQueue queue;

    ThreadQueueRunner(ThreadQueue threadqueue) {
        super();
        queue = threadqueue;
    }

    public void run() {
        // The executor lock is held for the whole drain; removeRunning takes it again on this same
        // thread, which Java allows.
        synchronized (queue.executor) {
            queue.running = true;
            while (!queue.stopped && !queue.threads.isEmpty()) {
                Thread thread;
                // pollFirst needs API 9; both calls remove the head of the list.
                if (Build.VERSION.SDK_INT >= 9) {
                    thread = queue.threads.pollFirst();
                } else {
                    thread = queue.threads.poll();
                }
                queue.runningThreads.add(thread);
                // 直接在执行器线程中调用run()，不另起线程
                thread.run();
                queue.removeRunning(thread);
            }
            queue.running = false;
        }
    }
}
