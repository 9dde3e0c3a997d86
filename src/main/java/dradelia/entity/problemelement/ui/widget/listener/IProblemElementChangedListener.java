/*
 * Callback told which element a selector shows after the user changes it.
 */
package dradelia.entity.problemelement.ui.widget.listener;

import dradelia.entity.problemelement.entities.ProblemElement;

public interface IProblemElementChangedListener {

	void problemElementChanged(ProblemElement pe);
}
