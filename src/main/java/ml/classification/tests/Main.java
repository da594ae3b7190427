/*
 * Command-line entry point that turns one DSL program file into printed, executed and compiled
 * output. It builds the injector itself to obtain a ParseHelper and parses the file text. It stops
 * with exit status 1 on a wrong argument count or on syntax errors. Otherwise the pretty printer,
 * the interpreter and both compilers each take the same parsed ML model.
 */
package ml.classification.tests;

import com.google.inject.Inject;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;

import java.nio.file.Files;
import java.nio.file.Path;

import ml.classification.dSL.ML;
import ml.classification.generator.Compiler2Python;
import ml.classification.generator.Compiler2R;
import ml.classification.generator.Interpreter;
import ml.classification.generator.PrettyPrinter;

import org.eclipse.emf.ecore.resource.Resource.Diagnostic;

import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InjectionExtension.class)
@InjectWith(DSLInjectorProvider.class)
public class Main {

@Inject
static ParseHelper<ML> parseHelper;

	public Main() {
	}
	
	/**
	 * Parses the program file named by the one argument; on syntax errors prints each with its line
	 * and exits with status 1. Otherwise prints the pretty-printed program, runs it, and writes the
	 * Python and R scripts beside the file.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: Main <program.dsl>");
			System.exit(1);
		}
		// The parser is taken from a new injector here; a TypeLiteral is needed so that the key
		// carries the generic ParseHelper<ML> type.
		parseHelper = new DSLInjectorProvider().getInjector().getInstance(Key.get(new TypeLiteral<ParseHelper<ML>>() {}));
		Path program = Path.of(args[0]);
		ML ml = parseHelper.parse(Files.readString(program));
		if (!ml.eResource().getErrors().isEmpty()) {
			for (Diagnostic error : ml.eResource().getErrors()) {
				System.err.println(program + ":" + error.getLine() + ": " + error.getMessage());
			}
			System.exit(1);
		}
		System.out.print(new PrettyPrinter().prettyprint(ml));
		new Interpreter().interpret(ml);
		// Strips only a trailing .dsl: iris.dsl gives iris, so the scripts become iris.py and
		// iris.R beside it, while a name without that suffix is kept whole.
		String name = program.getFileName().toString().replaceFirst("\\.dsl$", "");
		Path python = Files.writeString(program.resolveSibling(name + ".py"), new Compiler2Python().compile(ml));
		Path r = Files.writeString(program.resolveSibling(name + ".R"), new Compiler2R().compile(ml));
		System.out.println("wrote " + python + " and " + r);
	}
}
