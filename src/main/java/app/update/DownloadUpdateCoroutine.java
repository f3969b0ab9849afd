package app.update;

import D0.l_2;

import H3.n_2;

import L4.Unit;

import com.talnevo.musicplayer.data.UpdateInfo;

import j5.CoroutineScope;

import s5.Response;

import X3.u_2;

import Y4.Function2;

import P4.Continuation;

import R4.SuspendLambda;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Suspend-Lambda, das das Update-APK herunterlädt und die Installation startet.
 */
public final class DownloadUpdateCoroutine extends SuspendLambda implements Function2 {
    public final UpdateInfo updateInfo;
    public final UpdateInstaller manager;

    public DownloadUpdateCoroutine(UpdateInfo updateInfo, UpdateInstaller manager, Continuation completion) {
        super(2, completion);
        this.updateInfo = updateInfo;
        this.manager = manager;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        DownloadUpdateCoroutine coroutine = (DownloadUpdateCoroutine) u(
                (Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation u(Continuation completion, Object value) {
        return new DownloadUpdateCoroutine(updateInfo, manager, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        UpdateInstaller manager = this.manager;
        o0.c_2.R(result);
        try {
            try {
                l_2 builder = new l_2(9);
                builder.r(updateInfo.getApkUrl());
                u_2 request = builder.k();

                Response response = manager.httpClient.b(request).f();
                try {
                    if (response.d()) {
                        File file = new File(manager.context.getCacheDir(), "update.apk");
                        n_2 body = response.z;
                        if (body != null) {
                            InputStream inputStream = body.g().W();
                            try {
                                FileOutputStream outputStream = new FileOutputStream(file);
                                try {
                                    A3.f_2.q(inputStream, outputStream, 8192);
                                } catch (Throwable t) {
                                    A5.e_2.o(outputStream, t);
                                    throw t;
                                }
                                A5.e_2.o(outputStream, null);
                            } catch (Throwable t) {
                                A5.e_2.o(inputStream, t);
                                throw t;
                            }
                            A5.e_2.o(inputStream, null);
                        }

                        UpdateInstaller.installApk(manager, file);
                    } else {
                        manager.downloadedFileFlow.j("Failed to download update: "
                                + response.w);
                    }
                } catch (Throwable t) {
                    A5.e_2.o(response, t);
                    throw t;
                }
                A5.e_2.o(response, null);
            } catch (Exception e) {
                e.printStackTrace();
                manager.downloadedFileFlow.j("Error downloading update: "
                        + e.getMessage());
            }
        } finally {
            Boolean value = Boolean.FALSE;
            manager.checkingFlow.k(null, value);
        }
        return Unit.INSTANCE;
    }
}
