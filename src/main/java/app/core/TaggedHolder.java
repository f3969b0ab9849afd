/*
 * Holds two untyped slots and a boolean flag, and the constructor used fixes what they mean
 * through kind. The cases are a codec adapter factory backed by two handler-thread suppliers (5),
 * a checked set of layout nodes (8) and a focus transaction of visited nodes and queued actions
 * (any other kind given to the int-and-byte constructor). The rest are a saved-state registry
 * controller (7), a context with an int state (1), a noisy-audio receiver switch (4), a
 * notification bitmap callback (2), a session result callback (3) and a selection layout
 * description (0). Most methods cast first and second to one case's types, so calling them on
 * another kind fails with ClassCastException.
 */
package app.core;

import mediasession.ControllerRecord;
import mediasession.NotificationDispatcher;
import mediasession.NotificationUpdate;
import mediasession.PendingNotification;
import mediasession.ResultDelivery;
import mediasession.SessionBinder;
import mediasession.SessionCore;
import mediasession.SessionOutcome;
import mediasession.UpdateListener;

import app.paging.CodecAdapter;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.Lifecycle;

import app.ui.util.UiHelpers;

import audio.BecomingNoisyReceiver;
import audio.NoisyListener;
import base.ObjectSupplier;
import callbacks.Listener;
import codec.AsyncBufferEnqueuer;
import codec.BufferEnqueuer;
import codec.CodecAdapterFactory;
import codec.CodecConfiguration;
import codec.HandlerThreadSupplier;
import collection.ItemList;
import com.google.common.util.concurrent.FutureCallback;
import common.CheckUtil;
import common.PlatformUtil;
import compat.NotificationBuilder;
import focus.FocusNode;
import focus.FocusStateValue;
import formats.MimeTypeUtils;
import formats.TrackFormat;
import holders.IntState;
import iteration.IterableMap;
import iteration.MapIterator;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import lifecycle.LifecycleTracker;
import notification.BuiltNotification;
import observers.RegistryObserver;
import savedstate.RestartObserver;
import savedstate.StateProvider;
import savedstate.StateRegistry;
import savedstate.StateRegistryOwner;
import sections.ListSectionItems;
import tasks.PostedTask;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import nodes.NodeComparator;
import nodes.NodeFactory;
import nodes.ObservableList;

public final class TaggedHolder implements FutureCallback, CodecAdapterFactory {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The meaning depends on kind. It is consistency checking for the node set, the extra enqueuer
     * path for codecs, and receiver registration for the noisy receiver. It marks attachment for
     * the registry, an open transaction for the map-and-list holder, a flag that silences bitmap
     * callbacks, the expanded state forwarded with session results, and the start-handle flag for
     * selections.
     */
    public boolean enabled;

    /**
     * Codec factory: first supplies the handler thread handed to CodecAdapter and second supplies
     * the one for AsyncBufferEnqueuer. Both are built from the same index, with selectors 0 and 1.
     * enabled starts true.
     */
    public TaggedHolder(int index) {
        this.kind = 5;
        HandlerThreadSupplier firstInitializer = new HandlerThreadSupplier(index, 0);
        HandlerThreadSupplier secondInitializer = new HandlerThreadSupplier(index, 1);
        this.first = firstInitializer;
        this.second = secondInitializer;
        this.enabled = true;
    }

    public TaggedHolder(int kind, byte unused) {
        this.kind = kind;
        switch (kind) {
            // Node set with checking off. The depth map in first is only read through
            // Lazy.getValue, and only while checking is on.
            case 8:
                this.enabled = false;
                this.first = ListSectionItems.createLazy(NodeFactory.instance);
                NodeComparator comparator = new NodeComparator(1);
                this.second = new ObservableList(comparator);
                return;
            // Every other kind lands here: a LinkedHashMap of visited nodes and a list of queued
            // Function0 actions, starting with a 16-slot array.
            default:
                this.first = new LinkedHashMap();
                this.second = new ItemList(new Function0[16]);
                return;
        }
    }

    /**
     * Registry controller. first is the owner whose lifecycle gates attach and restore, and second
     * is a fresh StateRegistry. enabled records whether performAttach has succeeded.
     */
    public TaggedHolder(StateRegistryOwner owner) {
        this.kind = 7;
        this.first = owner;
        this.second = new StateRegistry();
    }

    public TaggedHolder(Context context) {
        this.kind = 1;
        this.first = context;
        this.second = new IntState(0);
    }

