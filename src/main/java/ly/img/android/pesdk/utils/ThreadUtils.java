/*
 * Runs a task on the main thread: at once when called there, otherwise posted to the main looper's
 * queue, so the caller does not wait for it.
 */
package ly.img.android.pesdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    public interface MainThreadRunnable extends Runnable {}

    public static void runOnMainThread(MainThreadRunnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }
}
