package ml.classification.tests;

import com.google.inject.Inject;

import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.junit.jupiter.api.extension.ExtendWith;

import ml.classification.dSL.ML;

/**
 * Wired like a test class, so any injection takes its injector and registry state from
 * DSLInjectorProvider.
 */
@ExtendWith(InjectionExtension.class)
@InjectWith(DSLInjectorProvider.class)
public class Main {

/**
 * Static, so one parser is shared by every instance and can be reached from the static main
 * without creating one.
 */
@Inject
static ParseHelper<ML> parseHelper;

	public Main() {
		throw new Error("Unresolved compilation problems: \n\tThe import ml.classification.dSL cannot be resolved\n\tThe import ml.classification.generator cannot be resolved\n\tThe import ml.classification.generator cannot be resolved\n\tThe import ml.classification.generator cannot be resolved\n\tThe import ml.classification.generator cannot be resolved\n\tML cannot be resolved to a type\n\tML cannot be resolved to a type\n\tML cannot be resolved to a type\n\tML cannot be resolved to a type\n\tPrettyPrinter cannot be resolved to a type\n\tPrettyPrinter cannot be resolved to a type\n\tInterpreter cannot be resolved to a type\n\tInterpreter cannot be resolved to a type\n\tCompiler2Python cannot be resolved to a type\n\tCompiler2Python cannot be resolved to a type\n\tCompiler2R cannot be resolved to a type\n\tCompiler2R cannot be resolved to a type\n");
	}
	
	public static void main(String[] args) throws Exception {
		throw new Error("Unresolved compilation problems: \n\tML cannot be resolved to a type\n\tML cannot be resolved to a type\n\tPrettyPrinter cannot be resolved to a type\n\tPrettyPrinter cannot be resolved to a type\n\tInterpreter cannot be resolved to a type\n\tInterpreter cannot be resolved to a type\n\tCompiler2Python cannot be resolved to a type\n\tCompiler2Python cannot be resolved to a type\n\tCompiler2R cannot be resolved to a type\n\tCompiler2R cannot be resolved to a type\n");
	}
}
