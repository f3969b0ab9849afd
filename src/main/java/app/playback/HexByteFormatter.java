/*
 * Function that turns one number into two lowercase hex digits of its byte value.
 */
package app.playback;

import java.util.Arrays;

public final class HexByteFormatter extends Z4.Lambda implements Y4.Function1 {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter(1);

    public HexByteFormatter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // byteValue keeps the low 8 bits and %x prints a negative byte unsigned, so 10 gives 0a,
        // -1 gives ff and 300 gives 2c.
        return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number)obj).byteValue())}, 1));
    }
}
