/*
 * Evaluates a fixed network of AND, OR, XOR and AND-NOT operations over the numbered fields of a
 * CipherState, with no branches or loops. The constructor keeps the reference it is given, so
 * transform changes the very object the caller supplied, and every other holder of that object
 * sees the new field values. Each statement overwrites one field with a mix of others. Some fields
 * have a new term XORed in and so depend on their value on entry; others are reset outright and
 * act as scratch. Because fields are rewritten in place and later statements read the rewritten
 * values, the order of statements is significant from start to finish.
 */
package unnamed;

final class BitsliceRoundFunction implements BlockTransform
{
  /**
   * Shared, not copied: transform reads and writes these fields directly, so two calls on one
   * state must not run at the same time.
   */
  private CipherState state;
  
  /**
   * Only stores the reference and reads no field, so a null state shows up only when transform
   * first dereferences it.
   */
  BitsliceRoundFunction(CipherState state)
  {
    this.state = state;
  }
  
  /**
   * Every operation is bitwise, so each bit position across the fields is its own separate
   * evaluation of the same network; the single-bit examples in the comments below hold for every
   * position.
   */
  @Override
  public final void transform(byte[] input, byte[] output)
  { // One step of a bitsliced boolean network; every word it reads and writes lives in the shared state.

    // x160 is first combined with its own entry value and x25, then folded into x148, which keeps
    // its prior value and has the result XORed in.
    state.x160 = state.x120 ^ state.x160;
    state.x160 = state.x160 ^ state.x25;
    state.x148 = state.x160 ^ state.x148;

    // x121 becomes x150 ^ (x25 & x121); x150 has to be read here, because the next group
    // overwrites it.
    state.x121 = state.x25 & state.x121;
    state.x121 = state.x150 ^ state.x121;

    // The old x150 and x160 are no longer needed: x150 becomes x1 ^ x55 and x160 becomes that
    // value XOR x39.
    state.x150 = state.x1 ^ state.x55;
    state.x160 = state.x150 ^ state.x39;

    // (x39 | x150) ^ x150 equals x39 & ~x150: with x39=1 and x150=0 the OR gives 1 and the XOR
    // leaves 1; with both set it gives 0. The result is XORed into x73.
    state.x120 = state.x39 | state.x150;
    state.x120 = state.x150 ^ state.x120;
    state.x73 = state.x120 ^ state.x73;

    // The OR is computed again because x120 was just overwritten; this time it is masked by ~x63,
    // mixed with x155 and folded into x145.
    state.x120 = state.x39 | state.x150;
    state.x120 = state.x120 & ~state.x63;
    state.x120 = state.x155 ^ state.x120;

    state.x145 = state.x120 ^ state.x145;

    // x120 is rebuilt a third time and ends with the x73 value updated two steps earlier, so this
    // group must follow that update and come before x73 is reset below.
    state.x120 = state.x1 & ~state.x39;
    state.x120 = state.x55 ^ state.x120;
    state.x120 = state.x63 | state.x120;
    state.x120 = state.x138 ^ state.x120;
    state.x120 = state.x47 | state.x120;
    state.x120 = state.x73 ^ state.x120;

    // x73 is rebuilt only after the previous group has used it. The result goes into x99 and then
    // x99 goes into x26, so x26 changes by the whole chain.
    state.x73 = state.x1 ^ state.x17;
    state.x73 = state.x73 & state.x25;
    state.x73 = state.x147 ^ state.x73;
    state.x73 = state.x63 & ~state.x73;
    state.x73 = state.x121 ^ state.x73;
    state.x99 = state.x73 ^ state.x99;
    state.x26 = state.x99 ^ state.x26;
    // Once x26 is final, x99 and x73 are reused to hold x26 & ~x42 and x42 | x26.
    state.x99 = state.x26 & ~state.x42;
    state.x73 = state.x42 | state.x26;

    // x147 = x55 & x1 is the common factor of the next several groups; x138, x135 and x70 are
    // derived from it, and it is not reassigned until later.
    state.x147 = state.x55 & state.x1;
    state.x138 = state.x147 & state.x63;
    state.x138 = state.x141 ^ state.x138;
    state.x138 = state.x138 & ~state.x47;
    // x135 still holds its entry value here; the XOR into x70 reads this mix before x135 is reset
    // in the next group.
    state.x135 = state.x147 ^ state.x135;
    state.x70 = state.x135 ^ state.x70;
    state.x70 = state.x47 | state.x70;

    state.x135 = state.x147 & ~state.x39;
    state.x135 = state.x150 ^ state.x135;
    state.x135 = state.x63 | state.x135;
    state.x135 = state.x160 ^ state.x135;

    // x85 collects the x135 result, is ORed with x31 and mixed with x72, and the outcome goes into
    // x58. x85 and x72 are then reused as masks of x42 and x26 against the new x58.
    state.x85 = state.x135 ^ state.x85;
    state.x85 = state.x85 | state.x31;
    state.x85 = state.x72 ^ state.x85;
    state.x58 = state.x85 ^ state.x58;
    state.x85 = state.x42 & ~state.x58;
    state.x72 = state.x26 & ~state.x58;

    state.x135 = state.x39 | state.x147;
    state.x135 = state.x91 ^ state.x135;
    // x147 ^ (x147 & ~x39) equals x147 & x39; for example x147=1 and x39=0 give 1 ^ 1 = 0.
    state.x91 = state.x147 & ~state.x39;
    state.x91 = state.x147 ^ state.x91;
    state.x150 = state.x91 & ~state.x63;
    state.x150 = state.x89 ^ state.x150;
    state.x138 = state.x150 ^ state.x138;
    state.x138 = state.x138 | state.x31;
    state.x138 = state.x120 ^ state.x138;

    // x60 receives the XOR. The block that follows builds a family of terms from x6, x14, x38 and
    // this new x60, so all of them depend on this step coming first.
    state.x60 = state.x138 ^ state.x60;
    state.x138 = state.x6 & state.x60;
    state.x120 = state.x6 & ~state.x60;
    state.x120 = state.x120 & state.x14;
    state.x120 = state.x60 ^ state.x120;
    state.x111 = state.x60 ^ state.x111;

    state.x150 = state.x60 & ~state.x38;
    // x89 and x150 both receive x6 & x60 & ~x38. x89 keeps that value while x150 is changed
    // further at once.
    state.x89 = state.x6 & state.x150;
    state.x150 = state.x6 & state.x150;
    state.x150 = state.x60 ^ state.x150;
    state.x161 = state.x150 ^ state.x161;

    // (x150 & ~x14) ^ x60 is just x60 wherever x14 is 1.
    state.x150 = state.x150 & ~state.x14;
    state.x150 = state.x60 ^ state.x150;
    // x141 starts as x38 & ~x60; x155 = (x6 & x141) ^ x141 reduces to x141 & ~x6 before the mask
    // by ~x14.
    state.x141 = state.x38 & ~state.x60;
    state.x155 = state.x6 & state.x141;
    state.x155 = state.x141 ^ state.x155;
    state.x155 = state.x155 & ~state.x14;
    state.x141 = state.x6 & state.x141;
    state.x141 = state.x14 & ~state.x141;
    state.x141 = state.x111 ^ state.x141;

    // x111 is first x38 | x60 and later in this group x38 & x60; each read uses whichever value is
    // current at that point.
    state.x111 = state.x38 | state.x60;
    state.x106 = state.x6 & ~state.x111;
    state.x138 = state.x111 ^ state.x138;
    state.x138 = state.x14 & ~state.x138;
    state.x132 = state.x111 & ~state.x60;
    state.x132 = state.x6 & ~state.x132;
    state.x132 = state.x111 ^ state.x132;
    // x97 = (x111 ^ x6) | x14 is built from x111 = x38 & x60, not from the OR form used just
    // above.
    state.x111 = state.x38 & state.x60;
    state.x97 = state.x111 ^ state.x6;
    state.x97 = state.x14 | state.x97;
    // Since x111 is x38 & x60 here, x60 & ~x111 reduces to x60 & ~x38.
    state.x108 = state.x60 & ~state.x111;
    state.x110 = state.x6 & ~state.x108;
    state.x66 = state.x110 & state.x14;
    state.x110 = state.x14 | state.x110;
    // x159 is read here and again for x92 while it still holds its entry value; it is overwritten
    // only in the next group.
    state.x110 = state.x159 ^ state.x110;
    state.x108 = state.x6 & ~state.x108;
    state.x108 = state.x111 ^ state.x108;
    state.x97 = state.x108 ^ state.x97;
    state.x92 = state.x111 ^ state.x92;
    state.x92 = state.x14 & state.x92;
    state.x92 = state.x159 ^ state.x92;

    // x159 becomes x38 ^ x60, and then that XOR x6, which is folded into x66.
    state.x159 = state.x38 ^ state.x60;
    state.x136 = state.x6 & ~state.x159;
    state.x136 = state.x111 ^ state.x136;
    state.x138 = state.x136 ^ state.x138;
    state.x159 = state.x159 ^ state.x6;
    state.x66 = state.x159 ^ state.x66;

    // x157 collects x91, is ORed with x47, mixed with x109, masked by ~x31 and mixed with x145,
    // and the result is XORed into x10.
    state.x157 = state.x91 ^ state.x157;
    state.x157 = state.x47 | state.x157;
    state.x157 = state.x109 ^ state.x157;
    state.x157 = state.x157 & ~state.x31;
    state.x157 = state.x145 ^ state.x157;
    state.x10 = state.x157 ^ state.x10;

    // x147 still holds x55 & x1, so x55 & ~x147 evaluates to x55 & ~x1.
    state.x147 = state.x55 & ~state.x147;
    state.x147 = state.x39 | state.x147;
    state.x147 = state.x154 ^ state.x147;
    state.x154 = state.x63 & ~state.x147;
    state.x154 = state.x160 ^ state.x154;
    state.x64 = state.x154 ^ state.x64;
    state.x147 = state.x147 & ~state.x63;
    state.x147 = state.x135 ^ state.x147;
    state.x70 = state.x147 ^ state.x70;
    state.x70 = state.x70 & ~state.x31;
    state.x70 = state.x64 ^ state.x70;
    // x8 receives the XOR; the next group reads only x8, x32 and x24.
    state.x8 = state.x70 ^ state.x8;

    // Several fields are set from x8 and x32 together: x70 and x145 to x8 & ~x32; x64, x154 and
    // x157 to x8 & x32; x147 and x135 to x8 & x32 & ~x24.
    state.x70 = state.x8 & ~state.x32;
    state.x64 = state.x8 & state.x32;

    state.x147 = state.x64 & ~state.x24;

    state.x135 = state.x64 & ~state.x24;

    state.x154 = state.x8 & state.x32;
    state.x160 = state.x8 & ~state.x32;
    // x32 ^ (x8 & ~x32) equals x8 | x32: where x32 is 1 the result is 1, otherwise it is x8.
    state.x160 = state.x32 ^ state.x160;

    state.x157 = state.x8 & state.x32;
    state.x145 = state.x8 & ~state.x32;

    // x109 = x9 & ~x1 is also used when x67 is updated further down, before x109 is redefined.
    state.x109 = state.x9 & ~state.x1;
    state.x126 = state.x109 ^ state.x126;
    state.x126 = state.x126 & ~state.x63;
    state.x126 = state.x121 ^ state.x126;
    state.x151 = state.x126 ^ state.x151;
    state.x30 = state.x151 ^ state.x30;
    state.x89 = state.x30 | state.x89;
    state.x89 = state.x120 ^ state.x89;

    state.x132 = state.x30 | state.x132;
    state.x132 = state.x108 ^ state.x132;
    state.x155 = state.x30 | state.x155;
    state.x155 = state.x97 ^ state.x155;
    state.x143 = state.x30 ^ state.x143;
    // With x97 = x0 | x30, x97 & ~x30 reduces to x0 & ~x30.
    state.x97 = state.x0 | state.x30;
    state.x108 = state.x97 & ~state.x30;
    state.x120 = state.x54 & ~state.x108;
    state.x120 = state.x0 ^ state.x120;
    state.x151 = state.x54 & ~state.x97;
    // x97 ^ (x54 & ~x97) equals x97 | x54, because the two operands never share a set bit.
    state.x151 = state.x97 ^ state.x151;
    state.x126 = state.x54 & ~state.x97;
    // x121 = x0 & x30. x91, x159 and x136 all start from x54 & x121, that is x54 & x0 & x30.
    state.x121 = state.x0 & state.x30;
    state.x91 = state.x54 & state.x121;
    state.x91 = state.x0 ^ state.x91;
    state.x159 = state.x54 & state.x121;
    state.x136 = state.x54 & state.x121;
    state.x136 = state.x30 ^ state.x136;
    // x81 = x0 & ~x30 feeds x126, x119, x77, x87, x96 and x163 before x81 itself is replaced by
    // x54 & x81.
    state.x81 = state.x0 & ~state.x30;
    state.x126 = state.x81 ^ state.x126;
    state.x119 = state.x54 & state.x81;
    state.x77 = state.x81 ^ state.x54;
    state.x87 = state.x54 & state.x81;
    state.x87 = state.x30 ^ state.x87;
    state.x96 = state.x54 & state.x81;
    state.x163 = state.x54 & state.x81;
    state.x163 = state.x121 ^ state.x163;
    state.x81 = state.x54 & state.x81;
    // x111 still holds x38 & x60 from the earlier group.
    state.x111 = state.x111 & ~state.x30;
    state.x111 = state.x106 ^ state.x111;
    state.x106 = state.x54 & state.x30;
    state.x106 = state.x121 ^ state.x106;
    state.x164 = state.x30 & ~state.x0;
    state.x119 = state.x164 ^ state.x119;
    state.x164 = state.x54 & state.x164;
    state.x138 = state.x30 | state.x138;
    state.x138 = state.x141 ^ state.x138;
    state.x141 = state.x54 & state.x30;
    state.x141 = state.x0 ^ state.x141;

    state.x161 = state.x161 & ~state.x30;
    state.x161 = state.x92 ^ state.x161;
    state.x110 = state.x110 & ~state.x30;
    state.x110 = state.x66 ^ state.x110;
    // x66 = x0 ^ x30 is read for x92, x164 and x96, then becomes x0 ^ (x54 & ~(x0 ^ x30)).
    state.x66 = state.x0 ^ state.x30;
    state.x92 = state.x54 & ~state.x66;
    state.x164 = state.x66 ^ state.x164;
    state.x96 = state.x66 ^ state.x96;
    state.x66 = state.x54 & ~state.x66;
    state.x66 = state.x0 ^ state.x66;
    state.x150 = state.x150 & ~state.x30;
    state.x150 = state.x83 ^ state.x150;

    // x67 and x122 collect x109, and the chain reaches x40 through x95, which is gated by x33 and
    // mixed with x13.
    state.x67 = state.x109 ^ state.x67;
    state.x122 = state.x67 ^ state.x122;
    state.x95 = state.x122 ^ state.x95;
    state.x95 = state.x33 & ~state.x95;
    state.x95 = state.x13 ^ state.x95;
    state.x40 = state.x95 ^ state.x40;

    // x95 and x13 both receive x24 & ~x40; x122 and x67 both receive x40 | x24. Each copy is
    // changed differently later.
    state.x95 = state.x24 & ~state.x40;
    state.x13 = state.x24 & ~state.x40;
    state.x122 = state.x40 | state.x24;
    state.x67 = state.x40 | state.x24;

    state.x109 = state.x17 | state.x1;
    // (x17 | x1) ^ x1 equals x17 & ~x1, which is then gated by x25.
    state.x109 = state.x1 ^ state.x109;
    state.x109 = state.x109 & state.x25;
    state.x109 = state.x156 ^ state.x109;
    state.x90 = state.x109 ^ state.x90;
    state.x90 = state.x33 & ~state.x90;
    state.x90 = state.x148 ^ state.x90;
    state.x12 = state.x90 ^ state.x12;
    // x104 and x2 both still hold their entry values. The chain through x80 ends in x37, which
    // then selects in many of the following fields.
    state.x104 = state.x104 & ~state.x2;
    state.x104 = state.x139 ^ state.x104;
    state.x80 = state.x104 ^ state.x80;
    state.x80 = state.x56 | state.x80;
    state.x80 = state.x124 ^ state.x80;
    state.x37 = state.x80 ^ state.x37;
    // Each a ^ (x37 & b) gives a where a bit of x37 is 0 and a ^ b where it is 1; for example
    // x37=0 leaves x68 equal to x18 before the OR with x61.
    state.x68 = state.x37 & state.x68;
    state.x68 = state.x18 ^ state.x68;
    state.x68 = state.x68 | state.x61;

    state.x18 = state.x37 & state.x75;
    state.x18 = state.x65 ^ state.x18;
    state.x18 = state.x130 | state.x18;

    state.x140 = state.x37 & state.x140;
    state.x140 = state.x94 ^ state.x140;

    state.x78 = state.x37 & ~state.x78;
    state.x78 = state.x128 ^ state.x78;

    state.x74 = state.x37 & state.x74;
    state.x74 = state.x76 ^ state.x74;
    state.x74 = state.x74 | state.x61;

    state.x76 = state.x37 & ~state.x118;
    state.x76 = state.x79 ^ state.x76;

    // x18 is finished only here, after x76 has been rebuilt.
    state.x18 = state.x76 ^ state.x18;

    state.x75 = state.x37 & state.x75;
    state.x75 = state.x144 ^ state.x75;

    state.x75 = state.x130 | state.x75;

    state.x125 = state.x37 & state.x125;
    state.x125 = state.x71 ^ state.x125;
    state.x125 = state.x125 & ~state.x61;

    state.x84 = state.x37 & ~state.x84;
    state.x84 = state.x69 ^ state.x84;

    state.x68 = state.x84 ^ state.x68;
    // x16 receives the XOR. The block that follows builds terms from x8, x16, x24, x32 and x0.
    state.x16 = state.x68 ^ state.x16;
    state.x68 = state.x32 & state.x16;
    state.x157 = state.x68 ^ state.x157;
    state.x157 = state.x24 | state.x157;
    // x32 & ~x68, with x68 = x32 & x16, reduces to x32 & ~x16; x84 then becomes x68 ^ (x8 &
    // ~that).
    state.x84 = state.x32 & ~state.x68;
    state.x84 = state.x8 & ~state.x84;
    state.x84 = state.x68 ^ state.x84;
    state.x69 = state.x8 & state.x68;
    state.x71 = state.x8 & state.x16;
    state.x144 = state.x71 & ~state.x24;
    state.x144 = state.x160 ^ state.x144;
    state.x71 = state.x24 | state.x71;

    state.x76 = state.x32 & ~state.x16;
    state.x76 = state.x76 ^ state.x8;
    state.x135 = state.x76 ^ state.x135;
    state.x135 = state.x135 & ~state.x0;

    // x79 = x16 & ~x32 feeds x128, x154 and x144 before it is ORed with x24.
    state.x79 = state.x16 & ~state.x32;
    state.x128 = state.x8 & state.x79;
    state.x128 = state.x68 ^ state.x128;
    state.x128 = state.x24 | state.x128;
    state.x128 = state.x84 ^ state.x128;

    state.x154 = state.x79 ^ state.x154;
    state.x84 = state.x154 & ~state.x24;
    state.x84 = state.x70 ^ state.x84;
    state.x84 = state.x84 & ~state.x0;
    state.x84 = state.x144 ^ state.x84;

    state.x154 = state.x24 & ~state.x154;
    state.x154 = state.x70 ^ state.x154;
    state.x154 = state.x0 | state.x154;

    state.x144 = state.x79 & ~state.x0;

    state.x79 = state.x79 | state.x24;

    // x68 is reused as x16 | x32, so x94 = x68 & ~x32 equals x16 & ~x32.
    state.x68 = state.x16 | state.x32;
    state.x94 = state.x68 ^ state.x8;
    state.x157 = state.x94 ^ state.x157;
    state.x94 = state.x68 & ~state.x32;
    state.x145 = state.x94 ^ state.x145;
    state.x65 = state.x145 | state.x24;
    state.x65 = state.x64 ^ state.x65;
    state.x65 = state.x65 & ~state.x0;

    state.x145 = state.x145 | state.x24;
    state.x145 = state.x76 ^ state.x145;
    state.x154 = state.x145 ^ state.x154;

    state.x145 = state.x8 & ~state.x68;
    // x68 ^ (x8 & ~x68) equals x68 | x8, that is x8 | x16 | x32, before it is masked by x24.
    state.x145 = state.x68 ^ state.x145;
    state.x145 = state.x24 & ~state.x145;

    state.x145 = state.x160 ^ state.x145;
    state.x144 = state.x145 ^ state.x144;
    // x145 = x16 ^ x32 feeds x160, x71, x147 and x69.
    state.x145 = state.x16 ^ state.x32;
    state.x160 = state.x8 & state.x145;
    state.x160 = state.x94 ^ state.x160;
    state.x79 = state.x160 ^ state.x79;
    state.x79 = state.x79 & ~state.x0;
    state.x79 = state.x128 ^ state.x79;

    state.x71 = state.x145 ^ state.x71;
    state.x135 = state.x71 ^ state.x135;

    state.x147 = state.x145 ^ state.x147;
    state.x147 = state.x0 | state.x147;
    state.x147 = state.x157 ^ state.x147;

    state.x69 = state.x145 ^ state.x69;
    state.x69 = state.x24 & state.x69;
    state.x69 = state.x70 ^ state.x69;
    state.x65 = state.x69 ^ state.x65;

    state.x115 = state.x37 & state.x115;
    state.x115 = state.x131 ^ state.x115;

    // x115, x118 and x107 follow the same x37 selection form; x118 and x75 are then ORed with
    // x130.
    state.x75 = state.x115 ^ state.x75;

    state.x118 = state.x37 & ~state.x118;
    state.x118 = state.x133 ^ state.x118;

    state.x118 = state.x118 | state.x130;

    state.x107 = state.x37 & ~state.x107;
    state.x107 = state.x114 ^ state.x107;

    state.x107 = state.x107 & ~state.x61;

    state.x107 = state.x78 ^ state.x107;
    // x22 receives the XOR and then gates four terms, each XORed into its own field: x29, x33, x51
    // and x55.
    state.x22 = state.x107 ^ state.x22;

    state.x111 = state.x22 & ~state.x111;
    state.x111 = state.x110 ^ state.x111;
    state.x29 = state.x111 ^ state.x29;
    state.x89 = state.x89 & state.x22;
    state.x89 = state.x150 ^ state.x89;
    state.x33 = state.x89 ^ state.x33;
    state.x132 = state.x22 & ~state.x132;
    state.x132 = state.x138 ^ state.x132;
    state.x51 = state.x132 ^ state.x51;
    state.x161 = state.x22 & ~state.x161;
    state.x161 = state.x155 ^ state.x161;
    state.x55 = state.x161 ^ state.x55;

    state.x117 = state.x37 & ~state.x117;
    state.x117 = state.x142 ^ state.x117;

    state.x118 = state.x117 ^ state.x118;

    state.x117 = state.x59 & state.x118;
    state.x117 = state.x75 ^ state.x117;

    // x62 receives x75 ^ (x59 & x118). The following block reads x62 through AND-NOT and OR masks,
    // so it must come after this step.
    state.x62 = state.x117 ^ state.x62;

    state.x117 = state.x163 & ~state.x62;
    state.x117 = state.x66 ^ state.x117;
    state.x117 = state.x38 & ~state.x117;

    state.x66 = state.x120 & ~state.x62;
    state.x66 = state.x136 ^ state.x66;

    state.x97 = state.x97 & ~state.x62;
    state.x97 = state.x91 ^ state.x97;
    state.x97 = state.x38 & ~state.x97;

    state.x87 = state.x87 & ~state.x62;
    state.x87 = state.x120 ^ state.x87;

    // x119 still holds the value set in the x0 and x30 group.
    state.x91 = state.x62 & ~state.x119;
    state.x91 = state.x121 ^ state.x91;

    state.x151 = state.x151 & ~state.x62;
    state.x151 = state.x30 ^ state.x151;
    state.x97 = state.x151 ^ state.x97;
    state.x97 = state.x46 | state.x97;

    state.x151 = state.x120 & ~state.x62;
    state.x151 = state.x163 ^ state.x151;
    state.x151 = state.x38 & state.x151;
    state.x141 = state.x62 | state.x141;
    state.x141 = state.x77 ^ state.x141;
    state.x151 = state.x141 ^ state.x151;
    state.x97 = state.x151 ^ state.x97;

    // x11 receives x97 only after every part of x97 has been combined.
    state.x11 = state.x97 ^ state.x11;
    state.x65 = state.x65 & ~state.x62;
    state.x65 = state.x154 ^ state.x65;
    state.x31 = state.x65 ^ state.x31;

    // Terms over x31 and x55 are set together: x65 = x31 | x55; x97 and x77 = x31 & ~x55; x151 =
    // x31 & x55; x141 and x142 = x55 & ~x31, since removing the shared bits from x55 leaves that;
    // x136 = x31 ^ x55.
    state.x65 = state.x31 | state.x55;
    state.x97 = state.x65 & ~state.x55;
    state.x151 = state.x55 & state.x31;
    state.x141 = state.x55 & ~state.x151;
    state.x77 = state.x31 & ~state.x55;
    state.x136 = state.x31 ^ state.x55;
    state.x142 = state.x55 & ~state.x31;

    state.x96 = state.x96 & ~state.x62;
    state.x96 = state.x108 ^ state.x96;
    state.x108 = state.x62 | state.x164;
    state.x108 = state.x126 ^ state.x108;
    state.x108 = state.x38 & ~state.x108;
    state.x108 = state.x87 ^ state.x108;
    state.x84 = state.x62 | state.x84;
    state.x84 = state.x135 ^ state.x84;
    // x130 is XORed in here, not gated, so every set bit of x130 flips the matching bit of x84.
    state.x84 = state.x84 ^ state.x130;

    state.x135 = state.x62 & ~state.x0;
    state.x135 = state.x163 ^ state.x135;
    state.x135 = state.x38 & state.x135;
    state.x135 = state.x91 ^ state.x135;
    state.x135 = state.x46 | state.x135;
    state.x135 = state.x108 ^ state.x135;
    state.x9 = state.x135 ^ state.x9;
    state.x159 = state.x159 & ~state.x62;
    state.x159 = state.x81 ^ state.x159;
    state.x159 = state.x38 & ~state.x159;
    state.x159 = state.x66 ^ state.x159;
    state.x106 = state.x62 | state.x106;
    state.x106 = state.x119 ^ state.x106;
    state.x117 = state.x106 ^ state.x117;

    // x79 still holds the value built from the x8, x16 and x32 terms. After x27 is updated, x79 is
    // reset from x0 and x143.
    state.x79 = state.x62 & ~state.x79;
    state.x79 = state.x154 ^ state.x79;
    state.x27 = state.x79 ^ state.x27;
    state.x79 = state.x0 & ~state.x62;
    state.x79 = state.x143 ^ state.x79;
    state.x79 = state.x38 & ~state.x79;

    state.x144 = state.x144 & ~state.x62;
    state.x144 = state.x147 ^ state.x144;
    state.x41 = state.x144 ^ state.x41;

    // x144, x147, x154, x119 and x66 all become x33 & x41; x143 becomes x33 & ~x41; x106 = x41 ^
    // (x33 & ~x41) equals x41 | x33.
    state.x144 = state.x33 & state.x41;
    state.x147 = state.x33 & state.x41;
    state.x143 = state.x33 & ~state.x41;
    state.x154 = state.x33 & state.x41;
    state.x106 = state.x33 & ~state.x41;
    state.x106 = state.x41 ^ state.x106;
    state.x119 = state.x33 & state.x41;
    state.x66 = state.x33 & state.x41;

    state.x120 = state.x62 | state.x120;
    state.x120 = state.x92 ^ state.x120;
    state.x79 = state.x120 ^ state.x79;
    state.x79 = state.x79 & ~state.x46;

    state.x79 = state.x159 ^ state.x79;

    // x61 receives the XOR, and x79 is reused at once as x61 ^ x31.
    state.x61 = state.x79 ^ state.x61;
    state.x79 = state.x61 ^ state.x31;

    state.x121 = state.x62 | state.x121;
    state.x121 = state.x164 ^ state.x121;
    state.x121 = state.x38 & ~state.x121;
    state.x121 = state.x96 ^ state.x121;
    state.x121 = state.x46 | state.x121;
    state.x121 = state.x117 ^ state.x121;
    // The last XOR with x59 changes only x121; x59 keeps its value.
    state.x121 = state.x121 ^ state.x59;

    state.x118 = state.x118 | state.x59;
    state.x118 = state.x75 ^ state.x118;
    state.x52 = state.x118 ^ state.x52;

    // x118 = x52 ^ (x36 & ~(x28 | x52)); for x52=0, x28=0 and x36=1 the inner OR is 0, the AND
    // gives 1 and the result is 1.
    state.x118 = state.x28 | state.x52;
    state.x118 = state.x36 & ~state.x118;
    state.x118 = state.x52 ^ state.x118;

    state.x75 = state.x52 & ~state.x28;
    // With x75 = x52 & ~x28, x52 & ~x75 reduces to x52 & x28.
    state.x117 = state.x52 & ~state.x75;
    state.x96 = state.x44 | state.x117;
    state.x164 = state.x36 & state.x75;
    state.x164 = state.x75 ^ state.x164;
    state.x152 = state.x75 ^ state.x152;
    state.x152 = state.x152 & ~state.x44;
    state.x152 = state.x123 ^ state.x152;
    state.x152 = state.x6 & state.x152;
    state.x159 = state.x36 & state.x75;
    state.x129 = state.x75 ^ state.x129;
    state.x152 = state.x129 ^ state.x152;
    state.x152 = state.x152 & ~state.x60;
    state.x129 = state.x36 & ~state.x52;
    state.x102 = state.x52 ^ state.x102;
    state.x102 = state.x102 & ~state.x44;
    state.x102 = state.x52 ^ state.x102;
    state.x102 = state.x6 & state.x102;
    state.x102 = state.x118 ^ state.x102;
    state.x102 = state.x60 | state.x102;
    state.x118 = state.x52 & ~state.x44;
    state.x118 = state.x164 ^ state.x118;
    state.x118 = state.x6 & state.x118;
    state.x118 = state.x112 ^ state.x118;
    state.x118 = state.x60 | state.x118;
    state.x112 = state.x28 & ~state.x52;
    state.x120 = state.x36 & ~state.x112;
    state.x120 = state.x52 ^ state.x120;
    state.x120 = state.x44 | state.x120;
    state.x120 = state.x159 ^ state.x120;
    state.x120 = state.x6 & state.x120;
    state.x159 = state.x36 & ~state.x112;
    state.x159 = state.x159 & ~state.x44;
    state.x92 = state.x112 & ~state.x44;
    state.x112 = state.x36 & state.x112;
    state.x112 = state.x28 ^ state.x112;
    state.x112 = state.x112 & state.x44;
    state.x112 = state.x6 & ~state.x112;
    state.x81 = state.x28 & state.x52;
    state.x135 = state.x36 & state.x81;
    state.x135 = state.x52 ^ state.x135;
    state.x135 = state.x135 & ~state.x44;
    state.x135 = state.x164 ^ state.x135;
    state.x135 = state.x6 & ~state.x135;
    state.x81 = state.x81 ^ state.x36;
    state.x81 = state.x81 & state.x44;
    state.x81 = state.x123 ^ state.x81;
    state.x81 = state.x6 & state.x81;
    state.x123 = state.x28 ^ state.x52;
    state.x164 = state.x36 & ~state.x123;
    state.x164 = state.x117 ^ state.x164;
    state.x96 = state.x164 ^ state.x96;
    state.x81 = state.x96 ^ state.x81;
    state.x96 = state.x123 ^ state.x36;
    state.x164 = state.x96 ^ state.x44;
    state.x112 = state.x164 ^ state.x112;
    state.x102 = state.x112 ^ state.x102;
    // x3 receives the combined term; x106 and x102 then use the new x3.
    state.x3 = state.x102 ^ state.x3;

    state.x106 = state.x106 & ~state.x3;

    state.x102 = state.x3 & state.x33;
    state.x129 = state.x123 ^ state.x129;
    state.x159 = state.x129 ^ state.x159;
    state.x135 = state.x159 ^ state.x135;
    state.x118 = state.x135 ^ state.x118;
    state.x5 = state.x118 ^ state.x5;

    // Terms over x5 and x51: x118 = x5 ^ x51; x135 = x5 | x51; x159 and x129 both become x5 &
    // ~x51; x112 = x5 & x51; x164 = x51 & ~x5. The x43 block much further down relies on them.
    state.x118 = state.x5 ^ state.x51;
    state.x135 = state.x5 | state.x51;
    state.x159 = state.x135 & ~state.x51;
    state.x129 = state.x5 & ~state.x51;
    state.x112 = state.x51 & state.x5;
    state.x164 = state.x51 & ~state.x112;

    state.x117 = state.x36 & state.x123;
    state.x117 = state.x75 ^ state.x117;

    state.x92 = state.x117 ^ state.x92;

    state.x117 = state.x6 & state.x92;
    state.x117 = state.x92 ^ state.x117;
    state.x117 = state.x60 | state.x117;

    state.x117 = state.x81 ^ state.x117;
    // x23 receives the XOR and then masks x79.
    state.x23 = state.x117 ^ state.x23;

    state.x79 = state.x79 & ~state.x23;
    state.x117 = state.x36 & ~state.x123;
    state.x117 = state.x123 ^ state.x117;
    state.x117 = state.x44 | state.x117;

    state.x117 = state.x96 ^ state.x117;
    state.x120 = state.x117 ^ state.x120;

    state.x152 = state.x120 ^ state.x152;
    state.x17 = state.x152 ^ state.x17;

    state.x127 = state.x37 & ~state.x127;
    state.x127 = state.x82 ^ state.x127;
    state.x125 = state.x127 ^ state.x125;

    // x4 receives the XOR. The block that follows is driven by x4, x26, x42 and x58.
    state.x4 = state.x125 ^ state.x4;

    state.x149 = state.x4 | state.x149;
    state.x149 = state.x153 ^ state.x149;
    state.x149 = state.x12 & ~state.x149;

    state.x153 = state.x26 & state.x4;
    // With x153 = x26 & x4, x4 & ~x153 reduces to x4 & ~x26.
    state.x125 = state.x4 & ~state.x153;

    state.x127 = state.x42 | state.x125;
    state.x127 = state.x153 ^ state.x127;

    state.x82 = state.x58 | state.x127;
    state.x152 = state.x58 | state.x125;
    state.x73 = state.x125 ^ state.x73;
    state.x125 = state.x125 ^ state.x42;
    // x42 | x153 is computed several times because the fields holding it are overwritten in
    // between; (x42 | x153) ^ x153 equals x42 & ~x153.
    state.x120 = state.x42 | state.x153;
    state.x120 = state.x4 ^ state.x120;
    state.x99 = state.x153 ^ state.x99;
    state.x99 = state.x58 | state.x99;
    state.x99 = state.x120 ^ state.x99;
    state.x120 = state.x42 | state.x153;
    state.x120 = state.x153 ^ state.x120;
    state.x120 = state.x58 | state.x120;
    state.x117 = state.x42 | state.x153;
    state.x96 = state.x101 & state.x4;
    state.x96 = state.x158 ^ state.x96;
    state.x96 = state.x12 & ~state.x96;

    state.x123 = state.x4 & ~state.x42;
    state.x81 = state.x58 | state.x123;
    state.x81 = state.x125 ^ state.x81;

    // x101 still holds its entry value here, not the one built later in this block.
    state.x101 = state.x101 & ~state.x4;
    state.x101 = state.x137 ^ state.x101;
    state.x149 = state.x101 ^ state.x149;

    state.x158 = state.x4 | state.x158;
    state.x158 = state.x116 ^ state.x158;
    state.x116 = state.x26 & ~state.x4;

    state.x103 = state.x4 | state.x103;
    state.x103 = state.x146 ^ state.x103;
    state.x96 = state.x103 ^ state.x96;

    state.x134 = state.x134 & state.x4;
    state.x134 = state.x137 ^ state.x134;

    // x137 = x26 ^ x4 is read by x117, x103, x101 and x100 before it is replaced.
    state.x137 = state.x26 ^ state.x4;

    state.x117 = state.x137 ^ state.x117;

    state.x117 = state.x117 & ~state.x58;

    state.x103 = state.x137 & ~state.x42;

    state.x101 = state.x42 | state.x137;

    state.x101 = state.x116 ^ state.x101;

    state.x72 = state.x101 ^ state.x72;
    state.x101 = state.x137 & ~state.x42;
    state.x101 = state.x26 ^ state.x101;

    state.x98 = state.x98 & ~state.x4;
    state.x98 = state.x146 ^ state.x98;
    state.x98 = state.x12 & state.x98;
    state.x98 = state.x158 ^ state.x98;
    state.x158 = state.x58 & ~state.x98;

    state.x158 = state.x149 ^ state.x158;
    state.x63 = state.x158 ^ state.x63;

    state.x98 = state.x98 & ~state.x58;

    state.x98 = state.x149 ^ state.x98;

    state.x53 = state.x98 ^ state.x53;

    // x98 and x149 both become x53 | x29; x158 = (x53 | x29) ^ x29 equals x53 & ~x29; x146 = x29 ^
    // x53.
    state.x98 = state.x53 | state.x29;

    state.x149 = state.x53 | state.x29;

    state.x158 = state.x53 | state.x29;
    state.x158 = state.x29 ^ state.x158;

    state.x146 = state.x29 ^ state.x53;

    state.x100 = state.x100 & ~state.x4;
    state.x100 = state.x162 ^ state.x100;
    state.x100 = state.x12 & state.x100;
    state.x100 = state.x134 ^ state.x100;
    state.x134 = state.x58 | state.x100;
    state.x134 = state.x96 ^ state.x134;

    state.x35 = state.x134 ^ state.x35;

    // Terms over x3 and x35: x134 = x3 & ~x35; x162 = x3 & ~x134, which equals x3 & x35, as does
    // x116; x125 = x35 & ~x3; x92 = x3 | x35; x75 and x108 = x35 & ~x3 & x11.
    state.x134 = state.x3 & ~state.x35;
    state.x162 = state.x3 & ~state.x134;
    state.x116 = state.x35 & state.x3;
    state.x125 = state.x35 & ~state.x3;
    state.x92 = state.x3 | state.x125;
    state.x75 = state.x125 & state.x11;
    state.x108 = state.x125 & state.x11;

    state.x91 = state.x35 ^ state.x3;
    // x163 = x3 | x35; x87 and x126 get x11 & ~x163, and x161 gets x11 & x163.
    state.x163 = state.x35 | state.x3;
    state.x87 = state.x11 & ~state.x163;
    state.x126 = state.x11 & ~state.x163;
    state.x161 = state.x163 & state.x11;

    state.x100 = state.x100 & state.x58;
    state.x100 = state.x96 ^ state.x100;

    state.x49 = state.x100 ^ state.x49;

    state.x100 = state.x4 & ~state.x42;
    state.x100 = state.x137 ^ state.x100;
    state.x120 = state.x100 ^ state.x120;

    state.x100 = state.x4 & ~state.x26;
    state.x96 = state.x100 & ~state.x42;
    state.x96 = state.x153 ^ state.x96;
    state.x155 = state.x100 & ~state.x42;
    state.x155 = state.x100 ^ state.x155;
    state.x117 = state.x155 ^ state.x117;

    state.x100 = state.x100 & ~state.x42;
    state.x100 = state.x137 ^ state.x100;
    state.x82 = state.x100 ^ state.x82;

    state.x100 = state.x4 & ~state.x42;
    state.x100 = state.x153 ^ state.x100;
    state.x100 = state.x100 & ~state.x58;

    // x153 changes from x26 & x4 to x4 | x26 here; every earlier read in this block used the AND
    // form.
    state.x153 = state.x4 | state.x26;
    state.x100 = state.x153 ^ state.x100;

    state.x137 = state.x153 & ~state.x42;
    // x153 ^ (x153 & ~x42) equals x153 & x42.
    state.x137 = state.x153 ^ state.x137;

    state.x137 = state.x58 & state.x137;
    state.x137 = state.x123 ^ state.x137;
    // x123 reduces to x42 & ~x153; x132 = x153 & ~x4 equals x26 & ~x4.
    state.x123 = state.x42 | state.x153;
    state.x123 = state.x153 ^ state.x123;
    state.x155 = state.x58 | state.x123;
    state.x155 = state.x127 ^ state.x155;
    state.x152 = state.x123 ^ state.x152;
    state.x127 = state.x123 & state.x58;
    state.x132 = state.x153 & ~state.x4;
    state.x85 = state.x132 ^ state.x85;
    state.x127 = state.x132 ^ state.x127;
    state.x132 = state.x58 | state.x132;
    state.x132 = state.x123 ^ state.x132;
    state.x103 = state.x153 ^ state.x103;
    state.x103 = state.x58 | state.x103;
    state.x103 = state.x73 ^ state.x103;
    state.x93 = state.x37 & ~state.x93;
    state.x93 = state.x88 ^ state.x93;
    state.x74 = state.x93 ^ state.x74;
    // x2 receives the XOR. The block that follows builds terms from x2, x24, x32, x40 and x10.
    state.x2 = state.x74 ^ state.x2;

    state.x74 = state.x26 & ~state.x2;
    // x2 ^ (x26 & ~x2) equals x2 | x26.
    state.x74 = state.x2 ^ state.x74;

    state.x93 = state.x2 & ~state.x40;

    state.x88 = state.x2 ^ state.x40;
    // x73 = x2 & ~x24 feeds x153 and x122 before it is replaced by x2 & ~x10.
    state.x73 = state.x2 & ~state.x24;

    state.x153 = state.x73 & ~state.x40;

    state.x122 = state.x73 ^ state.x122;
    state.x122 = state.x32 & ~state.x122;
    state.x73 = state.x2 & ~state.x10;
    state.x123 = state.x40 | state.x2;

    state.x138 = state.x24 & state.x2;

    state.x89 = state.x138 & ~state.x40;
    state.x153 = state.x138 ^ state.x153;
    state.x153 = state.x32 | state.x153;

    state.x123 = state.x138 ^ state.x123;
    state.x123 = state.x123 ^ state.x32;
    // With x138 = x24 & x2, x2 & ~x138 reduces to x2 & ~x24.
    state.x150 = state.x2 & ~state.x138;

    state.x111 = state.x40 | state.x150;
    state.x110 = state.x111 & ~state.x32;
    state.x111 = state.x111 | state.x32;
    state.x93 = state.x150 ^ state.x93;

    state.x107 = state.x138 & ~state.x32;
    state.x78 = state.x2 & ~state.x32;
    // x114 = x24 & ~x2, and x115 and x131 both start as x114 & ~x40. x114 is later reused as x24 |
    // x2 and then widened by x40 and x32.
    state.x114 = state.x24 & ~state.x2;
    state.x115 = state.x114 & ~state.x40;

    state.x131 = state.x114 & ~state.x40;

    state.x131 = state.x2 ^ state.x131;
    state.x131 = state.x32 & state.x131;
    state.x131 = state.x150 ^ state.x131;

    state.x95 = state.x114 ^ state.x95;

    state.x95 = state.x95 & ~state.x32;

    state.x114 = state.x24 | state.x2;

    state.x115 = state.x114 ^ state.x115;

    state.x78 = state.x115 ^ state.x78;

    state.x115 = state.x40 | state.x114;

    state.x115 = state.x138 ^ state.x115;

    state.x115 = state.x115 | state.x32;

    state.x115 = state.x114 ^ state.x115;

    state.x114 = state.x40 | state.x114;

    state.x122 = state.x114 ^ state.x122;

    state.x107 = state.x114 ^ state.x107;

    state.x114 = state.x114 | state.x32;

    state.x138 = state.x2 & ~state.x40;

    state.x69 = state.x138 & ~state.x32;

    state.x69 = state.x88 ^ state.x69;

    // x88 = x24 ^ x2; x145 then becomes x2 ^ (x40 | x88).
    state.x88 = state.x24 ^ state.x2;

    state.x70 = state.x40 | state.x88;

    state.x70 = state.x70 | state.x32;

    state.x145 = state.x40 | state.x88;

    state.x145 = state.x2 ^ state.x145;

    state.x70 = state.x145 ^ state.x70;

    state.x13 = state.x88 ^ state.x13;

    state.x114 = state.x13 ^ state.x114;

    state.x13 = state.x88 & ~state.x40;
    state.x13 = state.x32 & state.x13;
    state.x13 = state.x138 ^ state.x13;

    state.x67 = state.x88 ^ state.x67;
    state.x95 = state.x67 ^ state.x95;
    state.x89 = state.x88 ^ state.x89;
    state.x153 = state.x89 ^ state.x153;
    state.x88 = state.x88 ^ state.x40;
    state.x110 = state.x88 ^ state.x110;
    // x113 and x133 both still hold their entry values here; x133 is overwritten only after this
    // read.
    state.x113 = state.x113 & ~state.x37;
    state.x113 = state.x133 ^ state.x113;
    state.x130 = state.x113 & ~state.x130;
    state.x130 = state.x140 ^ state.x130;

    state.x140 = state.x59 & state.x130;
    state.x140 = state.x18 ^ state.x140;
    // x34 receives x18 ^ (x59 & x130). The block that follows is driven by x34, x2, x26, x10, x86
    // and x105.
    state.x34 = state.x140 ^ state.x34;

    state.x103 = state.x34 | state.x103;
    state.x103 = state.x85 ^ state.x103;

    state.x132 = state.x132 & ~state.x34;
    state.x132 = state.x127 ^ state.x132;
    state.x132 = state.x50 & ~state.x132;

    state.x127 = state.x26 & state.x34;

    state.x85 = state.x127 & ~state.x10;

    // x140 = x34 | x2 and x113 = x140 | x10; x133 = x140 & ~x2 equals x34 & ~x2.
    state.x140 = state.x34 | state.x2;
    state.x113 = state.x140 | state.x10;

    state.x133 = state.x140 & ~state.x2;

    // x88, x89 and x133 each receive x26 & ~x133. In the third, the right side is evaluated with
    // the old x133 before the store, so all three are equal.
    state.x88 = state.x26 & ~state.x133;

    state.x89 = state.x26 & ~state.x133;

    state.x133 = state.x26 & ~state.x133;
    state.x133 = state.x2 ^ state.x133;
    state.x133 = state.x133 & ~state.x10;
    state.x67 = state.x26 & ~state.x140;

    state.x67 = state.x10 | state.x67;
    state.x138 = state.x2 & state.x34;
    state.x89 = state.x138 ^ state.x89;

    state.x145 = state.x89 & ~state.x10;
    state.x157 = state.x2 & ~state.x138;
    state.x71 = state.x26 & state.x138;
    state.x71 = state.x138 ^ state.x71;

    state.x113 = state.x71 ^ state.x113;

    state.x152 = state.x152 & ~state.x34;

    state.x152 = state.x81 ^ state.x152;

    state.x152 = state.x50 & ~state.x152;

    state.x152 = state.x103 ^ state.x152;

    state.x47 = state.x152 ^ state.x47;
    state.x152 = state.x47 & state.x65;
    state.x101 = state.x101 & ~state.x34;
    state.x101 = state.x137 ^ state.x101;
    state.x101 = state.x50 & ~state.x101;

    // x137 = x34 & ~x2 repeats the value x133 held before it was overwritten.
    state.x137 = state.x34 & ~state.x2;
    state.x103 = state.x26 & state.x137;
    state.x103 = state.x138 ^ state.x103;

    state.x85 = state.x103 ^ state.x85;
    state.x85 = state.x86 & state.x85;

    state.x85 = state.x113 ^ state.x85;
    state.x85 = state.x85 & ~state.x105;

    state.x103 = state.x86 & state.x103;

    state.x113 = state.x26 & state.x137;
    state.x113 = state.x140 ^ state.x113;

    state.x113 = state.x113 | state.x10;
    state.x113 = state.x74 ^ state.x113;
    state.x113 = state.x86 & ~state.x113;

    state.x96 = state.x34 | state.x96;
    state.x96 = state.x120 ^ state.x96;

    state.x101 = state.x96 ^ state.x101;
    // x21 receives the XOR. x101 and x96 then both become x29 & ~(x5 ^ x21); the second statement
    // reads x101 before it is overwritten.
    state.x21 = state.x101 ^ state.x21;

    state.x101 = state.x5 ^ state.x21;
    state.x96 = state.x29 & ~state.x101;
    state.x101 = state.x29 & ~state.x101;

    state.x120 = state.x21 & ~state.x5;
    // x5 ^ (x21 & ~x5) equals x5 | x21.
    state.x120 = state.x5 ^ state.x120;

    state.x74 = state.x26 & ~state.x34;
    state.x74 = state.x138 ^ state.x74;

    state.x145 = state.x74 ^ state.x145;

    state.x145 = state.x86 & ~state.x145;
    state.x74 = state.x26 & ~state.x34;
    state.x74 = state.x2 ^ state.x74;
    state.x74 = state.x74 & ~state.x10;

    state.x74 = state.x89 ^ state.x74;
    state.x74 = state.x86 & state.x74;
    state.x89 = state.x2 & ~state.x34;

    state.x138 = state.x26 & state.x89;
    state.x138 = state.x34 ^ state.x138;
    state.x138 = state.x138 | state.x10;

    state.x140 = state.x89 ^ state.x26;
    state.x81 = state.x10 & state.x140;
    state.x81 = state.x127 ^ state.x81;
    state.x81 = state.x86 & state.x81;
    state.x127 = state.x140 & ~state.x10;

    state.x73 = state.x140 ^ state.x73;
    state.x74 = state.x73 ^ state.x74;
    state.x74 = state.x74 & ~state.x105;

    state.x89 = state.x26 & state.x89;
    state.x138 = state.x89 ^ state.x138;
    state.x138 = state.x86 & state.x138;

    // x89 becomes x34 ^ x2, replacing x2 & ~x34 from a few steps earlier.
    state.x89 = state.x34 ^ state.x2;
    state.x73 = state.x26 & ~state.x89;
    state.x73 = state.x137 ^ state.x73;
    state.x73 = state.x10 & state.x73;

    state.x73 = state.x71 ^ state.x73;
    state.x73 = state.x86 & ~state.x73;
    state.x127 = state.x89 ^ state.x127;

    state.x81 = state.x127 ^ state.x81;
    state.x81 = state.x81 | state.x105;
    state.x127 = state.x89 ^ state.x10;

    state.x145 = state.x127 ^ state.x145;

    state.x74 = state.x145 ^ state.x74;
    // x39 receives the XOR. The block that follows builds terms from x39, x31, x47, x61, x63, x65
    // and x23.
    state.x39 = state.x74 ^ state.x39;

    // x74 becomes (x39 | x31) & ~x47.
    state.x74 = state.x39 | state.x31;
    state.x74 = state.x74 & ~state.x47;

    state.x145 = state.x31 & ~state.x39;
    state.x152 = state.x145 ^ state.x152;
    state.x152 = state.x63 & ~state.x152;
    state.x145 = state.x39 | state.x31;
    state.x145 = state.x65 ^ state.x145;
    state.x127 = state.x145 & state.x47;
    state.x145 = state.x145 & state.x47;
    state.x71 = state.x39 | state.x31;
    state.x71 = state.x151 ^ state.x71;
    state.x137 = state.x47 & ~state.x71;

    state.x136 = state.x39 | state.x136;
    state.x136 = state.x31 ^ state.x136;
    state.x128 = state.x61 & ~state.x39;

    // x61 ^ (x61 & ~x39) equals x61 & x39.
    state.x128 = state.x61 ^ state.x128;
    state.x160 = state.x128 & ~state.x31;
    state.x94 = state.x128 & ~state.x23;

    state.x68 = state.x65 & ~state.x39;
    state.x68 = state.x97 ^ state.x68;
    state.x145 = state.x68 ^ state.x145;
    state.x145 = state.x63 & ~state.x145;

    state.x68 = state.x39 | state.x61;

    // (x39 | x61) ^ x61 equals x39 & ~x61; x76 and x68 both become that value ANDed with x31.
    state.x68 = state.x61 ^ state.x68;
    state.x76 = state.x68 & state.x31;
    state.x68 = state.x68 & state.x31;
    state.x64 = state.x39 | state.x141;
    state.x80 = state.x47 | state.x64;
    state.x80 = state.x71 ^ state.x80;
    state.x152 = state.x80 ^ state.x152;
    state.x127 = state.x64 ^ state.x127;
    state.x127 = state.x63 & ~state.x127;

    state.x141 = state.x39 | state.x141;
    state.x141 = state.x65 ^ state.x141;
    state.x137 = state.x141 ^ state.x137;
    state.x64 = state.x31 & ~state.x39;

    state.x64 = state.x142 ^ state.x64;
    state.x64 = state.x64 & ~state.x47;
    state.x64 = state.x141 ^ state.x64;
    state.x64 = state.x63 & state.x64;
    state.x80 = state.x77 & ~state.x39;

    state.x80 = state.x55 ^ state.x80;
    state.x74 = state.x80 ^ state.x74;
    state.x145 = state.x74 ^ state.x145;
    state.x74 = state.x77 & ~state.x39;
    state.x71 = state.x39 | state.x61;

    state.x71 = state.x31 & ~state.x71;
    state.x71 = state.x23 | state.x71;
    state.x124 = state.x39 | state.x65;
    state.x56 = state.x39 | state.x97;
    state.x56 = state.x151 ^ state.x56;
    state.x56 = state.x47 & ~state.x56;
    state.x56 = state.x124 ^ state.x56;
    state.x64 = state.x56 ^ state.x64;
    // x65 still holds x31 | x55 from the earlier group, as it did for every read above.
    state.x65 = state.x65 ^ state.x39;
    state.x65 = state.x65 & state.x47;
    state.x56 = state.x39 | state.x97;
    // (x39 | x97) ^ x97 equals x39 & ~x97.
    state.x56 = state.x97 ^ state.x56;
    state.x65 = state.x56 ^ state.x65;
    state.x65 = state.x63 & state.x65;
    state.x124 = state.x56 & ~state.x47;
    state.x124 = state.x141 ^ state.x124;
    state.x127 = state.x124 ^ state.x127;
    state.x77 = state.x77 & ~state.x39;
    state.x77 = state.x151 ^ state.x77;
    state.x151 = state.x47 & ~state.x77;
    state.x151 = state.x136 ^ state.x151;
    state.x136 = state.x39 | state.x55;
    state.x136 = state.x47 & ~state.x136;
    state.x136 = state.x80 ^ state.x136;
    state.x65 = state.x136 ^ state.x65;

    state.x136 = state.x39 | state.x61;
    state.x80 = state.x47 & ~state.x39;
    state.x80 = state.x74 ^ state.x80;
    state.x80 = state.x63 & ~state.x80;
    state.x80 = state.x151 ^ state.x80;
    state.x151 = state.x61 ^ state.x39;
    // x151 = x61 ^ x39 is combined with x160 = x61 & x39 & ~x31 before the OR with x23.
    state.x160 = state.x151 ^ state.x160;
    state.x160 = state.x23 | state.x160;
    state.x97 = state.x97 ^ state.x39;
    state.x97 = state.x97 & state.x47;
    state.x97 = state.x56 ^ state.x97;
    state.x97 = state.x63 & ~state.x97;
    state.x97 = state.x137 ^ state.x97;
    state.x137 = state.x142 ^ state.x39;
    state.x137 = state.x47 & ~state.x137;
    state.x137 = state.x77 ^ state.x137;
    state.x137 = state.x63 & state.x137;
    state.x142 = state.x142 & ~state.x39;
    state.x142 = state.x31 ^ state.x142;
    state.x142 = state.x47 & ~state.x142;
    state.x137 = state.x142 ^ state.x137;

    state.x142 = state.x61 & ~state.x39;
    state.x142 = state.x31 | state.x142;
    state.x142 = state.x151 ^ state.x142;
    state.x142 = state.x23 | state.x142;
    // x89 still holds x34 ^ x2; the result reaches x113 through x67.
    state.x88 = state.x89 ^ state.x88;

    state.x67 = state.x88 ^ state.x67;
    state.x113 = state.x67 ^ state.x113;
    state.x67 = state.x10 & state.x89;
    state.x67 = state.x140 ^ state.x67;
    state.x138 = state.x67 ^ state.x138;
    state.x81 = state.x138 ^ state.x81;
    // x43 receives the XOR. The block that follows combines x43 with the x5 and x51 terms, x121,
    // x35 and x27.
    state.x43 = state.x81 ^ state.x43;

    // x81 and x138 both start as x135 & ~x43, where x135 still holds x5 | x51.
    state.x81 = state.x135 & ~state.x43;
    state.x138 = state.x135 & ~state.x43;

    state.x138 = state.x159 ^ state.x138;
    state.x67 = state.x121 & state.x138;
    state.x140 = state.x112 & ~state.x43;

    state.x140 = state.x121 & state.x140;
    state.x88 = state.x129 & ~state.x43;
    state.x88 = state.x164 ^ state.x88;
    state.x88 = state.x35 & ~state.x88;

    state.x77 = state.x43 | state.x5;
    state.x77 = state.x51 ^ state.x77;
    state.x77 = state.x121 & state.x77;
    state.x56 = state.x5 & ~state.x43;
    state.x56 = state.x51 ^ state.x56;

    state.x74 = state.x5 & ~state.x43;
    state.x74 = state.x135 ^ state.x74;
    state.x74 = state.x121 & state.x74;
    state.x124 = state.x5 & ~state.x43;
    state.x124 = state.x159 ^ state.x124;
    state.x74 = state.x124 ^ state.x74;
    state.x74 = state.x35 & ~state.x74;

    state.x124 = state.x43 | state.x112;
    state.x141 = state.x121 & ~state.x124;

    state.x104 = state.x129 ^ state.x43;
    state.x140 = state.x104 ^ state.x140;
    state.x104 = state.x135 & ~state.x43;
    state.x104 = state.x5 ^ state.x104;
    state.x104 = state.x104 | state.x121;
    state.x104 = state.x56 ^ state.x104;

    state.x139 = state.x118 ^ state.x43;
    state.x139 = state.x121 & state.x139;
    state.x139 = state.x81 ^ state.x139;
    state.x139 = state.x35 & ~state.x139;

    state.x139 = state.x104 ^ state.x139;

    state.x104 = state.x43 | state.x118;
    state.x104 = state.x121 & state.x104;
    state.x104 = state.x138 ^ state.x104;
    state.x88 = state.x104 ^ state.x88;
    state.x104 = state.x5 & ~state.x43;
    state.x104 = state.x118 ^ state.x104;
    state.x104 = state.x121 & ~state.x104;
    state.x129 = state.x129 & ~state.x43;
    state.x129 = state.x135 ^ state.x129;

    // x135 is reused: (x43 | x5) ^ x112, ORed with x121, XORed with x124, gated by x35 and masked
    // by x27.
    state.x135 = state.x43 | state.x5;
    state.x135 = state.x112 ^ state.x135;
    state.x135 = state.x135 | state.x121;
    state.x135 = state.x124 ^ state.x135;

    state.x135 = state.x35 & state.x135;
    state.x135 = state.x140 ^ state.x135;

    state.x135 = state.x27 & ~state.x135;
    state.x159 = state.x43 | state.x159;
    state.x159 = state.x112 ^ state.x159;
    state.x67 = state.x159 ^ state.x67;

    state.x159 = state.x164 ^ state.x43;
    state.x140 = state.x121 & state.x159;

    state.x140 = state.x56 ^ state.x140;
    state.x56 = state.x159 ^ state.x121;
    state.x74 = state.x56 ^ state.x74;
    state.x135 = state.x74 ^ state.x135;
    // x135 keeps this value in the state; no later step in this method reads it.
    state.x135 = state.x135 ^ state.x86;
    state.x159 = state.x121 & ~state.x159;
    state.x159 = state.x129 ^ state.x159;
    state.x159 = state.x35 & state.x159;
    state.x159 = state.x164 ^ state.x159;
    state.x159 = state.x27 & ~state.x159;
    state.x164 = state.x5 & ~state.x43;
    // x5 ^ (x5 & ~x43) equals x5 & x43.
    state.x164 = state.x5 ^ state.x164;
    state.x104 = state.x164 ^ state.x104;
    state.x104 = state.x35 & ~state.x104;
    state.x104 = state.x67 ^ state.x104;
    state.x159 = state.x104 ^ state.x159;
    state.x46 = state.x159 ^ state.x46;

    state.x159 = state.x43 | state.x51;
    state.x159 = state.x112 ^ state.x159;
    state.x77 = state.x159 ^ state.x77;
    state.x77 = state.x35 & ~state.x77;
    state.x77 = state.x140 ^ state.x77;
    state.x77 = state.x77 & state.x27;

    state.x77 = state.x139 ^ state.x77;

    // x6 receives x77; x77 is then reset to x43 | x5 for x141.
    state.x6 = state.x77 ^ state.x6;
    state.x77 = state.x43 | state.x5;
    state.x141 = state.x77 ^ state.x141;

    state.x118 = state.x118 & ~state.x43;
    state.x118 = state.x35 & state.x118;
    state.x118 = state.x141 ^ state.x118;
    state.x118 = state.x27 & state.x118;

    state.x118 = state.x88 ^ state.x118;
    state.x20 = state.x118 ^ state.x20;

    // x89 still holds x34 ^ x2, and x157 still holds x2 & ~x34, set where x138 was x2 & x34.
    state.x89 = state.x26 & state.x89;

    state.x89 = state.x157 ^ state.x89;
    state.x103 = state.x89 ^ state.x103;
    state.x103 = state.x105 | state.x103;
    state.x103 = state.x113 ^ state.x103;
    // x45 receives the XOR; the last steps combine x45, x29 and x53.
    state.x45 = state.x103 ^ state.x45;

    state.x103 = state.x45 | state.x29;
    state.x113 = state.x53 | state.x103;
    // With x103 = x45 | x29, x29 ^ (x53 | x103) equals (x53 | x45) & ~x29; for example x53=1 and
    // x29=0 give 1.
    state.x113 = state.x29 ^ state.x113;

    state.x89 = state.x53 | state.x45;

    // (x53 | x45) ^ x45 equals x53 & ~x45, and x157 gets the mirror x45 & ~x53; these are the last
    // fields this method writes.
    state.x89 = state.x45 ^ state.x89;
    state.x157 = state.x45 & ~state.x53;
  }
}