    /**
     * Keeps the application context rather than the one passed in. The receiver is given this
     * holder, the handler and the listener.
     */
    public TaggedHolder(Context context, Handler handler, NoisyListener listener) {
        this.kind = 4;
        Context context2 = context.getApplicationContext();
        this.first = context2;
        BecomingNoisyReceiver receiver = new BecomingNoisyReceiver(this, handler, listener);
        this.second = receiver;
    }

    public TaggedHolder(NotificationBuilder builder, PendingNotification pending) {
        this.kind = 2;
        this.first = builder;
        this.second = pending;
    }

    /**
     * The slots are swapped here: second holds the binder and first the controller, which is how
     * onSuccess reads them.
     */
    public TaggedHolder(SessionBinder binder, ControllerRecord controller, boolean expandedState) {
        this.kind = 3;
        this.second = binder;
        this.first = controller;
        this.enabled = expandedState;
    }

    public TaggedHolder(boolean enabled, SelectionRange range, SelectionInfo info) {
        this.kind = 0;
        this.enabled = enabled;
        this.first = range;
        this.second = info;
    }

    private final void ignoreError(Throwable th) {
    }

    /**
     * Ends a transaction. It runs every queued action in insertion order, then clears the action
     * list, the visited-node map and the open flag, in that order.
     */
    public static final void reset(TaggedHolder holder) {
        ItemList actions = (ItemList) holder.second;
        int size = actions.size;
        // This check guards the do-while, which would otherwise read slot 0 of an empty list.
        if (size > 0) {
            Object[] content = actions.content;
            int index = 0;
            do {
                Function0 action = (Function0) content[index];
                action.invoke ();
                ++index;
            } while (index < size);
        }
        actions.clear();
        ((LinkedHashMap)holder.first).clear();
        holder.enabled = false;
    }

    /**
     * Applies a transaction. For each visited node, the node's transaction manager must hold a
     * pending focus state for it, and that state becomes the node's focusState. A node without one
     * throws IllegalStateException, which leaves earlier nodes updated and the map uncleared,
     * because clearing only happens after the loop.
     */
    public static final void commit(TaggedHolder holder) {
        Map visitedNodes = (Map) holder.first;
        for (Object node: visitedNodes.keySet()) {
            FocusNode n = (FocusNode) node;
            TaggedHolder transactionManager = UiHelpers.requireTransactionManager(n);
            Map mapFps = (Map) transactionManager.first;
            FocusStateValue newFps = (FocusStateValue) mapFps.get(n);
            if (newFps != null) {
                n.focusState = newFps;
            } else {
                String msg = "committing a node that was not updated in the current transaction";
                throw new IllegalStateException(msg.toString());
            }
        }
        visitedNodes.clear();
        ((ItemList) holder.second).clear();
        holder.enabled = false;
    }

    /**
     * Adds an attached node to the ordered list. With checking on, the first add records node.C in
     * the depth map, and a later add that sees a different node.C throws, so that value must not
     * change while the node is in the set.
     */
    public void add(LayoutNode node) {
        if (!node.isAttached()) {
            String msg = "DepthSortedSet.add called on an unattached node";
            throw new IllegalStateException(msg.toString());
        }
        if (this.enabled) {
            Lazy depthMap = (Lazy) this.first;
            Map map = (Map) depthMap.getValue();
            Integer depth = (Integer) map.get(node);
            if (depth == null) {
                Map map2 = (Map) depthMap.getValue();
                map2.put(node, node.C);
            } else if (depth != node.C) {
                String msg = "invalid node depth";
                throw new IllegalStateException(msg.toString());
            }
        }
        ((ObservableList)this.second).add(node);
    }

    /**
     * With checking on, the list and the depth map must agree on whether the node is present, or
     * IllegalStateException is thrown. The list's answer is what gets returned.
     */
    public boolean contains(LayoutNode node) {
        boolean inSet = ((ObservableList)this.second).contains(node);
        if (this.enabled) {
            Lazy depths = (Lazy) this.first;
            Map map = (Map) depths.getValue();
            if (inSet != map.containsKey(node)) {
                String msg = "inconsistency in TreeSet";
                throw new IllegalStateException(msg.toString());
            }
        }
        return inSet;
    }

