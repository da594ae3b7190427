/*
 * Checks that one parsed script compiles to the expected Python and R text. Each test passes the
 * DSL source and both expected outputs to check, which parses once with the injected ParseHelper,
 * runs Compiler2Python and Compiler2R on the same model, turns CRLF into LF, and compares the
 * result with the compiler's HEADER plus the expected body. A failing assertion shows the whole
 * compiled text, and equals also prints the first differing character.
 */
package ml.classification.tests;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Inject;

import ml.classification.dSL.ML;
import ml.classification.generator.Compiler2Python;
import ml.classification.generator.Compiler2R;

import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InjectionExtension.class)
@InjectWith(DSLInjectorProvider.class)
public class DSLCompilerTest {
	
	/**
	 * Injected through the Xtext injection extension with the DSL's injector provider; it builds
	 * an ML model from source text.
	 */
	@Inject
	private ParseHelper<ML> parseHelper;
	
	/**
	 * Texts of different lengths are unequal; otherwise compares character by character, e.g. "ab"
	 * against "abc" returns false.
	 */
	public boolean equals(CharSequence lhs, CharSequence rhs) {
		if (lhs.length() != rhs.length()) {
			return false;
		}
		for (int i=0; i<lhs.length(); i++) {
			if (lhs.charAt(i) != rhs.charAt(i)) {
				// Prints the two differing characters, then both texts up to but not including
				// position i; for "abc" against "abd" it prints "c"!="d" and then ab vs ab.
				InputOutput.print("\"" + lhs.charAt(i) + "\"!=\"" + rhs.charAt(i) + "\"\n");
				InputOutput.print(lhs.subSequence(0, i) + " vs " + rhs.subSequence(0, i));
				// Stops at the first mismatch.
				return false;
			}
		}
		return true;
	}
	
	@Test
	public void testCompilersOutput1() throws Exception {
		// Integers and decimals as written, R integers with L.
		check("x = 7 y = 2.50",
				"v_x = 7\nv_y = 2.50\n",
				"v_x <- 7L\nv_y <- 2.50\n");
	}

	@Test
	public void testCompilersOutput2() throws Exception {
		// Strings keep their escapes; a variable is read under its script name.
		check("s = \"a\\\"b\" t = s",
				"v_s = \"a\\\"b\"\nv_t = v_s\n",
				"v_s <- \"a\\\"b\"\nv_t <- v_s\n");
	}

	@Test
	public void testCompilersOutput3() throws Exception {
		// A primitive binds its argument and then uses it.
		check("m = metric recall",
				"v_m = \"recall\"\nsettings[\"metric\"] = v_m\n",
				"v_m <- \"recall\"\nsettings$metric <- v_m\n");
	}

	@Test
	public void testCompilersOutput4() throws Exception {
		// Python uses print on 3, while R passes the integer 3L through fmt and cat with an
		// explicit newline.
		check("print 3",
				"print(3)\n",
				"cat(fmt(3L), \"\\n\", sep = \"\")\n");
	}

	@Test
	public void testCompilersOutput5() throws Exception {
		// The given separator becomes sep in both outputs, and the R call also sets check.names =
		// FALSE.
		check("read \"d.csv\" separator \";\"",
				"settings[\"data\"] = pd.read_csv(\"d.csv\", sep=\";\")\n",
				"settings$data <- read.csv(\"d.csv\", sep = \";\", check.names = FALSE)\n");
	}

	@Test
	public void testCompilersOutput6() throws Exception {
		// The default separator is a comma.
		check("read \"d.csv\"",
				"settings[\"data\"] = pd.read_csv(\"d.csv\", sep=\",\")\n",
				"settings$data <- read.csv(\"d.csv\", sep = \",\", check.names = FALSE)\n");
	}

	@Test
	public void testCompilersOutput7() throws Exception {
		// The algorithm name becomes a quoted string stored under the algorithm key.
		check("algorithm random_forest",
				"settings[\"algorithm\"] = \"random_forest\"\n",
				"settings$algorithm <- \"random_forest\"\n");
	}

	@Test
	public void testCompilersOutput8() throws Exception {
		check("strategy split 0.7",
				"settings[\"strategy\"] = (\"split\", 0.7)\n",
				"settings$strategy <- list(kind = \"split\", value = 0.7)\n");
	}

	@Test
	public void testCompilersOutput9() throws Exception {
		// Unlike the split ratio 0.7, the whole number 5 gets R's L suffix.
		check("strategy cross_validation 5",
				"settings[\"strategy\"] = (\"cross_validation\", 5)\n",
				"settings$strategy <- list(kind = \"cross_validation\", value = 5L)\n");
	}

	@Test
	public void testCompilersOutput10() throws Exception {
		// Though use comes first in the source, the output lists target, use, then unuse, with an
		// empty list for the unset unuse.
		check("columns use \"a\", \"b\" predict \"t\"",
				"settings[\"target\"], settings[\"use\"], settings[\"unuse\"] = \"t\", [\"a\", \"b\"], []\n",
				"settings[c(\"target\", \"use\", \"unuse\")] <- list(\"t\", c(\"a\", \"b\"), c())\n");
	}

	@Test
	public void testCompilersOutput11() throws Exception {
		// With no target, none is set.
		check("columns unuse \"c\"",
				"settings[\"target\"], settings[\"use\"], settings[\"unuse\"] = None, [], [\"c\"]\n",
				"settings[c(\"target\", \"use\", \"unuse\")] <- list(NULL, c(), c(\"c\"))\n");
	}

	@Test
	public void testCompilersOutput12() throws Exception {
		check("metric precision",
				"settings[\"metric\"] = \"precision\"\n",
				"settings$metric <- \"precision\"\n");
	}

	@Test
	public void testCompilersOutput13() throws Exception {
		// predict prints the score; assigned, it binds the score first.
		check("predict s = predict",
				"print(f\"{predict_score():.2f}\")\nv_s = predict_score()\nprint(f\"{v_s:.2f}\")\n",
				"cat(sprintf(\"%.2f\", predict_score()), \"\\n\", sep = \"\")\nv_s <- predict_score()\ncat(sprintf(\"%.2f\", v_s), \"\\n\", sep = \"\")\n");
	}

	/**
	 * Each script is the compiler's header, which every script starts with, then the statements.
	 */
	private void check(String program, String python, String r) throws Exception {
		ML ml = parseHelper.parse(program);
		// Line endings are normalized so the expected texts can use \n whatever the compiler
		// emits.
		String compiled = new Compiler2Python().compile(ml).replaceAll("\r\n", "\n");
		// The compiled text is the failure message, shown when the comparison fails.
		assertTrue(equals(Compiler2Python.HEADER + python, compiled), compiled);
		compiled = new Compiler2R().compile(ml).replaceAll("\r\n", "\n");
		assertTrue(equals(Compiler2R.HEADER + r, compiled), compiled);
	}
}
