// The host's part under Robolectric, for tests and the start only: Robolectric boots this class in
// place of MainApplication (it takes "Test" + the application's name when the class path holds
// one). Each test gets a new Application, but WorkManager keeps one instance per process, bound to
// the first test's application, its files and its database; dropping that instance first lets
// MainApplication's own on-demand start initialise WorkManager for this application.
package com.norratra.GabrielRobocallBlocker;

import androidx.work.impl.WorkManagerImpl;
import java.lang.reflect.Field;

public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        try {
            WorkManagerImpl.setDelegate(null);
            Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("WorkManager 2.7 expected", e);
        }
        super.onCreate();
    }
}
