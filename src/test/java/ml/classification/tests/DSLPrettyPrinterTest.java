/*
 * Checks the pretty printer's layout by parsing small DSL programs with the injected ParseHelper
 * and comparing the printed text exactly with the expected text. Each case feeds irregular spaces,
 * tabs or newlines and expects one statement per line, with single spaces between tokens. The last
 * case checks that printing is stable when the printer's own output is parsed and printed again.
 */
package ml.classification.tests;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Inject;

import ml.classification.dSL.ML;
import ml.classification.generator.PrettyPrinter;

import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InjectionExtension.class)
@InjectWith(DSLInjectorProvider.class)
public class DSLPrettyPrinterTest {
	
	@Inject
	private ParseHelper<ML> parseHelper;
	
	/**
	 * Compares character by character, so sequences of different CharSequence types holding the
	 * same characters count as equal; a length mismatch returns false before the loop.
	 */
	public boolean equals(CharSequence x, CharSequence y) {
	    if (x.length() != y.length()) {
	        return false;
	    }
	    for (int i = 0; i < x.length(); i++) {
	        if (x.charAt(i) != y.charAt(i)) {
	            return false;
	        }
	    }
	    return true;
	}
	
	@Test
	public void testPrettyPrinterOutput1() throws Exception {
		// Numbers are printed as written.
		check("x=3\n  y =  2.50", "x = 3\ny = 2.50\n");
	}

	@Test
	public void testPrettyPrinterOutput2() throws Exception {
		// Strings are re-quoted with their escapes; names stay.
		check("s=\"say \\\"hi\\\"\\n\"   t=s", "s = \"say \\\"hi\\\"\\n\"\nt = s\n");
	}

	@Test
	public void testPrettyPrinterOutput3() throws Exception {
		// A primitive on the right of "=".
		check("a =algorithm   svm", "a = algorithm svm\n");
	}

	@Test
	public void testPrettyPrinterOutput4() throws Exception {
		check("  print   \"x\"", "print \"x\"\n");
	}

	@Test
	public void testPrettyPrinterOutput5() throws Exception {
		check("read \"d.csv\"separator\";\"", "read \"d.csv\" separator \";\"\n");
	}

	@Test
	public void testPrettyPrinterOutput6() throws Exception {
		check("read\tpath", "read path\n");
	}

	@Test
	public void testPrettyPrinterOutput7() throws Exception {
		check("algorithm\n random_forest", "algorithm random_forest\n");
	}

	@Test
	public void testPrettyPrinterOutput8() throws Exception {
		check("strategy split 0.7", "strategy split 0.7\n");
	}

	@Test
	public void testPrettyPrinterOutput9() throws Exception {
		check("strategy   cross_validation k", "strategy cross_validation k\n");
	}

	@Test
	public void testPrettyPrinterOutput10() throws Exception {
		// Commas get one space after them and none before, and the unuse and predict parts follow
		// on the same line.
		check("columns use \"a\",\"b\" unuse \"c\"predict \"d\"", "columns use \"a\", \"b\" unuse \"c\" predict \"d\"\n");
	}

	@Test
	public void testPrettyPrinterOutput11() throws Exception {
		check("columns unuse \"c\" , \"e\"", "columns unuse \"c\", \"e\"\n");
	}

	@Test
	public void testPrettyPrinterOutput12() throws Exception {
		// A statement after a metric name starts its own line: predict here is printed as a
		// separate statement, not as part of the metric.
		check("metric recall predict\nmetric precision", "metric recall\npredict\nmetric precision\n");
	}

	@Test
	public void testPrettyPrinterOutput13() throws Exception {
		// Printing the printed program again gives the same text.
		String printed = new PrettyPrinter().prettyprint(parseHelper.parse(
				"data=\"iris.csv\" read data columns predict \"species\" algorithm svm strategy split 0.7 metric accuracy s=predict"));
		check(printed, printed);
	}

	private void check(String program, String expected) throws Exception {
		String printed = new PrettyPrinter().prettyprint(parseHelper.parse(program));
		// The printed text is the failure message, so a mismatch shows what the printer actually
		// produced.
		assertTrue(equals(expected, printed), printed);
	}
}
