// Stand-in for Play services' Task implementation: a finished task, with a result or an exception.
package g.g.b.b.n;

import android.app.Activity;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public class f0<TResult> extends Task<TResult> {

    private final TResult result;
    private final Exception exception;

    public f0(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task<TResult> q(Executor executor, OnSuccessListener<? super TResult> listener) {
        if (exception == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<TResult> f(Executor executor, OnFailureListener listener) {
        if (exception != null) {
            executor.execute(() -> listener.onFailure(exception));
        }
        return this;
    }

    /** A finished task is never cancelled. */
    @Override
    public Task<TResult> a(OnCanceledListener listener) {
        return this;
    }

    @Override
    public Task<TResult> c(Activity activity, OnCompleteListener<TResult> listener) {
        // The activity is ignored here, so the listener is never detached; Play services drops an
        // activity-scoped listener once that activity stops.
        return d(listener);
    }

    @Override
    public Task<TResult> d(OnCompleteListener<TResult> listener) {
        TaskExecutors.a.execute(() -> listener.onComplete(this));
        return this;
    }

    @Override
    public Task<TResult> e(OnFailureListener listener) {
        return f(TaskExecutors.a, listener);
    }

    @Override
    public Task<TResult> g(OnSuccessListener<? super TResult> listener) {
        return q(TaskExecutors.a, listener);
    }

    @Override
    public <X extends Throwable> TResult m(Class<X> type) throws X {
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        if (exception != null) {
            // Play services throws RuntimeExecutionException here; this stub throws a plain
            // RuntimeException.
            throw new RuntimeException(exception);
        }
        return result;
    }
}
