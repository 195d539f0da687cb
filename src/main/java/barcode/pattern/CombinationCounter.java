/*
 * Computes an index for a sequence of element widths. For each position, it adds the number of
 * sequences with the same total and the same earlier widths but a smaller width at that position.
 * The counts are corrected by subtracting terms tied to widths above p1 and, optionally, to
 * sequences without a width of 1. All arithmetic is int.
 */
package barcode.pattern;

public final class CombinationCounter {

    /**
     * Returns C(total, chosen) by multiplying the larger factors while dividing by 1 up to the
     * smaller of chosen and total-chosen as it goes. For binomial(5,2), it swaps to chosen 3 and
     * delta 2, then computes 5/1 = 5 and 20/2 = 10.
     */
    private static int binomial(int total, int chosen) {
        int delta = total - chosen;
        if (delta > chosen) {
            delta = chosen;
            chosen = total - delta;
        }
        int result = 1;
        int n = total;
        int k = 1;
        while (n > chosen) {
            result *= n;
            if (k <= delta) {
                result /= k;
                k++;
            }
            n--;
        }
        while (k <= delta) {
            result /= k;
            k++;
        }
        return result;
    }

    /**
     * An empty or one-element array returns 0. For intervals {2,1} with p1 9 and checkExtra false,
     * only k 1 runs at position 0: m is 2 and solutions is binomial(1,0) = 1, so the result is 1.
     */
    public static int countCombinations(int[] intervals, int p1, boolean checkExtra) {
        int totalInterval = 0;
        for (int interval : intervals) {
            totalInterval += interval;
        }
        int n = intervals.length;
        int enumCount = 0;
        int setMask = 0;
        for (int i = 0; i < n - 1; i++) {
            int nextBit = 1 << i;
            setMask |= nextBit;
            int k;
            for (k = 1; k < intervals[i]; k++) {
                int m = totalInterval - k;
                int nLeft = n - i;
                int kLeft = nLeft - 2;
                int solutions = binomial(m - 1, kLeft);
                // setMask is zero only when no earlier position had width 1 and the current trial
                // width is above 1. In that case checkExtra removes the completions whose parts
                // are all at least 2.
                if (checkExtra && setMask == 0 && (m - (nLeft - 1) >= nLeft - 1)) {
                    solutions -= binomial(m - nLeft, kLeft);
                }
                if (nLeft - 1 > 1) {
                    int count = 0;
                    for (int j = m - kLeft; j > p1; j--) {
                        count += binomial(m - j - 1, nLeft - 3);
                    }
                    count *= n - 1 - i;
                    solutions -= count;
                } else if (m > p1) {
                    solutions -= 1;
                }
                enumCount += solutions;
                setMask &= ~nextBit;
            }
            totalInterval -= k;
        }
        return enumCount;
    }
}
