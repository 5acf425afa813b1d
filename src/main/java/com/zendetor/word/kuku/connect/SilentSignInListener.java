package com.zendetor.word.kuku.connect;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import android.util.Log;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of the launcher's silent sign-in: a signed-in account connects the games client;
 * a failed sign-in leaves the game unsigned.
 */
public class SilentSignInListener implements OnCompleteListener<GoogleSignInAccount> {

    public final AndroidLauncher launcher;

    public SilentSignInListener(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onComplete(Task<GoogleSignInAccount> task) {
        if (task.isSuccessful()) {
            launcher.connectGames(task.getResult());
        } else {
            Log.d("TAG", "signInSilently(): failure", task.getException());
        }
    }
}
