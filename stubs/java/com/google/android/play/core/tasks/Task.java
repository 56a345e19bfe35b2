/*
 * Stand-in for Play Core's Task (the real Play Core library is not available here).
 * A Task is complete and successful when created, with its result. Each add*Listener call runs the
 * listener at once when it applies and returns this task.
 */
package com.google.android.play.core.tasks;

public class Task<T> {

    private final T result;

    private Task(T result) {
        this.result = result;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result);
    }

    public boolean isSuccessful() {
        return true;
    }

    public T getResult() {
        return result;
    }

    /**
     * Calls back at once on the calling thread, whereas Play Core delivers listeners on the main
     * thread.
     */
    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        listener.onSuccess(result);
        return this;
    }

    /** A task that never fails never calls its failure listeners. */
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return this;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
