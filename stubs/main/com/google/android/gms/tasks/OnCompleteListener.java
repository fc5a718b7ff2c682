// Stand-in for com.google.android.gms.tasks.OnCompleteListener (play-services-tasks is not on the
// build's class path). Called once the task it is added to has finished.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
