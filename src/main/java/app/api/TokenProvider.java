/*
 * Titled source accepting callbacks and supplying names asynchronously through a Task.
 */
package app.api;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
   void addCallback(Callback callback);

   String getTitle();

   Task<String> getNames();

   interface Callback {
   }
}
