/*
 * A no-argument supplier with three shared instances, chosen by variant. uuidKey returns a fresh
 * random UUID string on each call. emptyKey and emptyKeyAlt both return null.
 */
package app.activityresult;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResultKeyFactory extends Lambda implements Function0 {
    public static final ResultKeyFactory uuidKey = new ResultKeyFactory(0, 0);
    public static final ResultKeyFactory emptyKey = new ResultKeyFactory(0, 1);
    public static final ResultKeyFactory emptyKeyAlt = new ResultKeyFactory(0, 2);
    public final int variant;

    /**
     * The first argument is the Lambda arity, and all three shared instances pass 0.
     */
    public ResultKeyFactory(int i, int variant) {
        super(i);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String uuid = UUID.randomUUID().toString();
                return uuid;
            case 1:
                return null;
            default:
                return null;
        }
    }
}
