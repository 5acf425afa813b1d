package activity;

import com.zendetor.word.kuku.connect.AndroidLauncher;

import com.google.android.ump.ConsentForm;

/** Loads and shows the consent form from the options row; it has to run on the activity's UI thread. */
public class ConsentFormRunnable implements Runnable {
    public final AndroidLauncher activity;

    public ConsentFormRunnable(AndroidLauncher activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ConsentForm.load(activity, form -> form.show(activity, null));
    }
}
