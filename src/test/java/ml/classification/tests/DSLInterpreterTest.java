/*
 * Runs programs through Interpreter with System.out captured and compares the printed text.
 * Parsing comes from the ParseHelper injected through DSLInjectorProvider. The cases are the
 * example program, cross-validation on numeric labels, and the messages for a missing setting and
 * an unassigned variable.
 */
package ml.classification.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.inject.Inject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import ml.classification.dSL.ML;
import ml.classification.generator.Interpreter;

import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InjectionExtension.class)
@InjectWith(DSLInjectorProvider.class)
public class DSLInterpreterTest {

	@Inject
	private ParseHelper<ML> parseHelper;

	@Test
	public void testExampleProgram() throws Exception {
		// The example is read relative to the working directory, and the expected output has
		// exactly three lines.
		assertEquals("1.00\n1.0\n1.00\n", run(Files.readString(Path.of("examples/iris.dsl"))));
	}

	@Test
	public void testCrossValidationOnNumericLabels() throws Exception {
		// A numeric target column holds class labels; the features are all columns but the target and "id".
		StringBuilder csv = new StringBuilder("id;size;label\n");
		for (int i = 0; i < 12; i++) {
			// The size is i % 2 * 10 + i % 3, so it is at least 10 exactly when the label is 1,
			// for example i = 3 gives 10 with label 1 and i = 4 gives 1 with label 0. That makes
			// the classes separable, and precision is 1.00.
			csv.append(i).append(';').append(i % 2 * 10 + i % 3).append(';').append(i % 2).append('\n');
		}
		Path data = Files.writeString(Files.createTempFile("labels", ".csv"), csv);
		// The Java text \\\" becomes \" in the program, so s holds a"b and v copies it. k binds
		// the fold count 3, and r binds the raw score, which prints as 1.0.
		String program = "n = 3 d = 0.5 s = \"a\\\"b\" v = s print n print d print v\n"
				+ "read \"" + data + "\" separator \";\" columns unuse \"id\" predict \"label\"\n"
				+ "algorithm svm metric precision k = strategy cross_validation n print k r = predict print r";
		assertEquals("3\n0.5\na\"b\n3\n1.00\n1.0\n", run(program));
	}

	@Test
	public void testErrorsNameWhatIsMissing() throws Exception {
		// Data, target, strategy and metric are all set, so algorithm is the first check that
		// fails.
		Exception error = assertThrows(IllegalStateException.class, () -> run(
				"read \"examples/iris.csv\" columns predict \"species\" strategy split 0.7 metric recall predict"));
		assertEquals("predict: no algorithm set", error.getMessage());
		error = assertThrows(IllegalStateException.class, () -> run("print x"));
		assertEquals("variable x is not assigned", error.getMessage());
	}

	/**
	 * System.out is restored in finally, so a case that expects an exception does not leave output
	 * redirected.
	 */
	private String run(String program) throws Exception {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		PrintStream standardOutput = System.out;
		System.setOut(new PrintStream(output, true));
		try {
			new Interpreter().interpret(parseHelper.parse(program));
		} finally {
			System.setOut(standardOutput);
		}
		return output.toString();
	}
}
