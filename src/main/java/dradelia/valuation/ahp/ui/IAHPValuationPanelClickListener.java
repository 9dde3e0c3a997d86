/*
 * Receives the pair and the chosen position 0..8 when a panel button is clicked.
 */
package dradelia.valuation.ahp.ui;

import dradelia.entity.problemelement.entities.ProblemElement;

public interface IAHPValuationPanelClickListener {

	void onClick(ProblemElement first, ProblemElement second, int position);
}
