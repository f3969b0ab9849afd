// Kept out of the build: StateBinding's cases that no built job uses (the library cases: DataStore
// file path, Compose text/semantics/layout, WorkManager tracker; and the app cases 13 and 18), moved
// here unchanged from app/datastore/StateBinding.java, which builds case 8 (the audio cache).
package app.datastore;

import C.O_2;
import C.g0_2;

import D.A_2;
import D.D_2;
import D.n_2;
import D.o_2;

import D0.y_2;
import D0.z_2;

import H.C0_2;
import H.D0_2;
import H.K;
import H.f0_2;
import H.s_2;

import J.N_2;
import J.Q_2;

import J0.l_2;
import J0.m_2;
import J0.u_2;

import N.l0_2;
import N.p2;
import N.t2_2;

import P.U0_2;
import P.Y_2;
import P.o0_2;

import W1.v_2;

import Z4.t_2;
import Z4.w_2;

import app.streamer.C_2;

import android.content.Context;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;

import cache.PlayerCacheEvictor;

import data.SettingsRepository;

import app.cast.ui.p_2;

import j5.E_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import m5.n0_2;

import model.Entry;
import model.EntryType;
import model.ItemHolder;
import model.Option;

import player.cache.PlaybackOptions;

import app.compose.util.B_2;

import app.prefs.AppSettings;
import settings.Mode;
import settings.SetModeTask;

import t0.P_2;
import t0.r_2;

import v0.H_2;
import v0.J_2;
import v0.L;
import v0.V_2;
import v0.h0_2;

import viewmodel.AppViewModel;

import w0.F_2;


/**
 * Each case casts target and argument to its own types, and the cases run only for their side
 * effects return L4.k.a as their result.
 */
