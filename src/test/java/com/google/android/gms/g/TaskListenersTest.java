package com.google.android.gms.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class TaskListenersTest {

    static class Queue implements Executor {
        final List<Runnable> queued = new ArrayList<>();

        @Override
        public void execute(Runnable command) {
            queued.add(command);
        }

        int runAll() {
            List<Runnable> now = new ArrayList<>(queued);
            queued.clear();
            now.forEach(Runnable::run);
            return now.size();
        }
    }

    private final Queue exec = new Queue();
    private final List<Object> seen = new ArrayList<>();
    private final Exception boom = new Exception("boom");

    private static ad<Void> group(List<ad<String>> tasks, int total) {
        ad<Void> group = new ad<>();
        n counter = new n(total, group);
        for (int i = 0; i < total; i++) {
            ad<String> task = new ad<>();
            task.a(Runnable::run, counter);
            task.b(Runnable::run, counter);
            tasks.add(task);
        }
        return group;
    }

    private static <T> ad<T> completed(aa<T> listener, Object outcome) {
        ad<T> task = new ad<>();
        task.a(listener);
        if (outcome instanceof Exception) {
            task.a((Exception) outcome);
        } else {
            task.a((T) outcome);
        }
        return task;
    }

    private static void assertNotRemovable(aa<?> listener) {
        try {
            listener.a();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void nCompletesTheGroupOnceEveryTaskReported() {
        List<ad<String>> tasks = new ArrayList<>();
        ad<Void> ok = group(tasks, 2);
        tasks.get(0).a("a");
        assertFalse(ok.b());
        tasks.get(1).a("b");
        assertTrue(ok.b());

        tasks.clear();
        ad<Void> failed = group(tasks, 3);
        Exception last = new Exception("last");
        tasks.get(0).a(boom);
        tasks.get(1).a("x");
        assertNull(failed.d());
        tasks.get(2).a(last);
        assertTrue(failed.d() instanceof ExecutionException);
        assertEquals("2 out of 3 underlying tasks failed", failed.d().getMessage());
        assertSame(last, failed.d().getCause());
    }

    @Test
    public void continuationsRunOnTheExecutor() {
        ad<String> mapped = new ad<>();
        o<String, String> map = new o<>(exec, t -> t.c() + "!", mapped);
        completed(map, "v");
        assertFalse(mapped.b());
        assertEquals(1, exec.runAll());
        assertEquals("v!", mapped.c());
        assertNotRemovable(map);

        ad<String> thrown = new ad<>();
        completed(new o<String, String>(exec, t -> { throw boom; }, thrown), "v");
        exec.runAll();
        assertSame(boom, thrown.d());

        ad<Integer> follow = new ad<>();
        ad<Integer> chained = new ad<>();
        q<String, Integer> chain = new q<>(exec, t -> follow, chained);
        completed(chain, "w");
        assertEquals(1, exec.runAll());
        assertFalse(chained.b());
        follow.a(5);
        assertEquals(Integer.valueOf(5), chained.c());
        assertNotRemovable(chain);

        ad<Integer> follow2 = new ad<>();
        ad<Integer> onSuccess = new ad<>();
        y<String, Integer> then = new y<>(exec, r -> follow2, onSuccess);
        completed(then, "s");
        assertEquals(1, exec.runAll());
        follow2.a(boom);
        assertSame(boom, onSuccess.d());
        assertNotRemovable(then);

        ad<Integer> skipped = new ad<>();
        completed(new y<String, Integer>(exec, r -> follow2, skipped), boom);
        assertEquals(1, exec.runAll());
        assertSame(boom, skipped.d());
    }

    @Test
    public void listenersRunOnTheExecutorUntilCleared() {
        ad<String> ok = completed(new s<String>(exec, seen::add), "v");
        ok.a(exec, seen::add);
        ok.b(exec, seen::add);
        assertTrue(seen.isEmpty());
        assertEquals(2, exec.runAll());
        assertEquals(List.of(ok, "v"), seen);

        seen.clear();
        ad<String> bad = new ad<>();
        bad.a(exec, seen::add);
        bad.b(exec, seen::add);
        bad.a(boom);
        assertEquals(1, exec.runAll());
        assertEquals(List.of(boom), seen);

        seen.clear();
        s<String> complete = new s<>(exec, seen::add);
        w<String> success = new w<>(exec, seen::add);
        u<String> failure = new u<>(exec, seen::add);
        ad<String> later = new ad<>();
        ad<String> laterBad = new ad<>();
        later.a(complete);
        later.a(success);
        laterBad.a(failure);
        complete.a();
        success.a();
        failure.a();
        later.a("v");
        laterBad.a(boom);
        assertEquals(0, exec.runAll());
        assertTrue(seen.isEmpty());
    }
}
