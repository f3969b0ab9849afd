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

/**
 * Suspend-Lambda, das die Update-Informationen vom Server abruft.
 */
public final class UpdateCheckCoroutine extends SuspendLambda implements Function2 {
    public final UpdateInstaller manager;

    public UpdateCheckCoroutine(UpdateInstaller manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        UpdateCheckCoroutine coroutine = (UpdateCheckCoroutine) u(
                (Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation u(Continuation completion, Object value) {
        return new UpdateCheckCoroutine(manager, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        UpdateInstaller manager = this.manager;
        o0.c_2.R(result);
        try {
            manager.downloadedFileFlow.j(null);
            l_2 builder = new l_2(9);
            builder.r("https://releases.example/app/update.json");
            u_2 request = builder.k();

            Response response = manager.httpClient.b(request).f();
            try {
                if (response.d()) {
                    String json = null;
                    n_2 body = response.z;
                    if (body != null) {
                        json = body.i();
                    }
                    UpdateInfo updateInfo = manager.gson.fromJson(json, UpdateInfo.class);
                    if (updateInfo != null && updateInfo.getVersionCode() > 32) {
                        manager.updateInfoFlow.k(null, updateInfo);
                    } else {
                        manager.updateInfoFlow.j(null);
                    }
                } else {
                    manager.downloadedFileFlow.j("Failed to check for updates: "
                            + response.w);
                }
            } catch (Throwable t) {
                A5.e_2.o(response, t);
                throw t;
            }
            A5.e_2.o(response, null);
        } catch (Exception e) {
            e.printStackTrace();
            manager.downloadedFileFlow.j("Error checking for updates: "
                    + e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
