/*
 * Checks CrashMarkerCheck, which reports whether the last session should be treated as crashed. A
 * marker file created in a temp folder counts as a crash, and the check deletes it once found.
 * Without a marker, the answer depends on the controller's previous session id. It is true when
 * the validity predicate, here "s1"::equals, accepts that id, and false when the id is unknown or
 * null.
 */
package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsControllerHolder;
import com.google.firebase.crashlytics.internal.common.CrashlyticsFileMarker;

@RunWith(RobolectricTestRunner.class)
public class CrashMarkerCheckTest {

    @Test
    public void markerIsFoundAndDeletedThenSessionDecides() throws Exception {
        File folder = Files.createTempDirectory("crash").toFile();
        CrashlyticsFileMarker marker = new CrashlyticsFileMarker(folder, "crash_marker");
        marker.getMarkerFile().createNewFile();
        // The predicate accepts only s1, and s1 is also the previous session id, so this
        // controller has a valid previous session.
        CrashMarkerCheck check = new CrashMarkerCheck(new CrashlyticsControllerHolder(new CrashlyticsController(marker, "s1"::equals, "s1")));

        // The marker exists, so the answer is TRUE, and the next assertion shows the check removed
        // the file.
        assertEquals(Boolean.TRUE, check.call());
        assertFalse(marker.getMarkerFile().exists());
        // No marker: a valid previous session still counts, an unknown or missing one does not.
        assertEquals(Boolean.TRUE, check.call());
        // s2 fails the predicate and there is no marker, so the answer is FALSE.
        assertEquals(Boolean.FALSE, new CrashMarkerCheck(new CrashlyticsControllerHolder(new CrashlyticsController(marker, "s1"::equals, "s2"))).call());
        assertEquals(Boolean.FALSE, new CrashMarkerCheck(new CrashlyticsControllerHolder(new CrashlyticsController(marker, "s1"::equals, null))).call());
        // The folder can be deleted only because the check already removed the marker inside it.
        folder.delete();
    }
}
