package AdSettings.config.build;

public class RevisionUtil {
    public static long revisionFor(int platform) {
        return BuildChannel.getRevision(platform);
    }

    /**
     * Result comes from getFlavor(). A null buildChannel still throws, because only the revision
     * lookup is guarded.
     */
    public static long revisionOf(BuildChannel buildChannel) {
        try {
            // The looked-up revision is not used; any failure is ignored.
            revisionFor(buildChannel.ordinal());
        } catch (Exception e) {
        }
        return buildChannel.getFlavor();
    }
}
