/*
 * Runs Main.main on a copy of examples/iris.dsl in a temporary folder. It then checks the console
 * output and the Python and R scripts written beside the program, named after it with .py and .R.
 */
package ml.classification.tests;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import ml.classification.generator.Compiler2Python;
import ml.classification.generator.Compiler2R;

import org.junit.jupiter.api.Test;

public class MainTest {

	@Test
	public void testMainOnExample() throws Exception {
		Path folder = Files.createTempDirectory("main");
		Path program = Files.copy(Path.of("examples/iris.dsl"), folder.resolve("iris.dsl"));
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		PrintStream standardOutput = System.out;
		System.setOut(new PrintStream(output, true));
		try {
			Main.main(new String[] { program.toString() });
		} finally {
			System.setOut(standardOutput);
		}
		String printed = output.toString();
		Path python = folder.resolve("iris.py");
		Path r = folder.resolve("iris.R");
		// The console starts with the program as pretty-printed, including the read's explicit ","
		// separator.
		assertTrue(printed.startsWith("data = \"examples/iris.csv\"\nread data separator \",\"\n"), printed);
		// The console ends with the interpreter's three lines, then a line naming both written
		// scripts.
		assertTrue(printed.endsWith("predict\n1.00\n1.0\n1.00\nwrote " + python + " and " + r + "\n"), printed);
		// Each script is its HEADER followed by the first assignment, with the variable renamed
		// v_data; Python assigns with = and R with <-.
		assertTrue(Files.readString(python).startsWith(Compiler2Python.HEADER + "v_data = \"examples/iris.csv\"\n"));
		assertTrue(Files.readString(r).startsWith(Compiler2R.HEADER + "v_data <- \"examples/iris.csv\"\n"));
	}
}
