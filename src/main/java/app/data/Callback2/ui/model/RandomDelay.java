package app.data.Callback2.ui.model;

import java.util.Random;

/** The delay before a delayed update: random, under one second. */
public final class RandomDelay {
    private static final Random RANDOM = new Random();

    private RandomDelay() {
    }

    public static long getRandomDelay() {
        return RANDOM.nextInt(1000);
    }
}
