package unnamed;

/**
 * One step of a block cipher: it reads the input block and leaves its result in the output block
 * or in the state it was built on.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
