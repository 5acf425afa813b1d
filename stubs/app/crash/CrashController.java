// Stand-in for Crashlytics' core, under the name the code uses.
package app.crash;

public class CrashController {

    public final CrashHandler handler;

    public CrashController(CrashHandler handler) {
        this.handler = handler;
    }
}