    /**
     * Creates the codec by name inside a trace section named after it. The adapter runs on the
     * thread from first. configure runs only after the trace section has ended, using the flags
     * chosen below.
     */
    @Override
    public CodecAdapter createCodec(CodecConfiguration configuration) throws IOException {
        int flags = 0;
        String codecName = configuration.codecInfo.name;
        MediaCodec mediaCodec = null;
        BufferEnqueuer asynchronous = null;
        CodecAdapter codecInstance = null;
        try {
            CheckUtil.beginSection("createCodec:" + codecName);
            mediaCodec = MediaCodec.createByCodecName(codecName);
            if (this.enabled) {
                TrackFormat format = configuration.format;
                // From API 34 on, matching formats get their own enqueuer and configure flag 4.
                if (PlatformUtil.sdkInt >= 34 && MimeTypeUtils.isVideo(format.sampleMimeType)) {
                    asynchronous = new Listener(16, mediaCodec);
                    flags = 4;
                }
                // Reached when the API 34 video condition fails, so with enabled on but sdkInt 33,
                // or with a non-video format, the result is still an AsyncBufferEnqueuer with
                // flags 0.
                if (asynchronous == null) {
                    asynchronous = new AsyncBufferEnqueuer(mediaCodec, (HandlerThread) ((ObjectSupplier) second).get ());
                }
            } else {
                asynchronous = new AsyncBufferEnqueuer(mediaCodec, (HandlerThread) ((ObjectSupplier) second).get ());
            }
            codecInstance = new CodecAdapter(mediaCodec, (HandlerThread) ((ObjectSupplier) first).get (), asynchronous);
            CheckUtil.endSection();
            CodecAdapter.configure(codecInstance, configuration.mediaFormat, configuration.surface, configuration.crypto, flags);
            return codecInstance;
        } catch (Exception e) {
            // On failure, the adapter is released if it was built, otherwise the raw codec is
            // released if it was created. The exception is then rethrown unchanged.
            if (codecInstance == null) {
                if(mediaCodec != null)mediaCodec.release();
            } else {
                codecInstance.release();
            }
            throw e;
        }
    }

    public void enable() {
        this.enabled = true;
    }

    /**
     * Must run while the owner's lifecycle is still INITIALIZED. It adds a RestartObserver, then
     * attaches the registry once by adding a RegistryObserver and setting both registry.attached
     * and enabled. A second call throws.
     */
    public void performAttach() {
        StateRegistryOwner owner = (StateRegistryOwner) this.first;
        LifecycleTracker lifecycle = owner.lifecycle();
        if (lifecycle.currentState() != Lifecycle.State.INITIALIZED) {
            String msg = "Restarter must be created only during owner's initialization stage";
            throw new IllegalStateException(msg.toString());
        }
        lifecycle.addObserver (new RestartObserver(owner));
        StateRegistry self = (StateRegistry) this.second;
        self.getClass();
        if (!self.attached) {
            lifecycle.addObserver(new RegistryObserver(1, self));
            self.attached = true;
            enabled = true;
        } else {
            String msg = "SavedStateRegistry was already attached.";
            throw new IllegalStateException(msg.toString());
        }
    }

