package app.artist;

// Library members that were merged into ActivityHolder (Media3 CacheBitmapLoader and
// VideoRendererEventListener.EventDispatcher, Coil RequestService, RecyclerView ViewBoundsCheck,
// ConstraintLayout ConstraintLayoutStates, Compose IntrinsicsPolicy and InternalPointerEvent,
// ContentCaptureSessionCompat) and the GenreDao lookup getGenreById, moved here with their bodies
// unchanged, on ActivityHolder's two fields.
// This file stays out of the build: the real libraries provide the library members.

import P.g0_2;
import P1.w0_2;
import app.compose.util.ComposeHelpers;

final class ActivityHolderLibraryParts {
    public Object source;
    public Object cache;

    public ActivityHolderLibraryParts(V1.j_2 source) {
        this.source = source;
    }

    public ActivityHolderLibraryParts(c3.B_2 source) {
        this.source = source;
        M2.a_2 flags = new M2.a_2();
        flags.a = 0;
        cache = flags;
    }
    public static P3.d_2 createErrorResult(P3.h r, Throwable e) {
        Drawable error;
        Drawable fallback;
        if (e instanceof P3.k) {
            Drawable errorDrawable = r.M.l;
            Drawable resolved = T3.d_2.b(r, r.K, r.J, errorDrawable);
            if (resolved != null) {
                fallback = resolved;
            } else {
                Drawable fallbackDrawable = r.M.k;
                fallback = T3.d_2.b(r, r.I, r.H, fallbackDrawable);
            }
            error = fallback;
        } else {
            Drawable fallbackDrawable2 = r.M.k;
            error = T3.d_2.b(r, r.I, r.H, fallbackDrawable2);
        }
        return new P3.d_2(error, r, e);
    }

    /**
     * Single-entry memo shared with b(). Only the most recent request is remembered, so
     * alternating between two inputs always misses, and a byte request evicts a URI entry.
     */
    public J4.u_2 a(byte[] bArr) {
        A3.m_2 lastRequest = (A3.m_2) cache;
        if (lastRequest != null) {
            byte[] lastData = (byte[]) lastRequest.u;
            if (lastData != null && Arrays.equals(lastData, bArr)) {
                J4.u_2 cached = (J4.u_2) ((A3.m_2) cache).w;
                S1.c_2.m(cached);
                return cached;
            }
        }
        // On a miss the previous entry is replaced, even if it belonged to a URI request.
        J4.u_2 result = ((S1.b_2) source).a(bArr);
        cache = new A3.m_2(bArr, result);
        return result;
    }

    public J4.u_2 b(Uri uri) {
        A3.m_2 lastRequest = (A3.m_2) cache;
        if (lastRequest != null) {
            Uri lastUri = (Uri) lastRequest.v;
            if (lastUri != null && lastUri.equals(uri)) {
                J4.u_2 cached = (J4.u_2) ((A3.m_2) cache).w;
                S1.c_2.m(cached);
                return cached;
            }
        }
        J4.u_2 result = ((S1.b_2) source).b(uri);
        cache = new A3.m_2(uri, result);
        return result;
    }

    public J4.u_2 c(P1.O_2 itemMetadata) {
        byte[] bArr = itemMetadata.C;
        J4.u_2 result;
        if (bArr != null) {
            result = a(bArr);
        } else {
            Uri uri = itemMetadata.E;
            result = uri != null ? b(uri) : null;
        }
        return result;
    }

    public void postUpdate(Z1.e_2 updateTarget) {
        synchronized (updateTarget) {
        }
        // With no handler the update is dropped silently.
        Handler handler = (Handler) source;
        if (handler != null) {
            handler.post(new k2.w_2(this, updateTarget, 1));
        }
    }

