// Stand-in for the call CrashlyticsCore runs on its background worker to finish initialization and send reports
// (plain: there are no reports to send).
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Callable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class BackgroundInitializationCall implements Callable<Task<Void>> {

    public BackgroundInitializationCall(CrashlyticsCore core, SettingsProvider settings) {
    }

    @Override
    public Task<Void> call() {
        return Tasks.forResult(null);
    }
}
