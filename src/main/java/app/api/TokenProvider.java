package app.api;

import p6.i_2;

public interface TokenProvider {
   void addCallback(Callback callback);

   String getTitle();

   i_2<String> getNames();

   /**
    * Declares no methods, so it serves only as a type for addCallback.
    */
   interface Callback {
   }
}
