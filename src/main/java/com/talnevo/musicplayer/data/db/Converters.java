/*
 * Converts the SourceType and AvailabilityState enums to and from their constant names for Room
 * columns.
 */
package com.talnevo.musicplayer.data.db;

import androidx.room.TypeConverter;

import app.artist.AvailabilityState;
import app.artist.SourceType;

/** Room type converters: the enums are stored by name. */
public final class Converters {
    @TypeConverter
    public static String fromSourceType(SourceType type) {
        return type.name();
    }

    @TypeConverter
    public static SourceType toSourceType(String value) {
        // valueOf needs an exact constant name, so renaming an enum constant makes rows holding
        // the old name throw IllegalArgumentException on read.
        return SourceType.valueOf(value);
    }

    @TypeConverter
    public static String fromAvailabilityState(AvailabilityState state) {
        return state.name();
    }

    @TypeConverter
    public static AvailabilityState toAvailabilityState(String value) {
        return AvailabilityState.valueOf(value);
    }
}
