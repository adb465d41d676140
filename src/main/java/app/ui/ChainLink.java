package app.ui;

import com.app.core.ActionInterface;

import java.util.ArrayList;
import java.util.Vector;

public class ChainLink implements ActionInterface {
    private long key;
    private static int cachedCount;
    private static long[] bitMasks;
    private static int maxDepth;
    private static Object lock;
    private long seed;
    private static ArrayList instances;
    static int[] defaultShifts;
    private int[] indexes;
    private static Vector extras;
    private static int rounds;
    private static int capacity;
    private ActionInterface next;
    private long[] masks;

    static {
        rounds = 51;
        maxDepth = 17;
        capacity = 128;
        // bitMasks[i] holds 1L << i for i in 0..63, and shuffleBits relies on that to test single
        // bits.
        bitMasks = new long[64];
        long bit = 1L;
        for (int index = 0; index < 64; index++) {
            bitMasks[index] = bit;
            bit <<= 1;
        }
        lock = new Object();
        extras = new Vector<>();
        instances = new ArrayList<>();
        // This runs before initPool, and pool entries capture defaultShifts and bitMasks when they
        // are constructed.
        initTable();
        initPool();
        // Set once, after the pool is filled.
        cachedCount = instances.size();
        rebuildIndex();
    }

    private static void mergeRuns(int from, int mid, int to, ArrayList dest, ArrayList src) {
        int left = from;
        int right = mid + 1;
        int out = from;
        // The range is copied into src before merging, which lets results be written back into
        // dest in place. Right-run leftovers need no copy because they already sit in their final
        // slots in dest.
        for (int k = from; k <= to; k++) {
            src.set(k, dest.get(k));
        }
        while (left <= mid && right <= to) {
            ActionInterface chosen;
            // A true result takes the left element, so equal items keep their order. Any
            // non-ChainLink argument also yields true.
            if (((ActionInterface) src.get(left)).isSameAs((ActionInterface) src.get(right))) {
                chosen = (ActionInterface) src.get(left++);
            } else {
                chosen = (ActionInterface) src.get(right++);
            }
            dest.set(out, chosen);
            out++;
        }
        for (; left <= mid; left++) {
            dest.set(out, src.get(left));
            out++;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ChainLink) {
            return computeValue(56) == ((ChainLink) other).computeValue(56);
        }
        return false;
    }

    private static void mergeSort(int lo, int hi, ArrayList items, ArrayList buffer, int depth) {
        if (lo < hi) {
            int mid = lo + (hi - lo) / 2;
            depth++;
            // Past maxDepth the halves are not sorted recursively, but they are still merged.
            if (depth < maxDepth) {
                mergeSort(lo, mid, items, buffer, depth);
                mergeSort(mid + 1, hi, items, buffer, depth);
            }
            mergeRuns(lo, mid, hi, items, buffer);
        }
    }

    @Override
    public int hashCode() {
        return (int) computeValue(8);
    }

    static void fillShiftTable(Callback callback) {
        rebuildIndex();
        int[] shifts = new int[64];
        // The array is published before its entries are set. Links made while it is being filled
        // see partial values.
        defaultShifts = shifts;
        shifts[0] = -30;
        shifts[1] = -46;
        shifts[2] = -29;
        shifts[3] = -22;
        shifts[4] = -28;
        shifts[5] = -29;
        shifts[6] = -23;
        shifts[7] = -45;
        shifts[8] = -9;
        shifts[9] = -14;
        shifts[10] = -30;
        shifts[11] = -17;
        shifts[12] = -31;
        shifts[13] = -42;
        shifts[14] = -22;
        shifts[15] = -34;
        shifts[16] = -25;
        shifts[17] = 9;
        shifts[18] = -4;
        shifts[19] = -14;
        shifts[20] = -36;
        shifts[21] = -30;
        shifts[22] = 4;
        shifts[23] = 14;
        shifts[24] = -2;
        shifts[25] = 22;
        shifts[26] = 2;
        shifts[27] = -30;
        shifts[28] = 17;
        shifts[29] = 23;
        shifts[30] = 30;
        shifts[31] = 29;
        shifts[32] = 28;
        shifts[33] = 14;
        shifts[34] = 29;
        shifts[35] = -13;
        shifts[36] = 22;
        shifts[37] = -9;
        shifts[38] = -16;
        shifts[39] = -14;
        shifts[40] = 30;
        shifts[41] = 25;
        shifts[42] = -8;
        shifts[43] = 31;
        shifts[44] = -18;
        shifts[45] = -18;
        shifts[46] = 9;
        shifts[47] = 46;
        shifts[48] = 13;
        shifts[49] = 34;
        shifts[50] = 8;
        shifts[51] = 30;
        shifts[52] = 45;
        shifts[53] = 14;
        shifts[54] = 16;
        shifts[55] = 42;
        shifts[56] = 36;
        shifts[57] = 30;
        shifts[58] = -2;
        shifts[59] = -2;
        shifts[60] = 2;
        shifts[61] = 2;
        shifts[62] = 18;
        shifts[63] = 18;
        // Runs only after all 64 entries are set.
        callback.flush();
    }

