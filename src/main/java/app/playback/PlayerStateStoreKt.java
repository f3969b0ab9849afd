package app.playback;

import f5.KProperty;

public abstract class PlayerStateStoreKt {
   public static final KProperty[] delegatedProperties;
   public static final B1.c_2 playerStateStoreDelegate;

   static {
      Z4.n_2 property = new Z4.n_2(PlayerStateStoreKt.class, "playerStateStore", "getPlayerStateStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
      Z4.u_2.a.getClass();
      delegatedProperties = new KProperty[]{property};
      playerStateStoreDelegate = A5.n_2.O("player_state", null, 14);
   }
}
