/*
 * Tags each source kind with a fixed numeric id, read through getTypeId: TEST is 100, PROFILE 101
 * and PACKAGE 102.
 */
package app.status;

public enum SourceType {
    TEST(100),
    PROFILE(101),
    PACKAGE(102);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int typeId;

    private SourceType(int typeId) {
        this.typeId = typeId;
    }

    public static kotlin.enums.EnumEntries<SourceType> getEntries() {
        return $ENTRIES;
    }

    public final int getTypeId() {
        return this.typeId;
    }
}