    public void setOffset(long offset) {
        this.key = offset;
    }

    public static Object getLock() {
        return lock;
    }

    private static ActionInterface wrap(long value) {
        return new ChainLink(value);
    }

    private ChainLink(long seed) {
        this.seed = seed;
        // Both arrays are shared by reference with the static fields and are not copied. A later
        // reassignment of defaultShifts only affects links made after it.
        indexes = defaultShifts;
        masks = bitMasks;
    }

    public static ActionInterface combine(long first, long second, Object extra) {
        // first must be positive, while second is not checked.
        Callback.require(first > 0L);
        ActionInterface result = Callback.join(wrap(first), wrap(second));
        if (extra != null) {
            // Non-null extras are kept in a static list.
            extras.add(extra);
        }
        return result;
    }

    public boolean isSameAs(ActionInterface other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ChainLink) {
            // The top-byte range of both links is compared, and a non-ChainLink always counts as
            // true.
            return computeRange(56, 63) - ((ChainLink) other).computeRange(56, 63) <= 0L;
        }
        return true;
    }

    public long scale(long value) {
        // The result is taken before seed changes, so this call's own update does not affect its
        // return value.
        long result = computeRange(8, 55);
        seed ^= value ^ key;
        if (next != null) {
            // The same value is passed down the chain, and each link applies its own key.
            next.scale(value);
        }
        return result;
    }

    // Moves each set bit by its entry in shifts, then keeps the bits from shift to width.
    private static long shuffleBits(long value, int shift, int width, int[] shifts, long[] masks) {
        long result = 0L;
        int length = shifts.length;
        for (int index = 0; index < length; index++) {
            long bits = value & bitMasks[index];
            int s = shifts[index];
            if (bits != 0L) {
                if (s > 0) {
                    bits >>>= s;
                } else if (s < 0) {
                    // ~s + 1 equals -s, so s = -3 gives a left shift of 3.
                    bits <<= ~s + 1;
                }
                result |= bits;
            }
        }
        int bitLength = 64;
        long shifted = result;
        // Shifting left by 63 - width drops every bit above width. When width is 63 the shift is 0
        // and is skipped.
        int leftShift = bitLength - 1 - width;
        if (leftShift > 0) {
            shifted <<= leftShift;
        }
        // The right shift also undoes the left shift, so the window lands at bit 0.
        int rightShift = shift + bitLength - 1 - width;
        if (rightShift > 0) {
            shifted >>>= rightShift;
        }
        return shifted;
    }

    public int[] getIndices() {
        // Returns the shared array, so any change to it is seen by every link that holds the same
        // reference.
        return indexes;
    }

    private static void initPool() {
        try {
            instances.add(new ChainLink(-3487158200012102064L));
            instances.add(new ChainLink(7760395858550984080L));
            instances.add(new ChainLink(4277232703045762456L));
            instances.add(new ChainLink(3136613833691576512L));
            instances.add(new ChainLink(8740660355753283311L));
            instances.add(new ChainLink(399933841719463080L));
            instances.add(new ChainLink(700518227492093077L));
            instances.add(new ChainLink(-5169254058178187916L));
            instances.add(new ChainLink(430065940561533296L));
            instances.add(new ChainLink(-8193072569882481607L));
            instances.add(new ChainLink(1758971381501580879L));
            instances.add(new ChainLink(5345847194169147570L));
            instances.add(new ChainLink(-3311939651249334432L));
            instances.add(new ChainLink(2602270814445766369L));
            instances.add(new ChainLink(2024229390774418420L));
            instances.add(new ChainLink(-1088491998608270696L));
            instances.add(new ChainLink(8149467450075918498L));
            instances.add(new ChainLink(4503517960731675234L));
            instances.add(new ChainLink(4104043929933475738L));
            instances.add(new ChainLink(-5330095187211694806L));
            instances.add(new ChainLink(-3446713136310957050L));
            instances.add(new ChainLink(-7844431087467364818L));
            instances.add(new ChainLink(-8882216078629852500L));
            instances.add(new ChainLink(-6382699952435733870L));
            // Pool entries made before this line keep the earlier array, and later ones get this
            // copy. Line 313 switches the array again for the entries made after it, so pool order
            // decides which table each entry holds.
            defaultShifts = (int[]) defaultShifts.clone();
            instances.add(new ChainLink(-1219282414002483455L));
            instances.add(new ChainLink(-1918971963554682548L));
            instances.add(new ChainLink(7001777873797431316L));
            instances.add(new ChainLink(-6147884743915769660L));
            instances.add(new ChainLink(-7346339213594661073L));
            instances.add(new ChainLink(-1380479993509809084L));
            instances.add(new ChainLink(4378287993716870135L));
            instances.add(new ChainLink(-4541406721372240388L));
            instances.add(new ChainLink(-3395116077447280958L));
            instances.add(new ChainLink(-7638742352728483715L));
            instances.add(new ChainLink(-6616945656880651532L));
            instances.add(new ChainLink(8112880221667184921L));
            instances.add(new ChainLink(4527779255512234586L));
            instances.add(new ChainLink(-7545950222650692882L));
            instances.add(new ChainLink(-6491224424442534720L));
            instances.add(new ChainLink(-1060524426811812493L));
            instances.add(new ChainLink(2312553480166509462L));
            instances.add(new ChainLink(7090511172030574362L));
            instances.add(new ChainLink(6399681336250172415L));
            instances.add(new ChainLink(-2048354242761960732L));
            instances.add(new ChainLink(-7369698280208300631L));
            instances.add(new ChainLink(-472798570517706143L));
            instances.add(new ChainLink(7109243470910518202L));
            instances.add(new ChainLink(-2707075759594119407L));
            instances.add(new ChainLink(-935559539056308870L));
            instances.add(new ChainLink(530463551407582805L));
            instances.add(new ChainLink(-6148717926007768436L));
            instances.add(new ChainLink(-1261549863211241763L));
            instances.add(new ChainLink(-6382995639663179725L));
            instances.add(new ChainLink(8664217315757311842L));
            instances.add(new ChainLink(5391143828762790484L));
            instances.add(new ChainLink(5737325139122535005L));
            instances.add(new ChainLink(-4666042673631360778L));
            instances.add(new ChainLink(2672410494350542235L));
            instances.add(new ChainLink(-3670514772277653454L));
            instances.add(new ChainLink(2118058884942287167L));
            instances.add(new ChainLink(-3591457615552281931L));
            instances.add(new ChainLink(8006399072990811118L));
            instances.add(new ChainLink(-1822920477578356516L));
            instances.add(new ChainLink(-680855281588791230L));
            instances.add(new ChainLink(-2496445188951774828L));
            defaultShifts = new int[]{-11, -31, -60, -33, -8, -54, -42, -23, -14, -45, -36, 11, 8, -10, -23, -28, -15, -33, -39,
                    -26, -14, -7, 14, 10, -16, -4, -12, -6, 7, 4, 23, 15, 31, 6, 14, -26, 33, 23, 12, -12, 16, -8, -16,
                    28, -9, 26, 36, -16, 42, 8, 33, 12, -4, 9, 45, -5, 4, 39, 16, 54, 5, 26, 60, 16};
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
