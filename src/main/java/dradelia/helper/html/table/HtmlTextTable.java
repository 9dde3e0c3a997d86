/*
 * Builds one HTML table with a header row and one data row from string arrays. On render it
 * replaces all of the parent's children with a browser showing that table.
 */
package dradelia.helper.html.table;

import dradelia.model.ui.service.UiService;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.*;

public class HtmlTextTable {

	Composite parent;
	String html;

	public HtmlTextTable(Composite parent, String[] values, String[] headers, boolean border) {
		this.parent = parent;
		html = "<table" + (border ? " border=1" : "") + "><tr><th>" + String.join("<th>", headers)
				+ "<tr><td>" + String.join("<td>", values) + "</table>";
	}

	public Composite getParent() {
		return parent;
	}

	public void render() {
		for (Control control : parent.getChildren()) {
			control.dispose();
		}
		Browser browser = new Browser(parent, SWT.NONE);
		UiService.setGridDataAuto(browser);
		browser.setText(html);
		// Re-layout so the new browser is sized by its grid data.
		parent.layout();
	}
}