    /**
     * Notification bitmap failures are only logged, and only while enabled is false. Other kinds
     * ignore failures.
     */
    @Override
    public void onFailure(Throwable throwable) {
        switch (kind) {
            case 2:
                if (!this.enabled) {
                    CheckUtil.warn("NotificationProvider", "Failed to load bitmap: " + throwable.getMessage());
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            // Only acts while enabled is false. The bitmap becomes the large icon, and the rebuilt
            // notification goes to the dispatcher's executor together with the pending request's
            // sequence and listener.
            case 2:
                Bitmap bmp = (Bitmap) result;
                if (!this.enabled) {
                    NotificationBuilder b = (NotificationBuilder) this.first;
                    b.setLargeIcon(bmp);
                    BuiltNotification notification = new BuiltNotification(b.build());
                    PendingNotification pending = (PendingNotification) this.second;
                    NotificationDispatcher dispatcher = (NotificationDispatcher) pending.dispatcher;
                    UpdateListener listener = (UpdateListener) pending.listener;
                    dispatcher.executor.execute(new NotificationUpdate(pending.sequence, 0, dispatcher, listener, notification));
                }
                break;
            // Every other kind treats the result as a SessionOutcome. It posts a task to the
            // session core's handler carrying the controller and a ResultDelivery that holds this
            // holder, the outcome and enabled.
            default:
                SessionOutcome sessionResult = (SessionOutcome) result;
                SessionCore core = ((SessionBinder) this.second).core;
                Handler handler = core.handler;
                ResultDelivery delivery = new ResultDelivery(this, sessionResult, this.enabled);
                PlatformUtil.postOrRun(handler, new PostedTask(core, (ControllerRecord) this.first, delivery));
                break;
        }
    }

    /**
     * Restores at most once, and only before the owner reaches STARTED; a holder not yet attached
     * attaches first. The nested bundle stored under the registry key becomes restoredState, and a
     * null bundle still counts as restored, with no state. A repeat call, or any call at STARTED
     * or later, throws IllegalStateException.
     */
    public void performRestore(Bundle saveBundle) {
        if (!this.enabled) {
            performAttach();
        }
        LifecycleTracker lifecycle = ((StateRegistryOwner) this.first).lifecycle();
        if (!(lifecycle.currentState().compareTo(Lifecycle.State.STARTED) >= 0)) {
            StateRegistry registry = (StateRegistry) this.second;
            if (!registry.attached) {
                String msg = "You must call performAttach() before calling performRestore(Bundle).";
                throw new IllegalStateException(msg.toString());
            }
            if (!registry.restored) {
                if (saveBundle != null) {
                    Bundle sr = saveBundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                    registry.restoredState = sr;
                    registry.restored = true;
                } else {
                    registry.restoredState = null;
                    registry.restored = true;
                }
                return;
            }
            String msg = "SavedStateRegistry was already restored.";
            throw new IllegalStateException(msg.toString());
        } else {
            String msg = "performRestore cannot be called when owner is " + lifecycle.currentState();
            throw new IllegalStateException(msg.toString());
        }
    }

    /**
     * Builds a nested bundle under the registry key. restoredState is copied in first, then each
     * registered provider's saveState output is added under its key, so a provider key replaces a
     * restored entry with the same name. For example, restoredState {a} plus a provider under b
     * gives {a, b}. If nothing is collected, outBundle is left untouched.
     */
    public void performSave(Bundle outBundle) {
        Z4.j_2.f("outBundle", outBundle);
        StateRegistry self = (StateRegistry) this.second;
        self.getClass();
        Bundle out = new Bundle();
        Bundle sr = (Bundle) self.restoredState;
        if (sr != null) {
            out.putAll(sr);
        }
        IterableMap mr = (IterableMap) self.components;
        mr.getClass();
        MapIterator iterator = new MapIterator(mr);
        // The iterator is entered in the map's iterators table before the walk starts.
        mr.iterators.put(iterator, Boolean.FALSE);
        while (iterator.hasNext()) {
            Map.Entry mapEntry = (Map.Entry) iterator.next();
            String key = (String) mapEntry.getKey();
            StateProvider entry = (StateProvider) mapEntry.getValue();
            Bundle bundle = entry.saveState();
            out.putBundle(key, bundle);
        }
        if (!out.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", out);
        }
    }

    /**
     * Removes an attached node. With checking on, the value removed from the depth map and node.C
     * (or null when the list did not hold the node) go to Z4.j_2.a, and a false result throws
     * invalid node depth. The list's removal result is returned.
     */
    public boolean remove(LayoutNode node) {
        if (!node.isAttached()) {
            String msg = "DepthSortedSet.remove called on an unattached node";
            throw new IllegalStateException(msg.toString());
        }
        boolean sameElement = ((ObservableList)this.second).remove(node);
        if (this.enabled) {
            Lazy depths = (Lazy) this.first;
            Map map = (Map) depths.getValue();
            Integer oldDepth = (Integer) map.remove(node);
            Integer removedDepth = null;
            if (sameElement) {
                removedDepth = node.C;
            }
            if (!Z4.j_2.a(oldDepth, removedDepth)) {
                String msg = "invalid node depth";
                throw new IllegalStateException(msg.toString());
            }
        }
        return sameElement;
    }

    /**
     * Acts only on a real change of state, which enabled tracks. Repeating a call with the same
     * value does nothing, so the receiver is not registered or unregistered twice in a row here.
     */
    public void setReceiverRegistered(boolean enabled) {
        BecomingNoisyReceiver receiver = (BecomingNoisyReceiver) this.second;
        if (enabled && !this.enabled) {
            ((Context) this.first).registerReceiver(receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
            this.enabled = true;
        } else if (!enabled && this.enabled) {
            ((Context) this.first).unregisterReceiver(receiver);
            this.enabled = false;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                {
                    int crossed = ((SelectionInfo) second).crossStatus();
                    // crossStatus values 1, 2 and 3 print as CROSSED, NOT_CROSSED and COLLAPSED,
                    // and any other value prints as null.
                    return "SingleSelectionLayout(isStartHandle=" + this.enabled + ", crossed=" + (crossed == 1 ? "CROSSED" : crossed == 2 ? "NOT_CROSSED" : crossed == 3 ? "COLLAPSED" : "null") + ", info=\n\t" + ((SelectionInfo) second) + ')';
                }
            case 8:
                return ((ObservableList)second).toString();
            default:
                return super.toString();
        }
    }
}
