/*
 * Runs one fixed boolean circuit over the word fields of a shared CipherState and updates them in
 * place; the transform call ignores both byte arrays it receives. Every step is a bitwise AND,
 * AND-NOT, OR, XOR or NOT between fields, so each bit position of the words is computed on its own
 * and no value moves between positions. The round keeps no data of its own. It reads and writes
 * only the CipherState given to its constructor, so the code that fills the state before the call
 * and reads it afterwards must use the same object. The statements run in one straight line with
 * no branches, lookups or shifts, and many fields are reused as scratch, so the order of the
 * statements is part of the logic.
 */
package unnamed;

/** Bitslice round.
 */
final class BitsliceRound implements BlockTransform
{
    /** Cipher state */
    private CipherState state;
    
    /** Constructs bitslice round.
     * @param cipherState cipher state
     */
    BitsliceRound(CipherState cipherState) { state = cipherState; }
    
    /** Applies the round's boolean circuit to the cipher state; neither array is read or written.
     * @param plainText input array
     * @param cipherText output array
     */
    @Override
    public final void transform(byte[] plainText, byte[] cipherText)
    {
        // w91 becomes w28 ^ ((w95 ^ w91) & ~w121), reading w121 before it is updated by XOR
        // further down. With 4-bit lanes w95=1100, w91=1010, w121=0011 and w28=0001, the three
        // steps give 0110, then 0100, then 0101.
        state.w91 = state.w95 ^ state.w91;
        state.w91 &= ~state.w121;
        state.w91 = state.w28 ^ state.w91;
    
        // w66 becomes w177 ^ (w123 & ~(w91 ^ w66)), using the w91 just produced and the incoming
        // w123 and w177. Both of those are reused as scratch a few steps later, so this group has
        // to run first.
        state.w66 = state.w91 ^ state.w66;
        state.w66 = state.w123 & ~state.w66;
        state.w66 = state.w177 ^ state.w66;
    
        // w46 is updated by XOR with w66 and keeps that value through the next several groups,
        // which all branch off it. Its first replacement comes only after w179 has also folded
        // this value in, so w179's final step depends on running before w46 is rebuilt.
        state.w46 = state.w66 ^ state.w46;
        // The following lines split w46, w164 and w38 into AND, AND-NOT and OR combinations held
        // in reused fields. Here w66 is w46 & ~w164. From this point w177, w123, w91, w28 and w95
        // have lost their incoming contents.
        state.w66 = state.w46 & ~state.w164;
        state.w177 = state.w38 & state.w66;
        state.w123 = state.w38 & ~state.w46;
        state.w91 = state.w38 & state.w46;
        // w28 = w46 & w164 is kept unchanged until w46 is rebuilt much later, so no step in
        // between may assign w28.
        state.w28 = state.w46 & state.w164;
        // Because w28 is w46 & w164, w95 ends up as w164 & ~w46. For example, w46=1100 and
        // w164=1010 give w28=1000 and w95=0010.
        state.w95 = state.w164 & ~state.w28;
        // w131 is its incoming value XOR w28. It feeds only the w74 and w85 terms below before it
        // is reused as scratch.
        state.w131 = state.w28 ^ state.w131;
        state.w91 = state.w28 ^ state.w91;
        // w33 = w76 & (w28 ^ (w38 & w46)) stays untouched until it is combined with the rebuilt
        // w46 in the middle of the round.
        state.w33 = state.w76 & state.w91;
        // w91 widens to its OR with w76. It then waits unchanged until it is combined with the
        // rebuilt w46 on the way to w61.
        state.w91 = state.w91 | state.w76;
        state.w185 = state.w38 & state.w28;
        state.w185 = state.w46 ^ state.w185;
        state.w185 = state.w185 | state.w76;
        state.w173 = state.w28 ^ state.w173;
        state.w74 = state.w76 & state.w173;
        state.w74 = state.w131 ^ state.w74;
        state.w85 = state.w173 | state.w76;
        state.w85 = state.w131 ^ state.w85;
        state.w58 = state.w46 ^ state.w58;
        state.w58 = state.w76 & state.w58;
        state.w58 = state.w173 ^ state.w58;
        // This clears the bits where the incoming w30 is set. w30 is itself updated by XOR further
        // on, so every use of w30 before that point sees the incoming word and every use after it
        // sees the new one.
        state.w58 = state.w58 & ~state.w30;
    
        // w173 is reused three times: first as w46 | w164, then narrowed in place, and finally set
        // to w46 ^ w164, a value that stays live across a large part of the round.
        state.w173 = state.w46 | state.w164;
        state.w131 = state.w38 & ~state.w173;
        state.w131 = state.w164 ^ state.w131;
        state.w131 = state.w76 & state.w131;
        // w187 starts as w38 & (w46 | w164) and then takes in w95, which is w164 & ~w46.
        state.w187 = state.w38 & state.w173;
        state.w187 = state.w95 ^ state.w187;
        state.w94 = state.w76 | state.w187;
        state.w94 = state.w119 ^ state.w94;
        state.w131 = state.w187 ^ state.w131;
        state.w131 = state.w131 & ~state.w30;
        // This recomputes the same w38 & w173 product formed a few steps earlier. w187 was XORed
        // with w95 in between, and the plain product is needed again.
        state.w187 = state.w38 & state.w173;
        // (w46 | w164) & ~w164 reduces to w46 & ~w164. With w46=1100 and w164=1010, the OR is 1110
        // and the mask leaves 0100, the same value w66 holds.
        state.w173 = state.w173 & ~state.w164;
        state.w187 = state.w173 ^ state.w187;
        state.w187 = state.w76 | state.w187;
        // w119 = ~w76 & (w66 ^ (w38 & ~w173)), where w173 is now w46 & ~w164.
        state.w119 = state.w38 & ~state.w173;
        state.w119 = state.w66 ^ state.w119;
        state.w119 = state.w119 & ~state.w76;
    
        // w99 = w164 & ~w46 feeds the w123 term here and, much later, the recomputed w173 chain.
        // w99 is not reassigned before then.
        state.w99 = state.w164 & ~state.w46;
        // w6 is updated by XOR with w99 and feeds w73, w94 and w187 before it is reused as
        // scratch.
        state.w6 = state.w99 ^ state.w6;
        state.w73 = state.w6 & ~state.w76;
        state.w73 = state.w123 ^ state.w73;
        // Set bits of the incoming w30 force this term to one before it is XORed with w94.
        state.w73 = state.w30 | state.w73;
        state.w73 = state.w94 ^ state.w73;
        state.w94 = state.w6 & ~state.w76;
        state.w94 = state.w46 ^ state.w94;
        state.w94 = state.w30 | state.w94;
        state.w123 = state.w38 & state.w99;
        state.w123 = state.w173 ^ state.w123;
        state.w119 = state.w123 ^ state.w119;
        state.w119 = state.w30 | state.w119;
        // w173 = w46 ^ w164 stays live until the middle of the round, where the w99 chain consumes
        // and replaces it.
        state.w173 = state.w46 ^ state.w164;
        state.w177 = state.w173 ^ state.w177;
        state.w185 = state.w177 ^ state.w185;
        // w58 collects w185 and w177 on top of its earlier masked value. w177 here is (w46 ^ w164)
        // ^ (w38 & w66), so partial terms pile up by XOR.
        state.w58 = state.w185 ^ state.w58;
        state.w185 = state.w38 & ~state.w173;
        state.w185 = state.w95 ^ state.w185;
        state.w187 = state.w185 ^ state.w187;
        state.w119 = state.w187 ^ state.w119;
        state.w187 = state.w38 & ~state.w173;
        state.w187 = state.w66 ^ state.w187;
        state.w187 = state.w76 & state.w187;
        state.w187 = state.w6 ^ state.w187;
        state.w187 = state.w187 & ~state.w30;
        state.w187 = state.w74 ^ state.w187;
        // The w187 term survives only where the incoming w54 bit is set. w54 is updated near the
        // end, so this gate and the other early w54 gates all use its incoming value.
        state.w187 = state.w54 & ~state.w187;

        state.w74 = state.w38 & state.w173;
        state.w74 = state.w66 ^ state.w74;
        state.w74 = state.w74 & ~state.w76;
        state.w74 = state.w28 ^ state.w74;
        state.w74 = state.w74 & ~state.w30;
        state.w74 = state.w85 ^ state.w74;
        state.w74 = state.w74 & state.w54;
        // w74 ends as w119 XOR a w54-gated term. The next step folds it into w129, which carries
        // this section's result into the persistent state.
        state.w74 = state.w119 ^ state.w74;
    
        // The updated w129 now drives the next groups. Each pattern a & w129, a & ~w129 or a |
        // w129, followed by an XOR, mixes a field with w129 bit by bit. w129 is folded again and
        // inverted at the very end.
        state.w129 = state.w74 ^ state.w129;
        // w143 keeps only the bits set in both w143 and w129, then XORs in w52 before w52 is
        // overwritten. For example, w143=1010 and w129=0110 give 0010, and with w52=0001 the
        // result is 0011.
        state.w143 = state.w143 & state.w129;
        state.w143 = state.w52 ^ state.w143;
        state.w52 = state.w129 & state.w126;
        state.w52 = state.w90 ^ state.w52;
        state.w49 = state.w129 & state.w49;
        state.w49 = state.w8 ^ state.w49;
        // w161 gates several of these selections with its incoming value. It is itself updated by
        // XOR and inverted in the w4 groups.
        state.w49 = state.w161 & state.w49;
        state.w60 = state.w129 | state.w60;
        state.w60 = state.w126 ^ state.w60;
        state.w49 = state.w60 ^ state.w49;
        // w49 takes in w38 while w38 still holds its incoming value. w38 becomes scratch only
        // later in the round.
        state.w49 = state.w49 ^ state.w38;

        // The next lines list the combinations of w49 and w64: w60 is both, w8 is w49 only, w74
        // their XOR, w119 their OR and w85 is w64 & ~w49. w126 = w64 & ~(w49 & w64) also reduces
        // to w64 & ~w49, so it equals w85 until w126 is changed further down.
        state.w60 = state.w49 & state.w64;
        state.w126 = state.w64 & ~state.w60;
        state.w8 = state.w49 & ~state.w64;
        state.w90 = state.w14 & state.w49;
        state.w74 = state.w49 ^ state.w64;
        state.w119 = state.w64 | state.w49;
        state.w85 = state.w64 & ~state.w49;
        // w128 becomes w3 ^ (w129 & ~w128). It is then cleared where w161 is set and XORed with
        // w143.
        state.w128 = state.w129 & ~state.w128;
        state.w128 = state.w3 ^ state.w128;
        state.w128 = state.w161 & ~state.w128;
        state.w128 = state.w143 ^ state.w128;
        // w24 absorbs the result and becomes the selector for the next small groups, which pair it
        // with w86 and w44.
        state.w24 = state.w128 ^ state.w24;
    
        state.w128 = state.w24 | state.w86;
        // (w24 | w86) ^ w86 equals w24 & ~w86. With w24=1100 and w86=1010, the OR is 1110 and the
        // XOR leaves 0100.
        state.w128 = state.w86 ^ state.w128;
        state.w128 = state.w128 & ~state.w44;
    
        // w143 holds the complement of w24 from here on. Its earlier value was consumed by the
        // w128 chain above.
        state.w143 = ~state.w24;
        state.w3 = state.w86 & ~state.w24;
        state.w3 = state.w44 | state.w3;
        // w66 = w86 ^ w24 is kept unchanged until it forms the w80 result once w159 is available.
        state.w66 = state.w86 ^ state.w24;
        state.w6 = state.w66 & state.w44;
    
        // w185 = w24 | w86 waits until it is XORed with w80 in the w159 groups.
        state.w185 = state.w24 | state.w86;
    
        state.w150 = state.w150 & state.w129;
        state.w150 = state.w168 ^ state.w150;
        state.w150 = state.w161 & ~state.w150;
    
        state.w65 = state.w129 & ~state.w65;
        state.w65 = state.w17 ^ state.w65;
        state.w150 = state.w65 ^ state.w150;
        // w93 absorbs w150, which is w65 ^ (w161 & ~(w168 ^ (w150 & w129))) with w65 = w17 ^ (w129
        // & ~w65).
        state.w93 = state.w150 ^ state.w93;
    
        // w150 and w65 are both set to w93 & ~w122, the same value, after their earlier contents
        // were folded into w93.
        state.w150 = state.w93 & ~state.w122;
        state.w65 = state.w93 & ~state.w122;
    
        state.w146 = state.w146 & state.w129;
        state.w146 = state.w165 ^ state.w146;
        state.w146 = state.w161 & ~state.w146;
        state.w146 = state.w52 ^ state.w146;
        // w42 absorbs w146 and then gates many terms in the w26 section. w52 keeps its complement.
        state.w42 = state.w146 ^ state.w42;
    
        // w146 = w124 & ~w42 is held until w95 is XORed into it in the w26 section.
        state.w146 = state.w124 & ~state.w42;
    
        state.w52 = ~state.w42;
    
        // This chain builds another term from w38, w173, w164 and w76, which still hold their
        // incoming or early values. The term passes through w131 and w187 into w121.
        state.w165 = state.w38 & ~state.w173;
        state.w165 = state.w164 ^ state.w165;
        state.w165 = state.w165 | state.w76;
        state.w165 = state.w123 ^ state.w165;
    
        state.w131 = state.w165 ^ state.w131;
        state.w187 = state.w131 ^ state.w187;
        // w121 is updated by XOR. Every use above this step saw its incoming value, and the
        // selections below use the new one until w121 is updated once more near the end.
        state.w121 = state.w187 ^ state.w121;
    
        // Each group below mixes one field with w121 by AND, AND-NOT or OR, XORs in a partner
        // field, and may gate the result with w97 or w83. Both gates use their incoming values
        // because both are replaced near the end.
        state.w183 = state.w183 & ~state.w121;
        state.w183 = state.w179 ^ state.w183;
        // w179 becomes (w0 ^ (w97 & ~(w125 ^ (w121 | w88)))) | w83. w88 is read here before it too
        // is updated by XOR with w121.
        state.w179 = state.w121 | state.w88;
        state.w179 = state.w125 ^ state.w179;
        state.w179 = state.w97 & ~state.w179;
        state.w179 = state.w0 ^ state.w179;
        state.w179 = state.w179 | state.w83;
    
        state.w96 = state.w96 & ~state.w121;
        state.w96 = state.w138 ^ state.w96;
        state.w96 = state.w97 & ~state.w96;
    
        state.w142 = state.w121 & ~state.w142;
        state.w142 = state.w163 ^ state.w142;
    
        // w138 reads w88 before the XOR with w121 changes it, so this step must stay ahead of that
        // update.
        state.w138 = state.w88 & ~state.w121;
        state.w138 = state.w163 ^ state.w138;
    
        state.w92 = state.w121 | state.w92;
        state.w92 = state.w180 ^ state.w92;
        state.w92 = state.w97 & ~state.w92;
        state.w92 = state.w142 ^ state.w92;
    
        state.w48 = state.w121 | state.w48;
        state.w48 = state.w43 ^ state.w48;
        state.w48 = state.w48 & state.w97;
        state.w48 = state.w138 ^ state.w48;
        state.w48 = state.w48 | state.w83;
        // w48 ends as w92 ^ ((w138 ^ (w97 & (w43 ^ (w121 | w48)))) | w83), where w92 and w138 are
        // the two groups just built.
        state.w48 = state.w92 ^ state.w48;
    
        // w132 absorbs w48 and becomes the main selector for the next groups, which combine it
        // with the w49 and w64 terms and gate them by w14.
        state.w132 = state.w48 ^ state.w132;
        // w48 is reused as w14 & (w85 ^ (w132 & ~w49)) and is then XORed with w92.
        state.w48 = state.w132 & ~state.w49;
        state.w48 = state.w85 ^ state.w48;
        state.w48 = state.w14 & state.w48;
    
        // w49 ^ (w132 & ~w49) equals w49 | w132. For example, w49=1100 and w132=1010 give 0010,
        // then 1110.
        state.w92 = state.w132 & ~state.w49;
        state.w92 = state.w49 ^ state.w92;
        state.w48 = state.w92 ^ state.w48;
    
        state.w138 = state.w132 & state.w60;
        state.w138 = state.w74 ^ state.w138;
        state.w90 = state.w138 ^ state.w90;
    
        // w43 = w132 & ~w60 serves both w142, as w138 ^ (w43 & ~w14), and its own final value w92
        // ^ (w14 | w43).
        state.w43 = state.w132 & ~state.w60;
        state.w142 = state.w43 & ~state.w14;
        state.w142 = state.w138 ^ state.w142;
        state.w43 = state.w14 | state.w43;
        state.w43 = state.w92 ^ state.w43;
    
        // (w132 & ~w119) ^ w119 equals w132 | w119, and the OR with w14 follows. w119 still holds
        // the w64 | w49 value here.
        state.w92 = state.w132 & ~state.w119;
        state.w92 = state.w119 ^ state.w92;
        state.w92 = state.w92 | state.w14;
    
        state.w138 = state.w132 & state.w119;
        state.w138 = state.w8 ^ state.w138;
    
        state.w180 = state.w132 & state.w49;
        state.w180 = state.w74 ^ state.w180;
    
        // By the same identity, (w132 & ~w64) ^ w64 is w132 | w64. It is kept briefly in w74 to
        // finish w163.
        state.w74 = state.w132 & ~state.w64;
        state.w74 = state.w64 ^ state.w74;
    
        state.w163 = state.w132 & ~state.w64;
        state.w163 = state.w163 & ~state.w14;
        state.w163 = state.w74 ^ state.w163;
    
        // w74 is reset to w132 & w60, the product that the w126 and w60 chains finish with below.
        state.w74 = state.w132 & state.w60;
    
        state.w0 = state.w132 & state.w85;
        state.w0 = state.w64 ^ state.w0;
    
        state.w125 = state.w132 & ~state.w60;
        state.w125 = state.w85 ^ state.w125;
    
        // w187 = w132 & w8 is held until the w22 groups, where w22 & ~w187 is taken.
        state.w187 = state.w132 & state.w8;
        state.w131 = state.w132 & state.w64;
        state.w131 = state.w8 ^ state.w131;
        state.w131 = state.w131 & ~state.w14;
        state.w131 = state.w180 ^ state.w131;
        // w180 is reused as w49 ^ w132 ^ w14 after its earlier value fed w131.
        state.w180 = state.w49 ^ state.w132;
        state.w180 = state.w180 ^ state.w14;
        // w126, still equal to w64 & ~w49, is XORed with w132, cleared where w14 is set, and XORed
        // with w74.
        state.w126 = state.w126 ^ state.w132;
        state.w126 = state.w14 & ~state.w126;
        state.w126 = state.w74 ^ state.w126;
    
        // w119 becomes w0 ^ (w14 | (w132 & ~w119)). The old w119 is read before this overwrite,
        // and w0 here is w64 ^ (w132 & w85).
        state.w119 = state.w132 & ~state.w119;
        state.w119 = state.w14 | state.w119;
        state.w119 = state.w0 ^ state.w119;
        // w60 becomes w74 ^ (w14 & (w64 ^ (w132 & w60))), so the old w60 is read once more before
        // it is replaced.
        state.w60 = state.w132 & state.w60;
        state.w60 = state.w64 ^ state.w60;
        state.w60 = state.w14 & state.w60;
        state.w60 = state.w74 ^ state.w60;
    
        // w88 is changed by XOR with w121 only after its incoming value served w179 and w138. From
        // the next step on it is scratch.
        state.w88 = state.w88 ^ state.w121;
        state.w96 = state.w88 ^ state.w96;
    
        state.w88 = state.w121 | state.w181;
        state.w88 = state.w18 ^ state.w88;
        state.w141 = state.w88 ^ state.w141;
        state.w141 = state.w141 & ~state.w83;
    
        state.w88 = state.w182 & ~state.w121;
        state.w88 = state.w184 ^ state.w88;
        // w164 receives its new value by XOR after every early group that used it as an input has
        // run. w88 then keeps the complement of the new w164.
        state.w164 = state.w88 ^ state.w164;
        state.w88 = ~state.w164;

        // w18 = w57 ^ (w87 & w121) is XORed into w34, and the lines after list the combinations of
        // the updated w34 with w124.
        state.w18 = state.w87 & state.w121;
        state.w18 = state.w57 ^ state.w18;
        state.w34 = state.w18 ^ state.w34;
        // From w34 and w124: w18 is w34 only, w0 and w165 both reduce to w124 & ~w34, w8 is both,
        // w123 their XOR, w17 is w123 & w42, w168 is ~w34 and w95 their OR. w177 = (w34 | w124) &
        // ~w124 again equals w34 & ~w124.
        state.w18 = state.w34 & ~state.w124;
        state.w0 = state.w124 & ~state.w34;
        state.w8 = state.w34 & state.w124;
        state.w165 = state.w124 & ~state.w8;
        state.w123 = state.w34 ^ state.w124;
        state.w17 = state.w123 & state.w42;
        state.w168 = ~state.w34;
        state.w95 = state.w34 | state.w124;
        state.w177 = state.w95 & ~state.w124;
    
        // w157 = w97 & (w114 ^ (w121 | w157)) waits until it is XORed with w162 and then folded
        // into w179.
        state.w157 = state.w121 | state.w157;
        state.w157 = state.w114 ^ state.w157;
        state.w157 = state.w157 & state.w97;
    
        state.w182 = state.w121 & ~state.w182;
        state.w182 = state.w184 ^ state.w182;
    
        // w108 absorbs w184 ^ (w121 & ~w182). The next two steps take its products with w122 and
        // with ~w93.
        state.w108 = state.w182 ^ state.w108;
        state.w182 = state.w108 & state.w122;
        state.w184 = state.w108 & ~state.w93;
    
        state.w166 = state.w121 | state.w166;
        state.w166 = state.w162 ^ state.w166;
        state.w144 = state.w166 ^ state.w144;
        state.w141 = state.w144 ^ state.w141;
        // w20 absorbs w141 after w141 has taken in w144, which itself took the w166 term. w141 was
        // masked by ~w83 before that.
        state.w20 = state.w141 ^ state.w20;
    
        state.w19 = state.w19 & state.w121;
        state.w19 = state.w181 ^ state.w19;
        state.w19 = state.w97 & ~state.w19;
        state.w19 = state.w183 ^ state.w19;
        state.w19 = state.w19 & ~state.w83;
        state.w19 = state.w96 ^ state.w19;
        // w135 is updated by XOR, and w19 is reused for w135 & w24, which later feeds w101.
        state.w135 = state.w19 ^ state.w135;
        state.w19 = state.w135 & state.w24;
    
        state.w162 = state.w162 & ~state.w121;
        state.w162 = state.w70 ^ state.w162;
        state.w157 = state.w162 ^ state.w157;
    
        // w179 is finished by XORing in w157 and w46. w46 still holds the value it got at the
        // start of the round, which is why this step must come before w46 is rebuilt.
        state.w179 = state.w157 ^ state.w179;
        state.w179 = state.w179 ^ state.w46;
        state.w157 = state.w179 | state.w44;
        state.w162 = state.w179 & state.w44;
        // w70 keeps the complement of w179, while w157 and w162 keep its OR and AND with w44.
        state.w70 = ~state.w179;
    
        state.w87 = state.w121 | state.w87;
        state.w87 = state.w57 ^ state.w87;
        // w149 absorbs w57 ^ (w121 | w87), and w87 keeps the complement. The new w149 gates many
        // terms in the w2 section.
        state.w149 = state.w87 ^ state.w149;
        state.w87 = ~state.w149;
    
        // w173, still w46 ^ w164, is replaced by w76 & (w99 ^ (w38 & w173)), using only early
        // values.
        state.w173 = state.w38 & state.w173;
        state.w173 = state.w99 ^ state.w173;
        state.w173 = state.w76 & state.w173;

        // w46 is rebuilt as w28 ^ (w38 & ~w46). With w28 = w46 & w164 this is (w46 & w164) ^ (w38
        // & ~w46), read from the old w46. It then feeds w173 and w33 here and w91 later.
        state.w46 = state.w38 & ~state.w46;
        state.w46 = state.w28 ^ state.w46;
    
        state.w173 = state.w46 ^ state.w173;
        state.w173 = state.w30 | state.w173;
        state.w33 = state.w46 ^ state.w33;
        state.w173 = state.w33 ^ state.w173;
        // The w173 chain is gated by the incoming w54, XORed with w58 and folded into w9.
        state.w173 = state.w54 & ~state.w173;
        state.w173 = state.w58 ^ state.w173;
        state.w9 = state.w173 ^ state.w9;
        // w9 now drives this section together with w89, w112, w115 and w134. Here w173 = w9 | w89,
        // and w58 = w9 ^ (w115 | w173).
        state.w173 = state.w9 | state.w89;
    
        state.w58 = state.w115 | state.w173;
        state.w58 = state.w9 ^ state.w58;
        state.w33 = state.w173 & state.w112;
        state.w173 = state.w112 & ~state.w173;
        state.w173 = state.w58 ^ state.w173;
    
        // w58 = w89 & ~w9, then w28 = w89 & ~w58, which reduces to w89 & w9. For example, w89=1100
        // and w9=1010 give w58=0100 and w28=1000.
        state.w58 = state.w89 & ~state.w9;
        state.w28 = state.w89 & ~state.w58;
    
        state.w133 = state.w58 ^ state.w133;
        state.w133 = state.w133 & ~state.w112;
        state.w133 = state.w158 ^ state.w133;
        state.w118 = state.w58 ^ state.w118;
    
        // w38 is reused as w9 & ~w89. Every later read of w38 comes after this or a later
        // reassignment.
        state.w38 = state.w9 & ~state.w89;
        // w76 likewise becomes scratch, as w112 & ~w38. Its incoming value was last read by the
        // w173 chain above.
        state.w76 = state.w112 & ~state.w38;
        state.w76 = state.w118 ^ state.w76;
        // w35 absorbs w118 ^ (w112 & ~w38), where w118 had already taken in w58.
        state.w35 = state.w76 ^ state.w35;
    
        state.w153 = state.w38 ^ state.w153;
        state.w153 = state.w112 & ~state.w153;
        state.w153 = state.w28 ^ state.w153;
        // w134 gates this and several later terms with its incoming value. w134 is itself updated
        // by XOR with w2 at the end of the w2 section.
        state.w153 = state.w134 & ~state.w153;
    
        state.w28 = state.w89 | state.w38;
    
        // w76 = w9 ^ w89, and w118 = w76 ^ (w76 & ~w115) reduces to w76 & w115. For example,
        // w76=1100 and w115=1010 give 0100, then 1000.
        state.w76 = state.w9 ^ state.w89;
        state.w118 = state.w76 & ~state.w115;
        state.w118 = state.w76 ^ state.w118;
        state.w118 = state.w118 & state.w112;
        state.w118 = state.w158 ^ state.w118;
        state.w118 = state.w134 & ~state.w118;
        state.w118 = state.w173 ^ state.w118;
        // w63 is ORed in here and into two more terms, so set bits of w63 force those intermediate
        // bits to one.
        state.w118 = state.w63 | state.w118;
    
        // w109 absorbs w76. w173 = w109 ^ (w109 & ~w112) reduces to w109 & w112, the same value
        // w158 gets on the next step.
        state.w109 = state.w76 ^ state.w109;
        state.w173 = state.w109 & ~state.w112;
    
        state.w173 = state.w109 ^ state.w173;
        state.w158 = state.w109 & state.w112;
        state.w109 = state.w112 & ~state.w109;
        state.w109 = state.w58 ^ state.w109;
    
        state.w58 = state.w115 | state.w76;
        state.w58 = state.w38 ^ state.w58;
        state.w58 = state.w112 & ~state.w58;
    
        // w38 becomes w76 ^ w115. w33 then adds it to w173 & w112 from the start of this section,
        // with w173 there being w9 | w89.
        state.w38 = state.w76 ^ state.w115;
    
        state.w33 = state.w38 ^ state.w33;
        state.w153 = state.w33 ^ state.w153;
        state.w118 = state.w153 ^ state.w118;
        // w26 absorbs w118 and becomes the selector for the following groups. These combine it
        // with the w34 and w124 terms and often mask by w42.
        state.w26 = state.w118 ^ state.w26;
    
        // w118 is reused as w135 & ~w26, and w33 as w26 & w95, with w95 still the w34 | w124
        // value.
        state.w118 = state.w135 & ~state.w26;
        state.w33 = state.w26 & state.w95;
    
        state.w38 = state.w26 & state.w18;
        state.w38 = state.w177 ^ state.w38;
    
        // w99 = w42 & (w123 ^ (w26 & w34)) is held until the w4 groups take w4 & ~w99.
        state.w99 = state.w26 & state.w34;
        state.w99 = state.w123 ^ state.w99;
        state.w99 = state.w99 & state.w42;
    
        state.w57 = state.w26 ^ state.w135;
    
        // w96 = w34 ^ (w26 & w124) gives w183 = ~w42 & w96. w183 then takes in w26 & w124 and
        // waits for the w4 selection.
        state.w96 = state.w26 & state.w124;
        state.w96 = state.w34 ^ state.w96;
        state.w183 = state.w96 & ~state.w42;
    
        state.w181 = state.w26 & ~state.w34;
        state.w181 = state.w18 ^ state.w181;
        state.w181 = state.w181 & ~state.w42;
    
        state.w177 = state.w26 & ~state.w177;
        state.w177 = state.w0 ^ state.w177;
        state.w177 = state.w177 & ~state.w42;
    
        state.w18 = state.w26 & ~state.w8;
        state.w18 = state.w95 ^ state.w18;
    
        state.w141 = state.w26 & state.w124;
        state.w183 = state.w141 ^ state.w183;
    
        state.w141 = state.w26 & ~state.w165;
        state.w141 = state.w123 ^ state.w141;
    
        state.w144 = state.w42 | state.w141;
    
        state.w166 = state.w26 & ~state.w34;
        state.w166 = state.w124 ^ state.w166;
        state.w114 = state.w42 | state.w166;
    
        // w166 is recomputed as w42 | w166, the same value w114 just received, because w114 is
        // XORed with other terms before w166 is needed.
        state.w166 = state.w42 | state.w166;
    
        state.w0 = state.w26 & state.w0;
        state.w0 = state.w42 | state.w0;
    
        // Combinations of w26 and w135: w175 is both, w71 = w135 & ~w26 and w127 their OR. w101 =
        // (w26 | w135) & ~w135 equals w139 = w26 & ~w135. w147 and w154 start as the same product
        // w105 & w139.
        state.w175 = state.w26 & state.w135;
        state.w71 = state.w135 & ~state.w175;
        state.w104 = state.w105 & state.w175;
        state.w127 = state.w26 | state.w135;
        state.w101 = state.w127 & ~state.w135;
        state.w139 = state.w26 & ~state.w135;
        state.w147 = state.w105 & state.w139;
        state.w154 = state.w105 & state.w139;
        // w156 = w95 ^ (w26 & ~w165) is XORed into both w0 and w144 before w156 is reused for
        // another term.
        state.w156 = state.w26 & ~state.w165;
        state.w156 = state.w95 ^ state.w156;
        state.w0 = state.w156 ^ state.w0;
        state.w144 = state.w156 ^ state.w144;
        state.w156 = state.w26 & ~state.w95;
        state.w156 = state.w95 ^ state.w156;
        state.w156 = state.w42 | state.w156;
        state.w156 = state.w33 ^ state.w156;
    
        state.w33 = state.w26 & ~state.w165;
        state.w72 = state.w42 | state.w33;
        state.w72 = state.w141 ^ state.w72;
        state.w114 = state.w33 ^ state.w114;
    
        state.w33 = state.w26 & ~state.w123;
        state.w141 = state.w33 & ~state.w42;
        state.w141 = state.w18 ^ state.w141;
    
        state.w17 = state.w33 ^ state.w17;
    
        state.w33 = state.w26 & ~state.w124;
        state.w33 = state.w124 ^ state.w33;
        state.w33 = state.w33 & ~state.w42;
        state.w33 = state.w96 ^ state.w33;
    
        state.w96 = state.w26 & ~state.w34;
        state.w96 = state.w123 ^ state.w96;
        state.w166 = state.w96 ^ state.w166;
        // w42 is overwritten as w38 ^ (w96 & ~w42), where w38 is still w177 ^ (w26 & w18). All
        // reads of the earlier w42 as a mask come before this step.
        state.w42 = state.w96 & ~state.w42;
        state.w42 = state.w38 ^ state.w42;
    
        state.w177 = state.w96 ^ state.w177;
    
        state.w95 = state.w26 & state.w95;
        state.w95 = state.w8 ^ state.w95;
        // w146 takes in w8 ^ (w26 & w95), with w8 and w95 still the w34/w124 combinations. The
        // next steps reuse both names for w9 terms, so this step must come first.
        state.w146 = state.w95 ^ state.w146;
    
        // w95 and w8 are reused for w9/w115 terms: w95 = w9 & ~w115, and w8 = w63 | (w173 ^ (w134
        // & w95 & w112)).
        state.w95 = state.w9 & ~state.w115;
        state.w8 = state.w95 & state.w112;
        state.w8 = state.w134 & state.w8;
        state.w8 = state.w173 ^ state.w8;
        state.w8 = state.w63 | state.w8;
    
        // w36 absorbs w9 & w89 and is then masked by w112.
        state.w173 = state.w9 & state.w89;
        state.w36 = state.w173 ^ state.w36;
        state.w36 = state.w36 & state.w112;
    
        state.w173 = state.w9 & ~state.w115;
        state.w173 = state.w76 ^ state.w173;
        state.w58 = state.w173 ^ state.w58;
        state.w58 = state.w134 & ~state.w58;
        state.w58 = state.w109 ^ state.w58;
        state.w58 = state.w63 & state.w58;
    
        state.w58 = state.w153 ^ state.w58;
        // w30 absorbs the w58 result. From here every read of w30 sees the new word.
        state.w30 = state.w58 ^ state.w30;
        // From w30, w44 and w179: w58 is the XOR, w153 is both and w109 is w44 & ~w30. w173 = (w30
        // | w109) & ~w179 reduces to (w30 | w44) & ~w179. w76 = w30 & ~w44, w96 = w30 & ~w76
        // reduces to w30 & w44, w18 is the OR and w111 is ~w30.
        state.w58 = state.w44 ^ state.w30;
        state.w153 = state.w44 & state.w30;
        state.w109 = state.w44 & ~state.w30;
        state.w173 = state.w30 | state.w109;
        state.w173 = state.w173 & ~state.w179;
        state.w76 = state.w30 & ~state.w44;
        state.w96 = state.w30 & ~state.w76;
        state.w38 = state.w96 & ~state.w179;
        state.w123 = state.w179 | state.w96;
        state.w18 = state.w44 | state.w30;
        state.w111 = ~state.w30;
    
        // w69 = w28 ^ (w115 | w9), with w28 still w89 | w38, and it feeds both the w28 chain and
        // the w36/w158 chain.
        state.w69 = state.w115 | state.w9;
        state.w69 = state.w28 ^ state.w69;
        state.w28 = state.w112 | state.w69;
        state.w28 = state.w95 ^ state.w28;
        state.w28 = state.w134 & state.w28;
        state.w28 = state.w133 ^ state.w28;
        state.w8 = state.w28 ^ state.w8;
        // w40 absorbs w8, and w8 then keeps its complement. The new w40 gates the w169, w62, w193,
        // w189, w101 and w103 terms.
        state.w40 = state.w8 ^ state.w40;
        state.w8 = ~state.w40;
    
        state.w36 = state.w69 ^ state.w36;
        state.w36 = state.w134 & state.w36;
        state.w158 = state.w69 ^ state.w158;
        state.w36 = state.w158 ^ state.w36;
        state.w36 = state.w36 & ~state.w63;
        state.w36 = state.w35 ^ state.w36;
        // w12 absorbs w36. The following steps list its combinations with w20: w36 = w20 & ~w12,
        // w158 the XOR, w69 = w12 & ~w20, w28 = w69 | w20 (equal to w12 | w20), w133 = ~w12 and
        // w95 both.
        state.w12 = state.w36 ^ state.w12;
    
        state.w36 = state.w20 & ~state.w12;
        state.w35 = state.w36 & ~state.w122;
        state.w158 = state.w12 ^ state.w20;
        state.w69 = state.w12 & ~state.w20;
        state.w28 = state.w69 | state.w20;
        state.w133 = ~state.w12;
        state.w95 = state.w20 & state.w12;
        // w91 combines the rebuilt w46 with the w91 value kept since the opening groups. Through
        // w94, gated by the incoming w54, it reaches w61.
        state.w91 = state.w46 ^ state.w91;
        state.w94 = state.w91 ^ state.w94;
        state.w94 = state.w54 & state.w94;
        state.w94 = state.w73 ^ state.w94;
        // w61 absorbs w94 and then selects among the w100, w39, w136, w171, w186, w155, w7 and w1
        // terms in many groups. Each of those is read with its incoming value before being
        // replaced.
        state.w61 = state.w94 ^ state.w61;
        state.w94 = state.w61 & ~state.w100;
        state.w94 = state.w136 ^ state.w94;
        state.w73 = state.w61 & ~state.w39;
        state.w73 = state.w1 ^ state.w73;
        state.w73 = state.w73 & ~state.w15;
        state.w73 = state.w81 ^ state.w73;
        state.w91 = state.w61 & ~state.w39;
        state.w91 = state.w39 ^ state.w91;
        state.w91 = state.w31 | state.w91;
        state.w46 = state.w61 & state.w136;
        state.w46 = state.w39 ^ state.w46;
        state.w98 = state.w61 & state.w171;
        state.w98 = state.w155 ^ state.w98;
        state.w113 = state.w98 ^ state.w113;
        state.w98 = state.w61 & ~state.w136;
        state.w98 = state.w1 ^ state.w98;
        state.w68 = state.w61 & state.w171;
        state.w91 = state.w68 ^ state.w91;
        state.w91 = state.w23 & state.w91;
        state.w68 = state.w61 & ~state.w186;
        state.w68 = state.w15 | state.w68;
        state.w68 = state.w46 ^ state.w68;
        state.w46 = state.w61 & ~state.w100;
        state.w46 = state.w155 ^ state.w46;
        state.w13 = state.w61 & state.w171;
        state.w13 = state.w100 ^ state.w13;
        state.w13 = state.w31 | state.w13;
        // w151 = w130 ^ (w61 & ~w151) is folded into w159, which then pairs with w86 and w24.
        state.w151 = state.w61 & ~state.w151;
        state.w151 = state.w130 ^ state.w151;
        state.w159 = state.w151 ^ state.w159;
    
        state.w151 = state.w159 & state.w86;
        state.w151 = state.w151 & ~state.w24;
        // w151 = w86 ^ (w159 & w86 & ~w24) is XORed into w6, which still holds its scratch value
        // w66 & w44.
        state.w151 = state.w86 ^ state.w151;
        state.w6 = state.w151 ^ state.w6;
    
        state.w130 = state.w86 & ~state.w159;
        state.w130 = state.w130 & ~state.w24;
        state.w130 = state.w86 ^ state.w130;
        // w137 = w159 & ~w86, and w116 = w137 ^ (w137 & ~w24) reduces to w137 & w24 before w128
        // takes it in.
        state.w137 = state.w159 & ~state.w86;
        state.w116 = state.w137 & ~state.w24;
        state.w116 = state.w137 ^ state.w116;
        state.w128 = state.w116 ^ state.w128;
    
        state.w116 = state.w24 | state.w137;
        state.w116 = state.w86 ^ state.w116;
        state.w137 = state.w24 | state.w137;
    
        state.w79 = state.w159 | state.w86;
        state.w79 = state.w79 ^ state.w24;
        state.w79 = state.w79 & state.w44;
    
        state.w106 = state.w159 & ~state.w24;
        state.w106 = state.w86 ^ state.w106;
        state.w152 = state.w44 | state.w106;
        state.w152 = state.w151 ^ state.w152;
    
        state.w151 = state.w106 & ~state.w44;
        state.w151 = state.w86 ^ state.w151;
        state.w79 = state.w106 ^ state.w79;
    
        state.w106 = ~state.w159;
    
        // w80 = w159 ^ w86 is XORed into w185, which has held w24 | w86 since the opening groups.
        state.w80 = state.w159 ^ state.w86;
        state.w185 = state.w80 ^ state.w185;
        state.w59 = state.w44 | state.w185;
        state.w59 = state.w137 ^ state.w59;
    
        state.w185 = state.w185 & ~state.w44;
    
        state.w137 = state.w24 | state.w80;
        state.w137 = state.w159 ^ state.w137;
        state.w16 = state.w44 | state.w137;
        state.w16 = state.w86 ^ state.w16;
        state.w137 = state.w44 | state.w137;
        state.w137 = state.w116 ^ state.w137;
    
        state.w116 = state.w24 | state.w80;
        state.w116 = state.w86 ^ state.w116;
        // w86 is overwritten here after its last use with its incoming value. w116 ^ (w116 & ~w44)
        // reduces to w116 & w44.
        state.w86 = state.w116 & ~state.w44;
        state.w86 = state.w116 ^ state.w86;
    
        state.w116 = state.w80 ^ state.w24;
        state.w3 = state.w116 ^ state.w3;
    
        state.w116 = state.w80 & ~state.w24;
        state.w116 = state.w159 ^ state.w116;
        state.w185 = state.w116 ^ state.w185;
    
        // w80 becomes w66 ^ (w80 & w44), where w66 is still w86 ^ w24 from the w24 groups.
        state.w80 = state.w80 & state.w44;
        state.w80 = state.w66 ^ state.w80;
    
        state.w159 = state.w159 & ~state.w44;
        state.w159 = state.w130 ^ state.w159;
    
        state.w148 = state.w61 & ~state.w148;
        state.w148 = state.w172 ^ state.w148;
        // w2 absorbs w172 ^ (w61 & ~w148). It becomes the selector for the next groups with w135,
        // w24, w127, w149, w105 and w10.
        state.w2 = state.w148 ^ state.w2;
    
        state.w148 = state.w105 & state.w2;
        state.w148 = state.w57 ^ state.w148;
    
        state.w172 = state.w135 & state.w2;
    
        state.w101 = state.w2 | state.w101;
        state.w101 = state.w118 ^ state.w101;
    
        state.w130 = state.w2 & ~state.w24;
        // w66 is reused as scratch here, after its w86 ^ w24 value fed w80.
        state.w66 = state.w130 ^ state.w135;
    
        state.w116 = state.w135 & state.w130;
        state.w116 = state.w130 ^ state.w116;
        state.w116 = state.w116 & state.w149;
    
        state.w130 = state.w127 & ~state.w2;
        state.w130 = state.w139 ^ state.w130;
    
        state.w75 = state.w2 | state.w71;
        state.w75 = state.w10 & ~state.w75;
        state.w175 = state.w175 ^ state.w2;
        state.w104 = state.w175 ^ state.w104;
        state.w104 = state.w10 & ~state.w104;
        state.w104 = state.w148 ^ state.w104;
    
        state.w148 = state.w2 | state.w127;
        state.w148 = state.w127 ^ state.w148;
        state.w147 = state.w148 ^ state.w147;
        state.w147 = state.w10 & state.w147;
    
        // w175 = w2 | w24 feeds w169, w116, w120, w103 and w25 before it is narrowed.
        state.w175 = state.w2 | state.w24;
        state.w169 = state.w135 & ~state.w175;
        state.w169 = state.w175 ^ state.w169;
        state.w169 = state.w149 | state.w169;
        state.w116 = state.w175 ^ state.w116;
    
        state.w120 = state.w135 & state.w175;
    
        state.w103 = state.w149 | state.w175;
    
        state.w25 = state.w135 & state.w175;
        state.w25 = state.w24 ^ state.w25;
        state.w169 = state.w25 ^ state.w169;
        state.w169 = state.w169 & ~state.w40;
    
        // (w2 | w24) & ~w24 reduces to w2 & ~w24. For example, w2=1100 and w24=1010 give 1110,
        // then 0100.
        state.w175 = state.w175 & ~state.w24;
    
        state.w25 = state.w118 & ~state.w2;
        state.w25 = state.w57 ^ state.w25;
        state.w145 = state.w105 & ~state.w25;
        state.w77 = state.w105 & state.w25;
    
        state.w107 = ~state.w2;
    
        state.w188 = state.w2 | state.w127;
        state.w188 = state.w71 ^ state.w188;
        state.w188 = state.w105 & state.w188;
        state.w188 = state.w101 ^ state.w188;
    
        state.w101 = state.w2 | state.w135;
        state.w101 = state.w127 ^ state.w101;
        state.w170 = state.w105 & ~state.w101;
        // w62 = w24 & ~w2 and w192 = w2 ^ w24 are the pivots for the w189, w190, w193 and w62
        // terms, several gated by the updated w40.
        state.w62 = state.w24 & ~state.w2;
        state.w189 = state.w135 & state.w62;
        state.w189 = state.w189 & ~state.w149;
        state.w190 = state.w149 | state.w62;
        state.w190 = state.w66 ^ state.w190;
    
        state.w66 = state.w135 & state.w62;
        state.w62 = state.w62 & state.w149;
        state.w191 = state.w139 & ~state.w2;
        state.w191 = state.w10 & ~state.w191;
        state.w192 = state.w2 ^ state.w24;
        state.w193 = state.w192 & ~state.w149;
        state.w194 = state.w135 & ~state.w192;
        state.w194 = state.w24 ^ state.w194;
        state.w62 = state.w194 ^ state.w62;
        state.w62 = state.w40 | state.w62;
        state.w62 = state.w116 ^ state.w62;
        state.w66 = state.w192 ^ state.w66;
        state.w193 = state.w66 ^ state.w193;
        state.w193 = state.w193 & ~state.w40;

        state.w66 = state.w127 & ~state.w2;
        state.w66 = state.w57 ^ state.w66;
        state.w66 = state.w105 & state.w66;
        state.w66 = state.w25 ^ state.w66;
        state.w75 = state.w66 ^ state.w75;
        state.w75 = state.w34 | state.w75;

        state.w57 = state.w57 & ~state.w2;
        state.w77 = state.w57 ^ state.w77;
        state.w71 = state.w2 | state.w71;
        state.w71 = state.w135 ^ state.w71;
        state.w66 = state.w71 | state.w105;
        state.w66 = state.w25 ^ state.w66;
        state.w191 = state.w66 ^ state.w191;
        state.w75 = state.w191 ^ state.w75;
        // w45 absorbs the finished w75 term, which was ORed with w34 before w191 was XORed in.
        state.w45 = state.w75 ^ state.w45;
        state.w145 = state.w71 ^ state.w145;

        state.w127 = state.w127 & ~state.w2;
        state.w127 = state.w135 ^ state.w127;
        state.w170 = state.w127 ^ state.w170;
        state.w127 = state.w127 & ~state.w105;
        state.w127 = state.w101 ^ state.w127;
        state.w147 = state.w127 ^ state.w147;
        state.w147 = state.w34 | state.w147;
    
        // w127 is reused as w2 & w24. The earlier w26 | w135 value was consumed by the groups
        // above.
        state.w127 = state.w2 & state.w24;
    
        state.w101 = state.w149 | state.w127;
        state.w101 = state.w19 ^ state.w101;
        state.w101 = state.w40 | state.w101;
    
        state.w120 = state.w127 ^ state.w120;
    
        state.w19 = state.w135 & state.w127;
        state.w71 = state.w40 | state.w19;
        state.w101 = state.w19 ^ state.w101;
    
        state.w19 = state.w135 & ~state.w127;
        state.w19 = state.w2 ^ state.w19;
        state.w19 = state.w19 & ~state.w149;
        state.w19 = state.w120 ^ state.w19;
    
        state.w120 = state.w135 & ~state.w127;
        state.w120 = state.w149 | state.w120;
        state.w120 = state.w192 ^ state.w120;
        state.w71 = state.w120 ^ state.w71;
    
        state.w172 = state.w127 ^ state.w172;
    
        state.w120 = state.w135 & ~state.w127;
        state.w120 = state.w24 ^ state.w120;
        state.w189 = state.w120 ^ state.w189;
        state.w189 = state.w189 & ~state.w40;
        state.w189 = state.w190 ^ state.w189;
    
        // w127 becomes w149 & ~(w175 ^ (w135 & ~(w24 & ~w127))). Here w24 & ~(w2 & w24) reduces to
        // w24 & ~w2.
        state.w127 = state.w24 & ~state.w127;
        state.w127 = state.w135 & ~state.w127;
        state.w127 = state.w175 ^ state.w127;
        state.w127 = state.w149 & ~state.w127;
    
        state.w175 = state.w135 & state.w2;
        state.w175 = state.w2 ^ state.w175;
        state.w175 = state.w175 & ~state.w149;
        state.w175 = state.w172 ^ state.w175;
    
        state.w172 = state.w135 & ~state.w2;
    
        state.w172 = state.w135 ^ state.w172;
    
        // w24 is overwritten as scratch. Its last read as the absorbed selector is in the group
        // just above.
        state.w24 = state.w172 & ~state.w105;
        state.w24 = state.w148 ^ state.w24;
        state.w24 = state.w10 & ~state.w24;
        state.w24 = state.w188 ^ state.w24;
        state.w147 = state.w24 ^ state.w147;
        // w147 takes in w39 while w39 still holds its incoming value. w39 is rebuilt only in the
        // w61 groups below.
        state.w147 = state.w147 ^ state.w39;
    
        state.w172 = state.w105 & state.w172;
        state.w172 = state.w130 ^ state.w172;
        state.w172 = state.w10 & state.w172;
        state.w172 = state.w170 ^ state.w172;
        state.w172 = state.w172 & ~state.w34;
        state.w172 = state.w104 ^ state.w172;
        // w56 absorbs w172 and is then inverted, so its final bits are the complement of that XOR.
        state.w56 = state.w172 ^ state.w56;
        state.w56 = ~state.w56;
    
        state.w118 = state.w118 & ~state.w2;
        state.w118 = state.w26 ^ state.w118;
        state.w154 = state.w118 ^ state.w154;
        state.w154 = state.w10 & ~state.w154;
        state.w154 = state.w145 ^ state.w154;
    
        state.w145 = state.w135 & state.w2;
        state.w145 = state.w192 ^ state.w145;
        state.w127 = state.w145 ^ state.w127;
    
        state.w169 = state.w127 ^ state.w169;
        state.w103 = state.w145 ^ state.w103;
        state.w103 = state.w103 & ~state.w40;
        state.w103 = state.w175 ^ state.w103;
        state.w149 = state.w145 & ~state.w149;
        state.w149 = state.w194 ^ state.w149;
        state.w149 = state.w40 | state.w149;
        state.w149 = state.w19 ^ state.w149;
        // w2 is reused once its selector role is over. The final w2 term, ORed with w34 and XORed
        // with w154, goes into w134.
        state.w2 = state.w139 ^ state.w2;
        state.w2 = state.w105 & ~state.w2;
        state.w2 = state.w57 ^ state.w2;
        state.w2 = state.w10 & state.w2;
        state.w2 = state.w77 ^ state.w2;
        state.w2 = state.w34 | state.w2;
        state.w2 = state.w154 ^ state.w2;
        state.w134 = state.w2 ^ state.w134;
    
        // w136 = w61 & ~w136 overwrites w136 after its incoming value served the w94, w46 and w98
        // groups.
        state.w136 = state.w61 & ~state.w136;
    
        state.w81 = state.w61 & ~state.w81;
        state.w81 = state.w7 ^ state.w81;
        state.w81 = state.w31 | state.w81;
    
        state.w81 = state.w98 ^ state.w81;
        state.w81 = state.w23 & ~state.w81;
    
        state.w98 = state.w61 & ~state.w7;
    
        state.w2 = state.w98 & ~state.w15;
        state.w2 = state.w61 ^ state.w2;
        state.w13 = state.w2 ^ state.w13;
        state.w13 = state.w23 & ~state.w13;
    
        state.w98 = state.w15 | state.w98;
    
        state.w1 = state.w61 & state.w1;
        state.w1 = state.w39 ^ state.w1;
        state.w1 = state.w1 & state.w15;
    
        state.w39 = state.w61 & ~state.w155;
        state.w39 = state.w7 ^ state.w39;
        state.w39 = state.w15 | state.w39;
        state.w39 = state.w94 ^ state.w39;
        state.w39 = state.w31 | state.w39;
        state.w39 = state.w68 ^ state.w39;
        state.w81 = state.w39 ^ state.w81;
        // w50 absorbs w81, and w81 keeps the complement. The updated w50 then gates the w4 groups.
        state.w50 = state.w81 ^ state.w50;
    
        state.w81 = ~state.w50;
    
        // w155 ^ w61 is read by w98 right away. The incoming w155 had already fed the w98, w46 and
        // w39 terms.
        state.w155 = state.w155 ^ state.w61;
        state.w98 = state.w155 ^ state.w98;
    
        state.w110 = state.w61 & ~state.w110;
        state.w110 = state.w78 ^ state.w110;
        // w22 absorbs w110 and selects among the w187, w90, w48, w125, w85, w163, w74 and w138
        // terms built from w132.
        state.w22 = state.w110 ^ state.w22;
    
        state.w187 = state.w22 & ~state.w187;
        state.w187 = state.w142 ^ state.w187;
    
        state.w90 = state.w22 & ~state.w90;
        state.w90 = state.w92 ^ state.w90;
        // The w30 gates here and below use the updated w30.
        state.w90 = state.w30 & state.w90;
    
        state.w48 = state.w22 & state.w48;
        state.w48 = state.w126 ^ state.w48;
        state.w90 = state.w48 ^ state.w90;
        // w55 absorbs w90, which now holds w48 ^ (w30 & (w92 ^ (w22 & ~w90))), and is then
        // inverted.
        state.w55 = state.w90 ^ state.w55;
        state.w55 = ~state.w55;

        state.w125 = state.w22 & state.w125;
        state.w125 = state.w119 ^ state.w125;
    
        state.w85 = state.w22 & state.w85;
        state.w85 = state.w43 ^ state.w85;
        state.w85 = state.w30 & ~state.w85;
        state.w85 = state.w187 ^ state.w85;
        state.w29 = state.w85 ^ state.w29;
    
        state.w163 = state.w22 & ~state.w163;
        state.w163 = state.w180 ^ state.w163;
    
        state.w74 = state.w22 & ~state.w74;
        state.w74 = state.w60 ^ state.w74;
        state.w74 = state.w74 & state.w30;
        state.w74 = state.w163 ^ state.w74;
        // w112 absorbs w74 after all its reads as a gate in the w9 section.
        state.w112 = state.w74 ^ state.w112;
    
        state.w138 = state.w22 & state.w138;
        state.w138 = state.w131 ^ state.w138;
        state.w138 = state.w30 & ~state.w138;
        state.w138 = state.w125 ^ state.w138;
        // w51 absorbs w138 and is then inverted.
        state.w51 = state.w138 ^ state.w51;
        state.w51 = ~state.w51;
    
        state.w102 = state.w61 & state.w102;
        state.w102 = state.w27 ^ state.w102;
        // w4 absorbs w102 and selects among the w26-derived terms, several of which are also gated
        // by the updated w50.
        state.w4 = state.w102 ^ state.w4;
    
        state.w156 = state.w4 & ~state.w156;
        state.w156 = state.w72 ^ state.w156;
    
        state.w17 = state.w4 & state.w17;
        state.w17 = state.w42 ^ state.w17;
        state.w17 = state.w50 | state.w17;
    
        state.w114 = state.w4 & ~state.w114;
        state.w114 = state.w146 ^ state.w114;
        state.w114 = state.w114 & ~state.w50;
    
        state.w144 = state.w4 & ~state.w144;
        state.w144 = state.w177 ^ state.w144;
        state.w17 = state.w144 ^ state.w17;
        // w7 absorbs w17 and is inverted. The earlier reads of w7 in the w81, w98 and w39 groups
        // used its incoming value.
        state.w7 = state.w17 ^ state.w7;
        state.w7 = ~state.w7;
    
        state.w99 = state.w4 & ~state.w99;
        state.w99 = state.w33 ^ state.w99;
    
        state.w141 = state.w4 & state.w141;
        state.w141 = state.w165 ^ state.w141;
        state.w141 = state.w50 | state.w141;
        state.w141 = state.w156 ^ state.w141;
        // w161 absorbs w141 and is inverted. Its earlier reads as a gate near the start all used
        // the incoming value.
        state.w161 = state.w141 ^ state.w161;
        state.w161 = ~state.w161;
    
        state.w181 = state.w4 & ~state.w181;
        state.w181 = state.w0 ^ state.w181;
        state.w114 = state.w181 ^ state.w114;
        state.w47 = state.w114 ^ state.w47;
    
        state.w183 = state.w4 & state.w183;
        state.w183 = state.w166 ^ state.w183;
        state.w183 = state.w50 | state.w183;
        state.w183 = state.w99 ^ state.w183;
        state.w21 = state.w183 ^ state.w21;
    
        // w183 = w100 ^ (w61 & ~w100) reduces to w61 | w100, using w100 before it is reused in the
        // w54 section.
        state.w183 = state.w61 & ~state.w100;
        state.w183 = state.w100 ^ state.w183;
    
        state.w176 = state.w183 ^ state.w176;
        state.w176 = state.w176 & ~state.w31;
        state.w176 = state.w73 ^ state.w176;
        state.w176 = state.w23 & ~state.w176;
    
        state.w1 = state.w183 ^ state.w1;
        state.w1 = state.w31 | state.w1;
        state.w1 = state.w113 ^ state.w1;
    
        state.w176 = state.w1 ^ state.w176;
        // w54 absorbs w176. The steps below combine the new w54 with w30, w44, w58, w76, w109,
        // w153 and w179.
        state.w54 = state.w176 ^ state.w54;
    
        // w44 still holds its incoming value here. It is rebuilt further down only after these
        // reads.
        state.w176 = state.w44 ^ state.w54;
    
        state.w1 = state.w54 | state.w18;
        state.w1 = state.w58 ^ state.w1;
        state.w1 = state.w179 | state.w1;
        state.w113 = state.w54 | state.w30;
        state.w113 = state.w58 ^ state.w113;
    
        state.w38 = state.w113 ^ state.w38;
        state.w113 = state.w76 & ~state.w54;
    
        state.w173 = state.w113 ^ state.w173;
        state.w173 = state.w164 | state.w173;
        state.w73 = state.w54 | state.w76;
        state.w73 = state.w30 ^ state.w73;
        state.w100 = state.w58 & ~state.w54;
        state.w18 = state.w54 | state.w18;
        state.w18 = state.w44 ^ state.w18;
        state.w99 = state.w179 | state.w18;
    
        state.w157 = state.w18 ^ state.w157;
        state.w157 = state.w164 | state.w157;
        // w50 is reused as scratch after its updated value served as a gate in the w4 groups.
        state.w50 = state.w153 & ~state.w54;
        state.w50 = state.w50 & ~state.w179;
        state.w50 = state.w164 | state.w50;
        state.w166 = state.w54 | state.w30;
        state.w166 = state.w96 ^ state.w166;
    
        state.w96 = state.w76 & ~state.w54;
        state.w96 = state.w76 ^ state.w96;
        state.w96 = state.w179 | state.w96;
    
        state.w114 = state.w30 & ~state.w54;
        state.w96 = state.w114 ^ state.w96;
        state.w114 = state.w54 | state.w30;
        state.w114 = state.w30 ^ state.w114;
        state.w114 = state.w114 & ~state.w179;
        state.w114 = state.w100 ^ state.w114;
        state.w100 = state.w109 & ~state.w54;
        state.w100 = state.w109 ^ state.w100;
    
        state.w181 = state.w179 | state.w100;
        state.w181 = state.w176 ^ state.w181;
    
        state.w176 = state.w44 & ~state.w54;
        state.w176 = state.w30 ^ state.w176;
        state.w1 = state.w176 ^ state.w1;
        state.w50 = state.w1 ^ state.w50;
    
        state.w176 = state.w179 & state.w176;
        state.w176 = state.w113 ^ state.w176;
    
        state.w157 = state.w176 ^ state.w157;
        // Terms are masked by w49 here and below, using the value w49 received early in the round.
        state.w157 = state.w157 & ~state.w49;
        state.w44 = state.w54 | state.w44;
        state.w44 = state.w76 ^ state.w44;
        state.w99 = state.w44 ^ state.w99;
        state.w44 = state.w54 | state.w76;
        state.w44 = state.w44 & ~state.w179;
        state.w44 = state.w18 ^ state.w44;
        state.w44 = state.w164 | state.w44;
        state.w44 = state.w114 ^ state.w44;
        state.w157 = state.w44 ^ state.w157;
        // w157 takes in w61 and is then inverted.
        state.w157 = state.w157 ^ state.w61;
        state.w157 = ~state.w157;
    
        // w44 is left as the complement of w54 after its scratch use in the w157 chain.
        state.w44 = ~state.w54;
    
        state.w114 = state.w76 & ~state.w54;
        state.w114 = state.w153 ^ state.w114;
        state.w153 = state.w179 | state.w114;
        state.w153 = state.w100 ^ state.w153;
        state.w153 = state.w153 & ~state.w164;
        state.w153 = state.w38 ^ state.w153;
        state.w114 = state.w114 & ~state.w179;
        state.w114 = state.w166 ^ state.w114;
        state.w114 = state.w114 & ~state.w164;
        state.w114 = state.w181 ^ state.w114;
    
        state.w181 = state.w109 & ~state.w54;
        state.w181 = state.w58 ^ state.w181;
        state.w162 = state.w181 ^ state.w162;
        state.w162 = state.w164 | state.w162;
    
        state.w162 = state.w96 ^ state.w162;
        state.w162 = state.w49 | state.w162;
        state.w162 = state.w153 ^ state.w162;
        // w9 absorbs w162 after all its reads as a selector in the w89 section.
        state.w9 = state.w162 ^ state.w9;
    
        state.w179 = state.w181 & ~state.w179;
        state.w179 = state.w73 ^ state.w179;
        state.w173 = state.w179 ^ state.w173;
        state.w173 = state.w173 & ~state.w49;
        state.w173 = state.w114 ^ state.w173;
        // w121 is updated a second time by XOR, so its value at the end combines two XOR updates
        // made within this round.
        state.w121 = state.w173 ^ state.w121;
        state.w76 = state.w54 | state.w76;
        state.w76 = state.w109 ^ state.w76;
    
        state.w123 = state.w76 ^ state.w123;
        state.w123 = state.w123 & ~state.w164;
        state.w123 = state.w99 ^ state.w123;
        state.w123 = state.w49 | state.w123;
        state.w123 = state.w50 ^ state.w123;
        // w129 takes in w123 and is then inverted. Its last use as a selector was in the w49
        // groups near the start.
        state.w129 = state.w123 ^ state.w129;
        state.w129 = ~state.w129;
    
        // w183 becomes w98 ^ ((w15 | w183) & ~w31), with the incoming w15 and w31, and it is then
        // XORed into w13.
        state.w183 = state.w15 | state.w183;
        state.w183 = state.w183 & ~state.w31;
        state.w183 = state.w98 ^ state.w183;
        state.w13 = state.w183 ^ state.w13;
    
        // w32 absorbs w13 and selects among the w159-derived terms from the middle of the round.
        state.w32 = state.w13 ^ state.w32;
    
        state.w193 = state.w32 | state.w193;
        state.w193 = state.w149 ^ state.w193;
        state.w37 = state.w193 ^ state.w37;
    
        state.w137 = state.w32 & ~state.w137;
        state.w137 = state.w6 ^ state.w137;
        // This mask and the later ones use the w164 value set by XOR in the w121 groups.
        state.w137 = state.w164 & ~state.w137;
    
        state.w152 = state.w32 & state.w152;
        state.w152 = state.w79 ^ state.w152;
        state.w152 = state.w152 & ~state.w164;
    
        state.w159 = state.w32 & state.w159;
        state.w159 = state.w164 | state.w159;
    
        state.w103 = state.w103 | state.w32;
        state.w103 = state.w169 ^ state.w103;
        state.w89 = state.w103 ^ state.w89;
    
        state.w86 = state.w32 & ~state.w86;
        state.w86 = state.w3 ^ state.w86;
        state.w152 = state.w86 ^ state.w152;
    
        // w83 absorbs w152 and is inverted. Its earlier reads as a gate in the w121 groups used
        // the incoming value.
        state.w83 = state.w152 ^ state.w83;
        state.w83 = ~state.w83;
        state.w137 = state.w86 ^ state.w137;
    
        // w31 still holds its incoming value here. It is reused only in the w171 and w186 groups
        // below.
        state.w137 = state.w137 ^ state.w31;
        state.w137 = ~state.w137;
    
        state.w59 = state.w32 & state.w59;
        state.w59 = state.w185 ^ state.w59;
        state.w159 = state.w59 ^ state.w159;
        state.w41 = state.w159 ^ state.w41;
    
        state.w62 = state.w62 & ~state.w32;
        state.w62 = state.w189 ^ state.w62;
        state.w67 = state.w62 ^ state.w67;
    
        state.w16 = state.w32 & ~state.w16;
        state.w16 = state.w128 ^ state.w16;
        // w164 is replaced by w16 & ~w164 after its last read as a mask. w151 is then XORed in and
        // the result goes into w84.
        state.w164 = state.w16 & ~state.w164;
            
        state.w151 = state.w32 & ~state.w151;
        state.w151 = state.w80 ^ state.w151;
        state.w164 = state.w151 ^ state.w164;
        state.w84 = state.w164 ^ state.w84;
    
        state.w101 = state.w101 & ~state.w32;
        state.w101 = state.w71 ^ state.w101;
        // w15 still holds its incoming value when it is XORed into w101, just before w101 is
        // inverted.
        state.w101 = state.w101 ^ state.w15;
        state.w101 = ~state.w101;
    
        // w171 = w186 ^ (w61 & w171) reads the incoming w186 and w171. Both names are reused right
        // after.
        state.w171 = state.w61 & state.w171;
        state.w171 = state.w186 ^ state.w171;
    
        state.w186 = state.w171 & ~state.w15;
        state.w186 = state.w136 ^ state.w186;
        // w31 is now reused as w186 & ~w31, and the w171 term is added to it before it passes into
        // w91.
        state.w31 = state.w186 & ~state.w31;
    
        state.w171 = state.w15 | state.w171;
        state.w171 = state.w46 ^ state.w171;
        state.w31 = state.w171 ^ state.w31;
        state.w91 = state.w31 ^ state.w91;
        // w140 absorbs w91 and drives the closing groups with w108, w93, w122, w20, w12 and w4.
        state.w140 = state.w91 ^ state.w140;
    
        state.w91 = state.w108 & ~state.w140;
        state.w95 = state.w95 & ~state.w140;
        state.w95 = state.w20 ^ state.w95;
        state.w95 = state.w95 & state.w122;
    
        // w31 is reused as w93 & w140, and w171 becomes w132 & ~(w108 & w31 & ~w122).
        state.w31 = state.w93 & state.w140;
        state.w171 = state.w31 & ~state.w122;
        state.w171 = state.w108 & state.w171;
        state.w171 = state.w132 & ~state.w171;
    
        state.w46 = state.w28 & ~state.w140;
        state.w46 = state.w20 ^ state.w46;
        // w15 = w122 | w140 first gives w186 = w15 & ~w108, and then widens to w15 | w108.
        state.w15 = state.w122 | state.w140;
        state.w186 = state.w15 & ~state.w108;
        state.w15 = state.w15 | state.w108;
    
        state.w136 = state.w20 & ~state.w140;
        state.w136 = state.w69 ^ state.w136;
        state.w136 = state.w122 & ~state.w136;
    
        state.w61 = state.w12 & ~state.w140;
        state.w61 = state.w20 ^ state.w61;
        state.w61 = state.w122 | state.w61;
        state.w61 = state.w158 ^ state.w61;
        state.w61 = state.w4 & ~state.w61;
    
        state.w71 = state.w140 | state.w20;
        state.w71 = state.w158 ^ state.w71;
        state.w164 = state.w71 & ~state.w122;
        state.w164 = state.w46 ^ state.w164;
    
        state.w95 = state.w71 ^ state.w95;
        state.w61 = state.w95 ^ state.w61;
    
        state.w95 = state.w93 & ~state.w140;
        state.w71 = state.w95 & ~state.w122;
        state.w71 = state.w31 ^ state.w71;
        state.w91 = state.w71 ^ state.w91;
    
        state.w71 = state.w108 & state.w95;
    
        state.w46 = state.w95 & ~state.w122;
        state.w184 = state.w46 ^ state.w184;
        state.w184 = state.w132 & state.w184;
        state.w184 = state.w186 ^ state.w184;
        state.w184 = state.w184 & ~state.w64;
    
        // w95 ends as (w93 & ~w140) ^ w122 ^ w108.
        state.w95 = state.w95 ^ state.w122;
        state.w95 = state.w95 ^ state.w108;
    
        state.w186 = state.w140 | state.w158;
        state.w186 = state.w20 ^ state.w186;
    
        state.w46 = state.w140 | state.w20;
        state.w46 = state.w36 ^ state.w46;
        state.w46 = state.w46 & ~state.w122;
    
        state.w151 = state.w140 | state.w12;
        state.w151 = state.w20 ^ state.w151;
        state.w151 = state.w122 & ~state.w151;
        state.w151 = state.w158 ^ state.w151;
        state.w151 = state.w4 & state.w151;
    
        state.w80 = state.w140 & ~state.w122;
        state.w80 = state.w31 ^ state.w80;
    
        state.w36 = state.w36 & ~state.w140;
        state.w36 = state.w122 | state.w36;
        state.w36 = state.w186 ^ state.w36;
    
        state.w151 = state.w36 ^ state.w151;
    
        state.w158 = state.w140 | state.w158;
        state.w158 = state.w12 ^ state.w158;
        state.w46 = state.w158 ^ state.w46;
        state.w46 = state.w4 & state.w46;
        state.w46 = state.w164 ^ state.w46;
    
        // w164 = w61 ^ (w46 & w124) goes into w11, and w46 = w61 ^ (w124 | w46) goes into w97.
        state.w164 = state.w46 & state.w124;
        state.w164 = state.w61 ^ state.w164;
        state.w11 = state.w164 ^ state.w11;
        state.w46 = state.w124 | state.w46;
        state.w46 = state.w61 ^ state.w46;
        state.w97 = state.w46 ^ state.w97;
        
        // The final steps leave w136, w158 and w46 holding values derived from w140 and w4,
        // without combining them into any other field within this call.
        state.w136 = state.w158 ^ state.w136;
        state.w136 = state.w4 & ~state.w136;
        state.w158 = state.w122 | state.w140;
        state.w46 = ~state.w140;
    }
    
}
