/*
 * Supplies Kotlin's platform random with the calling thread's ThreadLocalRandom. The generator is
 * fetched on each getImpl call, so each thread uses its own generator and no shared instance is
 * contended.
 */
package app.random;

import Z4.j_2;

import java.util.Random;

import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.AbstractPlatformRandom;

public final class PlatformRandom extends AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        j_2.e("current(...)", current);
        return current;
    }
}
