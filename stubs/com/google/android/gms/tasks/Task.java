// Stand-in for Play services' Task: the outcome of a piece of work, told to the listeners added to it.
package com.google.android.gms.tasks;

import android.app.Activity;

public abstract class Task<TResult> {

    public abstract Task<TResult> a(OnCanceledListener listener);

    public abstract Task<TResult> c(Activity activity, OnCompleteListener<TResult> listener);

    public abstract Task<TResult> d(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> e(OnFailureListener listener);

    public abstract Task<TResult> g(OnSuccessListener<? super TResult> listener);

    /** The result, or the task's exception when it is of the given class. */
    public abstract <X extends Throwable> TResult m(Class<X> type) throws X;
}
