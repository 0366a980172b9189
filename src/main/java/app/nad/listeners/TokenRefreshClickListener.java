package app.nad.listeners;

import android.view.View;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import app.AppSettings;

import cz.elrevan.nad.ui.NadNotificationUpsertActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each click runs up to two tasks. When getTokenWithoutTriggeringSync() is non-null, a task runs on a new single-thread
 * executor that is shut down once it has the task, so its thread ends with it. A second task
 * always runs on the instance's executor f.
 */
public final class TokenRefreshClickListener implements View.OnClickListener{
    @Override
    public final void onClick(View view) {
        int initialValue = NadNotificationUpsertActivity.INITIAL_VALUE;
        AppSettings appSettings = FirebaseMessaging.k;
        FirebaseMessaging messaging;
        // The instance is fetched under the class lock each time.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        if (messaging.getTokenWithoutTriggeringSync() == null) {
            Tasks.forResult(null);
        } else {
            TaskCompletionSource completionSource = new TaskCompletionSource();
            ExecutorService networkExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Network-Io"));
            networkExecutor.execute(new e3.m_2(messaging, completionSource, 1));
            networkExecutor.shutdown();
        }
        FirebaseMessaging currentMessaging;
        synchronized (FirebaseMessaging.class) {
            currentMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        currentMessaging.getClass();
        TaskCompletionSource refreshSource = new TaskCompletionSource();
        currentMessaging.f.execute(new e3.m_2(currentMessaging, refreshSource, 0 ));
    }
}
