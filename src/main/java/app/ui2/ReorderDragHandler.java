package app.ui2;

import java.util.List;

import app.di.AppContainer;
import app.playback.PlaybackConnection;

public final class ReorderDragHandler extends Z4.k implements Y4.a_2 {
   // 0 launches RetryWithDelay; any other value launches ListTextTask with the current list
   public final int $$changed;
   public final PlaybackConnection listState;
   public final j5.C_2 scope;
   public final P.Y_2 pageIndex;
   public final AppContainer colors;
   public final P.Y_2 isDragging;

   public ReorderDragHandler(PlaybackConnection listState, o5.e_2 scope, P.Y_2 pageIndex, AppContainer colors, P.Y_2 isDragging) {
      super(0);
      this.$$changed = 1;
      this.listState = listState;
      this.scope = scope;
      this.pageIndex = pageIndex;
      this.colors = colors;
      this.isDragging = isDragging;
   }

   @Override
   public final Object a() {
      switch (this.$$changed) {
         case 0: {
            if (!h5.e_2.p0((String) this.pageIndex.getValue())) {
               RetryWithDelay task = new RetryWithDelay(this.listState, this.colors, this.pageIndex, null);
               j5.E_2.v(this.scope, null, null, task, 3);
            }

            this.isDragging.setValue(Boolean.FALSE);
            return L4.k.a;
         }
         default: {
            if (!h5.e_2.p0((String) this.pageIndex.getValue())) {
               List list = this.listState.e();
               ListTextTask task = new ListTextTask(this.listState, this.colors, list, this.pageIndex, null);
               j5.E_2.v(this.scope, null, null, task, 3);
            }

            this.isDragging.setValue(Boolean.FALSE);
            return L4.k.a;
         }
      }
   }

   public ReorderDragHandler(o5.e_2 scope, P.Y_2 pageIndex, PlaybackConnection listState, AppContainer colors, P.Y_2 isDragging) {
      super(0);
      this.$$changed = 0;
      this.scope = scope;
      this.pageIndex = pageIndex;
      this.listState = listState;
      this.colors = colors;
      this.isDragging = isDragging;
   }
}
