// Stand-in for Crashlytics' core (plain: no reports are collected or sent), under the name the code uses.
package app.crash;

import java.util.concurrent.Executor;

public class x_2 {

    /** The collector's executor. */
    public Executor l;
}
