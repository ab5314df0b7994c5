/*
 * Mutable set of bit flags kept in one public long, built up with add and tested with contains.
 */
package app.net;

public class BitFlags {
  public static final BitFlags EMPTY = initEmpty();

  public static BitFlags initEmpty() {
    return createEmpty();
  }

  public static BitFlags createEmpty() {
    return new BitFlags(0L);
  }

  public long bits;

  public BitFlags(long bits) {
    this.bits = bits;
  }

  public BitFlags add(int flag) {
    // A negative int flag is sign-extended, so it also sets all upper 32 bits.
    bits |= flag;
    return this;
  }

  public boolean contains(int flag) {
    return (bits & flag) == flag;
  }
}
