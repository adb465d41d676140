/*
 * Keeps a singly linked chain of range nodes. Each node spans the positions of a start mapper and
 * an end mapper, carries a base mapper, a level and a label, and uses parent to reach the next
 * node. insertMapper rewrites the chain when a range is inserted, trimming, splitting or dropping
 * the nodes it overlaps. serialize writes the chain as a count followed by four ints per node,
 * matching encodedSize. The static initializer must finish before insertMapper runs, because it
 * sets the end position that an insert without an end mapper uses.
 */
package com.app.crypto;

import app.ui.ByteWriter;
import app.ui.ChainLink;

import com.util.data.DataMapper;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

final class CryptoUtility {
    /**
     * Seed for the DES key built in the static initializer, where it is XORed with a further mask.
     */
    private static final long keySeed = ChainLink.combine(486679450608962777L, 380029314937619210L, null).scale(175554759910339L);
    // End position used when an insert has no end mapper
    private static final long java;
    final int level;
    final DataMapper endMapper;
    final String label;
    final DataMapper baseMapper;
    final DataMapper startMapper;
    /**
     * Next node in the chain, with null ending it; it is not final because insertMapper relinks
     * it.
     */
    CryptoUtility parent;

    /**
     * Builds a replacement for parent with a new range, copying its base, level and label and
     * linking past it to parent's own parent, so the new node takes parent's place in the chain.
     */
    CryptoUtility(CryptoUtility parent, DataMapper start, DataMapper end) {
        this(start, end, parent.baseMapper, parent.level, parent.label);
        this.parent = parent.parent;

    }

    CryptoUtility(DataMapper start, DataMapper end, DataMapper base, int level, String label) {
        this.startMapper = start;
        this.endMapper = end;
        this.baseMapper = base;
        this.level = level;
        this.label = label;

    }

    /**
     * Counts the nodes by walking the parent links, so a chain of three nodes gives 4 + 48 = 52.
     */
    static int encodedSize(CryptoUtility node) {
        int cnt = 0;
        CryptoUtility c = node;
        while (c != null) {
            cnt++;
            c = c.parent;
        }
        // Four bytes for the count, sixteen (four ints) for each node in the chain, as serialize writes
        return 4 + 16 * cnt;
    }

    /**
     * Number of nodes from node to the end of the chain, which is 0 when node is null.
     */
    static int depth(CryptoUtility node) {
        int cnt = 0;
        CryptoUtility c = node;
        while (c != null) {
            cnt++;
            c = c.parent;
        }
        return cnt;
    }

    /**
     * Writes the node count, then each node's start, end and base positions and its level, going
     * outward from the given node; labels are not written, and a null node writes only a count of
     * 0.
     */
    static void serialize(CryptoUtility node, ByteWriter w) {
        // count

        int cnt = 0;
        CryptoUtility c = node;
        while (c != null) {
            cnt++;
            c = c.parent;
        }
        w.writeInt(cnt);

        c = node;
        while (c != null) {
            w.writeInt(c.startMapper.n)
                    .writeInt(c.endMapper.n)
                    .writeInt(c.baseMapper.n)
                    .writeInt(c.level);
            c = c.parent;
        }
    }

    /**
     * Returns the new head after removing the inserted range from every node, rewriting the parent
     * chain first so that new nodes link to the already updated tail. Ranges act as half-open, so
     * ends that only touch do not overlap. Traced on a node 10..20: inserting 12..15 gives 10..12
     * then 15..20, inserting 5..12 gives 12..20, inserting 15..25 gives 10..15, and inserting
     * 5..25 drops the node. A null c returns null.
     */
    static CryptoUtility insertMapper(CryptoUtility c, DataMapper insertStart, DataMapper insertEnd) {

        if (c == null) {
            return null;
        }
        c.parent = insertMapper(c.parent, insertStart, insertEnd);

        int cStart = c.startMapper.n;
        int cEnd = c.endMapper.n;
        int iStart = insertStart.n;
        int iEnd = insertEnd == null ? (int) CryptoUtility.java : insertEnd.n;

        // No overlap
        if (iStart >= cEnd || iEnd <= cStart) {
            return c;
        }

        // Inserted range covers the start of c
        if (iStart <= cStart) {
            // Keep only the tail of c after the inserted range
            if (iEnd < cEnd) {
                CryptoUtility rightChild = new CryptoUtility(c, insertEnd, c.endMapper);
                return rightChild;
            }
            // c is fully covered, drop it
            return c.parent;
        }

        // Inserted range covers the end of c, keep only its head
        if (iEnd >= cEnd) {
            CryptoUtility child = new CryptoUtility(c, c.startMapper, insertStart);
            return child;
        }

        // Insert strictly inside c, split it into head and tail
        c.parent = new CryptoUtility(c, insertEnd, c.endMapper);
        CryptoUtility child = new CryptoUtility(c, c.startMapper, insertStart);
        return child;
    }

    static {
        String transformation = "DES/CBC/NoPadding";
        String algorithm = "DES";
        // The eight bytes of this long become the DES key.
        long key = keySeed ^ 0x1D37F7A9CFACL;
        Cipher c;
        try {
            c = Cipher.getInstance(transformation);
            SecretKeyFactory f = SecretKeyFactory.getInstance(algorithm);
            byte[] k = new byte[8];
            k[0] = (byte) (key >>> 56);
            for (int i = 1; i < 8; i++) {
                // Shifting left by 8i and then right by 56 isolates the i-th byte counted from the
                // top, so the key bytes run in big-endian order.
                k[i] = (byte) ((key << i * 8) >>> 56);
            }
            // A zero IV and a single eight-byte block with NoPadding make this one DES block
            // decryption; the input length must be a multiple of eight.
            c.init(Cipher.DECRYPT_MODE, f.generateSecret(new DESKeySpec(k)), new IvParameterSpec(new byte[8]));
            long x = 2964095618514450273L;
            byte[] b2 = new byte[]{(byte) (x >>> 56), (byte) (x >>> 48), (byte) (x >>> 40), (byte) (x >>> 32), (byte) (x >>> 24), (byte) (x >>> 16), (byte) (x >>> 8), (byte) x};
            byte[] r = c.doFinal(b2);
            // Reassembles the eight decrypted bytes as a big-endian long.
            java = ((r[0] & 0xFFL) << 56) | ((r[1] & 0xFFL) << 48) | ((r[2] & 0xFFL) << 40)
                    | ((r[3] & 0xFFL) << 32) | ((r[4] & 0xFFL) << 24) | ((r[5] & 0xFFL) << 16)
                    | ((r[6] & 0xFFL) << 8) | (r[7] & 0xFFL);
        } catch (Throwable t) {
            // Any failure, checked or not, escapes the static initializer and fails class
            // initialization, leaving the class unusable.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
