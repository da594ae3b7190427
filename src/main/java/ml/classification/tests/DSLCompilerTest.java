package ml.classification.tests;

import com.google.inject.Inject;

import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InjectionExtension.class)
@InjectWith(DSLInjectorProvider.class)
public class DSLCompilerTest {
	
	@Inject
	private Object parseHelper;
	
	/**
	 * Comparison driven by lhs: an empty lhs, or an lhs that starts rhs, returns true, e.g. "ab"
	 * against "abc".
	 */
	public boolean equals(CharSequence lhs, CharSequence rhs) {
		for (int i=0; i<lhs.length(); i++) {
			// rhs.charAt(i) is boxed to Character, so this compares char values, not references.
			boolean _equals = Character.valueOf(lhs.charAt(i)).equals(rhs.charAt(i));
			boolean _not = (!_equals);
			if (_not) {
				// Builds the mismatch line; for "abc" against "abd" at i = 2 it prints "c"!="d"
				// followed by a newline.
				String _plus = ("\"" + Character.valueOf(lhs.charAt(i)));
				String _plus_1 = (_plus + "\"");
				String _plus_2 = (_plus_1 + "!=");
				String _plus_3 = (_plus_2 + "\"");
				String _plus_4 = (_plus_3 + Character.valueOf(rhs.charAt(i)));
				String _plus_5 = (_plus_4 + "\"");
				String _plus_6 = (_plus_5 + "\n");
				InputOutput.<String>print(_plus_6);
				// Then prints the matched prefix of both sides, here "ab vs ab", with no trailing
				// newline.
				CharSequence _subSequence = lhs.subSequence(0, i);
				String _plus_7 = (_subSequence + " vs ");
				CharSequence _subSequence_1 = rhs.subSequence(0, i);
				String _plus_8 = (_plus_7 + _subSequence_1);
				InputOutput.<String>print(_plus_8);
				// Stops at the first mismatch; later characters are never inspected.
				return false;
			}
		}
		return true;
	}
	
	@Test
	public void testCompilersOutput1() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2Python cannot be resolved.\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\ncompile cannot be resolved\nreplaceAll cannot be resolved\ncompile cannot be resolved");
	}
	
	@Test
	public void testCompilersOutput2() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2Python cannot be resolved.\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\ncompile cannot be resolved\nreplaceAll cannot be resolved\ncompile cannot be resolved");
	}
	
	@Test
	public void testCompilersOutput3() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2Python cannot be resolved.\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\ncompile cannot be resolved\nreplaceAll cannot be resolved\ncompile cannot be resolved");
	}
	
	@Test
	public void testCompilersOutput4() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2Python cannot be resolved.\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\ncompile cannot be resolved\nreplaceAll cannot be resolved\ncompile cannot be resolved");
	}
	
	@Test
	public void testCompilersOutput5() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2Python cannot be resolved.\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\ncompile cannot be resolved\nreplaceAll cannot be resolved\ncompile cannot be resolved");
	}
	
	@Test
	public void testCompilersOutput6() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2Python cannot be resolved.\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\ncompile cannot be resolved\nreplaceAll cannot be resolved\ncompile cannot be resolved");
	}
	
	@Test
	public void testCompilersOutput7() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2Python cannot be resolved.\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\ncompile cannot be resolved\nreplaceAll cannot be resolved\ncompile cannot be resolved");
	}
	
	@Test
	public void testCompilersOutput8() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2Python cannot be resolved.\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\ncompile cannot be resolved\nreplaceAll cannot be resolved\ncompile cannot be resolved");
	}
	
	@Test
	public void testCompilersOutput9() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2Python cannot be resolved.\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\ncompile cannot be resolved\nreplaceAll cannot be resolved\ncompile cannot be resolved");
	}
	
	@Test
	public void testCompilersOutput10() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2Python cannot be resolved.\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\ncompile cannot be resolved\nreplaceAll cannot be resolved\ncompile cannot be resolved");
	}
	
	@Test
	public void testCompilersOutput11() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2Python cannot be resolved.\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\ncompile cannot be resolved\nreplaceAll cannot be resolved\ncompile cannot be resolved");
	}
	
	@Test
	public void testCompilersOutput12() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2Python cannot be resolved.\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\ncompile cannot be resolved\nreplaceAll cannot be resolved\ncompile cannot be resolved");
	}
	
	@Test
	public void testCompilersOutput13() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2Python cannot be resolved.\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\ncompile cannot be resolved\nreplaceAll cannot be resolved\ncompile cannot be resolved");
	}
	
	public void testRCompilerSpeed() {
		throw new Error("Unresolved compilation problems:\nCompiler2R cannot be resolved.\nCompiler2R cannot be resolved.\nCompiler2R cannot be resolved.\nCompiler2R cannot be resolved.\nCompiler2R cannot be resolved.\nCompiler2R cannot be resolved.\nCompiler2R cannot be resolved.\nCompiler2R cannot be resolved.\nCompiler2R cannot be resolved.\nCompiler2R cannot be resolved.\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved");
	}

	public void testPyCompilerSpeed() {
		throw new Error("Unresolved compilation problems:\nCompiler2Python cannot be resolved.\nCompiler2Python cannot be resolved.\nCompiler2Python cannot be resolved.\nCompiler2Python cannot be resolved.\nCompiler2Python cannot be resolved.\nCompiler2Python cannot be resolved.\nCompiler2Python cannot be resolved.\nCompiler2Python cannot be resolved.\nCompiler2Python cannot be resolved.\nCompiler2Python cannot be resolved.\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\nThe field DSLCompilerTest.parseHelper refers to the missing type ML\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved\ncompile cannot be resolved");
	}
}
