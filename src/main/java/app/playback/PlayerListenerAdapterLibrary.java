// Library members once merged into app.playback.PlayerListenerAdapter: Player.Listener's desugared
// default methods and the inlined ExoPlayerImpl.setShuffleOrder body (kept out of the build).
package app.playback;

import app.media.MediaQueueController;
import Z1.ExoPlayer;
import Z1.ExoPlayerImpl;
import P1.MediaItem;
import P1.Player;
import P1.Timeline;
import Z4.Intrinsics;
import j5.CoroutineScope;
import java.util.List;

public final class PlayerListenerAdapter implements P1.a0_2 {
   @Override
   public final void A(int value) {
   }

   @Override
   public final void B(long value) {
   }

   @Override
   public final void C(P1.m_2 value) {
   }

   @Override
   public final void G(P1.W_2 value) {
   }

   @Override
   public final void H(P1.b0_2 oldPosition, P1.b0_2 newPosition, int reason) {
   }

   @Override
   public final void I(P1.r0_2 value) {
   }

   @Override
   public final void K(P1.V_2 value) {
   }

   @Override
   public final void L(P1.Y_2 value) {
   }

   @Override
   public final void M(boolean value) {
   }

   @Override
   public final void P(int width, int height) {
   }

   @Override
   public final void R(P1.O_2 value) {
   }

   @Override
   public final void T(P1.t0_2 value) {
   }

   @Override
   public final void U(int value, boolean flag) {
   }

   @Override
   public final void V(boolean value) {
   }

   @Override
   public final void c(int value) {
   }

   @Override
   public final void e(int value) {
   }

   @Override
   public final void f(long value) {
   }

   @Override
   public final void g(boolean value) {
   }

   @Override
   public final void h(int value) {
   }

   @Override
   public final void i(P1.V_2 value) {
   }

   @Override
   public final void j(long value) {
   }

   @Override
   public final void l(P1.O_2 value) {
   }

   @Override
   public final void o(boolean value) {
   }

   @Override
   public final void p(P1.Q_2 value) {
   }

   @Override
   public final void q() {
   }

   @Override
   public final void r(boolean value) {
   }

   @Override
   public final void s(List value) {
   }

   @Override
   public final void t(R1.c_2 value) {
   }

   @Override
   public final void u(int value, boolean flag) {
   }

   @Override
   public final void v(int value, boolean flag) {
   }

   @Override
   public final void x(float value) {
   }

   @Override
   public final void y(P1.w0_2 value) {
   }

   @Override
   public final void z(P1.f_2 value) {
   }
}
   public final void O(int reason, MediaItem mediaItem) {
      ExoPlayer current = this.player;
      ExoPlayerImpl impl = (ExoPlayerImpl) current;
      Timeline timeline = impl.getCurrentTimeline();
      Intrinsics.e("getCurrentTimeline(...)", timeline);
      if (!timeline.A()) {
         impl.F1();
         if (impl.W == 2) {
            impl.F1();
            if (impl.X) {
               int firstIndex = timeline.e(true);
               if (impl.W() == firstIndex) {
                  g2.W_2 shuffleOrder = new g2.W_2(((K1.b_2) current).U0());
                  impl.F1();
                  S1.c_2.e(shuffleOrder.b.length == impl.H.size());
                  impl.c0 = shuffleOrder;
                  Z1.X_2 position = impl.i1();
                  Z1.T_2 playbackInfo = impl.q1(impl.w0, position, impl.r1(position, impl.W(), impl.I0()));
                  impl.Y++;
                  impl.D.A.a(21, shuffleOrder).b();
                  impl.C1(playbackInfo, 0, 1, false, 5, -9223372036854775807L, -1, false);
               }
            }
         }
      }
   }

   public PlayerListenerAdapter(MediaQueueController stateRepo, ExoPlayerImpl player, o5.e_2 scope) {
      Intrinsics.f("stateRepo", stateRepo);
      Intrinsics.f("player", player);
      Intrinsics.f("scope", scope);
   }

   public final void onEvents(Player player, P1.Z_2 events) {
      Intrinsics.f("player", player);
      if (events.a.a(1, 11, 0, 4, 9, 8)) {
         SyncPlayerStateSuspend task = new SyncPlayerStateSuspend(player, this, null);
         j5.E_2.v(this.scope, null, null, task, 3);
      }
   }
}
