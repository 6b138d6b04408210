package unnamed;

import androidx.camera.core.impl.SurfaceConfig;

import java.util.ArrayList;
import java.util.List;

public final class PermutationMatcher {

    /**
     * Fills positions from index onward with values below maxLength that are unused in earlier
     * positions. A copy is stored because the array is reused. With n equal to maxLength this
     * gives all n! orders; n = 3 gives 6.
     */
    public static void generateCombinations(List<int[]> result, int maxLength, int[] intSequence, int index) {
        if (index >= intSequence.length) {
            result.add(intSequence.clone());
            return;
        }

        for (int value = 0; value < maxLength; value++) {
            boolean isAlreadyUsed = false;
            for (int i = 0; i < index; i++) {
                if (value == intSequence[i]) {
                    isAlreadyUsed = true;
                    break;
                }
            }
            if (!isAlreadyUsed) {
                intSequence[index] = value;
                generateCombinations(result, maxLength, intSequence, index + 1);
            }
        }
    }

    public final List<SurfaceConfig> elements = new ArrayList<>();

    /**
     * Adds an element to be matched against input lists.
     *
     * @param surfaceSpec the element to add
     * @return the result of adding it to the internal list
     */
    public boolean addElement(SurfaceConfig surfaceSpec) {
        return elements.add(surfaceSpec);
    }

    /**
     * The result grows as n!; 5 elements already give 120 arrays.
     */
    public final List<int[]> permutations(int totalNumbers) {
        List<int[]> result = new ArrayList<>();

        generateCombinations(result, totalNumbers, new int[totalNumbers], 0);

        return result;
    }

    /**
     * Matches the internal elements to the input list. The input list is matched if, for any
     * permutation of the internal elements, every element accepts the input item it is paired
     * with. An empty input always matches.
     *
     * @param configs the list to match
     * @return {@code true} if configs are matched, {@code false} otherwise.
     */
    public boolean matchesAll(List<SurfaceConfig> configs) {
        // True even when no elements were added.
        if (configs.isEmpty()) {
            return true;
        }

        // Each config needs its own element, so more configs than elements can never match.
        if (configs.size() > elements.size()) {
            return false;
        }
        List<int[]> permutations = permutations(elements.size());
        for (int[] permutation : permutations) {
            boolean allMatched = true;
            for (int i = 0; i < elements.size(); i++) {
                // Positions mapped past the last config leave that element unpaired. With 3
                // elements and 2 configs, [2, 0, 1] pairs element 1 with config 0 and element 2
                // with config 1.
                if (permutation[i] < configs.size()) {
                    allMatched &= elements.get(i).isSupported(
                            configs.get(permutation[i]));
                    if (!allMatched) {
                        break;
                    }
                }
            }
            if (allMatched) {
                return true;
            }
        }
        return false;
    }
}
