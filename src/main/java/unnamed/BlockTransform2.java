/*
 * Evaluates one fixed boolean circuit over the word fields of a shared CipherState, using only
 * AND, OR, XOR and NOT, so every bit position of the words is computed independently of the
 * others. BlockTransform2 keeps the CipherState it is given by reference, and transform runs a
 * long, branch-free sequence of assignments that reads entering field values, reuses many fields
 * as scratch and leaves its results in those same fields. Several fields are read with their
 * entering value and later rewritten in the same call, so the order of statements is part of the
 * logic. Some fields take a new term XORed into their own old content, so the effect of a call
 * depends on what earlier code left in the state.
 */
package unnamed;

/**
 * Implements BlockTransform only by mutating the CipherState passed to its constructor and holds
 * no data of its own, so two instances built on the same CipherState act on the same words.
 */
final class BlockTransform2
        implements BlockTransform {

    /**
     * Shared, not copied: the constructor stores the caller's reference, so every write made by
     * transform is visible to any other holder of the same CipherState object.
     */
    private CipherState state;


    /**
     * Keeps ctx exactly as given. A null ctx is accepted here and only fails later, with a
     * NullPointerException on the first field access inside transform.
     */
    BlockTransform2(CipherState ctx) {
        this.state = ctx;
    }

    /**
     * Gets its result purely by rewriting fields of state, one bitwise operation per statement,
     * with no loops or branches, so the path taken is identical for every input. Because &, |, ^
     * and ~ act bit by bit, bit i of every field after the call depends only on bit i of the
     * fields before it. A second call starts from whatever the first one left behind, since many
     * fields fold new terms into their previous contents.
     */
    @Override
    public final void transform(byte[] in, byte[] out) {
        // Builds w6 as ((w1 & w2) ^ w3) | w4, then clears every bit where w5 is 1. On four bits,
        // w1=1100, w2=1010, w3=0110, w4=0001 and w5=0011 give 1000, then 1110, then 1111, then
        // 1100.
        state.w6 = state.w1 & state.w2;
        state.w6 = state.w3 ^ state.w6;
        state.w6 = state.w6 | state.w4;
        state.w6 = state.w6 & (~state.w5);
        // The form x & ~y keeps the bits of x where y is 0. With w1=1100 and w8=1010 it gives
        // 0100, which is then XORed with w9 and folded into the entering w10.
        state.w7 = state.w1 & (~state.w8);
        state.w7 = state.w9 ^ state.w7;
        // w10, w13, w14, w15, w16 and w17 are read here with the values they had before the call
        // and are reassigned further down. Moving any of those later assignments above these reads
        // would feed a different value into the circuit.
        state.w10 = state.w7 ^ state.w10;
        state.w6 = state.w10 ^ state.w6;
        state.w11 = state.w1 & (~state.w11);
        state.w11 = state.w12 ^ state.w11;
        state.w13 = state.w11 ^ state.w13;
        state.w14 = state.w13 ^ state.w14;
        // w13's entering value has already been folded into w14 one step above, so w13 is free to
        // be reused as scratch for the w1 & ~w8 mix with w2.
        state.w13 = state.w1 & (~state.w8);
        state.w13 = state.w2 ^ state.w13;
        state.w15 = state.w13 ^ state.w15;
        state.w16 = state.w15 ^ state.w16;
        state.w15 = state.w1 & (~state.w9);
        state.w17 = state.w15 ^ state.w17;
        state.w18 = state.w17 ^ state.w18;
        // w3's entering value is consumed here. w32 and w30 on the next lines are still their
        // entering values, because both are overwritten only in the block that follows.
        state.w3 = state.w1 & state.w3;
        state.w3 = state.w32 ^ state.w3;
        state.w19 = state.w3 ^ state.w19;
        state.w3 = state.w4 & state.w3;
        state.w3 = state.w30 ^ state.w3;
        // This pair computes w4 & ~(w20 ^ w1), keeping the bits of w4 where w20 and w1 agree. For
        // example, w20=1100 and w1=1010 give 0110, and with w4=1111 the result is 1001 before w21
        // is XORed in.
        state.w20 = state.w20 ^ state.w1;
        state.w20 = state.w4 & (~state.w20);
        state.w20 = state.w21 ^ state.w20;
        state.w20 = state.w5 | state.w20;
        state.w20 = state.w19 ^ state.w20;
        // These four chained XORs store every intermediate back, so w25 ends as the XOR of the
        // entering w28, w22, w23, w24 and w25. w25 then drives most of the following block, and
        // w28 is free to be overwritten once this chain has read it.
        state.w22 = state.w28 ^ state.w22;
        state.w23 = state.w22 ^ state.w23;
        state.w24 = state.w23 ^ state.w24;
        state.w25 = state.w24 ^ state.w25;
        // w24 is rewritten as w26 | w25 and then seeds w23, w22 and a new w24. The OR must be
        // taken before w24 is masked by ~w27 a few steps later, because w23 and w22 read the
        // unmasked OR.
        state.w24 = state.w26 | state.w25;
        state.w23 = state.w27 | state.w24;
        state.w22 = state.w24 & (~state.w26);
        state.w24 = state.w24 & (~state.w27);
        state.w24 = state.w25 ^ state.w24;
        state.w28 = state.w25 & state.w26;
        state.w19 = state.w27 | state.w28;
        state.w19 = state.w22 ^ state.w19;
        state.w29 = state.w19 ^ state.w29;
        state.w22 = state.w27 | state.w28;
        state.w22 = state.w28 ^ state.w22;
        state.w21 = state.w28 & (~state.w27);
        state.w30 = state.w27 | state.w28;
        state.w30 = state.w31 & state.w30;
        // w28 ^ (w28 & ~w27) equals w28 & w27, because the XOR removes exactly the bits the mask
        // kept. With w28=1100 and w27=1010 the mask gives 0100 and the XOR leaves 1000. The same
        // two-step shape recurs throughout, and it yields an AND, not a new mix.
        state.w32 = state.w28 & (~state.w27);
        state.w32 = state.w28 ^ state.w32;
        state.w32 = state.w31 & (~state.w32);
        // w105 is read here, and again for w53, w78, w76 and w81, with its entering value. It is
        // overwritten only in the w17/w101 block further down, so all of these reads have to stay
        // ahead of that point.
        state.w28 = state.w105 & (~state.w25);
        state.w33 = state.w28 ^ state.w33;
        state.w33 = state.w34 | state.w33;
        state.w17 = state.w35 & (~state.w28);
        state.w17 = state.w28 ^ state.w17;
        state.w17 = state.w17 & (~state.w34);
        state.w15 = state.w35 & (~state.w28);
        state.w15 = state.w25 ^ state.w15;
        state.w33 = state.w15 ^ state.w33;
        // The first w35 & ~w28 was already consumed into w33, so the same mask is computed again.
        // w28 has not changed in between, so both copies are equal.
        state.w15 = state.w35 & (~state.w28);
        state.w13 = state.w25 | state.w28;
        state.w2 = state.w13 & (~state.w34);
        state.w36 = state.w13 ^ state.w36;
        state.w11 = state.w13 ^ state.w35;
        state.w13 = state.w35 & state.w13;
        state.w13 = state.w28 ^ state.w13;
        state.w12 = state.w13 & (~state.w34);
        state.w10 = state.w35 & (~state.w25);
        state.w7 = state.w34 | state.w10;
        state.w7 = state.w11 ^ state.w7;
        state.w7 = state.w37 | state.w7;
        // w11 = w25 ^ w26 is the common input for the w38, w39, w23 and w22 terms that follow.
        // Each of them masks it with w27 or w31 and then finishes with w40.
        state.w11 = state.w25 ^ state.w26;
        state.w38 = state.w11 & (~state.w27);
        state.w38 = state.w25 ^ state.w38;
        state.w39 = state.w31 & (~state.w11);
        state.w39 = state.w24 ^ state.w39;
        // w40 still holds its entering value in this block. It is rewritten only after w43 is
        // updated, and every read of w40 from then on sees the new value.
        state.w39 = state.w40 & (~state.w39);
        state.w23 = state.w11 ^ state.w23;
        state.w23 = state.w31 & (~state.w23);
        state.w23 = state.w38 ^ state.w23;
        state.w38 = state.w11 & (~state.w27);
        state.w38 = state.w26 ^ state.w38;
        state.w24 = state.w31 & (~state.w38);
        state.w24 = state.w25 ^ state.w24;
        state.w24 = state.w40 & state.w24;
        state.w24 = state.w29 ^ state.w24;
        state.w38 = state.w31 & (~state.w38);
        state.w38 = state.w22 ^ state.w38;
        state.w38 = state.w40 & (~state.w38);
        state.w22 = state.w31 & (~state.w11);
        state.w22 = state.w19 ^ state.w22;
        state.w22 = state.w40 & state.w22;
        state.w22 = state.w23 ^ state.w22;
        // w23 takes the OR and w22 the AND of the same pair. The OR has to come first, because the
        // AND overwrites w22.
        state.w23 = state.w34 | state.w22;
        state.w22 = state.w22 & state.w34;
        state.w21 = state.w11 ^ state.w21;
        state.w32 = state.w21 ^ state.w32;
        state.w39 = state.w32 ^ state.w39;
        state.w32 = state.w34 | state.w39;
        state.w32 = state.w24 ^ state.w32;
        // Folds the computed term into w41's own previous content: bits where w32 is 0 leave w41
        // unchanged and bits where it is 1 flip it. The updated w41 is then combined with w42 into
        // w32, which is reused as scratch.
        state.w41 = state.w32 ^ state.w41;
        state.w32 = state.w42 ^ state.w41;
        state.w39 = state.w34 & state.w39;
        state.w39 = state.w24 ^ state.w39;
        // w43 is updated the same way and then selects bits in w44, w46, w48, w49, w50 and w53.
        // w46 is read in its entering state just before it is overwritten with w47 & w43.
        state.w43 = state.w39 ^ state.w43;
        state.w44 = state.w43 & state.w44;
        state.w44 = state.w46 ^ state.w44;
        state.w45 = state.w44 ^ state.w45;
        state.w44 = state.w43 ^ state.w47;
        state.w46 = state.w47 & state.w43;
        state.w48 = state.w43 & (~state.w48);
        state.w48 = state.w49 ^ state.w48;
        state.w40 = state.w48 ^ state.w40;
        // w48 and w49 receive the same value, w47 & ~w43, because the entering contents of both
        // were consumed in the steps just above.
        state.w48 = state.w47 & (~state.w43);
        state.w49 = state.w47 & (~state.w43);
        state.w50 = state.w43 & (~state.w50);
        state.w50 = state.w51 ^ state.w50;
        state.w52 = state.w50 ^ state.w52;
        state.w50 = state.w47 & state.w43;
        state.w53 = state.w53 & (~state.w43);
        state.w53 = state.w51 ^ state.w53;
        // w105 is still its entering value at this point, so w53 absorbs that value and not the
        // one computed later in the method.
        state.w53 = state.w53 ^ state.w105;
        state.w30 = state.w21 ^ state.w30;
        state.w38 = state.w30 ^ state.w38;
        state.w23 = state.w38 ^ state.w23;
        // w59 is updated here and then acts as the mask for w16, w14 and w18. For each of them,
        // the bits where the mask is 0 reduce the new value to the XORed term alone.
        state.w59 = state.w23 ^ state.w59;
        state.w16 = state.w59 & state.w16;
        state.w16 = state.w54 ^ state.w16;
        state.w55 = state.w16 ^ state.w55;
        state.w14 = state.w59 & state.w14;
        state.w14 = state.w20 ^ state.w14;
        state.w56 = state.w14 ^ state.w56;
        state.w18 = state.w59 & (~state.w18);
        state.w18 = state.w57 ^ state.w18;
        state.w58 = state.w18 ^ state.w58;
        // Four fields start from the same w58 & w52 and later diverge: w18 has w98 XORed in, w57
        // has w163, w14 has w15 and w20 has w89. Each field is kept separately because each one is
        // changed in a different way.
        state.w18 = state.w58 & state.w52;
        state.w57 = state.w58 & state.w52;
        state.w14 = state.w58 & state.w52;
        state.w20 = state.w58 & state.w52;
        state.w3 = state.w59 & (~state.w3);
        state.w3 = state.w6 ^ state.w3;
        state.w26 = state.w3 ^ state.w26;
        state.w3 = state.w40 | state.w26;
        state.w22 = state.w38 ^ state.w22;
        // w60 is updated, and each of the next terms takes the form (w60 masked by one field) ^
        // another field. Where w60 has a 0 bit, an & w60 term reduces to its XORed partner alone.
        state.w60 = state.w22 ^ state.w60;
        state.w61 = state.w61 & state.w60;
        state.w61 = state.w62 ^ state.w61;
        state.w63 = state.w63 & state.w60;
        state.w63 = state.w64 ^ state.w63;
        // x & ~w65 clears the bits where w65 is 1, while x | w65 sets them. The following terms
        // use both forms, so in bits where w65 is 1 some partial results are forced to 0 and
        // others to 1 before they are XORed together.
        state.w63 = state.w63 & (~state.w65);
        state.w63 = state.w61 ^ state.w63;
        state.w61 = state.w60 & (~state.w67);
        state.w61 = state.w66 ^ state.w61;
        state.w61 = state.w61 | state.w65;
        state.w66 = state.w60 & (~state.w68);
        state.w66 = state.w69 ^ state.w66;
        state.w66 = state.w66 | state.w65;
        state.w70 = state.w60 & (~state.w70);
        state.w70 = state.w68 ^ state.w70;
        state.w70 = state.w65 & state.w70;
        state.w71 = state.w71 & state.w60;
        state.w71 = state.w72 ^ state.w71;
        state.w62 = state.w60 | state.w62;
        state.w62 = state.w67 ^ state.w62;
        state.w61 = state.w62 ^ state.w61;
        state.w70 = state.w62 ^ state.w70;
        state.w73 = state.w73 ^ state.w60;
        state.w66 = state.w73 ^ state.w66;
        state.w163 = state.w60 & state.w163;
        state.w163 = state.w64 ^ state.w163;
        state.w163 = state.w163 | state.w65;
        state.w163 = state.w71 ^ state.w163;
        // w69 is read here before it is XORed with w60 a few steps below, so this term sees the
        // entering w69 and the later one sees the updated value.
        state.w71 = state.w69 & (~state.w60);
        state.w71 = state.w65 | state.w71;
        state.w64 = state.w60 & (~state.w64);
        state.w64 = state.w76 ^ state.w64;
        state.w71 = state.w64 ^ state.w71;
        state.w64 = state.w60 & (~state.w74);
        state.w64 = state.w75 ^ state.w64;
        state.w64 = state.w64 & (~state.w65);
        state.w69 = state.w69 ^ state.w60;
        state.w64 = state.w69 ^ state.w64;
        state.w77 = state.w60 & (~state.w77);
        state.w77 = state.w78 ^ state.w77;
        state.w77 = state.w65 | state.w77;
        state.w79 = state.w60 & state.w79;
        state.w79 = state.w80 ^ state.w79;
        state.w77 = state.w79 ^ state.w77;
        state.w79 = state.w35 & (~state.w25);
        state.w80 = state.w35 & (~state.w25);
        state.w80 = state.w28 ^ state.w80;
        state.w80 = state.w80 & (~state.w34);
        // w78 = w105 | w25, and the same w35 & ~w78 mask is then computed three times into w69,
        // w75 and w28. Each copy has a different term XORed into it, so none can simply be reused
        // for the others.
        state.w78 = state.w105 | state.w25;
        state.w69 = state.w35 & (~state.w78);
        state.w75 = state.w35 & (~state.w78);
        state.w75 = state.w28 ^ state.w75;
        state.w28 = state.w35 & (~state.w78);
        state.w28 = state.w78 ^ state.w28;
        // The AND, the one-sided mask w25 & ~w105, the OR above and the XOR into w81 below
        // together give every two-input mix of w105 and w25 that the following terms need. All of
        // them use w105's entering value.
        state.w78 = state.w105 & state.w25;
        state.w76 = state.w25 & (~state.w105);
        state.w80 = state.w76 ^ state.w80;
        state.w80 = state.w37 | state.w80;
        state.w80 = state.w33 ^ state.w80;
        state.w33 = state.w35 & (~state.w76);
        state.w33 = state.w76 ^ state.w33;
        state.w33 = state.w34 & (~state.w33);
        state.w33 = state.w10 ^ state.w33;
        state.w33 = state.w37 | state.w33;
        state.w10 = state.w25 & (~state.w76);
        state.w73 = state.w34 | state.w10;
        state.w81 = state.w10 ^ state.w81;
        state.w7 = state.w81 ^ state.w7;
        state.w81 = state.w35 & state.w76;
        state.w81 = state.w76 ^ state.w81;
        state.w62 = state.w81 & state.w34;
        state.w62 = state.w10 ^ state.w62;
        state.w62 = state.w37 | state.w62;
        state.w2 = state.w81 ^ state.w2;
        state.w2 = state.w37 | state.w2;
        state.w10 = state.w34 | state.w81;
        state.w10 = state.w13 ^ state.w10;
        state.w62 = state.w10 ^ state.w62;
        state.w73 = state.w81 ^ state.w73;
        state.w73 = state.w73 & (~state.w37);
        state.w81 = state.w105 ^ state.w25;
        state.w15 = state.w81 ^ state.w15;
        state.w15 = state.w15 & (~state.w34);
        state.w15 = state.w28 ^ state.w15;
        state.w73 = state.w15 ^ state.w73;
        state.w73 = state.w82 & (~state.w73);
        state.w73 = state.w62 ^ state.w73;
        // w83 is updated, and w1, w85, w59 and w84 are mixed with it. For example, w62 = w85 ^ w83
        // and w10 = w85 & ~w83 split the pair into the bits where they differ and the bits where
        // only w85 is set.
        state.w83 = state.w73 ^ state.w83;
        state.w73 = state.w1 & state.w83;
        state.w73 = state.w73 & (~state.w59);
        state.w73 = state.w84 | state.w73;
        state.w62 = state.w85 ^ state.w83;
        state.w15 = state.w1 & state.w62;
        state.w28 = state.w62 ^ state.w1;
        state.w10 = state.w85 & (~state.w83);
        state.w13 = state.w1 & state.w10;
        state.w13 = state.w85 ^ state.w13;
        state.w67 = state.w13 | state.w59;
        state.w67 = state.w85 ^ state.w67;
        state.w67 = state.w84 | state.w67;
        state.w68 = state.w1 & state.w10;
        state.w22 = state.w59 & (~state.w68);
        state.w22 = state.w85 ^ state.w22;
        state.w38 = state.w59 & (~state.w68);
        state.w38 = state.w62 ^ state.w38;
        state.w68 = state.w59 & state.w68;
        state.w68 = state.w1 ^ state.w68;
        state.w68 = state.w68 & (~state.w84);
        state.w68 = state.w38 ^ state.w68;
        state.w38 = state.w1 & (~state.w10);
        state.w38 = state.w83 ^ state.w38;
        state.w6 = state.w1 & (~state.w83);
        state.w6 = state.w83 ^ state.w6;
        state.w16 = state.w6 & (~state.w59);
        state.w16 = state.w1 ^ state.w16;
        state.w16 = state.w84 | state.w16;
        state.w6 = state.w6 & (~state.w59);
        state.w66 = state.w83 & (~state.w66);
        state.w66 = state.w70 ^ state.w66;
        // w27 is updated, and the following lines take every two-input mix of w56 and w27. With
        // w56=1100 and w27=1010, they give XOR 0110, AND 1000, w27 & ~AND 0010, w27 & ~w56 0010,
        // OR 1110, OR & ~w27 0100, and w56 & ~w27 0100.
        state.w27 = state.w66 ^ state.w27;
        state.w66 = state.w56 ^ state.w27;
        state.w70 = state.w56 & state.w27;
        state.w54 = state.w27 & (~state.w70);
        state.w23 = state.w27 & (~state.w56);
        state.w30 = state.w56 | state.w27;
        state.w21 = state.w30 & (~state.w27);
        state.w51 = state.w56 & (~state.w27);
        state.w163 = state.w83 & (~state.w163);
        state.w163 = state.w61 ^ state.w163;
        // w90 is updated here, and from this point it serves as a mask for the w89 family of terms
        // and later for the w154 mixes.
        state.w90 = state.w163 ^ state.w90;
        state.w163 = state.w83 & state.w85;
        state.w163 = state.w1 & state.w163;
        state.w163 = state.w10 ^ state.w163;
        state.w163 = state.w59 & state.w163;
        state.w61 = state.w85 | state.w83;
        state.w39 = state.w1 & (~state.w61);
        state.w39 = state.w10 ^ state.w39;
        state.w39 = state.w39 & (~state.w59);
        state.w10 = state.w61 ^ state.w1;
        state.w163 = state.w10 ^ state.w163;
        state.w67 = state.w163 ^ state.w67;
        state.w15 = state.w61 ^ state.w15;
        state.w15 = state.w15 | state.w59;
        state.w15 = state.w13 ^ state.w15;
        state.w63 = state.w83 & (~state.w63);
        state.w63 = state.w77 ^ state.w63;
        state.w86 = state.w63 ^ state.w86;
        state.w63 = state.w1 & (~state.w83);
        state.w63 = state.w59 & (~state.w63);
        state.w77 = state.w1 & state.w83;
        state.w77 = state.w62 ^ state.w77;
        state.w77 = state.w77 | state.w59;
        state.w77 = state.w85 ^ state.w77;
        state.w77 = state.w77 & (~state.w84);
        state.w77 = state.w15 ^ state.w77;
        state.w77 = state.w65 & (~state.w77);
        state.w77 = state.w67 ^ state.w77;
        state.w87 = state.w77 ^ state.w87;
        state.w64 = state.w83 & (~state.w64);
        state.w64 = state.w71 ^ state.w64;
        state.w88 = state.w64 ^ state.w88;
        // w64 = w83 & ~w85, and then w83 & ~w64 reduces to w83 & w85. With w83=1100 and w85=1010,
        // w64 is 0100 and the next value is 1000.
        state.w64 = state.w83 & (~state.w85);
        state.w71 = state.w83 & (~state.w64);
        state.w71 = state.w59 & (~state.w71);
        state.w71 = state.w84 | state.w71;
        state.w71 = state.w22 ^ state.w71;
        state.w71 = state.w65 & (~state.w71);
        state.w6 = state.w64 ^ state.w6;
        state.w6 = state.w84 | state.w6;
        state.w6 = state.w39 ^ state.w6;
        state.w6 = state.w65 & state.w6;
        state.w6 = state.w68 ^ state.w6;
        // w89 is updated, and nearly every term up to the w104 block is a mix of w89, w52, w58,
        // w56 and w90. Several fields take the same value here because each copy is later XORed
        // with something different.
        state.w89 = state.w6 ^ state.w89;
        state.w6 = state.w89 & state.w52;
        state.w68 = state.w58 & state.w6;
        state.w68 = state.w89 ^ state.w68;
        state.w68 = state.w90 & (~state.w68);
        state.w39 = state.w58 & state.w6;
        state.w22 = state.w58 & (~state.w89);
        state.w22 = state.w52 ^ state.w22;
        state.w22 = state.w22 | state.w90;
        state.w77 = state.w89 & state.w56;
        state.w67 = state.w56 & (~state.w77);
        state.w20 = state.w89 ^ state.w20;
        state.w15 = state.w58 & (~state.w89);
        state.w62 = state.w89 & (~state.w56);
        state.w163 = state.w52 ^ state.w89;
        state.w10 = state.w58 & (~state.w163);
        state.w10 = state.w52 ^ state.w10;
        state.w10 = state.w90 & state.w10;
        state.w10 = state.w89 ^ state.w10;
        state.w24 = state.w58 & (~state.w163);
        state.w24 = state.w6 ^ state.w24;
        state.w24 = state.w24 & (~state.w90);
        state.w11 = state.w58 & state.w163;
        state.w19 = state.w58 & state.w163;
        state.w57 = state.w163 ^ state.w57;
        state.w57 = state.w57 & (~state.w90);
        state.w29 = state.w58 & (~state.w163);
        state.w92 = state.w89 & state.w88;
        state.w91 = state.w52 | state.w89;
        state.w15 = state.w91 ^ state.w15;
        state.w93 = state.w15 | state.w90;
        state.w93 = state.w19 ^ state.w93;
        state.w68 = state.w15 ^ state.w68;
        state.w91 = state.w58 & (~state.w91);
        state.w91 = state.w6 ^ state.w91;
        state.w57 = state.w91 ^ state.w57;
        state.w91 = state.w90 & state.w91;
        state.w6 = state.w56 & (~state.w89);
        state.w15 = state.w52 & (~state.w89);
        state.w11 = state.w15 ^ state.w11;
        state.w22 = state.w11 ^ state.w22;
        state.w11 = state.w15 | state.w90;
        state.w94 = state.w58 & (~state.w15);
        state.w14 = state.w15 ^ state.w14;
        state.w95 = state.w14 & (~state.w90);
        state.w95 = state.w20 ^ state.w95;
        state.w14 = state.w14 & (~state.w90);
        state.w14 = state.w52 ^ state.w14;
        // w15 grows to w15 | w89, and w96 and w29 read this widened value. w19 below also reads it
        // before w15 is rewritten as (w89 | w56) & ~w56, which equals w89 & ~w56. For example,
        // 1100 and 1010 give 0100.
        state.w15 = state.w15 | state.w89;
        state.w96 = state.w58 & state.w15;
        state.w96 = state.w96 & (~state.w90);
        state.w29 = state.w15 ^ state.w29;
        state.w29 = state.w90 & state.w29;
        state.w29 = state.w19 ^ state.w29;
        state.w19 = state.w58 & state.w15;
        state.w19 = state.w15 ^ state.w19;
        state.w19 = state.w19 & (~state.w90);
        state.w19 = state.w20 ^ state.w19;
        state.w20 = state.w89 | state.w56;
        state.w15 = state.w20 & (~state.w56);
        state.w97 = state.w88 | state.w15;
        state.w98 = state.w89 & (~state.w52);
        state.w39 = state.w98 ^ state.w39;
        state.w91 = state.w39 ^ state.w91;
        state.w39 = state.w39 & (~state.w90);
        state.w39 = state.w89 ^ state.w39;
        state.w94 = state.w98 ^ state.w94;
        state.w11 = state.w94 ^ state.w11;
        state.w94 = state.w58 & state.w98;
        state.w94 = state.w163 ^ state.w94;
        state.w96 = state.w94 ^ state.w96;
        state.w18 = state.w98 ^ state.w18;
        state.w94 = state.w18 & (~state.w90);
        state.w94 = state.w98 ^ state.w94;
        state.w18 = state.w18 & (~state.w90);
        state.w18 = state.w58 ^ state.w18;
        state.w98 = state.w89 ^ state.w56;
        // w64 still holds w83 & ~w85 from above. It is masked with w1 and with ~w59 to build the
        // w63 and w163 terms, and w71 then absorbs w35.
        state.w163 = state.w1 & state.w64;
        state.w63 = state.w163 ^ state.w63;
        state.w63 = state.w63 & (~state.w84);
        state.w163 = state.w59 & (~state.w64);
        state.w163 = state.w28 ^ state.w163;
        state.w63 = state.w163 ^ state.w63;
        state.w71 = state.w63 ^ state.w71;
        state.w71 = state.w71 ^ state.w35;
        state.w64 = state.w1 & (~state.w64);
        state.w64 = state.w61 ^ state.w64;
        state.w61 = state.w59 & (~state.w64);
        state.w61 = state.w38 ^ state.w61;
        state.w16 = state.w61 ^ state.w16;
        state.w16 = state.w65 & (~state.w16);
        state.w64 = state.w59 & state.w64;
        state.w64 = state.w13 ^ state.w64;
        state.w73 = state.w64 ^ state.w73;
        state.w16 = state.w73 ^ state.w16;
        // w99 is updated, and both w16 and w73 take w56 & w99. They diverge far below: w16 has a
        // w159 term XORed in, and w73 has a w129 term.
        state.w99 = state.w16 ^ state.w99;
        state.w16 = state.w56 & state.w99;
        state.w73 = state.w56 & state.w99;
        state.w21 = state.w99 & (~state.w21);
        state.w69 = state.w81 ^ state.w69;
        state.w12 = state.w69 ^ state.w12;
        state.w79 = state.w81 ^ state.w79;
        state.w17 = state.w79 ^ state.w17;
        state.w33 = state.w17 ^ state.w33;
        state.w17 = state.w35 & (~state.w81);
        state.w17 = state.w105 ^ state.w17;
        state.w17 = state.w17 & (~state.w37);
        state.w17 = state.w75 ^ state.w17;
        state.w17 = state.w82 & (~state.w17);
        state.w17 = state.w33 ^ state.w17;
        state.w100 = state.w17 ^ state.w100;
        // (w8 | w100) & ~w8 equals w100 & ~w8. With w8=1010 and w100=1100, the OR is 1110 and the
        // mask leaves 0100.
        state.w17 = state.w8 | state.w100;
        state.w17 = state.w17 & (~state.w8);
        // w33, w75, w105 and w79 all take w101 | w17. The entering w105 is consumed at this point,
        // which is why every earlier read of w105 must come before it.
        state.w33 = state.w101 | state.w17;
        state.w33 = state.w8 ^ state.w33;
        state.w75 = state.w101 | state.w17;
        state.w105 = state.w101 | state.w17;
        state.w79 = state.w101 | state.w17;
        state.w69 = state.w8 & (~state.w100);
        state.w69 = state.w69 & (~state.w101);
        state.w69 = state.w17 ^ state.w69;
        state.w69 = state.w102 & (~state.w69);
        state.w17 = state.w100 & state.w8;
        state.w64 = state.w8 & (~state.w17);
        state.w13 = state.w101 | state.w64;
        state.w13 = state.w17 ^ state.w13;
        state.w17 = state.w100 & (~state.w8);
        state.w75 = state.w17 ^ state.w75;
        state.w75 = state.w102 & (~state.w75);
        state.w61 = state.w17 & (~state.w101);
        state.w61 = state.w102 & (~state.w61);
        state.w17 = state.w17 & (~state.w101);
        state.w17 = state.w64 ^ state.w17;
        state.w75 = state.w17 ^ state.w75;
        state.w61 = state.w17 ^ state.w61;
        state.w17 = state.w102 & state.w100;
        state.w64 = state.w100 ^ state.w8;
        state.w105 = state.w64 ^ state.w105;
        state.w17 = state.w105 ^ state.w17;
        state.w105 = state.w102 & state.w64;
        state.w105 = state.w33 ^ state.w105;
        state.w105 = state.w105 & state.w103;
        state.w33 = state.w101 | state.w64;
        state.w33 = state.w100 ^ state.w33;
        state.w69 = state.w33 ^ state.w69;
        state.w105 = state.w69 ^ state.w105;
        // Splits one value by w5: w69 keeps the bits where w5 is 1, and w105 keeps the bits where
        // w5 is 0. Both halves are then XORed with the same w38 to update w104 and w106. w5 is
        // still its entering value here.
        state.w69 = state.w5 & (~state.w105);
        state.w105 = state.w105 & (~state.w5);
        state.w33 = state.w101 | state.w64;
        state.w33 = state.w8 ^ state.w33;
        state.w38 = state.w102 & (~state.w33);
        state.w38 = state.w79 ^ state.w38;
        state.w38 = state.w103 & state.w38;
        state.w38 = state.w75 ^ state.w38;
        state.w69 = state.w38 ^ state.w69;
        // w104 is updated, and each following pair is (w104 & a) ^ b or (w104 & ~a) ^ b. In bits
        // where w104 is 0, the first form gives b alone. In bits where w104 is 1, it gives a ^ b.
        state.w104 = state.w69 ^ state.w104;
        state.w94 = state.w104 & state.w94;
        state.w94 = state.w39 ^ state.w94;
        state.w68 = state.w104 & state.w68;
        state.w68 = state.w11 ^ state.w68;
        state.w95 = state.w104 & (~state.w95);
        state.w95 = state.w19 ^ state.w95;
        state.w14 = state.w104 & (~state.w14);
        state.w14 = state.w96 ^ state.w14;
        state.w24 = state.w104 & (~state.w24);
        state.w24 = state.w57 ^ state.w24;
        state.w93 = state.w104 & state.w93;
        state.w93 = state.w29 ^ state.w93;
        state.w91 = state.w104 & (~state.w91);
        state.w91 = state.w22 ^ state.w91;
        state.w18 = state.w104 & state.w18;
        state.w18 = state.w10 ^ state.w18;
        state.w105 = state.w38 ^ state.w105;
        state.w106 = state.w105 ^ state.w106;
        state.w33 = state.w102 & (~state.w33);
        state.w33 = state.w8 ^ state.w33;
        state.w33 = state.w103 & (~state.w33);
        state.w33 = state.w17 ^ state.w33;
        state.w64 = state.w102 & state.w64;
        state.w64 = state.w13 ^ state.w64;
        state.w64 = state.w103 & state.w64;
        state.w64 = state.w61 ^ state.w64;
        state.w61 = state.w5 & (~state.w64);
        state.w61 = state.w33 ^ state.w61;
        // w107 is updated, and (w107 & w45) ^ w45 below equals w45 & ~w107. With w107=1100 and
        // w45=1010, the AND is 1000 and the XOR leaves 0010.
        state.w107 = state.w61 ^ state.w107;
        state.w61 = state.w107 & (~state.w45);
        state.w61 = state.w45 ^ state.w61;
        state.w13 = state.w107 & state.w45;
        state.w17 = state.w107 & state.w45;
        state.w17 = state.w45 ^ state.w17;
        state.w105 = state.w17 & (~state.w87);
        state.w105 = state.w13 ^ state.w105;
        state.w17 = state.w17 & (~state.w87);
        state.w13 = state.w107 & (~state.w45);
        state.w64 = state.w64 & (~state.w5);
        state.w64 = state.w33 ^ state.w64;
        // w64 absorbs w82, and the next terms are the mixes of w64 and w53, namely the AND-NOT,
        // OR, XOR and AND. w22 and w29 both get w86 | w10 and later diverge.
        state.w64 = state.w64 ^ state.w82;
        state.w33 = state.w64 & (~state.w53);
        state.w38 = state.w33 | state.w53;
        state.w10 = state.w64 | state.w53;
        state.w22 = state.w86 | state.w10;
        state.w29 = state.w86 | state.w10;
        state.w57 = state.w64 ^ state.w53;
        state.w96 = state.w53 & state.w64;
        state.w19 = state.w53 & (~state.w64);
        state.w29 = state.w19 ^ state.w29;
        state.w11 = state.w53 & (~state.w19);
        state.w39 = state.w35 & state.w81;
        state.w39 = state.w78 ^ state.w39;
        state.w108 = state.w39 ^ state.w108;
        state.w108 = state.w108 & (~state.w37);
        state.w108 = state.w12 ^ state.w108;
        state.w108 = state.w82 & state.w108;
        state.w108 = state.w80 ^ state.w108;
        // w109 is updated, and the terms that follow each take the form (w109 masked by one field)
        // ^ another field, with w113 forcing bits to 1 through OR.
        state.w109 = state.w108 ^ state.w109;
        state.w108 = state.w110 ^ state.w109;
        state.w80 = state.w101 | state.w109;
        state.w12 = state.w109 & (~state.w111);
        state.w12 = state.w112 ^ state.w12;
        state.w12 = state.w113 | state.w12;
        state.w39 = state.w114 & (~state.w109);
        state.w39 = state.w115 ^ state.w39;
        state.w39 = state.w113 | state.w39;
        state.w116 = state.w109 & (~state.w116);
        state.w116 = state.w117 ^ state.w116;
        state.w12 = state.w116 ^ state.w12;
        state.w116 = state.w109 & state.w118;
        state.w116 = state.w119 ^ state.w116;
        state.w116 = state.w113 | state.w116;
        state.w116 = state.w108 ^ state.w116;
        state.w112 = state.w109 & (~state.w112);
        state.w112 = state.w111 ^ state.w112;
        state.w112 = state.w113 | state.w112;
        state.w111 = state.w109 & state.w114;
        state.w111 = state.w114 ^ state.w111;
        state.w108 = state.w111 & (~state.w113);
        state.w108 = state.w111 ^ state.w108;
        state.w108 = state.w108 | state.w47;
        state.w111 = state.w109 & (~state.w42);
        state.w119 = state.w41 & state.w111;
        state.w117 = state.w111 ^ state.w41;
        state.w117 = state.w117 & state.w101;
        state.w117 = state.w117 & (~state.w115);
        state.w78 = state.w111 & state.w101;
        state.w120 = state.w109 & (~state.w120);
        state.w120 = state.w121 ^ state.w120;
        state.w122 = state.w120 ^ state.w122;
        state.w108 = state.w122 ^ state.w108;
        // w123 is updated and mixed with w45, w107 and w87. Many fields get identical AND or
        // AND-NOT values because each one is later XORed with a different term.
        state.w123 = state.w108 ^ state.w123;
        state.w108 = state.w45 ^ state.w123;
        state.w122 = state.w108 ^ state.w107;
        state.w122 = state.w122 | state.w87;
        state.w120 = state.w107 & (~state.w108);
        state.w121 = state.w107 & (~state.w108);
        state.w121 = state.w108 ^ state.w121;
        state.w121 = state.w121 | state.w87;
        state.w69 = state.w123 & (~state.w45);
        state.w13 = state.w69 ^ state.w13;
        state.w13 = state.w87 & state.w13;
        state.w13 = state.w61 ^ state.w13;
        state.w75 = state.w123 & (~state.w69);
        state.w75 = state.w107 & (~state.w75);
        state.w75 = state.w69 ^ state.w75;
        state.w75 = state.w75 | state.w87;
        state.w79 = state.w107 & state.w69;
        state.w79 = state.w79 & (~state.w87);
        state.w63 = state.w69 & (~state.w87);
        state.w63 = state.w107 ^ state.w63;
        state.w163 = state.w69 ^ state.w107;
        state.w28 = state.w163 | state.w87;
        state.w28 = state.w61 ^ state.w28;
        state.w61 = state.w107 & (~state.w69);
        state.w61 = state.w108 ^ state.w61;
        state.w108 = state.w61 | state.w87;
        state.w61 = state.w61 ^ state.w87;
        state.w124 = state.w45 & (~state.w123);
        state.w120 = state.w124 ^ state.w120;
        state.w17 = state.w120 ^ state.w17;
        state.w120 = state.w123 | state.w124;
        state.w125 = state.w107 & state.w120;
        state.w125 = state.w124 ^ state.w125;
        state.w126 = state.w87 & state.w120;
        state.w126 = state.w163 ^ state.w126;
        state.w163 = state.w107 & state.w120;
        state.w163 = state.w69 ^ state.w163;
        state.w163 = state.w163 ^ state.w87;
        state.w127 = state.w107 & state.w120;
        state.w127 = state.w123 ^ state.w127;
        state.w127 = state.w127 | state.w87;
        state.w124 = state.w107 & state.w124;
        state.w124 = state.w69 ^ state.w124;
        state.w127 = state.w124 ^ state.w127;
        state.w124 = state.w107 & state.w123;
        state.w75 = state.w124 ^ state.w75;
        state.w124 = state.w107 & state.w123;
        state.w69 = state.w45 & state.w123;
        state.w124 = state.w69 ^ state.w124;
        state.w121 = state.w124 ^ state.w121;
        state.w69 = state.w69 ^ state.w107;
        state.w108 = state.w69 ^ state.w108;
        state.w69 = state.w123 | state.w45;
        state.w69 = state.w107 & (~state.w69);
        state.w69 = state.w120 ^ state.w69;
        state.w69 = state.w69 & (~state.w87);
        state.w69 = state.w125 ^ state.w69;
        state.w128 = state.w109 & (~state.w128);
        state.w128 = state.w129 ^ state.w128;
        state.w128 = state.w128 & (~state.w113);
        state.w129 = state.w42 ^ state.w109;
        state.w78 = state.w129 ^ state.w78;
        state.w78 = state.w115 | state.w78;
        state.w125 = state.w41 & state.w109;
        state.w120 = state.w42 & state.w109;
        state.w125 = state.w120 ^ state.w125;
        state.w125 = state.w101 | state.w125;
        state.w124 = state.w41 & (~state.w120);
        state.w124 = state.w120 ^ state.w124;
        state.w124 = state.w124 & (~state.w115);
        state.w130 = state.w41 & (~state.w120);
        state.w130 = state.w111 ^ state.w130;
        state.w130 = state.w130 & (~state.w101);
        state.w131 = state.w41 & (~state.w120);
        state.w131 = state.w109 ^ state.w131;
        state.w130 = state.w131 ^ state.w130;
        state.w117 = state.w130 ^ state.w117;
        state.w117 = state.w102 | state.w117;
        state.w130 = state.w41 & state.w120;
        state.w130 = state.w111 ^ state.w130;
        state.w130 = state.w130 & (~state.w101);
        state.w131 = state.w109 & (~state.w120);
        state.w131 = state.w41 & (~state.w131);
        state.w132 = state.w41 & state.w120;
        state.w132 = state.w101 | state.w132;
        state.w132 = state.w129 ^ state.w132;
        state.w124 = state.w132 ^ state.w124;
        state.w117 = state.w124 ^ state.w117;
        // w133 is updated and selects bits in a long run of (w133 & x) ^ y terms. Wherever w133 is
        // 0, those terms reduce to y.
        state.w133 = state.w117 ^ state.w133;
        state.w38 = state.w133 & state.w38;
        state.w38 = state.w19 ^ state.w38;
        state.w38 = state.w86 | state.w38;
        state.w117 = state.w133 & (~state.w19);
        state.w117 = state.w19 ^ state.w117;
        state.w124 = state.w86 | state.w117;
        state.w132 = state.w133 & (~state.w19);
        state.w129 = state.w133 & state.w19;
        state.w129 = state.w53 ^ state.w129;
        state.w75 = state.w133 & state.w75;
        state.w75 = state.w108 ^ state.w75;
        state.w108 = state.w133 & state.w64;
        state.w108 = state.w57 ^ state.w108;
        state.w134 = state.w86 | state.w108;
        state.w135 = state.w86 | state.w108;
        state.w136 = state.w133 & state.w57;
        state.w22 = state.w136 ^ state.w22;
        state.w136 = state.w133 & state.w33;
        state.w137 = state.w133 & state.w64;
        state.w137 = state.w137 & (~state.w86);
        state.w137 = state.w129 ^ state.w137;
        state.w122 = state.w133 & (~state.w122);
        state.w122 = state.w63 ^ state.w122;
        state.w122 = state.w55 & state.w122;
        state.w33 = state.w33 ^ state.w133;
        state.w33 = state.w86 | state.w33;
        state.w33 = state.w117 ^ state.w33;
        state.w117 = state.w133 & state.w19;
        state.w117 = state.w19 ^ state.w117;
        state.w117 = state.w117 & (~state.w86);
        state.w63 = state.w86 & (~state.w133);
        state.w19 = state.w133 & state.w19;
        state.w19 = state.w64 ^ state.w19;
        state.w19 = state.w86 | state.w19;
        state.w129 = state.w133 & (~state.w64);
        state.w129 = state.w53 ^ state.w129;
        state.w138 = state.w129 & state.w86;
        state.w138 = state.w108 ^ state.w138;
        state.w135 = state.w129 ^ state.w135;
        state.w96 = state.w133 & state.w96;
        state.w96 = state.w10 ^ state.w96;
        state.w134 = state.w96 ^ state.w134;
        state.w96 = state.w133 & (~state.w53);
        state.w96 = state.w64 ^ state.w96;
        state.w19 = state.w96 ^ state.w19;
        state.w127 = state.w133 & (~state.w127);
        state.w127 = state.w69 ^ state.w127;
        state.w96 = state.w133 & (~state.w64);
        state.w96 = state.w10 ^ state.w96;
        state.w79 = state.w133 & (~state.w79);
        state.w79 = state.w61 ^ state.w79;
        state.w122 = state.w79 ^ state.w122;
        state.w118 = state.w122 ^ state.w118;
        state.w122 = state.w133 & (~state.w57);
        state.w122 = state.w11 ^ state.w122;
        state.w122 = state.w86 | state.w122;
        state.w122 = state.w96 ^ state.w122;
        state.w96 = state.w133 & state.w64;
        state.w96 = state.w64 ^ state.w96;
        state.w124 = state.w96 ^ state.w124;
        state.w163 = state.w163 | state.w133;
        state.w163 = state.w69 ^ state.w163;
        state.w121 = state.w133 & (~state.w121);
        state.w121 = state.w13 ^ state.w121;
        state.w121 = state.w121 & state.w55;
        state.w121 = state.w75 ^ state.w121;
        state.w84 = state.w121 ^ state.w84;
        state.w17 = state.w133 & state.w17;
        state.w17 = state.w105 ^ state.w17;
        state.w17 = state.w55 & (~state.w17);
        state.w17 = state.w127 ^ state.w17;
        // w17 absorbs w139, and w127 stores its complement, so w17 ^ w127 has every bit set. w28
        // and w163 below follow the same pattern with w101.
        state.w17 = state.w17 ^ state.w139;
        state.w127 = ~state.w17;
        state.w28 = state.w133 & (~state.w28);
        state.w28 = state.w126 ^ state.w28;
        state.w28 = state.w55 & (~state.w28);
        state.w28 = state.w163 ^ state.w28;
        state.w28 = state.w28 ^ state.w101;
        state.w163 = ~state.w28;
        state.w57 = state.w57 ^ state.w133;
        state.w38 = state.w57 ^ state.w38;
        state.w140 = state.w109 & state.w140;
        state.w140 = state.w115 ^ state.w140;
        state.w112 = state.w140 ^ state.w112;
        state.w112 = state.w47 | state.w112;
        state.w140 = state.w41 & state.w109;
        state.w140 = state.w109 ^ state.w140;
        state.w140 = state.w140 & (~state.w101);
        state.w140 = state.w42 ^ state.w140;
        state.w140 = state.w115 | state.w140;
        state.w57 = state.w41 & (~state.w109);
        state.w57 = state.w57 & (~state.w101);
        state.w110 = state.w109 & (~state.w110);
        state.w110 = state.w141 ^ state.w110;
        state.w39 = state.w110 ^ state.w39;
        state.w112 = state.w39 ^ state.w112;
        // w37 is updated, so reads of w37 above this line saw its entering value and reads below
        // it see the new one.
        state.w37 = state.w112 ^ state.w37;
        state.w112 = state.w37 & (~state.w71);
        state.w39 = state.w37 & (~state.w71);
        state.w142 = state.w109 & (~state.w142);
        state.w142 = state.w114 ^ state.w142;
        state.w142 = state.w142 & (~state.w113);
        state.w143 = state.w109 & (~state.w143);
        state.w143 = state.w144 ^ state.w143;
        state.w128 = state.w143 ^ state.w128;
        state.w128 = state.w128 & (~state.w47);
        state.w128 = state.w12 ^ state.w128;
        // w145 is updated and selects bits that feed w5, w18, w146 and w85, and each of these
        // results is followed by a field holding its complement.
        state.w145 = state.w128 ^ state.w145;
        state.w14 = state.w145 & (~state.w14);
        state.w14 = state.w91 ^ state.w14;
        // The earlier reads of w5 in the first block, the w20 term and the w69/w105 and w61/w64
        // splits all used its entering value. After this update, w5 is read only to form its
        // complement in w14.
        state.w5 = state.w14 ^ state.w5;
        state.w14 = ~state.w5;
        state.w18 = state.w145 & state.w18;
        state.w18 = state.w24 ^ state.w18;
        state.w18 = state.w18 ^ state.w115;
        state.w24 = ~state.w18;
        state.w94 = state.w145 & (~state.w94);
        state.w94 = state.w93 ^ state.w94;
        state.w146 = state.w94 ^ state.w146;
        state.w94 = ~state.w146;
        state.w95 = state.w145 & state.w95;
        state.w95 = state.w68 ^ state.w95;
        // w85's entering value fed the w83 block above. From here on, w85 holds that value XORed
        // with the new w95 term.
        state.w85 = state.w95 ^ state.w85;
        state.w95 = state.w109 ^ state.w41;
        state.w125 = state.w95 ^ state.w125;
        state.w95 = state.w42 | state.w109;
        state.w68 = state.w41 & (~state.w95);
        state.w68 = state.w120 ^ state.w68;
        state.w120 = state.w41 & state.w95;
        state.w120 = state.w95 ^ state.w120;
        state.w120 = state.w101 | state.w120;
        state.w120 = state.w68 ^ state.w120;
        state.w119 = state.w95 ^ state.w119;
        state.w119 = state.w119 & (~state.w115);
        state.w119 = state.w120 ^ state.w119;
        state.w120 = state.w41 & (~state.w95);
        state.w120 = state.w42 ^ state.w120;
        state.w120 = state.w120 & (~state.w101);
        state.w120 = state.w32 ^ state.w120;
        state.w78 = state.w120 ^ state.w78;
        state.w120 = state.w41 & (~state.w95);
        state.w120 = state.w111 ^ state.w120;
        state.w120 = state.w120 & state.w101;
        state.w120 = state.w42 ^ state.w120;
        state.w140 = state.w120 ^ state.w140;
        state.w140 = state.w140 | state.w102;
        state.w140 = state.w119 ^ state.w140;
        // w25 is updated a second time, and the terms that follow are its mixes with w40, w71, w37
        // and w26. For example, w25 & w26 and then w26 & ~(w25 & w26) give w26 & ~w25.
        state.w25 = state.w140 ^ state.w25;
        state.w140 = state.w25 & (~state.w40);
        state.w119 = state.w25 & (~state.w71);
        state.w120 = state.w25 & (~state.w119);
        state.w120 = state.w37 & (~state.w120);
        state.w39 = state.w119 ^ state.w39;
        state.w111 = state.w119 ^ state.w37;
        state.w32 = state.w37 & state.w119;
        state.w68 = state.w37 & state.w119;
        state.w93 = state.w25 & (~state.w40);
        state.w93 = state.w26 ^ state.w93;
        state.w91 = state.w25 & (~state.w26);
        state.w128 = state.w25 ^ state.w26;
        state.w12 = state.w40 | state.w128;
        state.w143 = state.w128 & (~state.w40);
        state.w144 = state.w40 | state.w128;
        state.w114 = state.w128 & (~state.w40);
        state.w110 = state.w37 & state.w25;
        state.w126 = state.w37 & (~state.w25);
        state.w105 = state.w40 | state.w25;
        state.w105 = state.w128 ^ state.w105;
        state.w128 = state.w26 | state.w25;
        state.w121 = state.w40 | state.w128;
        state.w128 = state.w128 & (~state.w26);
        state.w75 = state.w40 | state.w128;
        state.w121 = state.w128 ^ state.w121;
        state.w128 = state.w37 & state.w25;
        state.w13 = state.w37 & (~state.w25);
        state.w69 = state.w71 | state.w25;
        state.w96 = state.w69 ^ state.w37;
        state.w11 = state.w37 & (~state.w69);
        state.w11 = state.w71 ^ state.w11;
        state.w79 = state.w37 & (~state.w69);
        state.w112 = state.w69 ^ state.w112;
        state.w112 = state.w64 & (~state.w112);
        state.w69 = state.w37 & (~state.w25);
        state.w69 = state.w119 ^ state.w69;
        state.w61 = state.w25 & state.w26;
        state.w10 = state.w26 & (~state.w61);
        state.w12 = state.w10 ^ state.w12;
        state.w114 = state.w10 ^ state.w114;
        state.w129 = state.w40 | state.w10;
        state.w129 = state.w10 ^ state.w129;
        state.w3 = state.w61 ^ state.w3;
        state.w61 = state.w71 & (~state.w25);
        state.w10 = state.w37 & (~state.w61);
        state.w120 = state.w61 ^ state.w120;
        state.w128 = state.w61 ^ state.w128;
        state.w68 = state.w61 ^ state.w68;
        state.w108 = state.w61 | state.w25;
        state.w32 = state.w108 ^ state.w32;
        state.w10 = state.w108 ^ state.w10;
        state.w10 = state.w64 & state.w10;
        state.w108 = state.w37 & (~state.w61);
        state.w108 = state.w61 ^ state.w108;
        state.w147 = state.w37 & state.w61;
        state.w147 = state.w119 ^ state.w147;
        state.w13 = state.w61 ^ state.w13;
        state.w148 = state.w61 ^ state.w37;
        state.w149 = state.w37 & state.w25;
        state.w149 = state.w71 ^ state.w149;
        state.w150 = state.w71 ^ state.w25;
        state.w151 = state.w37 & state.w150;
        state.w151 = state.w71 ^ state.w151;
        state.w152 = state.w150 ^ state.w37;
        state.w126 = state.w150 ^ state.w126;
        state.w150 = state.w26 & (~state.w25);
        state.w140 = state.w150 ^ state.w140;
        state.w153 = state.w25 ^ state.w40;
        state.w95 = state.w95 & (~state.w109);
        // w101 is reused as scratch for the mix that is folded into w154. It is then overwritten
        // again with w90 & ~w154.
        state.w101 = state.w101 | state.w95;
        state.w101 = state.w131 ^ state.w101;
        state.w101 = state.w101 & (~state.w115);
        state.w131 = state.w41 & (~state.w109);
        state.w131 = state.w109 ^ state.w131;
        state.w130 = state.w131 ^ state.w130;
        state.w101 = state.w130 ^ state.w101;
        state.w101 = state.w101 & (~state.w102);
        state.w101 = state.w78 ^ state.w101;
        state.w154 = state.w101 ^ state.w154;
        state.w101 = state.w90 & (~state.w154);
        state.w78 = state.w90 ^ state.w154;
        state.w130 = state.w154 | state.w90;
        state.w131 = state.w90 & (~state.w154);
        state.w155 = state.w154 | state.w90;
        state.w156 = state.w90 & (~state.w154);
        state.w157 = state.w90 & (~state.w154);
        // w90 ^ (w90 & ~w154) reduces to w90 & w154. This is masked with w123 and then cleared
        // from w87.
        state.w157 = state.w90 ^ state.w157;
        state.w157 = state.w157 & state.w123;
        state.w157 = state.w87 & (~state.w157);
        state.w158 = state.w109 & (~state.w158);
        state.w158 = state.w141 ^ state.w158;
        state.w142 = state.w158 ^ state.w142;
        state.w142 = state.w142 | state.w47;
        state.w142 = state.w116 ^ state.w142;
        // w31 is updated, and the remaining terms mix it with w30, w27, w56, w99 and w106. The
        // pairs w30 & ~w31 and w31 | w56 are each recomputed where an earlier copy has already
        // been consumed.
        state.w31 = state.w142 ^ state.w31;
        state.w142 = state.w30 & (~state.w31);
        state.w142 = state.w27 ^ state.w142;
        state.w142 = state.w99 | state.w142;
        state.w116 = state.w51 & (~state.w31);
        state.w116 = state.w51 ^ state.w116;
        state.w158 = state.w116 & (~state.w99);
        state.w91 = state.w91 & state.w31;
        state.w91 = state.w129 ^ state.w91;
        state.w91 = state.w27 & state.w91;
        state.w141 = state.w31 | state.w30;
        state.w141 = state.w56 ^ state.w141;
        state.w141 = state.w99 & (~state.w141);
        state.w143 = state.w31 & (~state.w143);
        state.w143 = state.w121 ^ state.w143;
        state.w121 = state.w23 & (~state.w31);
        state.w159 = state.w31 | state.w27;
        state.w159 = state.w27 ^ state.w159;
        state.w158 = state.w159 ^ state.w158;
        state.w16 = state.w159 ^ state.w16;
        state.w16 = state.w106 & (~state.w16);
        state.w16 = state.w158 ^ state.w16;
        state.w159 = state.w159 & (~state.w99);
        state.w158 = state.w31 | state.w56;
        state.w160 = state.w99 & (~state.w158);
        state.w160 = state.w23 ^ state.w160;
        state.w160 = state.w106 & state.w160;
        state.w161 = state.w99 & (~state.w158);
        state.w161 = state.w121 ^ state.w161;
        state.w160 = state.w161 ^ state.w160;
        state.w158 = state.w99 & (~state.w158);
        state.w158 = state.w27 ^ state.w158;
        state.w158 = state.w106 & (~state.w158);
        state.w54 = state.w31 | state.w54;
        state.w54 = state.w30 ^ state.w54;
        state.w21 = state.w54 ^ state.w21;
        state.w158 = state.w21 ^ state.w158;
        state.w21 = state.w66 ^ state.w31;
        state.w159 = state.w21 ^ state.w159;
        state.w12 = state.w12 & (~state.w31);
        state.w12 = state.w129 ^ state.w12;
        state.w12 = state.w27 & (~state.w12);
        state.w129 = state.w70 & (~state.w31);
        state.w129 = state.w51 ^ state.w129;
        state.w73 = state.w129 ^ state.w73;
        state.w73 = state.w106 & state.w73;
        state.w142 = state.w129 ^ state.w142;
        state.w70 = state.w70 & (~state.w31);
        state.w70 = state.w99 & (~state.w70);
        state.w70 = state.w21 ^ state.w70;
        state.w93 = state.w31 & state.w93;
        state.w93 = state.w153 ^ state.w93;
        state.w153 = state.w99 | state.w31;
        state.w73 = state.w153 ^ state.w73;
        state.w144 = state.w31 | state.w144;
        state.w144 = state.w150 ^ state.w144;
        state.w144 = state.w27 & state.w144;
        state.w144 = state.w93 ^ state.w144;
        state.w150 = state.w31 & state.w150;
        state.w150 = state.w75 ^ state.w150;
        state.w150 = state.w27 & (~state.w150);
        state.w150 = state.w143 ^ state.w150;
        state.w143 = state.w51 & (~state.w31);
        state.w143 = state.w66 ^ state.w143;
        state.w143 = state.w143 & (~state.w99);
        state.w143 = state.w116 ^ state.w143;
        state.w143 = state.w106 & (~state.w143);
        state.w140 = state.w31 & state.w140;
        state.w140 = state.w105 ^ state.w140;
        state.w12 = state.w140 ^ state.w12;
        state.w114 = state.w31 & (~state.w114);
        state.w114 = state.w3 ^ state.w114;
        state.w91 = state.w114 ^ state.w91;
        state.w114 = state.w30 & (~state.w31);
        state.w114 = state.w23 ^ state.w114;
        state.w114 = state.w114 & (~state.w99);
        state.w114 = state.w21 ^ state.w114;
        state.w143 = state.w114 ^ state.w143;
        state.w66 = state.w31 | state.w66;
        state.w66 = state.w30 ^ state.w66;
        state.w141 = state.w66 ^ state.w141;
        state.w141 = state.w106 & (~state.w141);
        state.w141 = state.w159 ^ state.w141;
        state.w159 = state.w56 & (~state.w31);
        state.w159 = state.w56 ^ state.w159;
        state.w159 = state.w159 & (~state.w99);
        state.w159 = state.w31 ^ state.w159;
        state.w159 = state.w106 & state.w159;
        state.w159 = state.w142 ^ state.w159;
        // w51 is narrowed to w51 & ~w31 & w99, and w106 & ~w51 then leaves only the bits of w106
        // outside that set before w70 is XORed in.
        state.w51 = state.w51 & (~state.w31);
        state.w51 = state.w51 & state.w99;
        state.w51 = state.w106 & (~state.w51);
        state.w51 = state.w70 ^ state.w51;
        // w70 becomes w41 & w42 & ~w109. It feeds both w80 and w57, whose XOR is folded into w162.
        state.w70 = state.w42 & (~state.w109);
        state.w70 = state.w41 & state.w70;
        state.w80 = state.w70 ^ state.w80;
        state.w80 = state.w115 | state.w80;
        state.w80 = state.w95 ^ state.w80;
        state.w80 = state.w80 & (~state.w102);
        state.w57 = state.w70 ^ state.w57;
        state.w57 = state.w115 | state.w57;
        state.w57 = state.w125 ^ state.w57;
        state.w80 = state.w57 ^ state.w80;
        state.w162 = state.w80 ^ state.w162;
        // Last step: w81 is overwritten with w35 masked by the complement of its current value,
        // the w105 ^ w25 mix. After return, w81 holds this new value rather than that XOR.
        state.w81 = state.w35 & (~state.w81);
    }
}
