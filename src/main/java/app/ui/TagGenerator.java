/*
 * Zero-argument function whose kind picks its result: a fixed tag string for kind 1, and a fresh
 * random UUID for kind 0 and every other kind. The three shared instances cover kinds 0, 1 and 2.
 */
package app.ui;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TagGenerator extends Lambda implements Function0 {
    public static final TagGenerator uuidGenerator = new TagGenerator(0, 0);
    public static final TagGenerator testTagGenerator = new TagGenerator(0, 1);
    public static final TagGenerator uuidGeneratorAlt = new TagGenerator(0, 2);
    public final int kind;

    /**
     * The first argument is passed to Lambda as the arity; every shared instance uses 0, matching
     * Function0.
     */
    public TagGenerator(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UUID.randomUUID();
            case 1:
                return "DEFAULT_TEST_TAG";
            default:
                return UUID.randomUUID();
        }
    }
}
