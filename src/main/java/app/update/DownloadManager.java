package app.update;

import A3.m_2;

import A5.n_2;

import B.k;

import M4.y_2;

import android.content.Context;
import android.util.Log;

import com.talnevo.musicplayer.data.db.MusicDatabase;

import j5.E_2;
import j5.M_2;

import java.util.Map;

import m5.V_2;
import m5.a0_2;
import m5.n0_2;

import p.Z0_2;

import r5.j_2;

import s5.HttpUrl;

import X0.MigrationUtil;

public final class DownloadManager {
    public final Context context;
    public final m_2 settings;
    public final Z0_2 preferences;
    public final MusicDatabase database;
    public final o5.e_2 scope;
    public final r5.i_2 downloadQueue;
    public final n0_2 statusFlow;
    public final V_2 statusStore;

    public DownloadManager(Context context, m_2 settings, Z0_2 preferences, MusicDatabase db) {
        this.context = context;
        this.settings = settings;
        this.preferences = preferences;
        this.database = db;
        this.scope = E_2.a(n_2.N(E_2.c(), M_2.b));

        // Zugriff löst die Klasseninitialisierung aus
        int ignored = j_2.a;
        this.downloadQueue = new r5.i_2(4, 0);
        E_2.v(this.scope, null, null, new DownloadRestoreCoroutine(this, null), 3);
        E_2.v(this.scope, null, null, new DownloadObserverCoroutine(this, null), 3);

        this.statusFlow = a0_2.c(y_2.t);
        this.statusStore = new V_2(this.statusFlow);
    }

    // Schlüssel aus Host, Pfad und Hash der URL; ohne gültige URL nur der Hash
    public static final String cacheKey(DownloadManager manager, String url) {
        HttpUrl httpUrl = null;
        try {
            k builder = new k(1);
            builder.h(null, url);
            httpUrl = builder.b();
        } catch (IllegalArgumentException e) {
        }
        String key;
        if (httpUrl != null) {
            String path = httpUrl.b();
            int hashCode = url.hashCode();
            key = httpUrl.d + path + "#" + hashCode;
        } else {
            key = MigrationUtil.w(url.hashCode(), "raw#");
        }
        return key;
    }

    public final void enqueueTrack(int trackId) {
        DownloadStatus status = (DownloadStatus) ((Map) this.statusFlow.getValue()).get(Integer.valueOf(trackId));
        if (status == DownloadStatus.WAITING || status == DownloadStatus.DOWNLOADING
                || status == DownloadStatus.COMPLETED) {
            Log.d("DownloadManager",
                    "Skip enqueue trackId=" + trackId + " because status=" + status);
            return;
        }
        E_2.v(this.scope, null, null, new EnqueueDownloadCoroutine(trackId, this, null), 3);
    }
}
