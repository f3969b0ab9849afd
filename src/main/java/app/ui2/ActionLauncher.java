package app.ui2;

import app.playback.PlaybackConnection;
import java.util.List;

public final class ActionLauncher extends Z4.k implements Y4.a_2 {
    public final int kind;
    public final j5.C_2 scope;
    public final PlaybackConnection connection;
    public final List items;

    public ActionLauncher(int kind, PlaybackConnection playbackConnection, List list, o5.e_2 coroutineScope) {
        super(0);
        this.kind = kind;
        this.scope = coroutineScope;
        this.connection = playbackConnection;
        this.items = list;
    }

    @Override
    public final Object a() {
        List items = this.items;
        PlaybackConnection connection = this.connection;
        j5.C_2 scope = this.scope;
        switch (this.kind) {
            case 0:
                j5.E_2.v(scope, null, null, new PlayAllTask(null, connection, items), 3);
                return L4.k.a;
            case 1:
                j5.E_2.v(scope, null, null, new PlayAllNextTask(null, connection, items), 3);
                return L4.k.a;
            case 2:
                j5.E_2.v(scope, null, null, new AppendAllTask(null, connection, items), 3);
                return L4.k.a;
            case 3:
                j5.E_2.v(scope, null, null, new QueueAllTask(null, connection, items), 3);
                return L4.k.a;
            case 4:
                j5.E_2.v(scope, null, null, new InsertAllTask(null, connection, items), 3);
                return L4.k.a;
            case 5:
                j5.E_2.v(scope, null, null, new ShuffleAllTask(null, connection, items), 3);
                return L4.k.a;
            default:
                j5.E_2.v(scope, null, null, new ReplaceAllTask(null, connection, items), 3);
                return L4.k.a;
        }
    }
}
