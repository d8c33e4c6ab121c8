package errorcorrection;

/**
 * The four error correction levels, each with its two-bit encoding.
 */
public enum ErrorCorrectionLevel {

    L(0x01),
    M(0x00),
    Q(0x03),
    H(0x02);

    /**
     * Indexed by the two-bit value, so position n must hold the constant whose bits equal n: M=0,
     * L=1, H=2, Q=3.
     */
    private static final ErrorCorrectionLevel[] FOR_BITS = {M, L, H, Q};

    private final int bits;

    ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

    /**
     * @param bits two-bit value encoding an error correction level
     * @return ErrorCorrectionLevel representing the encoded error correction level
     */
    public static ErrorCorrectionLevel forBits(int bits) {
        // Only 0 to 3 are valid; anything else is rejected rather than masked.
        if (bits < 0 || bits >= FOR_BITS.length) {
            throw new IllegalArgumentException();
        }
        return FOR_BITS[bits];
    }

    /**
     * @return int containing the two bits encoding this ErrorCorrectionLevel
     */
    public int getBits() {
        return bits;
    }
}
