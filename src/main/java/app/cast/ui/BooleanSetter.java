/*
 * Zero-argument callback that writes a fixed Boolean into a Compose MutableState when invoked,
 * where the kind chosen at construction picks true or false. A caller builds one instance per
 * state and kind. TopBarLayout, for example, remembers kind 0 to set its expanded flag to true and
 * kind 1 to set it back to false. invoke performs that one write and returns Unit.
 */
package app.cast.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanSetter extends Lambda implements Function0 {
    /**
     * Fixed at construction and only read in invoke. Kinds 0 to 28 have their own case, and every
     * other value, negatives included, falls to the default branch that writes false.
     */
    public final int kind;
    /**
     * The only state touched by any branch, and it is never read here. Repeated invocations of one
     * instance keep writing the same value.
     */
    public final MutableState state;

    public BooleanSetter(MutableState state, int kind) {
        // The 0 passed to Lambda is the arity and matches the zero parameters of Function0.
        super(0);
        this.kind = kind;
        this.state = state;
    }

    /**
     * Each call makes exactly one write and returns Unit.INSTANCE; no input is read.
     */
    @Override
    public final Object invoke() {
        Boolean value;
        // Kinds 0, 2, 4, 7, 9, 11, 13, 19, 20, 22, 23, 26 and 28 write true, and every other
        // numbered kind and the default write false. For example, kind 19 writes true, while kind
        // 29 reaches default and writes false.
        switch (this.kind) {
            case 0: {
                value = true;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                value = false;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 2: {
                value = true;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 3: {
                value = false;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 4: {
                // Passes the literal without the local variable. Autoboxing goes through
                // Boolean.valueOf either way, so the state receives the same Boolean.TRUE or
                // Boolean.FALSE instance as in the other branches.
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
            case 5: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 6: {
                value = false;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 7: {
                value = true;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 8: {
                value = false;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 9: {
                value = true;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 10: {
                value = false;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 11: {
                value = true;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 12: {
                value = false;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 13: {
                value = true;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 14: {
                value = false;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 15: {
                value = false;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 16: {
                value = false;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 17: {
                value = false;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 18: {
                value = false;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 19: {
                value = true;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 20: {
                value = true;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 21: {
                value = false;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 22: {
                value = true;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 23: {
                value = true;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 24: {
                value = false;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 25: {
                value = false;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 26: {
                value = true;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 27: {
                value = false;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 28: {
                value = true;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            // Reached for any kind outside 0 to 28, so an unexpected kind sets the state to false
            // rather than throwing.
            default: {
                value = false;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
