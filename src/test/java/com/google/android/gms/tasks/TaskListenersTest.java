package com.google.android.gms.tasks;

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

    private static TaskImpl<Void> group(List<TaskImpl<String>> tasks, int total) {
        TaskImpl<Void> group = new TaskImpl<>();
        WhenAllCounter counter = new WhenAllCounter(total, group);
        for (int i = 0; i < total; i++) {
            TaskImpl<String> task = new TaskImpl<>();
            task.addOnSuccessListener(Runnable::run, counter);
            task.addOnFailureListener(Runnable::run, counter);
            tasks.add(task);
        }
        return group;
    }

    private static <T> TaskImpl<T> completed(TaskCompletionListener<T> listener, Object outcome) {
        TaskImpl<T> task = new TaskImpl<>();
        task.addListener(listener);
        if (outcome instanceof Exception) {
            task.setException((Exception) outcome);
        } else {
            task.setResult((T) outcome);
        }
        return task;
    }

    private static void assertNotRemovable(TaskCompletionListener<?> listener) {
        try {
            listener.cancel();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void whenAllCounterCompletesTheGroupOnceEveryTaskReported() {
        List<TaskImpl<String>> tasks = new ArrayList<>();
        TaskImpl<Void> ok = group(tasks, 2);
        tasks.get(0).setResult("a");
        assertFalse(ok.isSuccessful());
        tasks.get(1).setResult("b");
        assertTrue(ok.isSuccessful());

        tasks.clear();
        TaskImpl<Void> failed = group(tasks, 3);
        Exception last = new Exception("last");
        tasks.get(0).setException(boom);
        tasks.get(1).setResult("x");
        assertNull(failed.getException());
        tasks.get(2).setException(last);
        assertTrue(failed.getException() instanceof ExecutionException);
        assertEquals("2 out of 3 underlying tasks failed", failed.getException().getMessage());
        assertSame(last, failed.getException().getCause());
    }

    @Test
    public void continuationsRunOnTheExecutor() {
        TaskImpl<String> mapped = new TaskImpl<>();
        ContinueWithCompletionListener<String, String> map = new ContinueWithCompletionListener<>(exec, t -> t.getResult() + "!", mapped);
        completed(map, "v");
        assertFalse(mapped.isSuccessful());
        assertEquals(1, exec.runAll());
        assertEquals("v!", mapped.getResult());
        assertNotRemovable(map);

        TaskImpl<String> thrown = new TaskImpl<>();
        completed(new ContinueWithCompletionListener<String, String>(exec, t -> { throw boom; }, thrown), "v");
        exec.runAll();
        assertSame(boom, thrown.getException());

        TaskImpl<Integer> follow = new TaskImpl<>();
        TaskImpl<Integer> chained = new TaskImpl<>();
        ContinueWithTaskCompletionListener<String, Integer> chain = new ContinueWithTaskCompletionListener<>(exec, t -> follow, chained);
        completed(chain, "w");
        assertEquals(1, exec.runAll());
        assertFalse(chained.isSuccessful());
        follow.setResult(5);
        assertEquals(Integer.valueOf(5), chained.getResult());
        assertNotRemovable(chain);

        TaskImpl<Integer> follow2 = new TaskImpl<>();
        TaskImpl<Integer> onSuccess = new TaskImpl<>();
        OnSuccessTaskCompletionListener<String, Integer> then = new OnSuccessTaskCompletionListener<>(exec, r -> follow2, onSuccess);
        completed(then, "s");
        assertEquals(1, exec.runAll());
        follow2.setException(boom);
        assertSame(boom, onSuccess.getException());
        assertNotRemovable(then);

        TaskImpl<Integer> skipped = new TaskImpl<>();
        completed(new OnSuccessTaskCompletionListener<String, Integer>(exec, r -> follow2, skipped), boom);
        assertEquals(1, exec.runAll());
        assertSame(boom, skipped.getException());
    }

    @Test
    public void listenersRunOnTheExecutorUntilCleared() {
        TaskImpl<String> ok = completed(new OnCompleteCompletionListener<String>(exec, seen::add), "v");
        ok.addOnSuccessListener(exec, seen::add);
        ok.addOnFailureListener(exec, seen::add);
        assertTrue(seen.isEmpty());
        assertEquals(2, exec.runAll());
        assertEquals(List.of(ok, "v"), seen);

        seen.clear();
        TaskImpl<String> bad = new TaskImpl<>();
        bad.addOnSuccessListener(exec, seen::add);
        bad.addOnFailureListener(exec, seen::add);
        bad.setException(boom);
        assertEquals(1, exec.runAll());
        assertEquals(List.of(boom), seen);

        seen.clear();
        OnCompleteCompletionListener<String> complete = new OnCompleteCompletionListener<>(exec, seen::add);
        OnSuccessCompletionListener<String> success = new OnSuccessCompletionListener<>(exec, seen::add);
        OnFailureCompletionListener<String> failure = new OnFailureCompletionListener<>(exec, seen::add);
        TaskImpl<String> later = new TaskImpl<>();
        TaskImpl<String> laterBad = new TaskImpl<>();
        later.addListener(complete);
        later.addListener(success);
        laterBad.addListener(failure);
        complete.cancel();
        success.cancel();
        failure.cancel();
        later.setResult("v");
        laterBad.setException(boom);
        assertEquals(0, exec.runAll());
        assertTrue(seen.isEmpty());
    }
}
