/*
 * Stand-in for Play Core's OnCompleteListener (the real Play Core library is not available here).
 */
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
