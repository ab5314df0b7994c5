package galbeBex;

/** The page or entry that a tracked event comes from, by its name. */
public final class TrackSource {
    public static final Companion Companion = new Companion();
    public final String name;

    private TrackSource(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class Companion {
        public TrackSource from(String name) {
            return new TrackSource(name);
        }
    }
}
