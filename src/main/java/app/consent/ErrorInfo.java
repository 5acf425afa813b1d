/*
 * Immutable pair of an integer error code and a non-null message string.
 */
package app.consent;

import androidx.annotation.RecentlyNonNull;

public class ErrorInfo {

    public final int code;

    public final String message;

    public ErrorInfo(int code, @RecentlyNonNull String message ) {
        this.code = code;
        this.message = message;
    }
}
