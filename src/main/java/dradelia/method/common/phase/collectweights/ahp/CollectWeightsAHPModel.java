/*
 * Keeps one preference matrix per expert over the criteria, created on first access. It turns an
 * expert's matrix into normalized criterion weights using row geometric means.
 */
package dradelia.method.common.phase.collectweights.ahp;

import dradelia.entity.ahppreferences.PreferenceMatrix;
import dradelia.entity.problemelement.entities.ProblemElement;

import java.util.*;

public class CollectWeightsAHPModel {

	// Position 0..8 of a cell: how strongly its row is preferred to its column.
	static final double[] SCALE = {9, 7, 5, 3, 1, 1 / 3d, 1 / 5d, 1 / 7d, 1 / 9d};

	ProblemElement[] experts;
	ProblemElement[] criterions;
	Map<ProblemElement, PreferenceMatrix> matrices = new HashMap<>();

	public CollectWeightsAHPModel(ProblemElement[] experts, ProblemElement[] criterions) {
		this.experts = experts;
		this.criterions = criterions;
	}

	public ProblemElement[] getExperts() {
		return experts;
	}

	public ProblemElement[] getCriterions() {
		return criterions;
	}

	public PreferenceMatrix getMatrix(ProblemElement expert) {
		return matrices.computeIfAbsent(expert, e -> new PreferenceMatrix(criterions));
	}

	public ArrayList<Double> getWeights(ProblemElement expert) {
		ArrayList<Double> weights = new ArrayList<>();
		for (int[] row : getMatrix(expert).getMatrix()) {
			// Each cell's position maps through SCALE, and the row product is raised to 1/n. For
			// example, row {4,2,4} gives 1*5*1=5, whose cube root is about 1.71.
			weights.add(Math.pow(Arrays.stream(row).mapToDouble(p -> SCALE[p]).reduce(1, (a, b) -> a * b), 1d / row.length));
		}
		double sum = weights.stream().mapToDouble(w -> w).sum();
		// Dividing by the sum makes the weights add up to 1.
		weights.replaceAll(w -> w / sum);
		return weights;
	}
}