final class StateBindingCases {
  Object a() {
    switch (kind) {
      // The path is the application context's files directory plus
      // datastore/<name>.preferences_pb; a name of "settings" gives
      // files/datastore/settings.preferences_pb.
      case 0:
        {
          Context context = (Context) target;
          Z4.j_2.e("applicationContext", context);
          String name = ((DataStoreDelegate) argument).name;
          Z4.j_2.f("name", name);
          String fileName = name.concat(".preferences_pb");
          Z4.j_2.f("fileName", fileName);
          return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
        }
      case 1:
        {
          n_2 value = (n_2) ((U0_2) target).getValue();
          A_2 owner = (A_2) argument;
          g0_2 item = new g0_2((e5.d_2) ((O_2) owner.e.f).getValue(), value);
          return new o_2((D_2) owner, value, item);
        }
      case 2:
        {
          Object result = null;
          g0.d_2 size = (g0.d_2) target;
          // A non-null target is returned as it is. Otherwise a value is built from the argument's
          // coordinates, and the result stays null when there are none.
          if (size == null) {
            r_2 coordinates = ((E.g_2) argument).v0();
            if (coordinates != null) {
              long packedSize = B_2.a0(coordinates.x());
              result = A5.e_2.c(g0.c_2.b, packedSize);
            }
          } else {
            result = size;
          }
          return result;
        }
      case 3:
        {
          u_2 newValue = (u_2) target;
          long selection = newValue.b;
          Y_2 state = (Y_2) argument;
          // The state is overwritten when the check on the two selections fails. When it passes,
          // the state is written only if the composition check between newValue.c and the current
          // c also fails.
          if (z_2.a(selection, ((u_2) state.getValue()).b)) {
            z_2 composition = ((u_2) state.getValue()).c;
            if (!Z4.j_2.a(newValue.c, composition)) {
              state.setValue(newValue);
            }
          } else {
            state.setValue(newValue);
          }
          return L4.k.a;
        }
      // The IME action number from argument is wrapped and passed to target's action handler, and
      // TRUE reports the action as handled.
      case 4:
        {
          s_2 actions = ((C0_2) target).u;
          int imeAction = ((m_2) argument).e;
          actions.c(new l_2(imeAction));
          return Boolean.TRUE;
        }
      // Any missing piece on the way (no drag position, empty text, no handle, no layout) falls
      // through to g0.c_2.d instead of returning a position.
      case 5:
        {
          long containerSize = ((P0.k) ((Y_2) argument).getValue()).a;
          N_2 manager = (N_2) target;
          g0.c_2 dragPosition = manager.i();
          long position;
          found: {
            if (dragPosition != null) {
              D0.f_2 text = null;
              C0_2 textState = manager.d;
              if (textState != null) {
                f0_2 layout = textState.a;
                if (layout != null) {
                  text = layout.a;
                }
              }
              if (text != null && text.t.length() != 0) {
                K handle = (K) manager.o.getValue();
                int handleIndex;
                if (handle == null) {
                  handleIndex = -1;
                } else {
                  handleIndex = Q_2.$SwitchMap$H$K[handle.ordinal()];
                }
                if (handleIndex != -1) {
                  long packedOffset;
                  // The handle's mapped index picks a half of the packed value in k().b. Indexes 1
                  // and 2 take the high 32 bits and 3 takes the low 32 bits, while any other
                  // mapped index throws. A packed value of 0x0000000500000009 gives 5 or 9.
                  if (handleIndex != 1 && handleIndex != 2) {
                    if (handleIndex != 3) {
                      throw new L4.b_2();
                    }
                    packedOffset = manager.k().b & 0xffffffffL;
                  } else {
                    packedOffset = manager.k().b >> 32;
                  }
                  int rawOffset = (int) packedOffset;
                  C0_2 layoutState = manager.d;
                  if (layoutState != null) {
                    D0_2 layoutResult = layoutState.d();
                    if (layoutResult != null) {
                      C0_2 textState2 = manager.d;
                      if (textState2 != null) {
                        f0_2 layout2 = textState2.a;
                        if (layout2 != null) {
                          D0.f_2 text2 = layout2.a;
                          if (text2 != null) {
                            // The offset is clamped to the range 0 through the text length before
                            // the line lookup, so an out-of-range handle still finds a line.
                            int offset = A5.e_2.v(manager.b.f(rawOffset), 0, text2.t.length());
                            float dragX = g0.c_2.d(layoutResult.d(dragPosition.a));
                            y_2 paragraph = layoutResult.a;
                            int line = paragraph.f(offset);
                            float lineStart = paragraph.h(line);
                            float lineEnd = paragraph.i(line);
                            // Taking the min and max of the line's start and end lets the clamp
                            // work whichever of the two is larger.
                            float clampedX = A5.e_2.u(dragX, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                            // Hide when the drag is more than half the container width away from the line.
                            if (!(Math.abs(dragX - clampedX) > (int) (containerSize >> 32) / 2)) {
                              float lineTop = paragraph.k(line);
                              // The y coordinate is halfway between lineTop and paragraph.d(line).
                              position = A3.f_2.b(clampedX, (paragraph.d(line) - lineTop) / 2 + lineTop);
                              break found;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            position = g0.c_2.d;
          }
          return new g0.c_2(position);
        }
      // The list is filtered only when the removed item differs from holder.a.
      case 6:
        {
          l0_2 holder = (l0_2) argument;
          Object current = holder.a;
          t2_2 removed = (t2_2) target;
          if (!Z4.j_2.a(removed, current)) {
            ArrayList list = holder.b;
            Y4.c_2 predicate = new p2(removed, 1);
            Z4.j_2.f("<this>", list);
            Z4.j_2.f("predicate", predicate);
            // Lists without random access drop matches through their iterator. Random-access lists
            // are compacted in place, and the trailing slots are then removed from the end.
            if (!(list instanceof RandomAccess)) {
              if (list instanceof a5.a_2 && !(list instanceof a5.b_2)) {
                w_2.e("kotlin.collections.MutableIterable", list);
                throw null;
              }
              Iterator iterator = list.iterator();
              while (iterator.hasNext()) {
                if ((Boolean) predicate.c(iterator.next())) {
                  iterator.remove();
                }
              }
            } else {
              // The kept elements are shifted left, and index ends at their count. For [a, x, b,
              // x] with x matching, the list becomes [a, b, b, x] with index 2, and the tail loop
              // then removes positions 3 and 2, leaving [a, b].
              int index = 0;
              int lastIndex = M4.o_2.Y(list);
              if (lastIndex >= 0) {
                int kept = 0;
                while (true) {
                  Object element = list.get(index);
                  if (!(Boolean) predicate.c(element)) {
                    if (kept != index) {
                      list.set(kept, element);
                    }
                    kept++;
                  }
                  if (index == lastIndex) {
                    index = kept;
                    break;
                  }
                  index++;
                }
              }
              if (index < list.size()) {
                int last = M4.o_2.Y(list);
                if (index <= last) {
                  while (true) {
                    list.remove(last);
                    if (last == index) {
                      break;
                    }
                    last--;
                  }
                }
              }
            }
            // After filtering, holder.c's composition gets q(scope, null), but only when both the
            // scope and its composition exist.
            o0_2 scope = holder.c;
            if (scope != null) {
              P.u_2 composition = scope.b;
              if (composition != null) {
                composition.q(scope, null);
              }
            }
          }
          return L4.k.a;
        }
      case 7:
        ((X2.n_2) target).e((W2.k) argument, false);
        return L4.k.a;
      case 9:
        ((e0.b_2) target).I.c((e0.c_2) argument);
        return L4.k.a;
      // The state is set to false before target.b.a() runs.
      case 10:
        ((Y_2) argument).setValue(Boolean.FALSE);
        ((p_2) target).b.a();
        return L4.k.a;
      case 11:
        ((Y4.c_2) target).c((C_2) argument);
        return L4.k.a;
      case 12:
        {
          f0.h focus = ((f0.n_2) argument).v0();
          ((t_2) target).t = focus;
          return L4.k.a;
        }
      // Only entries of the type tested here add their id to the view model's selection, and the
      // others are skipped.
      case 13:
        for (Entry entry : (List<Entry>) target) {
          if (entry.type == EntryType.TALNEVO) {
            ((AppViewModel) argument).selection.b(entry.id);
          }
        }
        return L4.k.a;
      case 14:
        ((e.i_2) target).N((String) argument);
        return L4.k.a;
      case 15:
        ((Y4.c_2) target).c(((Entry) argument).id);
        return L4.k.a;
      case 16:
        ((Y4.c_2) target).c(((ItemHolder) argument).item.id);
        return L4.k.a;
      case 17:
        ((Y_2) argument).setValue(((Option) target).label);
        return L4.k.a;
      // The task, built from the repository and the mode, is passed along with repository.scope to
      // E_2.v, and this case returns without waiting on it.
      case 18:
        {
          SettingsRepository repository = ((AppViewModel) target).settingsRepository;
          Mode mode = (Mode) argument;
          Z4.j_2.f("mode", mode);
          SetModeTask task = new SetModeTask(repository, mode, null);
          E_2.v((j5.C_2) repository.scope, null, null, task, 3);
          return L4.k.a;
        }
      case 19:
        ((l5.i_2) target).r(argument);
        return L4.k.a;
      // The walk runs only when the aggregate mask nodes.e.w_3 has bit value 8 set. It then visits
      // each chained node that has that bit in v_3.
      case 20:
        {
          v0.Q_2 nodes = ((androidx.compose.ui.node.a_2) target).O;
          if ((nodes.e.w_3 & 8) != 0) {
            for (b0.n_2 node = nodes.d; node != null; node = node.x_3) {
              if ((node.v_3 & 8) != 0) {
                b0.n_2 current = node;
                R.f_2 stack = null;
                // Matching nodes get the shared configuration in argument. When a node merges
                // descendants, a fresh configuration with v set replaces it before the node
                // applies it.
                while (current != null) {
                  if (current instanceof h0_2) {
                    h0_2 semanticsNode = (h0_2) current;
                    boolean mergesDescendants = semanticsNode.X();
                    t_2 configRef = (t_2) argument;
                    if (mergesDescendants) {
                      B0.j_2 config = new B0.j_2();
                      configRef.t = config;
                      config.v = true;
                    }
                    if (semanticsNode.Y()) {
                      ((B0.j_2) configRef.t).u = true;
                    }
                    semanticsNode.t((B0.j_2) configRef.t);
                  } else if ((current.v_3 & 8) != 0 && current instanceof v0.n_2) {
                    b0.n_2 child = ((v0.n_2) current).H;
                    int count = 0;
                    for (; child != null; child = child.y) {
                      if ((child.v_3 & 8) != 0) {
                        // A single matching child is followed directly. When there are several,
                        // they all go on a stack that starts with room for 16. The node that was
                        // current is pushed first.
                        if (++count == 1) {
                          current = child;
                        } else {
                          if (stack == null) {
                            stack = new R.f_2(new b0.n_2[16]);
                          }
                          if (current != null) {
                            stack.b(current);
                            current = null;
                          }
                          stack.b(child);
                        }
                      }
                    }
                    // With exactly one matching child the loop continues into it without touching
                    // the stack; otherwise the next node is taken from v0.f_2.f(stack).
                    if (count == 1) {
                      continue;
                    }
                  }
                  current = v0.f_2.f(stack);
                }
              }
            }
          }
          return L4.k.a;
        }
      case 21:
        {
          J_2 layer = (J_2) target;
          L lookahead = layer.a().D;
          P_2 placementScope;
          // The lookahead's placement scope is preferred, and the owner's scope is used when there
          // is no lookahead or it has none.
          if (lookahead == null || (placementScope = lookahead.A_3) == null) {
            placementScope = ((w0.s_2) v0.f_2.B(layer.a)).getPlacementScope();
          }
          H_2 modifier = (H_2) argument;
          Y4.c_2 layerBlock = modifier.T;
          V_2 coordinator = layer.a();
          // Both branches place the coordinator at modifier.U with z-index modifier.V, and the
          // layer block is passed only when one is set.
          if (layerBlock == null) {
            long offset = modifier.U;
            float zIndex = modifier.V;
            P_2.e(coordinator, offset, zIndex);
          } else {
            long offset = modifier.U;
            float zIndex = modifier.V;
            P_2.l(coordinator, offset, zIndex, layerBlock);
          }
          return L4.k.a;
        }
      case 22:
        ((V_2) target).v0((h0.o_2) argument);
        return L4.k.a;
      case 23:
        {
          P.H_2 key = t0.O_2.a;
          Object value = v0.f_2.p((w.J_2) argument, key);
          ((t_2) target).t = value;
          return L4.k.a;
        }
      case 24:
        {
          w0.C0_2 scrollState = (w0.C0_2) target;
          B0.h horizontal = scrollState.x;
          B0.h vertical = scrollState.y;
          Float oldX = scrollState.v;
          Float oldY = scrollState.w;
          // A delta is 0 when its axis or its previous value is absent, so the first call only
          // records values. For example, an old x of 10 and a new x of 40 give a deltaX of 30 and
          // trigger the update.
          float deltaX = horizontal != null && oldX != null ? ((Number) horizontal.a.a()).floatValue() - oldX.floatValue() : 0.0F;
          float deltaY = vertical != null && oldY != null ? ((Number) vertical.a.a()).floatValue() - oldY.floatValue() : 0.0F;
          if (deltaX != 0.0F || deltaY != 0.0F) {
            F_2 delegate = (F_2) argument;
            int virtualId = delegate.M(scrollState.t);
            w0.D0_2 focused = (w0.D0_2) delegate.y().get(delegate.F);
            if (focused != null) {
              // Refreshing the focused node's screen bounds may throw IllegalStateException, which
              // is swallowed so the rest of the update still runs.
              try {
                AccessibilityNodeInfo info = delegate.G;
                if (info != null) {
                  info.setBoundsInScreen(delegate.p(focused));
                }
              } catch (IllegalStateException ignored) {
              }
            }
            delegate.w.invalidate();
            w0.D0_2 scrolled = (w0.D0_2) delegate.y().get(virtualId);
            if (scrolled != null) {
              B0.o_2 semantics = scrolled.a;
              if (semantics != null) {
                androidx.compose.ui.node.a_2 layoutNode = semantics.c;
                if (layoutNode != null) {
                  // The current scroll values are stored under the scrolled node's virtual id
                  // before I(layoutNode) is called with its layout node.
                  if (horizontal != null) {
                    delegate.I.put(virtualId, horizontal);
                  }
                  if (vertical != null) {
                    delegate.J.put(virtualId, vertical);
                  }
                  delegate.I(layoutNode);
                }
              }
            }
          }
          // The current values are saved on every call, so the next call measures its deltas from
          // here even when nothing moved.
          if (horizontal != null) {
            scrollState.v = (Float) horizontal.a.a();
          }
          if (vertical != null) {
            scrollState.w = (Float) vertical.a.a();
          }
          return L4.k.a;
        }
      default:
        {
          y3.f_2 registry = ((x3.d_2) target).a;
          x3.b_2 listener = (x3.b_2) argument;
          Z4.j_2.f("listener", listener);
          // The removal runs under the lock on registry.c. registry.d() runs only when this call
          // removed the listener and left the set empty, so removing an absent listener does
          // nothing.
          synchronized (registry.c) {
            if (registry.d.remove(listener) && registry.d.isEmpty()) {
              registry.d();
            }
          }
          return L4.k.a;
        }
    }
  }
}
