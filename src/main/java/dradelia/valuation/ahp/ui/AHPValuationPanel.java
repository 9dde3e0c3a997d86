/*
 * Panel with one row per element pair above the matrix diagonal, each row a left label, nine
 * toggle buttons and a right label, filling the 11 grid columns. The buttons are stored under a
 * "first|second" key so select can later highlight one position, and clicks go to the single
 * listener.
 */
package dradelia.valuation.ahp.ui;

import dradelia.entity.problemelement.entities.ProblemElement;
import dradelia.model.ui.service.UiService;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;

public class AHPValuationPanel extends Composite {

	IAHPValuationPanelClickListener listener;

	public AHPValuationPanel(Composite parent) {
		super(parent, SWT.NONE);
		UiService.setGridLayout(this, 11);
	}

	public void show(boolean visible) {
		setVisible(visible);
	}

	public void setButtonOnClickListener(IAHPValuationPanelClickListener listener) {
		this.listener = listener;
	}

	public void clear() {
		for (Control control : getChildren()) {
			control.dispose();
		}
	}

	public void build(ProblemElement[] rows, ProblemElement[] columns, int[][] matrix) {
		for (int i = 0; i < rows.length; i++) {
			// Starting at i+1 means each unordered pair appears once, read from the upper triangle
			// of the matrix.
			for (int j = i + 1; j < columns.length; j++) {
				ProblemElement first = rows[i], second = columns[j];
				new Label(this, SWT.NONE).setText(first.getName());
				Button[] buttons = new Button[9];
				for (int k = 0; k < 9; k++) {
					// Copy of k so the lambda captures a fixed value.
					int position = k;
					buttons[k] = new Button(this, SWT.TOGGLE);
					// Labels run 9,7,5,3,1,3,5,7,9; for example, k=2 gives |8-4|+1=5.
					buttons[k].setText("" + (Math.abs(8 - 2 * k) + 1));
					buttons[k].setSelection(k == matrix[i][j]);
					buttons[k].addListener(SWT.Selection, event -> listener.onClick(first, second, position));
				}
				setData(first.getName() + "|" + second.getName(), buttons);
				new Label(this, SWT.NONE).setText(second.getName());
			}
		}
		show(true);
		layout();
	}

	public void select(ProblemElement first, ProblemElement second, int position) {
		Button[] buttons = (Button[]) getData(first.getName() + "|" + second.getName());
		for (int k = 0; k < 9; k++) {
			buttons[k].setSelection(k == position);
		}
	}
}
