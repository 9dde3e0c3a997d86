/*
 * Static helpers that shorten common SWT setup: restyling a control's font, a grid layout with
 * unequal columns, and grid data that fills its cell.
 */
package dradelia.model.ui.service;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.*;
import org.eclipse.swt.layout.*;
import org.eclipse.swt.widgets.*;

public class UiService {

	public static final int FONT_SECTION_TITLE = SWT.BOLD;

	public static void setFont(Control control, int style) {
		// Only the first FontData entry is copied and restyled.
		FontData data = control.getFont().getFontData()[0];
		data.setStyle(style);
		control.setFont(new Font(control.getDisplay(), data));
	}

	public static void setGridLayout(Composite composite, int columns) {
		composite.setLayout(new GridLayout(columns, false));
	}

	public static void setGridData(Control control, int horizontalSpan, int verticalSpan,
			boolean grabHorizontal, boolean grabVertical) {
		control.setLayoutData(new GridData(SWT.FILL, SWT.FILL, grabHorizontal, grabVertical,
				horizontalSpan, verticalSpan));
	}

	public static void setGridDataAuto(Control control) {
		// One cell that fills and grabs spare space in both directions.
		setGridData(control, 1, 1, true, true);
	}
}
