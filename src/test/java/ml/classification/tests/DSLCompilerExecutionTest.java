/*
 * Parses one DSL program, compiles it to Python and to R, runs each script with python3 and
 * Rscript, and checks that both print the same expected lines. The helper run starts the
 * interpreter, reads its standard output on a separate thread through AfficheurFlux, and waits for
 * both the process and that thread before returning the field m_trace.
 */
package ml.classification.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Inject;

import java.lang.ProcessBuilder.Redirect;
import java.nio.file.Files;
import java.nio.file.Path;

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
public class DSLCompilerExecutionTest {
	
	@Inject
	private ParseHelper<ML> parseHelper;
	
	/**
	 * Texts of different lengths are unequal; otherwise compares lhs with rhs character by
	 * character, and at the first mismatch prints both characters and the shared prefix, then
	 * returns false.
	 */
	public boolean equals(CharSequence lhs, CharSequence rhs) {
		if (lhs.length() != rhs.length()) {
			return false;
		}
		for (int i=0; i<lhs.length(); i++) {
			if (lhs.charAt(i) != rhs.charAt(i)) {
				InputOutput.print("\"" + lhs.charAt(i) + "\"!=\"" + rhs.charAt(i) + "\"\n");
				InputOutput.print(lhs.subSequence(0, i) + " vs " + rhs.subSequence(0, i));
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Both compiled scripts run from the project's folder, where the example's data is, and print
	 * the same lines.
	 */
	@Test
	public void testCompilersExecutionOutput5() throws Exception {
		ML ml = parseHelper.parse("i = 7 print i print 2.5 print \"text\" data = \"examples/iris.csv\" read data\n"
				+ "columns use \"petal_length\", \"petal_width\" predict \"species\" algorithm svm strategy split 0.7 metric accuracy predict");
		Path folder = Files.createTempDirectory("scripts");
		String pythonTrace = run("python3", Files.writeString(folder.resolve("program.py"), new Compiler2Python().compile(ml)));
		String rTrace = run("Rscript", Files.writeString(folder.resolve("program.R"), new Compiler2R().compile(ml)));
		// Comparing the two traces first catches any divergence between the compilers; the next
		// assertion pins the text, where the final predict prints the accuracy score with two
		// decimals.
		assertTrue(equals(pythonTrace, rTrace), rTrace);
		assertTrue(equals("7\n2.5\ntext\n1.00\n", pythonTrace), pythonTrace);
		// Checks that equals rejects texts of different lengths.
		assertFalse(equals("7\n2.5\n", "7\n"));
	}

	private String run(String command, Path script) throws Exception {
		// Standard error goes to the test's own console, so interpreter errors stay visible; only
		// standard output is captured.
		Process process = new ProcessBuilder(command, script.toString()).redirectError(Redirect.INHERIT).start();
		AfficheurFlux output = new AfficheurFlux(process.getInputStream());
		Thread reader = new Thread(output);
		// Reading starts before waitFor, so a script whose output fills the pipe cannot block
		// forever.
		reader.start();
		assertEquals(0, process.waitFor(), command + " failed");
		// Joining after exit makes the trace complete before it is returned.
		reader.join();
		return output.m_trace;
	}
}
