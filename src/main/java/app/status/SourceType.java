package app.status;

public enum SourceType {
    TEST(100),
    PROFILE(101),
    PACKAGE(102);

    private static final l00.a_2 $ENTRIES = l00.b_2.a(values());
    /**
     * The ids are 100, 101 and 102. Each id stays fixed if the constants are reordered.
     */
    private final int typeId;

    private SourceType(int typeId) {
        this.typeId = typeId;
    }

    public static l00.a_2<SourceType> getEntries() {
        return $ENTRIES;
    }

    public final int getTypeId() {
        return this.typeId;
    }
}
