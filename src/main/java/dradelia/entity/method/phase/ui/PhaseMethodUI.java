/*
 * Base class for a phase screen. create stores the parent and model, lets the subclass build its
 * widgets, adds a forward push button after them, then refreshes.
 */
package dradelia.entity.method.phase.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;

public abstract class PhaseMethodUI {

	Composite baseComposite;
	Object model;
	Button forwardButton;

	public void create(Composite baseComposite, Object model) {
		this.baseComposite = baseComposite;
		this.model = model;
		init();
		forwardButton = new Button(baseComposite, SWT.PUSH);
		forwardButton.setText("Siguiente");
		sendRefresh();
	}

	public abstract void init();

	public abstract void refresh();

	protected abstract boolean isForwardEnabled();

	public Composite getBaseComposite() {
		return baseComposite;
	}

	public Object getModel() {
		return model;
	}

	/**
	 * This needs the button made by create, and the subclass refresh runs before the enable check
	 * is recomputed.
	 */
	protected void sendRefresh() {
		refresh();
		forwardButton.setEnabled(isForwardEnabled());
	}
}
