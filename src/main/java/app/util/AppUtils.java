/*
 * Small static helpers: a flag-gated Bundle built from pairs, cursor column lookup, reading and
 * peeking from a DataReader, null-safe equality, and sending script to an AdWebView.
 * equalsNullSafe also backs ActionFactory.bundlesEqual and MediaUtils.containsObject.
 */
package app.util;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.ads.ConfigHolder;
import com.google.android.gms.internal.ads.AfmaLog;

import java.io.EOFException;

import org.json.JSONObject;

import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.BrowserError;
import com.google.android.gms.internal.ads.DataReader;
import com.google.android.gms.internal.ads.FeatureFlags;

public class AppUtils {
    // When the flag is on, puts the first two pairs with a name and a positive value into the bundle.
    public static Bundle bundleFromPairs(Pair... pairs) {
        Bundle bundle = new Bundle();
        if (((Boolean) ConfigHolder.INSTANCE.flags.get(FeatureFlags.PAIR_BUNDLE_ENABLED)).booleanValue()) {
            // Only pairs[0] and pairs[1] are read, so callers must pass at least two. Each first
            // must be a String and each second a Long.
            for (int i = 0; i < 2; i++) {
                Pair pair = pairs[i];
                if (!TextUtils.isEmpty((CharSequence) pair.first) && ((Long) pair.second).longValue() > 0) {
                    bundle.putLong((String) pair.first, ((Long) pair.second).longValue());
                }
            }
        }
        return bundle;
    }

    public static int getColumnIndex(Cursor cursor, String str) {
        int columnIndex = cursor.getColumnIndex(str);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Falls back to the backtick-quoted name, so order becomes `order`. If that is missing
        // too, getColumnIndexOrThrow throws IllegalArgumentException.
        return cursor.getColumnIndexOrThrow("`" + str + "`");
    }

    /**
     * Maps 0 to 9 onto the next number, so 9 gives 10, while 10, negatives and everything else
     * give 0.
     */
    public static int nextIndex(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            default:
                return 0;
        }
    }

    public static int readFully(DataReader dataReader, byte[] buffer, int offset, int length) {
        int read;
        int total = 0;
        // Loops because one read may return fewer bytes than asked. Asking for 10 and getting 4
        // then 6 returns 10, while hitting -1 early returns the short count.
        while (total < length && (read = dataReader.read(buffer, offset + total, length - total)) != -1) {
            total += read;
        }
        return total;
    }

    public static void checkOrThrow(boolean expression, String errorMessage) throws BrowserError {
        if (!expression) {
            throw BrowserError.create(errorMessage, null);
        }
    }

    public static void callJs(AdWebView webView, String str, String jsonValue) {
        webView.evaluate(str + "(" + jsonValue + ");");
    }

    public static boolean equalsNullSafe(Object obj, Object other) {
        if (obj != other) {
            return obj != null && obj.equals(other);
        }
        return true;
    }

    public static void dispatchAfmaEvent(AdWebView webView, String str, JSONObject jSONObject) {
        // The script calls window.AFMA_ReceiveMessage if the page defines it, or else an empty
        // function. str goes in single quotes and the JSON goes in as an object literal.
        StringBuilder concat = Strings.concat("(window.AFMA_ReceiveMessage || function() {})('", str, "',", jSONObject.toString(), ");");
        AfmaLog.info("Dispatching AFMA event: ".concat(concat.toString()));
        webView.evaluate(concat.toString());
    }

    public static boolean peekFully(DataReader defaultDataReader, byte[] bytes, int length, boolean allowEndOfInput) throws EOFException {
        try {
            return defaultDataReader.peek(bytes, 0, length, allowEndOfInput);
        } catch (EOFException e) {
            // Only when end of input is allowed does an EOFException become false; otherwise it
            // propagates to the caller.
            if (allowEndOfInput) {
                return false;
            }
            throw e;
        }
    }
}
