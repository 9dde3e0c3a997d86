/*
 * Read-only drop-down listing element names in array order, so the selection index maps straight
 * back into the array. Each selection change reports the chosen element to the single registered
 * listener.
 */
package dradelia.entity.problemelement.ui.widget;

import dradelia.entity.problemelement.entities.ProblemElement;
import dradelia.entity.problemelement.ui.widget.listener.IProblemElementChangedListener;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;

public class ProblemElementSelector extends Combo {

	ProblemElement[] elements;
	IProblemElementChangedListener listener;

	public ProblemElementSelector(Composite parent, ProblemElement[] elements) {
		super(parent, SWT.READ_ONLY);
		this.elements = elements;
		for (ProblemElement element : elements) {
			add(element.getName());
		}
		// Starts on the first element; with an empty array nothing is selected.
		select(0);
		addListener(SWT.Selection, event -> listener.problemElementChanged(getSelectedElement()));
	}

	/**
	 * SWT rejects subclasses of its widgets unless this check is overridden.
	 */
	@Override
	protected void checkSubclass() {}

	public void setListener(IProblemElementChangedListener listener) {
		this.listener = listener;
	}

	public ProblemElement getSelectedElement() {
		return elements[getSelectionIndex()];
	}
}