    /**
     * Walks from fromIndex toward toIndex, excluding toIndex, in either direction. A view matching
     * preferredFlags is returned at once. Otherwise the last view matching acceptableFlags is
     * returned, or null. Passing 0 disables that check.
     */
    public View findViewWithinBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        c3.B_2 callback = (c3.B_2) source;
        int rangeStart = callback.e();
        int rangeEnd = callback.d();
        int step = toIndex > fromIndex ? 1 : -1;
        View found = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View view = callback.a(fromIndex);
            int viewStart = callback.c(view);
            int viewEnd = callback.b(view);
            // The same flags object is overwritten for every view, so this method must not run
            // concurrently with checkViewPosition on this holder.
            M2.a_2 flags = (M2.a_2) cache;
            flags.b = rangeStart;
            flags.c = rangeEnd;
            flags.d = viewStart;
            flags.e = viewEnd;
            if (preferredFlags != 0) {
                flags.a = preferredFlags;
                if (flags.a()) {
                    return view;
                }
            }
            if (acceptableFlags != 0) {
                flags.a = acceptableFlags;
                if (flags.a()) {
                    found = view;
                }
            }
        }
        return found;
    }

    public Object getGenreById(int genreId, P4.d_2 continuation) {
        TreeMap queries = d3.x_2.B;
        d3.x_2 obtainQuery = ComposeHelpers.obtainQuery(1, "SELECT * FROM genres WHERE id = ?");
        // Binds genreId to the single placeholder at index 1.
        obtainQuery.y(genreId, 1);
        CancellationSignal signal = new CancellationSignal();
        ArtistLookupCallable callable = new ArtistLookupCallable(this, obtainQuery, 2);
        // Suspends through the continuation; the lookup can be cancelled via signal.
        return LibraryHeaders.execute((d3.u_2) source, false, signal, callable, continuation);
    }

    public boolean checkViewPosition(View view) {
        c3.B_2 callback = (c3.B_2) source;
        int rangeStart = callback.e();
        int rangeEnd = callback.d();
        int viewStart = callback.c(view);
        int viewEnd = callback.b(view);
        M2.a_2 flags = (M2.a_2) cache;
        flags.b = rangeStart;
        flags.c = rangeEnd;
        flags.d = viewStart;
        flags.e = viewEnd;
        flags.a = 24579;
        return flags.a();
    }

    /**
     * Linear scan. The first change with a matching id decides the result; with no match the
     * result is false.
     */
    public boolean containsItemId(long j) {
        List items = (List) ((MediaLookupService) cache).target;
        int size = items.size();
        boolean result = false;
        int i = 0;
        Object item;
        while (true) {
            if (i >= size) {
                item = null;
                break;
            }
            item = items.get(i);
            if (q0.r_2.a(((q0.u_2) item).a, j)) {
                break;
            }
            i++;
        }
        q0.u_2 change = (q0.u_2) item;
        return change != null ? change.h : result;
    }

    public t0.H_2 getIntrinsicSize() {
        t0.H_2 value = (t0.H_2) ((g0_2) cache).getValue();
        // Calling this before a measure policy has supplied a size is a usage error.
        if (value == null) {
            throw new IllegalStateException("Intrinsic size is queried but there is no measure policy in place."
                    .toString());
        }
        return value;
    }

    public AutofillId getAutofillId(long j) {
        // Content capture sessions exist only from API 29, so older devices get null.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = (ContentCaptureSession) source;
            C4.f_2 idHolder = q.d_2.f((View) cache);
            // Fails with NullPointerException if the view has no autofill id.
            Objects.requireNonNull(idHolder);
            return z0.b_2.a(session, (AutofillId) idHolder.a, j);
        }
        return null;
    }

    public P3.l_2 buildLoadOptions(P3.h r, Q3.h targetSize) {
        boolean empty = r.l.isEmpty();
        Bitmap.Config config = r.g;
        // The bitmap config falls back to ARGB_8888 when transformations need a config outside the
        // allowed set, or when a hardware config is requested but not allowed or not usable at
        // this size.
        if (!empty && !M4.l_2.b0(T3.e_2.a, config) || ComposeHelpers.isHardwareConfig(config)
                && (ComposeHelpers.isHardwareConfig(config) && !r.q || !((T3.h) cache).b(targetSize))) {
            config = Bitmap.Config.ARGB_8888;
        }
        q3.a_2 width = targetSize.a;
        Q3.b_2 undefined = Q3.b_2.e;
        // If either target dimension is undefined the image is scaled with FIT, whatever scale the
        // request asked for.
        Q3.g_2 scale = !Z4.j_2.a(width, undefined) && !Z4.j_2.a(targetSize.b, undefined) ? r.C : Q3.g_2.FIT;
        // This flag stays false whenever transformations are present or the config is ALPHA_8.
        boolean z2 = r.r && r.l.isEmpty() && config != Bitmap.Config.ALPHA_8;
        return new P3.l_2(r.a, config, r.h, targetSize, scale, T3.d_2.a(r), z2, r.s, r.f, r.n, r.o, r.D, r.t, r.u, r.v);
    }

    public void parseConstraintSet(Context context, XmlResourceParser parser) {
        Y0.m_2 constraintSet = new Y0.m_2();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            // Only the first "id" attribute is used. If there is no id attribute, nothing is
            // stored.
            if ("id".equals(parser.getAttributeName(i))) {
                String attributeValue = parser.getAttributeValue(i);
                int id;
                if (attributeValue.contains("/")) {
                    // A value such as "@+id/name" is resolved by its part after "/". If the name
                    // is unknown, the value is tried as a number.
                    id = context.getResources().getIdentifier(attributeValue.substring(attributeValue.indexOf(47) + 1), "id", context.getPackageName());
                } else {
                    id = -1;
                }
                if (id == -1) {
                    if (attributeValue.length() > 1) {
                        // Non-numeric text here throws NumberFormatException.
                        id = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    int eventType = parser.getEventType();
                    Y0.h constraint = null;
                    // These are the XmlPullParser event types: 1 is end of document, 0 is start of
                    // document, 2 is a start tag and 3 is an end tag.
                    while (eventType != 1) {
                        if (eventType == 0) {
                            parser.getName();
                        }
                        else if (eventType == 2) {
                            String name = parser.getName();
                            switch (name) {
                                case "Constraint":
                                    constraint = Y0.m_2.d(context, Xml.asAttributeSet(parser));
                                    break;
                                case "Barrier":
                                    constraint = Y0.m_2.d(context, Xml.asAttributeSet(parser));
                                    constraint.d.c0 = 1;
                                    break;
                                case "Guideline":
                                    constraint = Y0.m_2.d(context, Xml.asAttributeSet(parser));
                                    constraint.d.a = true;
                                    break;
                                case "CustomAttribute":
                                    // Nested tags are only valid inside an open Constraint.
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    Y0.b_2.a(context, parser, constraint.f);
                                    break;
                                case "Transform":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    constraint.e.a(context, Xml.asAttributeSet(parser));
                                    break;
                                case "Motion":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    constraint.c.a(context, Xml.asAttributeSet(parser));
                                    break;
                                case "Layout":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    constraint.d.a(context, Xml.asAttributeSet(parser));
                                    break;
                                case "PropertySet":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    constraint.b.a(context, Xml.asAttributeSet(parser));
                                    break;
                                default:
                                    break;
                            }
                        }
                        else if (eventType == 3) {
                            String name2 = parser.getName();
                            if ("ConstraintSet".equals(name2)) {
                                // Leaves the loop at the end of this ConstraintSet, so elements
                                // after it are not consumed.
                                break;
                            } else if (name2.equalsIgnoreCase("Constraint") || name2.equalsIgnoreCase("Guideline")) {
                                constraintSet.c.put(constraint.a, constraint);
                                constraint = null;
                            }
                        }
                        eventType = parser.next();
                    }
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ((SparseArray) cache).put(id, constraintSet);
                return;
            }
        }
    }

    public P3.l_2 adjustRequestConfig(P3.l_2 r4) {
        Bitmap.Config config = r4.b;
        P3.a_2 diskPolicy = r4.o;
        boolean changed;
        // Hardware bitmaps are downgraded to ARGB_8888 when they are not currently allowed.
        if (ComposeHelpers.isHardwareConfig(config) && !((T3.h) cache).a()) {
            config = Bitmap.Config.ARGB_8888;
            changed = true;
        } else {
            changed = false;
        }
        if (r4.o.t) {
            T3.k service = (T3.k) source;
            boolean available;
            // The service's availability is read under its lock, after a() has refreshed it.
            synchronized (service) {
                service.a();
                available = service.x;
            }
            if (!available) {
                diskPolicy = P3.a_2.DISABLED;
                changed = true;
            }
        }
        // A copy is made only when something changed; otherwise the same request instance is
        // returned.
        if (changed) {
            return new P3.l_2(r4.a, config, r4.c, r4.d, r4.e, r4.f, r4.g, r4.h, r4.i, r4.j, r4.k, r4.l, r4.m, r4.n, diskPolicy);
        }
        return r4;
    }

    public void postEvent(final w0_2 updateEvent) {
        Handler handler = (Handler) source;
        // With no handler the event is dropped silently.
        if (handler != null) {
            handler.post(new B3.v_2(this, 25, updateEvent));
        }
    }
}
