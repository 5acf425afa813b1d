package app.session;

import android.os.Bundle;

import f6.d1_2;
import f6.e1_2;
import f6.f1_2;
import f6.t1_2;

import java.util.List;
import java.util.Map;

import app.data.z4_2;

/**
 * a, c, i and f0 queue work on session.c and may return before it runs; l and every other method
 * call the session directly on the caller's thread.
 */
public final class SessionBridge implements z4_2 {
   public final t1_2 session;

   @Override
   public final void a(String key) {
      session.c.execute(new d1_2(session, key));
   }

   @Override
   public final long b() {
      return session.d();
   }

   @Override
   public final void c(String keys, String key, Bundle args) {
      session.c.execute(new e1_2(session, keys, key, args));
   }

   @Override
   public final List d(String keys, String key) {
      return session.k(keys, key);
   }

   @Override
   public final Map e(String keys, String key, boolean z) {
      return session.l(keys, key, z);
   }

   @Override
   public final String f() {
      return session.g();
   }

   @Override
   public final String g() {
      return session.h();
   }

   @Override
   public final int h(String key) {
      return session.c(key);
   }

   @Override
   public final void i(Bundle args) {
      session.c.execute(new d1_2(session, args));
   }

   @Override
   public final String j() {
      return session.i();
   }

   @Override
   public final String k() {
      return session.j();
   }

   /**
    * Runs synchronously, while c with the same arguments is queued on session.c instead.
    */
   @Override
   public final void l(String keys, String key, Bundle args) {
      session.m(keys, key, args);
   }

   public SessionBridge(t1_2 session) {
      this.session = session;
   }

   @Override
   public final void f0(String intent) {
      session.c.execute(new f1_2(session, intent));
   }
}
