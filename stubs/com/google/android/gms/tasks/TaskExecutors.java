// Stand-in for Play services' task executors: a runs each command on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
