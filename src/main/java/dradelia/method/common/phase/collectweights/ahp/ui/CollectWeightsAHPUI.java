/*
 * Builds an SWT screen where a user picks an expert, fills in that expert's pairwise criterion
 * comparisons through an AHP valuation panel, and sees the resulting criterion weights in an HTML
 * table. The expert selector drives the screen: its current choice decides which preference matrix
 * the panel shows and edits and whose weights are computed. A click on the panel writes into that
 * matrix, marks the choice on the panel, rebuilds the weights table and sends a refresh. A
 * standalone main builds the model from two comma-separated name lists.
 */
package dradelia.method.common.phase.collectweights.ahp.ui;

import dradelia.entity.ahppreferences.PreferenceMatrix;
import dradelia.entity.method.phase.ui.PhaseMethodUI;
import dradelia.entity.problemelement.entities.ProblemElement;
import dradelia.entity.problemelement.ui.widget.ProblemElementSelector;
import dradelia.entity.problemelement.ui.widget.listener.IProblemElementChangedListener;
import dradelia.helper.html.table.HtmlTextTable;
import dradelia.method.common.phase.collectweights.ahp.CollectWeightsAHPModel;
import dradelia.model.ui.service.UiService;
import dradelia.valuation.ahp.ui.AHPValuationPanel;
import dradelia.valuation.ahp.ui.IAHPValuationPanelClickListener;

import java.util.Arrays;

import javax.inject.Inject;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class CollectWeightsAHPUI extends PhaseMethodUI implements IAHPValuationPanelClickListener {

	ProblemElementSelector	selector;
	CollectWeightsAHPModel	model;
	AHPValuationPanel		panel;
	HtmlTextTable			table;
	
	@Inject IEclipseContext context;

	/**
	 * Runs the screen in its own shell with the usual SWT loop, sleeping when no event is pending,
	 * until the shell is disposed; it needs at least two arguments.
	 */
	public static void main(String[] args) {
		Shell shell = new Shell();
		open(shell, args);
		shell.open();
		while (!shell.isDisposed()) {
			if (!shell.getDisplay().readAndDispatch()) {
				shell.getDisplay().sleep();
			}
		}
	}

	/**
	 * The UI is made through context injection with a fresh context, so the injected context field
	 * is filled before create is called.
	 */
	static CollectWeightsAHPUI open(Shell shell, String... args) {
		UiService.setGridLayout(shell, 1);
		CollectWeightsAHPUI ui = ContextInjectionFactory.make(CollectWeightsAHPUI.class, EclipseContextFactory.create());
		ui.create(shell, new CollectWeightsAHPModel(elements(args[0]), elements(args[1])));
		return ui;
	}

	/**
	 * Names are split on commas without trimming, so "a, b" gives the names "a" and " b".
	 */
	static ProblemElement[] elements(String names) {
		return Arrays.stream(names.split(",")).map(ProblemElement::new).toArray(ProblemElement[]::new);
	}

	@Override
	public void init() {		
		// get model
		model = (CollectWeightsAHPModel) getModel();
		
		// create base style
		Composite base = new Composite(getBaseComposite(), SWT.NONE);
		UiService.setGridLayout(base, 1);
		UiService.setGridDataAuto(base);
				
		// arrays
		ProblemElement[] criterions = model.getCriterions();
		ProblemElement[] experts = model.getExperts();
		
		// expert selector
		Composite row1 = new Composite(base, SWT.NONE);
		UiService.setGridLayout(row1, 1);
		UiService.setGridData(row1, 9, 0, true, false);
		Label expertLabel = new Label(row1, SWT.NONE);
		expertLabel.setText("Experto: ");
		UiService.setFont(expertLabel, UiService.FONT_SECTION_TITLE);
		// The listener reads the panel field, which is assigned further down in init, so it relies
		// on no change event firing before then.
		selector = new ProblemElementSelector(row1, experts);
		selector.setListener(new IProblemElementChangedListener() {
			@Override
			public void problemElementChanged(ProblemElement pe) {
				// The panel is cleared and rebuilt with the newly selected expert's matrix, using
				// the criteria both as rows and as columns.
				panel.clear();
				panel.build(	model.getCriterions(), model.getCriterions(),
								getCurrentPreferenceMatrix().getMatrix());
				refreshWeights();
			}
		});

		// scrollable panel
		ScrolledComposite c1 = new ScrolledComposite(base, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		UiService.setGridLayout(c1, 1);
		UiService.setGridData(c1, 9, 9, true, true);
		c1.setExpandHorizontal(true);
		c1.setExpandVertical(true);
		// On each resize the minimum size is recomputed for the current client width, so content
		// wraps to the width and a scrollbar only appears when it is taller or narrower than the
		// view.
		c1.addListener(SWT.Resize, event -> {
		    int width = c1.getClientArea().width;
		    c1.setMinSize(c1.getContent().computeSize(width, SWT.DEFAULT));
		});
		Composite row2 = new Composite(c1, SWT.NONE);
		UiService.setGridLayout(row2, 1);
		UiService.setGridData(row2, 9, 0, true, false);
		c1.setContent(row2);
		
		// value valuation panel
		panel = new AHPValuationPanel(row2);
		panel.show(false);
		// The panel is built with new rather than by injection, so this UI's context is injected
		// into it by hand.
		ContextInjectionFactory.inject(panel, context);
		panel.setButtonOnClickListener(this);
		panel.build(criterions, criterions, getCurrentPreferenceMatrix().getMatrix());
		
		// html style
		Composite htmlrow = new Composite(base, SWT.NONE);
		UiService.setGridLayout(htmlrow, 1);
		UiService.setGridData(htmlrow, 9, 1, true, false);
		String[] headers = Arrays.stream(model.getCriterions())
			.map(k -> k.getName())
			.toArray(n -> new String[n]);
		// Until weights are computed, the table shows one blank cell under each criterion name.
		String[] values = new String[headers.length];
		Arrays.fill(values, " ");
		table = new HtmlTextTable(htmlrow, values, headers, false);
		table.render();
	}

	@Override
	public void refresh() {}

	@Override
	protected boolean isForwardEnabled() {
		model.getWeights(getCurrentExpert());
		return true;
	}

	@Override
	public void onClick(ProblemElement first, ProblemElement second, int position) {
		// The matrix is updated before the weights are rebuilt so the table reflects this click.
		getCurrentPreferenceMatrix().setDiagonal(first, second, position);		
		panel.select(first, second, position);
		refreshWeights();
		sendRefresh();
	}
	
	private void refreshWeights() {
		String[] values = model.getWeights(getCurrentExpert()).stream()
			.map(k -> k+"")
			.toArray(n -> new String[n]);
		String[] headers = Arrays.stream(model.getCriterions())
			.map(k -> k.getName())
			.toArray(n -> new String[n]);
		// Weights become text by string concatenation and are paired with the headers in criterion
		// order.
		table = new HtmlTextTable(table.getParent(), values, headers, false);
		table.render();
	}
	
	/**
	 * The matrix and the weights are both looked up by the expert that is selected at the moment
	 * of the call.
	 */
	private ProblemElement getCurrentExpert() {
		return selector.getSelectedElement();
	}
	
	private PreferenceMatrix getCurrentPreferenceMatrix() {
		return model.getMatrix(getCurrentExpert());
	}
	
}
