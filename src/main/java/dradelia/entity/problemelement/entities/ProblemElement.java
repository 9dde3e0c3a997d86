/*
 * A named item, which the model uses for both experts and criteria.
 */
package dradelia.entity.problemelement.entities;

public class ProblemElement {

	String name;

	public ProblemElement(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
