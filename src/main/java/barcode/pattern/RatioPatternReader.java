/*
 * Abstract one-dimensional reader base that holds per-instance scratch arrays for counts and
 * weights, plus static helpers. The helpers adjust a count at its extreme weight, check the ratio
 * of four counts, and pick the first pattern within variance limits. Getters hand out the arrays
 * themselves, so subclasses fill and reuse them in place across calls.
 */
package barcode.pattern;

import com.google.zxing.oned.OneDReader;

import com.google.zxing.NotFoundException;

public abstract class RatioPatternReader extends OneDReader {

    private final int[] lineCounts;
    private final int[] rowCounts;
    private final float[] lineWeights;
    private final float[] rowWeights;

    private final int[] leftBins;
    private final int[] rightBins;

    protected RatioPatternReader() {
        this.lineCounts = new int[4];
        this.rowCounts = new int[8];
        this.lineWeights = new float[4];
        this.rowWeights = new float[4];

        // Each bin array is half the length of rowCounts, which gives 4 entries.
        this.leftBins = new int[rowCounts.length / 2];
        this.rightBins = new int[rowCounts.length / 2];
    }

    /**
     * Decrements the count at the index of the smallest weight, taking the first index on ties.
     * Only the first counts.length weights are scanned, so maxWeights must be at least that long.
     * For example, weights {0.5, 0.2, 0.2, 0.9} lower counts[1].
     */
    protected static void decrementMinimum(int[] counts, float[] maxWeights) {
        int index = 0;
        float min = maxWeights[index];
        for (int i = 1; i < counts.length; i++) {
            if (maxWeights[i] < min) {
                min = maxWeights[i];
                index = i;
            }
        }
        counts[index]--;
    }

    /**
     * Mirror of decrementMinimum: the count at the first largest weight gets one more.
     */
    protected static void incrementMaximum(int[] counts, float[] maxWeights) {
        int index = 0;
        float max = maxWeights[index];
        for (int i = 1; i < counts.length; i++) {
            if (maxWeights[i] > max) {
                max = maxWeights[i];
                index = i;
            }
        }
        counts[index]++;
    }

    /**
     * The first two counts must make up between 0.7916667 and 0.89285713 of the first four. The
     * largest count must also be under ten times the smallest. For {8,2,1,1}, the ratio is 10/12,
     * about 0.833, and 8 < 10, so the result is true. Once the ratio passes, a zero count fails
     * the second test; all zeros give NaN, which fails the first.
     */
    protected static boolean isValidRatio(int[] counts) {
        int half = counts[0] + counts[1];
        float ratio = (float) half / (half + counts[2] + counts[3]);
        if (!(ratio >= 0.7916667f && ratio <= 0.89285713f)) {
            return false;
        }

        int minCount = Integer.MAX_VALUE;
        int maxCount = Integer.MIN_VALUE;
        for (int c : counts) {
            if (c > maxCount) {
                maxCount = c;
            }
            if (c < minCount) {
                minCount = c;
            }
        }

        return maxCount < 10 * minCount;
    }

    /**
     * Returns the index of the first pattern whose variance is under 0.2, passing 0.45 as the
     * per-element limit. A later pattern with a lower variance is never considered.
     */
    protected static int findMatchingPattern(int[] counts, int[][] patternsToMatch) throws NotFoundException {
        final var highestAllowedVariance = 0.2f;
        final var discriminativeThreshold = 0.45f;

        for (int i = 0; i < patternsToMatch.length; i++) {
            // variance of the counts against the candidate pattern
            var variance = OneDReader.patternMatchVariance(counts, patternsToMatch[i], discriminativeThreshold);
            if (variance < highestAllowedVariance) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * @return the rowCounts
     */
    protected final int[] getRowCounts() {
        return this.rowCounts;
    }

    /**
     * @return the lineCounts
     */
    protected final int[] getLineCounts() {
        return this.lineCounts;
    }

    /**
     * @return the rightBins
     */
    protected final int[] getRightBins() {
        return this.rightBins;
    }

    /**
     * @return the rowWeights
     */
    protected final float[] getRowWeights() {
        return this.rowWeights;
    }

    /**
     * @return the leftBins
     */
    protected final int[] getLeftBins() {
        return this.leftBins;
    }

    /**
     * @return the lineWeights
     */
    protected final float[] getLineWeights() {
        return this.lineWeights;
    }
}
