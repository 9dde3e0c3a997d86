/*
 * Drives the AHP weights screen with two experts and three criteria. One click sets A five times B
 * for the first expert, and switching to the second expert must show the neutral button.
 */
package dradelia.method.common.phase.collectweights.ahp.ui;

import static org.junit.Assert.*;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;
import org.junit.Test;

public class CollectWeightsAHPUITest {

	@Test
	public void eachExpertWeighsHisOwnChoices() {
		CollectWeightsAHPUI ui = CollectWeightsAHPUI.open(new Shell(), "Ana,Luis", "A,B,C");
		assertTrue(ui.getBaseComposite().getChildren()[1].getEnabled());
		// A five times B
		ui.panel.getChildren()[3].notifyListeners(SWT.Selection, new Event());
		// Rows give 1.71, 0.58 and 1, so 1.71/3.29 ≈ 0.519.
		assertEquals(0.519, ui.model.getWeights(ui.selector.getSelectedElement()).get(0), 1e-3);
		ui.selector.select(1);
		ui.selector.notifyListeners(SWT.Selection, new Event());
		assertTrue(((Button) ui.panel.getChildren()[5]).getSelection());
	}
}
