package ml.classification.tests;

import com.google.inject.Inject;

import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InjectionExtension.class)
@InjectWith(DSLInjectorProvider.class)
public class DSLCompilerExecutionTest {
	
	@Inject
	private Object parseHelper;
	
	/**
	 * Compares lhs with rhs character by character over lhs's length only; at the first mismatch
	 * it prints both characters and the shared prefix, then returns false.
	 */
	public boolean equals(CharSequence lhs, CharSequence rhs) {
		for (int i=0; i<lhs.length(); i++) {
			boolean _equals = Character.valueOf(lhs.charAt(i)).equals(rhs.charAt(i));
			boolean _not = (!_equals);
			if (_not) {
				String _plus = ("\"" + Character.valueOf(lhs.charAt(i)));
				String _plus_1 = (_plus + "\"");
				String _plus_2 = (_plus_1 + "!=");
				String _plus_3 = (_plus_2 + "\"");
				String _plus_4 = (_plus_3 + Character.valueOf(rhs.charAt(i)));
				String _plus_5 = (_plus_4 + "\"");
				String _plus_6 = (_plus_5 + "\n");
				InputOutput.<String>print(_plus_6);
				CharSequence _subSequence = lhs.subSequence(0, i);
				String _plus_7 = (_subSequence + " vs ");
				CharSequence _subSequence_1 = rhs.subSequence(0, i);
				String _plus_8 = (_plus_7 + _subSequence_1);
				InputOutput.<String>print(_plus_8);
				return false;
			}
		}
		return true;
	}
	
	public void testCompilersExecutionOutput1() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2Python cannot be resolved.");
	}
	
	public void testCompilersExecutionOutput2() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2Python cannot be resolved.");
	}
	
	public void testCompilersExecutionOutput3() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2Python cannot be resolved.");
	}
	
	public void testCompilersExecutionOutput4() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2Python cannot be resolved.");
	}
	
	@Test
	public void testCompilersExecutionOutput5() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2Python cannot be resolved.");
	}
}
