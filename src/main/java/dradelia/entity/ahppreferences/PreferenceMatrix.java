/*
 * Holds a square grid of preference positions 0..8 over a fixed element list, with every cell
 * starting at the neutral 4.
 */
package dradelia.entity.ahppreferences;

import dradelia.entity.problemelement.entities.ProblemElement;

import java.util.*;

public class PreferenceMatrix {

	List<ProblemElement> elements;
	int[][] matrix;

	public PreferenceMatrix(ProblemElement[] elements) {
		this.elements = Arrays.asList(elements);
		matrix = new int[elements.length][elements.length];
		for (int[] row : matrix) {
			Arrays.fill(row, 4);
		}
	}

	public int[][] getMatrix() {
		return matrix;
	}

	public void setDiagonal(ProblemElement first, ProblemElement second, int position) {
		int i = elements.indexOf(first), j = elements.indexOf(second);
		matrix[i][j] = position;
		// The mirror cell stores the opposite position, so 2 in [i][j] puts 6 in [j][i].
		matrix[j][i] = 8 - position;
	}
}
