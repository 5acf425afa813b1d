package e8;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.zendetor.word.kuku.connect.AndroidLauncher;

import android.util.Log;

/**
 * Completion of the launcher's silent sign-in: a signed-in account connects the games client;
 * a failed sign-in leaves the game unsigned.
 */
public class SilentSignInListener implements p6.d_2<GoogleSignInAccount> {

    public final AndroidLauncher launcher;

    public SilentSignInListener(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void b(p6.i_2<GoogleSignInAccount> task) {
        if (task.m()) {
            launcher.connectGames(task.i());
        } else {
            Log.d("TAG", "signInSilently(): failure", task.h());
        }
    }
}
